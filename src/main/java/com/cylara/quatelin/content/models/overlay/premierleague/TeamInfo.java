/*
 * Holds the team-info feed as Gson builds it: the home and away Team, each with its Player list,
 * and one standings list that can mix groups. Standing and Team both carry a teamId, the number by
 * which a table row can be matched to a side.
 */
package com.cylara.quatelin.content.models.overlay.premierleague;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * The TeamInfo feed: both sides with their squads, and the league table, each entry naming its
 * group.
 */
public class TeamInfo {

    @Expose
    Team teamHome;
    @Expose
    Team teamAway;
    /**
     * One flat list for every group; to show a single table, filter on getGroup and order by
     * position, since the code sorts nothing.
     */
    @Expose
    List<Standing> standings;

    public Team getTeamHome() {
        return teamHome;
    }

    public Team getTeamAway() {
        return teamAway;
    }

    public List<Standing> getStandings() {
        return standings;
    }

    public static class Team {
        @Expose
        int teamId;
        @Expose
        String teamName;
        @Expose
        String teamAbbr;
        @Expose
        String teamColor;
        /**
         * Null when the key is absent; each element is the Player of this package, not the roster
         * model.
         */
        @Expose
        List<Player> players;

        public int getTeamId() {
            return teamId;
        }

        public String getTeamName() {
            return teamName;
        }

        public String getTeamAbbr() {
            return teamAbbr;
        }

        /** A colour such as "#6CABDD". */
        public String getTeamColor() {
            return teamColor;
        }

        public List<Player> getPlayers() {
            return players;
        }
    }

    public static class Standing {
        @Expose
        String group;
        @Expose
        int teamId;
        @Expose
        String teamName;
        /**
         * The row's place in its group's table, as sent; nothing here recomputes it from points.
         */
        @Expose
        int position;
        @Expose
        int gamesPlayed;
        @Expose
        int wins;
        @Expose
        int draws;
        @Expose
        int losses;
        @Expose
        int goalsFor;
        @Expose
        int goalsAgainst;
        @Expose
        int points;

        public String getGroup() {
            return group;
        }

        public int getTeamId() {
            return teamId;
        }

        public String getTeamName() {
            return teamName;
        }

        public int getPosition() {
            return position;
        }

        public int getGamesPlayed() {
            return gamesPlayed;
        }

        public int getWins() {
            return wins;
        }

        public int getDraws() {
            return draws;
        }

        public int getLosses() {
            return losses;
        }

        public int getGoalsFor() {
            return goalsFor;
        }

        public int getGoalsAgainst() {
            return goalsAgainst;
        }

        public int getPoints() {
            return points;
        }
    }
}
