package com.cylara.quatelin.iap.localdb

import androidx.room.TypeConverter
import com.android.billingclient.api.Purchase

// used for converting data entities in and out of Room db.
class PurchaseTypeConverter {
    /**
     * Stored as originalJson and signature joined by '|'. toPurchase splits the string back into
     * those two parts.
     */
    @TypeConverter
    fun toString(purchase: Purchase): String {
        return purchase.originalJson + "|" + purchase.signature
    }

    @TypeConverter
    fun toPurchase(data: String): Purchase {
        val pair = data.split('|')
        return Purchase(pair[0], pair[1])
    }
}
