/*
 * Asks the channel entitlement endpoint which regional sports networks (RSNs) a signed-in user's TV
 * provider carries where the user lives. The call blocks; callers run it off the main thread.
 */
package com.quatelin.leapsdk.authentication.entitlement.api;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.quatelin.leapsdk.authentication.entitlement.StringMessages;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AnvatoService {

    private final StringMessages stringMessages;
    private final OkHttpClient client = new OkHttpClient();

    public AnvatoService(StringMessages stringMessages) {
        this.stringMessages = stringMessages;
    }

    /**
     * GETs channelDomain with the zip, the MVPD and whether it is Comcast as query parameters.
     * noCache asks the server and any cache on the way for a fresh answer. A failed request, an
     * error status or a body that is not the expected JSON throws an IOException whose message is
     * the app's network error text.
     */
    public AnvatoResponse getRsnEntitlements(String zip, String mvpd, boolean isComcast, String channelDomain, boolean noCache) throws IOException {
        if (channelDomain == null) {
            throw new IOException(networkError());
        }
        String url = Uri.parse(channelDomain).buildUpon()
                .appendQueryParameter("zip", zip)
                .appendQueryParameter("mvpd", mvpd)
                .appendQueryParameter("comcast", String.valueOf(isComcast))
                .build().toString();
        Request.Builder builder = new Request.Builder().url(url).get();
        if (noCache) {
            builder.header("Cache-Control", "no-cache");
        }
        try (Response response = client.newCall(builder.build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException(networkError());
            }
            AnvatoResponse anvatoResponse = new Gson().fromJson(response.body().string(), AnvatoResponse.class);
            if (anvatoResponse == null) {
                throw new IOException(networkError());
            }
            return anvatoResponse;
        } catch (JsonParseException | IOException e) {
            throw new IOException(networkError(), e);
        }
    }

    private String networkError() {
        return stringMessages != null ? stringMessages.getDvr_dialog_devices_error_network() : null;
    }
}
