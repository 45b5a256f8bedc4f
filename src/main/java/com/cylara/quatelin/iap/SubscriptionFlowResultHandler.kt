/*
 * Routes each action that the subscription dialog reports to sign-in, sign-up or checkout on
 * IAPManager. The handler is itself the dialog's callback function type and holds the asset,
 * context and pass name. For actions that finish sign-in, it dismisses the dialog and asks
 * asynchronously whether the asset's channel may show the subscription flow. Only then does it
 * launch billing for the chosen SKU and record CHECKOUT_SHOWN.
 */
package com.cylara.quatelin.iap

import android.app.Activity
import android.content.Context
import com.cylara.quatelin.api.models.Asset
import com.cylara.quatelin.fragments.IAPDialogFragment
import com.cylara.quatelin.iap.IAPManager.IAPTrackingType
import timber.log.Timber

internal class SubscriptionFlowResultHandler(private val iapManager: IAPManager, private val asset: Asset, private val context: Context?, private val passName: String?) : (IAPDialogFragment, IAPActionResponseData) -> Unit {

    override fun invoke(fragDialog: IAPDialogFragment, selectedResponse: IAPActionResponseData) {
        val subscription = iapManager.getIAPProductSubscription(selectedResponse.selectedSku)
        // Falls back to an empty id when no subscription matches the selected SKU, so tracking
        // still sends a value.
        val subscriptionId = subscription?.sku ?: ""
        when (selectedResponse.action) {
            IAPActionType.SIGN_IN -> {
                Timber.i("IAPActionType: Sign-in")
                iapManager.playmakerService.login(asset, fragDialog.context)
            }
            IAPActionType.SIGN_UP -> {
                Timber.i("IAPActionType: Sign-up")
                fragDialog.launchSignUpFlow(context)
                iapManager.sendTrackingEvent(IAPTrackingType.REGISTRATION_SHOWN, passName ?: "", subscriptionId)
            }
            IAPActionType.SIGNED_UP -> {
                Timber.i("IAPActionType: Signed-up")
                iapManager.sendTrackingEvent(IAPTrackingType.REGISTRATION_SUCCESS, passName ?: "", subscriptionId)
                fragDialog.dismiss()
                // Runs the billing flow only when the answer is true, and context must then be an
                // Activity for the cast.
                iapManager.shouldShowSubscriptionFlow(asset.channel) { canShow ->
                    if (canShow) {
                        iapManager.launchBillingFlow(context as Activity, selectedResponse.selectedSku)
                        iapManager.sendTrackingEvent(IAPTrackingType.CHECKOUT_SHOWN, passName ?: "", subscriptionId)
                    }
                }
            }
            // Follows the same checkout path as SIGNED_UP, but sends no registration event.
            IAPActionType.AUTHENTICATED -> {
                fragDialog.dismiss()
                Timber.i("IAPActionType: Authenticated")
                iapManager.shouldShowSubscriptionFlow(asset.channel) { canShow ->
                    if (canShow) {
                        iapManager.launchBillingFlow(context as Activity, selectedResponse.selectedSku)
                        iapManager.sendTrackingEvent(IAPTrackingType.CHECKOUT_SHOWN, passName ?: "", subscriptionId)
                    }
                }
            }
            else -> {
            }
        }
    }
}

/**
 * Builds a fresh handler for a single call and invokes it at once.
 */
internal fun subscriptionFragmentCallback(iapManager: IAPManager, asset: Asset, context: Context?, passName: String?,
                                          fragDialog: IAPDialogFragment, selectedResponse: IAPActionResponseData) =
    SubscriptionFlowResultHandler(iapManager, asset, context, passName).invoke(fragDialog, selectedResponse)
