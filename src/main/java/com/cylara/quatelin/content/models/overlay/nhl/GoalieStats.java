/*
 * Gson fills these goalie counts next to the inherited player fields. getSavePercentage returns
 * the feed's value as it is sent; it is not computed from saves and shotsAgainst.
 */
package com.cylara.quatelin.content.models.overlay.nhl;

import com.google.gson.annotations.Expose;

/**
 * Goaltender line on top of BasePlayerStats.
 */
public class GoalieStats extends BasePlayerStats {
    @Expose
    int shotsAgainst;

    @Expose
    int saves;

    @Expose
    int goalsAgainst;

    /** Saves over shots against, such as 0.915. */
    @Expose
    double savePercentage;

    public int getShotsAgainst() {
        return shotsAgainst;
    }

    public int getSaves() {
        return saves;
    }

    public int getGoalsAgainst() {
        return goalsAgainst;
    }

    public double getSavePercentage() {
        return savePercentage;
    }
}
