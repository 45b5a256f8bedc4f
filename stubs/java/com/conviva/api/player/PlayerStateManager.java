/* Stand-in for the Conviva SDK (not served by the reachable registries): a measurement service, so it sends nothing; it records what it is given. Only the members the app and the SDK files of the first commit call. */
package com.conviva.api.player;

import java.util.ArrayList;
import java.util.List;

public class PlayerStateManager {
    public enum PlayerState { STOPPED, PLAYING, BUFFERING, PAUSED, UNKNOWN, NOTMONITORED }

    /** What the manager was told, in order ("state PLAYING", "playheadTime 1000", ...). */
    public final List<String> reports = new ArrayList<>();
    private PlayerState playerState = PlayerState.UNKNOWN;
    private IClientMeasureInterface clientMeasureInterface;

    public void setPlayerState(PlayerState state) {
        playerState = state;
        reports.add("state " + state);
    }

    public PlayerState getPlayerState() {
        return playerState;
    }

    public void setPlayerVersion(String version) {
        reports.add("version " + version);
    }

    public void setPlayerType(String type) {
        reports.add("type " + type);
    }

    public void setPlayheadTime(long playheadTimeMs) {
        reports.add("playheadTime " + playheadTimeMs);
    }

    public void setClientMeasureInterface(IClientMeasureInterface clientMeasureInterface) {
        this.clientMeasureInterface = clientMeasureInterface;
    }

    public void release() {
        reports.add("release");
    }
}
