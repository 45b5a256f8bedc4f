/*
 * Describes one midroll break: identity, timing, cue type and a key-value parameter.
 */
package com.cylara.quatelin.ads

interface IMidroll {
    val id: String
    val time: Long
    val duration: Long
    val cueType: CueType
    val key: String
    val value: String
}
