package com.cylara.quatelin.ui.player.overlay;

/**
 * Drives a league data overlay alongside the video. It owns the player wrapper while it runs:
 * PlayerActivity starts and stops either the engine or the bare wrapper, never both, and the
 * overlay providers read the play head, game id and live state through getPlayer().
 */
public abstract class DataEngine {

    protected final PlayerWrapper player;

    protected DataEngine(PlayerWrapper player) {
        this.player = player;
    }

    public PlayerWrapper getPlayer() {
        return player;
    }

    public void start() {
        player.start();
    }

    public void stop() {
        player.stop();
    }
}
