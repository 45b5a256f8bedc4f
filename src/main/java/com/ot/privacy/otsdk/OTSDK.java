/*
 * Manages consent for one data subject on Android. A singleton built by initWithKeys first asks a
 * geolocation endpoint whether the device falls under GDPR. It then chains the preference-center
 * download, the vendor-list download and the merge of locally saved purpose selections into one
 * shared JSONObject, m_serverData. That object is cached in private SharedPreferences under
 * "otData_" plus the data-subject ID, so the UI can render from it offline, and the public getters
 * read from it. Saves merge user choices back into it and rebuild IAB consent strings in the
 * default SharedPreferences. For purposes, a save also signs a JWT with the org ID, fetches an
 * access token and PUTs the active purposes to the data-subject URL.
 */
package com.ot.privacy.otsdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import io.jsonwebtoken.JwtBuilder;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.security.Keys;

import java.io.UnsupportedEncodingException;
import java.security.Key;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance holds all state for one initWithKeys call. Its downloads mutate m_serverData
 * asynchronously after the constructor returns, so readers can see cached or default data until
 * the chain reports completion.
 */
public class OTSDK {
    private Context m_context;
    /**
     * Each instance creates its own Volley queue from the application context. initWithKeys stops
     * the previous instance's queue before replacing the singleton.
     */
    private RequestQueue m_RequestQueue;
    private String m_OT_PREFERENCE_CENTER_ID;
    private String m_OT_ORG_ID;
    private String m_OT_PREFERENCE_CENTER_URL;
    private String m_OT_PREFERENCE_CENTER_DATASUBJECT_URL;
    private String m_OT_AUTH_URL;
    private String m_IAB_VENDOR_LIST_URL;
    /**
     * This value is the key suffix for the per-subject preferences "otData_" and
     * "otData_ActivePurposes_", and the "identifier" claim and header of uploads. setDatasubjectID
     * changes it without reloading m_serverData, so later saves write the current document under
     * the new key.
     */
    private String m_DATA_SUBJECT_ID;
    private Boolean m_isDebug;
    /**
     * The shared document. It holds the sections VendorList, PreferenceCenterSettings, Purposes
     * (an object wrapping an array also named "Purposes"), showConsentScreen and IAB_Strings. It
     * also holds the markers lastPreferenceCenterDownloadDate, lastVendorListDownloadDate,
     * lastSaveToServerDate and lastSaveToServerIsQueued.
     */
    private JSONObject m_serverData;
    /**
     * Kept as the string "1" or "0" because the same text is written to the
     * IABConsent_SubjectToGDPR preference. Several methods rebuild the IAB strings only when it
     * equals "1".
     */
    private String m_isSubjectToGDPR;
    /**
     * Null until the geolocation request finishes. It becomes true on any response and false on a
     * network error, and the constructor reads it only inside the geolocation callback, after it
     * has been set.
     */
    private Boolean m_isOnline;
    /**
     * When true, the first-time flow hides the consent screen for subjects judged outside the EU.
     * Debug mode overrides it.
     */
    private Boolean m_CONSENT_SCREEN_SHOW_ONLY_IN_EU;
    private  Date m_LastInit;
    /**
     * Written by the PUT request's parseNetworkResponse, which Volley runs before delivering
     * onResponse. onResponse then reads it to require status 202.
     */
    private  int m_lastWebRequestStatusCode;
    /**
     * Replaced on every initWithKeys. Access goes through the two synchronized static methods.
     */
    private static OTSDK m_Instance;

    /**
     * Throws instead of returning null, so callers that skip initWithKeys fail at once. Because
     * the constructor finishes before assignment but its downloads do not, a returned instance may
     * still hold cached or default data.
     */
    public static synchronized OTSDK getInstance() throws ExceptionInInitializerError {
        if (m_Instance == null) {
            throw new ExceptionInInitializerError("Must call intSDK first.");
        }
        return m_Instance;
    }

    /**
     * Replaces the singleton with a freshly constructed instance. The outcome of the download
     * chain reaches thisListner, usually later on the main thread.
     */
    public static synchronized void initWithKeys(
            String m_OT_PREFERENCE_CENTER_ID
            ,String m_OT_ORG_ID
            ,String m_OT_PREFERENCE_CENTER_URL
            ,String m_OT_PREFERENCE_CENTER_DATASUBJECT_URL
            ,String m_OT_AUTH_URL
            ,String m_IAB_VENDOR_LIST_URL
            ,String m_DATA_SUBJECT_ID
            ,Boolean m_isDebug
            ,Boolean m_CONSENT_SCREEN_SHOW_ONLY_IN_EU
            ,Context m_context
            ,DownloadCallback thisListner) throws sdkException
    {
        // Stopping the old queue halts its dispatchers, so requests still queued by the replaced
        // instance are not sent alongside the new instance's requests.
        if (m_Instance != null && m_Instance.m_RequestQueue != null) {
            m_Instance.m_RequestQueue.stop();
        }
        // m_Instance is assigned only after the constructor has started the asynchronous chain.
        // Callbacks from that chain therefore run against this object whether or not it is still
        // the singleton.
        m_Instance = new OTSDK(
                m_OT_PREFERENCE_CENTER_ID
                ,m_OT_ORG_ID
                ,m_OT_PREFERENCE_CENTER_URL
                ,m_OT_PREFERENCE_CENTER_DATASUBJECT_URL
                ,m_OT_AUTH_URL
                ,m_IAB_VENDOR_LIST_URL
                ,m_DATA_SUBJECT_ID
                ,m_isDebug
                ,m_CONSENT_SCREEN_SHOW_ONLY_IN_EU
                ,m_context
                ,thisListner);
    }
    /**
     * Stores the keys and seeds m_serverData with empty sections. It then either finishes
     * synchronously (subject string "0") or loads the local cache and starts the geolocation
     * check, which drives the download chain.
     */
    private OTSDK(
            String m_OT_PREFERENCE_CENTER_ID
            ,String m_OT_ORG_ID
            ,String m_OT_PREFERENCE_CENTER_URL
            ,String m_OT_PREFERENCE_CENTER_DATASUBJECT_URL
            ,String m_OT_AUTH_URL
            ,String m_IAB_VENDOR_LIST_URL
            ,String m_DATA_SUBJECT_ID
            ,Boolean m_isDebug
            ,Boolean m_CONSENT_SCREEN_SHOW_ONLY_IN_EU
            ,Context m_context
            ,DownloadCallback thisListner) throws sdkException {

        this.m_OT_PREFERENCE_CENTER_ID = m_OT_PREFERENCE_CENTER_ID;
        this.m_OT_ORG_ID = m_OT_ORG_ID;
        this.m_OT_PREFERENCE_CENTER_URL = m_OT_PREFERENCE_CENTER_URL;
        this.m_OT_PREFERENCE_CENTER_DATASUBJECT_URL = m_OT_PREFERENCE_CENTER_DATASUBJECT_URL;
        this.m_OT_AUTH_URL = m_OT_AUTH_URL;
        this.m_IAB_VENDOR_LIST_URL = m_IAB_VENDOR_LIST_URL;
        this.m_DATA_SUBJECT_ID = m_DATA_SUBJECT_ID;
        this.m_isDebug = m_isDebug;
        this.m_context = m_context;
        // The application context is used so the queue does not keep an Activity alive.
        this.m_RequestQueue = Volley.newRequestQueue(m_context.getApplicationContext());
        // With this preset the constructor takes the download branch below. The geolocation
        // callback later sets the real value.
        this.m_isSubjectToGDPR = "1";
        this.m_CONSENT_SCREEN_SHOW_ONLY_IN_EU = m_CONSENT_SCREEN_SHOW_ONLY_IN_EU;

        try {
            // These defaults ensure the getters and IAB builders find every section even before
            // any download. A usable local cache replaces the whole object a few lines below.
            m_serverData = new JSONObject();
            m_serverData.put("VendorList", new JSONObject());
            m_serverData.put("PreferenceCenterSettings", new JSONObject());
            m_serverData.put("Purposes", new JSONObject());
            m_serverData.put("showConsentScreen", false);
            m_serverData.put("IAB_Strings", new JSONObject());

            // In this branch only the IAB presence flags go to the default SharedPreferences. The
            // listener then gets the empty defaults with no error.
            if(m_isSubjectToGDPR.contentEquals("0")){
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this.m_context).edit();
                    editor.putBoolean("IABConsent_CMPPresent", true);
                    editor.putString("IABConsent_SubjectToGDPR", this.m_isSubjectToGDPR);
                    editor.commit();
                    thisListner.onDownloadComplete(m_serverData, null);
            }else {

                //FYI: All the stored user Vendor selections will load when we call Vendor Webservice

            //if we have local data use that to render UI even if we are offline.
            //we will replace userVendor selections and ShowConsentScreen with server returned values.
            SharedPreferences sharedPref = this.m_context.getSharedPreferences("com.onetrust.consent.sdk", Context.MODE_PRIVATE);
            // This reads the document cached by an earlier run for the same subject ID. The empty
            // default means none was saved yet.
            String x = sharedPref.getString("otData_" + this.m_DATA_SUBJECT_ID, "");
            // The length check treats a missing or near-empty value as no cache. Malformed text
            // throws JSONException, which the outer catch reports together with the default
            // document.
            if (x.length() > 10) {
                this.m_serverData = new JSONObject(x);
            }

            //Make sure we (the datasubject/device) is subject to this info. (EU/EEA)
            isSubjectToGDPR(new isSubjectCallback() {
                @Override
                public void onCheckComplete(Boolean isSubjectToGDPR, Exception ex) {
                    // The callback passes false when the request failed, so an offline device is
                    // first marked as not subject. m_isOnline then stops the chain anyway.
                    m_isSubjectToGDPR = isSubjectToGDPR ? "1" : "0";
                    // Debug mode forces the subject to "1" so the IAB strings are built during
                    // testing.
                    if(m_isDebug){m_isSubjectToGDPR="1";}//FOR TESTING ONLY
                    // A false value means the geolocation request errored. The listener receives
                    // the cached or default document with an sdkException, and no further
                    // downloads run.
                    if(m_isOnline==false){
                        thisListner.onDownloadComplete(m_serverData, new sdkException("Unable to communicate with server.  Are you online?"));
                    }else{

                    //A lastSaveToServerDate in the local data means this datasubject has saved before.

                    if(m_serverData.has("lastSaveToServerDate")) {
                        // lastSaveToServerDate is written only by savePurposesForDataSubjectID, so
                        // this is the returning-subject path. The order is fixed: the preference
                        // center first replaces Purposes with fresh defaults, then the vendor list
                        // loads, then saved selections are overlaid on those fresh purposes.
                        downloadPreferenceCenter(new DownloadCallback() {
                            @Override
                            public void onDownloadComplete(JSONObject serverData, Exception ex) {
                                // Every step's failure hands the listener the whole m_serverData,
                                // not the step's result, so the caller keeps whatever was merged
                                // so far.
                                if (ex != null) {
                                    thisListner.onDownloadComplete(m_serverData, ex);
                                    return;
                                }
                                // A cached vendor list less than a day old skips the network here.
                                downloadLatestVendorList(new DownloadCallback() {
                                    @Override
                                    public void onDownloadComplete(JSONObject serverData, Exception ex) {
                                        if (ex != null) {
                                            thisListner.onDownloadComplete(m_serverData, ex);
                                            return;
                                        }
                                        try {
                                            // Returning subjects start with the screen hidden. The
                                            // purposes overlay below can set it true again when a
                                            // saved purpose has expired, and debug forces it on.
                                            m_serverData.put("showConsentScreen", false);
                                            if (m_isDebug) {
                                                m_serverData.put("showConsentScreen", true);
                                            }
                                        } catch (JSONException e) { e.printStackTrace();}

                                        // This step reads only local storage and copies the saved
                                        // TransactionStatus values onto the purposes just
                                        // downloaded.
                                        downloadPurposesForDataSubjectID(new DownloadCallback() {
                                            @Override
                                            public void onDownloadComplete(JSONObject serverData, Exception ex) {
                                                // An sdkException arrives here when no saved
                                                // purposes exist under otData_ActivePurposes_. In
                                                // that case the chain ends before the IAB rebuild
                                                // and before the cache write.
                                                if (ex != null) {
                                                    thisListner.onDownloadComplete(m_serverData, ex);
                                                    return;
                                                }


                                                // The rebuild runs after the overlay so that the
                                                // consent string reflects the merged purpose
                                                // statuses.
                                                if (m_isSubjectToGDPR.contentEquals("1")) {
                                                   IAB_BuildStrings();
                                                }

                                                //store latest data locally
                                                SharedPreferences.Editor editor = m_context.getSharedPreferences("com.onetrust.consent.sdk", Context.MODE_PRIVATE).edit();
                                                // For a non-null m_serverData the instanceof test is
                                                // true, so JSONObjectInstrumentation.toString
                                                // serialises it. Every cache write in this class
                                                // uses the same pattern.
                                                editor.putString("otData_" + OTSDK.this.m_DATA_SUBJECT_ID, !(m_serverData instanceof JSONObject) ? m_serverData.toString() : JSONObjectInstrumentation.toString(m_serverData));
                                                editor.commit();


                                                //if we have failed save to server events we will have to finish what we started
                                                if(m_serverData.has("lastSaveToServerIsQueued")){
                                                    // lastSaveToServerIsQueued is set before each upload
                                                    // and removed only after a 202 response. While it is
                                                    // still present, init re-sends the stored purposes.
                                                    try {
                                                        // The full merged purpose array is passed on;
                                                        // savePurposesForDataSubjectID itself keeps only
                                                        // ACTIVE entries for the request body.
                                                        JSONArray sendInfo = m_serverData.getJSONObject("Purposes").getJSONArray("Purposes");
                                                        // This re-runs the whole save: statuses, the screen
                                                        // flag, IAB strings, local storage, the broadcast
                                                        // and the upload. The empty callback means the
                                                        // retry's outcome is not reported, and the listener
                                                        // below is called without waiting for it.
                                                        savePurposesForDataSubjectID(sendInfo, OTSDK.this.m_DATA_SUBJECT_ID, new SaveCallback() {
                                                            @Override
                                                            public void onSaveComplete(JSONObject serverData, Exception ex) {

                                                            }
                                                        });
                                                    } catch (JSONException e) { e.printStackTrace(); }
                                                }


                                                //load all data local datastorage
                                                thisListner.onDownloadComplete(m_serverData, null);
                                            }
                                        });
                                    }
                                });
                            }
                        });
                        //if datasubject has not been loaded into datastorage yet this will be our first time
                    } else {
                        //*** LOAD FROM WEBSERVICES ***
                        //code that is executed the first time is here!
                        downloadPreferenceCenter(new DownloadCallback() {
                            @Override
                            public void onDownloadComplete(JSONObject serverData, Exception ex) {
                                // This is the first-time path, taken when no save has happened
                                // yet. No purposes overlay runs here because nothing was saved
                                // locally, and failures report m_serverData with the error.
                                if (ex != null) {
                                    thisListner.onDownloadComplete(m_serverData, ex);
                                    return;
                                }
                                downloadLatestVendorList(new DownloadCallback() {
                                    @Override
                                    public void onDownloadComplete(JSONObject serverData, Exception ex) {
                                        if (ex != null) {
                                            thisListner.onDownloadComplete(m_serverData, ex);
                                            return;
                                        }
                                        try {
                                            // The screen is shown by default, hidden only for
                                            // non-EU subjects when
                                            // m_CONSENT_SCREEN_SHOW_ONLY_IN_EU is set, and always
                                            // shown in debug. Example: flag true, subject "0",
                                            // debug false gives false; any case with debug true
                                            // gives true.
                                            m_serverData.put("showConsentScreen", true);
                                            if (m_isSubjectToGDPR.contentEquals("1")) {
                                                //first layer ui has IAB Data
                                                m_serverData.put("showConsentScreen", true);
                                                IAB_BuildStrings();
                                            }
                                            // Both Booleans are unboxed here, so
                                            // m_CONSENT_SCREEN_SHOW_ONLY_IN_EU must be non-null
                                            // when this path runs.
                                            if (m_CONSENT_SCREEN_SHOW_ONLY_IN_EU && m_isSubjectToGDPR.contentEquals("0")) {
                                                m_serverData.put("showConsentScreen", false);
                                            }

                                            if (m_isDebug)
                                                m_serverData.put("showConsentScreen", true);

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            // A JSON failure here ends the first-time path before
                                            // the cache write, so the next init again treats the
                                            // subject as new.
                                            thisListner.onDownloadComplete(m_serverData, e);
                                            return;
                                        }
                                        //store to datastorage
                                        SharedPreferences.Editor editor = m_context.getSharedPreferences("com.onetrust.consent.sdk", Context.MODE_PRIVATE).edit();
                                        // After this write, the next init finds the cache. Because
                                        // there is still no lastSaveToServerDate, it takes the
                                        // first-time path again until a purpose save happens.
                                        editor.putString("otData_" + OTSDK.this.m_DATA_SUBJECT_ID, !(m_serverData instanceof JSONObject) ? m_serverData.toString() : JSONObjectInstrumentation.toString(m_serverData));
                                        editor.commit();

                                        thisListner.onDownloadComplete(m_serverData, null);
                                    }
                                });
                            }
                        });
                    }
                }}
            });
            }//end if isSubjectToGDPR
        } catch (JSONException e) { e.printStackTrace(); thisListner.onDownloadComplete(m_serverData, e); return; }
    }//end of initSDK

    /**
     * Sends a GET to the fixed geolocation endpoint. The callback receives true for any response
     * that lacks the literal text {"displayPopup":false}, and false plus the VolleyError when the
     * request fails.
     */
    private void isSubjectToGDPR(isSubjectCallback thisListner) {
        //*** DEVICE LOCATION IS CHECKED ***
        String url = "https://geolocation.onetrust.com/cookieconsentpub/v1/geo/countries/EU";

        // No retry policy is set, so Volley's default timeout and retry count apply.
        StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                m_isOnline = true;
                // The match is a plain substring test. {"displayPopup":false} gives false, while
                // {"displayPopup": false} with a space, or any other body, gives true.
                thisListner.onCheckComplete(!response.contains("{\"displayPopup\":false}"), null);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                m_isOnline = false;
                // Reporting false together with the error lets callers distinguish offline from
                // non-EU through m_isOnline.
                thisListner.onCheckComplete(false, error);
            }
        });
        m_RequestQueue.add(request);
    }

    /**
     * Parses the preference-center response on a worker thread, normalising every purpose and
     * topic. Only the handler Runnable touches m_serverData, on the main looper.
     */
    private void parsePreferenceCenter(final String response, final DownloadCallback thisListner){
        //For large Mobile Json objects we should be parsing OFF the UI thread
        final Handler handler = new Handler(Looper.getMainLooper());
        // Parsing runs on a background thread. The results are written into m_serverData on the
        // main looper, where the callback is also posted, so callers receive it on the main thread.
        AsyncTask.execute(new Runnable() {
            public void run() {
                try {
                    // Any JSONException in parsing or normalising is caught below and posted to
                    // the listener with null data. Nothing is merged in that case.
                    JSONObject serverData = new JSONObject(response.toString());
                    JSONObject info = null;
                    JSONObject jsonPurposeData = null;
                    //Parse PreferenceCenterSettings
                    if(serverData.has("PreferenceCenterSettings")) {
                        info = serverData.getJSONObject("PreferenceCenterSettings");
                    }

                    // Without a Purposes array the response leaves the cached Purposes section and
                    // its download date unchanged.
                    if(serverData.has("Purposes")){
                        //set defaults for Purposes and put into datastorage
                        JSONArray purposeList = serverData.getJSONArray("Purposes");
                        for (int i = 0; i < purposeList.length(); i++) {
                            JSONObject p = purposeList.getJSONObject(i);
                            // Statuses are cleared to "" so fresh server purposes start
                            // unselected. Saved selections are copied over them later by
                            // downloadPurposesForDataSubjectID.
                            p.put("TransactionStatus", "");
                            // A null LifeSpan becomes -1. The expiry check requires a LifeSpan
                            // above 0, so such purposes never expire.
                            if(p.has("LifeSpan") && p.isNull("LifeSpan")){
                                p.put("LifeSpan", -1);
                            }
                            // Each purpose must carry a Topics array; otherwise getJSONArray
                            // throws and the whole response is rejected.
                            JSONArray topicList = p.getJSONArray("Topics");
                            for (int j = 0; j < topicList.length(); j++) {
                                JSONObject t = topicList.getJSONObject(j);
                                t.put("TransactionStatus", "");
                            }
                        }
                        jsonPurposeData = new JSONObject();
                        jsonPurposeData.put("Purposes",purposeList);
                    }

                    //send data back in main thread
                    final JSONObject finalServerData = serverData;
                    final JSONObject finalInfo = info;
                    final JSONObject finalPurposeData = jsonPurposeData;
                    // Doing the merge inside a Runnable posted to the main looper keeps every
                    // write to m_serverData on one thread with the other callbacks.
                    Runnable doUpdateVendorList = new Runnable() {
                        public void run() {
                            try {
                                if (finalInfo != null) {
                                    // A response without PreferenceCenterSettings keeps the
                                    // previously cached settings.
                                    m_serverData.put("PreferenceCenterSettings", finalInfo);
                                }
                                if (finalPurposeData != null) {
                                    m_serverData.put("Purposes", finalPurposeData);
                                    // The date is stamped only when Purposes arrived. It is
                                    // recorded in epoch milliseconds.
                                    m_serverData.put("lastPreferenceCenterDownloadDate", new Date().getTime());
                                }
                            } catch (JSONException e) {
                                thisListner.onDownloadComplete(null, e);
                                return;
                            }
                            // The listener receives the raw parsed response. Callers in this class
                            // read the merged m_serverData instead.
                            thisListner.onDownloadComplete(finalServerData, null);
                        }
                    };
                        handler.post(doUpdateVendorList);
                }  catch (JSONException e) {
                    final Exception finalE = e;
                    Runnable doUpdateVendorList = new Runnable() {
                        public void run() {
                            thisListner.onDownloadComplete(null, finalE);
                            return;
                        }
                    };
                    handler.post(doUpdateVendorList);
                }
            }});
    }

    /**
     * Sends a GET to the preference-center URL and hands the body to parsePreferenceCenter.
     * Network errors go to the listener with null data.
     */
    private void downloadPreferenceCenter(final DownloadCallback thisListner){
        //*** LOAD DATA FROM SERVER ***
        try {
            String url = this.m_OT_PREFERENCE_CENTER_URL;

            StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    //*** ON SUCCESS CONTINUE TO PROCESS ***
                    parsePreferenceCenter(response, thisListner);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    thisListner.onDownloadComplete(null, error);
                }
            });
            // DefaultRetryPolicy grows the timeout by the multiplier on each retry. With 120000
            // ms, Volley's default of one retry and a multiplier of 1, the first attempt may wait
            // 120 s and the retry 240 s.
            request.setRetryPolicy(new DefaultRetryPolicy(120000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f));
            m_RequestQueue.add(request);
        } catch (Exception e) {
            e.printStackTrace();
            thisListner.onDownloadComplete(null, e);
            return;
        }
    }
    /**
     * Parses the vendor-list response off the main thread and sets userDisabled on each vendor
     * from excludeThese. The merge into m_serverData is posted to the main looper.
     */
    private void parseVendorList(final String response, final DownloadCallback thisListner, final List<String>excludeThese) {
        //For large Mobile Json objects we should be parsing OFF the UI thread
        final Handler handler = new Handler(Looper.getMainLooper());
        AsyncTask.execute(new Runnable() {
            public void run() {

                try {
                    JSONObject serverData = new JSONObject(response.toString());
                    if (serverData.has("vendors")) {
                        JSONArray vendorList = serverData.getJSONArray("vendors");
                        for (int i = 0; i < vendorList.length(); i++) {
                            JSONObject v = vendorList.getJSONObject(i);
                            // getString turns a numeric id into its decimal text, for example 7
                            // becomes "7". That text matches the ids
                            // saveVendorSelectionsForDataSubjectID stored through getString.
                            String vendorID = v.getString("id");
                            if (excludeThese.contains(vendorID)) {
                                v.put("userDisabled", true);
                            } else {
                                v.put("userDisabled", false);
                            }
                        }
                        // The marked array is also stored under the key "vendor". Readers in this
                        // class use "vendors", which holds the same array object.
                        serverData.put("vendor", vendorList);
                    }

                    //send data back in main thread
                    final JSONObject finalServerData = serverData;
                    Runnable doUpdateVendorList = new Runnable() {
                        public void run() {
                            try {
                                // The whole response becomes the VendorList section only when it
                                // has a vendors array. Its download time feeds the one-day reuse
                                // check in downloadLatestVendorList.
                                if (finalServerData.has("vendors")) {
                                    m_serverData.put("VendorList", finalServerData);
                                    m_serverData.put("lastVendorListDownloadDate", new Date().getTime());
                                }
                            } catch (JSONException e) {
                                thisListner.onDownloadComplete(null, e);
                                return;
                            }
                            thisListner.onDownloadComplete(finalServerData, null);
                        }
                    };
                        handler.post(doUpdateVendorList);
                }  catch (JSONException e) {
                    final Exception finalE = e;
                    Runnable doUpdateVendorList = new Runnable() {
                        public void run() {
                            thisListner.onDownloadComplete(null, finalE);
                            return;
                        }
                    };
                        handler.post(doUpdateVendorList);
                }
            }});
    }

    /**
     * Returns the cached VendorList when it is under a day old. Otherwise it loads the user's
     * disabled vendor ids for the current subject and downloads a fresh list, marking those
     * vendors as disabled.
     */
    private void downloadLatestVendorList(final DownloadCallback thisListner) {
        try {
            if (m_serverData.has("lastVendorListDownloadDate")) {
                Date lastDate = new Date(m_serverData.getLong("lastVendorListDownloadDate"));
                Date currentDate = new Date();
                long diff = currentDate.getTime() - lastDate.getTime();
                // convert truncates toward zero. A list 23 h 59 min old gives 0 days and is
                // reused, while one 24 h old gives 1 and is downloaded again. A negative
                // difference also counts as below one day.
                long diffDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                //reuse the stored vendor list if it was downloaded less than a day ago
                if (diffDays < 1 && m_serverData.has("VendorList")) {
                    thisListner.onDownloadComplete(m_serverData.getJSONObject("VendorList"), null);
                    return;
                }
            }

            //get local user vendor selections to save with new download
            List<String> excludeThese = new ArrayList<String>();
            // "userVendorPref" holds a single entry, written by
            // saveVendorSelectionsForDataSubjectID, for the last subject that saved vendor
            // choices.
            SharedPreferences sharedPrefForUser = m_context.getSharedPreferences("userVendorPref", Context.MODE_PRIVATE);
            String userVendorInfo = sharedPrefForUser.getString("userVendorPref", "");
            try {
                // The empty default makes this constructor throw. The catch at the end of this
                // block then continues with no exclusions, which is the normal first-run case.
                JSONObject ob = new JSONObject(userVendorInfo);
                String dsID = "";
                try {
                    dsID = ob.getString("dataSubjectID");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Exclusions apply only when the stored subject matches the current one. A missing
                // dataSubjectID stays "", so exclusions apply only to a subject whose ID is also
                // "".
                if (dsID.contentEquals(m_DATA_SUBJECT_ID)) {
                    String userTurnedOff = null;
                    try {
                        // The ids were stored as a JSONArray. getString returns its JSON text,
                        // which is parsed back into an array below.
                        userTurnedOff = ob.getString("userDisabledTheseVendorIDs");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    //check if userTurnedOff has some info in it
                    try {
                        if (userTurnedOff == null) {
                            //nothing to read
                        } else {
                            JSONArray disabledVendors = new JSONArray(userTurnedOff);
                            for (int i = 0; i < disabledVendors.length(); i++) {
                                excludeThese.add(disabledVendors.getString(i));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A stored list that cannot be read ends the download with the error
                        // instead of ignoring the saved choices.
                        thisListner.onDownloadComplete(null, e);
                        return;
                    }
                }
            } catch(JSONException e){
                e.printStackTrace();
            }

            //*** LOAD FROM WEBSERVICES ***
            String url = this.m_IAB_VENDOR_LIST_URL;
            final List<String> finalExcludeThese = excludeThese;

            StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                @Override
                public void onResponse(final String response) {
                    try {
                        // Parsing happens on a worker thread and reports its own errors through
                        // the posted Runnable. This catch covers only failures while starting it.
                        parseVendorList(response, thisListner, finalExcludeThese);
                    } catch (Exception e){
                        thisListner.onDownloadComplete(null, e);
                        return;
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    thisListner.onDownloadComplete(null, error);
                }
            });
            // This uses the same policy as the preference-center download: a 120 s first attempt
            // and one retry of up to 240 s.
            request.setRetryPolicy(new DefaultRetryPolicy(120000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f));
            m_RequestQueue.add(request);
        } catch (Exception e) {
            e.printStackTrace();
            thisListner.onDownloadComplete(null, e);
            return;
        }
    }

    /**
     * Makes no network request despite its name. It reads the purposes saved under
     * otData_ActivePurposes_, marks expired ones and copies their statuses by Id onto the server
     * purposes in m_serverData. It must run after the preference center has been merged.
     */
    private void downloadPurposesForDataSubjectID(DownloadCallback thisListner){
        try {
            //get local user Purpose selections to maintain on refresh
            JSONObject ob = new JSONObject();
            // The saved entry holds only the purposes that were ACTIVE at save time, each stamped
            // with consentDate in epoch milliseconds.
            SharedPreferences sharedPrefForUser = m_context.getSharedPreferences("com.onetrust.consent.sdk", Context.MODE_PRIVATE);
            String userPurposeInfo =  sharedPrefForUser.getString("otData_ActivePurposes_" + m_DATA_SUBJECT_ID, "");
            // Stored text of five characters or fewer is treated as absent. The empty object then
            // leads to the "not returned" sdkException.
            if(userPurposeInfo.length()>5){
                ob = new JSONObject(userPurposeInfo);
            }
            if(ob.has("Purposes")){
                //copy the local user selections onto the server purposes
                JSONArray purposesFromServer = m_serverData.getJSONObject("Purposes").getJSONArray("Purposes");
                //purpose layer has LOCAL saved user selection info
                JSONArray purposesFromLocal = ob.getJSONArray("Purposes");
                // Expiry is recorded on the local copy only. Matching server purposes receive the
                // EXPIRED status below.
                for(int i=0; i < purposesFromLocal.length(); i++){
                    JSONObject localPurpose =  purposesFromLocal.getJSONObject(i);
                    //AUTO Determine if it is Expired
                    if(localPurpose.has("LifeSpan")){
                        // Example: consentDate 1,000,000 ms with LifeSpan 3600 s expires at
                        // 1,000,000 + 3,600,000 = 4,600,000 ms, and any later time marks it
                        // EXPIRED. A LifeSpan of 0 or less never expires.
                        long lifeSpan = localPurpose.getLong("LifeSpan");
                        if(lifeSpan>0 && localPurpose.has("consentDate")){
                            Date consentDate = new Date(localPurpose.getLong("consentDate"));
                            Date expExpirationDate = new Date( consentDate.getTime() + (lifeSpan*1000) );
                            Date currentDate = new Date();
                            if(currentDate.getTime()>=expExpirationDate.getTime()) {
                                localPurpose.put("TransactionStatus","EXPIRED");
                            }
                        }
                    }

                    // Server purposes with no saved counterpart keep the "" status set during
                    // parsing.
                    for(int j=0; j< purposesFromServer.length(); j++){
                        JSONObject serverPurpose =  purposesFromServer.getJSONObject(j);
                        // Ids are compared as text, so both server and saved purposes need a
                        // string-readable Id, or getString throws and the whole merge is reported
                        // as an error.
                        if(serverPurpose.getString("Id").contentEquals(localPurpose.getString("Id"))){
                            serverPurpose.put("TransactionStatus",localPurpose.getString("TransactionStatus"));
                            JSONArray serverTopics = serverPurpose.getJSONArray("Topics");
                            for(int k=0; k<serverTopics.length(); k++){
                                JSONObject serverTopic = serverTopics.getJSONObject(k);
                                JSONArray localTopics = localPurpose.getJSONArray("Topics");
                                //find local Topic with same ID
                                String status = "";
                                // If several saved topics share an Id, the last one wins. A server
                                // topic with no saved match is reset to "".
                                for(int x=0; x < localTopics.length(); x++){
                                    JSONObject localT = localTopics.getJSONObject(x);
                                    if(serverTopic.getString("Id").contentEquals(localT.getString("Id"))) {
                                        status = localT.getString("TransactionStatus");
                                    }
                                }
                                // The server topic always receives a status, so statuses from a
                                // previous run cannot survive on topics the user did not save.
                                serverTopic.put("TransactionStatus",status);
                            }
                            // This runs after the returning path has set showConsentScreen to
                            // false, so an expired saved purpose brings the consent screen back.
                            if(localPurpose.getString("TransactionStatus").toUpperCase().contentEquals("EXPIRED")){
                                m_serverData.put("showConsentScreen",true);
                            }
                        }
                    }
                }
                // The listener gets the saved object. The merged result is already in
                // m_serverData, which is what callers read.
                thisListner.onDownloadComplete(ob, null);
            }else{
                //maintain just the serverdata
                thisListner.onDownloadComplete(ob, new sdkException("Datasubject Purposes not returned from server."));
            }
        } catch (JSONException e) {
            // A JSON failure stops the merge part-way, so purposes already copied stay updated in
            // m_serverData.
            thisListner.onDownloadComplete(null, e);
        }
    }

    /**
     * Sends a GET to the auth URL with the signed JWT and the preference-center ID as headers.
     * Success requires an access_token field, and the parsed response goes to the listener either
     * way.
     */
    private void downloadAuthTokenForDatasubject(String jwt,DownloadCallback thisListner){
        try {
        String url = this.m_OT_AUTH_URL;

        StringRequest request = new StringRequest(Request.Method.GET,
                url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject serverData = new JSONObject(response.toString());
                    // A body without access_token is still passed back, together with an
                    // sdkException.
                    if (serverData.has("access_token")) {
                        thisListner.onDownloadComplete(serverData, null);
                        return;
                    }
                    thisListner.onDownloadComplete(serverData, new sdkException("access_token not returned from server."));
                } catch (JSONException e) {
                    thisListner.onDownloadComplete(null, e);
                }
            }
            }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                thisListner.onDownloadComplete(null, error);
            }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Volley calls getHeaders when it sends the request, so the captured jwt and
                    // the current m_OT_PREFERENCE_CENTER_ID are read at that moment.
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Signature", jwt);
                    headers.put("preferenceCenterId", m_OT_PREFERENCE_CENTER_ID);
                    headers.put("cache-control", "no-cache");
                    return headers;
                }
            };
            // This uses the same policy as the downloads: a 120 s first attempt and one retry of
            // up to 240 s.
            request.setRetryPolicy(new DefaultRetryPolicy(120000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f));
            m_RequestQueue.add(request);
        } catch (Exception e) {
            e.printStackTrace();
            thisListner.onDownloadComplete(null, e);
            return;
        }
    }

    public String getDatasubjectID(){
        return m_DATA_SUBJECT_ID;
    }
    /**
     * Only the key used for storage and uploads changes here. m_serverData keeps the document
     * loaded for the previous subject.
     */
    public void setDatasubjectID(String datasubjectID){
        m_DATA_SUBJECT_ID = datasubjectID;
    }

    /**
     * Answers synchronously from memory by wrapping the cached section under its own key. A
     * missing section gives an empty object plus the JSONException.
     */
    public void getPreferenceCenterSettings(DownloadCallback thisListner) {
        //will contain the preference center settings downloaded from the webserver

        if (m_serverData != null) {
            try {
                JSONObject info = new JSONObject();
                JSONObject dataFromCache = m_serverData.getJSONObject("PreferenceCenterSettings");
                info.put("PreferenceCenterSettings", dataFromCache);
                thisListner.onDownloadComplete(info, null);
            } catch (JSONException e) {
                e.printStackTrace();
                thisListner.onDownloadComplete(new JSONObject(), e);
            }
        } else {
            thisListner.onDownloadComplete(null, new sdkException("SDK NOT YET LOADED.  Tap Refresh."));
        }
    }
    /**
     * Round-tripping through text creates new purpose objects, so clearing TransactionStatus here
     * does not touch the selections in m_serverData. The result is the unselected default list.
     */
    public void getDefaultPurposes(DownloadCallback thisListner){
        //will contain default data associated with the dataSubject [Default]
        if (m_serverData != null) {
            try {
                JSONObject info = new JSONObject();
                JSONArray dataFromCache = m_serverData.getJSONObject("Purposes").getJSONArray("Purposes");
                
                // For a non-null array the instanceof test is true, so
                // JSONArrayInstrumentation.toString produces the text that is parsed again.
                JSONArray jArr = !(dataFromCache instanceof JSONArray) ? new JSONArray(dataFromCache.toString()) : new JSONArray( JSONArrayInstrumentation.toString(dataFromCache) );
                
                
                for (int i = 0; i < jArr.length(); i++) {
                    JSONObject p = jArr.getJSONObject(i);
                    p.put("TransactionStatus", "");
                }
                info.put("Purposes", jArr);
                thisListner.onDownloadComplete(info, null);
            } catch (JSONException e) {
                e.printStackTrace();
                thisListner.onDownloadComplete(new JSONObject(), e);
            }
        } else {
            thisListner.onDownloadComplete(null, new sdkException("SDK NOT YET LOADED.  Tap Refresh."));
        }
    }

    /**
     * Returns the Purposes section of m_serverData itself, with the merged user statuses. Changes
     * the caller makes to it change the cached document.
     */
    public void getPurposesForDataSubjectID(String datasubjectID, DownloadCallback thisListner) {
        //will contain default UI with Purposes Data associated with the Datasubject and user selected values [LOCAL SAVED, MAY DIFFER FROM DEFAULT BUT REFLECT SERVER CONTENT]
        if (m_serverData != null) {
            try {
                JSONObject info = m_serverData.getJSONObject("Purposes");
                thisListner.onDownloadComplete(info, null);
            } catch (JSONException e) {
                e.printStackTrace();
                thisListner.onDownloadComplete(new JSONObject(), e);
            }
        } else {
            thisListner.onDownloadComplete(null, new sdkException("SDK NOT YET LOADED.  Tap Refresh."));
        }
    }
    /**
     * Merges the caller's purposes into m_serverData by Id and recomputes the consent-screen flag
     * and IAB strings. It then marks the upload as queued, persists everything, broadcasts, and
     * uploads the active purposes. The upload first signs a JWT, then fetches an access token,
     * then sends the PUT.
     */
    public void savePurposesForDataSubjectID(JSONArray jsonPurposeData, String datasubjectID,SaveCallback thisListner) {
        //if user has consented to Purposes.  We can move these values to the preference center so user only needs to do once each refresh cycle.
        try {
            //check current screen (purposes/topics) for STATUS == EXPIRED

            JSONArray baseservePurposes = m_serverData.getJSONObject("Purposes").getJSONArray("Purposes");
            // Only ACTIVE purposes, compared case-insensitively, are kept for the local
            // otData_ActivePurposes_ entry that later drives expiry.
            JSONArray outgoingPurposes = new JSONArray();
            Boolean showGate = false;
            // Every input purpose needs a string Id and TransactionStatus. A missing field throws
            // and aborts the save before anything is persisted.
            for (int i = 0; i < jsonPurposeData.length(); i++) {
                JSONObject purp = jsonPurposeData.getJSONObject(i);
                // consentDate is written into the caller's own purpose object as epoch
                // milliseconds. downloadPurposesForDataSubjectID adds LifeSpan seconds to it to
                // detect expiry.
                if (purp.getString("TransactionStatus").toUpperCase().contentEquals("ACTIVE")) {
                    purp.put("consentDate", new Date().getTime());
                    outgoingPurposes.put(purp);
                }
                // Any purpose marked EXPIRED, in any letter case, keeps the consent screen showing
                // after the save.
                if (purp.getString("TransactionStatus").toUpperCase().contentEquals("EXPIRED")) {
                    showGate = true;
                }

                for(int j=0; j< baseservePurposes.length(); j++){
                    JSONObject backPurpose =  baseservePurposes.getJSONObject(j);
                    if(backPurpose.getString("Id").contentEquals(purp.getString("Id"))){
                        // Topics matched by Id take the caller's status. Topics the caller omits
                        // keep their previous status in m_serverData.
                        backPurpose.put("TransactionStatus",purp.getString("TransactionStatus"));
                        JSONArray backTopics = backPurpose.getJSONArray("Topics");
                        for(int k=0; k<backTopics.length(); k++){
                            JSONObject backTopic = backTopics.getJSONObject(k);
                            JSONArray curTopics = purp.getJSONArray("Topics");
                            for(int x=0; x< curTopics.length(); x++) {
                                JSONObject curT = curTopics.getJSONObject(x);
                                if(backTopic.getString("Id").contentEquals(curT.getString("Id"))) {
                                    backTopic.put("TransactionStatus", curT.getString("TransactionStatus"));
                                }
                            }
                        }
                    }
                }
            }

            //SHOW GATE
            if (m_isDebug == true) {
                // Debug forces the screen on regardless of expired purposes.
                m_serverData.put("showConsentScreen", true);
            } else {
                // showGate is false unless an input purpose was EXPIRED.
                m_serverData.put("showConsentScreen", showGate);
            }

            // The IAB strings are rebuilt before the cache write, so IAB_Strings is persisted with
            // the new statuses.
            if(m_isSubjectToGDPR.contentEquals("1")){
                IAB_BuildStrings();
            }


            //**************WebServices**************//
            //mark the save as queued so it is sent again on the next init if the upload fails
            m_serverData.put("lastSaveToServerDate", new Date().getTime());
            //mark queue
            m_serverData.put("lastSaveToServerIsQueued", true);
            // This wrapper is what goes to local storage. The network body is built separately by
            // prepareForOneTrust.
            final JSONObject outgoing = new JSONObject();
            outgoing.put("Purposes", outgoingPurposes);
            SharedPreferences sharedPref = m_context.getSharedPreferences("com.onetrust.consent.sdk", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            // The queued flag is persisted here. If the app stops before a 202 arrives, the next
            // init re-sends the purposes.
            editor.putString("otData_" + m_DATA_SUBJECT_ID, !(m_serverData instanceof JSONObject) ? m_serverData.toString() : JSONObjectInstrumentation.toString(m_serverData));
            editor.putString("otData_ActivePurposes_" + m_DATA_SUBJECT_ID, !(outgoing instanceof JSONObject) ? outgoing.toString() : JSONObjectInstrumentation.toString(outgoing));
            // otData_DSID records the subject that saved last.
            editor.putString("otData_DSID", m_DATA_SUBJECT_ID);
            // After the commit, a broadcast with action OT_forwardConsent and no extras is sent,
            // so receivers read the new state from the stored preferences.
            editor.commit();
            //NOTIFY VIA BROADCAST
            m_context.sendBroadcast(new Intent("OT_forwardConsent"));
            //*** WEBSERVICE COMMUNICATION ***
            //get auth key. make put with token.
            try {
                final JSONObject jsonPurposes = new JSONObject();
                // prepareForOneTrust compares statuses case-sensitively. A purpose stored locally
                // above as "active" is therefore left out of this body.
                JSONArray jArr = prepareForOneTrust(jsonPurposeData);
                jsonPurposes.put("Purposes",jArr);
                // For a non-null object the instanceof test is true, so
                // JSONObjectInstrumentation.toString produces the body text.
                final String requestBody = !(jsonPurposes instanceof JSONObject) ? jsonPurposes.toString() : JSONObjectInstrumentation.toString(jsonPurposes);

                // Builds an HS256 JWT with a single claim, identifier, set to the current
                // data-subject ID.
                JwtBuilder jws = Jwts.builder();
                jws.setHeaderParam("alg", "HS256");
                jws.setHeaderParam("typ", "JWT");
                jws.claim("identifier",m_DATA_SUBJECT_ID);
                // Keys.hmacShaKeyFor rejects keys shorter than 256 bits, so the org ID must be at
                // least 32 UTF-8 bytes long for signing to work.
                Key key = Keys.hmacShaKeyFor(m_OT_ORG_ID.getBytes("UTF-8"));

                // compact() produces the signed token string that downloadAuthTokenForDatasubject
                // sends in the Signature header.
                String jwt = jws.signWith(key, SignatureAlgorithm.HS256).compact();
                downloadAuthTokenForDatasubject(jwt, new DownloadCallback() {
                    @Override
                    public void onDownloadComplete(JSONObject data, Exception ex) {
                       // A token failure ends the save with the error. Local storage is already
                       // written and the queued flag stays, so the next init retries.
                       if(ex!=null){thisListner.onSaveComplete(null, ex);return;}
                        try {
                            // downloadAuthTokenForDatasubject reports success only when
                            // access_token is present, so this read succeeds on that path.
                            final String finalToken = data.getString("access_token");
                            //URL
                            String url = m_OT_PREFERENCE_CENTER_DATASUBJECT_URL;
                            // The PUT goes to the data-subject URL with the bearer token. The body
                            // is the prepared Purposes JSON.
                            StringRequest request = new StringRequest(Request.Method.PUT, url, new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {
                                    // Only status 202 counts as saved. Any other 2xx delivered
                                    // here leaves the queued flag set and reports an sdkException.
                                    if (m_lastWebRequestStatusCode==202) {
                                        // Removing the flag and rewriting the cache stops the next
                                        // init from re-sending the same purposes.
                                        m_serverData.remove("lastSaveToServerIsQueued");

                                        SharedPreferences sharedPref = m_context.getSharedPreferences("com.onetrust.consent.sdk", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor editor = sharedPref.edit();
                                        editor.putString("otData_" + m_DATA_SUBJECT_ID, !(m_serverData instanceof JSONObject) ? m_serverData.toString() : JSONObjectInstrumentation.toString(m_serverData));
                                        editor.commit();
                                        thisListner.onSaveComplete(jsonPurposes, null);
                                        return;
                                    }
                                    thisListner.onSaveComplete(jsonPurposes, new sdkException("Datasubject Purposes not saved to server. Will try again on next sdk init"));
                                }
                            }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    // On a network error the queued flag stays in storage, so the
                                    // next init retries the upload.
                                    thisListner.onSaveComplete(null, error);
                                }
                            }) {
                                @Override
                                protected Response<String> parseNetworkResponse(NetworkResponse response) {
                                    // This records the status code on the Volley worker thread
                                    // before the response is delivered to onResponse on the main
                                    // thread.
                                    m_lastWebRequestStatusCode = response.statusCode;
                                    return super.parseNetworkResponse(response);
                                }
                                @Override
                                public Map getHeaders() throws AuthFailureError {
                                    // The raw map carries the bearer token, the identifier and a
                                    // JSON content type on every attempt, retries included.
                                    Map headers = new HashMap();
                                    headers.put("Authorization", "Bearer " + finalToken);
                                    headers.put("identifier", m_DATA_SUBJECT_ID );
                                    headers.put("Content-Type", "application/json");
                                    headers.put("cache-control", "no-cache");
                                    return headers;
                                }
                                @Override
                                public byte[] getBody() {
                                    try {
                                        // The body is sent as UTF-8 bytes of the text captured
                                        // before the token request.
                                        return requestBody.getBytes("utf-8");
                                    } catch (UnsupportedEncodingException uee) {
                                        uee.printStackTrace();
                                        return null;
                                    }
                                }
                            };
                            // Add the request to the RequestQueue.
                            request.setRetryPolicy(new DefaultRetryPolicy( 20000, 3, 1f));
                            // With 20000 ms, 3 retries and a multiplier of 1, attempts may wait 20
                            // s, 40 s, 80 s and 160 s.
                            m_RequestQueue.add(request);
                        } catch(JSONException e){
                            e.printStackTrace();
                            // A JSON failure while building the request is reported with both
                            // arguments null.
                            thisListner.onSaveComplete(null, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                            thisListner.onSaveComplete(null, e);
                        }
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
                thisListner.onSaveComplete(null, e);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                Log.i("OTSDK", e.toString());
                thisListner.onSaveComplete(null, e);
                return;
            }
            //**************WebServices**************//
        } catch (JSONException e) {
            e.printStackTrace();
            thisListner.onSaveComplete(null, e);
            return;
        }
    }

    //server compatible status
    public void getVendors(DownloadCallback thisListner) {
        // Works on a copy made from the array's text and strips userDisabled. The caller gets the
        // vendor list without the user's choices, and m_serverData keeps them.
        if (m_serverData != null) {
            try {
                JSONObject info = new JSONObject();
                JSONArray dataFromCache = m_serverData.getJSONObject("VendorList").getJSONArray("vendors");

                // For a non-null array the instanceof test is true, so
                // JSONArrayInstrumentation.toString produces the text that is parsed again.
                JSONArray jArr = !(dataFromCache instanceof JSONArray) ? new JSONArray(dataFromCache.toString()) : new JSONArray( JSONArrayInstrumentation.toString(dataFromCache) );


                for (int i = 0; i < jArr.length(); i++) {
                    JSONObject p = jArr.getJSONObject(i);
                    p.remove("userDisabled");
                }
                info.put("vendors", jArr);
                thisListner.onDownloadComplete(info, null);
            } catch (JSONException e) {
                e.printStackTrace();
                thisListner.onDownloadComplete(new JSONObject(), e);
            }
        } else {
            thisListner.onDownloadComplete(null, new sdkException("SDK NOT YET LOADED.  Tap Refresh."));
        }
    }

    /**
     * Returns the live vendors array from m_serverData with each vendor's userDisabled flag. The
     * datasubjectID argument does not select different data.
     */
    public void getVendorsForDataSubjectID(String datasubjectID, DownloadCallback thisListner) {
        if (m_serverData != null) {
            try {
                JSONObject info = new JSONObject();
                JSONArray dataFromCache = m_serverData.getJSONObject("VendorList").getJSONArray("vendors");
                info.put("vendors", dataFromCache);
                thisListner.onDownloadComplete(info, null);
            } catch (JSONException e) {
                e.printStackTrace();
                thisListner.onDownloadComplete(new JSONObject(), e);
            }
        } else {
            thisListner.onDownloadComplete(null, new sdkException("SDK NOT YET LOADED.  Tap Refresh."));
        }
    }

    /**
     * Saves vendor choices locally only; nothing is sent over the network. It writes the disabled
     * ids to "userVendorPref", marks every vendor in m_serverData, rebuilds the IAB strings and
     * rewrites the cached document.
     */
    public void saveVendorSelectionsForDataSubjectID(JSONArray jsonVendorDataForSubject, String datasubjectID, SaveCallback thisListner) {
        JSONObject qSaveObject = new JSONObject();
        JSONArray saveUserIDsVendor = new JSONArray();
        List<String> excludeThese = new ArrayList<String>();
        try {
            // Every element must be a JSONObject with a boolean userDisabled. Otherwise the cast
            // or getBoolean throws, and the save fails before anything is written.
            for (int i = 0, l = jsonVendorDataForSubject.length(); i < l; i++) {
                JSONObject obj = (JSONObject) jsonVendorDataForSubject.get(i);
                if (obj.getBoolean("userDisabled")){
                    saveUserIDsVendor.put(obj.getString("id"));
                    excludeThese.add(obj.getString("id"));
                }
            }
            // Only one subject's choices are kept, so a save for another subject replaces the
            // stored list. downloadLatestVendorList applies it only when dataSubjectID matches.
            qSaveObject.put("dataSubjectID", datasubjectID);
            qSaveObject.put("userDisabledTheseVendorIDs", saveUserIDsVendor);

            //KEEP LOCAL COPY
            SharedPreferences sharedPref = m_context.getSharedPreferences("userVendorPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            // For a non-null object the instanceof test is true, so
            // JSONObjectInstrumentation.toString produces the stored text.
            editor.putString("userVendorPref", !(qSaveObject instanceof JSONObject) ? qSaveObject.toString() : JSONObjectInstrumentation.toString(qSaveObject));
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
            thisListner.onSaveComplete(null, e);
            return;
        }

        //----------------------------------------------------------------------------------
        //UPDATE CURRENT TABLE WITH SELECTION for next view iteration

        //get all possible
        JSONArray vendors = new JSONArray();
        try {

            // If VendorList has no vendors array, this throws after "userVendorPref" was already
            // committed. The caller gets an error while the local choices are kept.
            vendors = m_serverData.getJSONObject("VendorList").getJSONArray("vendors");
            for (int i = 0, l = vendors.length(); i < l; i++) {
                JSONObject aVendor = (JSONObject) vendors.get(i);
                // Vendors absent from the caller's array become enabled, because only ids in
                // excludeThese are disabled.
                if (excludeThese.contains(aVendor.getString("id"))) {
                    //Remove aVendor
                    aVendor.put("userDisabled", true);
                } else {
                    //keep aVendor
                    aVendor.put("userDisabled", false);
                }
            }
            //vendors is updated to have correct toggle values for UI if it loads in Vendors View
            if(m_isSubjectToGDPR.contentEquals("1")){
                // The rebuilt vendor bits follow the new flags, since getParsedVendors treats
                // vendors with userDisabled false as allowed.
                IAB_BuildStrings();
            }

            SharedPreferences sharedPref = m_context.getSharedPreferences("com.onetrust.consent.sdk", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString("otData_" + m_DATA_SUBJECT_ID, !(m_serverData instanceof JSONObject) ? m_serverData.toString() : JSONObjectInstrumentation.toString(m_serverData));
            editor.commit();

            // The callback receives the saved object, with dataSubjectID and the disabled id list.
            thisListner.onSaveComplete(qSaveObject, null);
        } catch (Exception e) {
            e.printStackTrace();
            thisListner.onSaveComplete(null, e);
            return;
        }
    }

    /**
     * Reads back the values IAB_BuildStrings writes to the default SharedPreferences. Before any
     * build the defaults are false, null and empty strings.
     */
    public JSONObject IABStrings(){
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(m_context);
        Boolean IABConsent_CMPPresent = sharedPref.getBoolean("IABConsent_CMPPresent", false);
        String IABConsent_SubjectToGDPR = sharedPref.getString("IABConsent_SubjectToGDPR", null);
        String IABConsent_ConsentString = sharedPref.getString("IABConsent_ConsentString", "");
        String IABConsent_ParsedPurposeConsents = sharedPref.getString("IABConsent_ParsedPurposeConsents", "");
        String IABConsent_ParsedVendorConsents = sharedPref.getString("IABConsent_ParsedVendorConsents", "");

        JSONObject iabCacheStrings = new JSONObject();
        try {
            iabCacheStrings.put("IABConsent_CMPPresent", IABConsent_CMPPresent);
            iabCacheStrings.put("IABConsent_SubjectToGDPR", IABConsent_SubjectToGDPR);
            iabCacheStrings.put("IABConsent_ConsentString", IABConsent_ConsentString);
            iabCacheStrings.put("IABConsent_ParsedPurposeConsents", IABConsent_ParsedPurposeConsents);
            iabCacheStrings.put("IABConsent_ParsedVendorConsents", IABConsent_ParsedVendorConsents);
        } catch (JSONException e) {
            e.printStackTrace();
        }
              return iabCacheStrings;
    }
    /**
     * Builds the IAB consent string. Fixed-width binary fields are joined into one bit string,
     * padded with zeros to whole bytes, packed into bytes and Base64-encoded with a URL-safe
     * alphabet and no padding. The result and the purpose and vendor bit strings go into
     * m_serverData and the default SharedPreferences.
     */
    private void IAB_BuildStrings(){

        //Builds the IAB consent string as a bit string and stores it

        try {
            // Created and updated use the same moment, so the two date fields always carry the
            // same value.
            Date dcreated = new Date();
            Date dupdated = new Date();

            JSONArray jFinal = new JSONArray();
            // The fixed fields add up to 6+36+36+12+12+6+12+12+24+16+1 = 173 bits, and the vendor
            // bits follow. Example: with maxVendorID 10 the total is 183 bits, padded to 184,
            // giving 23 bytes.
            jFinal.put(encode_integer(1,6));//CONSENT VERSION
            // EncodeDate is the bit width of both date fields.
            jFinal.put(encode_date(dcreated,EncodeDate));//CREATE DATE
            jFinal.put(encode_date(dupdated, EncodeDate));//UPDATE DATE
            jFinal.put(encode_integer(28,12));//CMP ID
            jFinal.put(encode_integer(1,12));//CMP VERSION
            jFinal.put(encode_integer(1,6));//Consent SCREEN
            // Each letter of "EN" takes 6 bits, 12 bits in total.
            jFinal.put(encode_consentLanguage("EN"));//2 letter CONSENT LANGUAGE
            // Yields 0 when the cached VendorList has no vendorListVersion.
            jFinal.put(encode_integer(getVendorListVersion(),12));//vendorListVersion

            //getPurposesAllowedVector
            String parsedPurposes = getParsedPurposes();
            // The purpose field is always 24 characters, whether built from data or left at its
            // default.
            jFinal.put(parsedPurposes);

            //getMaxVendorID
            int maxVendorID = getMaxVendorID();
            // The 16-bit maxVendorID also sets how many vendor bits follow.
            jFinal.put(encode_integer(maxVendorID,16));
            //getDefaultConsentTypeForVendors
            jFinal.put(encode_integer(0,1));
            // The vendor bit string is MaxVendorID characters long, or empty when VendorList is
            // missing or cannot be read.
            String parsedVendors = getParsedVendors(maxVendorID);
            jFinal.put(parsedVendors);

            // For a non-null array the instanceof test is true, so
            // JSONArrayInstrumentation.toString produces the JSON text of the field list.
            String send = !(jFinal instanceof JSONArray) ? jFinal.toString() : JSONArrayInstrumentation.toString(jFinal);

           // Stripping commas, quotes and brackets from the JSON text leaves only the 0 and 1
           // digits, in field order.
           send = send.replace(",","");
           send = send.replace("\"","");
           send = send.replace("[","");
           send = send.replace("]","");

            Integer sendLength = send.length();
            // Example: a 183-bit string has remainder 7, so one zero is added to reach 184.
            if(sendLength % 8 > 0){

                Integer numberOfZerosToAdd = 8 - (sendLength % 8);
                StringBuilder sb = new StringBuilder(send);
                for(int i=numberOfZerosToAdd; i >0; i--) { sb.append('0');}
                send = sb.toString();
            }
            // After padding the length is a multiple of 8, so this division is exact.
            Double dDouble = Double.parseDouble(send.length() / 8 + "");
            Integer shorten = dDouble.intValue();
            byte[] sentBinary = new byte[shorten];
            for(int i=0; i<shorten; i++){
                Integer Start = i*8;
                String myBinaryByte = send.substring(Start,Start+8);
               // Eight binary digits parse to 0 to 255. byteValue wraps values above 127 to
               // negative bytes with the same bits, for example "11111111" becomes 255 and then
               // -1.
               Integer myByteInteger = Integer.parseInt(myBinaryByte, 2);
                byte bValue = myByteInteger.byteValue();
                sentBinary[i] = bValue;
            }

            //FINAL STRING
            byte[] encodedString = Base64.encode(sentBinary, Base64.NO_WRAP);
            // Base64 output contains only ASCII characters, so decoding it with the default
            // charset keeps it intact.
            String encMessage = new String(encodedString);

            // Swapping + and / for - and _ and removing = gives the URL-safe alphabet without
            // padding.
            String FINAL_FIX = encMessage.replace("+", "-").replace("/", "_");
            FINAL_FIX=FINAL_FIX.replace("=","");
            //Base64 encode using URL and Filename safe type with no padding.


            JSONObject IABStrings = new JSONObject();
            // The same five values are stored in m_serverData and in the default
            // SharedPreferences, where IABStrings reads them.
            IABStrings.put("IABConsent_CMPPresent",true);
            IABStrings.put("IABConsent_SubjectToGDPR",m_isSubjectToGDPR);
            IABStrings.put("IABConsent_ConsentString",FINAL_FIX);
            IABStrings.put("IABConsent_ParsedPurposeConsents",parsedPurposes);
            IABStrings.put("IABConsent_ParsedVendorConsents",parsedVendors);

            // IAB_Strings reaches local storage only through the cache write that the caller
            // performs afterwards.
            m_serverData.put("IAB_Strings",IABStrings);

            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(m_context);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putBoolean("IABConsent_CMPPresent", true);
                editor.putString("IABConsent_SubjectToGDPR", m_isSubjectToGDPR);
                editor.putString("IABConsent_ConsentString", FINAL_FIX);
                editor.putString("IABConsent_ParsedPurposeConsents", parsedPurposes);
                editor.putString("IABConsent_ParsedVendorConsents", parsedVendors);
                // commit writes synchronously, so the new strings are readable as soon as this
                // method returns.
                editor.commit();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Divides epoch milliseconds by 100 before encoding, so the field counts tenths of a second.
     * Example: 1,500 ms becomes 15, which is "1111" padded with zeros to size.
     */
    private String encode_date(Date date,Integer size){
        return encode_long(date.getTime()/100,size);
    }
    private String encode_long(Long number,Integer size){
        //Get the binary int String
        String binary = Long.toBinaryString(number);
        //append zeros to valid size
        StringBuilder sb = new StringBuilder();
        // Zeros are only added, never removed. A value wider than size makes the field longer than
        // size, which shifts every later field.
        for(int i = size-binary.length(); i>0 ; i--) { sb.append('0');}
        sb.append(binary);
        return sb.toString();
    }
    /**
     * Integer.toBinaryString returns 32 bits in two's complement for negative input, so -1 would
     * yield 32 ones, more than any size used here.
     */
    private String encode_integer(Integer number,Integer size){
        //Get the binary int String
        String binary = Integer.toBinaryString(number);
        //append zeros to valid size
        StringBuilder sb = new StringBuilder();
        for(int i = size-binary.length(); i>0 ; i--) { sb.append('0');}
        sb.append(binary);
        return sb.toString();
    }
    /**
     * Maps each letter to its 0-based alphabet index in 6 bits. Example: "EN" gives E = 4 as
     * 000100 and N = 13 as 001101, that is "000100001101".
     */
    private String encode_consentLanguage(String address){
        String upperAddress = address.toUpperCase();
        StringBuilder sb = new StringBuilder();
        List<String> letters = new ArrayList<>(Arrays.asList("A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z"));
        for (int i=0; i<upperAddress.length(); i++){
            // indexOf returns -1 for a character outside A to Z, which encode_integer turns into a
            // 32-bit field.
            Integer bNum = letters.indexOf(String.valueOf(upperAddress.charAt(i)));
            sb.append(encode_integer(bNum,6));
        }
        return sb.toString();
    }
    /**
     * Reads vendorListVersion from the cached VendorList, or returns 0 when the section or field
     * is missing.
     */
    private int getVendorListVersion(){
        int versionNumber = 0;
        if(m_serverData.has("VendorList")) {
            try {
                versionNumber = m_serverData.getJSONObject("VendorList").getInt("vendorListVersion");
            } catch (JSONException e) { e.printStackTrace(); }
        }
        return versionNumber;
    }

    /**
     * Builds a 24-character bit string. Position i, counting from 0, is 1 when an ACTIVE purpose
     * of PurposeType IAB has ExternalReference equal to i+1. Example: references "1" and "3" give
     * "101" followed by 21 zeros.
     */
    private String getParsedPurposes(){
        List<String> allowedPurposeIDs = new ArrayList<String>();

        // This default is returned when VendorList is absent or when any purpose lacks
        // TransactionStatus, since getString throws before the string is built.
        String AllPurposesString = "000000000000000000000000";//24 total
        String AllottedString = "";
        if(m_serverData.has("VendorList")) {
            try {
                JSONArray purposes = m_serverData.getJSONObject("Purposes").getJSONArray("Purposes");
                for (int i = 0; i < purposes.length(); i++) {
                    JSONObject pur = purposes.getJSONObject(i);
                    // Both comparisons ignore case. ExternalReference is compared as text against
                    // "1" through "24".
                    if(pur.getString("TransactionStatus").equalsIgnoreCase("ACTIVE") && pur.has("PurposeType") && pur.getString("PurposeType").equalsIgnoreCase("IAB") && pur.has("ExternalReference")){
                        allowedPurposeIDs.add(pur.getString("ExternalReference"));
                    }
                }
                    // References outside 1 to 24 never set a bit.
                    for(int i=0; i< 24; i++){
                        if(allowedPurposeIDs.contains(Integer.toString(i+1))){
                            AllottedString=AllottedString+"1";
                        }else{
                            AllottedString=AllottedString+"0";
                        }
                    }
                AllPurposesString = AllottedString;
            } catch (JSONException e) { e.printStackTrace(); }
        }

        return AllPurposesString;
    }

    /**
     * Returns the largest numeric vendor id in the cached list, or 0 when the list is empty,
     * missing or unreadable.
     */
    private int getMaxVendorID(){
        int maxVendorID = 0;
        if(m_serverData.has("VendorList")) {
            try {
                JSONArray fullList = m_serverData.getJSONObject("VendorList").getJSONArray("vendors");

                // For a non-null array the instanceof test is true, so the scan runs over a copy
                // parsed from the array's text.
                JSONArray fullListMemory = !(fullList instanceof JSONArray) ? new JSONArray(fullList.toString()) : new JSONArray( JSONArrayInstrumentation.toString(fullList) );
                for (int i = 0; i < fullListMemory.length(); i++) {
                    JSONObject v = fullListMemory.getJSONObject(i);
                    // getInt reads numeric ids and ids held as numeric text alike. Any other id
                    // makes the whole method return the maximum found before it.
                    int ref = v.getInt("id");
                    if(ref>maxVendorID){maxVendorID = ref;}
                }

            } catch (JSONException e) { e.printStackTrace(); }
        }

        return maxVendorID;
    }

    /**
     * Builds a bit string of MaxVendorID characters. Position i is 1 when vendor i+1 exists with
     * userDisabled false. Example: max 5 and vendors 1, 2 and 5 with 2 disabled give "10001".
     */
    private String getParsedVendors(int MaxVendorID){
        List<String> allowedVendorIDs = new ArrayList<String>();

        String AllVendorsString = "";
        if(m_serverData.has("VendorList")) {
            try {
                JSONArray fullList = m_serverData.getJSONObject("VendorList").getJSONArray("vendors");

                JSONArray fullListMemory = !(fullList instanceof JSONArray) ? new JSONArray(fullList.toString()) : new JSONArray( JSONArrayInstrumentation.toString(fullList) );

                for (int i = 0; i < fullListMemory.length(); i++) {
                    JSONObject v = fullListMemory.getJSONObject(i);
                    int ref = v.getInt("id");
                    // Vendors without a userDisabled field count as not allowed, so a fresh list
                    // that was never marked yields all zeros.
                    if(v.has("userDisabled") && Boolean.valueOf( v.getBoolean("userDisabled") )!=true){allowedVendorIDs.add(Integer.toString(ref));}
                }
                    // Missing ids between 1 and MaxVendorID encode as 0.
                    for(int i=0; i< MaxVendorID; i++){
                        if(allowedVendorIDs.contains(Integer.toString(i+1))){
                            AllVendorsString=AllVendorsString+"1";
                        }else{
                            AllVendorsString=AllVendorsString+"0";
                        }
                    }

            } catch (JSONException e) { e.printStackTrace(); }
        }
        // This is empty when VendorList is absent or reading fails before the loop. Then the
        // vendor bits disappear from the consent string while the 16-bit maximum is still encoded.
        return AllVendorsString;
    }


    /**
     * Receives the result of the geolocation check together with the VolleyError on failure. In
     * this class the check reports false whenever an error is passed.
     */
    public interface isSubjectCallback {
        void onCheckComplete(Boolean isSubjectToGDPR, Exception e);
    }
    /**
     * results is null on most failures in this class. Some paths pass m_serverData or an empty
     * object together with the exception, so callers must check e first.
     */
    public interface DownloadCallback {
        void onDownloadComplete(JSONObject results,Exception e);
    }
    /**
     * data is the saved object on success. On failure it is null or the attempted body, paired
     * with the exception.
     */
    public interface SaveCallback {
        void onSaveComplete(JSONObject data,Exception e);
    }

    //custom exception
    public class sdkException extends Exception {
        /**
         * As an inner class, each sdkException holds a reference to the OTSDK that created it. In
         * this class it is created only inside instance methods.
         */
        public sdkException(String message)
        {
            super(message);
        }
    }

    //reduces the purposes to the ids of active purposes and their active topics before sending to the webservice
    private JSONArray prepareForOneTrust(JSONArray baseservePurposes){

        // Example:
        // [{Id:"p1",TransactionStatus:"ACTIVE",Topics:[{Id:"t1",TransactionStatus:"ACTIVE"},{Id:"t2",TransactionStatus:""}]},{Id:"p2",TransactionStatus:""}]
        // becomes [{Id:"p1",Topics:[{Id:"t1"}]}].
        JSONArray repairedData = new JSONArray();

        // The try sits inside the loop, so a malformed purpose is skipped and the rest are still
        // sent.
        for (int i = 0, l = baseservePurposes.length(); i < l; i++) {
            try {
                JSONObject obj = (JSONObject) baseservePurposes.get(i);


                // Matching is exact and case-sensitive, unlike the toUpperCase checks in
                // savePurposesForDataSubjectID.
                if(obj.getString("TransactionStatus").contentEquals("ACTIVE")){
                    JSONObject thisData = new JSONObject();
                    thisData.put("Id",obj.getString("Id"));
                    JSONArray subTopics = new JSONArray();
                    JSONArray topics = obj.getJSONArray("Topics");
                    for (int x = 0, y = topics.length(); x< y; x++) {
                        JSONObject t = (JSONObject) topics.get(x);
                        // Only ACTIVE topics of an ACTIVE purpose are sent. An active purpose
                        // whose topics are all inactive goes out with an empty Topics array.
                        if(t.getString("TransactionStatus").contentEquals("ACTIVE")){
                            JSONObject td = new JSONObject();
                            td.put("Id",t.getString("Id"));
                            subTopics.put(td);
                        }

                    }thisData.put("Topics",subTopics);


                    repairedData.put(thisData);

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return repairedData;
    }

    /**
     * Used as the bit width of the create and update date fields in IAB_BuildStrings.
     */
    private Integer EncodeDate = 36;
}
