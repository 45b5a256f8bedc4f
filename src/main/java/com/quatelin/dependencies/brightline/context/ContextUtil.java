package com.quatelin.dependencies.brightline.context;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.TimeZone;

/**
 * Device and app facts that ContextState reports with each event. Each lookup that fails gives
 * null (or "unknown" for the network type) rather than throwing.
 */
public class ContextUtil
{
	/**
	 * The app's label, for example "My App".
	 */
	public static String getAppName(Context context)
	{
		try
		{
			ApplicationInfo info = context.getApplicationInfo();
			return String.valueOf(context.getPackageManager().getApplicationLabel(info));
		}
		catch (Throwable e)
		{
			return null;
		}
	}

	public static String getAppVersionName(Context context)
	{
		try
		{
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			return null;
		}
	}

	/**
	 * The mobile network operator's name; empty on devices without a SIM.
	 */
	public static String getCarrier(Context context)
	{
		try
		{
			TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			return manager != null ? manager.getNetworkOperatorName() : null;
		}
		catch (Throwable e)
		{
			return null;
		}
	}

	/**
	 * "wifi", "cellular", "ethernet", "none" with no connection, or "unknown".
	 */
	public static String getNetworkType(Context context)
	{
		try
		{
			ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
			if (info == null || !info.isConnected())
			{
				return "none";
			}
			switch (info.getType())
			{
				case ConnectivityManager.TYPE_WIFI:
					return "wifi";
				case ConnectivityManager.TYPE_MOBILE:
					return "cellular";
				case ConnectivityManager.TYPE_ETHERNET:
					return "ethernet";
				default:
					return "unknown";
			}
		}
		catch (Throwable e)
		{
			return "unknown";
		}
	}

	/**
	 * The device's offset from UTC now, in minutes; for example -300 in New York in winter.
	 */
	public static int getTimeOffset()
	{
		return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
	}
}
