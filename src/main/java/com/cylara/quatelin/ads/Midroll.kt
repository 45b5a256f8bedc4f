package com.cylara.quatelin.ads

/**
 * One mid-roll signal of the stream: a cue's id, place and length, the cue type its UPID names, and
 * the key/value pair it hands to the ad request (AdsUtil.getFreewheelParam).
 */
data class Midroll(
    override val id: String,
    override val time: Long,
    override val duration: Long,
    override val cueType: CueType,
    override val key: String,
    override val value: String
) : IMidroll
