package com.cylara.quatelin.ui.player.overlay;

import org.joda.time.DateTime;

/**
 * The player as the overlays see it: started and stopped with the player screen, it tells the
 * game's id, whether the stream is live, and the moment of the game that the playhead shows.
 */
public interface PlayerWrapper {
    void start();

    void stop();

    boolean isLive();

    String getGameId();

    void setGameStartTime(DateTime gameStartTime);

    /**
     * The game's start time plus the playhead; null while the start time is unknown.
     */
    DateTime getPlayHead();

    /**
     * Moves the playhead to the given moment of the game; a player that cannot seek ignores it.
     */
    default void seekTo(DateTime moment) {
    }
}
