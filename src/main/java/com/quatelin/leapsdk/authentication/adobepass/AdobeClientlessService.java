/*
 * Implements IAuth by passing calls on to one StreamAuthentication, built in the constructor from
 * the context, Adobe config and app id. It adds overloads that take a resource id, for the sign-in
 * check, logout and temporary-pass login or reset, and these return that helper's AdobeAuth
 * streams directly. Device info set here is passed on to the helper. Authorization starts from a
 * new AdobeAuth and passes its authentication token along with the media info provider.
 */
package com.quatelin.leapsdk.authentication.adobepass;

import android.content.Context;

import com.quatelin.leapsdk.authentication.IAuth;
import com.quatelin.leapsdk.authentication.adobepass.config.AdobeConfig;
import com.quatelin.leapsdk.authentication.common.AdobeAuth;
import com.quatelin.leapsdk.authentication.common.Auth;
import com.quatelin.leapsdk.authentication.common.tgs.NBCTokenServiceMediaInfoProvider;

import io.reactivex.Completable;
import io.reactivex.Observable;

import timber.log.Timber;

public class AdobeClientlessService implements IAuth {
    /**
     * The single helper that does all the real authentication work. It is created once per service
     * and shared by every call.
     */
    private final StreamAuthentication streamAuthentication;
    private String deviceInfo;
    private String networkInfo;

    public AdobeClientlessService(Context context, AdobeConfig adobeConfig, String appId) {
        streamAuthentication = new StreamAuthentication(context, adobeConfig, appId);
    }

    /**
     * Same as the two-argument form with force set to false.
     */
    public Observable<AdobeAuth> isSignedIn(String resourceId) {
        return streamAuthentication.checkAuth(resourceId, false);
    }

    public Observable<AdobeAuth> isSignedIn(String resourceId, boolean force) {
        return streamAuthentication.checkAuth(resourceId, force);
    }

    public Observable<AdobeAuth> logout(String resourceId) {
        return streamAuthentication.doLogout(resourceId);
    }

    public Observable<AdobeAuth> loginTempPass(String username, String temporaryPassword) {
        return streamAuthentication.doTempPass(username, temporaryPassword);
    }

    public Observable<AdobeAuth> resetTempPass(String username, String temporaryPassword) {
        return streamAuthentication.doResetTempPass(username, temporaryPassword);
    }

    @Override
    public Observable<AdobeAuth> login() {
        Timber.e("login() is not allowed. Use login(mvpd, requestorId)");
        return null;
    }

    @Override
    public Observable<AdobeAuth> login(String mvpd, String requestorId) {
        return streamAuthentication.doAuthN(mvpd, requestorId);
    }

    @Override
    public Observable<AdobeAuth> getMpvdList(String requestorId) {
        return streamAuthentication.getMvpdList();
    }

    @Override
    public <T extends Auth> Observable<T> authorize(NBCTokenServiceMediaInfoProvider provider) {
        // The cast is unchecked. The stream emits AdobeAuth, so the caller's T must be AdobeAuth
        // or a supertype, or a ClassCastException is thrown where the element is used.
        return (Observable<T>) authorize(new AdobeAuth(), provider);
    }

    @Override
    public <T extends Auth> Observable<T> getAuthenticationToken(String requestorId) {
        return null;
    }

    @Override
    public <T extends Auth> Observable<T> getResources() {
        return null;
    }

    @Override
    public <T extends Auth> Observable<T> getUser() {
        return null;
    }

    @Override
    public <T extends Auth> Observable<T> isSignedIn() {
        return null;
    }

    @Override
    public Completable purchase(String skuId, String token) {
        return null;
    }

    /**
     * Sends the auth object together with its own authentication token, so the token is read from
     * authObject at the moment of this call.
     */
    private Observable<AdobeAuth> authorize(AdobeAuth authObject, NBCTokenServiceMediaInfoProvider mediaInfoProvider) {
        return streamAuthentication.doAuthorize(authObject, authObject.getAuthNToken(), mediaInfoProvider);
    }

    /**
     * Keeps the value here and also forwards it, so later StreamAuthentication requests use the
     * new device info.
     */
    public void setDeviceInfo(String info) {
        deviceInfo = info;
        streamAuthentication.setDeviceInfo(deviceInfo);
    }

    public void setNetworkInfo(String info) {
        networkInfo = info;
    }

    /**
     * Returns the helper's current auth info; this class holds no copy of it.
     */
    public StreamAuthentication.AdobeAuthInfo getAdobeAuthInfo() {
        return streamAuthentication.getAdobeAuthInfo();
    }
}
