// Stand-in for JsBridge (com.github.lzyzsd:jsbridge), which no reachable registry serves: only the
// members the app calls.
package com.github.lzyzsd.jsbridge;

/**
 * Answers a call that the page made through the bridge.
 */
public interface CallBackFunction {
    void onCallBack(String data);
}
