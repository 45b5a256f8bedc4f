/*
 * Writes rsn and then display as strings and reads them back in that order. Any field added to
 * RsnWizardDisplay must go into both methods at the same position.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;

@SuppressWarnings("all")
public class RsnWizardDisplayParcelablePlease {

    public static void writeToParcel(RsnWizardDisplay object, Parcel dest, int flags) {
        dest.writeString(object.rsn);
        dest.writeString(object.display);
    }

    public static void readFromParcel(RsnWizardDisplay object, Parcel source) {
        object.rsn = source.readString();
        object.display = source.readString();
    }
}
