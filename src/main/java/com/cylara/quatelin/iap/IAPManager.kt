/*
 * Connects the app's subscription settings to the Play Billing client and a local billing cache,
 * then drives subscription purchases from the paywall dialog through to acknowledgement and
 * analytics. The first non-null runtime configuration decides everything: if in-app purchases are
 * enabled, it stores the subscription list and opens the billing connection and the local
 * database; otherwise it marks the manager ready and closes the billing connection. Once the
 * billing client connects, it queries SKU details and existing purchases. Updates from the store
 * go into the local database and are acknowledged. SKU lookups read the cached details, not the
 * store, so they return nothing until the cache has been filled.
 */
package com.cylara.quatelin.iap

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.Purchase.PurchaseState
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.google.gson.Gson
import com.kochava.base.Tracker
import com.cylara.quatelin.analytics.KochavaAnalytic
import com.cylara.quatelin.api.models.Asset
import com.cylara.quatelin.authentication.PlaymakerService
import com.cylara.quatelin.configuration.Configuration
import com.cylara.quatelin.configuration.IAPProductSubscription
import com.cylara.quatelin.configuration.IAPSubscription
import com.cylara.quatelin.configuration.RuntimeConfiguration
import com.cylara.quatelin.fragments.IAPDialogFragment
import com.cylara.quatelin.iap.localdb.AugmentedSkuDetails
import com.cylara.quatelin.iap.localdb.LocalBillingDb
import com.cylara.quatelin.metrics.TrackingHelper
import java.net.URL
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import timber.log.Timber

/**
 * Singleton that acts as both the billing client's connection listener and its purchase listener,
 * so store callbacks come back into this instance.
 */
@Singleton
class IAPManager @Inject constructor(
    val context: Context,
    runtimeConfiguration: RuntimeConfiguration,
    val playmakerService : PlaymakerService,
    val kochavaAnalytic : KochavaAnalytic,
    val trackingHelper : TrackingHelper

    ) : BillingClientStateListener, PurchasesUpdatedListener {

    /**
     * In the code here this is only set to true when in-app purchases are disabled by
     * configuration.
     */
    var isReady : Boolean = false
    /**
     * Holds the first non-null configuration received; once it is set, later configurations are
     * ignored.
     */
    var configuration: Configuration? = null
    /**
     * The asset whose subscription dialog was shown most recently; set by showSubscriptionFlow.
     */
    var asset : Asset? = null
    /**
     * Every subscription from the configuration, including disabled ones; the lookups below decide
     * one by one whether to filter on enabled.
     */
    var subscriptions: List<IAPSubscription>? = null
    /**
     * Must be set before getSkuDetails or processPurchases run; otherwise reading it throws
     * UninitializedPropertyAccessException. It is set by startDataSourceConnections or by the
     * first read of subsSkuDetailsListLiveData.
     */
    lateinit var localCacheBillingClient: LocalBillingDb
    /**
     * Only created when IAP is enabled; methods that touch it directly assume
     * startDataSourceConnections has already run.
     */
    private lateinit var playStoreBillingClient: BillingClient
    var subscriptionFlowActive : Boolean = false

    init {
        // handle the first configuration delivered at runtime
        runtimeConfiguration.addListener(object : RuntimeConfiguration.Listener {
            // The guard makes this a one-shot setup. A null delivery leaves configuration unset,
            // so a later non-null one is still processed.
            override fun onNext(configuration: Configuration?) {
                if (this@IAPManager.configuration == null) {
                    when (configuration) {
                        null -> {
                            Timber.e("Error loading configuration!")
                            // No configuration means no IAP, so any billing connection that exists
                            // is closed.
                            endDataSourceConnections();
                        }
                        else -> {
                            this@IAPManager.configuration = configuration
                            // Evaluated after configuration is assigned, because enabled reads the
                            // stored field, not the parameter.
                            when (enabled) {
                                true -> {
                                    subscriptions = this@IAPManager.configuration?.iapConfiguration?.subscriptions
                                    startDataSourceConnections();
                                }
                                false -> {
                                    Timber.i("In-app purchases are not enabled!")
                                    // With IAP disabled there is nothing to load, so the manager
                                    // reports itself ready straight away.
                                    isReady = true
                                    endDataSourceConnections();
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Created on first access. It opens the local database itself if the billing setup has not
     * done so yet, so observers can subscribe before or without a billing connection.
     */
    val subsSkuDetailsListLiveData: LiveData<List<AugmentedSkuDetails>> by lazy {
        if (!::localCacheBillingClient.isInitialized) {
            localCacheBillingClient = LocalBillingDb.getInstance(context.applicationContext)
        }
        localCacheBillingClient.skuDetailsDao().getSubscriptionAugmentedSkuDetailsLD()
    }


    /**
     * False whenever the configuration, its IAP section or the flag is missing.
     */
    val enabled: Boolean
        get() = configuration?.iapConfiguration?.enabled == true


    /**
     * Reads the resource access list on the caller's thread, then runs the check in a new IO
     * coroutine that is not tied to any lifecycle. Callers should not assume completion runs on
     * their own thread.
     */
    fun shouldShowSubscriptionFlow(channel: String, completion: (show: Boolean) -> Unit) {
        val resourceAccesses = playmakerService.resourceAccessList
        CoroutineScope(Job() + IO).launch {
            checkSubscriptionFlow(this@IAPManager, channel, resourceAccesses) { show ->
                completion(show)

            }
        }
    }

    /**
     * Does nothing unless context is an Activity. The context must also be a FragmentActivity, or
     * the cast below throws.
     */
    fun showSubscriptionFlow(context: Context, asset: Asset) {

        val channel = asset.channel
        if (context is Activity) {
            val manager = (context as FragmentActivity).supportFragmentManager
            this.asset = asset

            // The dialog's events are sent to subscriptionFragmentCallback together with this
            // manager, the asset, the context and the channel, so the rest of the flow is handled
            // there.
            val dialog = IAPDialogFragment.newInstance(asset.channel) { event, dialogFragment ->
                subscriptionFragmentCallback(this, asset, context, channel, event, dialogFragment)
            }

            // Remove any subscription dialog that is still attached before showing a new one
            for (fragment in manager.fragments) {
                // Removing the old dialogs first means at most one subscription dialog is attached
                // when the new one is shown.
                if (fragment is IAPDialogFragment) {
                    manager.beginTransaction().remove(fragment).commit()
                }
            }

            // The tag is the companion class name, the same for every dialog this method shows.
            dialog.show(manager, IAPDialogFragment.Companion::class.java.name)
            // Logs the modal view with the channel as the pass name, or an empty name if the asset
            // has no channel; termID is unused for this event type.
            sendTrackingEvent(
                IAPManager.IAPTrackingType.PRODUCT_MODAL_SHOWN,
                channel ?: "",
                ""
            );
        }
    }


    /* Returns the ad copy URL for the channel, or null when the channel has no subscription or no template is configured */
    fun getAdCopyURL(channel: String): URL? {
        // Stays null if the channel has no subscription, there is no template, or the built string
        // is not a valid URL.
        var url: URL? = null

        // Matches any subscription for the channel, even a disabled one.
        val subscription = subscriptions?.firstOrNull { it.channel == channel }

        val template = configuration?.iapConfiguration?.adCopyVueJSURL

        // Replaces every {CHANNEL} placeholder; for example, a template ending in /{CHANNEL}/ad
        // with channel news ends in /news/ad.
        val urlString = template?.replace("{CHANNEL}", channel)
        if (subscription != null && template != null) {
            try {
                url = URL(urlString)
            } catch (exception: Exception) {
                // A malformed URL is logged and null is returned rather than the exception being
                // passed on.
                Timber.e(exception)
            }
        }
        return url
    }

    /**
     * Returns the configured registration URL, or null when it is missing or malformed (the error
     * is logged).
     */
    fun getRegistrationURL(): URL? {
        var url: URL? = null
        val urlString = this.configuration?.iapConfiguration?.registrationURL
        if (urlString != null) {
            try {
                url = URL(urlString)
            } catch (exception: java.lang.Exception) {
                Timber.e(exception)
            }
        }
        return url
    }

    /**
     * Returns cached SKU details limited to products of enabled subscriptions, so the result
     * reflects the last store query that was stored locally.
     */
    suspend fun getSkuDetails():List<AugmentedSkuDetails>{
        val iapSubscriptions = subscriptions?.filter { it.enabled }

        // With no enabled subscriptions, the database is not touched at all.
        if (iapSubscriptions.isNullOrEmpty()) return emptyList()
        // retrieving  cached data
        return withContext(IO) {
            // Reads from the database on the IO dispatcher. A cached SKU whose subscription has
            // since been disabled or removed is filtered out here.
            localCacheBillingClient.skuDetailsDao()
                .getSubscriptionAugmentedSkuDetails()
                .filter { details ->
                    iapSubscriptions.flatMap { it.products }
                        .map { it.sku }
                        .contains(details.sku)
                }
        }
    }



    /**
     * Turns the cached raw JSON back into a store SkuDetails object so it can be used to launch a
     * billing flow.
     */
    suspend fun getSkuDetail(sku: String): SkuDetails? {
        var skudetailslist = getSkuDetails()

        var details = skudetailslist.firstOrNull { it.sku == sku }
        // Null if the SKU is not cached, has no JSON stored, or the JSON cannot be parsed (parse
        // errors are logged).
        return details?.originalJson?.let {
            try {
                SkuDetails(it)
            } catch (exception: Exception) {
                Timber.e(exception)
                null
            }
        }
    }


    /**
     * Limits the result to enabled subscriptions for this channel. If subscriptions is null, skus
     * is null and the result is empty.
     */
    suspend fun mapChannelToSkuDetails(channel: String): List<AugmentedSkuDetails> {
        val skus = subscriptions?.filter {
            it.enabled && it.channel == channel
        }?.flatMap { it.products }?.map { it.sku }
        return getSkuDetails().filter { skus?.contains(it.sku) == true }
    }

    /**
     * Only products of enabled subscriptions count as valid; with no subscriptions loaded the
     * answer is false.
     */
    fun isValidSku(sku: String): Boolean {
        val skus = subscriptions?.filter { it.enabled }?.flatMap { it.products }?.map { it.sku }
        return skus?.contains(sku) ?: false
    }

    /**
     * A SKU is owned when the resource access list contains the channel the SKU belongs to.
     */
    fun isOwned(sku: String): Boolean {
        // Ownership is checked by channel, so every SKU of a channel the user can access counts as
        // owned.
        val channel = getChannelFromSku(sku)
        return (playmakerService.getResourceAccessList().contains(channel))
    }

    /**
     * Returns the product entry for a SKU, searching only enabled subscriptions.
     */
    fun getIAPProductSubscription(sku: String): IAPProductSubscription? {
        return subscriptions?.filter { it.enabled }?.flatMap { it.products }
            ?.firstOrNull { it.sku == sku }
    }
    /**
     * Unlike the lookups above, this also searches disabled subscriptions; it returns the first
     * matching channel, or an empty string when nothing matches.
     */
    fun getChannelFromSku(sku: String): String {
        val subscription = subscriptions?.firstOrNull { iapSubscription ->
            iapSubscription.products.any { it.sku == sku }
        }
        return subscription?.channel ?: ""
    }

    /**
     * Starts the store purchase UI on the caller's thread using store details the caller already
     * has.
     */
    private fun launchBillingFlow(activity: Activity, details: SkuDetails) {

        val sku = details.sku
        val flowParams = BillingFlowParams.newBuilder()

            .setSkuDetails(details)
            .build()
        playStoreBillingClient.launchBillingFlow(activity, flowParams)
    }

    /**
     * Looks up cached details in an IO coroutine and starts the purchase UI from there. If the SKU
     * is not cached, nothing happens and the caller is not told.
     */
    fun launchBillingFlow(activity: Activity, sku: String) {
        CoroutineScope(Job() + IO).launch {
            val details = getSkuDetail(sku)
            details?.let {
                BillingFlowParams.newBuilder()
                    .setSkuDetails(it)
                    .build()
            }?.let {
                playStoreBillingClient.launchBillingFlow(activity, it)
            }

        }
    }


    /**
     * The billing client is created first. Its connection callback is asynchronous, so the
     * database is assigned before any query result can arrive.
     */
    private fun startDataSourceConnections() {
        Timber.d("startDataSourceConnections")
        instantiateAndConnectToPlayBillingService()
        localCacheBillingClient = LocalBillingDb.getInstance(context.applicationContext)
    }

    /**
     * Closes the store connection if one was ever created; the local database is left open.
     */
    private fun endDataSourceConnections() {
        // The billing client only exists once the connections were started
        if (::playStoreBillingClient.isInitialized) {
            playStoreBillingClient.endConnection()
        }
        Timber.d("startDataSourceConnections")

    }

    private fun instantiateAndConnectToPlayBillingService() {
        // Uses the application context so the client does not keep an activity alive. Purchase
        // updates are delivered to onPurchasesUpdated on this instance.
        playStoreBillingClient = BillingClient.newBuilder(context.getApplicationContext())
            .enablePendingPurchases()
            .setListener(this)
            .build()
        connectToPlayBillingService()
    }


    /**
     * Returns true when a connection attempt was started and false when the client was already
     * ready. Results arrive in onBillingSetupFinished or onBillingServiceDisconnected.
     */
    private fun connectToPlayBillingService(): Boolean {
        Timber.d("connectToPlayBillingService")
        if (!playStoreBillingClient.isReady) {
            playStoreBillingClient.startConnection(this)
            return true
        }
        return false
    }

    /**
     * Once the billing client is set up, queries the subscription SKU details and the existing purchases.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            Timber.d("onBillingSetupFinished successfully")

            val skus: List<String>
            // Queries every product of every configured subscription, disabled ones included; the
            // enabled filter is only applied later when reading the cache.
            skus =  subscriptions ?.flatMap { it.products }?.map { it.sku } ?: emptyList()
            // Details are returned to skuDetailsResponseListener, which receives this manager.
            querySkuDetailsAsync(BillingClient.SkuType.SUBS, skus)
            // Existing purchases are loaded on every successful connection, so reconnects also
            // re-sync purchases.
            queryPurchasesAsync()
        } else {
            Timber.d(billingResult.getDebugMessage())
        }


    }

    override fun onBillingServiceDisconnected() {
        // Tries to reconnect straight away, with no delay or retry limit.
        Timber.d("onBillingServiceDisconnected"); connectToPlayBillingService()
    }

    /**
     * Collects the in-app purchases and, when supported, the subscription purchases and processes them.
     */

    fun queryPurchasesAsync() {
        // The store queries run on the calling thread and return their results directly; only
        // processPurchases runs in the background.
        Timber.d(("queryPurchasesAsync called"))
        // Both purchase types go into one set, so an identical purchase returned twice is handled
        // once.
        val purchases: MutableSet<Purchase> = HashSet()
        var result: Purchase.PurchasesResult? = playStoreBillingClient.queryPurchases(BillingClient.SkuType.INAPP)
        Timber.d("queryPurchasesAsync INAPP results: " + result?.purchasesList?.size)
        result?.purchasesList?. let { purchases.addAll(it) }
        // Subscription purchases are only queried when the feature check passes; otherwise just
        // in-app items are processed.
        if (isSubscriptionSupported()) {
            result = playStoreBillingClient.queryPurchases(BillingClient.SkuType.SUBS)
            result?.purchasesList?.let { purchases.addAll(it) }
            Timber.d("queryPurchasesAsync SUBS results: " + result?.purchasesList?.size)
        }
        processPurchases(purchases)
    }

    /**
     * Stores the completed purchases in the local database and acknowledges them;
     * pending purchases are only logged.
     */
    private fun processPurchases(purchasesResult: Set<Purchase>): Job {
        // Runs on its own IO coroutine; the returned Job lets callers wait for the database insert
        // and the acknowledge requests.
        return CoroutineScope(Job() + IO).launch {
            Timber.d("processPurchases called")
            val nonConsumables: MutableSet<Purchase> = HashSet(purchasesResult.size)
            Timber.d("processPurchases newBatch content $purchasesResult")

            purchasesResult.forEach {
                // Only purchased items go on; pending ones are logged, and any other state is
                // dropped without a log entry.
                when (it.purchaseState) {
                    PurchaseState.PURCHASED -> nonConsumables.add(it)
                    PurchaseState.PENDING -> Timber.d("Received a pending purchase of SKU: ${it.sku}")
                }
            }

            Timber.d("processPurchases non-consumables content $nonConsumables")

            // The existing rows are read only to log how many there are; they play no part in what
            // gets inserted.
            val oldList = localCacheBillingClient.purchaseDao().getPurchases()
            Timber.d("processPurchases purchases in the lcl db ${oldList.size}")

            // Store the purchases for querying later
            localCacheBillingClient.purchaseDao().insert(*nonConsumables.toTypedArray())

            // Acknowledge non consumables with the billing service
            acknowledgeNonConsumablePurchasesAsync(nonConsumables.toList())

        }
    }

    /**
     * Sends one acknowledge request per purchase, each with its own listener that gets the
     * purchase and this manager. Every purchased item is sent, even if it was acknowledged before.
     */
    private fun acknowledgeNonConsumablePurchasesAsync(
        nonConsumables: List<Purchase>
    ) {
        nonConsumables.forEach {
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(it.getPurchaseToken())
                .build()
            playStoreBillingClient.acknowledgePurchase(params,
                acknowledgePurchaseListener(it,this))
        }
    }

    /**
     * Runs disburseEntitlement for the purchase in a new IO coroutine and returns its Job.
     */
    fun disburseNonConsumableEntitlement(purchase: Purchase):Job{
        return CoroutineScope(Job() + IO).launch {
            disburseEntitlement( this@IAPManager, purchase)

        }

    }

    /**
     * Gson writes these fields under their exact names, with RESPONSE_CODE always 0.
     */
    private data class PianoPurchase(
        val INAPP_PURCHASE_DATA: String, val INAPP_DATA_SIGNATURE: String
    ) {
        val RESPONSE_CODE = 0
    }

    /**
     * Wraps the purchase's raw JSON and signature into a JSON string of the form
     * INAPP_PURCHASE_DATA, INAPP_DATA_SIGNATURE, RESPONSE_CODE.
     */
    fun pianoPurchaseField(purchase: Purchase): String {
        val gson = Gson()
        val purchasedata = purchase.originalJson
        val receipt = purchase.signature
        return gson.toJson(PianoPurchase(purchasedata, receipt))
    }



    /**
     * Results are delivered asynchronously to skuDetailsResponseListener rather than returned.
     */
    private fun querySkuDetailsAsync(
        skuType: String,
        skuList: List<String>
    ) {

        val params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(skuType).build()
        Timber.d("querySkuDetailsAsync for $skuType")
        playStoreBillingClient.querySkuDetailsAsync(params, skuDetailsResponseListener(this))
    }

    /**
     * Checks if the subscriptions are supported for the current device
     */
    fun isSubscriptionSupported(): Boolean {
        // Needs an initialized billing client. A response code of -1 starts a reconnect and counts
        // as unsupported for this call.
        val result = playStoreBillingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        return when (result.getResponseCode()) {
            BillingClient.BillingResponseCode.OK -> true
            -1 -> {
                connectToPlayBillingService()
                false
            }
            else -> {
                Timber.w( "isSubscriptionSupported() error: " + result.getDebugMessage())
                false
            }
        }
    }

    /**
     * Called by the billing client after a purchase flow or other purchase change.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        when (billingResult.getResponseCode()) {
            // An OK result with a null list is ignored.
            BillingClient.BillingResponseCode.OK -> if (purchases != null) {
                processPurchases(purchases.toSet());
            }
            // Already owned: refresh the purchases from the billing client
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Timber.d(billingResult.getDebugMessage())
                // Reloads all purchases so the owned item is stored and acknowledged locally.
                queryPurchasesAsync()
            }
            // Any other code, including a user cancellation, is only logged.
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> connectToPlayBillingService()
            else -> Timber.i(billingResult.getDebugMessage())
        }
    }

    fun sendTrackingEvent(
        inTrackingEventType: IAPTrackingType,
        passName: String,
        termID: String
    ) {
        // Each event type fills its own set of keys; termID is sent only for the two checkout
        // events, and the promo code is always the fixed value unknown.
        val extraInfo = HashMap<String, String>()
        var trackingName = ""
        when (inTrackingEventType) {
            IAPTrackingType.PRODUCT_MODAL_SHOWN -> {
                extraInfo["nbcs.section"] = "Product"
                extraInfo["nbcs.registrationaction"] = "Product Modal"
                extraInfo["nbcs.passname"] = passName
                trackingName = "Product Modal"
            }
            IAPTrackingType.REGISTRATION_SHOWN -> {
                extraInfo["nbcs.section"] = "Registration"
                extraInfo["nbcs.registrationaction"] = "Registration Modal"
                extraInfo["nbcs.passname"] = passName
                trackingName = "Registration Modal"
            }
            IAPTrackingType.REGISTRATION_SUCCESS ->
            {
                extraInfo["nbcs.section"] = "Registration"
                extraInfo["nbcs.registrationsource"] = "Email"
                extraInfo["nbcs.registrationaction"] = "Account Created"
                extraInfo["nbcs.passname"] = passName
                trackingName = "Account Created"
            }
            IAPTrackingType.CHECKOUT_SHOWN -> {
                extraInfo["nbcs.section"] = "Checkout"
                extraInfo["nbcs.registrationaction"] = "Checkout:Payment"
                extraInfo["nbcs.promocode"] = "unknown"
                extraInfo["nbcs.passname"] = passName
                extraInfo["nbcs.passtype"] = termID
                trackingName = "Checkout:Payment"
            }
            IAPTrackingType.CHECKOUT_SUCCESS -> {
                extraInfo["nbcs.section"] = "Checkout"
                extraInfo["nbcs.registrationaction"] = "Pass Purchased"
                extraInfo["nbcs.promocode"] = "unknown"
                extraInfo["nbcs.passname"] = passName
                extraInfo["nbcs.passtype"] = termID
                trackingName = "Pass Purchased"
            }
        }
        // The when covers every enum constant, so trackingName is never left empty.
        trackingHelper.trackActionWithUserID(trackingName, extraInfo)
    }

    /**
     * Sends a Kochava event describing the purchased subscription.
     */
    fun onPurchaseComplete(purchase: Purchase, subDetails: IAPProductSubscription) {
        CoroutineScope(Job() + IO).launch {

            val details = getSkuDetail(purchase.sku)
            if (details != null) {
                val  subscriptionType = JSONObject()
                val product = JSONObject()
                val user = JSONObject()
                subscriptionType.put("subscription_type",
                    translateSubscriptionPeriod(details.getSubscriptionPeriod()))
                product.put("product_sku", details.sku)
                user.put("piano_user_id", playmakerService.getUserID())
                // The price is stored in micros, so 4990000 micros becomes 4.99.
                val event = Tracker.Event(6)
                    .setPrice(details.getPriceAmountMicros()/1000000.0)
                    .setName(details.title)
                    .setCurrency(details.getPriceCurrencyCode())
                    .addCustom(subscriptionType)
                    .addCustom(product)
                    .addCustom(user)
                Timber.i("Kochava Event Info " +  Gson().toJson(event))
                kochavaAnalytic.sendEvent(event)
            }
        }
    }

    /**
     * Case-insensitive: p1y gives annual and P1M gives monthly; any other period, such as P3M,
     * gives unknown.
     */
    private fun translateSubscriptionPeriod(period: String): String {
        return when (period.uppercase()) {
            "P1Y" -> {
                "annual"
            }
            "P1M" -> {
                "monthly"
            }
            else -> {
                "unknown"
            }
        }
    }



    /**
     * Event kinds accepted by sendTrackingEvent, one branch each.
     */
    enum class IAPTrackingType {
        PRODUCT_MODAL_SHOWN, REGISTRATION_SHOWN, REGISTRATION_SUCCESS, CHECKOUT_SHOWN, CHECKOUT_SUCCESS
    }

    companion object {
        val IAP_PURCHASE = 12312
        val CHANNEL = "IAP_CHANNEL"
    }
}
