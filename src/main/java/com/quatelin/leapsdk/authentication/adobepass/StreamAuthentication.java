/*
 * The Adobe Pass clientless REST calls behind AdobeClientlessService. Each method returns an
 * Observable that sends its requests on subscribe, one after the other, and fills one AdobeAuth:
 * sign-in state (authentication token, user metadata and the MVPD's entry of the MVPD list),
 * authorization (authorization token, short media token, then the CDN tokens of the Token
 * Generation Service), logout and temp pass. A 404 or other non-2xx reply ends the call with an
 * error; a refused authorization ends it with an AuthZException.
 */
package com.quatelin.leapsdk.authentication.adobepass;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.provider.Settings;

import com.google.gson.Gson;
import com.quatelin.leapsdk.authentication.adobepass.api.MvpdListAPI;
import com.quatelin.leapsdk.authentication.adobepass.config.AdobeConfig;
import com.quatelin.leapsdk.authentication.adobepass.response.AuthNToken;
import com.quatelin.leapsdk.authentication.adobepass.response.AuthZError;
import com.quatelin.leapsdk.authentication.adobepass.response.AuthZToken;
import com.quatelin.leapsdk.authentication.adobepass.response.ShortMediaToken;
import com.quatelin.leapsdk.authentication.adobepass.response.UserMetadata;
import com.quatelin.leapsdk.authentication.common.AdobeAuth;
import com.quatelin.leapsdk.authentication.common.AuthZException;
import com.quatelin.leapsdk.authentication.common.tgs.NBCTokenServiceMediaInfoProvider;
import com.quatelin.leapsdk.authentication.piano.api.NBCTokenService;
import com.quatelin.leapsdk.authentication.piano.response.AuthorizeResponse;

import io.reactivex.Observable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Adobe Pass clientless sign-in and authorization.
 */
public class StreamAuthentication {
    private final AdobeConfig adobeConfig;
    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();
    private final AdobeAuthInfo adobeAuthInfo = new AdobeAuthInfo();
    private final String application;

    @SuppressLint("HardwareIds")
    public StreamAuthentication(Context context, AdobeConfig adobeConfig, String appId) {
        this.adobeConfig = adobeConfig;
        this.application = context.getPackageName();
        adobeAuthInfo.appId = appId;
        adobeAuthInfo.deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Emits the signed-in state for the requestor; an unforced check reuses the last result of a
     * successful check for the same requestor.
     */
    public Observable<AdobeAuth> checkAuth(String requestorId, boolean force) {
        adobeAuthInfo.requestorId = requestorId;
        return Observable.fromCallable(() -> {
            AdobeAuth cached = adobeAuthInfo.adobeAuth;
            if (!force && cached != null && requestorId != null && requestorId.equals(cached.getRequestorId())) {
                return cached;
            }
            return signedIn(new AdobeAuth(), requestorId);
        });
    }

    /**
     * Called once the MVPD's sign-in page finished: reads the new sign-in state.
     */
    public Observable<AdobeAuth> doAuthN(String mvpd, String requestorId) {
        adobeAuthInfo.requestorId = requestorId;
        return Observable.fromCallable(() -> signedIn(new AdobeAuth(), requestorId));
    }

    public Observable<AdobeAuth> doLogout(String requestorId) {
        return Observable.fromCallable(() -> {
            send(request("api/v1/logout", requestorId, null).delete().build(), Object.class);
            adobeAuthInfo.adobeAuth = null;
            AdobeAuth auth = new AdobeAuth();
            auth.setRequestorId(requestorId);
            return auth;
        });
    }

    /**
     * Signs in with a temp pass: requestorId is the requestor and mvpd the temp-pass MVPD.
     */
    public Observable<AdobeAuth> doTempPass(String requestorId, String mvpd) {
        adobeAuthInfo.requestorId = requestorId;
        return Observable.fromCallable(() -> {
            Uri uri = uri("api/v1/authenticate/freepreview", requestorId, null).buildUpon()
                    .appendQueryParameter("mso_id", mvpd)
                    .build();
            send(new Request.Builder().url(uri.toString())
                    .post(RequestBody.create(null, new byte[0])).build(), Object.class);
            return signedIn(new AdobeAuth(), requestorId);
        });
    }

    /**
     * Ends the temp pass of this device so that it can be used again.
     */
    public Observable<AdobeAuth> doResetTempPass(String requestorId, String mvpd) {
        return Observable.fromCallable(() -> {
            Uri uri = Uri.parse(adobeConfig.getUrl()).buildUpon()
                    .appendEncodedPath("reset-tempass/v3/reset")
                    .appendQueryParameter("device_id", adobeAuthInfo.deviceId)
                    .appendQueryParameter("requestor_id", requestorId)
                    .appendQueryParameter("mvpd_id", mvpd)
                    .build();
            send(new Request.Builder().url(uri.toString()).delete().build(), Object.class);
            adobeAuthInfo.adobeAuth = null;
            AdobeAuth auth = new AdobeAuth();
            auth.setRequestorId(requestorId);
            return auth;
        });
    }

    /**
     * The MVPD list of the requestor of the last sign-in call.
     */
    public Observable<AdobeAuth> getMvpdList() {
        return new MvpdListAPI(client, gson, adobeConfig.getUrl(), adobeAuthInfo.requestorId).observable();
    }

    /**
     * Authorizes the media's channel (the Adobe Pass resource) for the signed-in user, gets its
     * short media token, then has the Token Generation Service tokenize the media's CDN streams with
     * that token (media that names no CDNs, such as a free asset cast for the user's token, has none
     * to tokenize). Signed-in state is read first when authNToken is null.
     */
    public Observable<AdobeAuth> doAuthorize(AdobeAuth authObject, AuthNToken authNToken, NBCTokenServiceMediaInfoProvider mediaInfoProvider) {
        String requestorId = adobeAuthInfo.requestorId;
        String resource = mediaInfoProvider.getChannel();
        return Observable.fromCallable(() -> {
            if (authNToken == null) {
                signedIn(authObject, requestorId);
            } else {
                authObject.setAuthNToken(authNToken);
                authObject.setRequestorId(requestorId);
            }
            Response response = client.newCall(request("api/v1/authorize", requestorId, resource).get().build()).execute();
            try {
                if (!response.isSuccessful()) {
                    AuthZError error = null;
                    try {
                        error = gson.fromJson(response.body().charStream(), AuthZError.class);
                    } catch (RuntimeException ignored) {
                        // A body that is not JSON leaves the error without details.
                    }
                    throw new AuthZException(String.valueOf(response.code()), error);
                }
                authObject.setAuthZToken(gson.fromJson(response.body().charStream(), AuthZToken.class));
            } finally {
                response.close();
            }
            ShortMediaToken mediaToken = send(request("api/v1/tokens/media", requestorId, resource).get().build(), ShortMediaToken.class);
            authObject.setShortMediaToken(mediaToken);
            // The Token Generation Service reads the resource and the token where the Piano flow
            // leaves them.
            authObject.setResourcePassNBCXml(resource);
            AuthorizeResponse authorizeResponse = new AuthorizeResponse();
            authorizeResponse.setAuthorizationToken(mediaToken != null ? mediaToken.getSerializedToken() : null);
            authObject.setAuthorizeResponse(authorizeResponse);
            return authObject;
        }).flatMap(auth -> {
            if (adobeConfig.getNbcTokenUrl() == null || mediaInfoProvider.getCdns() == null) {
                return Observable.just(auth);
            }
            return new NBCTokenService(client, gson).observable(adobeConfig.getNbcTokenUrl(),
                    application, "android", mediaInfoProvider, auth);
        });
    }

    public void setDeviceInfo(String deviceInfo) {
        adobeAuthInfo.deviceInfo = deviceInfo;
    }

    public AdobeAuthInfo getAdobeAuthInfo() {
        return adobeAuthInfo;
    }

    /**
     * Reads the authentication token, the user metadata and the MVPD's list entry into auth; no
     * authentication token (404) is an error. The result is kept for unforced checks.
     */
    private AdobeAuth signedIn(AdobeAuth auth, String requestorId) throws Exception {
        auth.setRequestorId(requestorId);
        AuthNToken authNToken = send(request("api/v1/tokens/authn", requestorId, null).get().build(), AuthNToken.class);
        auth.setAuthNToken(authNToken);
        auth.setUserMetadata(send(request("api/v1/tokens/usermetadata", requestorId, null).get().build(), UserMetadata.class));
        AdobeAuth list = new MvpdListAPI(client, gson, adobeConfig.getUrl(), requestorId).observable().blockingFirst();
        if (authNToken != null && list.getMvpds() != null) {
            for (MvpdListAPI.Mvpd mvpd : list.getMvpds()) {
                if (mvpd.getId() != null && mvpd.getId().equals(authNToken.getMvpd())) {
                    auth.setMvpd(mvpd);
                }
            }
        }
        adobeAuthInfo.adobeAuth = auth;
        return auth;
    }

    private Uri uri(String path, String requestorId, String resource) {
        Uri.Builder builder = Uri.parse(adobeConfig.getUrl()).buildUpon()
                .appendEncodedPath(path)
                .appendQueryParameter("requestor", requestorId)
                .appendQueryParameter("deviceId", adobeAuthInfo.deviceId);
        if (resource != null) {
            builder.appendQueryParameter("resource", resource);
        }
        return builder.build();
    }

    private Request.Builder request(String path, String requestorId, String resource) {
        Request.Builder builder = new Request.Builder()
                .addHeader("Accept", "application/json")
                .url(uri(path, requestorId, resource).toString());
        if (adobeAuthInfo.deviceInfo != null) {
            builder.addHeader("X-Device-Info", adobeAuthInfo.deviceInfo);
        }
        return builder;
    }

    /**
     * Sends the request and parses a JSON body into type; the message of a non-2xx reply is its
     * status code.
     */
    private <T> T send(Request request, Class<T> type) throws Exception {
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new Exception(String.valueOf(response.code()));
            }
            String body = response.body().string();
            return body.isEmpty() ? null : gson.fromJson(body, type);
        }
    }

    /**
     * The device and requestor the calls are made for, and the last signed-in state read.
     */
    public static class AdobeAuthInfo {
        String appId;
        String deviceId;
        String deviceInfo;
        String requestorId;
        AdobeAuth adobeAuth;

        public String getAppId() {
            return appId;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getDeviceInfo() {
            return deviceInfo;
        }

        public String getRequestorId() {
            return requestorId;
        }

        public AdobeAuth getAdobeAuth() {
            return adobeAuth;
        }
    }
}
