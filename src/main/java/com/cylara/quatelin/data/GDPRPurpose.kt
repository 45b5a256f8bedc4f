/*
 * Models one consent purpose with its per-language texts and topics. Its active state comes from
 * transactionStatus when that is non-empty, and otherwise from defaultConsentStatus. setActive
 * writes an uppercase status and marks the purpose changed, which didChange then reports.
 */
package com.cylara.quatelin.data

import timber.log.Timber

data class GDPRPurpose(
    val id: String,
    val label: String,
    val description: String,
    val status: String,
    val purposeType: String,
    val externalReference: String,
    val languages: List<GDPRLanguage>,
    val topics: List<GDPRTopic>,
    val customPreferences: List<String>,
    val lifeSpan: Int,
    val defaultConsentStatus: String,
    var transactionStatus: String,
    var required: Boolean = false,
    var changed: Boolean = false
) {
    // An explicit transaction status wins; otherwise active unless the default is opt-out
    fun isActive(): Boolean {
        if (transactionStatus.isNotEmpty()) {
            // The lowercase comparison means that both "ACTIVE" written by setActive and a stored
            // "active" count as active.
            return transactionStatus.lowercase() == "active"
        }
        // Any default other than opt_out, including an empty one, counts as active.
        return defaultConsentStatus.lowercase() != "opt_out"
    }

    fun setActive(value: Boolean) {
        this.transactionStatus = if (value) "ACTIVE" else "WITHDRAWN"
        // Nothing in this class resets changed, so toggling back to the prior state still leaves
        // didChange true.
        changed = true;
        Timber.i("Consent for ${this.label} is ${transactionStatus.lowercase()}")
    }

    fun didChange(): Boolean {
        return changed;
    }
}
