/*
 * Each request builds its headers once, in its constructor. Volley then parses a 2xx reply with
 * parseNetworkResponse, turns any other outcome into an error with parseNetworkError, and passes
 * only parsed replies on through deliverResponse.
 */
package tordezo.onscreenidoverlay;

import android.graphics.BitmapFactory;
import android.util.Base64;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A GET of the schedule (Config.getWholeUrl()). The reply's JSON is signed: its "signature" header
 * must verify against the config's public key where security is on. Every failure reaches the
 * error listener as an ASIDServerErrorResponse naming its security issue.
 */
abstract class ASIDServerRequest extends Request<ASIDServerResponse> {
    private final Config config;
    private final Map<String, String> headers = new HashMap<>();
    private final Response.Listener<ASIDServerResponse> listener;

    ASIDServerRequest(Config config, int width, int height, String sessionToken, double delaySeconds,
                      ASIDDebugLogger debugLogger, SecurityIssue lastIssue, int numIssues,
                      Response.Listener<ASIDServerResponse> listener, Response.ErrorListener errorListener) {
        super(Method.GET, config.getWholeUrl(), errorListener);
        this.config = config;
        this.listener = listener;
        // The timeout is config.timeOut milliseconds with zero retries, so each schedule call is
        // tried once.
        setRetryPolicy(new DefaultRetryPolicy(config.timeOut, 0, 1f));
        try {
            // The first request passes a null session token and so sends the access token; later
            // requests send the session token instead. Every request sends the player token.
            if (sessionToken == null) {
                headers.put("access_token", AccessToken.generateAccessToken(config, width, height));
            } else {
                headers.put("session_token", sessionToken);
            }
            headers.put("player_token", AccessToken.generatePlayerToken(width, height, config, delaySeconds, lastIssue, numIssues));
        } catch (Exception e) {
            // Any token failure is thrown from the constructor, so no request object is made to
            // queue.
            throw new UnsupportedOperationException("Unable to make the on-screen-id tokens", e);
        }
        // This sends the comma-joined delays kept since the logger's last reset.
        if (debugLogger.isEnabled()) {
            headers.put("debug_log", debugLogger.getLog());
        }
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    protected Response<ASIDServerResponse> parseNetworkResponse(NetworkResponse response) {
        String body = new String(response.data, StandardCharsets.UTF_8);
        // With security on, a missing "signature" header or a failed check ends the reply as
        // SIGNATURE_MISMATCH before its JSON is read. The check runs on the raw UTF-8 body text.
        if (config.enableSecurity && !signed(body, response.headers == null ? null : response.headers.get("signature"))) {
            return Response.error(new VolleyError(new ASIDServerErrorResponse(response, SecurityIssue.SIGNATURE_MISMATCH)));
        }
        try {
            JSONObject json = new JSONObject(body);
            ASIDServerResponse result = new ASIDServerResponse();
            result.session_token = json.optString("session_token", null);
            result.debug_log = json.optBoolean("debug_log");
            result.terminate = json.optBoolean("terminate");
            // Only a reply with an "image" key shows an image. Its date_start and date_end are
            // then required (a missing one throws and becomes UNEXPECTED_RESPONSE), while the
            // millisecond parts default to 0.
            result.get_image = json.has("image");
            if (result.get_image) {
                byte[] image = Base64.decode(json.getString("image"), Base64.DEFAULT);
                // BitmapFactory returns null for bytes it cannot decode, so image can be null
                // here.
                result.image = BitmapFactory.decodeByteArray(image, 0, image.length);
                result.date_start = json.getInt("date_start");
                result.date_start_ms = json.optInt("date_start_ms");
                result.date_end = json.getInt("date_end");
                result.date_end_ms = json.optInt("date_end_ms");
            }
            // A missing next_call reads as 0.
            result.next_call = json.optLong("next_call");
            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new VolleyError(new ASIDServerErrorResponse(response, SecurityIssue.UNEXPECTED_RESPONSE)));
        }
    }

    private boolean signed(String body, String signature) {
        try {
            return signature != null && Security.verifySignature(body, signature, config.publicKey);
        } catch (UnsupportedOperationException e) {
            return false;
        }
    }

    /** A reply that is not 2xx, or none at all, becomes an ASIDServerErrorResponse. */
    @Override
    protected VolleyError parseNetworkError(VolleyError error) {
        // An error that already carries an ASIDServerErrorResponse is returned as it is, so its
        // security issue is kept.
        if (error.networkResponse instanceof ASIDServerErrorResponse) {
            return error;
        }
        // No reply at all is COULD_NOT_CONNECT, and any reply is UNEXPECTED_RESPONSE. Without a
        // reply the data is empty, so the JSON parse fails, nextCall stays 0 and sessionToken
        // stays null.
        ASIDServerErrorResponse response = new ASIDServerErrorResponse(error.networkResponse,
                error.networkResponse == null ? SecurityIssue.COULD_NOT_CONNECT : SecurityIssue.UNEXPECTED_RESPONSE);
        try {
            // A non-2xx reply whose body holds next_call and session_token still hands both to the
            // controller.
            JSONObject json = new JSONObject(new String(response.data, StandardCharsets.UTF_8));
            response.nextCall = json.optLong("next_call");
            response.sessionToken = json.optString("session_token", null);
        } catch (Exception ignored) {
        }
        // The controller reads the issue, nextCall and token back from the error's
        // networkResponse.
        return new VolleyError(response);
    }

    @Override
    protected void deliverResponse(ASIDServerResponse response) {
        listener.onResponse(response);
    }
}
