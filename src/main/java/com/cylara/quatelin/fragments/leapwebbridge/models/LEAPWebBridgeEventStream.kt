/*
 * Read-only source of web bridge events, as an RxJava 2 Observable.
 */
package com.cylara.quatelin.fragments.leapwebbridge.models

import io.reactivex.Observable

interface LEAPWebBridgeEventStream {
    fun events(): Observable<LEAPWebBridgeEvent<LEAPWebBridgeEventType>>
}
