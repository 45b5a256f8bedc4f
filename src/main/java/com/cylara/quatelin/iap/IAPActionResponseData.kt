package com.cylara.quatelin.iap

/**
 * Payload holding the selected SKU and the action to apply to it.
 */
data class IAPActionResponseData(val selectedSku: String, val action: IAPActionType)
