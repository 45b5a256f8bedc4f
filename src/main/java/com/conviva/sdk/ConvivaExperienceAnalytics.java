/*
 * Forwards playback measurements from an app to an analytics Client through one player monitor.
 * The constructor picks an ad or a content monitor from the isAds flag. reportMetric turns string
 * keys with loosely typed values into calls to the private report methods. Most of those methods,
 * and getClientId, getSessionId and setCallback, do nothing but log when the Client is null or not
 * initialized, and otherwise pass the value on to the monitor. release ends the monitor's session
 * on the Client and then cleans up the monitor.
 */
package com.conviva.sdk;

import android.content.Context;
import android.util.Log;

import com.conviva.api.Client;
import com.conviva.api.ConvivaException;
import com.conviva.api.SystemFactory;
import com.conviva.api.SystemSettings;
import com.conviva.api.player.PlayerStateManager;
import com.conviva.utils.Lang;
import com.conviva.utils.Logger;

import java.util.HashMap;
import java.util.Map;

public class ConvivaExperienceAnalytics {

    private static final String TAG = "ConvivaExperienceAnalytics";
    /**
     * Built by the factory in the constructor; log() drops messages silently while this is null.
     */
    protected Logger mLogger = null;
    protected Client mClient;
    /**
     * Set once in the constructor; every forwarded measurement and both session-id lookups go
     * through this monitor.
     */
    ConvivaPlayerMonitor mPlayerMonitor;
    protected Context mContext;

    public interface ICallback {

        void update();
    }

    /**
     * The logger and the monitor each get their own buildLogger() result; isAds true selects
     * ConvivaLegacyAdPlayerMonitor, false the content monitor.
     */
    public ConvivaExperienceAnalytics(Context context, Client client, SystemFactory systemFactory, boolean isAds) {

        mClient = client;
        mContext = context;
        mLogger = systemFactory.buildLogger();
        if (isAds) {
            mPlayerMonitor = new ConvivaLegacyAdPlayerMonitor(mClient, systemFactory.buildLogger());
        } else {
            mPlayerMonitor = new ConvivaLegacyPlayerMonitor(mClient, systemFactory.buildLogger());
        }
    }

    /**
     * When the Client is missing or not initialized, this writes an error to the Android log and
     * returns, so the state is lost rather than queued.
     */
    protected void reportPlayerState(PlayerStateManager.PlayerState state) {

        if (mClient == null || !mClient.isInitialized()) {
            Log.e(TAG,"reportPlayerState() : ConvivaVideoAnalytics not yet configured");
            return;
        }

        if (mPlayerMonitor != null) {
            mPlayerMonitor.setPlayerState(state);
        }
    }

    /**
     * Passes true with the seek target; reportSeekEnd passes false to close the same seek.
     */
    private void reportSeekStarted(int seekPosition) {
        if (mClient == null || !mClient.isInitialized()) {
            Log.e(TAG,"reportSeekStarted() : ConvivaVideoAnalytics not yet configured");
            return;
        }

        if (mPlayerMonitor != null) {
            mPlayerMonitor.setSeeking(true, seekPosition);
        }
    }


    private void reportSeekEnd() {
        if (mClient == null || !mClient.isInitialized()) {
            Log.e(TAG,"reportSeekEnd() : ConvivaVideoAnalytics not yet configured");
            return;
        }

        if (mPlayerMonitor != null) {
            // -1 goes in the position slot because a finished seek has no target position.
            mPlayerMonitor.setSeeking(false, -1);
        }
    }


    private void reportPlayerPlayHeadTime(long playHeadTime) {
        if (mClient == null || !mClient.isInitialized()) {
            Log.e(TAG,"reportPlayerPlayHeadTime() : ConvivaVideoAnalytics not yet configured");
            return;
        }

        if (mPlayerMonitor != null) {
            mPlayerMonitor.updatePlayheadTime(playHeadTime);
        }
    }

    private void reportPlayerBufferLength(long bufferHeadTime) {
        if (mClient == null || !mClient.isInitialized()) {
            Log.e(TAG, "reportPlayerBufferLength() : ConvivaVideoAnalytics not yet configured");
            return;
        }

        if (mPlayerMonitor != null) {
            mPlayerMonitor.updateBufferheadTime(bufferHeadTime);
        }
    }

    private void reportPlayerBitrate(int bitrate) {
        if (mClient == null || !mClient.isInitialized()) {
            Log.e(TAG, "reportPlayerBitrate() : ConvivaVideoAnalytics not yet configured");
            return;
        }

        if (mPlayerMonitor != null) {
          mPlayerMonitor.updateBitrate(bitrate);
        }

    }

    private void reportPlaybackResolution(int width, int height) {

        if (mClient == null || !mClient.isInitialized()) {
            Log.e(TAG, "reportPlaybackResolution() : ConvivaVideoAnalytics not yet configured");
            return;
        }

        if (mPlayerMonitor != null) {
            mPlayerMonitor.updateVideoSize(width, height);
        }
    }


    /**
     * Unlike the other report methods, this goes straight to the Client, keyed by the monitor's
     * session id. A key that Lang.isValidString rejects is logged through the SDK logger and
     * dropped. A ConvivaException is printed and not rethrown.
     */
    private void reportCustomMetric(String key, String value) {
        if (mClient == null || !mClient.isInitialized()) {
            Log.e(TAG, "reportPlaybackResolution() : ConvivaVideoAnalytics not yet configured");
            return;
        }

        if (!Lang.isValidString(key)) {
            log("reportMetric() : Metric key is not a valid string", SystemSettings.LogLevel.ERROR);
            return;
        }

        try {
            mClient.updateCustomMetric(mPlayerMonitor.getSessionId(), key, value);
        } catch (ConvivaException e) {
            e.printStackTrace();
        }
    }


    private void reportPlayerRenderedFrameRate(int frameRate) {

        if (mClient==null || !mClient.isInitialized()) {
            Log.e(TAG, "reportPlayerRenderedFrameRate() : ConvivaVideoAnalytics not yet configured");
            return;
        }

        if (mPlayerMonitor != null) {
            mPlayerMonitor.updateVideoFrameRate(frameRate);
        }
    }


    /**
     * The encoded rate goes to the monitor as a one-entry metadata map under "encodedFrameRate",
     * not as a dedicated monitor call.
     */
    protected void reportPlayerEncodedFrameRate(int frameRate) {

        if (mClient==null || !mClient.isInitialized()) {
            Log.e(TAG, "reportPlayerEncodedFrameRate() : ConvivaVideoAnalytics not yet configured");
            return;
        }

        Map<String,Object> metadata=new HashMap<>();
        metadata.put("encodedFrameRate",frameRate);
        mPlayerMonitor.setOrUpdateMetadataInfo(metadata);
    }

    private void reportPlayerDroppedFrameCount(int droppedFrameCount) {
        //TODO: implement
    }

    private void reportCDNInfo(String address) {

        if (mClient==null || !mClient.isInitialized()) {
            Log.e(TAG, "reportPlayerEncodedFrameRate() : ConvivaVideoAnalytics not yet configured");
            return;
        }

        mPlayerMonitor.updateCDNIpAddress(address);

    }

    /**
     * Returns null while the Client is missing or not initialized.
     */
    public String getClientId() {

        if (mClient==null || !mClient.isInitialized()) {
            Log.e(TAG, "reportPlayerEncodedFrameRate() : ConvivaVideoAnalytics not yet configured");
            return null;
        }

        return mClient.getClientId();

    }

    /**
     * Returns -1 while the Client is missing or not initialized; otherwise returns the monitor's
     * current session id.
     */
    public int getSessionId() {

        if (mClient==null || !mClient.isInitialized()) {
            Log.e(TAG, "reportPlayerEncodedFrameRate() : ConvivaVideoAnalytics not yet configured");
            return -1;
        }

        return mPlayerMonitor.getSessionId();

    }


    /**
     * Only the number of values is checked, so a value of the wrong boxed type throws
     * ClassCastException at its cast. For example, playback_head_time needs a Long, while
     * playback_buffer_length needs an Integer that is then widened to long.
     */
    protected void reportMetric(String key, Object... values) {
        switch(key) {
            case "playback_state":
                if (values.length >= 1) {
                    // The string form of the value must match a PlayerState constant name exactly,
                    // or valueOf throws IllegalArgumentException.
                    reportPlayerState(PlayerStateManager.PlayerState.valueOf(String.valueOf(values[0])));
                }
                break;
            case "playback_encoded_frame_rate":
                if (values.length >= 1) {
                    reportPlayerEncodedFrameRate((Integer) values[0]);
                }
                break;
            case "playback_cdn_ip":
                if (values.length >= 1) {
                    reportCDNInfo(String.valueOf(values[0]));
                }
                break;
            case "playback_head_time":
                if (values.length >= 1) {
                    reportPlayerPlayHeadTime((Long) values[0]);
                }
                break;
            case "playback_buffer_length":
                if (values.length >= 1) {
                    reportPlayerBufferLength((Integer) values[0]);
                }
                break;
            case "playback_bitrate":
                if (values.length >= 1) {
                    reportPlayerBitrate((Integer) values[0]);
                }
                break;
            case "playback_frame_rate":
                if (values.length >= 1) {
                    reportPlayerRenderedFrameRate((Integer) values[0]);
                }
                break;
            case "playback_resolution":
                 // Needs two Integers, width first, then height.
                 if (values.length >= 2) {
                    reportPlaybackResolution((Integer) values[0], (Integer) values[1]);
                }
                break;
            case "playback_seek_started":
                if (values.length >= 1) {
                    reportSeekStarted((Integer) values[0]);
                }
                break;
            case "playback_seek_ended":
                // Takes no values; any values passed are ignored.
                reportSeekEnd();
                break;
            default:
                // Any other key is itself discarded: values[0] becomes the metric key and
                // values[1] its value, both as strings. For example, reportMetric("x", "k", 5)
                // reports custom metric "k" with value "5".
                if (values.length >= 2) {
                    reportCustomMetric(String.valueOf(values[0]), String.valueOf(values[1]));
                }
                break;

        }
    }


    /**
     * Like the report methods, this is ignored until the Client is initialized, so register the
     * callback only after setup.
     */
    public void setCallback(ICallback callback) {

        if (mClient==null || !mClient.isInitialized()) {
            Log.e(TAG, "setCallback() : ConvivaVideoAnalytics not yet configured");
            return;
        }

        if (mPlayerMonitor != null) {
            mPlayerMonitor.setCallback(callback);
        }
    }

    /**
     * Maps the level onto the matching logger method; a level outside these four cases is dropped.
     */
    public void log(String message, SystemSettings.LogLevel level) {

        if (mLogger != null) {
            switch (level) {

                case ERROR:
                    mLogger.error(message);
                    break;

                case INFO:
                    mLogger.info(message);
                    break;

                case DEBUG:
                    mLogger.debug(message);
                    break;

                case WARNING:
                    mLogger.warning(message);
                    break;
            }
        }
    }


    /**
     * Cleans up the session on the Client first, using the monitor's sessionId field, and then the
     * monitor itself. A ConvivaException from the Client is printed, and monitor cleanup still
     * runs.
     */
    public void release() {

        try {
            mClient.cleanupSession(mPlayerMonitor.sessionId);
        } catch (ConvivaException e) {
            e.printStackTrace();
        }
        mPlayerMonitor.cleanupPlayerMonitor();
    }

}
