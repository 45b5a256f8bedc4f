/*
 * Names the command strings the ad page sends in the cmd field of its bridge messages, which the
 * renderer switches on.
 */
package com.quatelin.dependencies.brightline.ad;

public class AdCommandType
{
  public final static String DEVICE_INFO_REQUESTED = "onDeviceInfo";

  public final static String AD_LOADED = "onAdLoaded";
  public final static String AD_OVERLAY_OPENED = "onOverlayOpen";
  public final static String AD_MICROSITE_OPENED = "onMicrositeOpen";
  public final static String AD_OVERLAY_CLOSED = "onOverlayClose";
  public final static String AD_MICROSITE_CLOSED = "onMicrositeClose";
  public final static String AD_FAILED = "onWebViewUnAvailable";
}
