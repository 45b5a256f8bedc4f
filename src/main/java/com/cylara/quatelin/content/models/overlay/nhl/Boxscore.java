package com.cylara.quatelin.content.models.overlay.nhl;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * The Boxscore feed of one game: both teams' lines and every skater's and goalie's.
 */
public class Boxscore {
    public static final String FEED_NAME = "Boxscore";

    @Expose
    List<TeamStats> teamStats;

    @Expose
    List<SkaterStats> skaterStats;

    @Expose
    List<GoalieStats> goalieStats;

    public List<TeamStats> getTeamStats() {
        return teamStats;
    }

    public List<SkaterStats> getSkaterStats() {
        return skaterStats;
    }

    public List<GoalieStats> getGoalieStats() {
        return goalieStats;
    }
}
