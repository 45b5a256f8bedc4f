package com.cylara.quatelin.fragments.leapwebbridge.models

import android.text.TextUtils

import com.cylara.quatelin.api.models.Asset
import com.cylara.quatelin.authentication.PlaymakerService
import com.cylara.quatelin.authentication.PreflightCheck
import com.cylara.quatelin.configuration.Configuration
import com.cylara.quatelin.fragments.leapwebbridge.common.BaseObservableImpl

class AssetDialogUseCaseImpl(private val
                             playmakerService: PlaymakerService,
                             private val configuration: Configuration):
    BaseObservableImpl<AssetDialogUseCase.Listener>(),
    AssetDialogUseCase {

    override fun show(asset: Asset) {
        // Authorized channels are refreshed only when authenticated. Otherwise the asset keeps its
        // existing value.
        if (playmakerService.isAuthenticated) {
            asset.loggedIn = PreflightCheck.Listener.Authentication.Status.LOGGED_IN
            val preflightCheck = playmakerService.preflightCheck
            asset.authorized = preflightCheck.authorizedChannels

        } else {
            asset.loggedIn = PreflightCheck.Listener.Authentication.Status.LOGGED_OUT
        }
        // A piano asset reaches onUpcoming only when logged in and authorized. Every other piano
        // case goes to onUpSell, so each listener gets exactly one callback.
        if (!playmakerService.isAuthenticated && Asset.isPiano(asset)) {
            // If the user is not logged in and is watching a piano event, then prompt for login/purchase.
            showUpSellAlert(asset)
        } else if (playmakerService.isAuthenticated && Asset.isPiano(asset) && asset.isAuthorized) {
            // If the user is logged in, and the event is authorized, then allow viewing
            for (listener in listeners) {
                listener.onUpcoming(asset)
            }
        } else if (playmakerService.isAuthenticated && Asset.isPiano(asset) && !asset.isAuthorized) {
            // If the user is logged in, but the event isn't authorized, then prompt for purchase.
            showUpSellAlert(asset)
        }

        // Non-piano assets always go to onUpcoming, whatever the login state.
        if (!Asset.isPiano(asset)) {
            for (listener in listeners) {
                listener.onUpcoming(asset)
            }
        }
    }

    private fun showUpSellAlert(asset:Asset) {
        val copy = if ((configuration.copy != null && configuration.copy.locked != null)) configuration.copy.locked.get(asset.channel)?.toString() ?: "" else ""

        // A missing channel entry or null lookup becomes an empty string, so listeners never
        // receive null copy.
        val buyCopy = if (TextUtils.isEmpty(copy)) "" else copy
        for (listener in listeners) {
            listener.onUpSell(asset, buyCopy)
        }
    }
}
