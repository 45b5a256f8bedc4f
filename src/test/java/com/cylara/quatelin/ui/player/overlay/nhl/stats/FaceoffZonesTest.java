package com.cylara.quatelin.ui.player.overlay.nhl.stats;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The rink's faceoff zones: circles around their dots, the edge inside, mirrored across both axes. */
public class FaceoffZonesTest {

    @Test
    public void aFaceoffCountsInTheZoneWhoseCircleHoldsIt() {
        assertTrue(FaceoffLocation.CENTER.contains(9, 12));
        assertFalse(FaceoffLocation.CENTER.contains(10, 12));
        assertTrue(FaceoffLocation.BOTTOM_RIGHT.contains(69 + 15, -20));
        assertFalse(FaceoffLocation.TOP_RIGHT.contains(69, -20));
        assertTrue(FaceoffLocation.SM_TOP_LEFT.contains(-23, 24));
        assertFalse(FaceoffLocation.SM_TOP_LEFT.contains(-26, 20));
    }
}
