/*
 * Keeps a playback license with a remote concurrency endpoint by sending the same JSON body as a
 * POST to start, a PUT as a repeated heartbeat and a DELETE to end. getLicense registers as an
 * AuthorizationListener and asks the chosen authorization for the upstream user id.
 * onUpstreamUserIdReceived then calls init, which first ends any running session and then builds
 * the request and sends the start POST. Each 200 reply that carries a heartbeat period schedules
 * the next PUT on the main-thread handler, so polling goes on until endLicense clears the handler
 * and runnable, and a 423 reply is passed to the Listener.
 */
package com.cylara.quatelin.authentication.concurrency;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.authentication.AdobePassService;
import com.cylara.quatelin.authentication.AuthorizationListener;
import com.cylara.quatelin.authentication.IAuthorization;
import com.cylara.quatelin.authentication.PlaymakerService;
import com.cylara.quatelin.configuration.Configuration;
import com.cylara.quatelin.system.NBCSystem;
import com.cylara.quatelin.ui.main.core.AssetViewModel;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import timber.log.Timber;

public class ConcurrencyService implements AuthorizationListener {
    /**
     * Key read from a 200 reply, whose value is the delay in milliseconds before the next
     * heartbeat PUT.
     */
    private static final String HEARTBEAT_PROPERTY = "recommended_heartbeat_period_ms";
    private static final String DEVICE_TYPE = "Android";
    private final OkHttpClient client;
    /**
     * Stays null when concurrency is disabled or has no endpoint, which turns getLicense into a
     * no-op; the one builder is reused for POST, PUT and DELETE, each call replacing the method
     * and body.
     */
    private Request.Builder requestBuilder;
    private Handler pollingHandler;
    private AdobePassService adobeAuth;
    private PlaymakerService pianoAuth;
    private IAuthorization auth;
    /**
     * Set only after the start POST is sent, and both endLicense overloads check it so that no
     * DELETE goes out before a session exists.
     */
    private boolean concurrencyInitialized = false;
    private ConcurrencyRunnable concurrencyRunnable;
    private ConcurrencyRequest concurrencyRequest;
    private Listener listener;
    private String ruleId;

    private interface EndLicenseListener {
        void onCompleted();
    }

    /**
     * Gson writes the field names unchanged as JSON keys, so renaming a field changes the body the
     * license endpoint receives.
     */
    private class ConcurrencyRequest {
        String MVPD_id;
        String user_id;
        String rule_id;
        String device_type;
        String device_id;

        public ConcurrencyRequest(String mvpdId, String userId, String ruleId, String deviceType, String deviceId) {
            MVPD_id = mvpdId;
            user_id = userId;
            rule_id = ruleId;
            device_type = deviceType;
            device_id = deviceId;
        }

        @Override
        public String toString() {
            Gson gson = new Gson();
            return gson.toJson(this);
        }

        public RequestBody toRequestBody() {
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            return RequestBody.create(mediaType, toString());
        }
    }

    @Inject
    public ConcurrencyService(
            OkHttpClient client,
            AdobePassService adobeAuth,
            PlaymakerService pianoAuth,
            Configuration configuration) {
        this.client = client;
        this.adobeAuth = adobeAuth;
        this.pianoAuth = pianoAuth;
        // If any part of the concurrency configuration is missing, disabled or has an empty
        // endpoint, the constructor returns with requestBuilder left null.
        if (configuration == null
                || configuration.getConcurrency() == null
                || !configuration.getConcurrency().isEnabled()
                || TextUtils.isEmpty(configuration.getConcurrency().getLicenseEndpoint())) {
            return;
        }

        requestBuilder = new Request.Builder()
                .url(configuration.getConcurrency().getLicenseEndpoint());
    }

    public void getLicense(AssetViewModel assetViewModel, String ruleId, Listener listener) {
        if (TextUtils.isEmpty(ruleId) || requestBuilder == null || listener == null) {
            return;
        }

        // The listener and rule id are stored for init and for the 423 case, because the user id
        // arrives later through a callback.
        this.listener = listener;
        this.ruleId = ruleId;
        auth = Asset.getAuth(assetViewModel, pianoAuth, adobeAuth);
        // The service registers before asking for the id so that the asynchronous reply reaches
        // onUpstreamUserIdReceived.
        auth.addListener(this);
        auth.getUpstreamUserId();
    }

    private void init(final String upstreamUserId) {
        // Any session that is still running is ended first; the new state is built in the
        // callback, either at once when none is running or on the main thread after the DELETE
        // gets a response.
        endLicense(new EndLicenseListener() {
            @Override
            public void onCompleted() {
                pollingHandler = new Handler(Looper.getMainLooper());
                concurrencyRunnable = new ConcurrencyRunnable();
                concurrencyRequest = new ConcurrencyRequest(auth.getMvpdId(), upstreamUserId,
                        ruleId, DEVICE_TYPE, NBCSystem.DEVICE_ID);
                createStartRequest();
                concurrencyInitialized = true;
            }
        });
    }

    public void endLicense() {
        if (!concurrencyInitialized) {
            return;
        }

        // The DELETE is built before the reset because the reset sets concurrencyRequest, the
        // source of its body, to null.
        createEndRequest(null);
        resetConcurrencyPolling();
        // Clearing the listener means a late 423 reply is no longer reported after the caller
        // ended the license.
        listener = null;
    }

    private void endLicense(EndLicenseListener listener) {
        if (!concurrencyInitialized) {
            listener.onCompleted();
            return;
        }

        createEndRequest(listener);
        resetConcurrencyPolling();
    }

    private void resetConcurrencyPolling() {
        // Removing the pending runnable stops a heartbeat PUT that is already scheduled from
        // firing after the session ends.
        if (pollingHandler != null && concurrencyRunnable != null) {
            pollingHandler.removeCallbacks(concurrencyRunnable);
        }
        pollingHandler = null;
        concurrencyRunnable = null;
        concurrencyRequest = null;
        concurrencyInitialized = false;
    }

    private void createStartRequest() {
        Request request = requestBuilder
                .post(concurrencyRequest.toRequestBody())
                .build();
        sendApiRequest(request, null);
    }

    private class ConcurrencyRunnable implements Runnable {
        @Override
        public void run() {
            createHeartbeatRequest();
        }
    }

    private void createHeartbeatRequest() {
        Request request = requestBuilder
                .put(concurrencyRequest.toRequestBody())
                .build();
        sendApiRequest(request, null);
    }

    private void createEndRequest(EndLicenseListener listener) {
        Request request = requestBuilder
                .delete(concurrencyRequest.toRequestBody())
                .build();
        sendApiRequest(request, listener);
    }

    /**
     * Callbacks run on an OkHttp worker thread, and onFailure only logs, so an EndLicenseListener
     * passed here is called only when a response arrives.
     */
    private void sendApiRequest(Request request, final EndLicenseListener listener) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Timber.i("concurrency request failed: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Timber.d("concurrency response: " + response);
                switch (response.code()) {
                    case 200:
                        String body = response.body().string();
                        // A result of -1 means the period was missing or unparseable, and then no
                        // further heartbeat is scheduled.
                        Long nextRun = parseNextHeartbeatInMilliseconds(body);
                        if (nextRun > -1) {
                            Timber.d("Next run in " + nextRun / 1000 + " seconds");
                            // This check stops a reply that arrives after resetConcurrencyPolling
                            // has cleared the polling state from starting the heartbeat again.
                            if (pollingHandler == null || concurrencyRunnable == null) {
                                break;
                            }

                            // Each heartbeat's own 200 reply schedules the next one, so the loop
                            // keeps itself going; with a period of 30000 it sends a PUT every 30
                            // seconds.
                            pollingHandler.postDelayed(concurrencyRunnable, nextRun);
                        }
                        break;

                    // A 423 status is reported as a concurrency failure, and because nothing is
                    // posted in this case the heartbeat stops.
                    case 423:
                        if (ConcurrencyService.this.listener == null) {
                            break;
                        }
                        ConcurrencyService.this.listener.onConcurrencyFailure();
                        break;
                }
                response.close();

                // This is posted to the main thread, which is where the service state is changed.
                if (listener != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onCompleted();
                        }
                    });
                }
            }
        });
    }

    /**
     * For a reply of {"recommended_heartbeat_period_ms":"30000"} the result is 30000; if the key
     * is missing or the JSON or the number is invalid, the result stays -1.
     */
    private Long parseNextHeartbeatInMilliseconds(String json) {
        Long nextPost = (long) -1;
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has(HEARTBEAT_PROPERTY)) {
                nextPost = Long.parseLong(jsonObject.getString(HEARTBEAT_PROPERTY));
            }
        } catch (JsonSyntaxException e) {
            Timber.d("Error deserializing notifications data");
        } catch (Exception e) {
            Timber.d("Error deserializing notifications data");
        }

        return nextPost;
    }

    @Override
    public void onLogin(String mvpd, String provider, String userId, boolean isFreeTrial) {

    }

    @Override
    public void onVerificationSuccess(String resId) {

    }

    @Override
    public void onVerificationFailure() {

    }

    @Override
    public void onUpstreamUserIdReceived(String id) {
        // Removing the listener first means only one reply triggers init; an empty id falls back
        // to the authorization's own user id.
        auth.removeListener(this);
        if (!TextUtils.isEmpty(id))
            init(id);
        else
            init(auth.getUserID());
    }

    @Override
    public void onLogout(boolean closed) {

    }

    @Override
    public void onAuthorizationSuccess(String mpvdId, String token) {

    }

    @Override
    public void onAuthorizationFailure(String resourceId, String mpvdId, boolean closed, String code) {

    }

    public interface Listener {
        void onConcurrencyFailure();
    }
}
