/*
 * Web view client that hands every URL-loading decision to its dialog fragment; a true result
 * stops the WebView from loading the URL itself.
 */
package com.cylara.quatelin.fragments;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebDialogFragment$1
  extends WebViewClient
{
  final WebDialogFragment dialogFragment;

  WebDialogFragment$1(WebDialogFragment dialogFragment)
  {
    this.dialogFragment = dialogFragment;
  }
  
  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url)
  {
    return this.dialogFragment.onShouldOverrideUrlLoading(view, url);
  }
}
