/*
 * Declares the metadata a video asset exposes for Nielsen reporting. Every value except isLive is
 * a string, so numbers and flags are passed as text.
 */
package com.cylara.quatelin.analytics.nielsen

interface INielsenAsset {

    val channelName: String
    val isLive: Boolean
    val title: String
    val length: String
    val airdate: String
    val assetId: String
    val type: String
    val adLoadType: String
    val crossID1: String
    val crossID2: String
    val segB: String
    val segC: String
    val isFullEpisode: String
    val program: String
    val adModel: String
}
