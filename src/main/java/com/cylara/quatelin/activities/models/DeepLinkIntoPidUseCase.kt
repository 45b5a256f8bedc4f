/*
 * A use case that loads an asset by pid and tells its listeners whether it is an Adobe asset or a
 * Piano asset, the latter together with the IAPManager.
 */
package com.cylara.quatelin.activities.models

import com.cylara.quatelin.activities.common.BaseObservable
import com.cylara.quatelin.api.models.Asset
import com.cylara.quatelin.iap.IAPManager

interface DeepLinkIntoPidUseCase : BaseObservable<DeepLinkIntoPidUseCase.Listener> {

    interface Listener {
        fun onAdobeAssetDetected(asset: Asset)
        fun onPianoAssetDetected(asset: Asset, iapManager: IAPManager)
    }

    fun load(pid: String?)
    fun clean()
}
