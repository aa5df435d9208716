/*
 * Shows one hall's expenditure card. setData fills in the shop name, the summed pay and profit,
 * the memo and one child row per game history, and getObj returns the entity last passed in. iniUI
 * runs from every constructor; it inflates the layout into this view and caches the text views and
 * the row container that setData writes to. Taps on the delete and edit buttons go through onClick
 * to the public mEventDelete and mEventEdit runnables, which must be assigned before either button
 * is tapped.
 */
package com.app.maruhan.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.app.maruhan.R;
import com.app.maruhan.customview.MaruhanTextView;
import com.app.maruhan.model.GameHistoryEntity;
import com.app.maruhan.model.HallInfoEntity;
import com.app.maruhan.util.StringUtil;

public class ExpenditureItem extends LinearLayout implements View.OnClickListener {
    private MaruhanTextView mShopName;
    private MaruhanTextView mTotalPay;
    private MaruhanTextView mTotalProfit;
    private MaruhanTextView mHallMemo;
    private LinearLayout mContentGameHistoryEntity;
    private Context mContext;
    /**
     * Entity from the latest setData call, handed back by getObj so the owner can tell which hall
     * this card shows; it is null until setData runs.
     */
    private HallInfoEntity mHallInfoEntityObj;

    /**
     * Run from onClick with no arguments when the delete button is tapped, so the owner identifies
     * the card through getObj.
     */
    public Runnable mEventDelete;
    public Runnable mEventEdit;

    public ExpenditureItem(Context context) {
        super(context);
        iniUI(context);
    }

    public ExpenditureItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        iniUI(context);
    }

    public ExpenditureItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        iniUI(context);
    }

    public ExpenditureItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        iniUI(context);
    }


    @Override
    public void onClick(View v) {
        // Both buttons share this listener, so the view id decides which runnable fires; any other
        // id is ignored.
        switch (v.getId()) {
            case R.id.btn_delete:
                mEventDelete.run();
                break;

            case R.id.btn_edit:
                mEventEdit.run();
                break;

            default:
                break;
        }
    }

    public void setData(@NonNull HallInfoEntity hall_info_entity) {
        this.mHallInfoEntityObj = hall_info_entity;
        if (StringUtil.isEmpty(hall_info_entity.getHall_name())) {
            mShopName.setText(getResources().getString(R.string.no_shop_name));
        } else {
            mShopName.setText(hall_info_entity.getHall_name());
        }

        // Totals are computed only when at least one history exists; otherwise both fields get the
        // grey placeholder in the else branch.
        if (hall_info_entity.getGame_histories() != null && hall_info_entity.getGame_histories().size() > 0) {
            int value_pay = 0;
            int value_profit = 0;
            // Each flag records only whether the most recent non-null history lacked that value,
            // because a later entry that has one resets it to false; null entries are skipped and
            // leave the flags unchanged.
            boolean mark_pay_no_data = false;
            boolean mark_profit_no_data = false;
            for (GameHistoryEntity entity : hall_info_entity.getGame_histories()) {
                if (entity != null) {
                    if (entity.getPay() != null) {
                        value_pay += entity.getPay().intValue();
                        mark_pay_no_data = false;
                    } else {
                        mark_pay_no_data = true;
                    }
                    if (entity.getProfit() != null) {
                        value_profit += entity.getProfit().intValue();
                        mark_profit_no_data = false;
                    } else {
                        mark_profit_no_data = true;
                    }
                }
            }

            // The placeholder appears only when the last non-null history lacked pay and the sum
            // is zero. For example, pays of 500 then null give flag true but sum 500, so "500" is
            // shown; a single null pay shows the grey placeholder; null then 0 shows "0" in black.
            if (mark_pay_no_data && value_pay == 0) {
                mTotalPay.setText(getResources().getString(R.string.register_property_hint_province));
                mTotalPay.setTextColor(getResources().getColor(R.color.pinkishGrey));
            } else {
                mTotalPay.setText(value_pay + "");
                mTotalPay.setTextColor(getResources().getColor(R.color.black));
            }

            if (mark_profit_no_data && value_profit == 0) {
                mTotalProfit.setText(getResources().getString(R.string.register_property_hint_province));
                mTotalProfit.setTextColor(getResources().getColor(R.color.pinkishGrey));
            } else {
                mTotalProfit.setText(value_profit + "");
                mTotalProfit.setTextColor(getResources().getColor(R.color.black));
            }
        } else {
            mTotalPay.setText(getResources().getString(R.string.register_property_hint_province));
            mTotalProfit.setText(getResources().getString(R.string.register_property_hint_province));
            mTotalPay.setTextColor(getResources().getColor(R.color.pinkishGrey));
            mTotalProfit.setTextColor(getResources().getColor(R.color.pinkishGrey));
        }

        // A null or empty memo clears the field, so text from an earlier setData call does not
        // remain.
        if (!StringUtil.isEmpty(hall_info_entity.getHall_memo())) {
            mHallMemo.setText(hall_info_entity.getHall_memo());
        } else {
            mHallMemo.setText("");
        }

        // Rows from an earlier setData call are removed first; otherwise calling setData again
        // would append a second set of rows.
        if (mContentGameHistoryEntity.getChildCount() != 0) {
            mContentGameHistoryEntity.removeAllViews();
        }
        if (hall_info_entity.getGame_histories() != null && hall_info_entity.getGame_histories().size() > 0) {
            for (int i = 0; i < hall_info_entity.getGame_histories().size(); i++) {
                GameHistoryEntity entity = hall_info_entity.getGame_histories().get(i);
                ItemGameHistoryEntity item = new ItemGameHistoryEntity(mContext);
                item.setDate(entity);
                // Only the final row shows the long line and gets setLastPosition. For example,
                // with three histories rows 0 and 1 hide it and row 2 shows it.
                item.visibleLongLine(false);
                if (i == hall_info_entity.getGame_histories().size() - 1) {
                    item.setLastPosition();
                    item.visibleLongLine(true);
                }
                mContentGameHistoryEntity.addView(item);
            }
        } else {
            // With no histories a single row is still added, given null data and styled as the
            // last row.
            ItemGameHistoryEntity item = new ItemGameHistoryEntity(mContext);
            item.setDate(null);
            item.setLastPosition();
            item.visibleLongLine(true);
            mContentGameHistoryEntity.addView(item);
        }
    }

    public HallInfoEntity getObj() {
        return mHallInfoEntityObj;
    }

    private void iniUI(@NonNull Context context) {
        mContext = context;
        // Inflating with this view as root attaches the layout's views to this LinearLayout, so
        // the findViewById calls below search them.
        View view = inflate(context, R.layout.item_expenditure, this);
        mShopName = view.findViewById(R.id.shop_name_tv);
        mTotalPay = view.findViewById(R.id.total_pay_tv);
        mTotalProfit = view.findViewById(R.id.total_profit_tv);
        mHallMemo = view.findViewById(R.id.hall_memo_tv);
        mContentGameHistoryEntity = view.findViewById(R.id.content_game_history_entity_div);
        ImageView delete_img = view.findViewById(R.id.delete_ic);
        // The colour filter tints the delete icon black whatever colour its drawable has.
        delete_img.setColorFilter(Color.BLACK);
        setListener(view);
    }

    private void setListener(@NonNull View view) {
        view.findViewById(R.id.btn_delete).setOnClickListener(this);
        view.findViewById(R.id.btn_edit).setOnClickListener(this);
    }
}
