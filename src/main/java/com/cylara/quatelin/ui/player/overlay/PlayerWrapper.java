package com.cylara.quatelin.ui.player.overlay;

/**
 * The player as the overlays see it when no data engine drives them: started and stopped with
 * the player screen, it gives the playhead.
 */
public interface PlayerWrapper {
    void start();

    void stop();

    boolean isRunning();

    /**
     * The playhead in milliseconds, 0 when the player cannot tell.
     */
    long getCurrentTime();
}
