/*
 * Holds one playoff game's feed record. It reuses every Scoreboard field and adds round, game
 * number, conference, seed and series-record fields, all filled by Gson from the feed named by
 * FEED_NAME.
 */
package com.cylara.quatelin.content.models.overlay.nhl;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

/**
 * Equality and hashing come from Scoreboard, so two records that differ only in series fields
 * compare equal.
 */
public class PostSeason extends Scoreboard {
    public static final String FEED_NAME = "PostSeason";

    @Expose
    int round;

    @Expose
    int gameNumber;

    @Expose
    String conference;

    @Expose
    int awaySeed;

    @Expose
    String awaySeedDetails;

    @Expose
    int awaySeriesLosses;

    @Expose
    int awaySeriesWins;

    @Expose
    int homeSeed;

    @Expose
    String homeSeedDetails;

    @Expose
    int homeSeriesLosses;

    @Expose
    int homeSeriesWins;

    @Expose
    String roundName;

    @Expose
    boolean ifNecessary;

    public int getRound() {
        return round;
    }

    public int getGameNumber() {
        return gameNumber;
    }

    public String getConference() {
        return conference;
    }

    public int getAwaySeed() {
        return awaySeed;
    }

    public String getAwaySeedDetails() {
        return awaySeedDetails;
    }

    public int getHomeSeed() {
        return homeSeed;
    }

    public String getHomeSeedDetails() {
        return homeSeedDetails;
    }

    /**
     * This concrete list type gives Gson a non-generic class to deserialize a JSON array into.
     */
    public static class Collection extends ArrayList<PostSeason> {
    }
}
