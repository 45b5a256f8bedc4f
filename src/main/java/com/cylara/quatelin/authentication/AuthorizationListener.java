/*
 * Callback contract for an authorization service's verification, login, logout, authorization and
 * upstream-user-id events; AuthorizationBase dispatches all of them except the two verification
 * callbacks.
 */
package com.cylara.quatelin.authentication;

public interface AuthorizationListener {

    void onVerificationSuccess(String userId);

    void onVerificationFailure();

    void onLogin(String userId, String userDisplayName, String swid, boolean isManual);

    void onLogout(boolean isManual);

    void onAuthorizationSuccess(String requestorId, String token);

    void onAuthorizationFailure(String resourceId, String errorCode, boolean isAuthenticated, String requestId);

    void onUpstreamUserIdReceived(String upstreamUserId);
}
