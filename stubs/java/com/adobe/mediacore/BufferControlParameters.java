/* Stand-in for the video player SDK (not served by the reachable registries): the buffer sizes, in milliseconds. */
package com.adobe.mediacore;

public final class BufferControlParameters {
    private final int initialBufferTime;
    private final int playBufferTime;

    private BufferControlParameters(int initialBufferTime, int playBufferTime) {
        this.initialBufferTime = initialBufferTime;
        this.playBufferTime = playBufferTime;
    }

    public static BufferControlParameters createDual(int initialBufferTime, int playBufferTime) {
        return new BufferControlParameters(initialBufferTime, playBufferTime);
    }
}
