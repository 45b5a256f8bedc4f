package com.cylara.quatelin.privacy.GDPR

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.cylara.quatelin.activities.MainActivity
import com.cylara.quatelin.configuration.Configuration
import com.cylara.quatelin.configuration.RuntimeConfiguration
import com.cylara.quatelin.data.GDPRPurpose
import com.cylara.quatelin.data.GDPRVendor
import com.cylara.quatelin.utils.DispatchGroup
import com.ot.privacy.otsdk.OTSDK
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

@Singleton
class OneTrustManager @Inject constructor(context: Context, runtimeConfiguration: RuntimeConfiguration)
{

    // MARK: - Properties

    private val gson: Gson by lazy { GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create() }

    var configuration: Configuration? = null
    var ready = false
    var showConsentScreen = false

    private var fullVendorList: List<GDPRVendor> = emptyList()
    var delegates = ArrayList<OneTrustDelegate>()
    val purposes by lazy { MutableLiveData<List<GDPRPurpose>>() }
    val vendors by lazy { MutableLiveData<List<GDPRVendor>>() }
    val welcomeMsg by lazy { MutableLiveData<String>() }

    // MARK: - Init

    init {
        runtimeConfiguration.addListener(object : RuntimeConfiguration.Listener {
            @SuppressLint("HardwareIds")
            override fun onNext(configuration: Configuration) {
                // Every new configuration reruns initialization. Nothing here resets ready, so it
                // stays true from an earlier run.
                this@OneTrustManager.configuration = configuration

                // Begin OneTrust configuration, only if they have it enabled.
                if(configuration.gdprConfiguration != null && configuration.gdprConfiguration.enabled)
                {
                    val preferencesCenterId = configuration.gdprConfiguration.onetrust.preferenceCenterID
                    val orgId = configuration.gdprConfiguration.onetrust.orgID
                    val preferencesCenterDomain = configuration.gdprConfiguration.onetrust.preferenceCenterURL
                    val preferencesDataSubjectUrl = configuration.gdprConfiguration.onetrust.preferenceCenterDataSubjectURL
                    val auth = configuration.gdprConfiguration.onetrust.authURL
                    val vendorURL = configuration.gdprConfiguration.onetrust.vendorListURL
                    val euOnly = configuration.gdprConfiguration.onetrust.consentScreenShownOnlyInEU

                    try
                    {
                        OTSDK.initWithKeys(
                            preferencesCenterId,
                            orgId,
                            preferencesCenterDomain,
                            preferencesDataSubjectUrl,
                            auth,
                            vendorURL,
                            Settings.Secure.getString(
                                context.applicationContext.contentResolver,
                                Settings.Secure.ANDROID_ID
                            ), //Device Identifier.
                            false,
                            euOnly,
                            context,
                            object : OTSDK.DownloadCallback {
                                override fun onDownloadComplete(results: JSONObject, e: Exception?) {
                                    isReady(results, e)
                                }
                            })
                    }
                    catch(error: OTSDK.sdkException)
                    {
                        // Initialization failed, so the consent screen is skipped and delegates
                        // are still released.
                        Timber.e(error)

                        // skip the consent screen if the SDK could not be initialized.
                        showConsentScreen = false
                        ready = true
                        delegates.forEach { it.isReady() }
                    }
                }
                else
                {
                    // GDPR is missing or disabled, so setup completes at once without the SDK.
                    showConsentScreen = false
                    ready = true
                    delegates.forEach { it.isReady() }
                }
            }
        })
    }

    // MARK: - Getters & Setters

    private fun getEnabled(): Boolean
    {
        // Reports false until ready, even when the configuration enables GDPR.
        return if(configuration?.gdprConfiguration != null && ready)
            configuration!!.gdprConfiguration.enabled else false
    }

    fun isPurposeEnabled(type: PurposeType): Boolean
    {
        // default to true. (keep everything enabled if the flag is off)

        if (!getEnabled() && ready)
            // Before ready, this check is skipped. With purposes still unset, the result is false.
            return true

        val foundPurpose = purposes.value?.firstOrNull { it.id == type.id }

        foundPurpose?.let { return it.isActive() }

        return false
    }

    fun isVendorEnabled(vendor: GDPRVendorType): Boolean
    {
        // default to true. (keep everything enabled if the flag is off)

        if(!getEnabled() && ready)
            return true

        val foundVendor = vendors.value?.firstOrNull { it.id == vendor.id }

        foundVendor?.let { return !it.isActive }

        return false
    }

    // MARK: - OneTrust Initialization
    
    fun isReady(results: JSONObject, e: Exception?)
    {
        if(e != null)
        {
            // Assume we want to use the delegates, but because the SDK could not initialize,
            // We set showConsentScreen to true, which will force them to answer again

            Timber.e(e)

            // A download error forces the consent screen. An sdkException during init skips it
            // instead.
            showConsentScreen = true
            ready = true
            delegates.forEach { it.isReady() }
            return
        }

        Timber.i("SDK Ready.")

        // Getting the showConsentScreen value.
        val type = object: TypeToken<Map<String, Any>>() { }.type
        // Gson maps untyped JSON into nested Maps, with numbers as Double and booleans as Boolean.
        val model: Map<String, Any> = gson.fromJson(results.toString(), type)

        // Only overwrite showConsentScreen if the response holds a Boolean for it.
        if(model["showConsentScreen"] != null && model["showConsentScreen"] is Boolean)
            // A missing or non-Boolean value keeps the current showConsentScreen.
            showConsentScreen = model["showConsentScreen"] as Boolean

        // Getting the welcome message

        // prefSettings
        val prefSettings = model["PreferenceCenterSettings"] as Map<String, Any>

        // languages dictionary
        val languages = prefSettings["Languages"] as Map<String, Any>

        // strings for the en-us locale
        val currentLocale = languages["en-us"] as Map<String, Any>

        // welcome message
        welcomeMsg.value = String((currentLocale["WelcomeMessage"] as String).toByteArray(Charsets.UTF_8), Charsets.UTF_8)

        // Get our GDPR options from the vendor and purpose endpoints.
        val dispatchGroup = DispatchGroup()

        dispatchGroup.enter()

        // enter() runs before each request and leave() runs in its callback, even when the
        // download fails with a null list, so notify always fires after both finish.
        getVendor { vendorList ->
            vendors.value = vendorList

            dispatchGroup.leave()
        }

        dispatchGroup.enter()
        getPurposes { purposeList ->
        
            purposes.value = purposeList

            dispatchGroup.leave()
        }

        // Notify our subscribers now that we are done getting the items from the endpoints we care about.
        dispatchGroup.notify {
            // A failed download still marks the manager ready, with a null list for that side.
            ready = true
            delegates.forEach { it.isReady() }
        }
    }

    // Add delegate method that registers objects; only one MainActivity delegate is kept.
    fun addDelegate(delegate: OneTrustDelegate)
    {
        // Any number of other delegates can be added. Only a second MainActivity is dropped.
        if (delegates.filterIsInstance<MainActivity>().count() <= 0 || delegate !is MainActivity)
        {
            delegates.add(delegate)
            // A delegate added after setup finishes is notified at once, so it never waits for a
            // callback that already fired.
            if(ready)
                delegate.isReady()
        }
    }
    
    // MARK: - Save User's Choices

    fun savePurposes(purposes: List<GDPRPurpose>, completion: (Boolean, Exception?) -> Unit)
    {
        val userID = OTSDK.getInstance().datasubjectID
        val purposesArray = JSONArray(gson.toJson(purposes))

        OTSDK.getInstance().savePurposesForDataSubjectID(purposesArray, userID, object : OTSDK.SaveCallback{
            override fun onSaveComplete(response: JSONObject?, ex: Exception?) {
                ex?.let {
                    Timber.e(it.toString())
                    // The return leaves onSaveComplete, so completion is never called with success
                    // after an error.
                    return completion(false, it)
                }
                completion(true, null)
            }
        })
    }

    fun saveVendors(vendors: List<GDPRVendor>, completion: (Boolean, Exception?) -> Unit)
    {
        val userID = OTSDK.getInstance().datasubjectID
        // Vendors the user never saw, because getVendor filters them out, are sent back with their
        // downloaded state so a save covers the whole list. Matching relies on GDPRVendor
        // equality. If getVendor has not finished, fullVendorList is empty and only the passed
        // vendors are sent.
        val unchangedVendors = fullVendorList.filter { !vendors.contains(it) } + vendors
        // Plain Gson, not the UPPER_CAMEL_CASE instance, so field names match how vendors were
        // parsed in getVendor.
        val array = JSONArray(GsonBuilder().create().toJson(unchangedVendors))

        OTSDK.getInstance().saveVendorSelectionsForDataSubjectID(array, userID, object : OTSDK.SaveCallback {
            override fun onSaveComplete(response: JSONObject?, ex: Exception?) {
                ex?.let {
                    Timber.e(it.toString())
                    return completion(false, it)
                }
                completion(true, null)
            }
        })
    }

    // MARK: - Getting latest Purposes or Vendors from OneTrust.
    private fun getPurposes(completion: (List<GDPRPurpose>?) -> Unit)
    {
        val userID = OTSDK.getInstance().datasubjectID

        OTSDK.getInstance().getPurposesForDataSubjectID(userID, object : OTSDK.DownloadCallback {
            override fun onDownloadComplete(response: JSONObject?, ex: Exception?) {
                if(ex != null)
                {
                    completion(null)
                    return
                }

                // Purposes uses the UPPER_CAMEL_CASE Gson and the capitalized "Purposes" key.
                // Vendors use plain Gson and "vendors".
                val purposesArray = response!!.getJSONArray("Purposes")

                val type = object: TypeToken<List<GDPRPurpose>>() {}.type
                var purposes: List<GDPRPurpose> = (gson.fromJson(purposesArray.toString(), type))

                // Remove all items with an ID that matches purposes we don't want to show to our users.
                purposes = purposes.filter {
                    // These ids are dropped from the list shown to users.
                    it.id != PurposeType.NOTIFICATIONS.id &&
                    it.id != PurposeType.STORAGE_AND_ACCESS.id &&
                    it.id != PurposeType.CONTENT_DELIVERY.id &&
                    it.id != PurposeType.MEASUREMENT.id &&
                    it.id != PurposeType.AD_SELECTION.id &&
                    it.id != PurposeType.PERSONALIZATION.id &&
                    it.id != PurposeType.SOCIAL_MEDIA.id
                }

                // set all the purposes with a type of "strictly necessary" to required & enabled.
                purposes = purposes.map { purpose ->
                    if(purpose.id == PurposeType.STRICTLY_NECESSARY.id)
                    {
                        // Strictly necessary purposes are forced on. changed is cleared so they
                        // are not treated as a user edit.
                        purpose.required = true
                        purpose.setActive(true)
                        purpose.changed = false
                    }
                    return@map purpose
                }

                completion(purposes)
            }
        })
    }

    private fun getVendor(completion: (List<GDPRVendor>?) -> Unit)
    {
        // Only vendors whose id appears in GDPRVendorType reach the client.
        val ourAcceptedVendors = GDPRVendorType.values().map { it.id }
        val userID = OTSDK.getInstance().datasubjectID

        OTSDK.getInstance().getVendorsForDataSubjectID(userID, object : OTSDK.DownloadCallback {
            override fun onDownloadComplete(response: JSONObject?, ex: Exception?) {
                if(ex != null)
                {
                    completion(null)
                    return
                }

                val type = object : TypeToken<List<GDPRVendor>>() {}.type

                val vendorsArray = response!!.getJSONArray("vendors")
                var vendors: List<GDPRVendor> = GsonBuilder().create().fromJson(vendorsArray.toString(), type)

                // Save full list
                fullVendorList = vendors

                // Filter list to just our vendors (that we care about and pass to the client)
                vendors = vendors.filter {
                    ourAcceptedVendors.contains(it.id)
                }

                completion(vendors)
            }
        })
    }
}
