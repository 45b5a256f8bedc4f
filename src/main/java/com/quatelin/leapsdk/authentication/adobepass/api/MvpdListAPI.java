/*
 * Fetches the requestor's list of TV providers (MVPDs) from the Adobe Pass config endpoint and
 * emits it inside an AdobeAuth. Each subscription sends its own GET.
 */
package com.quatelin.leapsdk.authentication.adobepass.api;

import android.net.Uri;

import com.google.gson.Gson;
import com.quatelin.leapsdk.authentication.common.AdobeAuth;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Gets the MVPD list of a requestor.
 */
public class MvpdListAPI {

    private final OkHttpClient client;
    private final Gson gson;
    private final String baseUrl;
    private final String requestorId;

    public MvpdListAPI(OkHttpClient client, Gson gson, String baseUrl, String requestorId) {
        this.client = client;
        this.gson = gson;
        this.baseUrl = baseUrl;
        this.requestorId = requestorId;
    }

    public Observable<AdobeAuth> observable() {
        return Observable.fromCallable(() -> {
            // <base url>/api/v1/config/<requestor>?format=json
            Uri uri = Uri.parse(baseUrl).buildUpon()
                    .appendEncodedPath("api/v1/config")
                    .appendPath(requestorId)
                    .appendQueryParameter("format", "json")
                    .build();
            Request request = new Request.Builder()
                    .addHeader("Accept", "application/json")
                    .url(uri.toString())
                    .get()
                    .build();
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new Exception(String.valueOf(response.code()));
                }
                MvpdList list = gson.fromJson(response.body().charStream(), MvpdList.class);
                AdobeAuth auth = new AdobeAuth();
                auth.setRequestorId(requestorId);
                auth.setMvpds(list != null && list.mvpds != null ? list.mvpds : new ArrayList<>());
                return auth;
            }
        });
    }

    /**
     * The reply's body: {"mvpds": [...]}.
     */
    static class MvpdList {
        List<Mvpd> mvpds;
    }

    /**
     * One TV provider. logoUrl is its landscape logo and pickerLogoUrl the one the team-view
     * picker shows; redirectUrl is where its sign-in page sends the user back.
     */
    public static class Mvpd {
        String id;
        String displayName;
        String logoUrl;
        String pickerLogoUrl;
        String redirectUrl;

        public Mvpd(String id, String displayName, String logoUrl) {
            this.id = id;
            this.displayName = displayName;
            this.logoUrl = logoUrl;
        }

        public String getId() {
            return id;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public String getTeamViewLogoUrl() {
            return pickerLogoUrl;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        @Override
        public String toString() {
            return "Mvpd{" +
                    "id='" + id + '\'' +
                    ", displayName='" + displayName + '\'' +
                    '}';
        }
    }
}
