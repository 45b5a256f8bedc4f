/*
 * Checks the static helpers behind the player card and roster row: PlayerCardItemPresenter.value
 * turns a row kind and a skater's or goalie's stats into the text shown, and
 * PlayerStatsItemPresenter.age gives whole years between a birth date and a given day. Stats are
 * read from title-case JSON by FEED.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cylara.quatelin.content.models.overlay.nhl.GoalieStats;
import com.cylara.quatelin.content.models.overlay.nhl.SkaterStats;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The player card's and roster row's values, worked out from a player's stats. */
@RunWith(RobolectricTestRunner.class)
public class PlayerCardRulesTest {
    private static final Gson FEED = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create();

    @Test
    public void aSkatersRowsAreWorkedOutFromHisStatsAndAGoaliesFromHis() {
        SkaterStats skater = FEED.fromJson("{\"GamesPlayed\":60,\"Goals\":24,\"Shots\":160,\"Takeaways\":41,"
                + "\"Giveaways\":30,\"FaceoffsWon\":610,\"FaceoffsLost\":390}", SkaterStats.class);
        // 24 goals on 160 shots is 15.0 percent; takeaways minus giveaways is 41 - 30 = 11; 610 of
        // 610 + 390 = 1000 faceoffs won is 61.0, each percentage with one decimal.
        assertEquals("15.0", PlayerCardItemPresenter.value(PlayerCardItemView.ViewModel.SHOOTING_PCT, skater));
        assertEquals("11", PlayerCardItemPresenter.value(PlayerCardItemView.ViewModel.TAKEAWAY_GIVEAWAY, skater));
        assertEquals("61.0", PlayerCardItemPresenter.value(PlayerCardItemView.ViewModel.FACE_OFF_PCT, skater));
        // A row of the other position's card has no value.
        assertNull(PlayerCardItemPresenter.value(PlayerCardItemView.ViewModel.SAVE_PCT, skater));

        GoalieStats goalie = FEED.fromJson("{\"GamesPlayed\":40,\"GoalsAgainst\":100,\"SavePercentage\":0.9204}",
                GoalieStats.class);
        // 100 goals against over 40 games gives 2.50 with two decimals; 0.9204 is shown to three
        // places as 0.920; with zero games played the expected average is null.
        assertEquals("2.50", PlayerCardItemPresenter.value(PlayerCardItemView.ViewModel.GOALS_AGAINST_AVERAGE, goalie));
        assertEquals("0.920", PlayerCardItemPresenter.value(PlayerCardItemView.ViewModel.SAVE_PCT, goalie));
        assertNull(PlayerCardItemPresenter.value(PlayerCardItemView.ViewModel.GOALS_AGAINST_AVERAGE,
                FEED.fromJson("{\"GamesPlayed\":0}", GoalieStats.class)));
    }

    @Test
    public void aPlayersAgeIsInWholeYearsAndUnknownWithoutABirthDate() {
        // One day short of the 28th birthday gives 27, the birthday itself gives 28, and a null
        // birth date gives 0.
        assertEquals(27, PlayerStatsItemPresenter.age("1998-12-17", LocalDate.parse("2026-12-16")));
        assertEquals(28, PlayerStatsItemPresenter.age("1998-12-16", LocalDate.parse("2026-12-16")));
        assertEquals(0, PlayerStatsItemPresenter.age(null, LocalDate.parse("2026-12-16")));
    }
}
