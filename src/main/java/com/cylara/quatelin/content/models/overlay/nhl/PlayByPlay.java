package com.cylara.quatelin.content.models.overlay.nhl;

import com.cylara.quatelin.utils.TimeUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

import java.util.ArrayList;

import lombok.EqualsAndHashCode;

/**
 * A PlayByPlayFull feed entry. eventType is such as "Faceoff", "Shot", "Goal", "Hit", "Penalty";
 * strength is "EV", "PP" or "SH"; gameClock is the period's clock as "mm:ss"; eventTime the
 * wall-clock time of the play. The provider marks the first play of a power play and the shootout's
 * first attempt.
 */
@EqualsAndHashCode
public class PlayByPlay {
    public static final String FEED_NAME = "PlayByPlayFull";

    @Expose
    @SerializedName("EventID")
    int eventId;

    @Expose
    @SerializedName("TeamID")
    int teamId;

    /** The play's first player: the shooter, the hitter, the faceoff winner. */
    @Expose
    @SerializedName("PlayerID1")
    int playerId1;

    @Expose
    String eventType;

    @Expose
    int period;

    @Expose
    String gameClock;

    @Expose
    String eventTime;

    @Expose
    String strength;

    @Expose
    String description;

    /** Rink coordinates of the play, for the faceoff maps. */
    @Expose
    int xCoord;

    @Expose
    int yCoord;

    public boolean isPowerPlayEvent;

    public boolean isShootoutEvent;

    public int getEventId() {
        return eventId;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public int getPlayerId1() {
        return playerId1;
    }

    public String getEventType() {
        return eventType;
    }

    public int getPeriod() {
        return period;
    }

    public String getGameClock() {
        return gameClock;
    }

    public String getEventTime() {
        return eventTime;
    }

    public DateTime getParsedEventTime() {
        return DateTime.parse(TimeUtils.normalizeTimestamp(eventTime));
    }

    public String getStrength() {
        return strength;
    }

    public String getDescription() {
        return description;
    }

    public int getXCoord() {
        return xCoord;
    }

    public int getYCoord() {
        return yCoord;
    }

    /**
     * The "Power Play" entry that the highlights show after the play that started a power play
     * (strength "PP" or "SH"); null for any other strength.
     */
    public PlayByPlay toPowerPlay() {
        if (!"PP".equals(strength) && !"SH".equals(strength)) {
            return null;
        }
        return copyAs("Power Play");
    }

    /** The "Shootout" entry that the highlights show ahead of the shootout's first attempt. */
    public PlayByPlay toShootout() {
        return copyAs("Shootout");
    }

    private PlayByPlay copyAs(String type) {
        PlayByPlay copy = new PlayByPlay();
        copy.eventId = eventId;
        copy.teamId = teamId;
        copy.playerId1 = playerId1;
        copy.eventType = type;
        copy.period = period;
        copy.gameClock = gameClock;
        copy.eventTime = eventTime;
        copy.strength = strength;
        return copy;
    }

    public static class Collection extends ArrayList<PlayByPlay> {
    }
}
