package com.cylara.quatelin.ads.linear

/**
 * Turns a hex string (two digits a character, no "0x" prefix) into its ASCII text, as the UPID
 * payloads of the stream's cues carry it: "7B7D" gives "{}". A trailing odd digit is dropped.
 */
fun hexToASCII(hex: String): String {
    val text = StringBuilder()
    var i = 0
    while (i + 1 < hex.length) {
        text.append(hex.substring(i, i + 2).toInt(16).toChar())
        i += 2
    }
    return text.toString()
}
