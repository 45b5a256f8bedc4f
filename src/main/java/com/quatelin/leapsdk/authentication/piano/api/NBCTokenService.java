/*
 * Calls the token generation service to get CDN tokens for a stream. observable() does its
 * preparation eagerly when called: it base64-encodes the resource XML into the Auth, checks the
 * CDN list, and builds a TokenGenerationRequest. The HTTP POST happens only on subscribe. The JSON
 * reply is parsed into a map of tokenized responses and stored on the same Auth before it is
 * emitted.
 */
package com.quatelin.leapsdk.authentication.piano.api;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.quatelin.leapsdk.authentication.common.Auth;
import com.quatelin.leapsdk.authentication.common.tgs.NBCTokenServiceAuthInfo;
import com.quatelin.leapsdk.authentication.common.tgs.NBCTokenServiceMediaInfoProvider;
import com.quatelin.leapsdk.authentication.common.tgs.NBCTokenServiceStreamCDN;
import com.quatelin.leapsdk.authentication.common.tgs.NBCTokenServiceTokenizedResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.Reader;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Generates tokens from the NBC Token Generation Service.
 */
public class NBCTokenService {

    private final OkHttpClient client;
    private final Gson gson;

    public NBCTokenService(OkHttpClient client, Gson gson) {
        this.client = client;
        this.gson = gson;
    }

    public <T extends Auth> Observable<T> observable(final String tgsUrl,
                                                     final String application,
                                                     final String platform,
                                                     final NBCTokenServiceMediaInfoProvider pianoMediaInfo,
                                                     final T auth) {

        // base64 encode the resource id
        String resourceId = Base64.encodeToString(auth.getResourcePassNBCXml().getBytes(), Base64.NO_WRAP);
        // Runs when observable() is called, not on subscribe, so the Auth gains its resource ID
        // even if the request is never made; for example, resource XML "abc" becomes "YWJj".
        auth.setResourceId(resourceId);

        // An empty CDN list returns an Observable that only errors on subscribe, after the
        // resource ID side effect above has already happened.
        if (pianoMediaInfo.getCdns().isEmpty()) {
            return Observable.create(
                    new ObservableOnSubscribe<T>() {
                        @Override
                        public void subscribe(ObservableEmitter<T> emitter) throws Exception {
                            emitter.onError(new Exception("Empty CDNs - Failed to make Token Generation Service request!"));
                        }
                    });
        }

        // getAuthorizeResponse() and getResourcePassNBCXml() must be set before this call; a null
        // value throws here, outside any Observable.
        final NBCTokenServiceAuthInfo authInfo =
                new NBCTokenServiceAuthInfo(pianoMediaInfo.getAuthenticationType(),
                        auth.getRequestorId(),
                        Base64.encodeToString(auth.getResourcePassNBCXml().getBytes(), Base64.NO_WRAP),
                        auth.getAuthorizeResponse().getAuthorizationToken());
        final TokenGenerationRequest tokenGenerationRequest = new TokenGenerationRequest(application, platform, authInfo, pianoMediaInfo);
        return Observable.create(
                new ObservableOnSubscribe<T>() {
                    @Override
                    public void subscribe(ObservableEmitter<T> emitter) throws Exception {
                        Request.Builder builder = new Request.Builder()
                                .url(tgsUrl)
                                .post(tokenGenerationRequest.toRequestBody());
                        Request request = builder.build();

                        Call call = client.newCall(request);
                        Response response = call.execute();

                        if (response.isSuccessful()) {

                            try {
                                Reader reader = response.body().charStream();
                                // A TypeToken keeps the generic type that erasure would drop; the
                                // body is expected to be a JSON object whose values are arrays of
                                // tokenized responses.
                                Type type = new TypeToken<Map<String, List<NBCTokenServiceTokenizedResponse>>>() {
                                }.getType();

                                Map<String, List<NBCTokenServiceTokenizedResponse>> map;

                                map = gson.fromJson(reader, type);
                                auth.setNbcCDNTokens(map);
                                emitter.onNext(auth);
                            } catch (Exception e) {
                                emitter.onError(e);
                            } finally {
                                response.body().close();
                            }

                        } else {
                            // On a non-2xx status the raw response body becomes the error message.
                            emitter.onError(new Exception(response.body().string()));
                        }

                        // Runs after both branches; the emitter ignores it after an onError.
                        emitter.onComplete();
                    }
                });
    }

    /**
     * Gson serializes these fields by name, so the JSON keys are cdns, application, platform, pid
     * and authInfo.
     */
    private class TokenGenerationRequest {
        List<NBCTokenServiceStreamCDN> cdns;
        String application;
        String platform;
        String pid;
        NBCTokenServiceAuthInfo authInfo;

        TokenGenerationRequest(String application,
                               String platform,
                               NBCTokenServiceAuthInfo nbcTokenServiceAuthInfo,
                               NBCTokenServiceMediaInfoProvider pianoMediaInfo) {
            this.application = application;
            this.authInfo = new NBCTokenServiceAuthInfo(
                    nbcTokenServiceAuthInfo.getAuthenticationType(),
                    nbcTokenServiceAuthInfo.getRequestorId(),
                    Base64.encodeToString(nbcTokenServiceAuthInfo.getResourceId().getBytes(), Base64.NO_WRAP),
                    nbcTokenServiceAuthInfo.getToken());
            this.cdns = pianoMediaInfo.getCdns();
            // authInfo ends up as the object passed in, whose resource ID is the base64 value
            // built in observable().
            this.authInfo = nbcTokenServiceAuthInfo;
            this.platform = platform;
            this.pid = pianoMediaInfo.getPid();
        }

        @Override
        public String toString() {
            Gson gson = new GsonBuilder().disableHtmlEscaping().create();
            return gson.toJson(this);
        }

        RequestBody toRequestBody() {
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toString());
        }
    }
}
