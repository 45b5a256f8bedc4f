/*
 * Shows web content in a WebView, driven by the arguments that one of the two factory methods
 * stores. onCreateView picks one of three paths: load a URL directly and wire the share button to
 * it; render an HTML snippet as local data with JavaScript and DOM storage on and the share button
 * hidden; or download the page on a worker thread, remove marked sections from its HTML and post
 * the result to the WebView on the UI thread. After choosing a path it reports the screen name for
 * tracking, and the ButterKnife binding it makes is released in onDetach.
 */
package com.cylara.quatelin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cylara.quatelin.activities.MainActivity;
import com.cylara.quatelin.ui.core.BaseContentFragment;
import com.cylara.quatelin.ui.views.ShareButton;
import com.cylara.quatelin.utils.InfiniaSdkUtil;
import com.nbcuni.quatelin.gold.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

import timber.log.Timber;

/**
 * Presents web content from any web URL
 */

public class WebBrandFragment extends BaseContentFragment {
    /**
     * Bundle keys are written by the factory methods and read in onCreateView; a missing key reads
     * back as false or null there, so each factory sets only the keys its path needs.
     */
    private static final String ARG_STRIP_HEADER = "stripHeader";
    public static final String SCREEN_NAME = "WebBrand";
    public static final String TAG = "web_brand_fragment";
    private static final String ARG_WEB_URL = "arg_web_url";
    private static final String ARG_JAVASCRIPT = "arg_javascript";

    /**
     * Set in onCreateView and released in onDetach; stays null if the fragment detaches before any
     * view is created.
     */
    private Unbinder unbinder;
    @BindView(R.id.web_share)
    ShareButton webShareButton;

    /**
     * With stripHeader false the URL is loaded as is; with true the page is downloaded and trimmed
     * before display. Both paths set up the share button with this URL.
     */
    public static WebBrandFragment newInstance(String webUrl, boolean stripHeader) {
        WebBrandFragment instance = new WebBrandFragment();
        Bundle args = new Bundle();
        args.putString(ARG_WEB_URL, webUrl);
        args.putBoolean(ARG_STRIP_HEADER, stripHeader);
        instance.setArguments(args);
        return instance;
    }

    /**
     * No URL is stored, so onCreateView falls through to the snippet branch and renders this
     * string as HTML.
     */
    public static WebBrandFragment newInstance(String javascript) {
        WebBrandFragment instance = new WebBrandFragment();
        Bundle args = new Bundle();
        args.putString(ARG_JAVASCRIPT, javascript);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_web_brand, container, false);
        unbinder = ButterKnife.bind(this, root);
        final WebView webView = (WebView) root.findViewById(R.id.web_view);
        // getArguments() is used without a null check, so the fragment must be created through one
        // of the factory methods.
        boolean stripHeader = getArguments().getBoolean(ARG_STRIP_HEADER);
        final String webUrl = getArguments().getString(ARG_WEB_URL);
        String javascript = getArguments().getString(ARG_JAVASCRIPT);
        // If a URL and a snippet were both present, the URL wins; with neither non-empty, nothing
        // is loaded but the screen is still tracked.
        if (stripHeader == false) {
            if (webUrl != null && webUrl.length() > 0) {
                if (webShareButton != null) {
                    webShareButton.setupButton(webUrl, getActivity());
                }
                webView.loadUrl(webUrl);
            } else if (javascript != null && javascript.length() > 0) {
                // Give protocol-relative src attributes an explicit https scheme
                String channelData = javascript.replaceAll(" src=\"//", " src=\"https://");
                // The snippet has no URL to share, so the button is removed from the layout.
                if (webShareButton != null) {
                    webShareButton.setVisibility(View.GONE);
                }
                // Both settings are applied before loadDataWithBaseURL so that scripts in the
                // snippet can run and use DOM storage when the page first loads.
                webView.getSettings().setDomStorageEnabled(true);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public boolean onConsoleMessage(ConsoleMessage consoleMsg) {
                        return super.onConsoleMessage(consoleMsg);
                    }
                });
                webView.loadDataWithBaseURL("", channelData, "text/html", "utf-8", "");
                webView.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                    }

                });

            }
        } else {
            // The share button gets the original URL, not the trimmed copy that is displayed.
            if (webShareButton != null) {
                webShareButton.setupButton(webUrl, getActivity());
            }
        /* download the page and drop every section from the "top_bg_fixd"
        * line up to the "!Main Content" marker before showing it */
              Thread t = new Thread(new Runnable() {
                  @Override
                  public void run() {

                      // The outer catch covers failures outside the inner try, such as a URL that
                      // HttpGet cannot parse, and exceptions thrown while closing the stream in
                      // finally.
                      try {
                          org.apache.http.client.HttpClient httpclient = new DefaultHttpClient();
                          org.apache.http.client.methods.HttpGet request = new HttpGet(webUrl);

                          String resString = "";


                          InputStream objIn = null;
                          try {
                              // execute blocks on the network, which is why this work runs on its
                              // own thread rather than the UI thread.
                              objIn = httpclient.execute(request).getEntity().getContent();
                              BufferedReader reader = new BufferedReader(new InputStreamReader(objIn, "utf-8"), 8);
                              StringBuilder sb = new StringBuilder();
                              String line = null;

                              // 0 means copying lines and 1 means skipping them. Both marker lines
                              // are dropped. Example: lines A, top_bg_fixd, B, Main Content, C
                              // give "A\nC\n". Several sections can be cut, because the flag returns
                              // to 0. A start marker with no end marker drops the rest of the
                              // page.
                              int mainContentFound = 0;
                              while ((line = reader.readLine()) != null) {
                                  if (mainContentFound == 0) {
                                      if (line.contains("class=\"top_bg_fixd\"")) {
                                          mainContentFound = 1;
                                      }
                                  }
                                  if (mainContentFound == 0) {
                                      // readLine strips line terminators, so a newline is
                                      // appended after each kept line.
                                      sb.append(line).append('\n');

                                  } else {
                                      if(mainContentFound == 1 && line.contains("<!-- !Main Content -->")) {
                                          mainContentFound = 0;
                                      }
                                  }
                              }

                              resString = sb.toString();



                              final String finalPage = resString;
                              // WebView methods must be called on its UI thread, so loading is
                              // posted to the view's message queue from this worker thread.
                              webView.post(new Runnable() {
                                  @Override
                                  public void run() {

                                      webView.getSettings().setJavaScriptEnabled(true);
                                      // With a null base URL the page loads against about:blank,
                                      // so relative links in the trimmed HTML do not resolve
                                      // against the original site.
                                      webView.loadDataWithBaseURL(null,finalPage,"text/html","utf-8",null);

                                  }
                              });

                          } catch (Exception e) {
                              // A network or read failure is only logged; the post never happens,
                              // so the WebView stays as it was.
                              Timber.e(e.getMessage());
                          } finally {
                              // The stream is closed after the page string is handed off or a
                              // read fails.
                              try {
                                  if (objIn != null) {
                                      objIn.close();
                                  }
                              } finally {
                                  // The nested finally shuts down the client's connections even
                                  // when closing the stream throws.
                                  httpclient.getConnectionManager().shutdown();
                              }
                          }

                      } catch (Exception e) {
                          e.printStackTrace();
                      }

                  }
              });
              t.start();

        }
        InfiniaSdkUtil.infiniaTrackScreen(SCREEN_NAME);
        return root;
    }

    /**
     * The null check covers a detach before onCreateView ever ran.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Injection is skipped when no activity is attached or the activity is finishing.
     */
    @Override
    protected void inject() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            MainActivity.component().inject(this);
        }
    }
}
