/*
 * Shows bonus notification text in a scrollable dialog. When the text runs past ten lines, the
 * scroll area is capped at nine lines' height. A placeholder line is measured first to learn the
 * height of one line. After a short delay, the real text from the arguments is set, and the scroll
 * view is sized and made visible.
 */
package com.app.maruhan.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.app.maruhan.R;

public class NotifyBonusDialog extends DialogFragment {

    private ScrollView mScrollView;
    private TextView mNotifyContent;
    /**
     * This field is static, so the last known single-line height is shared across instances and
     * reused when a later measurement returns zero.
     */
    private static int HeightScrollView;
    public NotifyBonusDialog() {
        // Required empty public constructor
    }

    public static NotifyBonusDialog newInstance(String notiTxt) {
        NotifyBonusDialog fragment = new NotifyBonusDialog();
        //Supply data to the fragment as an argument
        Bundle args = new Bundle();
        args.putString("bonus_text", notiTxt);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_notify_bonus_screen, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mScrollView = view.findViewById(R.id.scroll_notify_bonus);
        mNotifyContent = view.findViewById(R.id.tv_notify);

        mNotifyContent.setText("abc");
        // Measuring with an unspecified size lets the single placeholder line report its natural
        // height.
        mNotifyContent.measure(0,0);
        mNotifyContent.getMeasuredHeight();
        // Waits 100 ms before reading the height and swapping in the real text.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                int height = mNotifyContent.getMeasuredHeight();
                if (height != 0){
                    HeightScrollView = height;
                }else {
                    height = HeightScrollView;
                }
                if (getArguments() != null){
                    mNotifyContent.setText(getArguments().getString("bonus_text"));
                }

                if (mNotifyContent.getLineCount() > 10){
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mScrollView.getLayoutParams();
                    // For example, a line height of 40 px gives a 360 px scroll area, and longer
                    // text scrolls inside it.
                    params.height= (height*9);
                    mScrollView.setLayoutParams(params);
                }

                mScrollView.setVisibility(View.VISIBLE);
            }
        },100);

    }
}
