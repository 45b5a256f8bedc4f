package com.cylara.quatelin.configuration;

import com.google.gson.annotations.Expose;

import java.util.Map;

/**
 * A channel whose content plays in another app: where to open it (path, "{pid}" standing for the
 * asset's pid), the store page and app id when the app is missing, and the texts of the alerts
 * shown first. A VR-enabled channel names one sub-channel per kind of VR device in
 * vrDeeplinkChannels ("daydream", "gear-vr", "gear-vr-daydream"); a sub-channel may offer several
 * apps in multiple, each with its own buttonText.
 */
public class DeeplinkChannel {

    @Expose
    String path;
    @Expose
    String appID;
    @Expose
    String storeUrl;
    @Expose
    String pathAlertTitle;
    @Expose
    String pathAlertMessage;
    @Expose
    String storeAlertTitle;
    @Expose
    String storeAlertMessage;
    @Expose
    String buttonText;
    @Expose
    boolean vrEnabled;
    @Expose
    Map<String, DeeplinkChannel> vrDeeplinkChannels;
    @Expose
    Map<String, DeeplinkChannel> multiple;

    public String getPath() {
        return path;
    }

    public String getAppID() {
        return appID;
    }

    public String getStoreUrl() {
        return storeUrl;
    }

    public String getPathAlertTitle() {
        return pathAlertTitle;
    }

    public String getPathAlertMessage() {
        return pathAlertMessage;
    }

    public String getStoreAlertTitle() {
        return storeAlertTitle;
    }

    public String getStoreAlertMessage() {
        return storeAlertMessage;
    }

    public String getButtonText() {
        return buttonText;
    }

    public boolean isVrEnabled() {
        return vrEnabled;
    }

    public Map<String, DeeplinkChannel> getVrDeeplinkChannels() {
        return vrDeeplinkChannels;
    }

    public Map<String, DeeplinkChannel> getMultiple() {
        return multiple;
    }
}
