/*
 * Cue types with their string values; from falls back to POD_BUSTER for any unmatched string.
 */
package com.cylara.quatelin.ads

enum class CueType(val type:String) {
    STANDARD("standard_break"),
    AFFILIATE("affiliate_break"),
    POD_BUSTER("podbuster_id");

    companion object {
        fun from(findValue: String): CueType = values().firstOrNull { it.type == findValue } ?: POD_BUSTER
    }
}
