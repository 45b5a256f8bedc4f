package com.cylara.quatelin.data

import com.google.gson.annotations.SerializedName
import timber.log.Timber

/**
 * Represents a GDPR Vendor
 */
data class GDPRVendor(
        /**
         * The unique identifier for the Vendor
         */
        val id: Int,
        /**
         * The name of the vendor
         */
        val name: String,
        /**
         * The URL to the privacy policy
         */
        val policyUrl: String,
        /**
         * The list of purposes the vendor is registered for
         */
        val purposeIds: List<Int>,
        /**
         * The list of legitimate interest purposes the vendor is registered for
         */
        val legIntPurposeIds: List<Int>,
        /**
         * The status of the vendor
         */
        var status: String,
        /**
         * The serialized userDisabled flag, exposed through isActive
         */
        @SerializedName("userDisabled")
        private var userDisabled: Boolean = false,
        /**
         * Set to true once the flag has been changed through isActive
         */
        private var changed: Boolean = false) {
    /**
     * Backed by the userDisabled flag; setting it marks the vendor as changed
     */
    var isActive: Boolean
        get() = userDisabled
        set(value) {
            // The setter writes the given value straight into userDisabled, and the getter reads
            // it back, so isActive and userDisabled always hold the same value.
            userDisabled = value
            // Set on every assignment, even one that repeats the current value, and never cleared
            // here.
            changed = true

            // The logged consent is the negation of userDisabled, so it is false when isActive is
            // true.
            Timber.i("Consent for vendor $name is ${!userDisabled}")
        }

    /**
     * Whether the flag of the vendor was changed
     */
    fun didChange(): Boolean {
        // True once isActive has been assigned, even if the value ended up unchanged.
        return changed
    }
}
