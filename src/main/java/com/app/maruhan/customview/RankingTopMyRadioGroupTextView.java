/*
 * Shows a three-option selector (left, center, right) whose options are inflated frames, each
 * holding a radio button, a title and an optional subtitle, with divider lines between them.
 * onCheckedChanged keeps a single selection by unchecking the other two buttons and recoloring
 * titles. It then forwards each change to an optional listener, with a visual position from
 * getIndex. createRadioButton fills the three button fields during construction, so
 * onCheckedChanged and checkItem need the attribute constructor to have run; the right option
 * starts checked.
 */
package com.app.maruhan.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.app.maruhan.R;
import com.app.maruhan.util.StringUtil;

public class RankingTopMyRadioGroupTextView extends RadioGroup implements CompoundButton.OnCheckedChangeListener {
    protected Context mContext;
    private RadioButton mRadioButtonLeft;
    private RadioButton mRadioButtonCenter;
    private RadioButton mRadioButtonRight;
    /**
     * These are tag values, not visual order: center is tagged 2 and right 1, and getIndex turns
     * them into positions 0 to 2 counted from the left.
     */
    protected static final int LEFT = 0;
    protected static final int RIGHT = 1;
    protected static final int CENTER = 2;

    private OnCheckedChangeListener mOnCheckedChangeListener;

    public RankingTopMyRadioGroupTextView(Context context) {
        super(context);
        mContext = context;
    }

    public RankingTopMyRadioGroupTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        String textPachinko = mContext.getString(R.string.fragment_list_video_pachinko);
        String textSlotMachine = mContext.getString(R.string.ranking_top_slot);
        String textSubSlotMachine = mContext.getString(R.string.ranking_top_sub_slot);
        String textHall = mContext.getString(R.string.ranking_top_slot_1);
        String textSubHall = mContext.getString(R.string.ranking_top_sub_slot_1);

        // All three must exist before any check, because checking one touches the other two
        // fields.
        FrameLayout leftButton = createRadioButton(LEFT, textPachinko, null);
        FrameLayout centerButton = createRadioButton(CENTER, textSlotMachine, textSubSlotMachine);
        FrameLayout rightButton = createRadioButton(RIGHT, textHall, textSubHall);

        addView(leftButton);
        addView(createLine());
        addView(centerButton);
        addView(createLine());
        addView(rightButton);
        setWeightSum(3f);

        // Triggers onCheckedChanged, which greys the other titles; no outer listener is set yet,
        // so nothing is forwarded.
        mRadioButtonRight.setChecked(true);
    }

    protected View createLine() {
        View line = new View(mContext);
        int diemention = mContext.getResources().getDimensionPixelSize(R.dimen._0_3dp);
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(diemention, LayoutParams.MATCH_PARENT);
        line.setLayoutParams(layoutParams);
        line.setBackgroundResource(R.color.whiteSmoke_1);
        return line;
    }

    private FrameLayout createRadioButton(int index, String title, String subTitle) {
        // Inflated without a parent, so the root's own layout parameters are replaced by the
        // equal-weight ones below.
        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(mContext).inflate(R.layout.layout_ranking_top_radio_button_item, null, false);
        LayoutParams layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;
        frameLayout.setLayoutParams(layoutParams);

        RadioButton radioButton = frameLayout.findViewById(R.id.radio_button);

        if (index == LEFT) {
            radioButton.setBackgroundResource(R.drawable.left_bg_border_checked_red_and_black);
            // Tags are boxed Integers, which is what getTag().equals(LEFT) and the similar checks
            // compare against.
            radioButton.setTag(0);
            mRadioButtonLeft = radioButton;
        } else if (index == RIGHT) {
            radioButton.setBackgroundResource(R.drawable.right_bg_border_checked_red_and_black);
            radioButton.setTag(1);
            mRadioButtonRight = radioButton;
        } else {
            radioButton.setTag(2);
            radioButton.setBackgroundResource(R.drawable.center_bg_border_checked_red_and_black);
            mRadioButtonCenter = radioButton;
        }
        radioButton.setOnCheckedChangeListener(this);

        TextView textViewName = frameLayout.findViewById(R.id.text_view_name);
        TextView textViewDes = frameLayout.findViewById(R.id.text_view_des);

        textViewName.setText(title);
        // The left option passes a null subtitle; an empty one is hidden with GONE so it takes no
        // space.
        if (StringUtil.isEmpty(subTitle)) {
            textViewDes.setVisibility(View.GONE);
        } else {
            textViewDes.setText(subTitle);
        }
        return frameLayout;
    }

    private void changeColorTitle(boolean isChecked, CompoundButton buttonView) {
        // Looks up the texts in the button's parent, the inflated frame; checked makes both white,
        // and unchecked gives both the not-selected color.
        View parent = (View) buttonView.getParent();
        TextView textViewName = parent.findViewById(R.id.text_view_name);
        TextView textViewDes = parent.findViewById(R.id.text_view_des);
        textViewName.setTextColor(mContext.getResources().getColor(isChecked ? R.color.white : R.color.ranking_top_radio_text_none_selected));
        textViewDes.setTextColor(mContext.getResources().getColor(!isChecked ? R.color.ranking_top_radio_text_none_selected : R.color.white));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            changeColorTitle(isChecked, buttonView);
            // Unchecking another button fires this method again with isChecked false, which skips
            // this block but still reaches the outer listener. CompoundButton calls back only on
            // an actual change, so moving from right to center reports right as false (position 2)
            // before center as true (position 1).
            if (buttonView.getTag().equals(LEFT)) {
                mRadioButtonRight.setChecked(false);
                mRadioButtonCenter.setChecked(false);

                changeColorTitle(false, mRadioButtonRight);
                changeColorTitle(false, mRadioButtonCenter);
            } else if (buttonView.getTag().equals(RIGHT)) {
                mRadioButtonCenter.setChecked(false);
                mRadioButtonLeft.setChecked(false);

                changeColorTitle(false, mRadioButtonLeft);
                changeColorTitle(false, mRadioButtonCenter);
            } else if (buttonView.getTag().equals(CENTER)) {
                mRadioButtonLeft.setChecked(false);
                mRadioButtonRight.setChecked(false);

                changeColorTitle(false, mRadioButtonLeft);
                changeColorTitle(false, mRadioButtonRight);
            }
        }

        if (null != mOnCheckedChangeListener) {
            mOnCheckedChangeListener.onCheckedChanged(buttonView, isChecked, getIndex(buttonView));
        }
    }

    /**
     * For example, a button tagged RIGHT (1) returns 2, and an unknown tag returns -1.
     */
    private int getIndex(CompoundButton buttonView) {
        if (buttonView.getTag().equals(LEFT)) {
            return 0;
        }

        if (buttonView.getTag().equals(CENTER)) {
            return 1;
        }

        if (buttonView.getTag().equals(RIGHT)) {
            return 2;
        }

        return -1;
    }

    /**
     * 0 is left, 1 is center, and any other value, negative ones included, selects right; the
     * resulting check goes through onCheckedChanged.
     */
    public void checkItem(int index) {
        RadioButton radioButton;
        if (index == 0) {
            radioButton = mRadioButtonLeft;
        } else if (index == 1) {
            radioButton = mRadioButtonCenter;
        } else {
            radioButton = mRadioButtonRight;
        }

        radioButton.setChecked(true);
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        mOnCheckedChangeListener = onCheckedChangeListener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked, int position);
    }
}
