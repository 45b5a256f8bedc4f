package com.cylara.quatelin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import com.android.vending.billing.InAppBillingService;

/**
 * The host's part of the device's Play Store, which Robolectric leaves out: its in-app billing
 * service, which Play Billing finds by its action in the Play Store's package and binds; here it
 * is the stand-in {@link InAppBillingService}.
 */
public final class PlayStore {
    private static final String PACKAGE = "com.android.vending";
    private static final String BIND = "com.android.vending.billing.InAppBillingService.BIND";

    private PlayStore() {
    }

    public static void install(Application app) {
        install(app, new InAppBillingService());
    }

    public static void install(Application app, InAppBillingService billing) {
        ServiceInfo service = new ServiceInfo();
        service.packageName = PACKAGE;
        service.name = PACKAGE + ".billing.InAppBillingService";
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = service;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(BIND).setPackage(PACKAGE), info);
        Intent bind = new Intent(BIND).setPackage(PACKAGE).setComponent(new ComponentName(PACKAGE, service.name));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), billing);
    }
}
