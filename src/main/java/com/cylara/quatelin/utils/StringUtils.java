package com.cylara.quatelin.utils;

/**
 * String helpers of the app (the Apache Commons StringUtils covers the rest).
 */
public class StringUtils {

    /**
     * Takes every occurrence of delimiter out of value, which gives the stored key back; a null
     * or empty delimiter leaves value as it is. For example, decode("aXbXc", "X") gives "abc".
     */
    public static String decode(String value, String delimiter) {
        if (value == null || delimiter == null || delimiter.isEmpty()) {
            return value;
        }
        return value.replace(delimiter, "");
    }
}
