package tordezo.onscreenidoverlay;

import com.android.volley.Response;

/**
 * The request that opens an on-screen-id session: it carries the access token (source, user,
 * platform and frame size) with the player token.
 */
public class ASIDServerFirstRequest extends ASIDServerRequest {
    public ASIDServerFirstRequest(Config config, int width, int height, double delaySeconds,
                                  ASIDDebugLogger debugLogger, SecurityIssue lastIssue, int numIssues,
                                  Response.Listener<ASIDServerResponse> listener, Response.ErrorListener errorListener) {
        super(config, width, height, null, delaySeconds, debugLogger, lastIssue, numIssues, listener, errorListener);
    }
}
