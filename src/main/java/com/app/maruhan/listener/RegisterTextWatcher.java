/*
 * Maps text edits to two button-state callbacks. After each change the listener is told to show
 * the button when there is text and to disable it when the field is empty.
 */
package com.app.maruhan.listener;

import android.text.Editable;
import android.view.View;

public class RegisterTextWatcher implements android.text.TextWatcher {

    public interface TextWatcher {
        void onVisibleButton();
        void onDisableButton();
    }
    private TextWatcher listener;
    private View view;

    private View visibleItem;

    public RegisterTextWatcher(TextWatcher listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Tests the full current text rather than the size of the edit, so an emptied field
        // reaches onDisableButton.
        if (s.length() > 0) {
            this.listener.onVisibleButton();
        } else {
            this.listener.onDisableButton();
        }
    }
    @Override
    public void afterTextChanged(Editable s) {

    }
}
