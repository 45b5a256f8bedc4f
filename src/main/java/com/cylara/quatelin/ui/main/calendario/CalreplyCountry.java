package com.cylara.quatelin.ui.main.calendario;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Value of a sub-nav's "calreplyCountryExtras" map, keyed by country. It is parceled with its
 * sub-nav entry; no caller reads its fields yet.
 */
public class CalreplyCountry implements Parcelable {

    public static final Creator<CalreplyCountry> CREATOR = new Creator<CalreplyCountry>() {
        @Override
        public CalreplyCountry createFromParcel(Parcel in) {
            return new CalreplyCountry();
        }

        @Override
        public CalreplyCountry[] newArray(int size) {
            return new CalreplyCountry[size];
        }
    };

    public CalreplyCountry() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
