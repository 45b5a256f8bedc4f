/*
 * Holds one table row, made only through header or team; a team row reads its numbers from the
 * wrapped standing each time a getter is called.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague.table;

import com.cylara.quatelin.content.models.overlay.premierleague.TeamInfo;

/**
 * A row of the table: a group's header (isHeader, groupName) or a team's standing.
 */
public class TableViewModel {

    private final boolean header;
    private final String groupName;
    private final TeamInfo.Standing standing;
    private final String teamImageUrl;

    private TableViewModel(boolean header, String groupName, TeamInfo.Standing standing, String teamImageUrl) {
        this.header = header;
        this.groupName = groupName;
        this.standing = standing;
        this.teamImageUrl = teamImageUrl;
    }

    public static TableViewModel header(String groupName) {
        // A header row has no standing, so every standing-based getter, such as getTeamName or
        // getPoints, throws NullPointerException on it; check isHeader first.
        return new TableViewModel(true, groupName, null, null);
    }

    public static TableViewModel team(TeamInfo.Standing standing, String teamImageUrl) {
        // Takes the group name from the standing itself, so it may be null even though buildTable
        // filed that team under the empty group.
        return new TableViewModel(false, standing.getGroup(), standing, teamImageUrl);
    }

    public boolean isHeader() { return header; }
    public String getGroupName() { return groupName; }
    public String getTeamName() { return standing.getTeamName(); }
    public String getTeamImageUrl() { return teamImageUrl; }
    public int getPosition() { return standing.getPosition(); }
    public int getGamesPlayed() { return standing.getGamesPlayed(); }
    public int getWins() { return standing.getWins(); }
    public int getLosses() { return standing.getLosses(); }
    public int getDraws() { return standing.getDraws(); }
    public int getPoints() { return standing.getPoints(); }
    public int getGoalsFor() { return standing.getGoalsFor(); }
    public int getGoalsAgainst() { return standing.getGoalsAgainst(); }
    /**
     * Derived rather than stored: e.g. 30 for and 12 against give 18, and the result goes negative
     * when more goals were conceded.
     */
    public int getGoalsDiff() { return standing.getGoalsFor() - standing.getGoalsAgainst(); }
}
