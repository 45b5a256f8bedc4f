/*
 * Shows an asset and tells listeners to treat it as upcoming or to offer an upsell with copy.
 */
package com.cylara.quatelin.fragments.leapwebbridge.models

import com.cylara.quatelin.api.models.Asset
import com.cylara.quatelin.fragments.leapwebbridge.common.BaseObservable

interface AssetDialogUseCase:BaseObservable<AssetDialogUseCase.Listener> {
    fun show(asset: Asset)

    interface Listener {
        fun onUpcoming(asset:Asset)
        fun onUpSell(asset: Asset, copy:String)
    }
}
