package com.cylara.quatelin.configuration;

import com.google.gson.annotations.Expose;

import java.util.Map;

/**
 * Texts from the configuration's "copy" object. locked maps a channel to the message shown for
 * its locked content.
 */
public class Copy {

    @Expose
    Map<String, Object> locked;

    public Map<String, Object> getLocked() {
        return locked;
    }
}
