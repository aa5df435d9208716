/*
 * Builds an AlertDialog from the remaining count stored in the fragment arguments. newInstance
 * puts the count under the key "bundle", onCreateDialog reads it back, and the host registers the
 * OK callback with setOnConfirmlListener.
 */
package com.app.maruhan.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.app.maruhan.R;

/**
 * Asks to confirm registering the picked halls, telling how many more could still be added. OK
 * calls the listener; cancel only closes.
 */
public class DialogConfirmAddHole extends DialogFragment {

    /**
     * Not saved in the arguments, so a dialog recreated by the framework has no listener until it
     * is set again.
     */
    private onConfirmlListener mListener;

    public interface onConfirmlListener {
        void ok();
    }

    /**
     * remaining is the number of my-hall slots still free.
     */
    public static DialogConfirmAddHole newInstance(int remaining) {
        DialogConfirmAddHole dialog = new DialogConfirmAddHole();
        Bundle bundle = new Bundle();
        bundle.putInt("bundle", remaining);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setOnConfirmlListener(onConfirmlListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Missing arguments show 0.
        int remaining = getArguments() != null ? getArguments().getInt("bundle") : 0;
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.confirmation)
                .setMessage(getString(R.string.title_number_1) + remaining + getString(R.string.title_number_2))
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Without a listener, OK just closes.
                        if (mListener != null) {
                            mListener.ok();
                        }
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }
}
