package com.cylara.quatelin.location;

import java.util.TimeZone;

/**
 * The user's US time zone, by the standard offset of the device's zone: "US/Eastern",
 * "US/Central", "US/Mountain", "US/Pacific", "US/Alaska" or "US/Hawaii". Null outside them.
 */
public class TimezoneHelper {
    private static final int HOUR = 60 * 60 * 1000;

    public static String getUsersNBCTimezone() {
        switch (TimeZone.getDefault().getRawOffset() / HOUR) {
            case -5:
                return "US/Eastern";
            case -6:
                return "US/Central";
            case -7:
                return "US/Mountain";
            case -8:
                return "US/Pacific";
            case -9:
                return "US/Alaska";
            case -10:
                return "US/Hawaii";
            default:
                return null;
        }
    }
}
