/*
 * Decides whether an asset can play on this device, using the DRM capabilities in the app
 * configuration. The listener stores the first non-null configuration. canPlayAsset reads it on an
 * IO coroutine and passes the verdict, title and message to the completion on the main thread.
 */
package com.cylara.quatelin.system

import android.content.Context
import android.os.Build
import com.cylara.quatelin.api.models.Asset
import com.cylara.quatelin.configuration.CCDRMConfiguration
import com.cylara.quatelin.configuration.Configuration
import com.cylara.quatelin.configuration.RuntimeConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CCManager @Inject constructor(val context: Context,
                                    val runtimeConfiguration: RuntimeConfiguration) {

    internal var configuration: Configuration? = null

    init {
        runtimeConfiguration.addListener(
                object : RuntimeConfiguration.Listener {
                    override fun onNext(configuration: Configuration?) {
                        // Only the first non-null configuration is kept and later updates are
                        // ignored. A null update before that only logs an error.
                        if (this@CCManager.configuration == null) {
                            if (configuration != null) {
                                this@CCManager.configuration = configuration
                            } else {
                                Timber.e("Error loading configuration!")
                            }
                        }
                    }
                })
    }

    fun canPlayAsset(asset: Asset, completion: (Boolean, String?, String?) -> Unit) {
        var canPlay: Boolean = true
        var title: String? = null
        var msg: String? = null

        // Each call builds its own scope, which nothing here cancels.
        val scope = CoroutineScope(Job() + Dispatchers.IO)
        scope.launch {

            // Check DRM
            if (asset.isContentProtection) {
                // The asset's type is compared unchanged against lowercased entries, so a
                // mixed-case type never matches.
                val drmType = asset.drmType ?: ""

                val drmConfiguration = configuration?.clientCapabilities?.drmTypes?.firstOrNull {
                    it.type.lowercase() == drmType
                }
                // If nothing matches, or no configuration has arrived yet, the result is true with
                // null title and message.
                canPlay = canPlayDRMType(drmConfiguration)
                title = drmConfiguration?.title
                msg = drmConfiguration?.msg
            }

            withContext(Dispatchers.Main) {
                completion(canPlay, title, msg)
            }
        }
    }

    internal fun canPlayDRMType(drmConfiguration: CCDRMConfiguration?): Boolean {
        drmConfiguration?.let {
            // isCapable holds for SDK levels in osList and is inverted for all others. For
            // example, isCapable true with osList [29, 30] allows SDK 30 but refuses 33. A null
            // osList counts as unlisted.
            return if (it.osList?.contains(Build.VERSION.SDK_INT) ?: false) {
                it.isCapable
            } else {
                !it.isCapable
            }
        }
        return true
    }
}
