package com.cylara.quatelin.configuration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry of the configuration's videoOverlays list: the overlay page for the listed leagues, or,
 * with "default" true, the fallback page. urlAcc is the URL for acceptance builds.
 */
public class VideoOverlayConfig {

    @Expose
    @SerializedName("default")
    boolean isDefault;
    @Expose
    List<String> leagues = new ArrayList<>();
    @Expose
    String url;
    @Expose
    String urlAcc;

    public boolean isDefault() {
        return isDefault;
    }

    public List<String> getLeagues() {
        return leagues;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlAcc() {
        return urlAcc;
    }
}
