/*
 * Shows Android AlertDialogs for confirmations and errors, and each show method does nothing when
 * the context is null. Only the three-argument showErrorDialog keeps its dialog in the static
 * alertDialog field, which hideErrorDialogError later dismisses. The confirm dialog and the
 * listener overload build local dialogs that no other method can reach.
 */
package com.app.maruhan.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;

public class DialogUtil {

    /**
     * Held across calls and tied to one context, and replaced when a call arrives with a different
     * context.
     */
    private static AlertDialog alertDialog;

    public static void showConfirmDialog(Context context,
                                         boolean cancebable,
                                         String message,
                                         String firstButton,
                                         String secondButton,
                                         DialogInterface.OnClickListener listener) {

        if(context == null){
            return;
        }

        AlertDialog.Builder builder = new  AlertDialog.Builder(context);
        builder.setCancelable(cancebable);
        builder.setMessage(message);
        AlertDialog alertDialog = builder.create();

        // Both buttons share one listener, which tells them apart by its which argument,
        // BUTTON_POSITIVE or BUTTON_NEGATIVE.
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, firstButton, listener);
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, secondButton, listener);

        alertDialog.show();
    }

    public static void showErrorDialog(Context context, boolean cancebable, String message){
        if(context == null){
            return;
        }

        // Reuses the cached dialog only when its wrapped base context is the given one. The cast
        // relies on the dialog's context being a ContextThemeWrapper.
        if (alertDialog == null || ((ContextThemeWrapper) alertDialog.getContext()).getBaseContext() != context) {
            alertDialog = new AlertDialog.Builder(context).create();
        }

        alertDialog.setMessage(message);
        alertDialog.setCancelable(cancebable);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                alertDialog.dismiss();
            }
        });

        // A repeat call while the dialog is open only replaces its message, instead of stacking a
        // second dialog.
        if(!alertDialog.isShowing())
            alertDialog.show();
    }

    public static void hideErrorDialogError(){
        if(alertDialog != null)
            alertDialog.dismiss();
    }

    public static void showErrorDialog(Context context, boolean cancebable, String message, DialogInterface.OnClickListener listener){
        if(context == null){
            return;
        }

        AlertDialog.Builder builder = new  AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setCancelable(cancebable);
        AlertDialog alertDialog = builder.create();
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", listener);

        alertDialog.show();
    }
}
