package com.cylara.quatelin.authentication.tve;

import android.net.Uri;

import com.cylara.quatelin.StubData;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The tests' server: the files of stubs/data, and the sign-in stand-ins as
 * stubs/server/server.py answers them (a device signs in when it submits its MVPD's page, authorization
 * refuses what the MVPD's package in adobe/packages.json lacks, the Piano page hands back a code), and the token services
 * that follow a sign-in as it answers them (tokens()).
 */
public class SignInServer extends StubData {
    public final Map<String, String> signedIn = new ConcurrentHashMap<>();
    /** The devices whose provider keeps no user metadata: theirs is answered with an empty object. */
    public final Set<String> withoutMetadata = ConcurrentHashMap.newKeySet();

    @Override
    public SignInServer start() throws Exception {
        super.start();
        return this;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        Uri uri = Uri.parse(request.getRequestUrl().toString());
        String path = uri.getPath();
        String device = uri.getQueryParameter("deviceId");
        String mvpd = device == null ? null : signedIn.get(device);
        String resource = uri.getQueryParameter("resource");
        if (path.equals("/piano/login")) {
            return new MockResponse().setResponseCode(302).setHeader("Location", uri.getQueryParameter("redirect_uri") + "?code=gold-code");
        }
        if (path.startsWith("/adobe/api/v1/") && !path.startsWith("/adobe/api/v1/config/")) {
            switch (path) {
                case "/adobe/api/v1/authenticate":
                    if (!request.getMethod().equals("POST")) return new MockResponse().setBody("<form method=\"post\"></form>");
                    signedIn.put(device, uri.getQueryParameter("mso_id"));
                    return new MockResponse().setResponseCode(302).setHeader("Location", uri.getQueryParameter("redirect_url"));
                case "/adobe/api/v1/authenticate/freepreview":
                    signedIn.put(device, uri.getQueryParameter("mso_id"));
                    return new MockResponse().setResponseCode(201).setBody("{}");
                case "/adobe/api/v1/logout":
                    signedIn.remove(device);
                    return new MockResponse().setBody("{}");
            }
            if (mvpd == null) return new MockResponse().setResponseCode(404).setBody("{\"status\":404}");
            switch (path) {
                case "/adobe/api/v1/tokens/authn":
                    return new MockResponse().setBody("{\"mvpd\":\"" + mvpd + "\",\"userId\":\"user-" + device + "\"}");
                case "/adobe/api/v1/tokens/usermetadata":
                    if (withoutMetadata.contains(device)) return new MockResponse().setBody("{}");
                    return new MockResponse().setBody("{\"data\":{\"userID\":\"user-" + device + "\",\"mvpd\":\"" + mvpd + "\",\"hba_status\":\"false\"}}");
            }
            if (!packageOf(mvpd).contains(new JsonPrimitive(resource))) {
                return new MockResponse().setResponseCode(403).setBody("{\"status\":403,\"details\":\"Your TV provider package does not include " + resource + ".\"}");
            }
            return new MockResponse().setBody("{\"resource\":\"" + resource + "\",\"mvpd\":\"" + mvpd
                    + "\",\"expires\":\"4102444800000\",\"serializedToken\":\"media-token-" + mvpd + "\"}");
        }
        if (path.equals("/tgs") || path.equals("/drm/entitlement") || path.startsWith("/drm/license/")) {
            return tokens(path, request);
        }
        return super.dispatch(request);
    }

    /**
     * The Token Generation Service tokenizes each CDN's stream with the request's authorization
     * token, the entitlement service makes the DRM token from it (both refuse a request without
     * one), and the licence server refuses every licence.
     */
    private static MockResponse tokens(String path, RecordedRequest request) {
        JsonObject body = path.startsWith("/drm/license/") ? null : JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        JsonElement token = body == null ? null : body.getAsJsonObject("authInfo").get("token");
        if (token == null || token.isJsonNull() || token.getAsString().isEmpty()) {
            return new MockResponse().setResponseCode(403).setBody("{\"error\":\"refused\"}");
        }
        JsonObject answer = new JsonObject();
        if (path.equals("/drm/entitlement")) {
            answer.addProperty("drmToken", "drm-" + body.getAsJsonObject("drmInfo").get("assetId").getAsString() + "-" + token.getAsString());
        }
        for (JsonElement cdn : path.equals("/tgs") ? body.getAsJsonArray("cdns") : new JsonArray()) {
            JsonObject tokenized = new JsonObject();
            tokenized.addProperty("tokenizedUrl", cdn.getAsJsonObject().get("url").getAsString() + "?hdnts=" + Uri.encode(token.getAsString()));
            tokenized.addProperty("token", token.getAsString());
            JsonArray streams = new JsonArray();
            streams.add(tokenized);
            answer.add(cdn.getAsJsonObject().get("name").getAsString(), streams);
        }
        return new MockResponse().setBody(answer.toString());
    }

    private JsonArray packageOf(String mvpd) {
        try {
            return JsonParser.parseString(served("/adobe/packages.json")).getAsJsonObject().getAsJsonArray(mvpd);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Where the server sends a browser that opens url (GET) or submits its form (POST): the Location of its redirect. */
    public String redirectOf(String method, String url) throws IOException {
        okhttp3.Response response = new okhttp3.OkHttpClient.Builder().followRedirects(false).build()
                .newCall(new okhttp3.Request.Builder().url(url)
                        .method(method, method.equals("POST") ? okhttp3.RequestBody.create(null, new byte[0]) : null).build()).execute();
        response.close();
        return response.header("Location");
    }
}
