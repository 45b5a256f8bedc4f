/*
 * Defines a fixed set of thirty bracket slots, each a constant that holds only a name string. The
 * private constructor means no other instances can exist. Since equals is not overridden, two
 * slots are equal only when they are the same constant. Names follow conference_round_series_side,
 * and the finals sit outside both conferences.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.bracket;

/**
 * A slot of the playoff bracket: a conference's round, its series and the side. The name keys the
 * slot's model and prefixes the tags of the bracket layout's views for it ("name::seed", ...).
 */
public class BracketLocation {

    /**
     * Round 1 has four series per conference, round 2 has two and round 3 has one, each with a
     * home and an away slot, so 14 slots per conference; "east_1_3_away" reads as east, round 1,
     * series 3, away side.
     */
    public static final BracketLocation EAST_ROUND_1_SERIES_1_HOME = new BracketLocation("east_1_1_home");
    public static final BracketLocation EAST_ROUND_1_SERIES_1_AWAY = new BracketLocation("east_1_1_away");
    public static final BracketLocation EAST_ROUND_1_SERIES_2_HOME = new BracketLocation("east_1_2_home");
    public static final BracketLocation EAST_ROUND_1_SERIES_2_AWAY = new BracketLocation("east_1_2_away");
    public static final BracketLocation EAST_ROUND_1_SERIES_3_HOME = new BracketLocation("east_1_3_home");
    public static final BracketLocation EAST_ROUND_1_SERIES_3_AWAY = new BracketLocation("east_1_3_away");
    public static final BracketLocation EAST_ROUND_1_SERIES_4_HOME = new BracketLocation("east_1_4_home");
    public static final BracketLocation EAST_ROUND_1_SERIES_4_AWAY = new BracketLocation("east_1_4_away");
    public static final BracketLocation EAST_ROUND_2_SERIES_1_HOME = new BracketLocation("east_2_1_home");
    public static final BracketLocation EAST_ROUND_2_SERIES_1_AWAY = new BracketLocation("east_2_1_away");
    public static final BracketLocation EAST_ROUND_2_SERIES_2_HOME = new BracketLocation("east_2_2_home");
    public static final BracketLocation EAST_ROUND_2_SERIES_2_AWAY = new BracketLocation("east_2_2_away");
    public static final BracketLocation EAST_ROUND_3_SERIES_1_HOME = new BracketLocation("east_3_1_home");
    public static final BracketLocation EAST_ROUND_3_SERIES_1_AWAY = new BracketLocation("east_3_1_away");

    /**
     * The west mirrors the east slot for slot, differing only in the "west" prefix of each name.
     */
    public static final BracketLocation WEST_ROUND_1_SERIES_1_HOME = new BracketLocation("west_1_1_home");
    public static final BracketLocation WEST_ROUND_1_SERIES_1_AWAY = new BracketLocation("west_1_1_away");
    public static final BracketLocation WEST_ROUND_1_SERIES_2_HOME = new BracketLocation("west_1_2_home");
    public static final BracketLocation WEST_ROUND_1_SERIES_2_AWAY = new BracketLocation("west_1_2_away");
    public static final BracketLocation WEST_ROUND_1_SERIES_3_HOME = new BracketLocation("west_1_3_home");
    public static final BracketLocation WEST_ROUND_1_SERIES_3_AWAY = new BracketLocation("west_1_3_away");
    public static final BracketLocation WEST_ROUND_1_SERIES_4_HOME = new BracketLocation("west_1_4_home");
    public static final BracketLocation WEST_ROUND_1_SERIES_4_AWAY = new BracketLocation("west_1_4_away");
    public static final BracketLocation WEST_ROUND_2_SERIES_1_HOME = new BracketLocation("west_2_1_home");
    public static final BracketLocation WEST_ROUND_2_SERIES_1_AWAY = new BracketLocation("west_2_1_away");
    public static final BracketLocation WEST_ROUND_2_SERIES_2_HOME = new BracketLocation("west_2_2_home");
    public static final BracketLocation WEST_ROUND_2_SERIES_2_AWAY = new BracketLocation("west_2_2_away");
    public static final BracketLocation WEST_ROUND_3_SERIES_1_HOME = new BracketLocation("west_3_1_home");
    public static final BracketLocation WEST_ROUND_3_SERIES_1_AWAY = new BracketLocation("west_3_1_away");

    /**
     * The finals pair the two conference winners, so these names carry no conference, round or
     * series part; the portrait presenter treats round 4 in the feed as the finals.
     */
    public static final BracketLocation FINALS_HOME = new BracketLocation("finals_home");
    public static final BracketLocation FINALS_AWAY = new BracketLocation("finals_away");

    /**
     * Set once from the constant's literal and never changed, so any tag or key built from a slot
     * always gets the same string.
     */
    public final String name;

    /**
     * Private so that the constants above are the only slots there can be.
     */
    private BracketLocation(String name) {
        this.name = name;
    }
}
