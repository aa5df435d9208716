/*
 * Turns one HistoryEntity into display colors for a bonus history row. The constructor reads the
 * entity's status name once and picks a row background color from it. For a non-empty status it
 * also builds a rounded badge drawable whose fill comes from BonusFragment.getColorStatus. Both
 * results are fixed at construction, so later setHistoryEntity calls do not recompute them.
 */
package com.app.maruhan.viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.app.maruhan.R;
import com.app.maruhan.model.HistoryEntity;
import com.app.maruhan.util.StringUtil;
import com.app.maruhan.util.Utils;
import com.app.maruhan.view.BonusFragment;

public class BonusHistoryViewModel extends IViewModel {

    @Bindable
    private HistoryEntity mHistoryEntity;

    private Drawable mColor;
    private int mColorBackground;

    public BonusHistoryViewModel(Context context, HistoryEntity historyEntity) {
        mHistoryEntity = historyEntity;
        String status = mHistoryEntity.getStatusName();
        // An empty status is replaced with "" so the switch always gets a String, and such rows
        // fall to the default branch.
        if(StringUtil.isEmpty(status)) {
            status = "";
        }
        // BB and the first escaped status keep this lighter background; every other value,
        // including "", gets black_three.
        int color = R.color.black_brown_light;
        switch (status) {
            case "BB":
            case "\u5927\u5f53\u308a":
                break;
            case "RB":
            case "ART":
            case "\u78ba\u5909":
            default:
                color = R.color.black_three;
                break;
        }

        // With an empty status no badge is built and getColor() returns null.
        if(!TextUtils.isEmpty(status)) {
            // The returned value is used as a color resource id and resolved to a color int before
            // the drawable is built.
            int state = BonusFragment.getColorStatus(status);
            mColor = getColor(context,context.getResources().getColor(state));
        }
        mColorBackground = context.getResources().getColor(color);
    }

    public HistoryEntity getHistoryEntity() {
        return mHistoryEntity;
    }

    public void setHistoryEntity(HistoryEntity historyEntity) {
        mHistoryEntity = historyEntity;
    }



    public Drawable getColor() {
        return mColor;
    }

    public void setColor(Drawable color) {
        mColor = color;
    }

    /**
     * Builds a pill-shaped badge with a 13 dp corner radius, converted to pixels for the device.
     * The fill and the 1 dp stroke share one color, so no separate border shows.
     */
    private GradientDrawable getColor(Context context, int colorBg) {
        int strokeWidth = Utils.dpToPx(context,1);
        int roundRadius = Utils.dpToPx(context,13);

        GradientDrawable gd = new GradientDrawable();
        gd.setColor(colorBg);
        gd.setCornerRadius(roundRadius);
        gd.setStroke(strokeWidth, colorBg);

        return gd;
    }

    public int getColorBackground() {
        return mColorBackground;
    }

    public void setColorBackground(int colorBackground) {
        mColorBackground = colorBackground;
    }
}
