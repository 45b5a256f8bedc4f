/*
 * Checks FaceoffLocation's zone test on rink coordinates and how StatsPresenter.count tallies
 * faceoff plays for the home and away team ids given to FaceoffPlays. It runs on plain JUnit, with
 * no Robolectric runner.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cylara.quatelin.content.models.overlay.nhl.PlayByPlay;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The rink's faceoff zones: circles around their dots, the edge inside, mirrored across both axes. */
public class FaceoffZonesTest {

    @Test
    public void aFaceoffCountsInTheZoneWhoseCircleHoldsIt() {
        // These cases put the centre circle's radius at 15: (9,12) lies exactly 15 from the origin
        // (81 + 144 = 225) and counts, while (10,12) lies about 15.6 away and does not.
        assertTrue(FaceoffLocation.CENTER.contains(9, 12));
        assertFalse(FaceoffLocation.CENTER.contains(10, 12));
        assertTrue(FaceoffLocation.BOTTOM_RIGHT.contains(69 + 15, -20));
        assertFalse(FaceoffLocation.TOP_RIGHT.contains(69, -20));
        assertTrue(FaceoffLocation.SM_TOP_LEFT.contains(-23, 24));
        assertFalse(FaceoffLocation.SM_TOP_LEFT.contains(-26, 20));
    }

    @Test
    public void faceoffsCountInTheirZoneForTheTeamThatWonThem() {
        Gson feed = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create();
        List<PlayByPlay> faceoffs = Arrays.asList(feed.fromJson("["
                + "{\"TeamID\":11,\"XCoord\":0,\"YCoord\":0},{\"TeamID\":14,\"XCoord\":3,\"YCoord\":-4},"
                + "{\"TeamID\":11,\"XCoord\":2,\"YCoord\":1},{\"TeamID\":14,\"XCoord\":69,\"YCoord\":-20},"
                + "{\"TeamID\":22,\"XCoord\":0,\"YCoord\":0},{\"TeamID\":11,\"XCoord\":40,\"YCoord\":0}]", PlayByPlay[].class));
        Map<String, FaceoffCount> counts = new HashMap<>();
        // Team 11 wins (0,0) and (2,1), and team 14 wins (3,-4), 5 from the origin, all in CENTER
        // for home 2, away 1; team 14's (69,-20) goes to BOTTOM_RIGHT; team 22 is neither side and
        // (40,0) lies in no circle, so four of six plays count.
        for (FaceoffCount count : StatsPresenter.count(new FaceoffPlays(faceoffs, 11, 14))) {
            counts.put(count.location, count);
        }
        // Every zone is expected in the result, even one with no faceoffs, so the map holds one
        // entry per location.
        assertEquals(FaceoffLocation.ALL.size(), counts.size());
        // Another team's faceoff counts for neither side; one outside every circle counts nowhere.
        assertEquals(2, counts.get(FaceoffLocation.CENTER.name).home);
        assertEquals(1, counts.get(FaceoffLocation.CENTER.name).away);
        assertEquals(1, counts.get(FaceoffLocation.BOTTOM_RIGHT.name).away);
        int total = 0;
        for (FaceoffCount count : counts.values()) total += count.home + count.away;
        assertEquals(4, total);
    }
}
