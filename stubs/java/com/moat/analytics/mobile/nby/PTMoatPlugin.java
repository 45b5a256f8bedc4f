/* Stand-in for the Moat Primetime plugin's PTMoatPlugin (not served by the reachable registries): it makes a PTTrackerManager for the player, which records nothing and sends nothing. Only the members the app calls. */
package com.moat.analytics.mobile.nby;

import com.adobe.mediacore.MediaPlayer;

public class PTMoatPlugin implements MoatPlugin<PTTrackerManager> {
    private final String partnerCode;
    private final MediaPlayer player;

    public PTMoatPlugin(String partnerCode, MediaPlayer player) {
        this.partnerCode = partnerCode;
        this.player = player;
    }

    @Override
    public PTTrackerManager create() {
        return new PTTrackerManager();
    }
}
