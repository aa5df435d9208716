/*
 * Builds a segmented selector of two or three text radio buttons from XML attributes, with thin
 * vertical lines between them, and checks one at start. The constructor reads the texts and the
 * start index, and createRadioButton and createLine make the children. indexOfChild and childView
 * convert between child slots and button positions, which works because buttons sit at even child
 * indices with a line between each pair.
 */
package com.app.maruhan.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.app.maruhan.R;

public class MyRadioGroupTextView extends RadioGroup {
    /**
     * Set only by the attribute constructor; createLine and createRadioButton read it.
     */
    private Context mContext;
    private static final int LEFT = 0;
    private static final int RIGHT = 1;
    private static final int CENTER = 2;

    public MyRadioGroupTextView(Context context) {
        super(context);
    }

    public MyRadioGroupTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyRadioGroupTextView);
        try {
            // Attribute slot 0 holds the start index and slots 1 to 3 hold the texts; a missing
            // index defaults to the first button.
            String leftText = a.getString(1);
            String centerText = a.getString(2);
            String rightText = a.getString(3);
            int checkIndex = a.getInt(0, 0);

            // A non-empty third text gives three buttons and weight sum 3; otherwise there are two
            // buttons, the second showing the second text, with weight sum 2.
            if (!TextUtils.isEmpty(rightText)) {
                addView(createRadioButton(LEFT, leftText));
                addView(createLine());
                addView(createRadioButton(CENTER, centerText));
                addView(createLine());
                addView(createRadioButton(RIGHT, rightText));
                setWeightSum(3f);
            } else {
                addView(createRadioButton(LEFT, leftText));
                addView(createLine());
                addView(createRadioButton(RIGHT, centerText));
                setWeightSum(2f);
            }
            // Buttons occupy even child slots, so position p is slot 2p: with two buttons,
            // checkIndex 1 picks slot 2, the right button.
            RadioButton checkView = (RadioButton) getChildAt(checkIndex * 2);
            checkView.setChecked(true);
        } finally {
            a.recycle();
        }
    }

    private View createLine() {
        View line = new View(mContext);
        int width = mContext.getResources().getDimensionPixelSize(R.dimen._0_3dp);
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(width, LayoutParams.MATCH_PARENT);
        line.setLayoutParams(layoutParams);
        line.setBackgroundResource(R.color.whiteSmoke_1);
        return line;
    }

    private RadioButton createRadioButton(int index, String text) {
        RadioButton button = new RadioButton(mContext);
        LayoutParams layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        button.setLayoutParams(layoutParams);

        int paddingVer = mContext.getResources().getDimensionPixelSize(R.dimen._4dp);
        int paddingHor = mContext.getResources().getDimensionPixelSize(R.dimen._8dp);

        button.setPadding(paddingHor, paddingVer, paddingHor, paddingVer);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(getResources().getColorStateList(R.color.radio_text_color));
        // An empty state list draws no check mark, so only the state-aware background shows which
        // button is selected.
        button.setButtonDrawable(new StateListDrawable());
        if (index == LEFT) {
            button.setBackgroundResource(R.drawable.left_bg_border_checked_black_and_white);
        } else if (index == RIGHT) {
            button.setBackgroundResource(R.drawable.right_bg_border_checked_black_and_white);
        } else {
            button.setBackgroundResource(R.drawable.center_bg_border_checked_black_and_white);
        }
        button.setText(text);
        return button;
    }

    @Override
    public int indexOfChild(View child) {
        // Halving maps slots to positions: button slot 2 gives 1, and line slot 1 gives 0 by
        // integer division; -1 for a non-child is returned unchanged.
        int index = super.indexOfChild(child);
        return index != -1 ? index / 2 : index;
    }

    public RadioButton childView(int index) {
        return (RadioButton) getChildAt(index * 2);
    }
}
