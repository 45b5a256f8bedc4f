package com.cylara.quatelin.cast;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.TextView;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cylara.quatelin.activities.MainActivity;
import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.authentication.AdobePassService;
import com.cylara.quatelin.authentication.PlaymakerService;
import com.cylara.quatelin.authentication.tve.MvpdLookups;
import com.cylara.quatelin.configuration.BrandConfiguration;
import com.cylara.quatelin.configuration.Configuration;
import com.cylara.quatelin.content.LiveMoveService;
import com.cylara.quatelin.preferences.AppPreferences;
import com.cylara.quatelin.system.NBCSystem;
import com.cylara.quatelin.ui.core.BaseActivity;
import com.cylara.quatelin.ui.player.PlayerActivity;
import com.cylara.quatelin.ui.player.overlay.ChapterMarkersService;
import com.quatelin.leapsdk.authentication.concurrency.ICMMVPDDataSource;
import com.nbcuni.quatelin.gold.R;

import org.json.JSONObject;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The cast screen, opened with an asset (and its brand) while a Cast session is connected, and by
 * the Cast notification and expanded controller without one. A new asset is stored as the current
 * cast asset, loaded on the receiver, and followed by the user's token (CastHelper); the screen
 * shows what is cast where, answers the receiver's token requests, and closes when the session
 * ends.
 */
public class CastActivity extends BaseActivity implements CastHelper.Listener, Cast.MessageReceivedCallback {
    /**
     * The receiver's custom channel; CastHelper sends on the same one.
     */
    static final String NAMESPACE = "urn:x-cast:com.quatelin.leap-player";

    @Inject AdobePassService adobePassService;
    @Inject PlaymakerService playmakerService;
    @Inject Configuration config;
    @Inject MvpdLookups lookups;
    @Inject ChapterMarkersService chapterMarkersService;
    @Inject AppPreferences preferences;
    @Inject LiveMoveService liveMoveService;
    @Inject ICMMVPDDataSource icmmvpdDataSource;

    private final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    private CastHelper castHelper;
    private Asset asset;
    // True until the asset the intent brought has been sent to the receiver.
    private boolean assetPending;

    /**
     * A message of the receiver's custom channel: {"type": type, "data": data}.
     */
    public static String getCastMessage(String type, JsonObject data) {
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        message.add("data", data);
        return message.toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainActivity.component().inject(this);
        setContentView(R.layout.activity_cast);

        castHelper = new CastHelper(this);
        castHelper.addListener(this);

        asset = getIntent().getParcelableExtra("asset");
        if (asset != null) {
            preferences.setCurrentCastAsset(gson.toJson(asset));
            assetPending = true;
        } else {
            // Opened from the notification or the expanded controller: shows what is cast now.
            asset = castHelper.getCurrentCastAsset();
        }

        ((TextView) findViewById(R.id.cast_title)).setText(asset != null ? asset.getTitle() : "");
        // The session's end (onConnectionChange) closes the screen.
        findViewById(R.id.cast_stop).setOnClickListener(view -> {
            if (NBCSystem.PLAY_SERVICES_AVAILABLE) {
                CastContext.getSharedInstance(getApplicationContext()).getSessionManager().endCurrentSession(true);
            } else {
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        castHelper.start();
        CastSession session = currentSession();
        if (session == null || !session.isConnected()) {
            finish();
            return;
        }
        try {
            session.setMessageReceivedCallbacks(NAMESPACE, this);
        } catch (Exception e) {
            Timber.e(e);
        }
        CastDevice device = session.getCastDevice();
        ((TextView) findViewById(R.id.cast_device)).setText(
                getString(R.string.cast_casting_to, device != null ? device.getFriendlyName() : ""));
        if (assetPending) {
            assetPending = false;
            loadAsset(session);
        }
    }

    @Override
    protected void onStop() {
        CastSession session = currentSession();
        if (session != null) {
            try {
                session.removeMessageReceivedCallbacks(NAMESPACE);
            } catch (Exception e) {
                Timber.e(e);
            }
        }
        castHelper.stop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        castHelper.removeListener(this);
        super.onDestroy();
    }

    private CastSession currentSession() {
        if (!NBCSystem.PLAY_SERVICES_AVAILABLE) {
            return null;
        }
        return CastContext.getSharedInstance(getApplicationContext()).getSessionManager().getCurrentCastSession();
    }

    /**
     * Loads the asset on the receiver; the origin id and bridge URL that came with it, if any, go
     * in the custom data. The token follows as an "updateUserToken" message.
     */
    private void loadAsset(CastSession session) {
        if (session.getRemoteMediaClient() == null) {
            return;
        }
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, asset.getTitle() != null ? asset.getTitle() : "");
        JSONObject customData = new JSONObject();
        try {
            customData.put("asset", new JSONObject(gson.toJson(asset)));
            customData.put("token", getIntent().getStringExtra("token"));
            customData.put("resource", getIntent().getStringExtra("resource"));
        } catch (Exception e) {
            Timber.e(e);
        }
        MediaInfo mediaInfo = new MediaInfo.Builder(asset.getTvStreamUrl())
                .setStreamType(asset.isLive() ? MediaInfo.STREAM_TYPE_LIVE : MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("application/x-mpegurl")
                .setMetadata(metadata)
                .setCustomData(customData)
                .build();
        session.getRemoteMediaClient().load(mediaInfo, true);
        castHelper.handleReceiverTokenRequest();
    }

    /**
     * The session's end returns playback to the phone: the asset cast from a brand plays in the
     * player again.
     */
    @Override
    public void onConnectionChange(boolean isConnected) {
        if (!isConnected) {
            BrandConfiguration brand = getIntent().getParcelableExtra("brand");
            if (asset != null && brand != null) {
                startActivity(new Intent(this, PlayerActivity.class)
                        .putExtra(PlayerActivity.ASSET, (Parcelable) asset)
                        .putExtra(PlayerActivity.CURRENT_BRAND, brand));
            }
            finish();
        }
    }

    /**
     * The receiver asks for a new token with {"type": "castRequestNewUserToken"}.
     */
    @Override
    public void onMessageReceived(CastDevice castDevice, String namespace, String message) {
        Timber.d("cast message received: %s", message);
        try {
            JsonObject json = JsonParser.parseString(message).getAsJsonObject();
            if (json.has("type") && "castRequestNewUserToken".equals(json.get("type").getAsString())) {
                castHelper.handleReceiverTokenRequest();
            }
        } catch (Exception e) {
            Timber.w("cast message not understood: %s", message);
        }
    }
}
