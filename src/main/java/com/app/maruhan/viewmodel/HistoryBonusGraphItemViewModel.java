/*
 * Builds the model for one cell of a bonus history grid from a flat cell index. The index is split
 * into a column (x / 11) and a row (x % 11). Row 0 gets a descending number and the STT flag.
 * Other rows in columns 10, 11 and 12 show a status badge, a value and a bonus count from the
 * GraphEntity, and every remaining cell shows its checked state. Values are set once in the
 * constructor, and the setters do not notify, so bound views see later changes only on rebinding.
 */
package com.app.maruhan.viewmodel;

import android.content.Context;

import androidx.databinding.Bindable;

import com.app.maruhan.model.GraphEntity;
import com.app.maruhan.util.StringUtil;
import com.app.maruhan.view.BonusFragment;

public class HistoryBonusGraphItemViewModel extends IViewModel {
    @Bindable
    private int mStart;

    @Bindable
    private int mColor;

    @Bindable
    private String mTypeStatus;

    @Bindable
    private int mIndex;

    @Bindable
    private boolean isChecked;

    @Bindable
    private boolean mIsSTT;



    private GraphEntity mGraphEntity;

    public HistoryBonusGraphItemViewModel(Context context, int x, GraphEntity graphEntity) {
        int positionX = getX(x);
        int positionY = getY(x);
        // Row 0 is tested first, so it wins over the column rules; x = 22 gives column 2, row 0
        // and index 8.
        if(positionY == 0) {
            setIndex(10-positionX);
            setSTT(true);
        } else if(positionX == 12) {
            setIndex(graphEntity.getNumberOfBonuses());
        } else if(positionX == 11) {
                setIndex(graphEntity.getValue());
        } else if(positionX == 10) {
            // Without a status, mTypeStatus stays null and mColor stays 0.
            if(!StringUtil.isEmpty(graphEntity.getStatus())) {
                setTypeStatus(graphEntity.getStatus());
                // The status maps to a color resource id, which is resolved to a color int here.
                int color = BonusFragment.getColorStatus(mTypeStatus);
                mColor = (context.getResources().getColor(color));
            }
        } else {
            setChecked(graphEntity.isChecked());
        }
    }

    /**
     * Each column spans 11 consecutive indices, so x / 11 is the column and x % 11 the row within
     * it.
     */
    private int getX(int x) {
        return x/11;
    }

    private int getY(int x) {
        return x%11;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int  getStart() {
        return mStart;
    }

    public void  setStart(int start) {
        mStart = start;
    }

    public String getTypeStatus() {
        return mTypeStatus;
    }

    public void setTypeStatus(String typeStatus) {
        mTypeStatus = typeStatus;
    }

    public int getIndex() {
        return mIndex;
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    public int getColor() {
        return mColor;
    }

    public void setColor(int colorStatus) {
        mColor = colorStatus;
    }



    public boolean getSTT() {
        return mIsSTT;
    }

    public void setSTT(boolean STT) {
        mIsSTT = STT;
    }
}
