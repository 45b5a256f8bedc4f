package com.cylara.quatelin.vr;

/**
 * Tells which kinds of VR viewer the app can drive: Daydream through the Google VR SDK, Gear VR
 * through the Oculus mobile SDK. Each counts only when its SDK is in the app.
 */
public class VrUtils {

    private static final String DAYDREAM_API = "com.google.vr.ndk.base.DaydreamApi";
    private static final String GEAR_VR_ACTIVITY = "com.oculus.vrappframework.VrActivity";

    private VrUtils() {
    }

    public static boolean isDeviceVREnabled() {
        return isDaydreamEnabled() || isGearVREnabled();
    }

    public static boolean isDaydreamEnabled() {
        return hasClass(DAYDREAM_API);
    }

    public static boolean isGearVREnabled() {
        return hasClass(GEAR_VR_ACTIVITY);
    }

    private static boolean hasClass(String name) {
        try {
            Class.forName(name, false, VrUtils.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
