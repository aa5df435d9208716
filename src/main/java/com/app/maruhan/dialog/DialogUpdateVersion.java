/*
 * Prompts for an app update with a single button that opens the URL given to newInstance through
 * an ACTION_VIEW intent. Outside taps and every key, back included, are ignored, so the button is
 * the only way out, and it only works while a URL is set and the network is available.
 */
package com.app.maruhan.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.app.maruhan.R;
import com.app.maruhan.util.NetworkUtil;
import com.app.maruhan.util.StringUtil;
import com.app.maruhan.view.BaseFragment;

public class DialogUpdateVersion extends DialogFragment implements View.OnClickListener{
    private String url;

    public static DialogUpdateVersion newInstance(String versionUrl) {
        DialogUpdateVersion myFragment = new DialogUpdateVersion();

        Bundle args = new Bundle();
        // Stored under "bundle", the key onCreate reads back.
        args.putString("bundle", versionUrl);
        myFragment.setArguments(args);
        return myFragment;
    }
    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        Bundle mArgs = getArguments();

        if(mArgs != null){
            url = mArgs.getString( "bundle" );
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_update_version, container, false);
        view.findViewById(R.id.tv_ok).setOnClickListener(this);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside( false );
        // Returning true consumes every key event, so back never reaches the dialog.
        getDialog().setOnKeyListener( new DialogInterface.OnKeyListener()
        {
            @Override
            public boolean onKey( DialogInterface arg0, int keyCode, KeyEvent event)
            {
                return true;
            }
        });
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // An empty URL or no network shows the no-internet popup and leaves the dialog open.
        if (StringUtil.isEmpty(url) || !NetworkUtil.isNetworkAvailable(v.getContext())) {
            BaseFragment.popupNoInternet(v.getContext());
            return;
        }
        // The dialog is dismissed before the viewer for the URL is started.
        dismiss();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        getActivity().startActivity(intent);
    }

}
