package com.cylara.quatelin.metrics;

import com.cylara.quatelin.system.NBCSystem;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The tracking helper's settings: the context data that every tracked page and action carries.
 */
@Singleton
public class Settings {

    @Inject
    public Settings() {
    }

    /**
     * A new map on each call, so callers may add their own keys to it.
     */
    public Map<String, String> getContextData() {
        Map<String, String> data = new HashMap<>();
        data.put("nbcs.platform", "Android");
        data.put("nbcs.appversion", NBCSystem.getVersion());
        return data;
    }
}
