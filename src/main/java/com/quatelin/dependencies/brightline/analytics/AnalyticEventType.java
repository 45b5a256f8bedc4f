/*
 * Holds string constants naming analytics event points, such as OnInit or OnAdRequested. The
 * fields are public and static but not final, so any caller can reassign them and change what
 * later readers get.
 */
package com.quatelin.dependencies.brightline.analytics;

public class AnalyticEventType {

    public static String APP_RESUMED = "OnForeground";
    public static String APP_PAUSED = "OnBackground";
    public static String SDK_INITIALIZED = "OnInit";
    public static String MANIFEST_LOAD_REQUESTED = "OnManifestRequested";
    public static String MANIFEST_LOAD_SUCCEEDED = "OnManifestLoaded";
    public static String MANIFEST_LOAD_FAILED = "OnManifestUnavailable";
    public static String AD_REQUESTED = "OnAdRequested";
    public static String AD_FAILED = "OnAdUnavailable";
    public static String AD_DESTROYED = "OnDestroy";

}
