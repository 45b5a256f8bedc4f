/*
 * Fetches the analytics manifest as an Observable. execute posts the request payload as JSON to
 * the configured URL, and a callback decodes the response with AnalyticsManifestDecoder. Each
 * decoded manifest then updates the request's ContextState with the app name and coordinates.
 * Nothing is sent until the Observable is subscribed, and setURL must be called before that.
 */
package com.quatelin.dependencies.brightline.analytics.manifest;

import com.dreamsocket.net.okhttp.OkHTTPCallback;
import com.dreamsocket.net.okhttp.OkHTTPStringTranslator;
import com.dreamsocket.rx.RxScheduler;
import com.quatelin.dependencies.brightline.context.ContextState;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import io.reactivex.Observable;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class AnalyticsManifestService {

    protected OkHttpClient m_client;
    protected String m_url;

    public AnalyticsManifestService(OkHttpClient client) {
        m_client = client;
    }

    public AnalyticsManifestService setURL(String v) {
        m_url = v;
        return this;
    }

    /**
     * Each subscription sends a new request. The threads used for work and delivery come from
     * RxScheduler.apply.
     */
    public Observable<AnalyticsManifest> execute(AnalyticsManifestRequest request) {
        return Observable.<AnalyticsManifest>create(onSubscribe ->
        {
            try {
                Request.Builder builder = new Request.Builder().url(m_url);
                RequestBody body;
                MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
                JSONObject json = new JSONObject(request.getPayload());
                body = RequestBody.create(mediaType,!(json instanceof JSONObject) ? json.toString() : JSONObjectInstrumentation.toString(json));
                builder = builder.post(body);
                Request req = OkHttp3Instrumentation.build(builder);
                OkHttpClient client = this.m_client;
                Call call = client instanceof OkHttpClient ? OkHttp3Instrumentation.newCall(client, req) : client.newCall(req);
                // The callback receives the emitter and a string translator wrapping the decoder,
                // so emitting the decoded manifest or an error happens there.
                call.enqueue(new OkHTTPCallback<AnalyticsManifest>(onSubscribe, new OkHTTPStringTranslator<AnalyticsManifest>(new AnalyticsManifestDecoder())));

            } catch (Throwable e) {
                // Errors thrown while building or enqueuing the call, such as a null or malformed
                // URL, go to onError. RxJava ignores the onComplete that follows, because the
                // stream has already terminated.
                onSubscribe.onError(e);
                onSubscribe.onComplete();
            }
        }).doOnNext(manifest -> {

            // Runs for each emitted manifest before subscribers receive it, so by the time they
            // do, the state already holds the new values.
            ContextState state = request.getState();

            // Overwrites any existing %APP_NAME%. Latitude and longitude are stored as doubles,
            // which are NaN when the manifest lacks them.
            state.set("%APP_NAME%", manifest.app);
            state.set("%LATITUDE%", manifest.latitude);
            state.set("%LONGITUDE%", manifest.longitude);

        }).compose(RxScheduler.apply());
    }

}
