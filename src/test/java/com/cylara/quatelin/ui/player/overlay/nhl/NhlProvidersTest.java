/*
 * Checks the hockey overlay's data providers against feeds handed in as JSON text instead of
 * fetched ones. Each provider is built over an NhlEngine whose stub PlayerWrapper reports game
 * 2001 and the play head held in the playHead field, and over a subscriber whose load override
 * returns the given text whatever address it is asked for. Every test reads the provider's
 * observable with toBlocking().first(), so the first value it emits is what gets asserted. The
 * stub returns playHead's current value on each call, so the play-by-play tests set it before they
 * ask for plays.
 */
package com.cylara.quatelin.ui.player.overlay.nhl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import com.cylara.quatelin.configuration.NhlConfig;
import com.cylara.quatelin.content.models.overlay.nhl.PlayByPlay;
import com.cylara.quatelin.content.models.overlay.nhl.Player;
import com.cylara.quatelin.content.models.overlay.nhl.Scoreboard;
import com.cylara.quatelin.ui.player.overlay.PlayerWrapper;
import com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightItemPresenter;
import com.cylara.quatelin.ui.player.overlay.nhl.providers.BoxscoreProvider;
import com.cylara.quatelin.ui.player.overlay.nhl.providers.PlayByPlayFullProvider;
import com.cylara.quatelin.ui.player.overlay.nhl.providers.RosterProvider;
import com.cylara.quatelin.ui.player.overlay.nhl.providers.ScoreboardProvider;
import com.cylara.quatelin.ui.player.overlay.nhl.providers.SeasonStatsProvider;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import okhttp3.OkHttpClient;

/** The rules the hockey overlay's providers rest on, over feeds given as text. */
@RunWith(RobolectricTestRunner.class)
public class NhlProvidersTest {
    /** The feeds' keys are title case ("EventType"), as the subscribers' "TitleCasePolicy" Gson reads them. */
    private static final Gson TITLE_CASE = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create();

    /**
     * Play head the stub player reports; a fresh test instance starts with null, and only the
     * play-by-play tests set it.
     */
    private DateTime playHead;

    /**
     * Builds a new engine for each provider: the anonymous PlayerWrapper ties it to game 2001,
     * never live, and its start, stop and setGameStartTime do nothing.
     */
    private NhlEngine engine() {
        PlayerWrapper player = new PlayerWrapper() {
            public void start() { }
            public void stop() { }
            public boolean isLive() { return false; }
            public String getGameId() { return "2001"; }
            public void setGameStartTime(DateTime gameStartTime) { }
            public DateTime getPlayHead() { return playHead; }
        };
        // Only the overlay config URL is set; the load overrides below ignore the address they
        // get, so the host is never reached.
        NhlConfig config = new Gson().fromJson("{\"getOverlayConfigURL\":\"http://feeds\"}", NhlConfig.class);
        return new NhlEngine(player, engine -> null, config);
    }

    /**
     * Builds one play-by-play event in the feed's title-case keys, e.g. play(2, "Shot", 1,
     * "05:10", t) gives
     * {"EventID":2,"EventType":"Shot","Period":1,"GameClock":"05:10","EventTime":t}.
     */
    private static String play(int id, String type, int period, String clock, String time) {
        return "{\"EventID\":" + id + ",\"EventType\":\"" + type + "\",\"Period\":" + period
                + ",\"GameClock\":\"" + clock + "\",\"EventTime\":\"" + time + "\"}";
    }

    /**
     * Adds a TeamID by rewriting the opening brace, giving {"TeamID":11,"EventID":...; this relies
     * on the five-argument form's text holding only that one brace.
     */
    private static String play(int id, String type, int teamId, int period, String clock, String time) {
        return play(id, type, period, clock, time).replace("{", "{\"TeamID\":" + teamId + ",");
    }

    /**
     * Wraps the feed text in a PlayByPlayFullProvider whose subscriber reads TITLE_CASE keys and
     * whose load hands the text back unchanged.
     */
    private PlayByPlayFullProvider provider(String feed) {
        return new PlayByPlayFullProvider(engine(),
                new PlayByPlayFullProvider.PlayByPlaySubscriber(new OkHttpClient(), TITLE_CASE) {
                    @Override
                    protected String load(String from) {
                        return feed;
                    }
                });
    }

    /**
     * The first list of plays the provider emits when getPlays is given false.
     */
    private List<PlayByPlay> plays(String feed) {
        return provider(feed).getPlays(false).toBlocking().first();
    }

    @Test
    public void playsAreSortedByPeriodAndClockAndCutAtThePlayHead() {
        // With the play head at 19:40, event 4 (19:45) lies after it and is expected to be
        // dropped; the other three come back by period, then clock: 1 (P1 00:00), 2 (P1 05:10), 3
        // (P2 02:00), although the feed lists 3 first.
        playHead = DateTime.parse("2026-12-16T19:40:00");
        List<PlayByPlay> plays = plays("[" + play(3, "Hit", 2, "02:00", "2026-12-16 19:35:00") + ","
                + play(1, "Faceoff", 1, "00:00", "2026-12-16 19:00:00") + ","
                + play(2, "Shot", 1, "05:10", "2026-12-16 19:08:00") + ","
                + play(4, "Goal", 2, "09:00", "2026-12-16 19:45:00") + "]");
        assertEquals(3, plays.size());
        assertEquals(1, plays.get(0).getEventId());
        assertEquals(2, plays.get(1).getEventId());
        assertEquals(3, plays.get(2).getEventId());
    }

    @Test
    public void theFirstShotOrGoalOfPeriodFiveStartsTheShootout() {
        // The play head is late enough that all three events are kept; the expected flags mark
        // only the first shot of period five, not the period-four goal and not the later
        // period-five goal.
        playHead = DateTime.parse("2026-12-16T23:00:00");
        List<PlayByPlay> plays = plays("[" + play(1, "Goal", 4, "01:00", "2026-12-16 21:00:00") + ","
                + play(2, "Shot", 5, "00:00", "2026-12-16 21:10:00") + ","
                + play(3, "Goal", 5, "00:00", "2026-12-16 21:11:00") + "]");
        assertFalse(plays.get(0).isShootoutEvent);
        assertTrue(plays.get(1).isShootoutEvent);
        assertFalse(plays.get(2).isShootoutEvent);
    }

    @Test
    public void periodFiveIsNamedTheShootoutOutsideThePlayoffsAndTheSecondOvertimeInThem() {
        // The same period number gets two names, chosen by the second argument alone.
        assertEquals("SO", HighlightItemPresenter.periodName(5, false));
        assertEquals("OT2", HighlightItemPresenter.periodName(5, true));
    }

    @Test
    public void aShootoutDecidedBeforeItsLastRoundGivesItsWinnerAGoal() {
        // Goals in periods 1 and 2 leave teams 11 and 14 at 1-1; in period five team 11 goes goal,
        // miss, goal and team 14 misses twice. The expected pair is 2 for team 11, passed first to
        // getGoals, and 1 for team 14, so first follows the first team id.
        playHead = DateTime.parse("2026-12-16T23:00:00");
        // Tied 1-1, then home scores twice in three attempts and away misses twice: away can no
        // longer catch up.
        Pair<Integer, Integer> goals = provider("[" + play(1, "Goal", 11, 1, "05:00", "2026-12-16 19:10:00") + ","
                + play(2, "Goal", 14, 2, "05:00", "2026-12-16 19:50:00") + ","
                + play(3, "Goal", 11, 5, "00:00", "2026-12-16 21:10:00") + ","
                + play(4, "Shot", 14, 5, "00:00", "2026-12-16 21:11:00") + ","
                + play(5, "Shot", 11, 5, "00:00", "2026-12-16 21:12:00") + ","
                + play(6, "Shot", 14, 5, "00:00", "2026-12-16 21:13:00") + ","
                + play(7, "Goal", 11, 5, "00:00", "2026-12-16 21:14:00") + "]")
                .getGoals(false, 11, 14).toBlocking().first();
        assertEquals(2, (int) goals.first);
        assertEquals(1, (int) goals.second);
    }

    @Test
    public void theRosterIsFilteredBySide() {
        RosterProvider provider = new RosterProvider(engine(),
                new RosterProvider.RosterSubscriber(new OkHttpClient(), TITLE_CASE) {
                    @Override
                    protected String load(String from) {
                        // Three players, two of them Home; the Home list keeps feed order, so
                        // index 1 is player 3, and getPlayer(2) finds the Away player by id
                        // whatever his side.
                        return "[{\"PlayerID\":1,\"HomeOrAway\":\"Home\"},{\"PlayerID\":2,\"HomeOrAway\":\"Away\"},"
                                + "{\"PlayerID\":3,\"HomeOrAway\":\"Home\"}]";
                    }
                });
        List<Player> home = provider.getPlayers("Home").toBlocking().first();
        assertEquals(2, home.size());
        assertEquals(3, home.get(1).getPlayerId());
        assertEquals(2, provider.getPlayer(2).toBlocking().first().getPlayerId());
    }

    @Test
    public void theScoreboardIsTheCurrentGames() {
        ScoreboardProvider provider = new ScoreboardProvider(engine(),
                new ScoreboardProvider.ScoreboardSubscriber(new OkHttpClient(), TITLE_CASE) {
                    @Override
                    protected String load(String from) {
                        // Of three games the expected scoreboard is 2001, the id the stub player
                        // reports.
                        return "[{\"GameID\":2000},{\"GameID\":2001},{\"GameID\":2002}]";
                    }
                });
        Scoreboard scoreboard = provider.getScoreboard().toBlocking().first();
        assertEquals(2001, scoreboard.getGameId());
    }

    @Test
    public void seasonStatsAreFilteredByPlayerAndGameTypeAndByTeam() {
        SeasonStatsProvider provider = new SeasonStatsProvider(engine(),
                new SeasonStatsProvider.SeasonStatsSubscriber(new OkHttpClient(), TITLE_CASE) {
                    @Override
                    protected String load(String from) {
                        // Player 7 has two lines, one marked Playoff with 2 goals and one with no
                        // game type and 30; player 8's 5 must match neither query, and team 14's
                        // 178 must be picked over team 11's 201.
                        return "{\"SkaterStats\":[{\"PlayerID\":7,\"GameType\":\"Playoff\",\"Goals\":2},"
                                + "{\"PlayerID\":8,\"Goals\":5},{\"PlayerID\":7,\"Goals\":30}],"
                                + "\"TeamStats\":[{\"TeamID\":11,\"Goals\":201},{\"TeamID\":14,\"Goals\":178}]}";
                    }
                });
        // A line with no game type is the regular season's.
        assertEquals(30, provider.getSkaterStats(7, "Regular").toBlocking().first().getGoals());
        assertEquals(2, provider.getSkaterStats(7, "Playoff").toBlocking().first().getGoals());
        assertEquals(178, provider.getTeamStats(14).toBlocking().first().getGoals());
    }

    @Test
    public void boxScoreStatsAreFilteredByPlayerAndSummedOverTheSidesPeriods() {
        BoxscoreProvider provider = new BoxscoreProvider(engine(),
                new BoxscoreProvider.BoxscoreSubscriber(new OkHttpClient(), TITLE_CASE) {
                    @Override
                    protected String load(String from) {
                        // Home's team lines for periods 1 and 2 sum 3 + 4 = 7 takeaways, with
                        // Away's period-1 line (5) left out; no team line has Goals, so Away's sum
                        // is expected to be 0.
                        return "{\"SkaterStats\":[{\"PlayerID\":7,\"Goals\":1},{\"PlayerID\":8,\"Goals\":2}],"
                                + "\"GoalieStats\":[{\"PlayerID\":31,\"Saves\":12}],"
                                + "\"TeamStats\":[{\"HomeOrAway\":\"Home\",\"Period\":1,\"Takeaways\":3},"
                                + "{\"HomeOrAway\":\"Away\",\"Period\":1,\"Takeaways\":5},"
                                + "{\"HomeOrAway\":\"Home\",\"Period\":2,\"Takeaways\":4}]}";
                    }
                });
        assertEquals(2, provider.getSkaterStats(8).toBlocking().first().getGoals());
        assertEquals(12, provider.getGoalieStats(31).toBlocking().first().getSaves());
        assertEquals(7, (int) provider.getTeamStat("Home", "Takeaways").toBlocking().first());
        assertEquals(0, (int) provider.getTeamStat("Away", "Goals").toBlocking().first());
    }
}
