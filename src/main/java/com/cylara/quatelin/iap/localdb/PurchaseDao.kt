/*
 * Room access to cached purchases: rows are read all at once, inserted one Purchase at a time, or
 * deleted singly or together.
 */
package com.cylara.quatelin.iap.localdb

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.android.billingclient.api.Purchase

/**
 * Local db access class for fetching/reading from db.
 */
@Dao
interface PurchaseDao {
    @Query("SELECT * FROM cachedpurchase")
    fun getPurchases(): List<CachedPurchase>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(purchase: CachedPurchase)

    /**
     * Each CachedPurchase starts with id 0, so Room generates a new id, and inserting the same
     * purchase twice stores two rows.
     */
    fun insert(vararg purchases: Purchase) {
        for (p in purchases) {
            insert(CachedPurchase(p))
        }
    }

    @Delete
    fun delete(purchase: Purchase)

    @Query("DELETE FROM cachedpurchase")
    fun deleteAll()

    @Delete
    fun delete(vararg purchases: CachedPurchase)
}
