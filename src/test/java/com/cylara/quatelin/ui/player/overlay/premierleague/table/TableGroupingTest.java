/*
 * Checks TablePresenter.buildTable, which turns feed standings into table rows. Each group name
 * yields a header row, in the order groups first appear in the feed, followed by that group's
 * teams sorted by position. Team rows also carry an image URL built from the given base and a goal
 * difference. Standings with no group name produce team rows only.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cylara.quatelin.content.models.overlay.premierleague.TeamInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The table's rows: each named group led by its header, its teams by position. */
@RunWith(RobolectricTestRunner.class)
public class TableGroupingTest {

    @Test
    public void groupsKeepTheirFeedOrderAndTheirTeamsArePutInPositionOrder() {
        // Group A comes first and its teams arrive out of position order. Group B sits between
        // them in the feed, yet must still follow all of Group A.
        List<TeamInfo.Standing> standings = new Gson().fromJson("["
                + "{\"group\":\"Group A\",\"teamId\":2,\"teamName\":\"Second\",\"position\":2,\"goalsFor\":3,\"goalsAgainst\":5},"
                + "{\"group\":\"Group B\",\"teamId\":3,\"teamName\":\"Third\",\"position\":1},"
                + "{\"group\":\"Group A\",\"teamId\":1,\"teamName\":\"First\",\"position\":1}]",
                new TypeToken<List<TeamInfo.Standing>>() { }.getType());

        List<TableViewModel> rows = TablePresenter.buildTable(standings, "http://img/");

        // 2 headers plus 3 teams make 5 rows: A header, First, Second, B header, Third.
        assertEquals(5, rows.size());
        assertTrue(rows.get(0).isHeader());
        assertEquals("Group A", rows.get(0).getGroupName());
        assertEquals("First", rows.get(1).getTeamName());
        assertEquals("http://img/1.png", rows.get(1).getTeamImageUrl());
        assertEquals("Second", rows.get(2).getTeamName());
        // goalsFor 3 minus goalsAgainst 5 gives -2.
        assertEquals(-2, rows.get(2).getGoalsDiff());
        assertEquals("Group B", rows.get(3).getGroupName());
        assertFalse(rows.get(4).isHeader());
    }

    @Test
    public void aTableWithoutGroupNamesHasNoHeaderRows() {
        // The standing has no group field and the image base is null; the row must still be built,
        // with no header.
        List<TeamInfo.Standing> standings = new Gson().fromJson("[{\"teamName\":\"Only\",\"position\":1}]",
                new TypeToken<List<TeamInfo.Standing>>() { }.getType());
        List<TableViewModel> rows = TablePresenter.buildTable(standings, null);
        assertEquals(1, rows.size());
        assertFalse(rows.get(0).isHeader());
    }
}
