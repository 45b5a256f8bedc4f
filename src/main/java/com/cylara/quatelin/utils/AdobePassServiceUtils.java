package com.cylara.quatelin.utils;

import java.util.Locale;

/**
 * Helpers for AdobePassService.
 */
public class AdobePassServiceUtils {

    /**
     * True when the MVPD id is one of Adobe's TempPass providers (ids begin "TempPass"), case
     * ignored. Null gives false.
     */
    public static boolean isMvpdTempPass(String mvpd) {
        return mvpd != null && mvpd.toLowerCase(Locale.US).startsWith("temppass");
    }
}
