package com.cylara.quatelin.utils;

/**
 * Time helpers of the overlay feeds.
 */
public class TimeUtils {

    /**
     * The feeds' timestamps in the ISO form that DateTime.parse reads: a space between the date and
     * the time ("2026-12-16 19:07:33") becomes a "T"; an ISO timestamp is kept as it is.
     */
    public static String normalizeTimestamp(String timestamp) {
        return timestamp == null ? null : timestamp.trim().replace(' ', 'T');
    }
}
