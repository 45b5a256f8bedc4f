package com.cylara.quatelin.content.models.overlay.premierleague;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * The Territorial feed: for each five-minute interval ("Int0" ... "Int90"), the share of play
 * each side had in each third of the pitch.
 */
public class TerritorialBreakdown {

    @Expose
    List<TerritorialInterval> territorialIntervals;

    public List<TerritorialInterval> getTerritorialIntervals() {
        return territorialIntervals;
    }

    public static class TerritorialInterval {
        @Expose
        String intervalType;
        @Expose
        int homeThird;
        @Expose
        int middleThird;
        @Expose
        int awayThird;

        public String getIntervalType() {
            return intervalType;
        }

        public int getHomeThird() {
            return homeThird;
        }

        public int getMiddleThird() {
            return middleThird;
        }

        public int getAwayThird() {
            return awayThird;
        }
    }
}
