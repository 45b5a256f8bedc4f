package com.cylara.quatelin.privacy.GDPR

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.cylara.quatelin.data.GDPRPurpose
import com.cylara.quatelin.data.GDPRVendor
import com.cylara.quatelin.utils.DispatchGroup

/**
 * This Repository keeps the data of values of Purposes and Vendors present in OneTrust module for GDPR Settings
 * screen.
 */
class GDPRRepository(
    private val viewLifecycleOwner: LifecycleOwner,
    private val manager: OneTrustManager
) {

    /**
     * The observers only write to the lazy LiveData when the manager emits, and each one is
     * created on first access. They stop when viewLifecycleOwner is destroyed.
     */
    init { subscribeToUpdates() }

    val purposes: MutableLiveData<List<GDPRPurpose>> by lazy { MutableLiveData<List<GDPRPurpose>>() }
    val vendors: MutableLiveData<List<GDPRVendor>> by lazy { MutableLiveData<List<GDPRVendor>>() }
    val welcomeMsg: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * This method updates both the value of purposes and the vendors present in  OneTrust.
     */
    fun updatePreferences(completion: (isSaved: Boolean, error: Exception?) -> Unit) {
        // Both lists must be loaded. If either is null, completion gets false with an exception
        // and nothing is saved.
        purposes.value?.let { p ->
        vendors.value?.let { v ->
            var purposesSaved = false
            var vendorsSaved = false
            var oneTrustError: Exception? = null

            // Both saves start before waiting, and notify runs once both have left the group.
            // Success needs both saved. If both report errors, the last callback's error is passed
            // on.
            val group = DispatchGroup()

            //save the purposes in OneTrust
            group.enter()
            manager.savePurposes(p) { isSaved, error ->
                purposesSaved = isSaved
                error?.let {  oneTrustError = it }
                group.leave()
            }
            //save the vendor preferences in OneTrust
            group.enter()
            manager.saveVendors(v) { isSaved, error ->
                vendorsSaved = isSaved
                error?.let {  oneTrustError = it }
                group.leave()
            }

            group.notify {
                completion(purposesSaved && vendorsSaved, oneTrustError)
            }
        } ?: completion(false, Exception("Null purposes or vendors!"))
        } ?: completion(false, Exception("Null purposes or vendors!"))
    }


    /**
     * Sets up subscribers for changes to OneTrust purposes, vendors, and welcome message.
     */
    private fun subscribeToUpdates() {
        manager.welcomeMsg.observe(viewLifecycleOwner, Observer { m ->
            welcomeMsg.value = m
        })
        manager.purposes.observe(viewLifecycleOwner, Observer { p ->
            purposes.value = p
        })
        manager.vendors.observe(viewLifecycleOwner, Observer { v ->
            vendors.value = v
        })
    }
}
