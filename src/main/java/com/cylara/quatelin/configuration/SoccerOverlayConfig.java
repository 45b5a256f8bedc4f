/*
 * Settings for a soccer overlay: an enabled flag, a league, a base url, image URLs for teams,
 * players and formations, and a season appearances text. Gson reads it from JSON and it crosses
 * Parcels through SoccerOverlayConfigParcelablePlease; the class itself exposes only getters.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

@AutoGson
@AutoParcel
public class SoccerOverlayConfig implements Parcelable {

    /**
     * A primitive, so an instance built by the no-argument constructor starts out false.
     */
    @Expose boolean enabled;

    @Expose String url;

    @Expose String league;

    @Expose String teamImagesUrl;

    @Expose String playerImagesUrl;

    @Expose String formationImagesUrl;

    @Expose String seasonAppearancesText;


    public SoccerOverlayConfig() {
    }

    public static final Creator<SoccerOverlayConfig> CREATOR = new Creator<SoccerOverlayConfig>() {
        @Override
        public SoccerOverlayConfig createFromParcel(Parcel in) {
            // The helper fills the fresh instance in place. It reads league first, not enabled, so
            // the field order in this class is not the order in the parcel.
            SoccerOverlayConfig config = new SoccerOverlayConfig();
            SoccerOverlayConfigParcelablePlease.readFromParcel(config, in);
            return config;
        }

        @Override
        public SoccerOverlayConfig[] newArray(int size) {
            return new SoccerOverlayConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SoccerOverlayConfigParcelablePlease.writeToParcel(this, dest, flags);
    }


    public String getLeague() {
        return league;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getUrl() {
        return url;
    }

    public String getTeamImagesUrl() {
        return teamImagesUrl;
    }

    public String getPlayerImagesUrl() {
        return playerImagesUrl;
    }

    public String getFormationImagesUrl() {
        return formationImagesUrl;
    }

    public String getSeasonAppearancesText() {
        return seasonAppearancesText;
    }
}
