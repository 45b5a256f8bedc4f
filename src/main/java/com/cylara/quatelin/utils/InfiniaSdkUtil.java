package com.cylara.quatelin.utils;

import com.cylara.quatelin.QuateLinApplication;
import com.cylara.quatelin.api.models.Asset;

import java.util.HashMap;

/**
 * Builds the parameter maps of the Infinia SDK's events, and tracks screen views through the
 * application's InfiniaManager.
 */
public class InfiniaSdkUtil {
    public static final String EVENT_SCREEN_VIEW = "im_screen_view";
    public static final String KEY_SCREEN_NAME = "screen_name";
    public static final String KEY_ITEM_TITLE = "item_title";
    public static final String KEY_ITEM_ID = "item_id";
    public static final String KEY_SUB_NAV_ID = "sub_nav_id";
    public static final String KEY_SECTION_ID = "section_id";

    /** Sends one screen-view event naming the screen. */
    public static void infiniaTrackScreen(String screenName) {
        HashMap<String, String> params = new HashMap<>();
        params.put(KEY_SCREEN_NAME, screenName);
        QuateLinApplication.getInfiniaManager().trackEvent(EVENT_SCREEN_VIEW, params);
    }

    /** Parameters of an item-opened event: the item's title and id. */
    public static HashMap<String, String> videoPlayedEventMap(Asset asset) {
        return itemOpenedEventMap(asset.getTitle(), asset.getPid());
    }

    public static HashMap<String, String> itemOpenedEventMap(String title, String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put(KEY_ITEM_TITLE, title);
        params.put(KEY_ITEM_ID, id);
        return params;
    }

    /** Parameters of a content-view event: the sub-nav shown. */
    public static HashMap<String, String> contentViewEventMap(String subNavId) {
        HashMap<String, String> params = new HashMap<>();
        params.put(KEY_SUB_NAV_ID, subNavId);
        return params;
    }

    /** Parameters of a section-opened event: the section (channel) id. */
    public static HashMap<String, String> sectionOpenedEventMap(String sectionId) {
        HashMap<String, String> params = new HashMap<>();
        params.put(KEY_SECTION_ID, sectionId);
        return params;
    }
}
