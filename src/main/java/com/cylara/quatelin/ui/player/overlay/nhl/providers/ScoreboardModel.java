/*
 * Holds one period, goal and shot count as ints set in the constructor, with package-visible
 * fields and getters only.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.providers;

public class ScoreboardModel {

    int period;
    int goals;
    int shots;
    public ScoreboardModel (int p, int g, int s){
        period = p;
        goals = g;
        shots = s;
    }

    public int getPeriod() {return period;}

    public int getGoals() {
        return goals;
    }

    public int getShots() {
        return shots;
    }
}
