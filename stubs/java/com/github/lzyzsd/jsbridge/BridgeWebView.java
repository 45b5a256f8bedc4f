// Stand-in for JsBridge (com.github.lzyzsd:jsbridge), which no reachable registry serves: only the
// members the app calls. It injects no bridge script: the page reaches the handlers through the
// bridge object WebViewJavascriptBridge, whose postMessage takes {"handlerName", "data"}.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A WebView that keeps the handlers registered for the page's named calls and hands each call
 * the page posts to its handler (or the default one) on the main thread.
 */
public class BridgeWebView extends WebView {
    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();

    public BridgeWebView(Context context) {
        super(context);
        addJavascriptInterface(this, "WebViewJavascriptBridge");
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addJavascriptInterface(this, "WebViewJavascriptBridge");
    }

    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    /** A call from the page; the handler's answer goes back to the page. */
    @JavascriptInterface
    public void postMessage(String message) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                JSONObject call = new JSONObject(message);
                BridgeHandler handler = messageHandlers.get(call.optString("handlerName"));
                (handler != null ? handler : defaultHandler).handler(call.optString("data"),
                        data -> loadUrl("javascript:WebViewJavascriptBridge._handleMessageFromNative("
                                + JSONObject.quote(data) + ")"));
            } catch (Exception e) {
                // A message that is not a call is left unanswered.
            }
        });
    }
}
