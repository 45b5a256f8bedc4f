package com.cylara.quatelin.content;

import com.cylara.quatelin.api.models.Asset;

/**
 * Sorts an asset's feed status into the three states the player and the content screens act on:
 * upcoming events are FUTURE, live ones LIVE, and replays, VOD and expired assets VOD.
 */
public class ContentState {

    public enum EventState {
        FUTURE,
        LIVE,
        VOD
    }

    public static EventState isLive(int status) {
        switch (status) {
            case Asset.STATUS_UPCOMING:
                return EventState.FUTURE;
            case Asset.STATUS_LIVE:
                return EventState.LIVE;
            default:
                return EventState.VOD;
        }
    }
}
