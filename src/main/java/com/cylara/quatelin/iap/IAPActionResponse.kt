package com.cylara.quatelin.iap

import com.google.gson.annotations.SerializedName

/**
 * Gson target for a bridge message whose "json" field is read into data.
 */
data class IAPActionResponse(val actionName: String, @SerializedName(value = "json") val data: IAPActionResponseData)
