/*
 * Variant of PlaymakerService whose constructor throws away the preflight check the parent built
 * and installs one created with no configuration and no service, so every later preflight call
 * acts on that instance.
 */
package com.cylara.quatelin.authentication;

import android.content.Context;

import com.cylara.quatelin.authentication.tve.TveService;
import com.cylara.quatelin.configuration.RuntimeConfiguration;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * PlaymakerService whose preflight check is created without a configuration.
 */
@Singleton
public class PlaymakerServiceNoPreflight extends PlaymakerService {

    @Inject
    public PlaymakerServiceNoPreflight(TveService tveService,
                                       RuntimeConfiguration runtimeConfiguration,
                                       Context context) {
        super(tveService,runtimeConfiguration,context);
        preflightCheck = new PreflightCheck(null, null);
    }

}
