/*
 * Holds the box-score feed as a list of per-side Score entries filled by Gson. A caller picks a
 * side by its ha value, since nothing here orders or indexes the list.
 */
package com.cylara.quatelin.content.models.overlay.premierleague;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * The TeamBoxscore feed: one score entry per side, keyed by ha ("H" home, "A" away).
 */
public class TeamBoxScore {

    /**
     * Null if the JSON has no scores key; an empty array gives an empty list.
     */
    @Expose
    List<Score> scores;

    public List<Score> getScores() {
        return scores;
    }

    public static class Score {
        @Expose
        String ha;
        @Expose
        int goals;
        @Expose
        int shootoutGoals;
        @Expose
        String form;
        /**
         * An int, so Gson rejects a fractional possession value such as 55.5 with a parse error.
         */
        @Expose
        int possession;
        @Expose
        int corners;
        @Expose
        int shotsOnGoal;
        @Expose
        int offsides;

        public String getHa() {
            return ha;
        }

        public int getGoals() {
            return goals;
        }

        public int getShootoutGoals() {
            return shootoutGoals;
        }

        /** The formation, such as "4-4-2". */
        public String getForm() {
            return form;
        }

        public int getPossession() {
            return possession;
        }

        public int getCorners() {
            return corners;
        }

        public int getShotsOnGoal() {
            return shotsOnGoal;
        }

        public int getOffsides() {
            return offsides;
        }
    }
}
