/*
 * The Piano backend of IAuth. It keeps the user's access token (set by AuthenticationTokenAPI once
 * a sign-in is exchanged) and builds one API object per call: LoginAPI, AuthenticationTokenAPI,
 * AuthorizeAPI and PurchaseSubscriptionAPI, plus the user and access GETs done here. Calls that
 * need the access token end with an error while there is none.
 */
package com.quatelin.leapsdk.authentication.piano;

import android.net.Uri;

import com.google.gson.Gson;
import com.quatelin.leapsdk.authentication.IAuth;
import com.quatelin.leapsdk.authentication.common.Auth;
import com.quatelin.leapsdk.authentication.common.tgs.NBCTokenServiceMediaInfoProvider;
import com.quatelin.leapsdk.authentication.piano.api.AuthenticationTokenAPI;
import com.quatelin.leapsdk.authentication.piano.api.AuthorizeAPI;
import com.quatelin.leapsdk.authentication.piano.api.LoginAPI;
import com.quatelin.leapsdk.authentication.piano.api.PurchaseSubscriptionAPI;
import com.quatelin.leapsdk.authentication.piano.config.PianoConfig;
import com.quatelin.leapsdk.authentication.piano.response.Resource;
import com.quatelin.leapsdk.authentication.piano.response.User;

import io.reactivex.Completable;
import io.reactivex.Observable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Piano sign-in, authorization and purchase.
 */
public class PianoService implements IAuth {

    public enum ParseType {
        TOKEN, CODE
    }

    private final PianoConfig pianoConfig;
    private final Gson gson;
    private final OkHttpClient okHttpClient;
    private String accessToken;

    private PianoService(Builder builder) {
        this.pianoConfig = builder.pianoConfig;
        this.gson = builder.gson;
        this.okHttpClient = builder.okHttpClient;
    }

    /**
     * Reads the "code" or the "access_token" query parameter of a redirect URI. A value with no
     * query and no scheme is taken as the token itself (a stored access token), and has no code.
     */
    public static String parse(String redirectUri, ParseType type) {
        if (redirectUri == null) {
            return null;
        }
        Uri uri = Uri.parse(redirectUri);
        String value = uri.isHierarchical()
                ? uri.getQueryParameter(type == ParseType.CODE ? "code" : "access_token") : null;
        if (value == null && type == ParseType.TOKEN && uri.getScheme() == null && !redirectUri.contains("?")) {
            return redirectUri;
        }
        return value;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public Observable<Auth> isSignedIn() {
        return get(pianoConfig.getUser(), User.class).map(user -> {
            Auth auth = new Auth();
            auth.setAccessToken(accessToken);
            auth.setUser(user);
            return auth;
        });
    }

    @Override
    public Observable<Auth> login() {
        return new LoginAPI(pianoConfig).observable();
    }

    @Override
    public <T extends Auth> Observable<T> login(String requestorId, String code) {
        return null;
    }

    @Override
    public <T extends Auth> Observable<T> getMpvdList(String requestorId) {
        return null;
    }

    /**
     * The user's details together with the resources the user has access to.
     */
    @Override
    public Observable<Auth> getUser() {
        return isSignedIn().flatMap(auth -> get(pianoConfig.getAccess(), Resource.class).map(resource -> {
            auth.setResource(resource);
            return auth;
        }));
    }

    /**
     * The resources (channels) the user has access to; the user's details are added when they can
     * be read, so that callers can refresh both at once.
     */
    @Override
    public Observable<Auth> getResources() {
        return get(pianoConfig.getAccess(), Resource.class).flatMap(resource -> isSignedIn()
                .onErrorReturnItem(new Auth())
                .map(auth -> {
                    auth.setResource(resource);
                    return auth;
                }));
    }

    /**
     * redirectUri is the redirect URI of the sign-in page, or an access token kept from before.
     */
    @Override
    public Observable<Auth> getAuthenticationToken(String redirectUri) {
        return new AuthenticationTokenAPI(okHttpClient, gson, pianoConfig, this, redirectUri).observable();
    }

    @Override
    public Observable<Auth> authorize(NBCTokenServiceMediaInfoProvider provider) {
        return new AuthorizeAPI(okHttpClient, gson, pianoConfig, accessToken, provider).observable();
    }

    /**
     * Purchases the term skuId; fields is sent as the purchase's fields.
     */
    @Override
    public Completable purchase(String skuId, String fields) {
        return new PurchaseSubscriptionAPI(okHttpClient, gson, pianoConfig, accessToken, skuId, fields).completable();
    }

    /**
     * An authenticated GET of endpoint, its JSON body parsed into type.
     */
    private <R> Observable<R> get(PianoConfig.Endpoint endpoint, Class<R> type) {
        return Observable.fromCallable(() -> {
            if (accessToken == null || accessToken.isEmpty()) {
                throw new Exception("No access token");
            }
            Request request = new Request.Builder()
                    .addHeader("Accept", "application/json")
                    .addHeader("Authorization", String.format("Bearer %s", accessToken))
                    .url(endpoint.getUrl())
                    .get()
                    .build();
            try (Response response = okHttpClient.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new Exception(String.valueOf(response.code()));
                }
                return gson.fromJson(response.body().charStream(), type);
            }
        });
    }

    public static class Builder {
        private PianoConfig pianoConfig;
        private Gson gson;
        private OkHttpClient okHttpClient;

        public Builder setConfig(PianoConfig pianoConfig) {
            this.pianoConfig = pianoConfig;
            return this;
        }

        public Builder setGson(Gson gson) {
            this.gson = gson;
            return this;
        }

        public Builder setOkHttp(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return this;
        }

        public PianoService build() {
            return new PianoService(this);
        }
    }
}
