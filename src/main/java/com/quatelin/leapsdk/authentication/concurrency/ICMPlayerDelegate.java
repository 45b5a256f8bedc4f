package com.quatelin.leapsdk.authentication.concurrency;

/**
 * A player that concurrency monitoring can stop: the player screen registers itself with
 * ICMService while it is open.
 */
public interface ICMPlayerDelegate {
    /**
     * The message tells the viewer why playback is restricted; the player halts and shows it.
     */
    void restrictPlayback(String playerRestrictedCheck);
}
