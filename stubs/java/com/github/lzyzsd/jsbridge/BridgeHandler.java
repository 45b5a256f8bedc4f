// Stand-in for JsBridge (com.github.lzyzsd:jsbridge), which no reachable registry serves: only the
// members the app calls.
package com.github.lzyzsd.jsbridge;

/**
 * Handles one named call from the page; function sends the answer back.
 */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
