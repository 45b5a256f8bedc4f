/*
 * Defines nine fixed circular zones on a grid centred on 0,0 (five with radius 15, four with
 * radius 5) and tests whether a point falls inside a zone.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.stats;

import java.util.Arrays;
import java.util.List;

class FaceoffLocation {

    public static final FaceoffLocation CENTER = new FaceoffLocation("center", 0, 0, 15);
    public static final FaceoffLocation TOP_LEFT = new FaceoffLocation("topLeft", -69, 20, 15);
    public static final FaceoffLocation TOP_RIGHT = new FaceoffLocation("topRight", 69, 20, 15);
    public static final FaceoffLocation BOTTOM_LEFT = new FaceoffLocation("bottomLeft", -69, -20, 15);
    public static final FaceoffLocation BOTTOM_RIGHT = new FaceoffLocation("bottomRight", 69, -20, 15);

    public static final FaceoffLocation SM_TOP_LEFT = new FaceoffLocation("smTopLeft", -20, 20, 5);
    public static final FaceoffLocation SM_TOP_RIGHT = new FaceoffLocation("smTopRight", 20, 20, 5);
    public static final FaceoffLocation SM_BOTTOM_LEFT = new FaceoffLocation("smBottomLeft", -20, -20, 5);
    public static final FaceoffLocation SM_BOTTOM_RIGHT = new FaceoffLocation("smBottomRight", 20, -20, 5);

    /**
     * This is a fixed-size list from Arrays.asList: add and remove throw, but set works.
     */
    public static final List<FaceoffLocation> ALL = Arrays.asList(
            FaceoffLocation.CENTER,
            TOP_LEFT, TOP_RIGHT,
            BOTTOM_LEFT, BOTTOM_RIGHT,
            SM_TOP_LEFT, SM_TOP_RIGHT,
            SM_BOTTOM_LEFT, SM_BOTTOM_RIGHT);

    public String name;
    public int x, y, radius;

    public FaceoffLocation(String name, int x, int y, int radius) {
        this.name = name;
        this.x = x;
        this.y = y;
        this.radius = radius;
    }

    /**
     * Squares are taken in double, so integer inputs cannot overflow, and a point on the edge
     * counts as inside. For TOP_LEFT, the point (-60, 28) gives 81 + 64 = 145 <= 225, so it is
     * inside; the point (-50, 20) gives 361 > 225, so it is not.
     */
    public boolean contains(int x, int y) {
        return Math.pow((x - this.x), 2) + Math.pow((y - this.y), 2) <= Math.pow(radius, 2);
    }
}
