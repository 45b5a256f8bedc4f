/*
 * Helpers for ad insertion: formats a midroll's key and value as one parameter, and reads JSON out
 * of a timed metadata UPID. parseUPID splits the UPID into a type code and a hex value, then maps
 * the code through parseUPIDType. Only for the MPU type does it turn the hex into text and parse
 * it as JSON; every other case returns null.
 */
package com.cylara.quatelin.ads

import com.adobe.mediacore.metadata.TimedMetadata
import com.cylara.quatelin.ads.linear.hexToASCII
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

object AdsUtil {
    private const val TYPE_TAG = "TYPE"
    private const val OPPORTUNITY_TIME_KEY = "TIME"
    private const val OPPORTUNITY_DURATION_KEY = "DURATION"

    private var OPPORTUNITY_ID_KEY = "ID"

    private const val PSDK_AVAIL_DURATON = "PSDK_AVAIL_DURATION"

    private var UPID_TAG = "UPID"

    init {
        OPPORTUNITY_ID_KEY = "ID"
        UPID_TAG = "UPID"
    }

    /**
     * Joins key and value as "key=value". When both are empty the result is just "=", of length 1,
     * and an empty string is returned instead.
     */
    fun getFreewheelParam(midroll: IMidroll): String {
        val param = "".plus("${midroll.key}=${midroll.value}")
        if (param.length == 1)
            return ""
        return param
    }

    @Throws(JSONException::class)
    fun parseUPID(timedMetadata: TimedMetadata): JSONObject? {
        timedMetadata.let {
            // Both the UPID and ID entries must be present, though only the UPID is read below.
            if (it.metadata.containsKey(UPID_TAG) && it.metadata.containsKey(OPPORTUNITY_ID_KEY)) {
                val upid = it.metadata.getValue(UPID_TAG).replace("\"", "")
                // <id type>:<UPID value>, e.g. 0x0C:0x...
                val upidComponents = upid.split(":")
                val idType = upidComponents.firstOrNull() ?: ""
                // A UPID with no ':' gives null here. drop(2) drops the
                // "0x" prefix of the value.
                val value = upidComponents.getOrNull(1)?.drop(2) ?: return null
                val upidType = parseUPIDType(idType)
                Timber.d("[LinearAdSignal] UPIDType: %s", upidType.name)
                when (upidType) {
                    UPIDType.MPU -> {
                        // convert hex to ascii
                        val json = hexToASCII(value).replace("NBCU", "").replace("\'", "\"")
                        return JSONObject(json)
                    }
                    else -> {
                    }
                }
            }
        }
        return null
    }

    /**
     * Matches the code text exactly as written, so "0x0c" in lower case or "0xC" falls to
     * RESERVED.
     */
    fun parseUPIDType(value: String) = when (value) {
        "0x00" -> {
            UPIDType.NOT_USED
        }
        "0x01" -> {
            UPIDType.USER_DEFINED
        }
        "0x02" -> {
            UPIDType.ISCI
        }
        "0x03" -> {
            UPIDType.AD_ID
        }
        "0x04" -> {
            UPIDType.UMID
        }
        "0x05" -> {
            UPIDType.ISAN
        }
        "0x06" -> {
            UPIDType.ISAN
        }
        "0x07" -> {
            UPIDType.TID
        }
        "0x08" -> {
            UPIDType.TI
        }
        "0x09" -> {
            UPIDType.ADI
        }
        "0x0A" -> {
            UPIDType.EIDR
        }
        "0x0B" -> {
            UPIDType.ATSC_CONTENT_IDENTIFIER
        }
        "0x0C" -> {
            UPIDType.MPU
        }
        "0x0D" -> {
            UPIDType.MID
        }
        "0x0E" -> {
            UPIDType.ADS_INFORMATION
        }
        "0x0F" -> {
            UPIDType.URI
        }
        else -> {
            UPIDType.RESERVED
        }
    }
}
