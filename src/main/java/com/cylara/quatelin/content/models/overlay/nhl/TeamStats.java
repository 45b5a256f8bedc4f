/*
 * Holds one team statistics row read by Gson. The row has period and homeOrAway fields, so a list
 * can carry several rows for the same team id. Readers pick rows by these fields.
 */
package com.cylara.quatelin.content.models.overlay.nhl;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeamStats {
    /**
     * Only teamId uses an explicit key; the other fields' keys follow the Gson naming policy.
     */
    @Expose
    @SerializedName("TeamID")
    int teamId;

    @Expose
    int games;

    @Expose
    int goals;

    @Expose
    int shots;

    @Expose
    int saves;

    @Expose
    int penaltyMinutes;

    @Expose
    int penaltyCount;

    @Expose
    int faceoffsWon;

    @Expose
    int faceoffslost;

    @Expose
    int giveaways;

    @Expose
    int takeaways;

    @Expose
    int period;

    @Expose
    String homeOrAway;

    @Expose
    int blockedShots;
    
    public int getTeamId() {
        return teamId;
    }
    

    /**
     * The value is returned raw; its possible values come from the feed and are not checked here.
     */
    public String getHomeOrAway() {
        return homeOrAway;
    }

    public int getPeriod() {
        return period;
    }

    public int getGoals() {
        return goals;
    }

    public int getShots() {
        return shots;
    }

    public int getSaves() {
        return saves;
    }

    public int getPenaltyMinutes() {
        return penaltyMinutes;
    }

    public int getFaceoffsWon() {
        return faceoffsWon;
    }

    public int getGiveaways() {
        return giveaways;
    }

    public int getTakeaways() {
        return takeaways;
    }

}
