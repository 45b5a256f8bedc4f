/*
 * Models one game's scoreboard, either read from the feed by Gson or built in code through the
 * fluent builder; build() collects the builder's values and passes them all to the full
 * constructor. equals and hashCode look only at the game and team ids, game state, clock, period
 * and scores. Two snapshots of the same game with unchanged play therefore compare equal even if
 * arena, colors or start time differ. The color getters add a leading "#" to the stored value, and
 * isPlayoff reads the game type string.
 */
package com.cylara.quatelin.content.models.overlay.nhl;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.joda.time.DateTime;

public class Scoreboard {
    /**
     * PostSeason declares its own FEED_NAME, which hides this one, so the value you get depends on
     * the static type named.
     */
    public static final String FEED_NAME = "Scoreboard";

    @SerializedName("GameID")
    @Expose
    int gameId;

    @SerializedName("AwayTeamID")
    @Expose
    int awayTeamId;

    @SerializedName("HomeTeamID")
    @Expose
    int homeTeamId;

    /**
     * This field is left out of equals and hashCode, so a change in start time alone does not make
     * two snapshots unequal.
     */
    @Expose
    DateTime gameDateTime;

    @Expose
    int gameState;

    @Expose
    String gameClock;

    @Expose
    int period;

    @Expose
    int awayScore;

    @Expose
    int homeScore;

    @Expose
    String arenaName;

    @Expose
    int arenaCapacity;

    @Expose
    String awayTeamColor;

    @Expose
    String homeTeamColor;

    @Expose
    String gameType;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof Scoreboard)) return false;
        final Scoreboard other = (Scoreboard) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to accept only its own type.
        if (!other.canEqual(this)) return false;
        if (this.gameId != other.gameId) return false;
        if (this.awayTeamId != other.awayTeamId) return false;
        if (this.homeTeamId != other.homeTeamId) return false;
        if (this.gameState != other.gameState) return false;
        final Object this$gameClock = this.gameClock;
        final Object other$gameClock = other.gameClock;
        // This is a null-safe comparison: two null clocks match, but a null against a non-null
        // does not.
        if (this$gameClock == null ? other$gameClock != null : !this$gameClock.equals(other$gameClock)) return false;
        if (this.period != other.period) return false;
        if (this.awayScore != other.awayScore) return false;
        if (this.homeScore != other.homeScore) return false;
        return true;
    }

    /**
     * A subclass that adds fields to equality overrides this to accept only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof Scoreboard;
    }

    @Override
    public int hashCode() {
        // The hash mixes exactly the fields that equals compares, so equal objects get equal
        // hashes. Each step multiplies by 59 and adds a field; for example, gameId 7 gives 1*59+7
        // = 66 after the first step. Int overflow simply wraps.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.gameId;
        result = result * PRIME + this.awayTeamId;
        result = result * PRIME + this.homeTeamId;
        result = result * PRIME + this.gameState;
        final Object $gameClock = this.gameClock;
        // A null clock contributes the constant 43 instead of calling hashCode on null.
        result = result * PRIME + ($gameClock == null ? 43 : $gameClock.hashCode());
        result = result * PRIME + this.period;
        result = result * PRIME + this.awayScore;
        result = result * PRIME + this.homeScore;
        return result;
    }

    public int getGameId() {
        return this.gameId;
    }

    public int getAwayTeamId() {
        return this.awayTeamId;
    }

    public int getHomeTeamId() {
        return this.homeTeamId;
    }

    public DateTime getGameDateTime() {
        return this.gameDateTime;
    }

    public int getGameState() {
        return this.gameState;
    }

    public String getGameClock() {
        return this.gameClock;
    }

    public int getPeriod() {
        return this.period;
    }

    public int getAwayScore() {
        return this.awayScore;
    }

    public int getHomeScore() {
        return this.homeScore;
    }

    public String getArenaName() {
        return this.arenaName;
    }

    public int getArenaCapacity() {
        return this.arenaCapacity;
    }

    public String getGameType() {
        return this.gameType;
    }

    /**
     * These setters change fields that take part in equals and hashCode. Do not mutate an instance
     * while it is stored as a HashMap key or HashSet element.
     */
    public void setAwayTeamId(int awayTeamId) {
        this.awayTeamId = awayTeamId;
    }

    public void setHomeTeamId(int homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    /**
     * This stores the raw value, and the getter prepends "#", so passing "#FF0000" here reads back
     * as "##FF0000".
     */
    public void setAwayTeamColor(String awayTeamColor) {
        this.awayTeamColor = awayTeamColor;
    }

    public void setHomeTeamColor(String homeTeamColor) {
        this.homeTeamColor = homeTeamColor;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    /**
     * The comparison ignores case, so "post", "POST" and "Post" all count. A null gameType makes
     * this throw NullPointerException.
     */
    public boolean isPlayoff() {
        return getGameType().equalsIgnoreCase("post");
    }

    /**
     * String concatenation turns a stored "FF0000" into "#FF0000" and a null field into the string
     * "#null".
     */
    public String getAwayTeamColor() {
        return "#" + this.awayTeamColor;
    }

    public String getHomeTeamColor() {
        return "#" + this.homeTeamColor;
    }

    /**
     * Parameters follow field order. build() relies on this exact order, so adding a field means
     * updating both.
     */
    public Scoreboard(final int gameId, final int awayTeamId, final int homeTeamId, final DateTime gameDateTime, final int gameState, final String gameClock, final int period, final int awayScore, final int homeScore, final String arenaName, final int arenaCapacity, final String awayTeamColor, final String homeTeamColor, final String gameType) {
        this.gameId = gameId;
        this.awayTeamId = awayTeamId;
        this.homeTeamId = homeTeamId;
        this.gameDateTime = gameDateTime;
        this.gameState = gameState;
        this.gameClock = gameClock;
        this.period = period;
        this.awayScore = awayScore;
        this.homeScore = homeScore;
        this.arenaName = arenaName;
        this.arenaCapacity = arenaCapacity;
        this.awayTeamColor = awayTeamColor;
        this.homeTeamColor = homeTeamColor;
        this.gameType = gameType;
    }

    /**
     * The no-arg constructor lets Gson instantiate the class before filling fields reflectively.
     */
    public Scoreboard() {
    }

    public static ScoreboardBuilder builder() {
        return new ScoreboardBuilder();
    }

    /**
     * Builder fields mirror Scoreboard's. Any setter not called leaves the Java default: 0 for
     * ints and null for references.
     */
    public static class ScoreboardBuilder {
        private int gameId;
        private int awayTeamId;
        private int homeTeamId;
        private DateTime gameDateTime;
        private int gameState;
        private String gameClock;
        private int period;
        private int awayScore;
        private int homeScore;
        private String arenaName;
        private int arenaCapacity;
        private String awayTeamColor;
        private String homeTeamColor;
        private String gameType;

        /**
         * The constructor is package-private, so outside code gets a builder through
         * Scoreboard.builder().
         */
        ScoreboardBuilder() {
        }

        /**
         * Each setter returns this so calls can be chained. Calling one twice keeps the last
         * value.
         */
        public ScoreboardBuilder gameId(final int gameId) {
            this.gameId = gameId;
            return this;
        }

        public ScoreboardBuilder awayTeamId(final int awayTeamId) {
            this.awayTeamId = awayTeamId;
            return this;
        }

        public ScoreboardBuilder homeTeamId(final int homeTeamId) {
            this.homeTeamId = homeTeamId;
            return this;
        }

        public ScoreboardBuilder gameDateTime(final DateTime gameDateTime) {
            this.gameDateTime = gameDateTime;
            return this;
        }

        public ScoreboardBuilder gameState(final int gameState) {
            this.gameState = gameState;
            return this;
        }

        public ScoreboardBuilder gameClock(final String gameClock) {
            this.gameClock = gameClock;
            return this;
        }

        public ScoreboardBuilder period(final int period) {
            this.period = period;
            return this;
        }

        public ScoreboardBuilder awayScore(final int awayScore) {
            this.awayScore = awayScore;
            return this;
        }

        public ScoreboardBuilder homeScore(final int homeScore) {
            this.homeScore = homeScore;
            return this;
        }

        public ScoreboardBuilder arenaName(final String arenaName) {
            this.arenaName = arenaName;
            return this;
        }

        public ScoreboardBuilder arenaCapacity(final int arenaCapacity) {
            this.arenaCapacity = arenaCapacity;
            return this;
        }

        public ScoreboardBuilder awayTeamColor(final String awayTeamColor) {
            this.awayTeamColor = awayTeamColor;
            return this;
        }

        public ScoreboardBuilder homeTeamColor(final String homeTeamColor) {
            this.homeTeamColor = homeTeamColor;
            return this;
        }

        public ScoreboardBuilder gameType(final String gameType) {
            this.gameType = gameType;
            return this;
        }

        /**
         * Each call creates a new Scoreboard, so one builder can produce several instances. Later
         * setter calls do not affect instances already built.
         */
        public Scoreboard build() {
            return new Scoreboard(this.gameId, this.awayTeamId, this.homeTeamId, this.gameDateTime, this.gameState, this.gameClock, this.period, this.awayScore, this.homeScore, this.arenaName, this.arenaCapacity, this.awayTeamColor, this.homeTeamColor, this.gameType);
        }

        public String toString() {
            return "Scoreboard.ScoreboardBuilder(gameId=" + this.gameId + ", awayTeamId=" + this.awayTeamId + ", homeTeamId=" + this.homeTeamId + ", gameDateTime=" + this.gameDateTime + ", gameState=" + this.gameState + ", gameClock=" + this.gameClock + ", period=" + this.period + ", awayScore=" + this.awayScore + ", homeScore=" + this.homeScore + ", arenaName=" + this.arenaName + ", arenaCapacity=" + this.arenaCapacity + ", awayTeamColor=" + this.awayTeamColor + ", homeTeamColor=" + this.homeTeamColor + ", gameType=" + this.gameType + ")";
        }
    }

    /**
     * This concrete list subtype works around erasure: Gson can take Scoreboard.Collection.class
     * as the target for a JSON array of scoreboards.
     */
    public static class Collection extends ArrayList<Scoreboard> {

    }
}
