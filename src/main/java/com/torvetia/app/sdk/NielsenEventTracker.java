package com.torvetia.app.sdk;

import android.content.Context;
import android.util.Log;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.io.Closeable;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tracks video content playhead position and metadata passed to trackEvent as predefined keys and value pairs,
 * and forwards them to the SDK.
 */
public class NielsenEventTracker implements Closeable
{
    /**
     * Static string to track playhead event if trackEvent is called.
     */
	public static final String TRACK_EVENT_PARAM_EVENT_PLAYHEAD = "playhead";
	
	/**
     * Static string to track pause event if trackEvent is called.
     */
	public static final String TRACK_EVENT_PARAM_EVENT_PAUSE = "pause";
	
	/**
     * Static string to track complete event if trackEvent is called.
     */
	public static final String TRACK_EVENT_PARAM_EVENT_COMPLETE = "complete";

	/**
     * Static string to track adStop event if trackEvent is called.
     */
	public static final String TRACK_EVENT_PARAM_EVENT_ADSTOP = "adStop";
	
	/**
     * Static string to track JSON key - event in trackEvent API JSON data.
     */
	public static final String TRACK_EVENT_PARAM_EVENT = "event";
	
	/**
     * Static string to track playhead position if trackEvent is called.
     */
	public static final String TRACK_EVENT_PARAM_PLAYHEADPOSITION = "playheadPosition";
	
	/**
     * Static string to track JSON key - metadata in trackEvent API JSON data.
     */
	public static final String TRACK_EVENT_PARAM_METADATA = "metadata";
	
	/**
     * Static string to track JSON key - content in trackEvent API JSON data.
     */
	public static final String TRACK_EVENT_PARAM_METADATA_CONTENT = "content";
	
	/**
     * Static string to track JSON key - ad in trackEvent API JSON data.
     */
	public static final String TRACK_EVENT_PARAM_METADATA_AD = "ad";
	
	/**
     * Static string to track JSON key - static in trackEvent API JSON data.
     */
	public static final String TRACK_EVENT_PARAM_METADATA_STATIC = "static";
	
	/**
     * Static string to track JSON key - type in trackEvent API JSON data.
     */
	public static final String TRACK_EVENT_PARAM_TYPE = "type";
	
	/**
     * Static string to track CONTENT value of JSON key - type in trackEvent API JSON data.
     */
	public static final String TRACK_EVENT_PARAM_TYPE_CONTENT = "content";
	
	/**
     * Static string to track AD value of JSON key - type in trackEvent API JSON data.
     */
	public static final String TRACK_EVENT_PARAM_TYPE_AD = "ad";
	
	/**
     * Static string to track STATIC value of JSON key - type in trackEvent API JSON data. Static content is neither Ad content nor video content
     */
	public static final String TRACK_EVENT_PARAM_TYPE_STATIC = "static";

	/**
     * Static string to track JSON key - optout in trackEvent API JSON data
     */
	public static final String TRACK_EVENT_PARAM_OPTOUT = "optout";
	
	/**
     * Static string to track JSON key - ottData in trackEvent API JSON data
     */
	public static final String TRACK_EVENT_PARAM_OTTDATA = "ottData";
	
	/**
     * Static string to track JSON key - id3Data in trackEvent API JSON data
     */
	public static final String TRACK_EVENT_PARAM_ID3DATA = "id3Data";

	/**
	 * Playback starts idle until the first playhead event. Pause moves content or ad to
	 * STATE_PAUSED, and complete moves to STATE_COMPLETE. After a loaded postroll, pause and
	 * adStop also lead to STATE_COMPLETE.
	 */
	private static final int STATE_IDLE = 0;
	private static final int STATE_CONTENT = 1;
	private static final int STATE_AD = 2;
	private static final int STATE_PAUSED = 3;
	private static final int STATE_COMPLETE = 4;
	
	private static final int ACTION_START_CONTENT = 1;
	private static final int ACTION_LOAD_AD = 2;
	private static final int ACTION_STOP_OR_END = 3;
	private static final int ACTION_SEEK = 4;
	private static final int ACTION_STOP = 5;
	private static final int ACTION_END = 6;
	private static final int ACTION_LOAD_STATIC = 7;
	private static final int ACTION_CLEAR_AD = 8;
	private static final int ACTION_SEND_ID3 = 9;
	private static final int ACTION_PLAY = 10;
	
	/**
	 * These are the same values getAdTypeCode returns for postroll, preroll, midroll and content.
	 * getAdType uses a different numbering.
	 */
	private static final int TYPE_POSTROLL = 0;
	private static final int TYPE_PREROLL = 1;
	private static final int TYPE_MIDROLL = 2;
	private static final int TYPE_CONTENT = 3;
	
	/**
	 * getAdType and isPostrollAd compare these case-insensitively.
	 */
	private static final String AD_TYPE_PREROLL = "preroll";
	private static final String AD_TYPE_MIDROLL = "midroll";
	private static final String AD_TYPE_POSTROLL = "postroll";
	
   	private int state = STATE_IDLE;
   	
	private AppSdk  appSdk = null;
	private SdkLogger logger = null;
	private EventJsonHelper jsonHelper = null;
	private JSONObject currentEvent;
	private JSONObject lastContentMetadata;
	private JSONObject lastAdMetadata;
	private JSONObject contentMetadata;
	private JSONObject adMetadata;
	private JSONObject staticMetadata;
	private JSONObject currentMetadata;
	/**
	 * The same object is passed to every play() call.
	 */
	private JSONObject playPayload = new JSONObject();
	private String playheadPosition;
	private String id3Data;
	/**
	 * A handler sets this just before a stop-or-end action to make it skip stop(), and that action
	 * clears it.
	 */
	private boolean stopPending = false;
	/**
	 * calibrateEventMetadata clears this when an ad event carries an invalid ad type, and the
	 * handlers then skip loading that ad.
	 */
	private boolean adAllowed = true;
	
	/**
	 * @deprecated use {@link #NielsenEventTracker(Context, JSONObject, IAppNotifier)} instead.
	 * Creating the NielsenEventTracker instance object using Context, configuration String and IAppNotifier parameter.
	 */
	@Deprecated
	public NielsenEventTracker(Context ctx, String config, IAppNotifier appNotifier)
	{
		try
		{
			if (config != null)
			{
				// The key is added to an object parsed from the string, which is then serialised
				// back. If parsing fails, the original string reaches AppSdk without the key.
				JSONObject jsonObjConfig = new JSONObject(config);
				jsonObjConfig.put("sdkapitype", "t");
				
				if (!(jsonObjConfig instanceof JSONObject )) 
				{
					config = jsonObjConfig.toString();
				}
				else 
				{
					config = JSONObjectInstrumentation.toString(jsonObjConfig);
				}
			}	
		}
		catch(JSONException e)
		{
			Log.e("MeterAPPSDK", "Exception occurred while creating NielsenEventTracker instance." + e.getMessage());
		}
		
		appSdk = new AppSdk(ctx, config, appNotifier);
		appSdk.setEventTrackerMode(true);
		// isValid and trackEvent both need appSdk and logger to be non-null.
		logger = appSdk.getLogger();
	}

	/**
	 * Creating the NielsenEventTracker instance object using Context, JSONObject and IAppNotifier parameter.
	 */
	public NielsenEventTracker(Context ctx, JSONObject config, IAppNotifier appNotifier)
	{
		
		try
		{
			if (config != null)
			{
				// This changes the caller's object. A null config is passed to AppSdk as null.
				config.put("sdkapitype", "t");
			}	
		}
		catch(JSONException e)
		{
			Log.e("MeterAPPSDK", "Exception occurred while creating NielsenEventTracker instance." + e.getMessage());
		}
		
		appSdk = new AppSdk(ctx, config, appNotifier);
		appSdk.setEventTrackerMode(true);
		logger = appSdk.getLogger();
	}	

	/**
	 * Check if object is valid
	 *
	 * @return true if valid and false otherwise
	 */
	public boolean isValid()
	{
		// Log API
		if (appSdk != null)
		{
			// Tracing happens before the validity check and is skipped once the tracker is closed.
			ApiTracer apiTracer = appSdk.getApiTracer();
			if (apiTracer != null)
				apiTracer.trace("isValid");
		}
		

		// Check validity
		boolean isValid =  ((appSdk != null) && (logger != null));
		
		if (logger != null) {
			logger.log('D', "isValid API - %s ", (isValid ? "TRUE" : "FALSE"));
		}
		
		// Return result
		return isValid;
	}
	
	/** Get NielsenId
	 * @return the Nielsen id, or an empty string without an SDK instance
	 */
	public String getNielsenId()
	{
		String nielsenId = "";
		
		if (appSdk != null)
			nielsenId = appSdk.getNielsenId();
		
		return nielsenId;
	}

	/** Get DeviceId
	 * @return the device id, or an empty string without an SDK instance
	 */
	public String getDeviceId()
	{
		// String to store device_id
		String deviceId = "";

		// Get deviceId
		if (appSdk != null)
			deviceId = appSdk.getDeviceId();

		// Return deviceId
		return deviceId;
	}
	
	/** Get VendorId
	 * @return the vendor id, or an empty string without an SDK instance
	 */
	public String getVendorId()
	{
		// String to store vendor_id
		String vendorId = "";

		// Get vendorId
		if (appSdk != null)
			vendorId = appSdk.getVendorId();

		// Return vendorId
		return vendorId;
	}

	/**
	 * Get the version of the SDK and meter
	 *
	 * @return String of the version number
	 */
	public static String getMeterVersion()
	{
		// Declare variables
		String version = null;

		// Get Version
		version = SdkLogger.getVersion();

		// Only a 15-character version gets the "t" suffix and is passed to EventJsonHelper, so 15
		// characters become 16 ending in t. Other lengths are returned unchanged. Each call starts
		// again from SdkLogger.getVersion().
		if ((version != null) && (version.length() == 15))
		{
			version += "t";
			EventJsonHelper.setMeterVersion(version);
		}

		// Display logs
		if (isDebugEnabled('D'))
			Log.d("MeterAPPSDK", "getMeterVersion API - " + ((version == null || version.isEmpty()) ? "NONE" : version));

		// Return version
		return version;
	}
	
	/** Get Last Event
	 * @return the last event, or an empty string without an SDK instance
	 */
	public String getLastEvent()
	{
		String lastEvent = "";
		
		if (appSdk != null)
			lastEvent = appSdk.getLastEvent();
		
		return lastEvent;
	}
	
	/** Get Last Error
	 * @return the last error, or an empty string without an SDK instance
	 */
	public String getLastError()
	{
		String lastError = "";
		
		if (appSdk != null)
			lastError = appSdk.getLastError();
		
		return lastError;
	}
	
	/** Call SDK API appDisableApi
	 * @param isChecked
	 */
	public void appDisableApi(boolean isChecked)
	{
		if (appSdk != null)
			appSdk.appDisableApi(isChecked);
	}

	/** Call SDK API getAppDisable
	 * @return true if the SDK is disabled
	 */
	public boolean getAppDisable()
	{
		boolean isSdkDisabled = false;
		
		if (appSdk != null)
			isSdkDisabled = appSdk.getAppDisable();
		
		return isSdkDisabled;
	}
	
	/** Get Opted Out URL 
	 * @return the opt out URL, or an empty string without an SDK instance
	 */
	public String userOptOutURLString()
	{
		String optedOutUrl = "";
		
		if (appSdk != null)
			optedOutUrl = appSdk.userOptOutURLString();
		
		return optedOutUrl;
	}
	
	/** Get OptedOut status
	 * @return true if the user opted out
	 */
	public boolean getOptOutStatus()
	{
		boolean isOptedOut = false;
		
		if (appSdk != null)
			isOptedOut = appSdk.getOptOutStatus();
		
		return isOptedOut;
	}
	
	
	/**
	 * Close the SDK module to release resources
	 */
	@Override
	public void close()
	{
		if (appSdk != null)
		{
			// Both references are dropped, so afterwards isValid returns false and trackEvent
			// returns early. A second close does nothing.
			appSdk.close();
			appSdk = null;
			logger = null;
		}
	}
	
	/**
	 * Notify the SDK when App moves from Background to Foreground
	 * 
	 * @param context
	 *            - current context
	 */
	public void appInForeground(final Context context) 
	{
		if ((appSdk != null) && (context != null))
		{
			appSdk.appInForeground(context);
		}

	}
	
	/**
	 * Notify the SDK when App moves from Foreground to Background
	 * 
	 * @param context
	 *            - current context
	 */
	public void appInBackground(final Context context)
	{
		if ((appSdk != null) && (context != null))
		{
			appSdk.appInBackground(context);
		}
	}
	
	/**
	 * Public function to provide the Demographic ID information
	 * 
	 * @return String containing Demographic ID
	 */
	public String getDemographicId()
	{
		String demographicId = "";
		
		if (appSdk != null)
			demographicId = appSdk.getDemographicId();
			
		return demographicId;
	}
	
	/**
	 * First party Id for the client
	 * 
	 * @return the first party id, or an empty string without an SDK instance
	 */
	public String getFirstPartyId() 
	{
		String firstPartyId = "";
		
		if (appSdk != null)
			firstPartyId = appSdk.getFirstPartyId();
		
		return firstPartyId;
	}
	
	/** Enable debug to help with debugging. Creates additional debug logs
	 * @param category
	 */
	public static void setDebug(char category) 
	{
		AppSdk.setDebug(category);
	}
	
	static boolean isDebugEnabled (char category) 
	{
		return AppSdk.isDebugEnabled(category);
	}

	public void suspend()
	{
		if (appSdk != null)
			appSdk.suspend();
	}

	/**
	 * Call this API to track the JSON event
	 */
	public void trackEvent(JSONObject jsonObject)
	{
		// Check if JSON Object is null
		if (jsonObject == null)
			return;
		
		// Check if instances are valid
		if ((appSdk == null) || (logger == null))
			return;
		
		// This is reset on every call before calibrateEventMetadata may clear it, so one invalid
		// ad type blocks only that event.
		adAllowed = true;
		ApiTracer apiTracer = appSdk.getApiTracer();
		if (apiTracer != null) {
			apiTracer.traceWithPayload("trackEvent", jsonObject);
		}
		logger.log('I', "trackEvent Called: %s ", (jsonObject instanceof JSONObject ? JSONObjectInstrumentation.toString(jsonObject) : jsonObject.toString() ));
		
		// The helper is taken from the logger on every call and kept for the handlers. Without it,
		// the event is dropped before opt-out and ottData are read.
		jsonHelper = logger.getJsonHelper();
		if (jsonHelper == null)
			return;
		
		// Check the event name
		String eventName = jsonHelper.getString(jsonObject, TRACK_EVENT_PARAM_EVENT);
		
		//checking for content && ads on throwing exception if type is passed blank
		String typeValue = jsonHelper.getString(jsonObject, TRACK_EVENT_PARAM_TYPE);
		int type = getAdTypeCode(typeValue);
		
		// A playhead event whose type maps to 8 or 7 is treated as content. The caller's object is
		// changed in place, and this must run before calibrateEventMetadata reads the type. A
		// top-level type of preroll, midroll or postroll is not rewritten, and it then matches
		// none of the content, ad or static branches in the state handlers.
		if ((eventName != null) && !eventName.isEmpty() && eventName.equalsIgnoreCase(TRACK_EVENT_PARAM_EVENT_PLAYHEAD) && (type == 8 || type == 7))
		{
						
			try
			{
				jsonObject.put(TRACK_EVENT_PARAM_TYPE, TRACK_EVENT_PARAM_TYPE_CONTENT);
				logger.log('W', "No video type passed or video type value is empty or it's invalid ! SDK will consider the video type as content.");
			}
			catch (Exception e)
			{
				logger.logException(e, 'E', "Exception occurred while inserting default type in JSON data.");
			}				
		}
		//checking for opt out params if passed then save it 
		String userOptOutParam = jsonHelper.getString(jsonObject, TRACK_EVENT_PARAM_OPTOUT);
		// Opt-out and ottData are applied before the event name and metadata are validated, so
		// they take effect even when the event is then rejected.
		if (userOptOutParam != null && !userOptOutParam.isEmpty())
			appSdk.userOptOut(userOptOutParam);
		
		JSONObject ottDataObject = jsonHelper.getJsonObject(jsonObject, TRACK_EVENT_PARAM_OTTDATA);
		// An empty ottData object is not forwarded.
		if (ottDataObject != null && ottDataObject.length() != 0)
			appSdk.updateOTT(ottDataObject);
		
		// Check if Event Name is Valid
		if ((eventName == null) || eventName.isEmpty() || (calibrateEventMetadata(jsonObject) == false))
		{
			// The event is dropped before currentEvent, playhead or state change, so the previous
			// values stay in place.
			logger.log('W', "Unable to process trackEvent api call.");
			return;
		}
		
		// Save the current event
		currentEvent = jsonObject;
		
		// Both values are read after calibration and kept as strings. A non-empty playhead or
		// non-empty id3 data is enough for content and ad events to be handled.
		playheadPosition = jsonHelper.getString(currentEvent, TRACK_EVENT_PARAM_PLAYHEADPOSITION);
		id3Data = jsonHelper.getString(currentEvent, TRACK_EVENT_PARAM_ID3DATA);
		
		// Based on state -> perform action
		switch (state)
		{
			case (STATE_IDLE):
				// Handle idle state
				handleIdleState(eventName);
				break;

			case (STATE_CONTENT):
				// Handle content state
				 handleContentState(eventName);
				break;

			case (STATE_AD):
				// Handle ad state
				handleAdState(eventName);
				break;

			case (STATE_COMPLETE):
				// Handling completed state for ad and content
				handleCompletedState(eventName);
				break;

			case (STATE_PAUSED):
				// Handling paused state for ad and content
				 handlePausedState(eventName);
				break;
				
			default:
				break;
		}
	}

	/**
	 * calibrate the metadata content & metadata ad inside trackEvent api call for the invalid and empty "type" value
	 */
	private boolean calibrateEventMetadata(JSONObject jsonObject)
	{
		//checking for null jsonobject and return true always
		if ((jsonObject == null) || (jsonHelper == null))
		{
			// Without a helper there is nothing to calibrate and the event is let through.
			return true;
		}
		
		try
		{
			final String mediaEvent;
			JSONObject contentValue;
			JSONObject adValue;
			JSONObject staticValue;
			int contentType, adType, staticType;
			
			// If the type reads as null, equalsIgnoreCase below throws and the catch returns true,
			// so the event still proceeds.
			mediaEvent = jsonHelper.getString(jsonObject, TRACK_EVENT_PARAM_TYPE);
			JSONObject metadata = jsonHelper.getJsonObject(jsonObject, TRACK_EVENT_PARAM_METADATA);
			contentValue = jsonHelper.getJsonObject(metadata, TRACK_EVENT_PARAM_METADATA_CONTENT);
			adValue = jsonHelper.getJsonObject(metadata, TRACK_EVENT_PARAM_METADATA_AD);
			staticValue = jsonHelper.getJsonObject(metadata, TRACK_EVENT_PARAM_METADATA_STATIC);
			
			if (mediaEvent.equalsIgnoreCase(TRACK_EVENT_PARAM_TYPE_CONTENT))
			{
				if ((contentValue != null) && (contentValue.length() > 0))
				{
					String type = jsonHelper.getString(contentValue, TRACK_EVENT_PARAM_TYPE);
					contentType = getAdTypeCode(type);
					// The content metadata gets type "content" whenever its own type is anything
					// else, including missing.
					if (contentType != TYPE_CONTENT)
					{
						// Getting Metadata JSON from track event JSON
						jsonHelper.getJsonObject(metadata, TRACK_EVENT_PARAM_METADATA_CONTENT).put(TRACK_EVENT_PARAM_TYPE, TRACK_EVENT_PARAM_TYPE_CONTENT);
					}
				}
			}
			else if (mediaEvent.equalsIgnoreCase(TRACK_EVENT_PARAM_TYPE_AD))
			{
				if ((adValue != null) && (adValue.length() > 0))
				{
					String type = jsonHelper.getString(adValue, TRACK_EVENT_PARAM_TYPE);
					adType = getAdTypeCode(type);
					// Only preroll, midroll and postroll count as ad types. "ad" itself (code 6)
					// or anything else clears adAllowed, and every handler then skips loading this
					// ad while still sending id3 data.
					if (adType == TYPE_PREROLL || adType == TYPE_MIDROLL || adType == TYPE_POSTROLL)
					{
						if (contentValue != null)
						{
							// A non-empty content object is retyped as content. An empty one is
							// replaced by lastContentMetadata only when both a last content and a
							// last ad exist and this ad differs from the last. A missing content
							// object stays missing.
							if (contentValue.length() > 0)
							{
								String typeContent = jsonHelper.getString(contentValue, TRACK_EVENT_PARAM_TYPE);
								contentType = getAdTypeCode(typeContent);
								if (contentType != TYPE_CONTENT)
								{
									jsonHelper.getJsonObject(metadata, TRACK_EVENT_PARAM_METADATA_CONTENT).put(TRACK_EVENT_PARAM_TYPE, TRACK_EVENT_PARAM_TYPE_CONTENT);
								}
							}
							else if ( (lastContentMetadata != null) && (lastAdMetadata != null) && !jsonHelper.isEqual(lastAdMetadata, adValue))
							{
								// This stores the lastContentMetadata object itself in the
								// caller's event.
								jsonHelper.getJsonObject(jsonObject, TRACK_EVENT_PARAM_METADATA).put(TRACK_EVENT_PARAM_METADATA_CONTENT, lastContentMetadata);
							}
						}
					}
					else
					{
						adAllowed = false;
						logger.log('W', "Unable to process the ad metadata in the trackEvent api call as the passed type is invalid.");
					}
				}
			}
			else if (mediaEvent.equalsIgnoreCase(TRACK_EVENT_PARAM_TYPE_STATIC))
			{
				// This is the only path that returns false: a static event must carry non-empty
				// static metadata or the whole call is rejected.
				if ((staticValue != null) && (staticValue.length() > 0))
				{
					String type = jsonHelper.getString(staticValue, TRACK_EVENT_PARAM_TYPE);
					staticType = getAdTypeCode(type);
					// 4 is the code for "static".
					if (staticType != 4)
					{
						jsonHelper.getJsonObject(metadata, TRACK_EVENT_PARAM_METADATA_STATIC).put(TRACK_EVENT_PARAM_TYPE, TRACK_EVENT_PARAM_TYPE_STATIC);
					}
				}
				else
					return false;
			}
		}
		catch (JSONException e)
		{
			logger.logException(e, 'E', "JSONException occurred while calibrating the trackEvent Json payload. EXCEPTION : %s ", e.getMessage());
			return true;
		}
		catch (Exception e)
		{
			logger.logException(e, 'E', "Exception occurred while calibrating the trackEvent Json payload. EXCEPTION : %s ", e.getMessage());
			return true;
		}

		return true;
	}
	
	
	/**
	 * The flags mean different things per action. In ACTION_START_CONTENT and ACTION_STOP_OR_END,
	 * stopRatherThanEnd picks stop() over end() (stop-or-end only), play calls play(), loadAd
	 * loads adMetadata and stores it as lastAdMetadata, and loadContent loads contentMetadata and
	 * stores it as lastContentMetadata. ACTION_LOAD_AD reads only loadAd, and the other
	 * actions ignore all four. Content metadata is always loaded before ad metadata, and the
	 * playhead is always sent last.
	 */
	void performAction(int actionType, boolean stopRatherThanEnd, boolean play, boolean loadAd, boolean loadContent)
	{
		try
		{

			switch (actionType)
			{
				case (ACTION_START_CONTENT):
				{
					if (play == true)
						appSdk.play(playPayload);
					
					if (loadContent == true)
					{
						appSdk.loadMetadata(contentMetadata);
						lastContentMetadata = contentMetadata;
					}	
					
					if (loadAd == true)
					{
						appSdk.loadMetadata(adMetadata);
						lastAdMetadata = adMetadata;
					}	
					
					if ((playheadPosition != null) && !playheadPosition.isEmpty())
					{
						// Long.parseLong throws on text that is not a whole number, such as
						// "12.5". The catch below logs it. Because this is the last step, the
						// metadata above has already been loaded.
						appSdk.setPlayheadPosition(Long.parseLong(playheadPosition));
					}
				}
				break;
				
				case (ACTION_LOAD_AD):
				{
					if (loadAd == true)
					{
						appSdk.loadMetadata(adMetadata);
						lastAdMetadata = adMetadata;
					}	
												
					if ((playheadPosition != null) && !playheadPosition.isEmpty())
					{
						appSdk.setPlayheadPosition(Long.parseLong(playheadPosition));
					}
				}
				break;
				
				case (ACTION_STOP_OR_END):
				{
					// When the caller set stopPending just before this call, stop() is skipped and
					// the same content is only reloaded. The flag is cleared either way, so it
					// affects a single call. With stopRatherThanEnd false, end() runs and the flag is not
					// consulted.
					if (stopRatherThanEnd == true)
					{
						if (stopPending == false)
							appSdk.stop();

						stopPending = false;
					}
					else
					{
						appSdk.end();
					}
					
					// Then continue the same way as a content start
					if (play == true)
						appSdk.play(playPayload);
					
					if (loadContent == true)
					{
						appSdk.loadMetadata(contentMetadata);
						lastContentMetadata = contentMetadata;
					}	
					
					if (loadAd == true)
					{
						appSdk.loadMetadata(adMetadata);
						lastAdMetadata = adMetadata;
					}	
					
					if ((playheadPosition != null) && !playheadPosition.isEmpty())
					{
						appSdk.setPlayheadPosition(Long.parseLong(playheadPosition));
					}
				}
				break;
											
				case (ACTION_SEEK):
				{
					if ((playheadPosition != null) && !playheadPosition.isEmpty())
					{
						appSdk.setPlayheadPosition(Long.parseLong(playheadPosition));
					}
				}
				break;
				
				case (ACTION_STOP):
				{
						appSdk.stop();
				}	
				break;
				case (ACTION_END):
				{
						appSdk.end();
				}	
				break;
						
				case (ACTION_LOAD_STATIC):
				{
						appSdk.loadMetadata(staticMetadata);
				}	
				break;
				
				case (ACTION_CLEAR_AD):
				{
						if (logger != null)
							logger.onAdStop();
						
						// lastAdMetadata is emptied in place instead of being set to null. It
						// stays non-null with length 0, so isPostrollAd turns false while the null
						// checks in handleAdState and handlePostrollState still pass and compare
						// against an empty object.
						if (lastAdMetadata != null)
						{
							Iterator<String> keys = lastAdMetadata.keys();
							// When a load action set lastAdMetadata, it is the same object as
							// adMetadata, which is emptied along with it.
							while (keys.hasNext() && lastAdMetadata.length() > 0)
							{
								// Take the first remaining key from a fresh iterator on every removal
								lastAdMetadata.remove(lastAdMetadata.keys().next());
							}
						}	
				}	
				break;
				
				case (ACTION_SEND_ID3):
				{
					if ((id3Data != null) && !id3Data.isEmpty())
					{
						appSdk.sendID3(id3Data);
					}
				}	
				break;
				case (ACTION_PLAY):
				{
					appSdk.play(playPayload);
				}	
				break;				
				default:
					break;
			}
		}
		catch(Exception e)
		{
			if (logger != null)
			{
				final String errorMessage = "Exception occurred while handling track event idle state";
				logger.logException(e, 'E', errorMessage);
			}
		}
	}

	private void handleIdleState(String eventName)
	{
		// Only playhead events leave idle, and content or ad also need a playhead or id3 data.
		// Static loads its metadata but stays idle.
		try
		{
			// For eventName: playhead
			if (eventName.equalsIgnoreCase(TRACK_EVENT_PARAM_EVENT_PLAYHEAD))
			{
				// For media event: content
				final String mediaEvent = jsonHelper.getString(currentEvent, TRACK_EVENT_PARAM_TYPE);
				// play() is sent before the content metadata. STATE_CONTENT is set even when no
				// content metadata was present.
				if (mediaEvent.equalsIgnoreCase(TRACK_EVENT_PARAM_TYPE_CONTENT) && ((playheadPosition != null && !playheadPosition.isEmpty()) || (id3Data != null && !id3Data.isEmpty())))
				{
					// Getting Metadata JSON from track event JSON
					currentMetadata = jsonHelper.getJsonObject(currentEvent, TRACK_EVENT_PARAM_METADATA);
					
					// Getting Content Metadata JSON from track event JSON
					contentMetadata = jsonHelper.getJsonObject(currentMetadata, TRACK_EVENT_PARAM_METADATA_CONTENT);
						
					// Play
					performAction(ACTION_PLAY, false, false, false, false);
					
					// Start content
					if ( (contentMetadata != null) && (contentMetadata.length() != 0) )
						performAction(ACTION_START_CONTENT, false, false, false, true);
					
					//send id3 data
					performAction(ACTION_SEND_ID3, false, false, false, false);
					
					// Updating State
					state = STATE_CONTENT;
				}
				
				// For media event: ad
				// On ad we can start an ad or starting the content of same type for pre-roll or multiple ad streaming. We can load them under the same state.
				else if (mediaEvent.equalsIgnoreCase(TRACK_EVENT_PARAM_TYPE_AD) && ((playheadPosition != null && !playheadPosition.isEmpty()) || (id3Data != null && !id3Data.isEmpty())))
				{
					// Getting Metadata JSON from track event JSON
					currentMetadata = jsonHelper.getJsonObject(currentEvent, TRACK_EVENT_PARAM_METADATA);
					
					// Getting Content Metadata JSON from track event JSON
					contentMetadata = jsonHelper.getJsonObject(currentMetadata, TRACK_EVENT_PARAM_METADATA_CONTENT);
					
					// Getting Ad Metadata JSON from track event JSON
					adMetadata = jsonHelper.getJsonObject(currentMetadata, TRACK_EVENT_PARAM_METADATA_AD);
					
					
					// Play
					performAction(ACTION_PLAY, false, false, false, false);
										
					// Start ad
					if ( (contentMetadata != null) && (contentMetadata.length() != 0) && (adMetadata != null) && (adMetadata.length() != 0) && (adAllowed == true))
						performAction(ACTION_START_CONTENT, false, false, true, true);
					
					//send id3 data
					performAction(ACTION_SEND_ID3, false, false, false, false);
					
					// Updating State
					state = STATE_AD;
				}			
				
				// For media event: static					
				else if (mediaEvent.equalsIgnoreCase(TRACK_EVENT_PARAM_TYPE_STATIC))
				{
					// Getting Metadata JSON from track event JSON
					currentMetadata = jsonHelper.getJsonObject(currentEvent, TRACK_EVENT_PARAM_METADATA);
					
					// Getting Static Metadata JSON from track event JSON
					staticMetadata = jsonHelper.getJsonObject(currentMetadata, TRACK_EVENT_PARAM_METADATA_STATIC);
						
					// Start static content
					if ( (staticMetadata != null) && (staticMetadata.length() != 0) )
						performAction(ACTION_LOAD_STATIC, false, false, false, true);

				}
			}	
		}
		catch(RuntimeException e)
		{
			if (logger != null)
			{
				final String errorMessage = "RuntimeException occured while handling track event idle state";
				logger.logException(e, 'E', errorMessage);
			}	
		}
		catch(Exception e)
		{
			if (logger != null)
			{
				final String errorMessage = "Exception occured while handling track event idle state";
				logger.logException(e, 'E', errorMessage);
			}
		}
	}


	/**
	 * Handles events while content is playing. A playhead event with ad type moves to STATE_AD
	 * even if the ad is not allowed, pause moves to STATE_PAUSED, and complete moves to
	 * STATE_COMPLETE unless the event type is static.
	 */
	void handleContentState(String eventName)
	{
		try
		{
			// For media event: content
			final String mediaEvent = jsonHelper.getString(currentEvent, TRACK_EVENT_PARAM_TYPE);
			
			// For eventName: playhead
			if (eventName.equalsIgnoreCase(TRACK_EVENT_PARAM_EVENT_PLAYHEAD))
			{
				// Getting asset id
				String assetId = getAssetId();
		
				if (mediaEvent.equalsIgnoreCase(TRACK_EVENT_PARAM_TYPE_CONTENT) && ((playheadPosition != null && !playheadPosition.isEmpty()) || (id3Data != null && !id3Data.isEmpty())))
				{
					// Getting Metadata JSON from track event JSON
					currentMetadata = jsonHelper.getJsonObject(currentEvent, TRACK_EVENT_PARAM_METADATA);
					
					// Getting Content Metadata JSON from track event JSON
					contentMetadata = jsonHelper.getJsonObject(currentMetadata, TRACK_EVENT_PARAM_METADATA_CONTENT);
						
					// Only handle the content when its metadata is available
					if ( (contentMetadata != null) && (contentMetadata.length() != 0) )
					{
						//play state start
						if (lastContentMetadata == null)
						{
							// Start new content
							performAction(ACTION_START_CONTENT, false, false, false, true);
						}	
						// Check if the metadata has changed
						else if (jsonHelper.isEqual(lastContentMetadata, contentMetadata) == false)
						{
							// Seek
							performAction(ACTION_SEEK, false, false, false, true);
						}
						// If last content id is available and same as current id
						else if ( (lastContentMetadata.length() != 0) && (jsonHelper.getString(lastContentMetadata, assetId).equals(jsonHelper.getString(contentMetadata, assetId)) == true) )
						{
							// This is marked so the stop-or-end action below skips stop(). With
							// unchanged metadata and the same asset id, only the content metadata
							// and playhead are sent again.
							stopPending = true;
							
							// Stop
							performAction(ACTION_STOP_OR_END, true, false, false, true);
						}
						// Last content id is missing or is not matching with the current
						else
						{
							// This is also marked pending, so this branch does not stop either. It
							// calls play() and reloads the content.
							stopPending = true;
							
							// Stop + Start
							performAction(ACTION_STOP_OR_END, true, true, false, true);
						}
					}
					
					//send id3 data
					performAction(ACTION_SEND_ID3, false, false, false, false);
				}
				else if (mediaEvent.equalsIgnoreCase(TRACK_EVENT_PARAM_TYPE_AD) && ((playheadPosition != null && !playheadPosition.isEmpty()) || (id3Data != null && !id3Data.isEmpty())))
				{
					// Getting Metadata JSON from track event JSON
					currentMetadata = jsonHelper.getJsonObject(currentEvent, TRACK_EVENT_PARAM_METADATA);
					
					// Getting Content Metadata JSON from track event JSON
					contentMetadata = jsonHelper.getJsonObject(currentMetadata, TRACK_EVENT_PARAM_METADATA_CONTENT);
					
					// Getting Ad Metadata JSON from track event JSON
					adMetadata = jsonHelper.getJsonObject(currentMetadata, TRACK_EVENT_PARAM_METADATA_AD);
					
					// Only handle the ad when content and ad metadata are available and the ad is allowed
					if ( (contentMetadata != null) && (contentMetadata.length() != 0) && (adMetadata != null) && (adMetadata.length() != 0) && (adAllowed == true) )
					{
						//play state start
						if (lastContentMetadata == null)
						{
							// Start new content
							performAction(ACTION_START_CONTENT, false, false, true, true);
						}	
						// Check if the metadata has changed
						else if (jsonHelper.isEqual(lastContentMetadata, contentMetadata) == false)
						{
							// End before a postroll ad
							if (getAdType(adMetadata) == 3)
								performAction(ACTION_END, false, false, false, false);
							
							// Start new ad
							performAction(ACTION_LOAD_AD, false, false, true, true);
						}
						// If last content id is available and same as current id
						else if ( (lastContentMetadata.length() != 0) && (jsonHelper.getString(lastContentMetadata, assetId).equals(jsonHelper.getString(contentMetadata, assetId)) == true) )
						{
							// This is the same as the content branch, with the ad metadata loaded
							// after the content.
							stopPending = true;
							
							// Stop
							performAction(ACTION_STOP_OR_END, true, false, true, true);
						}
						// Last content id is missing or is not matching with the current
						else
						{
							// This is pending as well, so play() runs and content then ad are
							// reloaded without stop().
							stopPending = true;
							
							// Stop + Start
							performAction(ACTION_STOP_OR_END, true, true, true, true);
						}
					}
					
					//send id3 data
					performAction(ACTION_SEND_ID3, false, false, false, false);
					
					// Updating State
					state = STATE_AD;
				}
				else if (mediaEvent.equalsIgnoreCase(TRACK_EVENT_PARAM_TYPE_STATIC))
				{
					// Getting Metadata JSON from track event JSON
					currentMetadata = jsonHelper.getJsonObject(currentEvent, TRACK_EVENT_PARAM_METADATA);
					
					// Getting Static Metadata JSON from track event JSON
					staticMetadata = jsonHelper.getJsonObject(currentMetadata, TRACK_EVENT_PARAM_METADATA_STATIC);
						
					// Start static content
					if ( (staticMetadata != null) && (staticMetadata.length() != 0) )
						performAction(ACTION_LOAD_STATIC, false, false, false, true);
				}
			}
			
			// For eventName: pause
			else if (eventName.equalsIgnoreCase(TRACK_EVENT_PARAM_EVENT_PAUSE))
			{
				// Pause
				performAction(ACTION_STOP, false, false, false, true);
				
				// Updating State
				state = STATE_PAUSED;
			}
			
			// for event name complete
			else if (eventName.equalsIgnoreCase(TRACK_EVENT_PARAM_EVENT_COMPLETE) && !(mediaEvent.equalsIgnoreCase(TRACK_EVENT_PARAM_TYPE_STATIC)))
			{
				// End
				performAction(ACTION_END, false, false, false, true);
				
				// Updating State
				state = STATE_COMPLETE;
			}
		}
		catch(RuntimeException e)
		{
			if (logger != null)
			{
				final String errorMessage = "RuntimeException occurred while handling track event content state";
				logger.logException(e, 'E', errorMessage);
			}	
		}
		catch(Exception e)
		{
			if (logger != null)
			{
				final String errorMessage = "Exception occurred while handling track event content state";
				logger.logException(e, 'E', errorMessage);
			}	
		}
	}

	/**
	 * Handles events while an ad is playing. A content playhead returns to STATE_CONTENT, and an
	 * ad playhead with missing metadata or a blocked ad sends only id3 data and keeps the state.
	 */
	void handleAdState(String eventName)
	{
		try
		{
			// For media event: ad
			final String mediaEvent = jsonHelper.getString(currentEvent, TRACK_EVENT_PARAM_TYPE);
			
			// A postroll ad is handled separately
			if (isPostrollAd() == true)
			{
				// Routing depends on lastAdMetadata, so a postroll that was loaded earlier takes
				// every event type, including pause, complete and adStop.
				handlePostrollState(eventName);
			}
			else
			{
				// For eventName: playhead
				if (eventName.equalsIgnoreCase(TRACK_EVENT_PARAM_EVENT_PLAYHEAD))
				{
					// Getting asset id
					String assetId = getAssetId();
		
					// Returning from an ad: the same asset id reloads content without play(),
					// while a different one ends, calls play() and loads it as a new stream.
					if (mediaEvent.equalsIgnoreCase(TRACK_EVENT_PARAM_TYPE_CONTENT) && ((playheadPosition != null && !playheadPosition.isEmpty()) || (id3Data != null && !id3Data.isEmpty())))
					{
						// Getting Metadata JSON from track event JSON
						currentMetadata = jsonHelper.getJsonObject(currentEvent, TRACK_EVENT_PARAM_METADATA);
						
						// Getting Content Metadata JSON from track event JSON
						contentMetadata = jsonHelper.getJsonObject(currentMetadata, TRACK_EVENT_PARAM_METADATA_CONTENT);
						
						// Only handle the content when its metadata is available
						if ( (contentMetadata != null) && (contentMetadata.length() != 0) )
						{
							// If there is no last content metadata
							if ((lastContentMetadata == null))
							{
								// Start new content
								performAction(ACTION_START_CONTENT, false, false, false, true);
							}	
							// If last content id is available and same as current id
							else if ( (lastContentMetadata.length() != 0) && (jsonHelper.getString(lastContentMetadata, assetId).equals(jsonHelper.getString(contentMetadata, assetId)) == true) )
							{

								// Start new content
								performAction(ACTION_START_CONTENT, false, false, false, true);
							}
							// Last content id is missing or is not matching with the current
							else
							{
								// Simulate change of stream
								performAction(ACTION_STOP_OR_END, false, true, false, true);
							}
						}
						
						//send id3 data
						performAction(ACTION_SEND_ID3, false, false, false, false);
						
						// Updating State
						state = STATE_CONTENT;
					}
					else if (mediaEvent.equalsIgnoreCase(TRACK_EVENT_PARAM_TYPE_AD) && ((playheadPosition != null && !playheadPosition.isEmpty()) || (id3Data != null && !id3Data.isEmpty())))
					{
						// Getting Metadata JSON from track event JSON
						currentMetadata = jsonHelper.getJsonObject(currentEvent, TRACK_EVENT_PARAM_METADATA);
						
						// Getting Content Metadata JSON from track event JSON
						contentMetadata = jsonHelper.getJsonObject(currentMetadata, TRACK_EVENT_PARAM_METADATA_CONTENT);
						
						// Getting Ad Metadata JSON from track event JSON
						adMetadata = jsonHelper.getJsonObject(currentMetadata, TRACK_EVENT_PARAM_METADATA_AD);
						
						// Without content or ad metadata, or if the ad is not allowed, only send id3 data
						if ( (contentMetadata == null) || (adMetadata == null) || (contentMetadata.length() == 0) || (adMetadata.length() == 0) || (adAllowed == false) )
						{
							//send id3 data
							performAction(ACTION_SEND_ID3, false, false, false, false);
							
							// Break
							return;
						}
						
						// If either the last content or the last ad is missing, both are loaded
						// fresh, so the comparisons below never see a null last value.
						if ((lastContentMetadata == null) || (lastAdMetadata == null))
						{
							// Start new content
							performAction(ACTION_START_CONTENT, false, false, true, true);
						}	
						// Handling metadata change use cases
						// Both content and ad metadata have changed
						else if ( (jsonHelper.isEqual(lastContentMetadata, contentMetadata) == false) && (jsonHelper.isEqual(lastAdMetadata, adMetadata) == false) )
						{
							// Seek
							performAction(ACTION_SEEK, false, false, false, true);
						}
						// Content metadata is changed but ad metadata is not changed
						else if ( (jsonHelper.isEqual(lastContentMetadata, contentMetadata) == false) && (jsonHelper.isEqual(lastAdMetadata, adMetadata) == true) )
						{
							// A postroll ad stops before loading the ad
							if (getAdType(adMetadata) == 3)
							{
								// Stop
								performAction(ACTION_STOP, false, false, false, false);

								// Load ad
								performAction(ACTION_STOP_OR_END, false, false, true, false);
							}
							else
							{
								// Load ad
								performAction(ACTION_STOP_OR_END, true, false, true, false);
							}
						}
						// Content metadata not changed and content id is same as current id
						else if ( (jsonHelper.isEqual(lastContentMetadata, contentMetadata) == true) && (lastContentMetadata.length() != 0) && (jsonHelper.getString(lastContentMetadata, assetId).equals(jsonHelper.getString(contentMetadata, assetId)) == true) )
						{
							// With unchanged content and the same asset id, stop() is skipped and
							// content then ad metadata are reloaded.
							stopPending = true;
							
							// Stop + Start content
							performAction(ACTION_STOP_OR_END, true, false, true, true);
						}
						else
						{
							// Simulate change of stream
							performAction(ACTION_STOP_OR_END, false, true, true, true);
						}
							
						//send id3 data
						performAction(ACTION_SEND_ID3, false, false, false, false);					
					}			
					
					// For media event: static					
					else if (mediaEvent.equalsIgnoreCase(TRACK_EVENT_PARAM_TYPE_STATIC))
					{
						// Getting Metadata JSON from track event JSON
						currentMetadata = jsonHelper.getJsonObject(currentEvent, TRACK_EVENT_PARAM_METADATA);
						
						// Getting Static Metadata JSON from track event JSON
						staticMetadata = jsonHelper.getJsonObject(currentMetadata, TRACK_EVENT_PARAM_METADATA_STATIC);
							
						// Start static content
						if ( (staticMetadata != null) && (staticMetadata.length() != 0) )
							performAction(ACTION_LOAD_STATIC, false, false, false, true);
					}
				}
				
				// For eventName: pause
				else if (eventName.equalsIgnoreCase(TRACK_EVENT_PARAM_EVENT_PAUSE))
				{
					// Pause
					performAction(ACTION_STOP, false, false, false, true);
					
					// Updating State
					state = STATE_PAUSED;
				}
				
				// for event name complete
				else if (eventName.equalsIgnoreCase(TRACK_EVENT_PARAM_EVENT_COMPLETE) && !(mediaEvent.equalsIgnoreCase(TRACK_EVENT_PARAM_TYPE_STATIC)))
				{
					// End
					performAction(ACTION_END, false, false, false, true);
					
					// Updating State
					state = STATE_COMPLETE;
				}
				else if (eventName.equalsIgnoreCase(TRACK_EVENT_PARAM_EVENT_ADSTOP))
				{
					// adStop clears the last ad and moves to STATE_PAUSED, so the next playhead
					// event is resolved by handlePausedState.
					performAction(ACTION_CLEAR_AD, false, false, false, false);
					
					// Updating State
					state = STATE_PAUSED;
				}
			}
		}
		catch(RuntimeException e)
		{
			if (logger != null)
			{
				final String errorMessage = "RuntimeException occurred while handling track event ad state";
				logger.logException(e, 'E', errorMessage);
			}	
		}
		catch(Exception e)
		{
			if (logger != null)
			{
				final String errorMessage = "Exception occurred while handling track event ad state";
				logger.logException(e, 'E', errorMessage);
			}	
		}
	}

	private void handleCompletedState(String eventName)
	{
		try
		{
			// For eventName: playhead
			if (eventName.equalsIgnoreCase(TRACK_EVENT_PARAM_EVENT_PLAYHEAD))
			{
				final String mediaEvent = jsonHelper.getString(currentEvent, TRACK_EVENT_PARAM_TYPE);

				// Getting asset id
				String assetId = getAssetId();
				// After complete, content always gets play() before its metadata. The state
				// becomes STATE_CONTENT even without content metadata.
				if (mediaEvent.equalsIgnoreCase(TRACK_EVENT_PARAM_TYPE_CONTENT) && ((playheadPosition != null && !playheadPosition.isEmpty()) || (id3Data != null && !id3Data.isEmpty())))
				{
					// Getting Metadata JSON from track event JSON
					currentMetadata = jsonHelper.getJsonObject(currentEvent, TRACK_EVENT_PARAM_METADATA);
					contentMetadata = jsonHelper.getJsonObject(currentMetadata, TRACK_EVENT_PARAM_METADATA_CONTENT);
		
					// Play
					performAction(ACTION_PLAY, false, false, false, false);
					
					// Start content
					if ( (contentMetadata != null) && (contentMetadata.length() != 0) )
						performAction(ACTION_START_CONTENT, false, false, false, true);
					
					//send id3 data
					performAction(ACTION_SEND_ID3, false, false, false, false);
					
					// Pause, complete and adStop are not handled in the completed state.
					state = STATE_CONTENT;
				}
				
				// On ad we can start an ad or light content as well. We can load them under the same state.
				else if (mediaEvent.equalsIgnoreCase(TRACK_EVENT_PARAM_TYPE_AD) && ((playheadPosition != null && !playheadPosition.isEmpty()) || (id3Data != null && !id3Data.isEmpty())))
				{
					// Getting Metadata JSON from track event JSON
					currentMetadata = jsonHelper.getJsonObject(currentEvent, TRACK_EVENT_PARAM_METADATA);
					
					// Getting Content Metadata JSON from track event JSON
					contentMetadata = jsonHelper.getJsonObject(currentMetadata, TRACK_EVENT_PARAM_METADATA_CONTENT);
					
					// Getting Ad Metadata JSON from track event JSON
					adMetadata = jsonHelper.getJsonObject(currentMetadata, TRACK_EVENT_PARAM_METADATA_AD);
					
					// Only handle the ad when content, ad and last content metadata are available and the ad is allowed
					if ( (contentMetadata != null) && (contentMetadata.length() != 0) && (adMetadata != null) && (adMetadata.length() != 0) && (lastContentMetadata != null) && (adAllowed == true) )
					{
						// Check if the metadata has changed
						if  (jsonHelper.isEqual(lastContentMetadata, contentMetadata) == false)
						{	
							// If the new ad is not a postroll start new content
							if (getAdType(adMetadata) != 3)
							{
								// Start new content of any type
								performAction(ACTION_START_CONTENT, false, true, true, true);
							}
							else
							{
								// Checking if last ad is available
								if (lastAdMetadata != null)
								{
									// Load the ad only if it matches the last ad
									if  (jsonHelper.isEqual(adMetadata, lastAdMetadata) == true)
									{
										// No change of content type just ad
										performAction(ACTION_LOAD_AD, false, false, true, true);
									}
								}
								else
								{
									// No change of content type just ad
									performAction(ACTION_LOAD_AD, false, false, true, true);
								}
							}
							
						}
						// Metadata not changed, compare the content ids
						else 
						{
							// The metadata is unchanged here. The same asset id reloads content
							// and ad without play(), and any other id calls play() first.
							if (jsonHelper.getString(lastContentMetadata, assetId).equals(jsonHelper.getString(contentMetadata, assetId)) == true) 
							{
								performAction(ACTION_START_CONTENT, false, false, true, true);
							}	
							else
							{
								// Change of stream not stop then play again
								performAction(ACTION_START_CONTENT, false, true, true, true);
							}
						}	
					}
					//send id3 data
					performAction(ACTION_SEND_ID3, false, false, false, false);
					
					// Updating State
					state = STATE_AD;
				}
				else if (mediaEvent.equalsIgnoreCase(TRACK_EVENT_PARAM_TYPE_STATIC))
				{
					// Getting Metadata JSON from track event JSON
					currentMetadata = jsonHelper.getJsonObject(currentEvent, TRACK_EVENT_PARAM_METADATA);
					
					// Getting Static Metadata JSON from track event JSON
					staticMetadata = jsonHelper.getJsonObject(currentMetadata, TRACK_EVENT_PARAM_METADATA_STATIC);
						
					// Start static content
					if ( (staticMetadata != null) && (staticMetadata.length() != 0) )
						performAction(ACTION_LOAD_STATIC, false, false, false, true);
				}
			}

		}
		catch(RuntimeException e)
		{
			if (logger != null)
			{
				final String errorMessage = "RuntimeException occurred while handling track event completed state";
				logger.logException(e, 'E', errorMessage);
			}	
		}
		catch(Exception e)
		{
			if (logger != null)
			{
				final String errorMessage = "Exception occurred while handling track event completed state";
				logger.logException(e, 'E', errorMessage);
			}	
		}
	}

	void handlePausedState(String eventName) 
	{
		// Only playhead and complete events act while paused. A repeated pause or an adStop is
		// ignored.
		try
		{
			// For media event: content
			final String mediaEvent = jsonHelper.getString(currentEvent, TRACK_EVENT_PARAM_TYPE);
			
			// For eventName: playhead
			if (eventName.equalsIgnoreCase(TRACK_EVENT_PARAM_EVENT_PLAYHEAD))
			{
				// Getting asset id
				String assetId = getAssetId();
		
				// Resuming content always reloads its metadata. play() is called only in the last
				// branch, when the stored metadata is empty or the asset ids differ.
				if (mediaEvent.equalsIgnoreCase(TRACK_EVENT_PARAM_TYPE_CONTENT) && ((playheadPosition != null && !playheadPosition.isEmpty()) || (id3Data != null && !id3Data.isEmpty())))
				{
					// Getting Metadata JSON from track event JSON
					currentMetadata = jsonHelper.getJsonObject(currentEvent, TRACK_EVENT_PARAM_METADATA);
					
					// Getting Content Metadata JSON from track event JSON
					contentMetadata = jsonHelper.getJsonObject(currentMetadata, TRACK_EVENT_PARAM_METADATA_CONTENT);
						
					// Only handle the content when its metadata is available
					if ( (contentMetadata != null) && (contentMetadata.length() != 0) )
					{
						//if there is no last content the start new
						if (lastContentMetadata == null)
						{
							// Start new content
							performAction(ACTION_START_CONTENT, false, false, false, true);
						}
						// Check if the metadata has changed
						else if (jsonHelper.isEqual(lastContentMetadata, contentMetadata) == false)
						{
							// Start new content
							performAction(ACTION_START_CONTENT, false, false, false, true);
						}
						// If last content id is available and same as current id
						else if ( (lastContentMetadata.length() != 0) && (jsonHelper.getString(lastContentMetadata, assetId).equals(jsonHelper.getString(contentMetadata, assetId)) == true) )
						{
							// Start new content
							performAction(ACTION_START_CONTENT, false, false, false, true);
						}
						// Last content id is missing or is not matching with the current
						else
						{
							// Play and start content
							performAction(ACTION_START_CONTENT, false, true, false, true);
						}
					}
					
					//send id3 data
					performAction(ACTION_SEND_ID3, false, false, false, false);
					
					//update state
					state = STATE_CONTENT;
				}
				else if (mediaEvent.equalsIgnoreCase(TRACK_EVENT_PARAM_TYPE_AD) && ((playheadPosition != null && !playheadPosition.isEmpty()) || (id3Data != null && !id3Data.isEmpty())))
				{
					// Getting Metadata JSON from track event JSON
					currentMetadata = jsonHelper.getJsonObject(currentEvent, TRACK_EVENT_PARAM_METADATA);
					
					// Getting Content Metadata JSON from track event JSON
					contentMetadata = jsonHelper.getJsonObject(currentMetadata, TRACK_EVENT_PARAM_METADATA_CONTENT);
					
					// Getting Ad Metadata JSON from track event JSON
					adMetadata = jsonHelper.getJsonObject(currentMetadata, TRACK_EVENT_PARAM_METADATA_AD);
					
					// Only handle the ad when content and ad metadata are available and the ad is allowed
					if ( (contentMetadata != null) && (contentMetadata.length() != 0) && (adMetadata != null) && (adMetadata.length() != 0) && (adAllowed == true))
					{
						// if this is the first ad play
						if (lastContentMetadata == null)
						{
							// Start new content
							performAction(ACTION_START_CONTENT, false, false, true, true);
						}		
						// Check if the metadata has changed
						else if  (jsonHelper.isEqual(lastContentMetadata, contentMetadata) == false)
						{
							// If the new ad is a postroll
							if (getAdType(adMetadata) == 3)
							{
								// End and load the ad
								performAction(ACTION_STOP_OR_END, false, false, true, false);
							}
							// Start new ad
							else
								performAction(ACTION_LOAD_AD, false, false, true, true);
						}
						// If last content id is available and same as current id just start new ad
						else if ( (lastContentMetadata.length() != 0) && (jsonHelper.getString(lastContentMetadata, assetId).equals(jsonHelper.getString(contentMetadata, assetId)) == true) )
						{	
							// Start new ad
							performAction(ACTION_START_CONTENT, false, false, true, true);
						}
						// Last content id is missing or is not matching with the current play new content
						else
						{
							// Simulate change of stream
							performAction(ACTION_START_CONTENT, false, true, true, true);
						}	
					}
						
					//send id3 data
					performAction(ACTION_SEND_ID3, false, false, false, false);
					
					// Updating State
					state = STATE_AD;
				}
				else if (mediaEvent.equalsIgnoreCase(TRACK_EVENT_PARAM_TYPE_STATIC))
				{
					// Getting Metadata JSON from track event JSON
					currentMetadata = jsonHelper.getJsonObject(currentEvent, TRACK_EVENT_PARAM_METADATA);
					
					// Getting Static Metadata JSON from track event JSON
					staticMetadata = jsonHelper.getJsonObject(currentMetadata, TRACK_EVENT_PARAM_METADATA_STATIC);
						
					// Start static content
					if ( (staticMetadata != null) && (staticMetadata.length() != 0) )
						performAction(ACTION_LOAD_STATIC, false, false, false, true);
				}
			}
			
			// for event name complete
			else if (eventName.equalsIgnoreCase(TRACK_EVENT_PARAM_EVENT_COMPLETE) && !(mediaEvent.equalsIgnoreCase(TRACK_EVENT_PARAM_TYPE_STATIC)))
			{
				// End
				performAction(ACTION_END, false, false, false, true);
				
				// Updating State
				state = STATE_COMPLETE;
			}
		}
		catch(RuntimeException e)
		{
			if (logger != null)
			{
				final String errorMessage = "RuntimeException occurred while handling track event paused state";
				logger.logException(e, 'E', errorMessage);
			}	
		}
		catch(Exception e)
		{
			if (logger != null)
			{
				final String errorMessage = "Exception occurred while handling track event paused state";
				logger.logException(e, 'E', errorMessage);
			}	
		}	
	}

	void handlePostrollState(String eventName)
	{
		try
		{
			// For media event: content
			final String mediaEvent = jsonHelper.getString(currentEvent, TRACK_EVENT_PARAM_TYPE);
	
			// For eventName: playhead
			if (eventName.equalsIgnoreCase(TRACK_EVENT_PARAM_EVENT_PLAYHEAD))
			{
				// Getting asset id
				String assetId = getAssetId();
		
				// Content after a postroll stops first (stopPending is false here), then calls
				// play() and reloads the content. The state moves to STATE_CONTENT even when no
				// content metadata was loaded.
				if (mediaEvent.equalsIgnoreCase(TRACK_EVENT_PARAM_TYPE_CONTENT) && ((playheadPosition != null && !playheadPosition.isEmpty()) || (id3Data != null && !id3Data.isEmpty())))
				{
					// Getting Metadata JSON from track event JSON
					currentMetadata = jsonHelper.getJsonObject(currentEvent, TRACK_EVENT_PARAM_METADATA);
					
					// Getting Content Metadata JSON from track event JSON
					contentMetadata = jsonHelper.getJsonObject(currentMetadata, TRACK_EVENT_PARAM_METADATA_CONTENT);
						
					// Only handle the content when its metadata is available
					if ( (contentMetadata != null) && (contentMetadata.length() != 0) )
					{
						//start the content
						performAction(ACTION_STOP_OR_END, true, true, false, true);
					}
					
					//send id3 data
					performAction(ACTION_SEND_ID3, false, false, false, false);
					// Updating State
					state = STATE_CONTENT;
				}
				
				// On ad we can start an ad or starting the content of same type for pre-roll or multiple ad streaming. We can load them under the same state.
				else if (mediaEvent.equalsIgnoreCase(TRACK_EVENT_PARAM_TYPE_AD) && ((playheadPosition != null && !playheadPosition.isEmpty()) || (id3Data != null && !id3Data.isEmpty())))
				{
					// Getting Metadata JSON from track event JSON
					currentMetadata = jsonHelper.getJsonObject(currentEvent, TRACK_EVENT_PARAM_METADATA);
					
					// Getting Content Metadata JSON from track event JSON
					contentMetadata = jsonHelper.getJsonObject(currentMetadata, TRACK_EVENT_PARAM_METADATA_CONTENT);
					
					// Getting Ad Metadata JSON from track event JSON
					adMetadata = jsonHelper.getJsonObject(currentMetadata, TRACK_EVENT_PARAM_METADATA_AD);
					
					// Without current or last metadata, or if the ad is not allowed, only send id3 data
					if ( (contentMetadata == null) || (adMetadata == null) || (contentMetadata.length() == 0) || (adMetadata.length() == 0) || (lastContentMetadata == null) || (lastAdMetadata == null) || (adAllowed == false) )
					{
						
						//send id3 data
						performAction(ACTION_SEND_ID3, false, false, false, false);
						
						// Break
						return;
					}
							
					// Compare for metadata change
					// If the both content and ad metadata has changed
					if  ((jsonHelper.isEqual(lastContentMetadata, contentMetadata) == false) && (jsonHelper.isEqual(lastAdMetadata, adMetadata) == false))
					{
							// Seek
							performAction(ACTION_SEEK, false, false, false, true);
					}
					// If the content metadata has changed
					else if  ((jsonHelper.isEqual(lastContentMetadata, contentMetadata) == false) && (jsonHelper.isEqual(lastAdMetadata, adMetadata) == true))
					{
						// If the new ad is not a postroll start new content, else load new ad
						if (getAdType(adMetadata) != 3)
						{	
							// New content metadata start a new content
							performAction(ACTION_START_CONTENT, false, true, true, true);
						}
						else
						{	
							//new ad metadata for content change
							performAction(ACTION_LOAD_AD, false, false, true, false);
						}
					}
					// If the content metadata has not changed
					else if  ((jsonHelper.isEqual(lastContentMetadata, contentMetadata) == true))
					{
						// Comparing the content id of the new and last content id
						if  (jsonHelper.getString(lastContentMetadata, assetId).equals(jsonHelper.getString(contentMetadata, assetId)) == true)
						{
							// Same content id, load the ad
							performAction(ACTION_START_CONTENT, false, false, true, true);
						}
						else
						{
							// If the new ad is a postroll, stop before ending and restarting
							if (getAdType(adMetadata) == 3)
							{
								// For a postroll, stop() runs explicitly, and the next call ends
								// the session, calls play() and reloads content and ad.
								performAction(ACTION_STOP, false, false, false, false);
								
								// New stream and ad changed
								performAction(ACTION_STOP_OR_END, false, true, true, true);
							}
							else
							{
								// Every site that sets stopPending calls the stop-or-end action
								// right after, and that action clears it. The flag is therefore
								// false here and stop() really runs before play() and the reload
								// of content and ad.
								performAction(ACTION_STOP_OR_END, true, true, true, true);
							}	
						}
						// The state was already STATE_AD on entry, and the other ad branches leave
						// it unchanged.
						state = STATE_AD;
					}
					
					//send id3 data
					performAction(ACTION_SEND_ID3, false, false, false, false);
					
				}
				else if (mediaEvent.equalsIgnoreCase(TRACK_EVENT_PARAM_TYPE_STATIC))
				{
					// Getting Metadata JSON from track event JSON
					currentMetadata = jsonHelper.getJsonObject(currentEvent, TRACK_EVENT_PARAM_METADATA);
					
					// Getting Static Metadata JSON from track event JSON
					staticMetadata = jsonHelper.getJsonObject(currentMetadata, TRACK_EVENT_PARAM_METADATA_STATIC);
						
					// Start static content
					if ( (staticMetadata != null) && (staticMetadata.length() != 0) )
						performAction(ACTION_LOAD_STATIC, false, false, false, true);
				}
			}
			
			// For eventName: pause
			else if (eventName.equalsIgnoreCase(TRACK_EVENT_PARAM_EVENT_PAUSE))
			{
				// Pause
				performAction(ACTION_STOP, false, false, false, true);
				
				// Updating State
				state = STATE_COMPLETE;
			}
			
			// for event name complete
			else if (eventName.equalsIgnoreCase(TRACK_EVENT_PARAM_EVENT_COMPLETE) && !(mediaEvent.equalsIgnoreCase(TRACK_EVENT_PARAM_TYPE_STATIC)))
			{
				// End
				performAction(ACTION_END, false, false, false, true);
		
				// Updating State
				state = STATE_COMPLETE;
			}
			else if (eventName.equalsIgnoreCase(TRACK_EVENT_PARAM_EVENT_ADSTOP))
			{
				// Unlike handleAdState, both pause and adStop after a postroll lead to
				// STATE_COMPLETE rather than STATE_PAUSED.
				performAction(ACTION_CLEAR_AD, false, false, false, false);
				
				// Updating State
				state = STATE_COMPLETE;
			}
		}
		catch(RuntimeException e)
		{
			if (logger != null)
			{
				final String errorMessage = "RuntimeException occurred while handling track event postrollad state";
				logger.logException(e, 'E', errorMessage);
			}	
		}
		catch(Exception e)
		{
			if (logger != null)
			{
				final String errorMessage = "Exception occurred while handling track event postrollad state";
				logger.logException(e, 'E', errorMessage);
			}	
		}
	}
	
	String getAssetId()
	{
		// This returns the configured name of the metadata key that holds the asset id, not the id
		// itself. Callers look that key up in both the last and the current content metadata.
		// Without a logger, config or parameters, the key name is empty.
		if (logger != null)
		{
			AppConfig ac = logger.getAppConfig();
			if (ac != null)
			{
				ConfigParams cp = ac.getConfigParams();
				if (cp != null)
					return cp.getValue("nol_assetid");
			}
		}
		
		return "";
	}


	/**
	 * These package-private setters replace internal state without going through trackEvent or its
	 * checks.
	 */
	void setAppSdk(AppSdk appSdk)
	{
		this.appSdk = appSdk;
	}
	
	void setLogger(SdkLogger logger)
	{
		this.logger = logger;
	}
	
	void setJsonHelper(EventJsonHelper jsonHelper)
	{
		this.jsonHelper = jsonHelper;
	}
	
	void setCurrentEvent(JSONObject currentEvent)
	{
		this.currentEvent = currentEvent;
	}
	
	void setState(int state)
	{
		this.state = state;
	}
	
	void setLastContentMetadata(JSONObject lastContentMetadata)
	{
		this.lastContentMetadata = lastContentMetadata;
	}
	
	void setLastAdMetadata(JSONObject lastAdMetadata)
	{
		this.lastAdMetadata = lastAdMetadata;
	}
	
	void setPlayheadPosition(String playheadPosition) {
		this.playheadPosition = playheadPosition;
	}

	void setId3Data(String id3Data) {
		this.id3Data = id3Data;
	}
	
	
	// Returns 1 for preroll, 2 for midroll, 3 for postroll and 0 otherwise
	int getAdType(JSONObject jsonObject)
	{
		// The numbering differs from getAdTypeCode. Here postroll is 3 and everything else is 0,
		// so the "== 3" checks in the state handlers mean postroll. In getAdTypeCode, 3 means
		// content and postroll is 0. A missing "type" key makes getString throw JSONException,
		// which is logged and yields 0.
		int result = 0;
		if ((jsonObject != null) && (jsonObject.length() != 0))
		{
			try
			{
				String type = jsonObject.getString(TRACK_EVENT_PARAM_TYPE);
				if (type.equalsIgnoreCase(AD_TYPE_PREROLL))
					result = 1;
				else if (type.equalsIgnoreCase(AD_TYPE_MIDROLL))
					result = 2;
				else if (type.equalsIgnoreCase(AD_TYPE_POSTROLL))
					result = 3;
			}
			catch (JSONException e)
			{
				if (logger != null)
				{
					logger.logException(e, 'E', "Exception occurred while fetching ad type from metadata");
				}
			}
		}
		
		return result;
	}
	
	boolean isPostrollAd()
	{
		// This reads the last loaded ad, not the current event. Once a postroll has been loaded,
		// every event in STATE_AD goes to handlePostrollState until adStop empties lastAdMetadata
		// or a different ad is loaded. has() is checked first so a missing key yields false
		// without an exception.
		boolean result = false;
		if ((lastAdMetadata != null) && (lastAdMetadata.length() != 0) && lastAdMetadata.has(TRACK_EVENT_PARAM_TYPE))
		{
			try
			{
				String adType = lastAdMetadata.getString(TRACK_EVENT_PARAM_TYPE);
				result = adType.equalsIgnoreCase(AD_TYPE_POSTROLL);
			}
			catch (JSONException e)
			{
				if (logger != null)
				{
					logger.logException(e, 'E', "Exception occurred while fetching ad type from metadata");
				}
			}
		}
		
		return result;
	}
	
	int getAdTypeCode(String event)
	{
		// 8 stands for a null or unrecognised value and 7 for an empty one, and trackEvent treats
		// both as no usable type. 0 to 3 match the TYPE_ constants, 6 is "ad" and 4 is "static".
		// Matching ignores case.
		int type = 8;
		
		if (event != null)
		{
			if (event.isEmpty())
				return 7;
			else if (event.equalsIgnoreCase(TRACK_EVENT_PARAM_TYPE_CONTENT))
				type = TYPE_CONTENT;
			else if (event.equalsIgnoreCase(TRACK_EVENT_PARAM_TYPE_AD))
				type = 6;
			else if (event.equalsIgnoreCase(AD_TYPE_PREROLL))
				type = TYPE_PREROLL;
			else if (event.equalsIgnoreCase(AD_TYPE_MIDROLL))
				type = TYPE_MIDROLL;
			else if (event.equalsIgnoreCase(AD_TYPE_POSTROLL))
				type = TYPE_POSTROLL;
			else if (event.equalsIgnoreCase(TRACK_EVENT_PARAM_TYPE_STATIC))
				type = 4;
		}
		
		return type;
	}

}
