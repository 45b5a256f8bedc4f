/*
 * Starts the Adobe Experience Platform SDK when the configuration enables it and captures the
 * Experience Cloud ID. configure binds MobileCore to the application, turns on debug logging and
 * pushes the media settings. It then registers the extensions, starts the core with the app ID and
 * asks Identity for the ID asynchronously. When isEnableAEP is false, nothing is set up and
 * experienceCloudId keeps its initial value.
 */
package com.cylara.quatelin.analytics.adobe

import android.app.Application
import android.content.Context
import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.Audience
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.Lifecycle
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.Media
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.Signal
import com.adobe.marketing.mobile.UserProfile
import com.adobe.mediacore.Version
import com.cylara.quatelin.configuration.Configuration
import com.cylara.quatelin.system.NBCSystem
import timber.log.Timber

object ExperiencePlatformConfigurator {
    private const val dccid = "YOUR_ADOBE_LAUNCH_APP_ID"

    /**
     * Written only by the Identity callback in configure. Until that callback runs, callers see
     * the initial value.
     */
    @JvmStatic
    var experienceCloudId = ""


    @JvmStatic
    fun configure(context: Context, mobileConfig: Configuration) {
        if (mobileConfig.isEnableAEP) {
            MobileCore.setApplication(context.applicationContext as Application)
            MobileCore.setLogLevel(LoggingMode.DEBUG)
            // Builds the player name from the Primetime version and the app version from
            // NBCSystem, each behind a fixed prefix.
            val configData = mapOf(
                "media.playerName" to "Primetime Player v" + Version.getVersion(),
                "media.appVersion" to "Android:" + NBCSystem.getVersion()
            )
            MobileCore.updateConfiguration(configData)
            try {
                Analytics.registerExtension()
                UserProfile.registerExtension()
                Identity.registerExtension()
                Lifecycle.registerExtension()
                Signal.registerExtension()
                Media.registerExtension()
                Audience.registerExtension()
                // configureWithAppID runs inside the start callback, which follows the extension
                // registrations above.
                MobileCore.start {
                    MobileCore.configureWithAppID(dccid)
                }
                Identity.getExperienceCloudId {
                    experienceCloudId = it
                }
            } catch (e: java.lang.Exception) {
                Timber.e("Error initializing Experience Platform")
            }
        }
    }

}
