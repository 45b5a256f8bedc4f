/*
 * Shares GDPR consent data among screens by exposing the repository's purposes, vendors and
 * welcome message. It also forwards the saving of preferences to the repository.
 */
package com.cylara.quatelin.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cylara.quatelin.data.GDPRPurpose
import com.cylara.quatelin.data.GDPRVendor
import com.cylara.quatelin.privacy.GDPR.GDPRRepository

import timber.log.Timber

class GDPRSharedViewModel(
        private var gdprRepository: GDPRRepository,
        val fromLaunch: Boolean): ViewModel() {

    /**
     * These are the repository's own LiveData objects, so values the repository posts reach
     * observers here, and writes made here reach the repository.
     */
    val purposes: MutableLiveData<List<GDPRPurpose>> = gdprRepository.purposes
    val vendors: MutableLiveData<List<GDPRVendor>> = gdprRepository.vendors
    val welcomeMsg: MutableLiveData<String> = gdprRepository.welcomeMsg

    /**
     * The completion receives the repository's success flag and any exception unchanged.
     */
    fun updatePreferences(completion: (Boolean, Exception?) -> Unit) {
        Timber.i("Update preferences!")
        gdprRepository.updatePreferences { success, exception ->
            completion(success, exception)
        }
    }

   /**
    * Replaces the vendor list with eight fixed active vendors whose two list fields are empty;
    * every observer of the repository's vendors sees the change.
    */
   fun fillWithTestVendors(){
        gdprRepository.vendors.value = listOf(
                GDPRVendor(554, "Kochava Inc.", "https://www.kochava.com/support-privacy/", emptyList(), emptyList(), "ACTIVE"),
                GDPRVendor(524, "Conviva", "https://www.conviva.com/legal/", emptyList(), emptyList(), "ACTIVE"),
                GDPRVendor(123, "Adobe, Inc.", "https://www.adobe.com/privacy/policy.html", emptyList(), emptyList(), "ACTIVE"),
                GDPRVendor(504, "Alphabet Inc.", "https://policies.google.com/privacy", emptyList(), emptyList(), "ACTIVE"),
                GDPRVendor(913, "New Relic", "https://newrelic.com/termsandconditions/privacy", emptyList(), emptyList(), "ACTIVE"),
                GDPRVendor(521, "Airship", "https://www.airship.com/legal/privacy/", emptyList(), emptyList(), "ACTIVE"),
                GDPRVendor(415, "Oracle, Inc.", "https://moat.com/terms", emptyList(), emptyList(), "ACTIVE"),
                GDPRVendor(100, "Comscore, Inc.", "https://www.comscore.com/About/Privacy-Policy", emptyList(), emptyList(), "ACTIVE"))
    }
}
