/*
 * Shows bonus history entries in a vertical RecyclerView. setupHistory must run first, because it
 * installs the layout manager and creates the backing list and the adapter; setData or setAllData
 * before it would find both fields null. Later updates change that same list in place and then
 * notify the adapter.
 */
package com.app.maruhan.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.adapter.HistoryBonusListAdapter;
import com.app.maruhan.model.HistoryEntity;
import com.app.maruhan.model.HistoryListEntity;

import java.util.ArrayList;
import java.util.List;

public class MaruhanHistoryBonus extends RecyclerView {

    private List<HistoryEntity> mHistoryEntityList;
    private HistoryBonusListAdapter mHistoryBonusListAdapter;
    private Boolean mIsSlot = false;
    public MaruhanHistoryBonus(Context context) {
        super(context);
    }

    public MaruhanHistoryBonus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaruhanHistoryBonus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setupHistory(Boolean isSlot){
        mIsSlot = isSlot;
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setSmoothScrollbarEnabled(true);
        this.setHasFixedSize(true);
        this.setItemAnimator(new DefaultItemAnimator());
        this.setLayoutManager(layoutManager);
        this.setNestedScrollingEnabled(false);
        mHistoryEntityList = new ArrayList<>();
        mHistoryBonusListAdapter = new HistoryBonusListAdapter(mHistoryEntityList, mIsSlot);
        this.setAdapter(mHistoryBonusListAdapter);
    }

    public void setData(final HistoryListEntity historyListEntity) {
        setData(historyListEntity.getHistories());
    }

    /**
     * Replaces the whole content and refreshes every row; ls must not be null, since addAll would
     * throw.
     */
    public void setData(final List<HistoryEntity> ls) {
            mHistoryEntityList.clear();
            mHistoryEntityList.addAll(ls);
            mHistoryBonusListAdapter.notifyDataSetChanged();
    }

    public void setAllData(final HistoryListEntity historyListEntity) {
            mHistoryEntityList.addAll(historyListEntity.getHistories());
            // The inserted range starts at the new size minus the number added: 10 rows plus 5 new
            // ones give size 15, start 10 and count 5.
            mHistoryBonusListAdapter.notifyItemRangeInserted(mHistoryEntityList.size() - (historyListEntity.getHistories().size()), historyListEntity.getHistories().size());
    }

}
