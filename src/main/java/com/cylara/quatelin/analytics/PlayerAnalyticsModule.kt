package com.cylara.quatelin.analytics

import com.cylara.quatelin.analytics.adobe.AdobeHeartbeatAnalytics
import com.cylara.quatelin.analytics.conviva.ConvivaPlayerAnalytics
import com.cylara.quatelin.analytics.nielsen.NielsenAnalytics
import com.cylara.quatelin.analytics.openmeasurement.OpenMeasurementAnalytics
import com.cylara.quatelin.configuration.Configuration
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Named

/**
 * The player screen's measurement services: each one joins the set that PlayerActivity attaches
 * its player to. The analytics part of the served configuration is given to them by name.
 */
@Module
class PlayerAnalyticsModule {

    @Provides
    @Named("analyticsConfiguration")
    fun analyticsConfiguration(configuration: Configuration): Map<String, Any?> {
        return configuration.analytics
    }

    @Provides
    @IntoSet
    fun googlePlayerAnalytics(analytics: GooglePlayerAnalytics): PlayerAnalytics {
        return analytics
    }

    @Provides
    @IntoSet
    fun adobeHeartbeatAnalytics(analytics: AdobeHeartbeatAnalytics): PlayerAnalytics {
        return analytics
    }

    @Provides
    @IntoSet
    fun nielsenAnalytics(analytics: NielsenAnalytics): PlayerAnalytics {
        return analytics
    }

    @Provides
    @IntoSet
    fun openMeasurementAnalytics(analytics: OpenMeasurementAnalytics): PlayerAnalytics {
        return analytics
    }

    @Provides
    @IntoSet
    fun convivaPlayerAnalytics(analytics: ConvivaPlayerAnalytics): PlayerAnalytics {
        return analytics
    }
}
