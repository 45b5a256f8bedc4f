// Stand-in for JsBridge (com.github.lzyzsd:jsbridge), which no reachable registry serves: only the
// members the app calls.
package com.github.lzyzsd.jsbridge;

/**
 * Handles page calls that name no registered handler by answering a fixed text.
 */
public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("DefaultHandler response data");
        }
    }
}
