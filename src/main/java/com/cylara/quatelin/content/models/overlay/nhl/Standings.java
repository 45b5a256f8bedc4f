/*
 * Holds one team's standings row from the feed: overall record, goals for and against, streak, and
 * splits for home, away, conference, division and last ten games. It also carries shootout
 * results, rank positions, points and team identity. Gson fills every field and nothing in the
 * class computes a value, so points and ranks are exactly what the feed reports. Only some fields
 * have getters, and teamName is the only one with a setter.
 */
package com.cylara.quatelin.content.models.overlay.nhl;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Standings {
    public static final String FEED_NAME = "Standings";

    @Expose
    int gamesPlayed;

    @Expose
    @SerializedName("TeamID")
    int teamId;

    @Expose
    String division;

    @Expose
    int wins;

    @Expose
    int losses;

    @Expose
    String conference;

    @Expose
    int currentStreak;

    @Expose
    int goalsFor;

    @Expose
    int goalsAgainst;

    @Expose
    @SerializedName("WinsHome")
    int winsHome;

    @Expose
    @SerializedName("LossesHome")
    int lossesHome;

    @Expose
    @SerializedName("OTLossesHome")
    int otLossesHome;

    @Expose
    @SerializedName("WinsAway")
    int winsAway;

    @Expose
    @SerializedName("LossesAway")
    int lossesAway;

    @Expose
    @SerializedName("OTLossesAway")
    int otLossesAway;

    /**
     * Each split from here on is a triple of wins, losses and OT losses under explicit keys. A key
     * absent from the JSON leaves the int at 0.
     */
    @Expose
    @SerializedName("WinsVsEast")
    int winsVsEast;

    @Expose
    @SerializedName("LossesVsEast")
    int lossesVsEast;

    @Expose
    @SerializedName("OTLossesVsEast")
    int otLossesVsEast;

    @Expose
    @SerializedName("WinsVsWest")
    int winsVsWest;

    @Expose
    @SerializedName("LossesVsWest")
    int lossesVsWest;

    @Expose
    @SerializedName("OTLossesVsWest")
    int otLossesVsWest;

    @Expose
    @SerializedName("WinsVsAtlantic")
    int winsVsAtlantic;

    @Expose
    @SerializedName("LossesVsAtlantic")
    int lossesVsAtlantic;

    @Expose
    @SerializedName("OTLossesVsAtlantic")
    int otLossesVsAtlantic;

    @Expose
    @SerializedName("WinsVsMetro")
    int winsVsMetro;

    @Expose
    @SerializedName("LossesVsMetro")
    int lossesVsMetro;

    @Expose
    @SerializedName("OTLossesVsMetro")
    int otLossesVsMetro;

    @Expose
    @SerializedName("WinsVsPacific")
    int winsVsPacific;

    @Expose
    @SerializedName("LossesVsPacific")
    int lossesVsPacific;

    @Expose
    @SerializedName("OTLossesVsPacific")
    int otLossesVsPacific;

    @Expose
    @SerializedName("WinsVsCentral")
    int winsVsCentral;

    @Expose
    @SerializedName("LossesVsCentral")
    int lossesVsCentral;

    @Expose
    @SerializedName("OTLossesVsCentral")
    int otLossesVsCentral;

    @Expose
    @SerializedName("WinsLast10")
    int winsLast10;

    @Expose
    @SerializedName("LossesLast10")
    int lossesLast10;

    @Expose
    @SerializedName("OTLossesLast10")
    int otLossesLast10;

    /**
     * Shootout results carry wins and losses only, with no OT loss count.
     */
    @Expose
    @SerializedName("WinsShootout")
    int winsShootout;

    @Expose
    @SerializedName("LossesShootout")
    int lossesShootout;

    @Expose
    @SerializedName("OTLosses")
    int otLosses;


    /**
     * Rank fields are stored as the feed gives them. An absent rank reads as 0, and nothing here
     * treats 0 specially.
     */
    @Expose
    @SerializedName("RankDivision")
    int rankDivision;

    @Expose
    @SerializedName("RankConference")
    int rankConference;

    @Expose
    @SerializedName("RankWildCard")
    int rankWildCard;


    @Expose
    @SerializedName("RankOverall")
    int rankOverall;

    /**
     * This value is read from the feed, not derived from wins and otLosses, so it agrees only with
     * the feed's own numbers.
     */
    @Expose
    @SerializedName("StandingsPoints")
    int standingsPoints;

    @Expose
    @SerializedName("RegAndOTWins")
    int regAndOTWins;

    @Expose
    @SerializedName("City")
    String city;

    @Expose
    @SerializedName("TeamName")
    String teamName;

    public int getTeamId() {
        return teamId;
    }

    public String getDivision() {
        return division;
    }

    public String getConference() {
        return conference;
    }


    public int getGamesPlayed() {
        return gamesPlayed;
    }

    public int getGoalsFor() {
        return goalsFor;
    }

    public int getGoalsAgainst() {
        return goalsAgainst;
    }

    public int getCurrentStreak() {
        return currentStreak;
    }

    public int getWins() {
        return wins;
    }

    public int getLosses() {
        return losses;
    }

    public int getOtLosses() {
        return otLosses;
    }


    public int getStandingsPoints() {
        return standingsPoints;
    }

    public int getRankDivision() {
        return rankDivision;
    }

    public String getTeamName() {
        return this.teamName;
    }

    /**
     * This replaces the feed's team name in place, so the change is seen by every holder of this
     * reference.
     */
    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }


    /**
     * This is the concrete list type for deserializing a JSON array of standings rows.
     */
    public static class Collection extends ArrayList<Standings> {

    }
}
