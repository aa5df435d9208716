/*
 * Shows the terms of service page in a WebView with JavaScript enabled, loading it in executeBase.
 * The left-menu image works as a back button.
 */
package com.app.maruhan.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.maruhan.R;
import com.app.maruhan.databinding.FragmentTermsOfSeviceBinding;

/**
 * {@link BaseFragment} subclass.
 */
public class TermsOfSeviceFragment extends BaseFragment<FragmentTermsOfSeviceBinding> implements View.OnClickListener {
    public static TermsOfSeviceFragment newInstance() {
        return new TermsOfSeviceFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bindFragmentView(inflater, R.layout.fragment_terms_of_sevice, container, false);
        return binding.getRoot();
    }

    @Override
    protected void executeBase() {
        binding.imageViewLeftMenu.setOnClickListener(this);
        binding.webViewTermsOfService.getSettings().setJavaScriptEnabled(true);
        // The page is loaded from a fixed address every time executeBase runs.
        binding.webViewTermsOfService.loadUrl("https://api.example/terms-of-service/index.html");
    }

    @Override
    public void onClick(View v) {
        // Leaves the screen the same way the system back key does.
        activity.onBackPressed();
    }

    @Override
    protected String getActionBarTitle() {
        return null;
    }
}
