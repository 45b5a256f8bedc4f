/*
 * Sends analytics events as JSON POST requests through a shared OkHttpClient. track picks one of
 * two paths. When a manifest analytics array has been set, each entry goes through the event
 * factory and may produce a request. Otherwise the default factory posts the caller's payload to
 * the tracking URL. setContextState hands the same state to both factories and must come before
 * track, and the outcome of each request is ignored.
 */
package com.quatelin.dependencies.brightline.analytics;

import com.quatelin.dependencies.brightline.context.ContextState;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class AnalyticsManager {

    protected OkHttpClient m_client;
    protected AnalyticsDefaultRequestFactory m_defaultRequestFactory;
    protected AnalyticsEventRequestFactory m_eventRequestFactory;
    /**
     * While this is null, track uses the default factory and the tracking URL.
     */
    protected JSONArray m_analytics;

    public AnalyticsManager(OkHttpClient client) {
        m_client = client;
        m_defaultRequestFactory = new AnalyticsDefaultRequestFactory();
        m_eventRequestFactory = new AnalyticsEventRequestFactory();
    }

    public AnalyticsManager setAnalytics(JSONArray v) {
        m_analytics = v;
        return this;
    }

    public AnalyticsManager setContextState(ContextState v) {
        m_defaultRequestFactory.setContextState(v);
        m_eventRequestFactory.setContextState(v);
        return this;
    }

    /**
     * Only the default factory uses this URL; manifest-driven requests take their URL from each
     * analytic's call_uri.
     */
    public AnalyticsManager setTrackingURL(String v) {
        m_defaultRequestFactory.setTrackingURL(v);
        return this;
    }

    /**
     * The payload argument is used only on the default path. When analytics are set it is ignored,
     * and each analytic is tried on its own, so one failure does not stop the rest.
     */
    public void track(String eventPoint, HashMap<String, Object> payload) {

        if (m_analytics != null) {
            AnalyticsRequest request;
            JSONObject analytic;
            int i = 0, n = m_analytics.length();

            for (; i < n; i++) {
                try {
                    analytic = m_analytics.getJSONObject(i);
                    // create returns null when this analytic does not handle the event point, and
                    // doTrack then sends nothing.
                    request = m_eventRequestFactory.create(eventPoint, analytic);
                    doTrack(request);
                } catch (Exception e) {

                }
            }
        } else {
            doTrack(m_defaultRequestFactory.create(payload));
        }
    }

    /**
     * Serialises the payload map to JSON and enqueues a POST, returning before the response
     * arrives; a null request sends nothing.
     */
    protected void doTrack(AnalyticsRequest request) {

        if (request == null) {
            return;
        }

        Request.Builder builder = new Request.Builder().url(request.url);
        RequestBody body;
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject json = new JSONObject(request.payload);
        // Because json is a JSONObject, the body text comes from
        // JSONObjectInstrumentation.toString.
        body = RequestBody.create(mediaType,!(json instanceof JSONObject) ? json.toString() : JSONObjectInstrumentation.toString(json));
        builder = builder.post(body);
        Request req = OkHttp3Instrumentation.build(builder);
        OkHttpClient client = this.m_client;
        Call call = client instanceof OkHttpClient ? OkHttp3Instrumentation.newCall(client, req) : client.newCall(req);
        // Failures are dropped silently, and a successful response is only closed, which releases
        // its connection; no result reaches the caller.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.close();
            }
        });
    }

}
