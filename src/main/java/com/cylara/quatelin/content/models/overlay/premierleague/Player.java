/*
 * Models one squad member with per-season and per-match statistics as Gson reads them. It
 * classifies the position by comparing it, ignoring case, against the two constants. Both
 * statistic sets share the Stats type, so the same getters serve a season total or a single match.
 */
package com.cylara.quatelin.content.models.overlay.premierleague;

import com.google.gson.annotations.Expose;

/**
 * A squad member in the TeamInfo feed, with his season and match statistics.
 */
public class Player {

    /**
     * Compared ignoring case, so "goalkeeper" or "GOALKEEPER" in the feed both count.
     */
    public static final String KEEPER = "Goalkeeper";
    public static final String DEFENDER = "Defender";

    @Expose
    int playerId;
    @Expose
    String name;
    @Expose
    int jersey;
    @Expose
    String position;
    @Expose
    int age;
    @Expose
    String height;
    @Expose
    String weight;
    @Expose
    String country;
    @Expose
    int appearances;
    /**
     * Either Stats object is null when its key is absent from the JSON; absent integer fields stay
     * 0.
     */
    @Expose
    Stats seasonStats;
    @Expose
    Stats gameStats;

    public int getPlayerId() {
        return playerId;
    }

    public String getName() {
        return name;
    }

    public int getJersey() {
        return jersey;
    }

    public String getPosition() {
        return position;
    }

    /**
     * equalsIgnoreCase returns false for a null position, so a player with no position is neither
     * keeper nor defender.
     */
    public boolean isKeeper() {
        return KEEPER.equalsIgnoreCase(position);
    }

    public boolean isDefender() {
        return DEFENDER.equalsIgnoreCase(position);
    }

    public int getAge() {
        return age;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getCountry() {
        return country;
    }

    public int getAppearances() {
        return appearances;
    }

    public Stats getSeasonStats() {
        return seasonStats;
    }

    public Stats getGameStats() {
        return gameStats;
    }

    public static class Stats {
        @Expose
        int goals;
        @Expose
        int assists;
        @Expose
        int shots;
        /**
         * Whole numbers only: Gson fails the whole parse if a value such as 81.5 arrives here or
         * in savePercentage.
         */
        @Expose
        int passAccuracy;
        @Expose
        int tackles;
        @Expose
        int duels;
        @Expose
        int yellowCards;
        @Expose
        int redCards;
        @Expose
        int saves;
        @Expose
        int shotsFaced;
        @Expose
        int savePercentage;
        @Expose
        int cleanSheets;

        public int getGoals() { return goals; }
        public int getAssists() { return assists; }
        public int getShots() { return shots; }
        public int getPassAccuracy() { return passAccuracy; }
        public int getTackles() { return tackles; }
        public int getDuels() { return duels; }
        public int getYellowCards() { return yellowCards; }
        public int getRedCards() { return redCards; }
        public int getSaves() { return saves; }
        public int getShotsFaced() { return shotsFaced; }
        public int getSavePercentage() { return savePercentage; }
        public int getCleanSheets() { return cleanSheets; }
    }
}
