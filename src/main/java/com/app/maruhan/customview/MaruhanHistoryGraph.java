/*
 * Shows a grid of GraphEntity cells, ROW rows by COL columns, as a RecyclerView laid out with one
 * grid span per column. designSlot must run before setupGraph or setData, because it sets the row
 * count that createFirstData uses to size the array. setupGraph builds an empty grid, fills it
 * from ten entities that carry no data, and attaches the layout manager and adapter. setData
 * rebuilds the grid from real entities and swaps in a new adapter. Column 0 keeps its blank
 * entities, rows 0-9 form one bar per column, and the lower rows hold the column's entity itself.
 */
package com.app.maruhan.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.adapter.HistoryBonusGraphAdapter;
import com.app.maruhan.model.GraphEntity;

import java.util.List;

public class MaruhanHistoryGraph extends RecyclerView {

    /**
     * Set to 13 by default; designSlot drops it to 12, which removes the last text row.
     */
    private int ROW = 13;
    private final int COL = 11;
    private GraphEntity[][] mGraphEntities;
    private boolean mIsSlot;
    private GridLayoutManager mGridLayoutManager;
    private HistoryBonusGraphAdapter mHistoryBonusGraphAdapter;

    public MaruhanHistoryGraph(Context context) {
        super(context);
    }

    public MaruhanHistoryGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaruhanHistoryGraph(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Builds ten entities with value -1, which loadDataToGraph treats as no data, so setupGraph
     * marks no cells checked.
     */
    private GraphEntity[] createHistoryGraph() {
        GraphEntity[] mGraphEntityArray;
        int numberOfBonuses = -1;
        GraphEntity graphEntity;
        mGraphEntityArray = new GraphEntity[10];
        for (int num = 0; num < 10; num++) {
            graphEntity = new GraphEntity();
            graphEntity.setValue(-1);
            graphEntity.setStatus("");
            graphEntity.setNumberOfBonuses(numberOfBonuses);
            mGraphEntityArray[num] = graphEntity;
        }
        return mGraphEntityArray;
    }

    public void designSlot(boolean isSlot) {
        mIsSlot = isSlot;
        ROW = isSlot ? 12 : 13;
    }

    private void createFirstData() {
        mGraphEntities = new GraphEntity[ROW][COL];
        for (int row = 0; row < ROW; row++) {
            for (int col = 0; col < COL; col++) {
                GraphEntity item = new GraphEntity();
                mGraphEntities[row][col] = item;
            }
        }
    }

    /**
     * Column col (1-10) takes entitiesOld[col - 1]; column 0 keeps the blank cells made by
     * createFirstData.
     */
    private void loadDataToGraph(GraphEntity[] entitiesOld) {
        for (int col = 1; col <= 10; col++) {
            GraphEntity entity = entitiesOld[col - 1];
            if (entity.getValue() != -1) {
                // Clamps both numbers to 999 on the passed entities themselves, which also caps
                // the bar at ten cells.
                if (entity.getValue() > 999) {
                    entity.setValue(999);
                }
                if (entity.getNumberOfBonuses() > 999) {
                    entity.setNumberOfBonuses(999);
                }
                // A zero value checks no cell; the continue skips only the bar, and the row
                // copying below still runs for this column.
                if (entity.getValue() == 0) {
                    continue;
                }
                int value = entity.getValue();
                // The bar top is (value - 1) / 100: value 250 gives 2, checking rows 9, 8 and 7;
                // value 100 gives 0, row 9 only; value 999 gives 9, rows 9 down to 0.
                value = value > 0 ? value - 1 : value;
                value = value / 100;
                for (int row = 9; row >= 9 - value; row--) {
                    mGraphEntities[row][col].setChecked(true);
                }
            }
        }
        int col;
        for (col = 1; col <= 10; col++) {
            // Rows 10 and 11, plus row 12 outside slot mode, all get the same entity reference
            // rather than a copy.
            mGraphEntities[10][col] = entitiesOld[col - 1];
            mGraphEntities[11][col] = entitiesOld[col - 1];
            if (!mIsSlot) {
                mGraphEntities[12][col] = entitiesOld[col - 1];
            }
        }
    }

    public void setupGraph() {
        createFirstData();
        loadDataToGraph(createHistoryGraph());
        mGridLayoutManager = new GridLayoutManager(getContext(), COL);
        mGridLayoutManager.setSmoothScrollbarEnabled(true);
        setHasFixedSize(true);
        setItemAnimator(new DefaultItemAnimator());
        setLayoutManager(mGridLayoutManager);
        setNestedScrollingEnabled(false);
        mHistoryBonusGraphAdapter = new HistoryBonusGraphAdapter(mGraphEntities);
        setAdapter(mHistoryBonusGraphAdapter);
    }

    /**
     * Any list that does not hold exactly ten entries is ignored, and the current grid stays.
     */
    public void setData(List<GraphEntity> graphEntityList) {
        if (graphEntityList.size() == 10) {
            createFirstData();
            GraphEntity[] graphEntitiesNew = graphEntityList.toArray(new GraphEntity[10]);
            loadDataToGraph(graphEntitiesNew);
            mHistoryBonusGraphAdapter = new HistoryBonusGraphAdapter(mGraphEntities);
            setAdapter(mHistoryBonusGraphAdapter);
        }
    }
}
