/*
 * Reads and writes cached SKU details in Room. The queries filter rows by the type column ('subs'
 * or 'inapp') or return every row, either as a plain list or as LiveData. insertOrUpdate turns a
 * billing SkuDetails into an AugmentedSkuDetails row.
 */
package com.cylara.quatelin.iap.localdb

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.android.billingclient.api.SkuDetails

// used for getting/fetching/reading from local db
@Dao
interface AugmentedSkuDetailsDao {
    @Query("SELECT * FROM augmentedskudetails WHERE type = 'subs'")
    fun getSubscriptionAugmentedSkuDetails(): List<AugmentedSkuDetails>

    /**
     * Same query as the list version above, but as LiveData, which Room re-emits whenever the
     * table changes.
     */
    @Query("SELECT * FROM augmentedskudetails WHERE type = 'subs'")
    fun getSubscriptionAugmentedSkuDetailsLD(): LiveData<List<AugmentedSkuDetails>>

    @Query("SELECT * FROM augmentedskudetails")
    fun getAllAugmentedSkuDetails(): LiveData<List<AugmentedSkuDetails>>

    @Query("SELECT * FROM augmentedskudetails WHERE type = 'inapp'")
    fun getInappAugmentedSkuDetails(): LiveData<List<AugmentedSkuDetails>>

    @Query("SELECT * FROM augmentedskudetails WHERE sku = :sku")
    fun getById(sku: String): AugmentedSkuDetails

    /**
     * REPLACE overwrites any row that has the same sku, which turns insertOrUpdate into an upsert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(skuDetails: AugmentedSkuDetails)

    fun insertOrUpdate(skuDetails: SkuDetails): SkuDetails {
        // drops the 12 characters of the "SkuDetails: " prefix, leaving the JSON
        val skuDetailsStr = skuDetails.toString().substring(12)
        insert(AugmentedSkuDetails(skuDetails.sku, skuDetails.type, skuDetails.price, skuDetails.title,
            skuDetails.description, skuDetailsStr))
        // Returns its argument unchanged so the call can be chained.
        return skuDetails
    }
}
