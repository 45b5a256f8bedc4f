/*
 * Sets an asset's login status from the result that Asset.getAuth builds using the Playmaker and
 * Adobe Pass services. The same asset instance is changed and returned.
 */
package com.cylara.quatelin.fragments.leapwebbridge.models

import com.cylara.quatelin.api.models.Asset
import com.cylara.quatelin.authentication.AdobePassService
import com.cylara.quatelin.authentication.PlaymakerService
import com.cylara.quatelin.authentication.PreflightCheck

class AssetAuthenticationUseCase(private val adobePassService: AdobePassService, private val playmakerService: PlaymakerService) {
    fun set(asset: Asset):Asset {
        val auth = Asset.getAuth(asset, playmakerService, adobePassService)

        if (auth.isAuthenticated) {
            asset.loggedIn = PreflightCheck.Listener.Authentication.Status.LOGGED_IN
            val preflightCheck = auth.preflightCheck
            // Only the signed-in path sets authorized, from the preflight check's authorized
            // channels.
            asset.authorized = preflightCheck.authorizedChannels

        } else {
            // The authorized value is left as it was.
            asset.loggedIn = PreflightCheck.Listener.Authentication.Status.LOGGED_OUT
        }
        return asset
    }
}
