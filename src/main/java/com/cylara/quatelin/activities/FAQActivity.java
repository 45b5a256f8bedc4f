/*
 * Loads a page given by the intent into a JavaScript-enabled WebView and records one help-page
 * view each time the activity is created. Injection happens only when MainActivity's component
 * exists. When it does not, trackingHelper stays null and tracking is skipped.
 */
package com.cylara.quatelin.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cylara.quatelin.metrics.TrackingHelper;
import com.cylara.quatelin.metrics.TrackingHelperBase;
import com.cylara.quatelin.ui.core.BaseActivity;
import com.nbcuni.quatelin.gold.R;

import javax.inject.Inject;

/**
 * Shows the help and FAQ page. The intent carries the page's address and its title, the title as
 * a string resource id.
 */
public class FAQActivity extends BaseActivity {
    public static final String EXTRA_TITLE = "web.view.activity.title";
    public static final String EXTRA_URL = "web.view.activity.url";

    @Inject TrackingHelper trackingHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (MainActivity.component() != null) {
            MainActivity.component().inject(this);
        }
        setContentView(R.layout.activity_faq);
        setOrientation();

        // 0 is never a valid resource id, so a missing extra leaves the activity's default title
        // in place.
        int title = getIntent().getIntExtra(EXTRA_TITLE, 0);
        if (title != 0) {
            setTitle(title);
        }

        WebView webView = findViewById(R.id.faq_web_view);
        // Setting a plain WebViewClient keeps link navigation inside this view rather than handing
        // it to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        String url = getIntent().getStringExtra(EXTRA_URL);
        // Without the extra, the view stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }

        if (trackingHelper != null) {
            trackingHelper.trackWebViewPageEvent(new TrackingHelperBase.PageInfo(":Help", "FAQ", "", ""));
        }
    }
}
