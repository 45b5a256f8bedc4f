/*
 * Asks a token-generation endpoint for a tokenized playback URL and hands the result to a
 * Listener. It checks the asset, listener and runtime configuration, builds a JSON body from asset
 * fields, the Base64-encoded token and resource id and the original URL, and posts it
 * asynchronously through OkHttp via OkHttp3Instrumentation. The listener gets onSuccess with the
 * response's tokenizedUrl, or onFailure for missing configuration, transport errors, non-2xx
 * responses or bodies that can't be parsed.
 */
package com.cylara.quatelin.authentication;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.configuration.RuntimeConfiguration;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class TokenService {
    private static final String PLATFORM_ANDROID = "Android";
    private static final String PLATFORM_CHROMECAST = "Chromecast";

    private static final String TOKENIZED_URL = "tokenizedUrl";
    private static final String VERSION = "v1";

    private final OkHttpClient client;
    private RuntimeConfiguration configuration;

    @Inject
    public TokenService(OkHttpClient client, RuntimeConfiguration configuration) {
        this.client = client;
        this.configuration = configuration;
    }

    public void getAuthenticatedUrl(Asset asset, String rawToken, String rawResourceId, String originalUrl, final Listener tokenListener) {
        // A null listener ends the call silently; each other failed precondition is reported
        // through onFailure before any request is built.
        if (asset == null || tokenListener == null || configuration.get().getTokenGeneration() == null || configuration.get().getTokenGeneration().getTokenGenerationUrls() == null) {
            if (tokenListener != null)
                tokenListener.onFailure();
            return;
        }

        // rawResourceId and rawToken are Base64-encoded in the constructor, so a null for either
        // throws NullPointerException here instead of reaching onFailure.
        TokenGenerationRequest request = new TokenGenerationRequest(asset.getRequestorId(), rawResourceId, asset.getPid(), rawToken, originalUrl, asset.getMobileApp(), asset.getPrimaryCDN(), PLATFORM_ANDROID);
        // Only the getNbc entry of the token-generation URLs is used; a null or empty value fails
        // without sending a request.
        String tokenUrl = configuration.get().getTokenGeneration().getTokenGenerationUrls().getNbc();
        if (TextUtils.isEmpty(tokenUrl)) {
            tokenListener.onFailure();
            return;
        }

        Request httpRequest;
        Request.Builder requestBuilder = new Request.Builder()
                .url(tokenUrl)
                .post(request.toRequestBody());
        if (!(requestBuilder instanceof Request.Builder))
            httpRequest = requestBuilder.build();
        else
            httpRequest = OkHttp3Instrumentation.build(requestBuilder);
        Call call;
        if (!(client instanceof OkHttpClient))
            call = client.newCall(httpRequest);
        else
            call = OkHttp3Instrumentation.newCall(client, httpRequest);

        // enqueue runs these callbacks on OkHttp's dispatcher thread, so the listener is called
        // off the main thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Timber.i("token request failed: " + e.getMessage());
                tokenListener.onFailure();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Timber.d("token response: " + response);
                if (response.isSuccessful()) {
                    // string() reads the whole body and closes it, which is why only the error
                    // branch closes the response explicitly.
                    String json = response.body().string();

                    try {
                        JSONObject object = new JSONObject(json);
                        // getString throws JSONException when the key is missing or the body is
                        // not a JSON object, and that becomes onFailure.
                        String tokenizedUrl = object.getString(TOKENIZED_URL);
                        tokenListener.onSuccess(tokenizedUrl);
                    } catch (JSONException e) {
                        tokenListener.onFailure();
                    } catch (Exception e) {
                        tokenListener.onFailure();
                    }
                } else {
                    response.close();
                    tokenListener.onFailure();
                }
            }
        });
    }

    public interface Listener {
        void onSuccess(String tokenizedUrl);

        void onFailure();
    }

    /**
     * JSON payload for the token request; Gson writes the fields under their Java names, so
     * renaming a field changes what the endpoint receives.
     */
    private class TokenGenerationRequest {
        String requestorId;
        String resourceId;
        String pid;
        String token;
        String url;
        String application;
        String cdn;
        String platform;
        String version;
        String tokenVersion;


        public TokenGenerationRequest(String requestorId, String rawResourceId, String pid, String rawToken, String url, String application, String cdn, String platform) {
            this.requestorId = requestorId;
            this.resourceId = Base64.encodeToString(rawResourceId.getBytes(), Base64.NO_WRAP);
            this.pid = pid;
            this.token = Base64.encodeToString(rawToken.getBytes(), Base64.NO_WRAP);
            this.url = url;
            this.application = application;
            this.cdn = cdn;
            this.platform = platform;
            // Every request built here carries version v1 and tokenVersion legacy.
            this.version = VERSION;
            this.tokenVersion = "legacy";
        }

        /**
         * toString doubles as the serializer for the request body, so changing it changes what is
         * posted.
         */
        @Override
        public String toString() {
            Gson gson = new Gson();
            return !(gson instanceof Gson) ? gson.toJson(this) : GsonInstrumentation.toJson(gson, this);
        }

        public RequestBody toRequestBody() {
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toString());
        }
    }
}
