/*
 * Displays one web page, from a URL passed in the arguments, inside a WebView with back, forward
 * and close buttons over it. onCreateView reads the URL. onViewCreated then runs initView, which
 * configures the WebView and finds the buttons, before executeView, which loads the page and
 * attaches click handlers. A private WebViewClient shows the progress dialog when a link
 * navigates, hides it when a page finishes and updates the back and forward buttons from the
 * WebView's history. Lifecycle callbacks pause, resume and destroy the WebView along with the
 * fragment.
 */
package com.app.maruhan.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.maruhan.R;
import com.app.maruhan.util.NetworkUtil;
import com.app.maruhan.util.StringUtil;

public class WebviewFragment extends BaseFragment implements View.OnClickListener {
    public WebView mWebView = null;
    private static final String URL = "URL";
    /**
     * URL to load; when it is null or empty, executeView loads nothing.
     */
    private String currentURL = null;

    public static WebviewFragment newInstance(String url) {
        WebviewFragment fragment = new WebviewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(URL, url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Read here, before the view exists, so executeView can use it.
            currentURL = getArguments().getString(URL, null);
        }
        View v = inflater.inflate(R.layout.fragment_webview, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first because executeView uses the WebView and buttons it looks up.
        initView(view);
        executeView();
    }

    private ImageView mImageViewBack;
    private ImageView mImageViewNext;
    private ImageView mImageViewClose;
    private TextView mTextViewTitle;
    private void initView(View view) {
        createWebView(view);
        mImageViewBack = view.findViewById(R.id.image_view_back);
        mImageViewNext = view.findViewById(R.id.image_view_next);
        mImageViewClose = view.findViewById(R.id.image_view_close);
        mTextViewTitle = view.findViewById(R.id.text_view_title);
    }

    private void executeView() {
        // The title is the same fixed string whatever page is loaded.
        mTextViewTitle.setText(activity.getString(R.string.video));
        if (!TextUtils.isEmpty(currentURL)) {
            mWebView.loadUrl(currentURL);
        }
        // Both arrows start hidden because there is no history yet; doUpdateVisitedHistory reveals
        // them once the WebView can go back or forward.
        mImageViewBack.setVisibility(View.INVISIBLE);
        mImageViewNext.setVisibility(View.INVISIBLE);
        mImageViewNext.setOnClickListener(this);
        mImageViewClose.setOnClickListener(this);
        mImageViewBack.setOnClickListener(this);
    }

    private void createWebView(View view) {
        mWebView = view.findViewById(R.id.webView);
        mWebView.getSettings().setJavaScriptEnabled(true); // enable javascript
        mWebView.getSettings().setBuiltInZoomControls(true); // show zoom controls
        mWebView.getSettings().setUseWideViewPort(true);  // enable viewport html meta tag
        mWebView.getSettings().setLoadWithOverviewMode(true); // prevents go out of screen

        // A failure while attaching the clients is only logged, and the key listener and page load
        // still proceed.
        try {
            mWebView.setWebChromeClient(new WebChromeClient());
            mWebView.setWebViewClient(new MyWebView());

        } catch (Exception e) {
            Log.e("Exception", e.getMessage());
        }
        // The hardware back key walks back through the page history first and leaves the screen
        // through the activity only when no history remains. It returns true on key-down to
        // consume the press; key-up and all other keys return false, so the WebView handles them
        // normally.
        mWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                Log.i(getTag(), "keyCode: " + keyCode);
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            Log.i(getTag(), "onKey Back listener is working!!!");
                            if (mWebView.canGoBack()) {
                                mWebView.goBack();
                            } else {
                                activity.onBackPressed();
                            }
                            return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Feeds page events back into the fragment, reaching mProgressDialog and the arrow images as
     * fields of the enclosing fragment.
     */
    private class MyWebView extends WebViewClient {

        public MyWebView() {
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.d(getClass().getSimpleName(), "onPageStarted : " + url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hides the dialog that shouldOverrideUrlLoading showed; it runs for each finished
            // page, including the first one loaded by executeView.
            mProgressDialog.hideDialog();
            // The logging is posted to the view's message queue, so it runs after this callback
            // returns.
            view.post(new Runnable() {
                @Override
                public void run() {

                    Log.d(getClass().getSimpleName(), "canGoBack :" + String.valueOf(view.canGoBack())
                            + " | canGoForward : " + String.valueOf(view.canGoForward()));
                }
            });
            Log.d(getClass().getSimpleName(), "onPageFinished :" + url);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
            Log.d(getClass().getSimpleName(), "onPageCommitVisible :" + url);
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            Log.d(getClass().getSimpleName(), "doUpdateVisitedHistory :" + url);
            Log.d(getClass().getSimpleName(), "doUpdateVisitedHistory : canGoBack :" + String.valueOf(view.canGoBack())
                    + " | canGoForward : " + String.valueOf(view.canGoForward()));
            // Arrow visibility follows the history state after each history change; INVISIBLE
            // keeps the buttons' layout space, unlike GONE.
            mImageViewBack.setVisibility( view.canGoBack() ? View.VISIBLE : View.INVISIBLE );
            mImageViewNext.setVisibility( view.canGoForward() ? View.VISIBLE : View.INVISIBLE );
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.d(getClass().getSimpleName(), "shouldOverrideUrl : " + url);
            // Shown for each navigation the page starts itself; returning the default result lets
            // the WebView load the URL in place rather than handing it to another app.
            mProgressDialog.showDialog();
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.image_view_close) {
            activity.onBackPressed();
        } else if (i == R.id.image_view_back) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            }
        } else if (i == R.id.image_view_next) {
            if (mWebView.canGoForward()) {
                mWebView.goForward();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwarding resume and pause lets the WebView resume and pause its own processing along
        // with the fragment.
        mWebView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Destroyed with the view; mWebView still refers to it afterwards, so it must not be used
        // after this point.
        mWebView.destroy();
    }

    /**
     * Opens the URL in an outside app through ACTION_VIEW when the string is non-empty and a
     * network is available; otherwise, including for an empty URL, it shows the no-internet popup.
     */
    private void goToBrowser(String urlBrowser) {
        if (!StringUtil.isEmpty(urlBrowser) && NetworkUtil.isNetworkAvailable(activity)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(urlBrowser));
            startActivity(intent);
        } else {
            popupNoInternet(activity);
        }
    }

    @Override
    protected String getActionBarTitle() {
        return null;
    }
}
