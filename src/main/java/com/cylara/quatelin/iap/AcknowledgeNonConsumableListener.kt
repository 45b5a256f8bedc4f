/*
 * Handles the billing library's acknowledgement result for one non-consumable purchase, either
 * forwarding that purchase to the manager for entitlement disbursement or logging the failure;
 * callers get it only through the internal factory.
 */
package com.cylara.quatelin.iap

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import timber.log.Timber

private class AcknowledgeNonConsumableListener(
    private val purchase: Purchase,
    private val manager: IAPManager
) : AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(result: BillingResult) {
        when (result.responseCode) {
            // ITEM_ALREADY_OWNED is handled like OK, so a repeated acknowledgement still triggers
            // disbursement; every other code is only logged.
            BillingResponseCode.OK,
            BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Timber.i("Attempting to distribute entitlements to Piano")
                manager.disburseNonConsumableEntitlement(purchase)
            }
            else -> {
                Timber.d("acknowledgeNonConsumablePurchasesAsync response is ${result.debugMessage}")
            }
        }
    }
}

internal fun acknowledgePurchaseListener(purchase: Purchase, manager: IAPManager): AcknowledgePurchaseResponseListener =
    AcknowledgeNonConsumableListener(purchase, manager)
