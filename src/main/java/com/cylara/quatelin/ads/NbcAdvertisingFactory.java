package com.cylara.quatelin.ads;

import android.content.Context;

/**
 * The ad context of one asset for the player's pod busters: the asset, channel and league its ad
 * breaks belong to and whether the stream is live. PlayerActivity builds one for each asset it
 * plays and hands it to the player view.
 */
public class NbcAdvertisingFactory {

    private final String pid;
    private final String channel;
    private final String league;
    private final boolean live;
    private final Context context;

    public NbcAdvertisingFactory(String pid, String channel, String league, boolean live, Context context) {
        this.pid = pid;
        this.channel = channel;
        this.league = league;
        this.live = live;
        this.context = context;
    }

    public String getPid() {
        return pid;
    }

    public String getChannel() {
        return channel;
    }

    public String getLeague() {
        return league;
    }

    public boolean isLive() {
        return live;
    }

    public Context getContext() {
        return context;
    }
}
