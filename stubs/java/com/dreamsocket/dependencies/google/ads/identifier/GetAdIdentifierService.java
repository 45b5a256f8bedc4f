// Stand-in for the Dreamsocket Android library (com.dreamsocket), which no reachable registry serves:
// only the members the app calls. It reads no advertising id.
package com.dreamsocket.dependencies.google.ads.identifier;

import android.content.Context;

import com.dreamsocket.ads.common.identifier.AdIdentifier;
import com.dreamsocket.ads.common.identifier.IGetAdIdentifierService;

import io.reactivex.Observable;

/**
 * Would read the Google advertising id; the stand-in answers no id, with ad tracking limited.
 */
public class GetAdIdentifierService implements IGetAdIdentifierService {
    @Override
    public Observable<AdIdentifier> execute(Context context) {
        return Observable.just(new AdIdentifier(null, true));
    }
}
