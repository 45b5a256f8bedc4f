package com.cylara.quatelin.utils;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

import com.google.gson.JsonObject;

import java.io.File;

/**
 * Facts about the device: the device info sent to Adobe Pass, root detection and model checks.
 */
public class DeviceUtils {

    private static final String[] SU_PATHS = {
            "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};

    /**
     * The device as Adobe Pass clientless expects it: a Base64 (no wrap) JSON object with the
     * model, vendor, manufacturer, OS name and OS version.
     */
    public static String getDeviceInfo() {
        JsonObject info = new JsonObject();
        info.addProperty("model", Build.MODEL);
        info.addProperty("vendor", Build.BRAND);
        info.addProperty("manufacturer", Build.MANUFACTURER);
        info.addProperty("osName", "Android");
        info.addProperty("osVersion", Build.VERSION.RELEASE);
        return Base64.encodeToString(info.toString().getBytes(), Base64.NO_WRAP);
    }

    /**
     * True when the build is signed with test keys or an su binary is found in a usual place.
     */
    public static boolean isRooted(Context context) {
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * A Samsung Galaxy S8 or S8+ (models SM-G950 and SM-G955).
     */
    public static boolean isSamsungS8() {
        String model = Build.MODEL;
        return "samsung".equalsIgnoreCase(Build.MANUFACTURER) && model != null
                && (model.startsWith("SM-G950") || model.startsWith("SM-G955"));
    }
}
