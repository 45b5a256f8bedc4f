/* Stand-in for the Conviva SDK (not served by the reachable registries): a measurement service, so it sends nothing; it records what it is given. Only the members the app and the SDK files of the first commit call. */
package com.conviva.sdk;

import com.conviva.api.Client;
import com.conviva.api.ContentMetadata;
import com.conviva.api.ConvivaException;
import com.conviva.api.player.IClientMeasureInterface;
import com.conviva.api.player.PlayerStateManager;
import com.conviva.utils.Logger;

import java.util.Map;

class ConvivaLegacyPlayerMonitor extends ConvivaPlayerMonitor implements IClientMeasureInterface {
    protected final Client mClient;
    protected final Logger mLogger;
    protected PlayerStateManager playerStateManager;
    protected ContentMetadata contentMetadata = new ContentMetadata();

    ConvivaLegacyPlayerMonitor(Client client, Logger logger) {
        mClient = client;
        mLogger = logger;
    }

    protected void createSession() {
        if (mClient == null || sessionId != -2) return;
        try {
            playerStateManager = mClient.getPlayerStateManager();
            playerStateManager.setClientMeasureInterface(this);
            sessionId = mClient.createSession(contentMetadata);
        } catch (ConvivaException e) {
            mLogger.error(e.getMessage());
        }
    }

    protected void onPlayerInfoChanged() {
    }

    protected void onAdPlayerMonitorCleanUp() {
        playerStateManager = null;
    }

    @Override
    void setPlayerState(PlayerStateManager.PlayerState state) {
        createSession();
        if (playerStateManager != null) playerStateManager.setPlayerState(state);
    }

    @Override
    void setSeeking(boolean seeking, int position) {
    }

    @Override
    void updatePlayheadTime(long playheadTime) {
    }

    @Override
    void updateBufferheadTime(long bufferLength) {
    }

    @Override
    void updateBitrate(int bitrate) {
    }

    @Override
    void updateVideoSize(int width, int height) {
    }

    @Override
    void updateVideoFrameRate(int frameRate) {
    }

    @Override
    void updateCDNIpAddress(String address) {
    }

    @Override
    void setOrUpdateMetadataInfo(Map<String, Object> metadata) {
    }

    @Override
    void setCallback(ConvivaExperienceAnalytics.ICallback callback) {
    }

    @Override
    protected void cleanupPlayerMonitor() {
        super.cleanupPlayerMonitor();
        sessionId = -2;
    }
}
