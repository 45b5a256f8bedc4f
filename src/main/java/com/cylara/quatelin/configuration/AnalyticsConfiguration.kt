/*
 * Parcelable holding an analytics on/off flag and a configuration map. Only the flag goes into the
 * parcel, so an instance rebuilt from a parcel always has an empty map.
 */
package com.cylara.quatelin.configuration

import android.os.Parcel
import android.os.Parcelable

class AnalyticsConfiguration(
    val enabled: Boolean,
    val configurations: Map<String, Any>) : Parcelable {

    /**
     * Reads the one byte writeToParcel writes; any nonzero value means enabled.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        emptyMap()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (enabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnalyticsConfiguration> {
        override fun createFromParcel(parcel: Parcel): AnalyticsConfiguration {
            return AnalyticsConfiguration(parcel)
        }

        override fun newArray(size: Int): Array<AnalyticsConfiguration?> {
            return arrayOfNulls(size)
        }
    }


}
