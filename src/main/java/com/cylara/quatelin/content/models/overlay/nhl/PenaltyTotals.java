/*
 * @SerializedName maps the feed's "TeamID" key to teamId. Every field is marked @Expose, so a Gson
 * that excludes unexposed fields still reads all three.
 */
package com.cylara.quatelin.content.models.overlay.nhl;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A team's penalty count and minutes in the SeasonStats feed.
 */
public class PenaltyTotals {
    @Expose
    @SerializedName("TeamID")
    int teamId;

    @Expose
    int penalties;

    @Expose
    int penaltyMinutes;

    public int getTeamId() {
        return teamId;
    }

    public int getPenalties() {
        return penalties;
    }

    public int getPenaltyMinutes() {
        return penaltyMinutes;
    }
}
