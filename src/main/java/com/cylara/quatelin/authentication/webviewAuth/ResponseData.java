/*
 * Payload for an action response: one flat set of optional fields covering every action, so for
 * any single action most fields stay null. Under default Gson field naming each field is keyed by
 * its own name. The two @SerializedName annotations repeat the field names and so change nothing.
 */
package com.cylara.quatelin.authentication.webviewAuth;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.cylara.quatelin.api.models.Asset;

public class ResponseData {

    @SerializedName("debugItem")
    JsonObject debugItem;
    /**
     * Parsed into the Asset model, while debugItem above stays a raw JsonObject.
     */
    @SerializedName("item")
    Asset item;
    String key;
    String value;
    String pid;
    String filter;
    /**
     * Read through getDeepLink, but under default naming the JSON key is this lowercase field
     * name, deeplink.
     */
    String deeplink;
    String channelId;
    String direction,logoUrl;
    String id;
    String eventId;
    String displayName;
    String subNavId;
    String subNavDisplayName;
    String analyticsPrefix;

    public String getEventId() {
        return eventId;
    }

    public String getAnalyticsPrefix() {
        return analyticsPrefix;
    }

    public String getSubNavId() {
        return subNavId;
    }

    public String getSubNavDisplayName() {
        return subNavDisplayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getDirection() {
        return direction;
    }

    public JsonObject getDebugItem() {
        return debugItem;
    }

    public String getId() {
        return id;
    }

    public Asset getItem() {
        return item;
    }

    public String getPid() {
        return pid;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getDeepLink() {
        return deeplink;
    }

    public String getFilter() {
        return filter;
    }

    public String getChannelId() {
        return channelId;
    }

}
