/*
 * Receives each reported security issue together with the running count of issues.
 */
package tordezo.onscreenidoverlay;

public interface SecurityCallback {

    void onSecurityIssue(SecurityIssue type, int numIssuesSinceTermination);
}
