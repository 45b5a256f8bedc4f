/* Stand-in for the video player SDK (not served by the reachable registries): its string helper. */
package com.adobe.mediacore.utils;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }
}
