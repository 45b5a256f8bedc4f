/*
 * Checks how StandingsProvider turns a flat list of teams into display rows and how
 * StandingsItemPresenter fills one row's view model. The header rows come back as Standings
 * entries whose team name is a colon followed by conference and division, which is how the first
 * test finds them in the list. Both classes are built with null arguments here, so the tests call
 * only sortStandingsList, filterAndSort, attach and setPlay.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.standings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cylara.quatelin.content.models.overlay.nhl.Standings;
import com.cylara.quatelin.ui.player.overlay.nhl.providers.StandingsProvider;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The standings' rows: each division behind its header row, teams by rank; header and team rows. */
@RunWith(RobolectricTestRunner.class)
public class StandingsRulesTest {

    /**
     * Three teams in two divisions, out of rank order: Lynx (rank 2) precedes Icebreakers (rank 1)
     * in the feed, and only Icebreakers carries season numbers.
     */
    private static Standings.Collection standings() {
        return new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create().fromJson("["
                + "{\"TeamID\":14,\"TeamName\":\"Lynx\",\"Conference\":\"Eastern\",\"Division\":\"Atlantic\",\"RankDivision\":2},"
                + "{\"TeamID\":22,\"TeamName\":\"Rams\",\"Conference\":\"Western\",\"Division\":\"Pacific\",\"RankDivision\":1},"
                + "{\"TeamID\":11,\"TeamName\":\"Icebreakers\",\"Conference\":\"Eastern\",\"Division\":\"Atlantic\",\"RankDivision\":1,"
                + "\"GamesPlayed\":60,\"Wins\":38,\"OTLosses\":6,\"StandingsPoints\":82}]", Standings.Collection.class);
    }

    @Test
    public void eachDivisionFollowsItsHeaderRowWithItsTeamsByRank() {
        // Three teams plus one header for each of the two divisions make five rows.
        List<Standings> rows = new StandingsProvider(null, null).sortStandingsList(standings());
        List<String> names = new ArrayList<>();
        for (Standings row : rows) names.add(row.getTeamName());
        assertEquals(names.toString(), 5, names.size());
        int atlantic = names.indexOf(":Eastern,Atlantic");
        assertEquals(names.subList(atlantic, atlantic + 3).toString(), "[:Eastern,Atlantic, Icebreakers, Lynx]");
        int pacific = names.indexOf(":Western,Pacific");
        assertEquals("Rams", names.get(pacific + 1));
    }

    @Test
    public void aHeaderRowShowsItsConferenceAndDivisionAndATeamRowItsNumbers() {
        StandingsItemPresenter presenter = new StandingsItemPresenter(null, null);
        StandingsItemView.ViewModel header = new StandingsItemView.ViewModel();
        presenter.attach(header);
        // The first row filterAndSort returns for Eastern and Atlantic is expected to be that
        // division's header, so the presenter marks the model as a conference row with both names.
        presenter.setPlay(new StandingsProvider(null, null).filterAndSort(standings(), "Eastern", "Atlantic").get(0));
        assertTrue(header.isConference.get());
        assertEquals("Eastern", header.conference.get());
        assertEquals("Atlantic", header.division.get());

        StandingsItemView.ViewModel team = new StandingsItemView.ViewModel();
        presenter.attach(team);
        // Index 2 of the parsed list is Icebreakers; after attach the presenter writes into the
        // new model, not the header's.
        presenter.setPlay(standings().get(2));
        assertFalse(team.isConference.get());
        assertEquals("Icebreakers", team.teamName.get());
        assertEquals("60", team.gamesPlayed.get());
        assertEquals("6", team.overtimeLoss.get());
        assertEquals("82", team.points.get());
    }
}
