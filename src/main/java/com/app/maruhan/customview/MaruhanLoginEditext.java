/*
 * An EditText that listens to its own text and passes each onTextChanged call, together with
 * itself, to an optional MyTextWatcher, so one listener can tell several fields apart. The
 * beforeTextChanged and afterTextChanged callbacks do nothing.
 */
package com.app.maruhan.customview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

public class MaruhanLoginEditext extends AppCompatEditText implements TextWatcher{

    public MaruhanLoginEditext(Context context) {
        super(context);
        init();
    }

    public MaruhanLoginEditext(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Registered from both constructors, so every instance forwards its changes.
        addTextChangedListener(this);
    }

    private MyTextWatcher mMyTextWatcher;

    public void setMyTextWatcher(MyTextWatcher myTextWatcher) {
        mMyTextWatcher = myTextWatcher;
    }

    public interface MyTextWatcher {
        void onTextChanged(EditText editable, CharSequence s, int start, int before, int count);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Changes made before setMyTextWatcher is called, or while it is set to null, are dropped.
        if(mMyTextWatcher != null) {
            mMyTextWatcher.onTextChanged(this, s, start, before, count);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
