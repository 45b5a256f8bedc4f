package com.cylara.quatelin.fragments;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.nbcuni.quatelin.gold.R;

/**
 * A web page in a dialog with a Close button. The page's own address loads inside; a link to
 * any other address opens outside the app and the dialog stays on its page (WebDialogFragment$1).
 */
public class WebDialogFragment extends DialogFragment {
    public static final String TAG = "web_dialog_fragment";
    private static final String ARG_URL = "arg_url";

    public static WebDialogFragment newInstance(String url) {
        WebDialogFragment fragment = new WebDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = requireActivity().getLayoutInflater().inflate(R.layout.fragment_web_dialog, null);
        WebView webView = view.findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebDialogFragment$1(this));
        webView.loadUrl(getArguments().getString(ARG_URL));
        return new AlertDialog.Builder(requireActivity())
                .setView(view)
                .setPositiveButton(R.string.web_dialog_close, null)
                .create();
    }

    boolean onShouldOverrideUrlLoading(WebView view, String url) {
        if (url.equalsIgnoreCase(getArguments().getString(ARG_URL))) {
            return false;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // No installed app handles this address; the dialog stays on its page.
        }
        return true;
    }
}
