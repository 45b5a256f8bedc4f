/*
 * Mutable holder for two strings, manifest and events. The constructor takes manifest first, and
 * each setter returns the same instance so calls can be chained.
 */
package com.quatelin.dependencies.brightline.analytics;

public class AnalyticServicesConfig {

    public String events;
    public String manifest;

    public AnalyticServicesConfig(String manifest, String events) {
        this.events = events;
        this.manifest = manifest;
    }

    public AnalyticServicesConfig setEvents(String v) {
        this.events = v;
        return this;
    }

    public AnalyticServicesConfig setManifest(String v) {
        this.manifest = v;
        return this;
    }
}
