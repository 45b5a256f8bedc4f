/*
 * Holds one entry of the roster feed as Gson fills it from JSON, with read-only getters and a
 * goalie test on the position code; Roster lets the whole feed parse as one list of these.
 */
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

    /** Such as 6' 1". */
    @Expose
    String height;

    /** In pounds. */
    @Expose
    String weight;

    /** yyyy-MM-dd. */
    @Expose
    String birthDate;

    @Expose
    String birthCountry;

    @Expose
    boolean captain;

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

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getBirthCountry() {
        return birthCountry;
    }

    public boolean isCaptain() {
        return captain;
    }

    /** Goalies play position "G". */
    public boolean isGoalie() {
        // This check is null-safe and case-sensitive, so a null position or "g" gives false.
        return "G".equals(position);
    }

    /**
     * A concrete subclass keeps ArrayList<Player> in its superclass, so Gson given Roster.class
     * parses each element as a Player rather than a map.
     */
    public static class Roster extends ArrayList<Player> {
    }
}
