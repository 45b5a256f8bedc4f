/*
 * Maps the PrimeTime player's status and buffering events onto Conviva player states, written into
 * the PlayerStateManager it is given. All three listeners are registered in init, so updates start
 * as soon as the instance is built. When the state manager is null, every update is skipped but
 * the listeners still run.
 */
package com.cylara.quatelin.analytics.conviva

import com.adobe.mediacore.BufferEvent
import com.adobe.mediacore.BufferingBeginEventListener
import com.adobe.mediacore.BufferingEndEventListener
import com.adobe.mediacore.MediaPlayer
import com.adobe.mediacore.MediaPlayerEvent
import com.adobe.mediacore.MediaPlayerStatus
import com.adobe.mediacore.MediaPlayerStatusChangeEvent
import com.adobe.mediacore.StatusChangeEventListener
import com.conviva.api.player.PlayerStateManager

/**
 * Conviva's player interface for the PrimeTime player: ConvivaSessionManager makes one with each
 * session, and it reports the player's status and buffering to the session's PlayerStateManager.
 */
class CVPrimeTimeInterface(
    private val stateManager: PlayerStateManager?,
    private val player: MediaPlayer
) {

    /**
     * Any status not listed below returns before setPlayerState, leaving the last reported Conviva
     * state in place.
     */
    private val statusChangeEventListener = object : StatusChangeEventListener {
        override fun onStatusChanged(event: MediaPlayerStatusChangeEvent) {
            val state = when (event.status) {
                MediaPlayerStatus.PLAYING -> PlayerStateManager.PlayerState.PLAYING
                MediaPlayerStatus.PAUSED, MediaPlayerStatus.SUSPENDED -> PlayerStateManager.PlayerState.PAUSED
                // Preparing and seeking count as buffering, so after a seek Conviva sees BUFFERING
                // until the player reports PLAYING, PAUSED or a stopping status.
                MediaPlayerStatus.PREPARING, MediaPlayerStatus.SEEKING -> PlayerStateManager.PlayerState.BUFFERING
                MediaPlayerStatus.COMPLETE, MediaPlayerStatus.RELEASED, MediaPlayerStatus.IDLE ->
                    PlayerStateManager.PlayerState.STOPPED
                else -> return
            }
            stateManager?.setPlayerState(state)
        }
    }

    private val bufferingBeginEventListener = object : BufferingBeginEventListener {
        override fun onBufferingBegin(event: BufferEvent) {
            stateManager?.setPlayerState(PlayerStateManager.PlayerState.BUFFERING)
        }
    }

    private val bufferingEndEventListener = object : BufferingEndEventListener {
        override fun onBufferingEnd(event: BufferEvent) {
            // PLAYING is restored only if the player is playing. If buffering ends while the
            // player is paused, the state stays BUFFERING until the next status change.
            if (player.status == MediaPlayerStatus.PLAYING)
                stateManager?.setPlayerState(PlayerStateManager.PlayerState.PLAYING)
        }
    }

    /**
     * Registered in the constructor, so no separate start call is needed before events reach the
     * state manager.
     */
    init {
        player.addEventListener(MediaPlayerEvent.STATUS_CHANGED, statusChangeEventListener)
        player.addEventListener(MediaPlayerEvent.BUFFERING_BEGIN, bufferingBeginEventListener)
        player.addEventListener(MediaPlayerEvent.BUFFERING_END, bufferingEndEventListener)
    }
}
