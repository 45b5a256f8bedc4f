/*
 * Declares operations on playlist, location, DMA, casting, login, RSN and deep-link state, with
 * listener registration. Listeners are told through onJsMethodTriggered, which carries a URL
 * string.
 */
package com.cylara.quatelin.fragments.leapwebbridge.models

import android.location.Location

import com.cylara.quatelin.cast.CastHelper
import com.cylara.quatelin.fragments.leapwebbridge.common.BaseObservable
import com.cylara.quatelin.utils.DeepLink

interface JsMethod:BaseObservable<JsMethod.Listener> {
    interface Listener {
        fun onJsMethodTriggered(url: String)
    }
    fun requestNextPlaylistItem()
    fun loadAndSetSavedValues()
    fun setLocation(location: Location)
    fun setDMA(isAdded: Boolean)
    fun showCastIcon(cast: CastHelper?)
    fun updateLoginStatus()
    fun setPreferredRSNs()
    /**
     * Takes the channel, the sub-navigation id, the filter and the last playlist id as separate
     * strings.
     */
    fun setPlaylistInfo(channelId: String, subNavId: String, filter: String, lastPlaylistId: String)
    fun navigateToWebView(deepLinkFilteredContent: DeepLink.FilteredContent)
}
