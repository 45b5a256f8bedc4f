/* Stand-in for the Conviva SDK (not served by the reachable registries): a measurement service, so it sends nothing; it records what it is given. Only the members the app and the SDK files of the first commit call. */
package com.conviva.api.player;

import java.util.ArrayList;
import java.util.List;

public class PlayerStateManager {
    public enum PlayerState { STOPPED, PLAYING, BUFFERING, PAUSED, UNKNOWN, NOTMONITORED }

    /** What the manager was told, in order ("state PLAYING", "version 1.0", ...). */
    public final List<String> reports = new ArrayList<>();

    public void setPlayerState(PlayerState state) {
        reports.add("state " + state);
    }

    public void setPlayerVersion(String version) {
        reports.add("version " + version);
    }

    public void setPlayerType(String type) {
        reports.add("type " + type);
    }

    public void setClientMeasureInterface(IClientMeasureInterface clientMeasureInterface) {
    }

    public void release() {
        reports.add("release");
    }
}
