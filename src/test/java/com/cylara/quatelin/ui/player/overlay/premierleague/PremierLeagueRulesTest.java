/*
 * Runs the real soccer-overlay providers against feed text held in a map, checking which
 * territorial interval is picked and how box scores are keyed by side. engine() wraps a player
 * stub whose isLive reads the live field. territorial() fills the map and chains an
 * events-timeline provider into a territorial-breakdown provider. The subscribers of both
 * providers answer each load from the map, so no network is used. Each intervalAt call builds a
 * new engine and new providers, but feeds and live keep their values between calls within one
 * test.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cylara.quatelin.configuration.SoccerOverlayConfig;
import com.cylara.quatelin.content.models.overlay.premierleague.TerritorialBreakdown;
import com.cylara.quatelin.ui.player.overlay.PlayerWrapper;
import com.cylara.quatelin.ui.player.overlay.premierleague.providers.EventsTimelineProvider;
import com.cylara.quatelin.ui.player.overlay.premierleague.providers.TeamBoxScoreProvider;
import com.cylara.quatelin.ui.player.overlay.premierleague.providers.TerritorialBreakdownProvider;
import com.google.gson.Gson;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

/** The rules the soccer overlay's feeds and views rest on, over feeds given as text. */
@RunWith(RobolectricTestRunner.class)
public class PremierLeagueRulesTest {
    /**
     * The intervals are told apart by intervalType. Only these three exist, so any minute that
     * maps to another type finds no match.
     */
    private static final String INTERVALS = "{\"territorialIntervals\":[{\"intervalType\":\"Int35\",\"homeThird\":1},"
            + "{\"intervalType\":\"Int45\",\"homeThird\":2},{\"intervalType\":\"Int90\",\"homeThird\":3}]}";

    /**
     * Feed bodies keyed by file name. Each load override looks up the text after the last '/' of
     * the requested URL, so a URL ending in /Territorial.json reads the entry "Territorial.json".
     * A name that isn't in the map loads as null.
     */
    private final Map<String, String> feeds = new HashMap<>();
    /**
     * The stub player reads this on every isLive call, so setting it partway through a test
     * changes what the providers built afterwards see.
     */
    private boolean live;

    private PremierLeagueEngine engine() {
        PlayerWrapper player = new PlayerWrapper() {
            public void start() { }
            public void stop() { }
            public boolean isLive() { return live; }
            public String getGameId() { return "pl-1"; }
            public void setGameStartTime(DateTime gameStartTime) { }
            public DateTime getPlayHead() { return null; }
        };
        // Only the feed base URL is given; every other config field keeps its Gson default.
        SoccerOverlayConfig config = new Gson().fromJson("{\"url\":\"http://feeds\"}", SoccerOverlayConfig.class);
        return new PremierLeagueEngine(player, engine -> null, config);
    }

    private TerritorialBreakdownProvider territorial(String minuteEvent) {
        PremierLeagueEngine engine = engine();
        // The timeline holds just the one event passed in, and that event supplies the period and
        // minute the interval is chosen from.
        feeds.put("MajorEventsTimeline.json", "{\"events\":[" + minuteEvent + "]}");
        feeds.put("Territorial.json", INTERVALS);
        EventsTimelineProvider timeline = new EventsTimelineProvider(engine,
                new EventsTimelineProvider.EventsTimelineSubscriber(new OkHttpClient(), new Gson()) {
                    @Override
                    protected String load(String from) {
                        return feeds.get(from.substring(from.lastIndexOf('/') + 1));
                    }
                });
        // The timeline provider is handed in so the territorial provider can pick its interval
        // from the latest timeline event.
        return new TerritorialBreakdownProvider(engine,
                new TerritorialBreakdownProvider.TerritorialBreakdownSubscriber(new OkHttpClient(), new Gson()) {
                    @Override
                    protected String load(String from) {
                        return feeds.get(from.substring(from.lastIndexOf('/') + 1));
                    }
                }, timeline);
    }

    private String intervalAt(int period, int minute) {
        TerritorialBreakdownProvider provider = territorial("{\"period\":" + period + ",\"minute\":" + minute + "}");
        // Blocks for the first interval the provider emits. A null emission means no interval
        // matched, and it is reported as null.
        TerritorialBreakdown.TerritorialInterval interval = provider.getCurrentInterval().toBlocking().first();
        return interval == null ? null : interval.getIntervalType();
    }

    @Test
    public void theTerritorialIntervalIsTheMatchMinuteRoundedDownToFiveAndCappedByHalf() {
        // The checks run as follows. Period 1, minute 37 rounds down to 35, giving Int35. Period
        // 1, minute 52 is capped at 45 for the first half, giving Int45. Period 2, minute 97
        // rounds to 95 and is capped at 90, giving Int90. Period 0 yields nothing.
        assertEquals("Int35", intervalAt(1, 37));
        assertEquals("Int45", intervalAt(1, 52));
        assertEquals("Int90", intervalAt(2, 97));
        assertNull(intervalAt(0, 0));
    }

    @Test
    public void anUnmatchedIntervalFallsBackToTheFirstOnlyWhileLive() {
        // Period 2, minute 60 maps to a type the feed lacks, so nothing matches while not live.
        // Once live is set, the first interval, Int35, is used instead.
        assertNull(intervalAt(2, 60));
        live = true;
        assertEquals("Int35", intervalAt(2, 60));
    }

    @Test
    public void scoresAndFormationsAreKeyedBySide() {
        PremierLeagueEngine engine = engine();
        TeamBoxScoreProvider provider = new TeamBoxScoreProvider(engine,
                new TeamBoxScoreProvider.TeamBoxScoreSubscriber(new OkHttpClient(), new Gson()) {
                    @Override
                    protected String load(String from) {
                        // Both sides come from a single load. Each row's "ha" value, H or A,
                        // becomes the map key for its goals and for its form.
                        return "{\"scores\":[{\"ha\":\"H\",\"goals\":2,\"form\":\"4-3-3\"},"
                                + "{\"ha\":\"A\",\"goals\":1,\"form\":\"4-4-2\"}]}";
                    }
                });
        Map<String, Integer> score = provider.getScore().toBlocking().first();
        Map<String, String> formation = provider.getFormation().toBlocking().first();
        assertEquals(Integer.valueOf(2), score.get("H"));
        assertEquals(Integer.valueOf(1), score.get("A"));
        assertEquals("4-3-3", formation.get("H"));
        assertEquals("4-4-2", formation.get("A"));
    }
}
