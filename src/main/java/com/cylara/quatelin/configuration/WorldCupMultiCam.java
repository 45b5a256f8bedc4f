package com.cylara.quatelin.configuration;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A brand's "worldCupMultiCam" object, handed to the multicam overlays. It is parceled with its
 * brand; no caller reads its fields yet.
 */
public class WorldCupMultiCam implements Parcelable {

    public static final Creator<WorldCupMultiCam> CREATOR = new Creator<WorldCupMultiCam>() {
        @Override
        public WorldCupMultiCam createFromParcel(Parcel in) {
            return new WorldCupMultiCam();
        }

        @Override
        public WorldCupMultiCam[] newArray(int size) {
            return new WorldCupMultiCam[size];
        }
    };

    public WorldCupMultiCam() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
