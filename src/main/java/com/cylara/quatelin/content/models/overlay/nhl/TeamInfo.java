/*
 * Maps a team id to its abbreviation, city, name and color as Gson reads them from the team feed.
 */
package com.cylara.quatelin.content.models.overlay.nhl;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TeamInfo {
    public static final String FEED_NAME = "TeamInfo";

    @Expose
    @SerializedName("TeamID")
    int teamId;

    @Expose
    String teamAbbr;

    @Expose
    String city;

    @Expose
    String teamName;

    @Expose
    String teamColor;


    public int getTeamId() {
        return teamId;
    }

    public String getTeamAbbr() {
        return teamAbbr;
    }

    public String getCity() {
        return city;
    }


    public String getTeamName() {
        return teamName;
    }

    /**
     * Returns the stored color as is, with no "#" prefix added, unlike Scoreboard's color getters.
     */
    public String getTeamColor() {
        return teamColor;
    }

    /**
     * This is the concrete list type for a JSON array of teams.
     */
    public static class Collection extends ArrayList<TeamInfo> {

    }


}
