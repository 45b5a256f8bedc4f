package com.cylara.quatelin.iap.localdb

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.android.billingclient.api.Purchase
import com.cylara.quatelin.iap.sku

/**
 * Entity class for Room db to keep track of Purchase objects.
 */
@Entity
class CachedPurchase(val data: Purchase) {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    val purchaseToken = data.purchaseToken
    val sku = data.sku

    /**
     * Matches by the wrapped Purchase alone and ignores id, so hashCode follows data too.
     */
    override fun equals(other: Any?) : Boolean {
        if (other is CachedPurchase) {
            return data == other.data
        } else if (other is Purchase) {
            return data == other
        }
        return false
    }

    override fun hashCode(): Int  = data.hashCode()
}
