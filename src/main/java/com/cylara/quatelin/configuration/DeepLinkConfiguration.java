package com.cylara.quatelin.configuration;

import com.google.gson.annotations.Expose;

/**
 * The configuration's "deepLink" object. Starts non-null in Configuration, so getDeepLink() never
 * returns null unless the JSON sets it to null.
 */
public class DeepLinkConfiguration {
    @Expose
    boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
