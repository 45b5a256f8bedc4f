package com.conviva.sdk;

import android.content.Context;
import android.util.Log;

import com.conviva.api.AndroidSystemInterfaceFactory;
import com.conviva.api.Client;
import com.conviva.api.ClientSettings;
import com.conviva.api.ConvivaException;
import com.conviva.api.SystemFactory;
import com.conviva.api.SystemSettings;
import com.conviva.api.system.SystemInterface;
import com.conviva.utils.Lang;

import java.util.Locale;
import java.util.Map;

/**
 * Main class that encapsulates the configuration of the Conviva SDK and constructs the
 * VideoAnalytics/AdAnalytics
 */
public class ConvivaAnalytics {
    private static final String TAG = ConvivaAnalytics.class.getName();
    protected static Client mClient;
    /**
     * Settings merged across init calls; cleared and nulled by release().
     */
    protected static Map<String, Object> settings;

    // shared system factory built from the Android system interface
    static SystemFactory androidSystemFactory;

    public static void init(Context context, String customerKey, Map<String, Object> settings, SystemInterface systemInterface) {
        Log.d(TAG, "init: ");
        ConvivaAnalytics.settings = ConvivaUtils.merge(ConvivaAnalytics.settings, settings);
        configureWithSettings(context, customerKey, ConvivaAnalytics.settings, systemInterface);
    }


    public static void init(Context context, String customerKey) {
        Log.d(TAG, "init: ");
        // This uses settings kept from an earlier four-argument init, or null if there were none.
        configureWithSettings(context, customerKey, settings, null);
    }

    public static void init(Context context, String customerKey, Map<String, Object> settings) {
        Log.d(TAG, "init: ");
        configureWithSettings(context, customerKey, settings, null);
    }

    /**
     * Builds a Video Analytics instance
     *
     * @param context Context for use by Android APIs
     * @return A new Video Analytics instance
     */
    public static ConvivaVideoAnalytics buildVideoAnalytics(final Context context) {
        // init or configureExistingClient must have set mClient first; otherwise this throws
        // NullPointerException.
        return new ConvivaVideoAnalytics(context, mClient, mClient.getSystemFactory());
    }

    public static ConvivaAdAnalytics buildAdAnalytics(final Context context, ConvivaVideoAnalytics videoAnalytics) {
        return new ConvivaAdAnalytics(context, mClient, mClient.getSystemFactory(), videoAnalytics);
    }

    public static ConvivaAdAnalytics buildAdAnalytics(final Context context) {
        return buildAdAnalytics(context, null);
    }

    /**
     * Send an application-related event
     *
     * @param type  Arbitrary string identifying the event
     * @param attributes Dictionary containing relevant attributes of the event
     */
    public static void reportAppEvent(String type, Map<String, Object> attributes) {
        // Events sent before configuration are dropped with an error log instead of being thrown.
        if (mClient == null || !mClient.isInitialized()) {
            Log.e(TAG, "reportAppEvent() : ConvivaVideoAnalytics not yet configured");
            return;
        }

        // Client failures are swallowed, so reporting an app event never throws ConvivaException.
        try {
            mClient.sendCustomEvent(-2, type, attributes);
        } catch (ConvivaException e) {
            // ignored
        }
    }
    /**
     * Sent the app background event
     */
    public static void reportAppBackgrounded(){
        reportAppEvent("App.Backgrounded", null);
    }

    /**
     * Sent the app foreground event
     */
    public static void reportAppForegrounded(){
        reportAppEvent("App.Foregrounded", null);
    }

    /**
     * Internal method to configure the Conviva SDK
     *
     * @param context     Context for use by Android APIs
     * @param customerKey Your customer key
     * @param settings    Config settings ("logLevel" and "gatewayUrl" are read)
     * @param si          System interface to use, or null to build the default one
     */
    private static void configureWithSettings(Context context,
                                              String customerKey,
                                              Map<String, Object> settings,
                                              SystemInterface si) {
        // Only the first successful configuration takes effect. Later calls keep the old key and
        // settings until release() clears mClient.
        if (mClient != null) {
            return;
        }
        if (!Lang.isValidString(customerKey)) {
            Log.e(TAG, "SDK NOT ready due to lack of customerKey");
            return;
        }
        if (context == null) {
            Log.e(TAG, "Android Context cannot be null");
            return;
        }

        if (si == null) {
            si = AndroidSystemInterfaceFactory.buildSecure(context.getApplicationContext());
        }


        // If the system interface is not initialized, no client is created and mClient stays null,
        // so a later init call can try again.
        if (si.isInitialized()) {
            SystemSettings sysSettings = new SystemSettings();
            if (ConvivaUtils.getStringValue(settings, "logLevel") != null) {
                // The name is matched in any case; a name that is no LogLevel gives NONE, as no name does.
                try {
                    sysSettings.logLevel = SystemSettings.LogLevel.valueOf(ConvivaUtils.getStringValue(settings, "logLevel").toUpperCase(Locale.US));
                } catch (IllegalArgumentException unknownName) {
                    sysSettings.logLevel = SystemSettings.LogLevel.NONE;
                }
            } else {
                sysSettings.logLevel = SystemSettings.LogLevel.NONE;

            }
            sysSettings.allowUncaughtExceptions = false;
            androidSystemFactory = new SystemFactory(si, sysSettings);

            ClientSettings cs = new ClientSettings(customerKey);
            cs.gatewayUrl = ConvivaUtils.getStringValue(settings, "gatewayUrl");
            mClient = new Client(cs, androidSystemFactory);
        }
    }

    /**
     * Reconfigure an external Conviva Client
     * <p>
     * Lets the SDK work with a Conviva Client that was already created elsewhere.
     *
     * @param extC3Client an existing Conviva Client instance
     */
    public static void configureExistingClient(Client extC3Client) {
        // A non-null client makes later init calls return early, so this client stays in use.
        ConvivaAnalytics.mClient = extC3Client;
    }

    /**
     * Set user preferences for data collection.
     *
     * @param preference Map containing key-value pair which will be used for data collection..
     */
    public static void setUserPreferenceForDataCollection(Map<String, Boolean> preference) {
        SystemFactory.setUserPreferenceForDataCollection(preference);
    }

    /**
     * Initiate data deletion request.
     *
     *  @param preference Map containing key-value pair which will be used for data deletion.
     */
    public static void setUserPreferenceForDataDeletion(Map<String, Boolean> preference) {
        SystemFactory.setUserPreferenceForDataDeletion(preference);
    }
    /**
     * Release everything that was initialized by ConvivaAnalytics.init()
     */
    public static void release() {
        // The client is released before the system factory it was built with.
        if (mClient != null) {
            try{
                mClient.release();
            } catch (ConvivaException e){
                e.printStackTrace();
            }
        }
        if (androidSystemFactory != null) {
            androidSystemFactory.release();
            androidSystemFactory = null;
        }
        if (ConvivaAnalytics.settings != null){
            ConvivaAnalytics.settings.clear();
        }
        ConvivaAnalytics.settings = null;
        // Clearing mClient lets the next init call configure from scratch.
        mClient = null;
    }

    private ConvivaAnalytics() {
    }



}
