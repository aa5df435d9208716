/*
 * Sets its own text size on every setText. The size comes from the String tag on the view, plus
 * either the text length or the length of the tag after its first "|". Sizes come from dimension
 * resources in pixels, so they are applied with COMPLEX_UNIT_PX. The view also carries a
 * BaseEntity through a plain getter and setter.
 */
package com.app.maruhan.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.app.maruhan.R;
import com.app.maruhan.model.BaseEntity;

public class MaruhanTextView extends AppCompatTextView {

    private BaseEntity mBaseEntity;

    /**
     * Asset paths relative to the assets folder, as Typeface.createFromAsset expects.
     */
    private final static String Hirakakupro_W6 = "fonts/hirakakupro-w6.otf";
    private final static String Hirakakupro_W3 = "fonts/hirakakupro-w3.otf";
    private final static String HelveticaNeue_CondensedBold = "fonts/HelveticaNeue-CondensedBold.otf";

    public MaruhanTextView(Context context) {
        super(context);
    }

    public MaruhanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reads index 0 of the TypeFonts styleable as a boolean: true selects the W6 font, and false
     * or absent selects W3. The array is recycled after reading.
     */
    private void handlerTypeFace(AttributeSet set, Context context){
        Typeface tf3 = Typeface.createFromAsset(context.getAssets(), Hirakakupro_W3);
        TypedArray typedArray = context.obtainStyledAttributes(set,R.styleable.TypeFonts);
        boolean isUsedW6Font = typedArray.getBoolean(0,false);
        if (isUsedW6Font){
            Typeface tf6 = Typeface.createFromAsset(context.getAssets(), Hirakakupro_W6);
            this.setTypeface(tf6);
        } else {
            this.setTypeface(tf3);
        }

        typedArray.recycle();
    }

    @Override
    public void setText(final CharSequence text, BufferType type) {
        // The text is always applied first, so the size rules below only adjust how it is
        // displayed.
        super.setText(text, type);
        if (text == null){
            return;
        }
        String context;
        int start;
        // The tag must be a String or null; any other tag object makes this cast throw.
        if ((context = (String)getTag()) == null){
            return;
        }

        // For "p4" the text length decides: "12345" has more than 3 chars and gets
        // text_size_bonus_small.
        if (context.indexOf("p") == 0) {
            if (context.equals("p4")) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX,text.length() > 3 ? getContext().getResources().getDimension(R.dimen.text_size_bonus_small)
                        : getContext().getResources().getDimension(R.dimen.text_size_bonus));
            } else if (context.contains("p6")
                    || context.contains("p8")
                    || context.contains("p12")
                    || context.contains("p10")) {
                // With a tag of "p8|12345678", the part after "|" has 8 chars, which is more than
                // 7, so text_size_bonus_small_1 is used. Without a "|", indexOf returns -1 and the
                // whole tag is measured, so "p10" (3 chars) gets xxlarge.
                start = context.indexOf("|");
                int length = context.substring(start + 1).length();
                setTextSize(TypedValue.COMPLEX_UNIT_PX, length > 7
                        ? getContext().getResources().getDimension(R.dimen.text_size_bonus_small_1)
                        : getContext().getResources().getDimension(R.dimen.text_size_xxlarge));
            }
        } else if (context.indexOf("|") == 0) {
            // A tag that starts with "|" uses the text length, not the tag.
            setTextSize(TypedValue.COMPLEX_UNIT_PX,text.length() > 3
                    ? getContext().getResources().getDimension(R.dimen.text_size_bonus_small_1)
                    : getContext().getResources().getDimension(R.dimen.text_size_xxlarge));
        }
        else if (context.indexOf("!") == 0) {
            if (context.equals("!p4")) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX,text.length() > 3 ? getContext().getResources().getDimension(R.dimen.text_size_bonus_compare)
                        : getContext().getResources().getDimension(R.dimen.text_size_xxlarge));
            } else if (context.contains("!p6")
                    || context.contains("!p8")
                    || context.contains("!p12")
                    || context.contains("!p10")) {
                start = context.indexOf("|");
                int length = context.substring(start + 1).length();
                setTextSize(TypedValue.COMPLEX_UNIT_PX,length > 7
                        ? getContext().getResources().getDimension(R.dimen.text_size_bonus_compare_1)
                        : getContext().getResources().getDimension(R.dimen.text_size_small));
            }
        } else if (context.indexOf("#") == 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX,text.length() > 3
                    ? getContext().getResources().getDimension(R.dimen.text_size_bonus_compare_1)
                    : getContext().getResources().getDimension(R.dimen.text_size_small));
        }
    }

    public BaseEntity getBaseEntity() {
        return mBaseEntity;
    }

    public void setBaseEntity(BaseEntity baseEntity) {
        mBaseEntity = baseEntity;
    }
}
