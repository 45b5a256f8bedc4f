package com.cylara.quatelin.content.models.overlay.nhl;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A Roster feed entry: the player, his team's side ("Home" or "Away") and his position.
 */
public class Player {
    public static final String FEED_NAME = "Roster";

    @Expose
    @SerializedName("PlayerID")
    int playerId;

    @Expose
    @SerializedName("TeamID")
    int teamId;

    @Expose
    String homeOrAway;

    @Expose
    String firstName;

    @Expose
    String lastName;

    @Expose
    int jersey;

    @Expose
    String position;

    public int getPlayerId() {
        return playerId;
    }

    public int getTeamId() {
        return teamId;
    }

    public String getHomeOrAway() {
        return homeOrAway;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public int getJersey() {
        return jersey;
    }

    public String getPosition() {
        return position;
    }

    public static class Roster extends ArrayList<Player> {
    }
}
