/*
 * Authorization service that performs no actions: isAuthenticated is always false and the identity
 * getters return null. Listener registration and the set* dispatchers are still inherited from
 * AuthorizationBase and work normally.
 */
package com.cylara.quatelin.authentication;

import android.content.Context;

import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.configuration.Configuration;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NullAuthenticationService extends AuthorizationBase implements IAuthorization {

    @Inject
    public NullAuthenticationService(){}

    @Override
    public void init(Configuration brand) {
        //do nothing
    }

    @Override
    public void login(Context context) {
        //do nothing
    }

    /**
     * onLogoutComplete is never run, so a caller waiting on it gets no callback.
     */
    @Override
    public void logout(Runnable onLogoutComplete) {
        //do nothing
    }

    @Override
    public boolean isAuthenticated() {
        return false;
    }

    @Override
    public String getMvpdId() {
        return null;
    }

    @Override
    public String getDisplayName() {
        return null;
    }

    @Override
    public String getUserID() {
        return  null;
    }

    @Override
    public void getUpstreamUserId() {

    }

    @Override
    public void login(Asset asset) {
        //do nothing
    }

    @Override
    public PreflightCheck getPreflightCheck() {
        // Every call builds a new PreflightCheck with both arguments null.
        return new PreflightCheck(null, null);
    }
}
