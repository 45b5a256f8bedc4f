package com.cylara.quatelin.analytics

import com.adobe.mediacore.MediaPlayer
import com.cylara.quatelin.ui.main.core.AssetViewModel

/**
 * One measurement service of the player screen. PlayerActivity attaches its player once, switches
 * the asset before each one is bound, and forwards its own resume, pause and destroy.
 */
interface PlayerAnalytics {
    fun attachPlayer(player: MediaPlayer)
    fun switchAsset(viewModel: AssetViewModel)
    fun onResume()
    fun onPause()
    fun onDestroy()
}
