package com.cylara.quatelin.analytics;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The tracking-pixel measurement service the navigation bar's presenter is given. It is a plain
 * stand-in: nothing calls it yet, and it sends nothing.
 */
@Singleton
public class TrackingPixel {

    @Inject
    public TrackingPixel() {
    }
}
