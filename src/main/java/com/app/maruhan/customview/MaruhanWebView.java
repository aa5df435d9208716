/*
 * WebView that hides the floating bottom-menu button while content scrolls and shows it again once
 * no scroll event has come for more than 100 ms. The button is found by id in the root view when
 * attached. Unless mListenerSubWebview is true when setWebViewClient runs, the supplied client is
 * swapped for SSLTokentWebViewClient, which cancels loads on SSL errors.
 */
package com.app.maruhan.customview;

import android.content.Context;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.maruhan.R;

public class MaruhanWebView extends WebView {

    private boolean mListenerSubWebview;
    private MaruhanFloatButton mMaruhanFloatButton;
    /**
     * -1 means no scroll burst is running; otherwise it holds the time of the last scroll event in
     * ms.
     */
    private long mLastTimeScrollingUpdate = -1;
    private Runnable mRunnable;

    public MaruhanWebView(Context context) {
        super(context);
    }

    public MaruhanWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        // The flag is read only here, so it must be set before the client is installed.
        if (mListenerSubWebview) {
            super.setWebViewClient(client);
        } else {
            super.setWebViewClient(new SSLTokentWebViewClient());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mMaruhanFloatButton = getRootView().findViewById(R.id.btn_bottom_menu);
        mRunnable = new Runnable() {
            @Override
            public void run() {
                // With the last scroll at 1000 ms, a check at 1150 sees 150 > 100 and shows the
                // button, while a check at 1080 posts itself again.
                if (System.currentTimeMillis() - mLastTimeScrollingUpdate > 100L) {
                    mLastTimeScrollingUpdate = -1;
                    mMaruhanFloatButton.showButton();
                } else {
                    MaruhanWebView.this.postDelayed(this, 100L);
                }
            }
        };
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Scrolls before attachment, or with no btn_bottom_menu in the root, are ignored.
        if (mMaruhanFloatButton == null)
            return;

        // Only the first event of a burst hides the button and starts the check; later events just
        // move the timestamp forward.
        if (mLastTimeScrollingUpdate == -1) {
            mMaruhanFloatButton.hideButton();
            MaruhanWebView.this.postDelayed(mRunnable, 100L);
        }
        mLastTimeScrollingUpdate = System.currentTimeMillis();
    }

    public class SSLTokentWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            // Cancelling stops the page with the certificate error from loading.
            handler.cancel();
        }
    }

    public boolean ismListenerSubWebview() {
        return mListenerSubWebview;
    }

    public void setmListenerSubWebview(boolean mListenerSubWebview) {
        this.mListenerSubWebview = mListenerSubWebview;
    }

}
