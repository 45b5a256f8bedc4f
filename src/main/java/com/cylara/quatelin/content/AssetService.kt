/*
 * Main-scoped asset lookups over LEAP.API. The live and FER lookups hit the same feeds/assets
 * endpoint by pid, while highlights use the mpx endpoint by event id.
 */
package com.cylara.quatelin.content

import android.content.Context
import android.content.ContextWrapper

import com.cylara.quatelin.api.models.Asset
import com.cylara.quatelin.core.scopes.MainScope

import io.reactivex.Observable

import javax.inject.Inject

@MainScope
class AssetService @Inject constructor(private val context: Context, private val leapAPI: LEAP.API) : ContextWrapper(context) {
    fun getLive(pid: String): Observable<Asset> = leapAPI.asset(pid)
    fun getFER(pid: String): Observable<Asset> = leapAPI.asset(pid)
    fun getHighlight(eventId: String): Observable<Asset> = leapAPI.assetMPX(eventId)
}
