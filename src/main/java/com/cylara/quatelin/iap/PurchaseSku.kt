package com.cylara.quatelin.iap

import com.android.billingclient.api.Purchase

/**
 * The purchase's SKU. Play Billing 4 lists a purchase's SKUs; a subscription purchase holds one.
 */
val Purchase.sku: String
    get() = skus.firstOrNull() ?: ""
