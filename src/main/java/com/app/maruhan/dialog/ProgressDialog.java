/*
 * Wraps one shared progress dialog that dims the screen behind it and cannot be dismissed by the
 * user. Every ProgressDialog instance shows, hides or re-dims the same static Dialog, so show and
 * hide calls from different places act on one window.
 */
package com.app.maruhan.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;

import com.app.maruhan.R;

/**
 * Every instance shares one static Dialog. A constructor builds it with its context, and later
 * constructors reuse it until the activity it was built with is destroyed.
 */
public class ProgressDialog {

    /**
     * This dim level is used at creation and restored by resetDimLevel.
     */
    private static final float DIM_DEFAULT = 0.5f;
    private static Dialog progressDialog;
    private static Context mDialogContext;


    public ProgressDialog(Context context) {
        // The dialog is rebuilt only when none exists or its activity is destroyed; a non-Activity
        // context is never treated as stale.
        if (progressDialog == null || (mDialogContext instanceof Activity && ((Activity) mDialogContext).isDestroyed())) {
            createDialog(context);
        }
    }

    public void reset(Context context) {
        progressDialog = null;
        // Drops the shared dialog and rebuilds it with the given context, whatever the state of
        // the current one.
        createDialog(context);
    }

    public Dialog getDialog() {
        return progressDialog;
    }


    public void createDialog(Context context) {
        progressDialog = new Dialog(context);
        mDialogContext = context;
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Together with the key listener, this leaves hideDialog as the only way the dialog
        // closes.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(android.R.color.transparent)));
        progressDialog.getWindow().setDimAmount(DIM_DEFAULT);
        progressDialog.setContentView(R.layout.progress_bar);
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consuming every key event, including back, keeps the user from cancelling the
                // dialog.
                return true;
            }
        });
    }

    public boolean checkIsShowing() {
        return progressDialog.isShowing();
    }

    public void showDialog() {
        Log.e(getClass().getSimpleName(), "showDialog");
        // This guard keeps repeated calls from showing the dialog twice, and the one in hideDialog
        // does the same for dismissing.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideDialog() {
        Log.e(getClass().getSimpleName(), "hideDialog");
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void clearDialogDimLevel() {
        progressDialog.getWindow().setDimAmount(0f);
    }

    public void resetDimLevel() {
        progressDialog.getWindow().setDimAmount(DIM_DEFAULT);
    }


}
