/*
 * Gathers device, app and session values into one string-keyed map, using the percent-wrapped keys
 * from ContextType. init fills every token it knows, many of them as null placeholders, and keeps
 * a device id in shared preferences so it survives between launches. It then returns the
 * Observable from getAdvertisingInfo, which adds the advertiser id and tracking flag when
 * subscribed. get, set and clear work on that same map, and toHashMap returns a shallow copy of
 * it. A new instance starts empty, so call init before reading device or app values.
 */
package com.quatelin.dependencies.brightline.context;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;

import com.dreamsocket.ads.common.identifier.AdIdentifier;
import com.dreamsocket.ads.common.identifier.IGetAdIdentifierService;
import com.dreamsocket.utils.DeviceUtil;
import com.quatelin.dependencies.brightline.constants.Framework;

import io.reactivex.Observable;

import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

public class ContextState
{
	// /////////////////////////////////////////////////////////////////
	// properties
	// /////////////////////////////////////////////////////////////////

	protected HashMap<String, Object> m_data;

	// /////////////////////////////////////////////////////////////////
	// constructor
	// /////////////////////////////////////////////////////////////////

	public ContextState()
	{
		m_data = new HashMap<String, Object>();
	}

	// /////////////////////////////////////////////////////////////////
	// public methods
	// /////////////////////////////////////////////////////////////////

	public ContextState clear()
	{
		// Removes every token, including the device id value, but leaves the id saved in
		// preferences, so a later init restores the same id. Returns this for chaining.
		m_data.clear();

		return this;
	}

	public Object get(String key)
	{
		return m_data.get(key);
	}

	public Observable<ContextState> init(Context context)
	{
		DisplayMetrics displayMetrics;
		SharedPreferences sharedPreferences;
		String appSessionId;
		String deviceId;

		// get metrics
		displayMetrics = context.getResources().getDisplayMetrics();

		// get shared preferences
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

		// get device id
		deviceId = sharedPreferences.getString("%DEVICE_ID%", null);

		// create app session id
		appSessionId = UUID.randomUUID().toString();

		// does device id exists?
		if (deviceId == null)
		{
			// create new device id
			deviceId = DeviceUtil.getDeviceID(context);

			// save device id
			SharedPreferences.Editor editor;

			// Runs only when no id is saved yet. The preference key is the same string as
			// ContextType.DEVICE_ID, so later launches reuse this first id instead of asking
			// DeviceUtil again.
			editor = sharedPreferences.edit();
			editor.putString("%DEVICE_ID%", deviceId);
			// apply queues the disk write without blocking. The map below takes the id from the
			// local variable, so it does not wait for that write.
			editor.apply();
		}

		// set shared tokens
		m_data.put(ContextType.ACTION_NAME, null);
		// The null placeholders keep these keys present in toHashMap so callers can fill them
		// later with set. Each init call overwrites earlier values, including any a caller already
		// set.
		m_data.put(ContextType.ACTION_TYPE, null);
		m_data.put(ContextType.ADUNIT1, null);
		m_data.put(ContextType.ADUNIT2, null);
		m_data.put(ContextType.APP_EVENT_TYPE, null);
		m_data.put(ContextType.APP_ID, null);
		m_data.put(ContextType.APP_NAME, ContextUtil.getAppName(context));
		// A new random UUID on every init call, unlike the device id, which stays fixed.
		m_data.put(ContextType.APP_SESSION_ID, appSessionId);
		m_data.put(ContextType.C1, null);
		m_data.put(ContextType.C2, null);
		m_data.put(ContextType.C3, null);
		m_data.put(ContextType.C4, null);
		m_data.put(ContextType.C5, null);
		m_data.put(ContextType.CAMAIGN_ID, null);
		m_data.put(ContextType.CARRIER, ContextUtil.getCarrier(context));
		// Height and width are stored as Integer pixel counts, while CLIENT_TIME below is the
		// epoch milliseconds as a decimal String.
		m_data.put(ContextType.CLIENT_HEIGHT, displayMetrics.heightPixels);
		m_data.put(ContextType.CLIENT_OFFSET, ContextUtil.getTimeOffset());
		m_data.put(ContextType.CLIENT_TIME, String.valueOf(new Date().getTime()));
		m_data.put(ContextType.CLIENT_WIDTH, displayMetrics.widthPixels);
		m_data.put(ContextType.CONNECTION_TYPE, ContextUtil.getNetworkType(context));
		m_data.put(ContextType.CREATIVE_ID, null);
		m_data.put(ContextType.DEVICE_ID, deviceId);
		m_data.put(ContextType.DEVICE_MODEL, android.os.Build.MODEL);
		// SDK_INT is stored as text; for example, API level 30 becomes "30".
		m_data.put(ContextType.DEVICE_VERSION, Integer.toString(android.os.Build.VERSION.SDK_INT));
		m_data.put(ContextType.DURATION,  null);
		m_data.put(ContextType.DURATION_TYPE, null);
		m_data.put(ContextType.ELEMENT_URL, null);
		m_data.put(ContextType.HOME_ID, null);
		m_data.put(ContextType.LATITUDE, null);
		m_data.put(ContextType.LINE_ITEM_ID, null);
		m_data.put(ContextType.LONGITUDE, null);
		m_data.put(ContextType.MEDIA_VER, null);
		m_data.put(ContextType.META, null);
		m_data.put(ContextType.PAGE_ID, null);
		m_data.put(ContextType.PLATFORM, "android");
		m_data.put(ContextType.PLATFORM_APP_ID, context.getPackageName());
		m_data.put(ContextType.PLATFORM_APP_V, ContextUtil.getAppVersionName(context));
		m_data.put(ContextType.REFERRER_AD_ID, null);
		m_data.put(ContextType.REFERRER_PAGE_ID, null);
		m_data.put(ContextType.SESSION_ID, null);
		m_data.put(ContextType.TYPE, null);
		m_data.put(ContextType.USER_ID, null);
		m_data.put(ContextType.VIDEO_VIEW_ID, null);
		m_data.put(ContextType.REFERRER_SESSION_ID, null);
		m_data.put(ContextType.SDK_V, Framework.VERSION);

		// return observable
		return getAdvertisingInfo(context);
	}

	public ContextState set(String key, Object value)
	{
		// Overwrites any existing value, including those from init, and accepts null as a value.
		m_data.put(key, value);

		return this;
	}

	public HashMap<String, Object> toHashMap()
	{
		// HashMap.clone is shallow: callers get a new map they can change freely, but its values
		// are the same objects held here.
		return (HashMap<String, Object>) m_data.clone();
	}
	
	// /////////////////////////////////////////////////////////////////
	// protected methods
	// /////////////////////////////////////////////////////////////////

	@SuppressLint("DefaultLocale")
	protected Observable<ContextState> getAdvertisingInfo(Context context)
	{
		// Uses the Amazon identifier service when the manufacturer lowercases to "amazon" and the
		// Google one otherwise. Emits this same state each time the service emits an identifier.
		IGetAdIdentifierService service;
		
		// create identifier service
		if(android.os.Build.MANUFACTURER.toLowerCase().equals("amazon"))
		{
			service = new com.dreamsocket.dependencies.amazon.ads.identifier.GetAdIdentifierService();
		}
		else
		{
			service = new com.dreamsocket.dependencies.google.ads.identifier.GetAdIdentifierService();
		}
		
		// set default values
		m_data.put(ContextType.ADVERTISER_ID, null);
		// Defaults are stored before the lookup. If the lookup fails, onErrorReturn still emits
		// this state, with ADVERTISER_ID null and TRACK_FLAG 0.
		m_data.put(ContextType.TRACK_FLAG, 0);
		
		// return observable
		return service.execute(context)
		.doOnNext((AdIdentifier id) ->
		{
			m_data.put(ContextType.ADVERTISER_ID, id.id);
			// TRACK_FLAG is 1 when limit is true and 0 otherwise. These writes happen only when
			// the returned Observable is subscribed and emits.
			m_data.put(ContextType.TRACK_FLAG, (id.limit ? 1 : 0));
		})
		.map((id) -> ContextState.this)
		.onErrorReturn((error) -> ContextState.this);
	}
}
