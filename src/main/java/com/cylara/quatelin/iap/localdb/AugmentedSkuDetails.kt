package com.cylara.quatelin.iap.localdb

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Local db object for storing SKU details. This class follows the SkuDetails structure with the addition that
 *  it also keeps "originalJson", the JSON string of the original SkuDetails object.
 */
@Entity
data class AugmentedSkuDetails (
    @PrimaryKey val sku: String,
    val type: String?,
    val price: String?,
    val title: String?,
    val description: String?,
    val originalJson: String?
)
