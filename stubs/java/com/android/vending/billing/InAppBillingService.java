/* Stand-in for the Play Store's in-app billing service (the binder named
 * com.android.vending.billing.IInAppBillingService that Play Billing binds to), a billing service:
 * it speaks billing API 9, describes every SKU it is asked about (a monthly subscription whose
 * title is the SKU), owns nothing and answers each checkout unpaid (the buyer leaves the purchase
 * screen without paying); only a test's subclass, among the tests, may own a paid subscription
 * (ownedSubscription). It notes the checkouts and acknowledgements it is asked
 * for in calls. The host binds it in the device's Play Store's place. Only the calls that Play
 * Billing makes. */
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InAppBillingService extends Binder {
    public static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    private static final int API = 9;
    private static final int OK = 0, USER_CANCELED = 1, BILLING_UNAVAILABLE = 3;

    /** "buy SKU" and "acknowledge TOKEN", in the order asked. */
    public static final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    /** The SKU of the paid, not yet acknowledged subscription the buyer owns: none. */
    protected String ownedSubscription() {
        return null;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface(DESCRIPTOR);
        int api = data.readInt();
        String packageName = data.readString();
        Bundle answer = new Bundle();
        switch (code) {
            case 1: // isBillingSupported(api, package, type)
                reply.writeNoException();
                reply.writeInt(api <= API ? OK : BILLING_UNAVAILABLE);
                return true;
            case 2: { // getSkuDetails(api, package, type, skus)
                String type = data.readString();
                Bundle skus = readBundle(data);
                ArrayList<String> details = new ArrayList<>();
                for (String sku : skus.getStringArrayList("ITEM_ID_LIST")) {
                    details.add(json("productId", sku, "type", type, "title", sku, "description", sku,
                            "price", "$4.99", "price_amount_micros", 4990000L, "price_currency_code", "USD",
                            "subscriptionPeriod", "P1M"));
                }
                answer.putInt("RESPONSE_CODE", OK);
                answer.putStringArrayList("DETAILS_LIST", details);
                break;
            }
            case 4: // getPurchases(api, package, type, continuation)
            case 11: { // getPurchasesExtraParams(api, package, type, continuation, extras)
                String type = data.readString();
                ArrayList<String> skus = new ArrayList<>(), purchases = new ArrayList<>(), signatures = new ArrayList<>();
                String sku = ownedSubscription();
                if (sku != null && "subs".equals(type)) {
                    skus.add(sku);
                    purchases.add(json("orderId", "GPA.stand-in." + sku, "packageName", packageName,
                            "productId", sku, "purchaseTime", 0L, "purchaseState", 0,
                            "purchaseToken", "token-" + sku, "acknowledged", false, "autoRenewing", true));
                    signatures.add("signature-" + sku);
                }
                answer.putInt("RESPONSE_CODE", OK);
                answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", skus);
                answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", purchases);
                answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
                break;
            }
            case 3: // getBuyIntent(api, package, sku, type, payload)
            case 8: // getBuyIntentExtraParams(api, package, sku, type, payload, extras)
                calls.add("buy " + data.readString());
                answer.putInt("RESPONSE_CODE", USER_CANCELED);
                answer.putString("DEBUG_MESSAGE", "The purchase was not paid.");
                break;
            case 902: // acknowledgePurchaseExtraParams(api, package, token, extras)
                calls.add("acknowledge " + data.readString());
                answer.putInt("RESPONSE_CODE", OK);
                break;
            default:
                answer.putInt("RESPONSE_CODE", BILLING_UNAVAILABLE);
        }
        reply.writeNoException();
        reply.writeInt(1);
        answer.writeToParcel(reply, 0);
        return true;
    }

    private static Bundle readBundle(Parcel data) {
        return data.readInt() == 0 ? new Bundle() : Bundle.CREATOR.createFromParcel(data);
    }

    private static String json(Object... pairs) {
        JSONObject object = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) object.put((String) pairs[i], pairs[i + 1]);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return object.toString();
    }
}
