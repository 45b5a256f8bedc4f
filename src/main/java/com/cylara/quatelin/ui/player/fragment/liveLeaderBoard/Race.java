/*
 * Gson model for one race, with its race_id and a vehicles array. getVehicles returns the parsed
 * list itself, or null when the JSON has no vehicles.
 */
package com.cylara.quatelin.ui.player.fragment.liveLeaderBoard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Race {

    @SerializedName("race_id")
    @Expose
    String raceId;

    @Expose
    ArrayList<Vehicle> vehicles;

    public ArrayList<Vehicle> getVehicles() {
        return vehicles;
    }

}
