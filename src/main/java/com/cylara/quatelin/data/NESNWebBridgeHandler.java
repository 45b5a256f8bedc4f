/*
 * Handles messages sent to the web bridge's default handler. It answers the JavaScript caller with
 * a fixed string, then passes the raw message to an optional Callback.
 */
package com.cylara.quatelin.data;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;

public class NESNWebBridgeHandler extends DefaultHandler {
    public interface Callback {
        void onCommandReceived(String data);
    }

    Callback callback;

    @Override
    public void handler(String data, CallBackFunction function) {
        if(function != null) {
            function.onCallBack("DefaultHandler response data");
        }

        if(callback != null) {
            callback.onCommandReceived(data);
        }
    }
}
