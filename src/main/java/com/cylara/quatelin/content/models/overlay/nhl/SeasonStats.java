/*
 * Groups the season statistic lists from one feed response: goalie, skater, team, team penalty and
 * penalty total lists, each filled by Gson. Each getter returns the list object the field holds. A
 * list whose key is absent from the JSON stays null.
 */
package com.cylara.quatelin.content.models.overlay.nhl;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class SeasonStats {
    public static final String FEED_NAME = "SeasonStats";
    /**
     * This is the same string as PostSeason.FEED_NAME, so both feeds carry an identical name.
     */
    public static final String POSTSEASON_FEED_NAME = "PostSeason";

    @Expose
    List<GoalieStats> goalieStats;

    @Expose
    List<SkaterStats> skaterStats;

    @Expose
    List<TeamPenalties> teamPenalties;

    @Expose
    List<TeamStats> teamStats;

    @Expose
    List<PenaltyTotals> penaltyTotals;


    public List<GoalieStats> getGoalieStats() {
        return goalieStats;
    }


    public List<SkaterStats> getSkaterStats() {
        return skaterStats;
    }

    public List<TeamPenalties> getTeamPenalties() {
        return teamPenalties;
    }


    public List<TeamStats> getTeamStats() {
        return teamStats;
    }

    public List<PenaltyTotals> getPenaltyTotals() {
        return penaltyTotals;
    }


    /**
     * This gives Gson a concrete target type for a JSON array of these objects.
     */
    public static class Collection extends ArrayList<SeasonStats> {

    }
}
