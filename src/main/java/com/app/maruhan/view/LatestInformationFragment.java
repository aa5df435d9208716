/*
 * A fragment that shows a page in a WebView. updateView starts a load only until the first page
 * has finished, and that gate resets when the view is destroyed. Links with a scheme other than
 * http or https are handed to an outside app through openBrowser instead of being loaded in the
 * WebView. HTTP authentication challenges are answered only for the host of the last URL given to
 * updateView. setCookie adds a cookie for a URL's domain unless the cookie header for that URL
 * already contains the key.
 */
package com.app.maruhan.view;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.maruhan.R;
import com.app.maruhan.databinding.FragmentLasestInformationBinding;
import com.app.maruhan.util.NetworkUtil;
import com.app.maruhan.util.StringUtil;

public class LatestInformationFragment extends BaseFragment<FragmentLasestInformationBinding> {

    /**
     * Set to true by onPageFinished and back to false in onDestroyView. While it is true,
     * updateView ignores new URLs.
     */
    private boolean isLoadingUrl;

    /**
     * Host of the URL last passed to updateView. HTTP authentication is answered only for it.
     */
    private String authHost;

    public static LatestInformationFragment getInstance() {
        LatestInformationFragment detailHallFragment = new LatestInformationFragment();
        return detailHallFragment;
    }

    @Override
    protected String getActionBarTitle() {
        return getString(R.string.fragment_detail_my_hall_header);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bindFragmentView(inflater, R.layout.fragment_lasest_information, container, false);
        return binding.getRoot();
    }


    @Override
    protected void initBase(View rootView) {
        setupWebview();
    }

    private void setupWebview() {
        // Remote debugging of web contents is turned off. This setting is static and applies to
        // every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(false);
        binding.wbLasestInformation.getSettings().setLoadsImagesAutomatically(true);
        binding.wbLasestInformation.getSettings().setJavaScriptEnabled(true);
        binding.wbLasestInformation.getSettings().setDomStorageEnabled(true);
        binding.wbLasestInformation.getSettings().setLoadsImagesAutomatically(true);
        binding.wbLasestInformation.setmListenerSubWebview(true);

        binding.wbLasestInformation.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true keeps the WebView from trying to load schemes such as intent:,
                // tel: or mailto:, which openBrowser hands off instead. http and https links, and
                // null, return false and load normally.
                if (url != null && !url.startsWith("http://") && !url.startsWith("https://")) {
                    openBrowser(url);
                    return true;
                }
                return false;
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                if (host != null && host.equals(authHost)) {
                    // Proceeds with a fixed user name and password pair. Challenges from any other
                    // host, or with a null host, are cancelled.
                    handler.proceed("HTTP_AUTH_USER", "HTTP_AUTH_PASSWORD");
                } else {
                    handler.cancel();
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Defers to the default WebViewClient handling, which cancels the load on an SSL
                // error.
                super.onReceivedSslError(view, handler, error);
            }

            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                isLoadingUrl = true;
                // Clears the loading indicator that updateView turned on.
                binding.setIsLoading(false);

            }
        });
    }

    private void openBrowser(final String url) {
        // An empty URL or no network both show the no-internet popup and return.
        if (StringUtil.isEmpty(url) || !NetworkUtil.isNetworkAvailable(activity)) {
            popupNoInternet(activity);
            return;
        }

        try {
            if (url.startsWith("intent")) {
                // An intent: URI is parsed, and a new Intent is built from only its action, data
                // and package. Extras and any explicit component in the URI are not carried over.
                final Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                final Intent executeIntent = new Intent(intent.getAction());
                executeIntent.setData(intent.getData());
                executeIntent.setPackage(intent.getPackage());
                startActivity(executeIntent);

            } else {
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateView(String url) {
        if (!isLoadingUrl && isAdded()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CookieManager.getInstance().flush();
            }
            binding.setIsLoading(true);
            authHost = url != null ? Uri.parse(url).getHost() : null;
            binding.wbLasestInformation.loadUrl(url);
        }
    }
    public void setCookie(String url, String key, String value) {
        final CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(binding.wbLasestInformation, true);
        }
        // This is a substring test on the whole cookie header, so any existing text containing the
        // key skips the write.
        final String existCooke = cookieManager.getCookie(url);
        if (existCooke != null && existCooke.contains(key)) {
            return;
        }
        String cookieDomain = null;
        try {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            host = host.replace("www.", "");
            cookieDomain = host + ";";
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        final String cookie = key + "=" + value + ";" + "Domain=" + cookieDomain + "Path=/";
        cookieManager.setCookie(url, cookie);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isLoadingUrl = false;
    }

}
