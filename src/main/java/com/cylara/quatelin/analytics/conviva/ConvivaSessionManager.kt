/*
 * Holds one Conviva client and at most one tracked session in process-wide state. initClient
 * builds the system interface, settings, factory and client once. createConvivaSession opens a
 * session and binds a CVPrimeTimeInterface to the player state manager. cleanupSession and
 * deinitClient tear these down again. mSessionKey holds NO_SESSION_KEY whenever no session is
 * open, and mPlayerStateManager is fetched lazily and cached. Every session-level method first
 * checks initialized and mClient. The ad, attach and detach methods also require a session key.
 * They log and return instead of throwing, and Conviva exceptions are caught and logged.
 */
package com.cylara.quatelin.analytics.conviva

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import com.adobe.mediacore.MediaPlayer
import com.conviva.api.AndroidSystemInterfaceFactory
import com.conviva.api.Client
import com.conviva.api.ClientSettings
import com.conviva.api.ContentMetadata
import com.conviva.api.ConvivaException
import com.conviva.api.SystemFactory
import com.conviva.api.SystemSettings
import com.conviva.api.player.PlayerStateManager
import com.conviva.api.system.SystemInterface
import timber.log.Timber

@SuppressLint("StaticFieldLeak")
object ConvivaSessionManager {
    private const val PLAYER = "ConvivaSessionManager"
    /**
     * Value mSessionKey holds when no session is open. The ad and attach/detach guards compare
     * against it.
     */
    private const val NO_SESSION_KEY = -2
    private var mAndroidSystemFactory: SystemFactory? = null
    private var mClient: Client? = null
    private var mSystemSettings: SystemSettings? = null
    private var mClientSettings: ClientSettings? = null
    private var mPlayerStateManager: PlayerStateManager? = null
    private var mAndroidSystemInterface: SystemInterface? = null
    private var mPlayerInterface: CVPrimeTimeInterface? = null
    private var mSessionKey = NO_SESSION_KEY

    /**
     * Set only after the Client is built and cleared by deinitClient. This makes repeated
     * initClient calls return the existing client.
     */
    private var initialized = false
    /**
     * Returns null while there is no client, or when fetching the manager threw.
     */
    fun getPlayerStateManager(): PlayerStateManager? {
        try {
            // Fetched from the client on first use and cached until releasePlayerStateManager or
            // cleanupSession clears it.
            if (mPlayerStateManager == null && mClient != null) {
                mPlayerStateManager = mClient!!.playerStateManager
            }
        } catch (e: ConvivaException) {
            e.printStackTrace()
        }
        return mPlayerStateManager
    }

    /**
     * Once initialized, later calls ignore their arguments and return the cached client. If
     * construction throws, initialized stays false, so the next call rebuilds everything. An empty
     * gatewayUrl leaves the ClientSettings default.
     */
    fun initClient(
        context: Context, customerKey: String, debug: Boolean = false, gatewayUrl: String = ""
    ): Client? {
        try {
            if (!initialized) {
                mAndroidSystemInterface = AndroidSystemInterfaceFactory.build(context)
                mSystemSettings = SystemSettings()
                mSystemSettings!!.logLevel =
                    if (debug) SystemSettings.LogLevel.DEBUG else SystemSettings.LogLevel.ERROR
                mSystemSettings!!.allowUncaughtExceptions = false
                mAndroidSystemFactory = SystemFactory(mAndroidSystemInterface, mSystemSettings)
                mClientSettings = ClientSettings(customerKey)
                if (gatewayUrl.isNotEmpty())
                    mClientSettings!!.gatewayUrl = gatewayUrl
                mClient = Client(mClientSettings, mAndroidSystemFactory)
                initialized = true
            }
        } catch (e: Exception) {
            Timber.e("Failed to initialize Client")
            e.printStackTrace()
        }
        return mClient
    }

    /**
     * The cache is cleared only after the client accepts the release. If that call throws, the old
     * manager stays cached.
     */
    fun releasePlayerStateManager() {
        try {
            if (mPlayerStateManager != null && mClient != null) {
                mClient!!.releasePlayerStateManager(mPlayerStateManager)
                mPlayerStateManager = null
            }
        } catch (e: Exception) {
            Timber.e("Failed to release mPlayerStateManager")
        }
    }

    /**
     * Releases the factory, then the state manager, then the client. The fields are nulled and
     * initialized reset even if a release threw, so initClient can build a new client.
     */
    fun deinitClient() {
        if (!initialized) {
            return  // Don't do anything
        }
        if (mClient == null) {
            Log.w(PLAYER, "Unable to deinit since client has not been initialized")
            return
        }
        // System factory and interface can be only be released if a valid client was initialized
        if (mAndroidSystemFactory != null) {
            mAndroidSystemFactory!!.release()
        }
        try {
            releasePlayerStateManager()
            mClient!!.release()
        } catch (e: Exception) {
            Timber.e("Failed to release client")
        }
        mAndroidSystemFactory = null
        mClient = null
        initialized = false
    }

    fun createConvivaSession(
        convivaMetaData: ContentMetadata,
        player: MediaPlayer,
        playerType: String,
        playerVersion: String
    ) {
        if (!initialized || mClient == null) {
            Timber.e("Unable to create session since client not initialized")
            return
        }
        try {
            // Ends any open session first, so only one session key is tracked at a time.
            if (mSessionKey != NO_SESSION_KEY) {
                cleanupSession()
            }
        } catch (e: Exception) {
            Timber.e("Unable to cleanup session: $e")
        }

        try {
            // The three getPlayerStateManager calls after this share one cached manager, which is
            // fetched on the first of them.
            mSessionKey = mClient!!.createSession(convivaMetaData)
            getPlayerStateManager()?.setPlayerVersion(playerVersion)
            getPlayerStateManager()?.setPlayerType(playerType)
            // Kept in mPlayerInterface until cleanupSession clears it.
            mPlayerInterface = CVPrimeTimeInterface(getPlayerStateManager(), player)
        } catch (e: Exception) {
            Timber.e("Failed to create session")
            e.printStackTrace()
        }
    }

    fun cleanupSession() {
        if (!initialized || mClient == null) {
            Log.w(PLAYER, "Unable to clean session since client not initialized")
            return
        }
        if (mSessionKey != NO_SESSION_KEY) {
            Log.d(PLAYER, "cleanup session: $mSessionKey")
            try {
                mClient!!.cleanupSession(mSessionKey)
            } catch (e: Exception) {
                Timber.e("Failed to cleanup")
                e.printStackTrace()
            }
            mSessionKey = NO_SESSION_KEY // After cleanupSession, mSessionKey is reset to invalid key
        }
        // If the cache was empty, this fetches a manager from the client and releases it. The next
        // session then starts with a fresh one.
        getPlayerStateManager()?.release()
        mPlayerStateManager = null
        mPlayerInterface = null
    }

    fun reportError(err: String, fatal: Boolean) {
        if (!initialized || mClient == null) {
            Timber.e("Unable to report error since client not initialized")
            return
        }
        // fatal true maps to FATAL and false to WARNING.
        val severity = if (fatal) Client.ErrorSeverity.FATAL
        else
            Client.ErrorSeverity.WARNING
        try {
            // mSessionKey is passed as it is. Unlike the ad methods, this method does not check
            // it.
            mClient!!.reportError(mSessionKey, err, severity)
        } catch (e: Exception) {
            Timber.e("Failed to report error")
            e.printStackTrace()
        }
    }

    fun detachPlayer() {
        if (!initialized || mClient == null) {
            Timber.e("Unable to start Ad since client not initialized")
            return
        }
        // A session must exist before the player can be detached
        if (mSessionKey == NO_SESSION_KEY) {
            Timber.e("adStart() requires a session")
            return
        }
        try {
            mClient!!.detachPlayer(mSessionKey)
        } catch (e: Exception) {
            Timber.e("Failed to detachPlayer")
            e.printStackTrace()
        }
    }

    /**
     * Client.adStart takes the player before the position, which is the reverse of this method's
     * parameter order. The content player is then detached for the length of the ad.
     */
    fun adStart(adStream: Client.AdStream, adPosition: Client.AdPosition, adPlayer: Client.AdPlayer) {
        if (!initialized || mClient == null) {
            Timber.e("Unable to start Ad since client not initialized")
            return
        }

        // A session must exist before adStart()
        if (mSessionKey == NO_SESSION_KEY) {
            Timber.e("adStart() requires a session")
            return
        }
        try {
            mClient!!.adStart(mSessionKey, adStream, adPlayer, adPosition)
            detachPlayer()
        } catch (e: Exception) {
            Timber.e("Failed to start Ad")
            e.printStackTrace()
        }
    }

    fun adEnd() {
        if (!initialized || mClient == null) {
            Timber.e("Unable to stop Ad since client not initialized")
            return
        }

        // A session must exist before adEnd()
        if (mSessionKey == NO_SESSION_KEY) {
            Timber.e("adEnd() requires a session")
            return
        }
        try {
            // Mirrors adStart: the content player is reattached before the ad end is reported.
            attachPlayer() // Reattach the main content player
            mClient!!.adEnd(mSessionKey)
        } catch (e: Exception) {
            Timber.e("Failed to end Ad")
            e.printStackTrace()
        }
    }

    /**
     * Passes getPlayerStateManager, which fetches a new manager from the client if the cache was
     * cleared, for example by releasePlayerStateManager.
     */
    fun attachPlayer() {
        if (!initialized || mClient == null) {
            Timber.e("Unable to start Ad since client not initialized")
            return
        }
        // A session must exist before the player can be attached
        if (mSessionKey == NO_SESSION_KEY) {
            Timber.e("adStart() requires a session")
            return
        }
        try {
            // Reattach the player to track the main video
            mClient!!.attachPlayer(mSessionKey, getPlayerStateManager())
        } catch (e: Exception) {
            Timber.e("Failed to start Ad")
            e.printStackTrace()
        }
    }
}
