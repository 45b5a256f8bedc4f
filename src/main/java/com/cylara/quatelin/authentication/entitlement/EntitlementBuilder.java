package com.cylara.quatelin.authentication.entitlement;

import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.authentication.tve.TveService;
import com.cylara.quatelin.configuration.Configuration;
import com.quatelin.leapsdk.authentication.entitlement.EntitlementRx;
import com.quatelin.leapsdk.authentication.entitlement.StringMessages;

import io.reactivex.Observable;

/**
 * Starts the entitlement checks of one asset: the AssetEntitlement they pass along, with the
 * signed-in MVPD, the messages to report and whether the steps are logged. No blackout is known
 * here; the checks that follow set what applies.
 */
public class EntitlementBuilder {
    private final Asset asset;
    private final TveService pass;
    private final Configuration configuration;
    private boolean logEnabled;
    private StringMessages stringMessages;

    public EntitlementBuilder(Asset asset, TveService pass, Configuration configuration) {
        this.asset = asset;
        this.pass = pass;
        this.configuration = configuration;
    }

    public void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    public void setStringMessages(StringMessages stringMessages) {
        this.stringMessages = stringMessages;
    }

    public Observable<EntitlementRx.AssetEntitlement> createObservable() {
        EntitlementRx.AssetEntitlement assetEntitlement = new EntitlementRx.AssetEntitlement();
        assetEntitlement.setLogEnabled(logEnabled);
        assetEntitlement.setStringMessages(stringMessages);
        assetEntitlement.setMvpd(pass.getSelectedMvpd() != null ? pass.getSelectedMvpd().getId() : null);
        assetEntitlement.getEntitleLog().i("EntitlementBuilder", "Entitlement for %s on %s, MVPD %s",
                asset.getPid(), asset.getChannel(), assetEntitlement.getMvpd());
        return Observable.just(assetEntitlement);
    }
}
