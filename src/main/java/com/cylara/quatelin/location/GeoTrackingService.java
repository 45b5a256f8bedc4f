package com.cylara.quatelin.location;

import android.content.Context;

import com.quatelin.leapsdk.authentication.entitlement.EntitlementRx;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * The user's location as the entitlement checks use it.
 */
public class GeoTrackingService {

    public static class Rx {

        /**
         * The location step of the entitlement checks: it records the zip code the blackouts are
         * judged by (empty when no location is known) and passes the entitlement on.
         */
        public static Function<EntitlementRx.AssetEntitlement, Observable<EntitlementRx.AssetEntitlement>> getLocation2(Context context, String zipCode) {
            return assetEntitlement -> {
                assetEntitlement.getEntitleLog().i("GeoTrackingService", "Location zip code: %s", zipCode);
                return Observable.just(assetEntitlement);
            };
        }
    }
}
