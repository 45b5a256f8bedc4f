/*
 * Provides the player screen's objects: views taken from the activity, the system UI helper, the
 * configured media player and its wrapper, the presenter and watermarking. Every provider here is
 * PlayerScope, so one graph creates each object once, and the MediaPlayer built here is the same
 * one the presenter and watermarking receive.
 */
package com.cylara.quatelin.ui.player

import android.app.Activity
import android.content.Context
import android.os.Build
import com.adobe.mediacore.ABRControlParameters
import com.adobe.mediacore.BufferControlParameters
import com.adobe.mediacore.MediaPlayer
import com.cylara.quatelin.analytics.KochavaAnalytic
import com.cylara.quatelin.analytics.PlayerAnalyticsModule
import com.cylara.quatelin.configuration.Configuration
import com.cylara.quatelin.core.scopes.PlayerScope
import com.cylara.quatelin.preferences.AppPreferences
import com.cylara.quatelin.ui.main.core.AssetViewModel
import com.cylara.quatelin.ui.player.overlay.DataEngine
import com.cylara.quatelin.ui.player.overlay.PlayerWrapper
import com.cylara.quatelin.ui.player.overlay.PrimetimePlayerWrapper
import com.cylara.quatelin.ui.systemui.SystemUiHelper
import com.cylara.quatelin.watermarking.Watermarking
import com.nbcuni.quatelin.gold.R
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module(includes = [PlayerAnalyticsModule::class])
class PlayerModule {

    @PlayerScope
    @Provides
    fun playerToolbar(playerActivity: PlayerActivity) : PlayerToolbar {
        // The view is read from the activity when it is first requested, so the activity must have
        // this property set before anything that needs it is injected.
        return playerActivity.playerToolbar
    }

    @PlayerScope
    @Provides
    fun actionBarSponsorView(playerActivity: PlayerActivity) : ActionBarSponsorView {
        return playerActivity.actionBarSponsorView
    }

    @PlayerScope
    @Provides
    fun playerControlBar(playerActivity: PlayerActivity): PlayerControlBar {
        return playerActivity.playerControlBar
    }

    @PlayerScope
    @Provides
    fun playerView(playerActivity: PlayerActivity): PlayerView {
        return playerActivity.playerView
    }

    @PlayerScope
    @Provides
    fun systemUiHelper(activity: PlayerActivity?): SystemUiHelper {
        // API 19 and later get different helper arguments than older versions.
        return if (Build.VERSION.SDK_INT >= 19) {
            SystemUiHelper(activity as Activity?,
                3,
                2
            )

        } else {
            SystemUiHelper(activity as Activity?,
                2,
                0
            )
        }
    }

    @Provides
    @PlayerScope
    fun player(activity: PlayerActivity): MediaPlayer {
        return MediaPlayer(activity.applicationContext)
            .also {
                // Buffer and bitrate settings are applied before the player is handed out, so
                // every consumer in this graph gets a player that is already configured.
                val bufferMin = 2000
                val bufferMax = 18000
                it.setBufferControlParameters(BufferControlParameters.createDual(bufferMin, bufferMax))
                it.setABRControlParameters(
                    ABRControlParameters(
                        0,
                        0,
                        7000000,
                        ABRControlParameters.ABRPolicy.ABR_MODERATE,
                        0,
                        0,
                        0,
                        1.0
                    )
                )
            }
    }

    @Provides
    @PlayerScope
    fun playerWrapper(wrapper: PrimetimePlayerWrapper):PlayerWrapper{
        return wrapper
    }

    /**
     * Builds the concrete presenter. playerPresenter below returns this same scoped instance as
     * IPlayerPresenter, so both types share one object.
     */
    @Provides
    @PlayerScope
    fun primetimePlayerPresenter(activity: PlayerActivity, player: MediaPlayer, engine:DataEngine?,
                                 preferences: AppPreferences, viewModel: AssetViewModel,
                                 configuration: Configuration, kochavaAnalytic: KochavaAnalytic) = PrimetimePlayerPresenter(activity, player, engine, preferences, viewModel, configuration, kochavaAnalytic)

    @Provides
    @PlayerScope
    fun playerPresenter(presenter: PrimetimePlayerPresenter): IPlayerPresenter{
        return presenter
    }

    @Provides
    @PlayerScope
    fun watermarking(context: Context, configuration: Configuration?, player: MediaPlayer?, okHttpClient: OkHttpClient?, assetViewModel: AssetViewModel?): Watermarking {
        // The key resource stream is opened here and passed to Watermarking, together with the
        // shared MediaPlayer and HTTP client.
        val publicKey = context.resources.openRawResource(R.raw.public_key)
        return Watermarking(configuration, player, publicKey, assetViewModel, okHttpClient)
    }
}
