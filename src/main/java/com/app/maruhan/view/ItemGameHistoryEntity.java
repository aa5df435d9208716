/*
 * A collapsible row for one game history record: tapping the header band toggles the detail area,
 * and setDate fills the pay, profit, memo and machine name fields. Both paths colour the name the
 * same way, black when a machine model name is present and pinkish grey otherwise, so collapsing
 * restores the look setDate gave it. setLastPosition marks the row as the last one in its list,
 * and from then on each toggle also switches between the long and short divider lines.
 */
package com.app.maruhan.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.app.maruhan.R;
import com.app.maruhan.customview.MaruhanTextView;
import com.app.maruhan.dialog.DialogRevenue;
import com.app.maruhan.model.GameHistoryEntity;
import com.app.maruhan.util.StringUtil;

/**
 * The initial expanded or collapsed state comes from the inflated layout, since the code only
 * reads the content visibility when the header is tapped.
 */
public class ItemGameHistoryEntity extends LinearLayout implements View.OnClickListener {
    
    private ImageView mCollapseIc;
    private View mContentDiv, mTopDiv;
    private MaruhanTextView mMemo, mPay, mProfit, mGameHistoryEntityName;
    /**
     * Stays false until setLastPosition is called and is never reset, so only rows marked as last
     * swap their divider lines.
     */
    private boolean mIsLastPosition = false;
    private View mLongLine, mShortLine;
    /**
     * Kept so that collapsing can pick the name colour from the bound entity; it is null until
     * setDate receives a non-null entity.
     */
    private GameHistoryEntity mGameHistoryEntityObj;
    
    public ItemGameHistoryEntity(Context context) {
        super(context);
        iniUI(context);
    }
    
    public ItemGameHistoryEntity(Context context, AttributeSet attrs) {
        super(context, attrs);
        iniUI(context);
    }
    
    public ItemGameHistoryEntity(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        iniUI(context);
    }
    
    public ItemGameHistoryEntity(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        iniUI(context);
    }
    
    /**
     * All four constructors route here, so every field is bound no matter how the view is created,
     * including from XML.
     */
    private void iniUI(Context context) {
        View v = inflate(context, R.layout.item_game_history_entity, this);
        mMemo 					= v.findViewById(R.id.memo_tv);
        mPay 					= v.findViewById(R.id.pay_tv);
        mProfit					= v.findViewById(R.id.profit_tv);
        mGameHistoryEntityName	= v.findViewById(R.id.game_history_entity_name);
        mTopDiv					= v.findViewById(R.id.top_div);
        
        mCollapseIc				= v.findViewById(R.id.collapse_ic);
        mContentDiv				= v.findViewById(R.id.content_div);
        mShortLine				= v.findViewById(R.id.short_line);
        mLongLine				= v.findViewById(R.id.long_line);
        
        // Only the header band reacts to taps; taps on the content area are not handled here.
        v.findViewById(R.id.top_div).setOnClickListener(this);
    }
    
    
    @Override
    public void onClick(View v) {
        // Auto scrolling on the shared revenue dialog is switched off before any toggle, so the
        // list does not move away from the row the user just opened or closed.
        DialogRevenue.ins.disableModeAutoScroll();
        if (v.getId() == R.id.top_div) {
            // A GONE content area means the row is collapsed. Expanding highlights the header and
            // uses the up arrow; collapsing returns to a white header and the down arrow.
            if (mContentDiv.getVisibility() == View.GONE) {
                mContentDiv.setVisibility(View.VISIBLE);
                mCollapseIc.setImageDrawable(getResources().getDrawable(R.drawable.btn_next_up));
                mTopDiv.setBackgroundColor(getResources().getColor(R.color.veryLightBlue));
                mGameHistoryEntityName.setTextColor(ContextCompat.getColor(getContext(), R.color.twilightBlue));
                
                // On the last row an open content area needs only the short line; the long line is
                // shown again when the row collapses.
                if (mIsLastPosition) {
                    visibleLongLine(false);
                }
            } else {
                mContentDiv.setVisibility(View.GONE);
                mCollapseIc.setImageDrawable(getResources().getDrawable(R.drawable.btn_next_down));
                mTopDiv.setBackgroundColor(Color.WHITE);
                if (mGameHistoryEntityObj != null && mGameHistoryEntityObj.getMachineModelName() != null) {
                    mGameHistoryEntityName.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                } else {
                    mGameHistoryEntityName.setTextColor(ContextCompat.getColor(getContext(), R.color.pinkishGrey));
                }
                
                if (mIsLastPosition) {
                    visibleLongLine(true);
                }
            }
        }
    }
    
    /**
     * A null pay or profit shows the hint string in pinkish grey instead of a number. For example,
     * pay 500 with profit null shows "500" in black and the hint in grey.
     */
    public void setDate(GameHistoryEntity gameHistoryEntity) {
        if (gameHistoryEntity != null) {
            mGameHistoryEntityObj = gameHistoryEntity;
            
            if (gameHistoryEntity.getPay() == null) {
                mPay.setText(getResources().getString(R.string.register_property_hint_province));
                mPay.setTextColor(getResources().getColor(R.color.pinkishGrey));
    
            } else {
                mPay.setText(gameHistoryEntity.getPay() + "");
                mPay.setTextColor(getResources().getColor(R.color.black));
            }
            
            if (gameHistoryEntity.getProfit() == null) {
                mProfit.setText(getResources().getString(R.string.register_property_hint_province));
                mProfit.setTextColor(getResources().getColor(R.color.pinkishGrey));
            } else {
                mProfit.setText(gameHistoryEntity.getProfit() + "");
                mProfit.setTextColor(getResources().getColor(R.color.black));
            }

            // An empty memo leaves whatever text the memo view already holds, so the memo keeps
            // its earlier value.
            if (!StringUtil.isEmpty(gameHistoryEntity.getMemo())) {
                mMemo.setText(gameHistoryEntity.getMemo());
            }

            if (gameHistoryEntity.getMachineModelName() == null) {
                mGameHistoryEntityName.setText(getResources().getString(R.string.machine_name));
                mGameHistoryEntityName.setTextColor(ContextCompat.getColor(getContext(), R.color.pinkishGrey));
            } else {
                mGameHistoryEntityName.setText(gameHistoryEntity.getMachineModelName());
                mGameHistoryEntityName.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            }
        } else {
            mPay.setText(getResources().getString(R.string.register_property_hint_province));
            mProfit.setText(getResources().getString(R.string.register_property_hint_province));
            mGameHistoryEntityName.setText(getResources().getString(R.string.machine_name));
            mPay.setTextColor(getResources().getColor(R.color.pinkishGrey));
            mProfit.setTextColor(getResources().getColor(R.color.pinkishGrey));
        }
    }
    
    public void setLastPosition() {
        this.mIsLastPosition = true;
    }
    
    
    /**
     * Shows exactly one of the two lines: true shows the long line, false shows the short one.
     */
    public void visibleLongLine(boolean isShowed) {
        if (isShowed) {
            mShortLine.setVisibility(GONE);
            mLongLine.setVisibility(VISIBLE);
        } else {
            mShortLine.setVisibility(VISIBLE);
            mLongLine.setVisibility(GONE);
        }
    }
}
