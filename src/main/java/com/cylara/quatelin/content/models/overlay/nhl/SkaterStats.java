/*
 * Extends the shared player stat fields with skater counts, all filled by Gson. Goals and assists
 * are each split into EV, PP and SH fields, and the class adds plus-minus, faceoffs won and lost,
 * blocked shots, giveaways and takeaways.
 */
package com.cylara.quatelin.content.models.overlay.nhl;

import com.google.gson.annotations.Expose;

public class SkaterStats extends BasePlayerStats {
    @Expose
    int goalsEV;

    @Expose
    int goalsPP;

    @Expose
    int goalsSH;

    @Expose
    int assistsEV;

    @Expose
    int assistsPP;

    @Expose
    int assistsSH;

    @Expose
    int plusMinus;

    @Expose
    int faceoffsWon;

    @Expose
    int faceoffsLost;

    @Expose
    int blockedShots;

    @Expose
    int giveaways;

    @Expose
    int takeaways;

    /**
     * The parent's toString comes first, so the output shows inherited fields and then every
     * skater field in declaration order.
     */
    public String toString() {
        return "SkaterStats(super=" + super.toString() + ", goalsEV=" + this.goalsEV + ", goalsPP=" + this.goalsPP + ", goalsSH=" + this.goalsSH + ", assistsEV=" + this.assistsEV + ", assistsPP=" + this.assistsPP + ", assistsSH=" + this.assistsSH + ", plusMinus=" + this.plusMinus + ", faceoffsWon=" + this.faceoffsWon + ", faceoffsLost=" + this.faceoffsLost + ", blockedShots=" + this.blockedShots + ", giveaways=" + this.giveaways + ", takeaways=" + this.takeaways + ")";
    }

    /**
     * Getters return values exactly as read from the feed. Nothing here derives a total from the
     * split goal and assist fields.
     */
    public int getPlusMinus() {
        return this.plusMinus;
    }

    public int getFaceoffsWon() {
        return this.faceoffsWon;
    }

    public int getFaceoffsLost() {
        return this.faceoffsLost;
    }

    public int getBlockedShots() {
        return this.blockedShots;
    }

    public int getGiveaways() {
        return this.giveaways;
    }

    public int getTakeaways() {
        return this.takeaways;
    }


}
