/*
 * Plain mutable holder, with no validation, for one set of Olympic filter choices. It has three
 * flags that start false and a DigitalToTvView.Type that starts as BOTH. These are the values
 * SportsFiltersDA returns when nothing has been stored.
 */
package com.cylara.quatelin.data.local.db;

import com.cylara.quatelin.ui.views.DigitalToTvView;

public class OlympicFilterOptions {

    private boolean mMustSee;
    private boolean mTeamUSA;
    private boolean mMedal;
    private DigitalToTvView.Type mDigitToTv = DigitalToTvView.Type.BOTH;

    public boolean isMustSee() {
        return mMustSee;
    }

    public void setMustSee(boolean mustSee) {
        mMustSee = mustSee;
    }

    public boolean isTeamUSA() {
        return mTeamUSA;
    }

    public void setTeamUSA(boolean teamUSA) {
        mTeamUSA = teamUSA;
    }

    public boolean isMedal() {
        return mMedal;
    }

    public void setMedal(boolean medal) {
        mMedal = medal;
    }

    public DigitalToTvView.Type getDigitalToTvType() {
        return mDigitToTv;
    }

    public void setDigitToTvType(DigitalToTvView.Type digitToTv) {
        mDigitToTv = digitToTv;
    }
}
