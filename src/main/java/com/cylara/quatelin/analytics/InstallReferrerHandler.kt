/*
 * Reads the Google Play install referrer and passes its URL to Adobe Mobile Services, at most once
 * per stored preference flag. checkAndHandleGooglePlayReferrer checks that flag, builds an
 * InstallReferrerClient and opens a connection with an anonymous listener. The listener stores the
 * flag and closes the connection on the OK, SERVICE_UNAVAILABLE and FEATURE_NOT_SUPPORTED setup
 * codes. If the service disconnects before then, it reconnects with the same listener.
 */
package com.cylara.quatelin.analytics

import android.content.Context
import com.adobe.marketing.mobile.MobileServices
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.cylara.quatelin.system.AppSharedPreferences
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InstallReferrerHandler @Inject constructor(val context: Context) {

    private lateinit var referrerClient: InstallReferrerClient

    fun checkAndHandleGooglePlayReferrer() {
        val referralComplete =
            AppSharedPreferences.getSettingBoolean(context, "PREFS_INSTALL_REFERRAL_COMPLETE", false)
        // Once complete() has stored the flag, later calls return here without building a client
        // or connecting.
        if (referralComplete) return
        referrerClient = InstallReferrerClient.newBuilder(context).build()
        referrerClient.startConnection(object : InstallReferrerStateListener {
            // Belongs to this listener instance, so the reconnect below sees it. Only complete()
            // sets it.
            var complete = false

            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        // Runs before the referrer is read, so an exception in the try block still
                        // marks the referral as done and it is not retried.
                        complete()
                        val response: ReferrerDetails
                        try {
                            response = referrerClient.installReferrer
                            MobileServices.processGooglePlayInstallReferrerUrl(response.installReferrer)
                            Timber.d("Install Referrer executed successfully")
                        } catch (e: Exception) {
                            Timber.e("Acquisition - RemoteException while retrieving install referrer information " + e.localizedMessage)
                        } finally {
                            // Closes the connection whether or not reading or processing the
                            // referrer threw.
                            referrerClient.endConnection()
                        }
                    }
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        complete()
                        referrerClient.endConnection()
                    }
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        complete()
                        referrerClient.endConnection()
                    }
                }
            }

            override fun onInstallReferrerServiceDisconnected() {
                if (!complete){
                    // Passes the same listener, so its complete flag carries across reconnects.
                    referrerClient.startConnection(this)
                }
            }

            fun complete(){
                complete = true
                AppSharedPreferences.addSetting(context, "PREFS_INSTALL_REFERRAL_COMPLETE", true)
            }
        })
    }
}
