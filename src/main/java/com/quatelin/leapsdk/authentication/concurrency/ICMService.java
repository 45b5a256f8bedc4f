package com.quatelin.leapsdk.authentication.concurrency;

/**
 * Concurrency monitoring: keeps the players that are open and restricts their playback when the
 * signed-in account is over its limit.
 */
public interface ICMService {
    void add(ICMPlayerDelegate delegate);

    void remove(ICMPlayerDelegate delegate);

    /**
     * Ends the monitoring session of the current playback.
     */
    void reset();
}
