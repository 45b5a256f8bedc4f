/*
 * Gson model that holds a driver's full name, read from the JSON key full_name.
 */
package com.cylara.quatelin.ui.player.fragment.liveLeaderBoard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driver {

    @SerializedName("full_name")
    @Expose
    String fullName;

    public String getFullName() {
        return fullName;
    }
}
