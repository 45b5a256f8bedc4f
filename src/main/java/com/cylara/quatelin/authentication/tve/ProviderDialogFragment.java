/*
 * Shows one sign-in page URL in a web view with JavaScript and DOM storage on, and reports each
 * page that finishes loading to SelectProviderActivity. The URL travels in the fragment arguments
 * set by newInstance. Dependencies come from the activity's static component in onCreate, so the
 * activity must have set it first.
 */
package com.cylara.quatelin.authentication.tve;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.DialogFragment;

import com.nbcuni.quatelin.gold.R;

/**
 * A sign-in page (an MVPD's or Piano's) in a web view, as a dialog or inside
 * SelectProviderActivity; each page it finishes loading goes to the activity, which decides when
 * the sign-in is done.
 */
public class ProviderDialogFragment extends DialogFragment {
    private static final String URL = "provider.sign_in.url";

    /**
     * The fragment manager keeps arguments, so the URL is read again when the fragment is
     * recreated after a configuration change.
     */
    public static ProviderDialogFragment newInstance(String url) {
        ProviderDialogFragment fragment = new ProviderDialogFragment();
        Bundle args = new Bundle();
        args.putString(URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // component() is static and is set in SelectProviderActivity.onCreate before its super
        // call; a fragment created while it is null fails here.
        SelectProviderActivity.component().inject(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_provider_dialog, container, false);
        WebView webView = view.findViewById(R.id.provider_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Pages that finish while the fragment is detached, or hosted by another activity,
                // are ignored, because getActivity is then null or of another type.
                if (getActivity() instanceof SelectProviderActivity) {
                    ((SelectProviderActivity) getActivity()).onSignInPageFinished(url);
                }
            }
        });
        // requireArguments throws when the fragment was not made by newInstance.
        webView.loadUrl(requireArguments().getString(URL));
        return view;
    }
}
