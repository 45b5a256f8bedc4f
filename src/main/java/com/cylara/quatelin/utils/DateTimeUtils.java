/*
 * Converts between second counts and colon-separated time strings.
 */
package com.cylara.quatelin.utils;

import timber.log.Timber;

public class DateTimeUtils {

    /**
     * 3725 gives "1:02:05"; 125 gives "2:05", because the hour part is dropped at zero.
     */
    public static String formatDurationToHMS(int seconds) {
        int hrs = seconds / 3600;
        int mins = (seconds % 3600) / 60;
        int secs = seconds % 60;
        return hrs > 0 ? String.format("%d:%02d:%02d", hrs, mins, secs) : String.format("%d:%02d", mins, secs);
    }

    /**
     * Returns milliseconds, not an epoch. "01:30" gives 5,400,000. A non-numeric part returns -1.
     */
    public static long getEpochFromHHmmss(String timestampStr) {
        String[] tokens = timestampStr.split(":");
        long epoch = 0;
        try {
            epoch += Long.valueOf(tokens[0]) * 60 * 60 * 1000;
            if (tokens.length > 1) {
                epoch += Long.valueOf(tokens[1]) * 60 * 1000;
                if (tokens.length > 2) {
                    epoch += Long.valueOf(tokens[2]) * 1000;
                }
            }
        } catch (Exception e) {
            Timber.e(e.toString());
            return -1;
        }
        return epoch;
    }
}
