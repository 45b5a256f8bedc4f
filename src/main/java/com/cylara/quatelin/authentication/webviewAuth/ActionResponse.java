/*
 * Holds one action as a name plus a typed ResponseData payload, along with string constants that
 * give action names. No code shown here sets actionName or json, and the class has no setters and
 * no constructor. A new instance therefore returns null from both getters until something else
 * fills its fields.
 */
package com.cylara.quatelin.authentication.webviewAuth;

public class ActionResponse {
    public static final String CLOSE_GOLD_SUCCESS = "closeGoldSuccessPage";
    public static final String PLAY_ASSET_MPX = "playAssetMPX";
    public static final String PLAY_ASSET_PID = "playAssetPID";
    public static final String PLAY_ASSET_ISP = "playAssetISP";
    public static final String PLAYLIST_READY = "playlistReady";
    public static final String PLAYLIST_COMPLETE = "playlistComplete";
    public static final String SET_CURRENT_CHANNEL = "setCurrentChannel";
    public static final String IAP_SELECTED = "iapSelected";
    public static final String SAVE_VALUE = "saveValue";
    public static final String SHOW_DEBUG_VIEW_FOR_ITEM = "showDebugViewForItem";
    public static final String TRACK_PAGE_VIEW = "trackPageView";
    public static final String SHOWUP_COMING_ALERT = "showUpcomingAlert";
    public static final String HANDLE_DEEPLINK = "handleDeepLink";
    public static final String SET_NEXT_PLAYLIST_ITEM = "setNextPlaylistItem";
    public static final String WEB_VIEW_SCROLLED = "webViewScrolled";


    public String getActionName() {
        return actionName;
    }

    private String actionName;
    /**
     * Typed payload. ResponseData carries fields for every action at once, so which of them matter
     * depends on the action name.
     */
    private ResponseData json;

    public ResponseData getJson() {
        return json;
    }
}
