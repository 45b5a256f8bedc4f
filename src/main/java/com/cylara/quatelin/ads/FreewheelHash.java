/*
 * Holds one JSON entry that pairs an mvpdName and mvpdId with a freewheelMd5Hash value, filled in
 * by Gson through the serialized names.
 */
package com.cylara.quatelin.ads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FreewheelHash {

    /**
     * Concrete list type, so Gson can read a JSON array from a class literal without a type token.
     */
    static public class Collection extends ArrayList<FreewheelHash> {}

    @Expose
    @SerializedName("mvpdName")
    String name;

    @Expose
    @SerializedName("mvpdId")
    String id;

    @Expose
    @SerializedName("freewheelMd5Hash")
    String hash;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getHash() {
        return hash;
    }

}
