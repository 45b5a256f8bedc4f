// Stand-in for the Dreamsocket Android library (com.dreamsocket), which no reachable registry serves:
// only the members the app calls.
package com.dreamsocket.ads.common.identifier;

import android.content.Context;

import io.reactivex.Observable;

public interface IGetAdIdentifierService {
    Observable<AdIdentifier> execute(Context context);
}
