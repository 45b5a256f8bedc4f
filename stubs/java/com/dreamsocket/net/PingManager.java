// Stand-in for the Dreamsocket Android library (com.dreamsocket), which no reachable registry serves:
// only the members the app calls. It sends no tracking pings.
package com.dreamsocket.net;

import java.util.ArrayList;

import okhttp3.OkHttpClient;

/**
 * Would request each tracking URL once; the stand-in sends nothing.
 */
public class PingManager {
    public PingManager(OkHttpClient client) {
    }

    public void ping(ArrayList<String> urls) {
    }
}
