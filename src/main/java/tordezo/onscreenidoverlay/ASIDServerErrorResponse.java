package tordezo.onscreenidoverlay;

import com.android.volley.NetworkResponse;

import java.util.Collections;

/**
 * A failed schedule request as the controller reads it: the HTTP reply (if any) with the security
 * issue it stands for, the time (epoch seconds) of the next call and a new session token, when
 * the server gave them.
 */
public class ASIDServerErrorResponse extends NetworkResponse {
    public final SecurityIssue securityIssue;
    public long nextCall;
    public String sessionToken;

    public ASIDServerErrorResponse(NetworkResponse response, SecurityIssue securityIssue) {
        super(response == null ? 0 : response.statusCode, response == null ? new byte[0] : response.data,
                response == null || response.headers == null ? Collections.<String, String>emptyMap() : response.headers,
                response != null && response.notModified, response == null ? 0 : response.networkTimeMs);
        this.securityIssue = securityIssue;
    }
}
