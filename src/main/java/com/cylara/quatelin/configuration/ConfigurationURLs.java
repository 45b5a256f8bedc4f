package com.cylara.quatelin.configuration;

import com.cylara.quatelin.QuateLinApplication;
import com.cylara.quatelin.data.local.DebugPreferences;

/**
 * Which configuration the app runs against: the target DebugPreferences keeps (for example
 * "Acceptance" or "Acceptance-Staging"), "Production" when none is set.
 */
public class ConfigurationURLs {
    public static final String PRODUCTION = "Production";

    public static String getTargetConfiguration() {
        String target = QuateLinApplication.AppContext == null ? null
                : DebugPreferences.getConfigurationTarget(QuateLinApplication.AppContext);
        return target != null ? target : PRODUCTION;
    }
}
