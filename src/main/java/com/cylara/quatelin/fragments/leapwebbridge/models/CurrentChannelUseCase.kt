/*
 * Makes the brand that the configuration maps to a channel id the current brand. The work runs on
 * the UI thread, and it is skipped if the activity is null or finishing. The navigation bar gets
 * the new logo and brand first. A PlayerActivity host then gets the brand, and the application
 * object gets it last.
 */
package com.cylara.quatelin.fragments.leapwebbridge.models

import androidx.fragment.app.FragmentActivity

import com.cylara.quatelin.QuateLinApplication
import com.cylara.quatelin.configuration.Configuration
import com.cylara.quatelin.ui.navbar.GlobalNavigationBarPresenter
import com.cylara.quatelin.ui.player.PlayerActivity

class CurrentChannelUseCase(private val activity: FragmentActivity?, private val configuration: Configuration?) {
    fun set(navigationPresenter: GlobalNavigationBarPresenter?, id: String, displayName: String, logoUrl: String) {
        if (null != activity && !activity.isFinishing) {
            activity.runOnUiThread {
                if (null != navigationPresenter) {
                    navigationPresenter.changeLogo(
                        id,
                        displayName,
                        logoUrl
                    )
                    // A navigation presenter can only be passed with a non-null configuration,
                    // because the !! throws otherwise.
                    navigationPresenter.setCurrentBrand(configuration!!.getBrand(id))
                }

                if (activity is PlayerActivity) {
                    val playerActivity =  (activity as PlayerActivity)
                    // This also needs a non-null configuration whenever the host is a
                    // PlayerActivity.
                    playerActivity.setCurrentBrand(configuration!!.getBrand(id))
                }

                if (null != configuration) {
                    (activity.getApplicationContext() as QuateLinApplication).setCurrentBrand(configuration.getBrand(id))
                }
            }
        }
    }
}
