package tordezo.onscreenidoverlay;

import com.android.volley.Response;

/**
 * A request within an open on-screen-id session: it carries the session token the server gave
 * with the player token.
 */
public class ASIDServerAuthorisedRequest extends ASIDServerRequest {
    public ASIDServerAuthorisedRequest(Config config, int width, int height, String sessionToken, double delaySeconds,
                                       ASIDDebugLogger debugLogger, SecurityIssue lastIssue, int numIssues,
                                       Response.Listener<ASIDServerResponse> listener, Response.ErrorListener errorListener) {
        super(config, width, height, sessionToken, delaySeconds, debugLogger, lastIssue, numIssues, listener, errorListener);
    }
}
