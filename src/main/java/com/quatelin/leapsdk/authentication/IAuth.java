/*
 * Contract for authentication providers. Each query returns an Observable whose element type T is
 * picked by the caller, as long as it extends Auth. purchase returns a Completable, which reports
 * only completion or an error.
 */
package com.quatelin.leapsdk.authentication;

import com.quatelin.leapsdk.authentication.common.Auth;
import com.quatelin.leapsdk.authentication.common.tgs.NBCTokenServiceMediaInfoProvider;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface IAuth {
    <T extends Auth> Observable<T> isSignedIn();

    <T extends Auth> Observable<T> login();

    <T extends Auth> Observable<T> login(String requestorId, String code);

    <T extends Auth> Observable<T> getMpvdList(String requestorId);

    <T extends Auth> Observable<T> getUser();

    <T extends Auth> Observable<T> getResources();

    <T extends Auth> Observable<T> getAuthenticationToken(String requestorId);

    <T extends Auth> Observable<T> authorize(NBCTokenServiceMediaInfoProvider provider);

    /**
     * Emits no value; callers only learn whether the purchase finished or failed.
     */
    Completable purchase(String skuId, String token);
}
