/*
 * Grants the entitlement for a billing purchase through the manager's playmaker service once the
 * sku, its subscription, authentication and ownership checks pass. On success it records a
 * checkout tracking event, notifies the manager and removes the purchase from the local billing
 * cache; otherwise it only logs. The outcome arrives through the listener callbacks, not as a
 * return value of run.
 */
package com.cylara.quatelin.iap

import com.android.billingclient.api.Purchase
import com.cylara.quatelin.authentication.PlaymakerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

private class DisburseNonConsumableEntitlementAction (private val manager: IAPManager,
                                                      private val purchase: Purchase) {
    suspend fun run () {
        // Looked up before the checks, so a null result sends an unowned purchase to the
        // invalid-purchase log.
        val subscription = manager.getIAPProductSubscription(purchase.sku)
        if (manager.isValidSku(purchase.sku) && subscription != null
            && manager.playmakerService.isAuthenticated && !manager.isOwned(purchase.sku)) {
            manager.playmakerService.purchase(manager.asset,
                subscription.term,
                manager.pianoPurchaseField(purchase),
                subscription.shortName,
                object : PlaymakerService.IAPResultListener {
                    override fun onSuccess() {
                        manager.sendTrackingEvent(IAPManager.IAPTrackingType.CHECKOUT_SUCCESS, manager.asset?.channel ?: "", subscription.sku)
                        manager.onPurchaseComplete(purchase, subscription)
                        // Launched on a fresh IO scope and not awaited, so onPurchaseComplete has
                        // already run while the cached purchase may still be present.
                        CoroutineScope(Job() + Dispatchers.IO).launch { manager.localCacheBillingClient.purchaseDao().delete(purchase) }
                    }
                    override fun onFailure() {
                        Timber.e("Failed to distribute entitlements to Piano!")
                    }
                })
        } else if (manager.isOwned(purchase.sku)) {
            Timber.d("This account already has access to the channel: ${manager.getChannelFromSku(purchase.sku)}")
        } else {
            Timber.e("Invalid purchase! sku: ${purchase.sku}")
        }
    }
}

internal suspend fun disburseEntitlement(manager: IAPManager, purchase: Purchase) =
    DisburseNonConsumableEntitlementAction(manager, purchase).run()
