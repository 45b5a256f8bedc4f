/* Stand-in for the video player SDK (not served by the reachable registries): a range of time, in milliseconds. */
package com.adobe.mediacore.utils;

public final class TimeRange {
    private final long begin;
    private final long end;

    private TimeRange(long begin, long end) {
        this.begin = begin;
        this.end = end;
    }

    public static TimeRange createRange(long begin, long end) {
        return new TimeRange(begin, end);
    }

    public long getDuration() {
        return end - begin;
    }
}
