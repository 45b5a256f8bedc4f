/* Stand-in for the Conviva SDK (not served by the reachable registries): a measurement service, so it sends nothing; it records what it is given. Only the members the app and the SDK files of the first commit call. */
package com.conviva.sdk;

import com.conviva.api.player.PlayerStateManager;

import java.util.Map;

abstract class ConvivaPlayerMonitor {
    private static ConvivaPlayerMonitor contentPlayerMonitor;

    protected int sessionId = -2;

    ConvivaPlayerMonitor() {
        if (!(this instanceof ConvivaLegacyAdPlayerMonitor)) contentPlayerMonitor = this;
    }

    protected ConvivaPlayerMonitor getContentPlayerMonitor() {
        return contentPlayerMonitor;
    }

    int getSessionId() {
        return sessionId;
    }

    abstract void setPlayerState(PlayerStateManager.PlayerState state);

    abstract void setSeeking(boolean seeking, int position);

    abstract void updatePlayheadTime(long playheadTime);

    abstract void updateBufferheadTime(long bufferLength);

    abstract void updateBitrate(int bitrate);

    abstract void updateVideoSize(int width, int height);

    abstract void updateVideoFrameRate(int frameRate);

    abstract void updateCDNIpAddress(String address);

    abstract void setOrUpdateMetadataInfo(Map<String, Object> metadata);

    abstract void setCallback(ConvivaExperienceAnalytics.ICallback callback);

    protected void cleanupPlayerMonitor() {
        if (contentPlayerMonitor == this) contentPlayerMonitor = null;
    }
}
