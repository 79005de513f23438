/*
 * Abstract activity that shows one web page in a bound WebView above a progress bar.
 * NewAppActivity.onCreate calls initView after binding, and initView sets a fixed title and runs
 * init_html. init_html loads LoadUrl as a URL, or as HTML text when IsUrl is false, and then
 * configures the WebView settings and attaches its clients. The chrome client set in init_ moves
 * the progress bar as the page loads.
 */
package com.gallerel.activity.base.html;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.gallerel.activity.R;
import com.gallerel.activity.base.NewAppActivity;

/**
 * Extends NewAppActivity without type arguments, so the request callbacks it inherits use raw
 * types.
 */
public abstract class HtmlActivityNew extends NewAppActivity {
    /**
     * Both views are assigned by HtmlActivityNew_ViewBinding from the activity_html layout.
     */
    @BindView(R.id.myProgressBar)
    ProgressBar mMyProgressBar;
    @BindView(R.id.My_Web)
    WebView mMyWeb;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_html;
    }

    /**
     * Chooses how LoadUrl's value is used: true loads it as a URL, false renders it as HTML text.
     */
    protected abstract boolean IsUrl();
    protected abstract String LoadUrl();
    public String mSTitle = "";

    @Override
    protected void initView() {
        setTitle("隐私条约");
        init_html();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMyWeb != null) {
            mMyWeb.destroy();
            mMyWeb = null;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init_html() {
        if (IsUrl()) {
            mMyWeb.loadUrl(LoadUrl());
        } else {
            // Renders the HTML string as utf-8 with no base URL and no history URL.
            mMyWeb.loadDataWithBaseURL(null, LoadUrl().toString(), "text/html", "utf-8", null);
        }

        mMyWeb.getSettings().setJavaScriptEnabled(true);
        mMyWeb.getSettings().setBuiltInZoomControls(false);
        mMyWeb.getSettings().setDomStorageEnabled(true);
        mMyWeb.getSettings().setDisplayZoomControls(false);
        mMyWeb.getSettings().setAppCacheEnabled(true);
        mMyWeb.getSettings().setUseWideViewPort(true);
        mMyWeb.getSettings().setLoadWithOverviewMode(true);
        mMyWeb.getSettings().setSupportZoom(true);
        mMyWeb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mMyWeb.getSettings().setBlockNetworkImage(false);
        mMyWeb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // The mixed-content setting only exists from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mMyWeb.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        init_();
        mMyWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Links are loaded in this same WebView instead of being handed to another app.
                view.loadUrl(url);
                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mMyWeb.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                }
                // On any SSL error the load is cancelled.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }
        });

    }

    private void init_() {

        // Below 100 the bar is made visible if it was gone and shows the value, so 40 gives a
        // visible bar at 40. At 100 the bar is hidden. Any exception thrown while updating it is
        // swallowed.
        mMyWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                try {
                    if (newProgress == 100) {
                        if (mMyProgressBar != null) {
                            mMyProgressBar.setVisibility(View.GONE);
                        }
                    } else {
                        if (View.GONE == mMyProgressBar.getVisibility()) {
                            mMyProgressBar.setVisibility(View.VISIBLE);
                        }
                        mMyProgressBar.setProgress(newProgress);
                    }
                } catch (Exception e) {

                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {

                super.onReceivedTitle(view, title);
            }
        });
    }

}
