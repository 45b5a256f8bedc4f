/*
 * Derives company id, asset id and counter from a PSSH byte array by parsing it with PSSHBox when
 * the object is built. Every field stays null when base64 is null.
 */
package com.cylara.quatelin.authentication.drm

import com.cylara.quatelin.ui.main.core.AssetViewModel

open class DrmRequest constructor(
    open val viewModel: AssetViewModel?,
    val base64: ByteArray?) {

    open var companyId: String? = null
    open var assetId: String? = null
    open var counter: String? = null

    init {
        base64?.let { pssh ->
            val psshBox = PSSHBox(pssh)

            val split = psshBox.companyAssetId.split(";")
            // companyAssetId must split on ";" into exactly two parts. "abc;123" gives abc and
            // 123, while "abc" or "a;b;c" leaves both ids null.
            companyId = split.takeIf { it.size == 2 }?.get(0)
            assetId = split.takeIf { it.size == 2 }?.get(1)

            // drm assets that have a version greater than 0 need a counter mechanism
            counter = if (psshBox.version > 0) {
                val kid = psshBox.getKids()?.get(0)
                kid?.let { it.substring(it.length - 8 until it.length) }
            }
            else {
                "00000000"
            }
        }
    }

    fun getAssetIdCounter(): String {
        // Joins the two strings directly, for example asset "123" and counter "00000000" give
        // "12300000000". A null part becomes the text null.
        return assetId + counter
    }
}
