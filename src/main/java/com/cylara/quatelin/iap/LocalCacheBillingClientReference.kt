/*
 * A bound, mutable property reference that reads and writes IAPManager's localCacheBillingClient
 * through the Kotlin reflection runtime, using the given manager as receiver.
 */
package com.cylara.quatelin.iap

import com.cylara.quatelin.iap.localdb.LocalBillingDb
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class LocalCacheBillingClientReference(manager: IAPManager) : MutablePropertyReference0(manager) {

    override fun get(): Any? {
        return (this.receiver as IAPManager).localCacheBillingClient
    }

    /**
     * The value must be a non-null LocalBillingDb for the cast to succeed.
     */
    override fun set(value: Any?) {
        (this.receiver as IAPManager).localCacheBillingClient = value as LocalBillingDb
    }

    override val name: String
        get() = "localCacheBillingClient"

    /**
     * JVM descriptor of the getter: it takes no arguments and returns LocalBillingDb.
     */
    override fun getSignature(): String {
        return "getLocalCacheBillingClient()Lcom/cylara/quatelin/iap/localdb/LocalBillingDb;"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(IAPManager::class.java)
    }
}
