package com.quatelin.leapsdk.authentication.common;

import io.reactivex.Observable;

/**
 * One call of a sign-in backend: nothing runs until the returned Observable is subscribed.
 */
public interface Request {
    Observable<Auth> observable();
}
