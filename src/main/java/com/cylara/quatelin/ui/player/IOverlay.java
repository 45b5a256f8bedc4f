package com.cylara.quatelin.ui.player;

/**
 * An overlay that follows the player's time.
 */
public interface IOverlay {
    /**
     * False until the overlay knows the time the stream started at.
     */
    boolean isStartTimeSet();

    /**
     * Reads the player's position again; force refreshes the overlay even when the time did not
     * move.
     */
    void updatePlayerTime(boolean force);
}
