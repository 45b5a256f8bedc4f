/*
 * Holds one action by name, with its payload left as a raw Gson JsonObject so each handler reads
 * its own keys. The constants give action names for SMIL playback, showing and hiding a native ad,
 * and sharing a news item.
 */
package com.cylara.quatelin.authentication.webviewAuth;

import com.google.gson.JsonObject;

public class NoticiasActionResponse {
    public static final String PLAY_ASSET_SMIL = "playAssetSMIL";
    public static final String SHOW_AD = "showNativeAd";
    public static final String HIDE_AD = "hideNativeAd";
    public static final String SHARE_NEWS_ITEM = "shareNewsItem";
    String actionName;
    JsonObject json;

    public String getActionName() {
        return actionName;
    }

    public JsonObject getJson() {
        return json;
    }
}
