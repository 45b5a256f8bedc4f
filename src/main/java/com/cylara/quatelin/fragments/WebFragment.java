/*
 * Reads the address and the external-browser flag from its arguments in onCreate. onCreateView
 * then builds a CustomView page with JavaScript and DOM storage turned on. The page client
 * WebFragment$1 receives the spinner and the view along with the fragment, and WebFragment$2
 * receives scroll events. The navigation bar presenter is injected only when the host is a
 * MainActivity whose component exists, so it can be null elsewhere.
 */
package com.cylara.quatelin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.cylara.quatelin.activities.MainActivity;
import com.cylara.quatelin.data.NESNWebBridgeHandler;
import com.cylara.quatelin.ui.navbar.GlobalNavigationBarPresenter;
import com.cylara.quatelin.views.CustomView;
import com.nbcuni.quatelin.gold.R;

import javax.inject.Inject;

/**
 * Shows one web page. With useExternalBrowser set, links to other pages open in the browser
 * (WebFragment$1); dragging the page hides or shows the navigation bar (WebFragment$2). The page's
 * bridge calls are answered by NESNWebBridgeHandler.
 */
public class WebFragment extends Fragment {
    public static final String TAG = "web_fragment";
    private static final String ARG_URL = "arg_webview_url";
    private static final String ARG_USE_EXTERNAL_BROWSER = "arg_use_external_browser";

    @Inject
    GlobalNavigationBarPresenter navigationBarPresenter;

    /**
     * Package-visible; set in onCreate, which runs before onCreateView loads webviewUrl.
     */
    String webviewUrl;
    boolean useExternalBrowser;

    public static WebFragment newInstance(String url, boolean useExternalBrowser) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putBoolean(ARG_USE_EXTERNAL_BROWSER, useExternalBrowser);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any other host skips injection, and navigationBarPresenter stays null.
        if (getActivity() instanceof MainActivity && MainActivity.component() != null) {
            MainActivity.component().inject(this);
        }
        // getArguments() is null for an instance not made by newInstance, and this line then
        // throws.
        webviewUrl = getArguments().getString(ARG_URL);
        useExternalBrowser = getArguments().getBoolean(ARG_USE_EXTERNAL_BROWSER);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_web, container, false);
        CustomView webView = root.findViewById(R.id.web_view);
        ProgressBar progressBar = root.findViewById(R.id.loading_spinner);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Set before loadUrl, so the page's first bridge calls already have a handler.
        webView.setDefaultHandler(new NESNWebBridgeHandler());
        webView.setWebViewClient(new WebFragment$1(this, progressBar, webView));
        webView.setScrollListener(new WebFragment$2(this));
        // Loading last means the settings, handler and listeners are in place for the first
        // request.
        webView.loadUrl(webviewUrl);
        return root;
    }
}
