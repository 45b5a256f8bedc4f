/*
 * Gson model for one leaderboard vehicle. It turns the raw positions and delta into the display
 * strings the leaderboard rows show, and provides an ascending sort by running position.
 */
package com.cylara.quatelin.ui.player.fragment.liveLeaderBoard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Vehicle {

    @Expose
    @SerializedName("vehicle_number")
    String carNumber;

    @Expose
    @SerializedName("running_position")
    int runningPosition;

    @Expose
    @SerializedName("starting_position")
    int startingPosition;

    @Expose
    Driver driver;

    public int getRunningPosition() {
        return runningPosition;
    }

    @Expose
    double delta;

    /**
     * Worked cases: running position 0 gives "--" and 1 gives "LEADER". A delta of 1.25 gives
     * "+1.25". A delta of -2.7 truncates to 2 and gives "2 LAPS", and -1 gives "1 LAP". A delta of
     * -0.5 truncates to 0 and gives "0 LAP". A delta of exactly 0 gives an empty string.
     */
    public String getTimeBehind() {
        String timeBehind = "--";
        if (runningPosition == 0) {
            timeBehind = "--";
        } else if (runningPosition == 1) {
            timeBehind = "LEADER";
        } else {
            if (delta > 0) {
                timeBehind = ("+" + (String.valueOf(delta)));
            } else if (delta < 0) {
                int laps = (int) delta;
                laps = laps * (-1);
                timeBehind = String.valueOf(laps);
                if (laps > 1)
                    timeBehind += " LAPS";
                else
                    timeBehind += " LAP";
            } else {
                timeBehind = "";
            }
        }
        return timeBehind;
    }


    public int getPosition() {

        // Places gained, found by subtracting: starting 10 and running 4 gives 6. A negative
        // result means places lost.
        return startingPosition - runningPosition;
    }

    public String getPositionString() {
        int position = getPosition();
        // Positive values get an explicit plus sign, so 6 shows as "+6". Negative values keep
        // their minus sign from String.valueOf, and zero shows as "0".
        if (position > 0)
            return "+" + position;

        return String.valueOf(position);

    }

    public String getDriverName() {
        if (driver != null)
            return driver.getFullName();
        else
            return "";
    }

    public static void sortASCRunningPosition(List<Vehicle> list) {

        Collections.sort(list, new Comparator<Vehicle>() {
            @Override
            public int compare(Vehicle v1, Vehicle v2) {
                // The difference puts lower running positions first, so vehicles with position 0
                // sort ahead of the leader.
                return v1.getRunningPosition() - v2.getRunningPosition();
            }
        });

    }

    public String getCarNumberString() {
        // A missing car number prints as "#null".
        return "#" + carNumber;
    }
}
