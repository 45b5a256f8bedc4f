/*
 * Room database holding cached SKU details and purchases, reached through one lazily built
 * instance per process; callers get the two DAOs from it, and Purchase values are stored through
 * PurchaseTypeConverter.
 */
package com.cylara.quatelin.iap.localdb

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * Local database
 */
@Database(entities = [AugmentedSkuDetails::class, CachedPurchase::class], version = 2,
        exportSchema = false)
@TypeConverters(PurchaseTypeConverter::class)
abstract class LocalBillingDb(): RoomDatabase() {
    abstract fun skuDetailsDao(): AugmentedSkuDetailsDao
    abstract fun purchaseDao(): PurchaseDao

    companion object {
        /**
         * Volatile so a write from one thread is seen by the unlocked first read in getInstance.
         */
        @Volatile
        private var INSTANCE: LocalBillingDb? = null

        private var DATABASE_NAME = "purchase_db"

        fun getInstance(context: Context): LocalBillingDb {
            // double-checked locking so that only one instance gets built
            return INSTANCE ?: synchronized(this) {
                // Uses the application context so the singleton never holds on to a shorter-lived
                // context.
                val instance: LocalBillingDb = INSTANCE ?: buildDatabase(context.applicationContext)
                    .also { INSTANCE = it }
                instance
            }
        }

        private fun buildDatabase(
            appContext: Context
        ): LocalBillingDb {
            // With no migration for a version change, tables are dropped and rebuilt, so all
            // cached rows are lost.
            return Room.databaseBuilder(
                appContext,
                LocalBillingDb::class.java,
                DATABASE_NAME
            ).fallbackToDestructiveMigration()
            .build()
        }
    }
}
