/*
 * Reads the bundled raw resource omsdk_v1 into one UTF-8 string, the script text that
 * getNativeAdSession takes as omidJs.
 */
package com.cylara.quatelin.analytics.openmeasurement.utils

import android.content.Context

import com.nbcuni.quatelin.gold.R

import java.io.IOException
import java.io.InputStreamReader

import kotlin.io.readText

class OmidJSLoader {

    @Throws(IOException::class)
    fun getOmidJs(context: Context): String {
        try {
            val inputStream = context.resources.openRawResource(R.raw.omsdk_v1)
            val reader = InputStreamReader(inputStream, Charsets.UTF_8)
            // use closes the buffered reader, and with it the resource stream, even when readText
            // throws.
            return reader.buffered().use { it.readText() }
        }
        catch (error: IOException) {
            throw IOException("could not find omid js resource")
        }
    }
}
