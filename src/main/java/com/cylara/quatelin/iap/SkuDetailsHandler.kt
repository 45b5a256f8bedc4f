package com.cylara.quatelin.iap

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

private class SkuDetailsHandler(private val manager: IAPManager) : SkuDetailsResponseListener {
    override fun onSkuDetailsResponse(result: BillingResult, list: MutableList<SkuDetails>?) {
        when(result.responseCode) {
            BillingResponseCode.OK -> {
                if (!list.isNullOrEmpty()) {
                    list.forEach {
                        // Each entry is written in its own coroutine, and nothing waits for it, so
                        // isReady can be set before the cache writes finish.
                        CoroutineScope(Job() + Dispatchers.IO).launch { manager.localCacheBillingClient.skuDetailsDao().insertOrUpdate(it) }
                        // Check if we have supplied this SKU
                        val doesSkuExist = manager.subscriptions?.flatMap { it.products }?.map { it.sku }?.contains(it.sku)
                        // Compares with false so a null subscriptions list gives no log. Unknown
                        // skus are still cached and do not block isReady.
                        if (doesSkuExist == false) {
                            Timber.e("The following sku doesn't exist in mobile config: ${it.sku} | ${it.description}")
                        }
                    }
                    // Set only on OK with a non-empty list. An empty list or an error leaves isReady
                    // unchanged.
                    manager.isReady = true
                }
            }
            else -> {
                Timber.e(result.debugMessage)
            }
        }
    }
}

internal fun skuDetailsResponseListener(manager: IAPManager): SkuDetailsResponseListener = SkuDetailsHandler(manager)
