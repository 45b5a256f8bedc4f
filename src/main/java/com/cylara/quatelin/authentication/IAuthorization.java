/*
 * Contract for an authorization provider: it is set up from a configuration, logs in from a
 * context or for an asset, and logs out with a completion callback. It also reports identity and
 * preflight state and manages event listeners.
 */
package com.cylara.quatelin.authentication;

import android.content.Context;

import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.configuration.Configuration;

@SuppressWarnings({"unused", "squid:S1192"})
public interface IAuthorization {

    void init(Configuration brand);

    void login(Context context);

    void logout(Runnable onLogoutComplete);

    boolean isAuthenticated();

    void addListener(AuthorizationListener listener);

    void removeListener(AuthorizationListener listener);

    String getMvpdId();

    String getDisplayName();

    String getUserID();

    // Returns nothing; in AuthorizationBase the id reaches callers through
    // onUpstreamUserIdReceived.
    void getUpstreamUserId();

    void login(Asset asset);

    PreflightCheck getPreflightCheck();
}
