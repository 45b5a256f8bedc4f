/*
 * Gson-exposed, parcelable pair of HLS playlist tag-name lists, one for ad tags and one for
 * content tags, with built-in defaults.
 */
package com.cylara.quatelin.configuration

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

class VideoPlayer() : Parcelable {

    @Expose
    var adTags: Array<String> = arrayOf("#EXT-X-SCTE35", "#EXT-X-CUE-OUT", "#EXT-X-CUE")

    @Expose
    var contentTags: Array<String> = arrayOf("#EXT-X-PROGRAM-DATE-TIME", "#EXT-OATCLS-SCTE35")

    /**
     * Reads the arrays in the order writeToParcel writes them, adTags then contentTags. A null
     * array becomes empty rather than falling back to the defaults.
     */
    constructor(parcel: Parcel) : this() {
        adTags = parcel.createStringArray() ?: arrayOf()
        contentTags = parcel.createStringArray() ?: arrayOf()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringArray(adTags)
        parcel.writeStringArray(contentTags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoPlayer> {
        override fun createFromParcel(parcel: Parcel): VideoPlayer {
            return VideoPlayer(parcel)
        }

        override fun newArray(size: Int): Array<VideoPlayer?> {
            return arrayOfNulls(size)
        }
    }
}
