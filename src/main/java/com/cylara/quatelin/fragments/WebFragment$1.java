/*
 * Web view client for the web fragment that hides the progress bar and reveals the WebView when a
 * page finishes, and decides where links open. When the fragment asks for an external browser,
 * links other than the fragment's own URL go to a VIEW intent instead of loading in place.
 */
package com.cylara.quatelin.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

class WebFragment$1
  extends WebViewClient
{
  final WebFragment fragment;
  final ProgressBar progressBar;
  final WebView webView;

  WebFragment$1(WebFragment fragment, ProgressBar progressBar, WebView webView)
  {
    this.fragment = fragment;
    this.progressBar = progressBar;
    this.webView = webView;
  }
  
  @Override
  public void onPageFinished(WebView view, String url)
  {
    if (this.progressBar != null) {
      this.progressBar.setVisibility(View.GONE);
    }
    this.webView.setVisibility(View.VISIBLE);
  }
  
  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url)
  {
    if (!this.fragment.useExternalBrowser) {
      return false;
    }
    // The comparison ignores case, so the fragment's own URL in different letter case still loads
    // in the WebView.
    if (url.equalsIgnoreCase(this.fragment.webviewUrl)) {
      return false;
    }
    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
    try {
      this.fragment.startActivity(intent);
    } catch (ActivityNotFoundException e) {
      // No installed app handles this link; leave the current page as it is.
    }
    return true;
  }
}
