package com.cylara.quatelin.content.models.overlay.nhl;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A player's stat line in the Boxscore and SeasonStats feeds. gameType is "Regular" or
 * "Playoff"; season rows without it are regular season.
 */
public class BasePlayerStats {
    @Expose
    @SerializedName("PlayerID")
    int playerId;

    @Expose
    @SerializedName("TeamID")
    int teamId;

    @Expose
    String homeOrAway;

    @Expose
    String gameType;

    @Expose
    int gamesPlayed;

    @Expose
    int goals;

    @Expose
    int assists;

    @Expose
    int shots;

    @Expose
    int penaltyMinutes;

    /** Time on ice as the feed gives it, such as "18:42". */
    @Expose
    String toi;

    public int getPlayerId() {
        return playerId;
    }

    public int getTeamId() {
        return teamId;
    }

    public String getHomeOrAway() {
        return homeOrAway;
    }

    public String getGameType() {
        return gameType;
    }

    public int getGamesPlayed() {
        return gamesPlayed;
    }

    public int getGoals() {
        return goals;
    }

    public int getAssists() {
        return assists;
    }

    public int getShots() {
        return shots;
    }

    public int getPenaltyMinutes() {
        return penaltyMinutes;
    }

    public String getToi() {
        return toi;
    }
}
