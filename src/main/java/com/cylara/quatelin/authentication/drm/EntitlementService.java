/*
 * Requests a DRM token from an entitlement endpoint by posting a JSON body built from the asset,
 * its authorization token and this device's id. getRequest builds that one request, which is used
 * both by getDrmToken, which reports through a Listener from the network thread, and by
 * getDrmTokenSync, which blocks and returns the parsed DrmToken or null. The service extends
 * ContextWrapper to reach the content resolver that supplies the device id.
 */
package com.cylara.quatelin.authentication.drm;

import android.content.Context;
import android.content.ContextWrapper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cylara.quatelin.ui.main.core.AssetViewModel;
import com.quatelin.leapsdk.authentication.piano.config.PianoConfig;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import timber.log.Timber;

public class EntitlementService extends ContextWrapper {
    private static final long TIMEOUT = 8;
    private final OkHttpClient client;
    private final String deviceId;

    @Inject
    public EntitlementService(Context base, OkHttpClient client) {
        super(base);

        // The timeouts apply only to the copy that newBuilder makes, so the injected client keeps
        // its own settings.
        this.client = client.newBuilder()
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .build();
        // The Android id is read once here and sent as the device id on every request.
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public void getDrmToken(final AssetViewModel assetViewModel,
                            final String assetUrl,
                            final String entitlementUrl,
                            final PianoConfig pianoConfig,
                            final Listener listener) {

        // Without a listener there is nowhere to report a result, so no request is made.
        if (listener == null)
            return;

        // An asset with no DRM asset id fails at once, on the caller's thread, without any network
        // call.
        if (TextUtils.isEmpty(assetViewModel.getAsset().getDrmAssetId())) {
            listener.onFailure();
            return;
        }

        client.newCall(getRequest(assetViewModel, assetUrl, entitlementUrl, deviceId, pianoConfig))
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Timber.i("Request failed: %s", e.getMessage());
                        listener.onFailure();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            // The body is parsed before the status is checked; an empty body makes
                            // Gson return null, and the resulting exception is caught below and
                            // reported as onFailure.
                            String body = response.body().string();
                            Gson gson = new Gson();
                            DrmToken drmToken = gson.fromJson(body, DrmToken.class);
                            Timber.d("Response: %s", drmToken);
                            if (response.isSuccessful()) {
                                listener.onSuccess(drmToken.getDrmToken());
                            } else {
                                Timber.i("Request failed: " + response.code() + " - " + response.message());
                                listener.onFailure();
                            }
                        } catch (Exception e) {
                            Timber.i("Request failed: check response.body()");
                            listener.onFailure();
                        }
                    }
                });
    }

    public DrmToken getDrmTokenSync(final AssetViewModel assetViewModel,
                                    final String assetUrl,
                                    final String entitlementUrl,
                                    final PianoConfig pianoConfig) throws IOException {
        // This call blocks the calling thread until the reply or an 8-second timeout; an
        // IOException goes to the caller, and a non-2xx reply yields null.
        Response response = client.newCall(getRequest(assetViewModel, assetUrl, entitlementUrl, deviceId, pianoConfig)).execute();
        if (response.isSuccessful()) {
            String body = response.body().string();
            Gson gson = new Gson();
            DrmToken drmToken = gson.fromJson(body, DrmToken.class);
            Timber.i("Request successful: drmToken: %s", drmToken);
            return drmToken;
        } else {
            Timber.i("Request failed: %s", response.toString());
            response.close();
            return null;
        }
    }

    protected static Request getRequest(final AssetViewModel assetViewModel,
                                        final String assetUrl,
                                        final String entitlementUrl,
                                        final String deviceId,
                                        final PianoConfig pianoConfig) {
        JsonObject root = new JsonObject();
        root.addProperty("application", pianoConfig.getApplication());

        JsonObject authInfo = new JsonObject();
        authInfo.addProperty("authenticationType",
                assetViewModel.getAsset().getAuthenticationType());
        authInfo.addProperty("token", assetViewModel.getToken());
        // The resource string is sent Base64-encoded with no line breaks.
        authInfo.addProperty("resourceId",
                Base64.encodeToString(assetViewModel.getResource().getBytes(), Base64.NO_WRAP));
        authInfo.addProperty("requestorId",
                assetViewModel.getAsset().getRequestorId());

        root.add("authInfo", authInfo);

        JsonObject drmInfo = new JsonObject();
        // The asset id is the last path segment of the asset URL
        drmInfo.addProperty("assetId",
                assetUrl.substring(assetUrl.lastIndexOf("/") + 1));
        // The "android_" prefix marks the platform of the device id in the request.
        drmInfo.addProperty("deviceId", "android_" + deviceId);

        root.add("drmInfo", drmInfo);
        root.addProperty("platform", pianoConfig.getPlatform());
        root.addProperty("pid", assetViewModel.getAsset().getPid());

        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, root.toString());
        Request request = new Request.Builder().url(entitlementUrl).post(body).build();

        return request;
    }

    public interface Listener {
        void onSuccess(String drmToken);
        void onFailure();
    }

}
