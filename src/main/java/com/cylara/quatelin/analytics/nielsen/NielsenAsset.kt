/*
 * Adapts an Asset to the Nielsen metadata interface by computing each value on every read from the
 * wrapped asset, so nothing is cached and later changes to the asset show through. Assets whose id
 * starts with either of two prefixes, matched case-insensitively, get a fixed program name and
 * non-empty segB and segC values. segC is assembled from segB, crossID2 and program.
 */
package com.cylara.quatelin.analytics.nielsen

import com.cylara.quatelin.api.models.Asset
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

data class NielsenAsset(private val asset: Asset) : INielsenAsset {

    override val assetId: String
        get() = asset.id ?: ""

    override val program: String
        get() = when {
            isOlympicsAsset(assetId) -> {
                "Olympics 2021"
            }
            else -> {
                asset.title
            }
        }

    override val title: String
        get() = asset.title

    /**
     * Live assets always report a length of "0". Other assets use the duration's string form.
     */
    override val length: String
        get() = if (asset.isLive) "0" else asset.duration.toString()

    /**
     * Prints the airing date as date, space, time in US Eastern time. A new formatter is built on
     * each read.
     */
    override val airdate: String
        get() = getDateTimeFormatter()?.print(asset.airingDate) ?: ""

    /**
     * The flag is "n" only when the asset is neither live nor a replay. Any live or replay asset
     * gives "y".
     */
    override val isFullEpisode: String
        get() = if (!asset.isLive && !asset.isReplay) "n" else "y"

    override val type: String
        get() = "content"

    override val adLoadType: String
        get() = "2"

    override val crossID1: String
        get() = if (!asset.isLive && !asset.isReplay) "" else ""

    override val crossID2: String
        get() = "NBCSN"

    override val segB: String
        get() = if (isOlympicsAsset(assetId)) "Olympics Android" else ""

    /**
     * Example: for the id "oly2021_x", segC is "Olympics Android - NBCSN - Olympics 2021".
     */
    override val segC: String
        get() = if (isOlympicsAsset(assetId)) "$segB - $crossID2 - $program" else ""

    override val channelName: String
        get() = asset.channel ?: ""

    override val adModel: String
        get() = "2"

    override val isLive: Boolean
        get() = asset.isLive

    private fun getDateTimeFormatter(): DateTimeFormatter? =
            DateTimeFormat.forPattern("yyyyMMdd HH:mm:ss").withZone(DateTimeZone.forID("US/Eastern"))

    private fun isOlympicsAsset(assetId: String) = assetId.startsWith("oly2021_", ignoreCase = true) || assetId.startsWith("olympics2021_", ignoreCase = true)
}
