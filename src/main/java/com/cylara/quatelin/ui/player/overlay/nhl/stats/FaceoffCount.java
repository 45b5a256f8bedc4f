/*
 * Holds faceoff tallies for the home and away sides at one named location; all fields are public
 * and mutable, and toString prints all three.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.stats;

class FaceoffCount {
    public String location;
    public int home, away;

    public FaceoffCount(String location, int home, int away) {
        this.location = location;
        this.home = home;
        this.away = away;
    }

    @Override
    public String toString() {
        return "FaceoffCount(location=" + this.location + ", home=" + this.home + ", away=" + this.away + ")";
    }
}
