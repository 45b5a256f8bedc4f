/*
 * Decides whether to offer a subscription for a channel and reports it on the main thread, passing
 * true to the completion only when the manager is enabled and idle, subscriptions are supported
 * and configured, the user lacks that channel, ad copy exists and SKU details map to it.
 */
package com.cylara.quatelin.iap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

private class ShouldShowSubscriptionAction(private val manager: IAPManager,
                                           private val channel: String,
                                           private val completion: (Boolean) -> Unit,
                                           private val usersSubscriptions: ArrayList<String>) {
    suspend fun run() {
        // Computed in the caller's context before the switch to Main, even when an earlier
        // condition already makes the answer false.
        val channelSkuDetails = manager.mapChannelToSkuDetails(channel)
        Timber.d("shouldShowSubscription: channel skuDetails: $channelSkuDetails")
        withContext(Dispatchers.Main) {
            completion(
                manager.enabled &&
                        !manager.subscriptionFlowActive &&
                        manager.isSubscriptionSupported() &&
                        manager.subscriptions != null &&
                        !usersSubscriptions.contains(channel) &&
                        manager.getAdCopyURL(channel) != null &&
                                channelSkuDetails.isNotEmpty()
            )
        }
    }
}

internal suspend fun checkSubscriptionFlow(manager: IAPManager, channel: String,
                                           usersSubscriptions: ArrayList<String>, completion: (Boolean) -> Unit) =
    ShouldShowSubscriptionAction(manager, channel, completion, usersSubscriptions).run()
