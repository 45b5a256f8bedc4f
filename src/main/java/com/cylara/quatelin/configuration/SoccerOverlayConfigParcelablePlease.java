/*
 * Writes the seven fields of a SoccerOverlayConfig to a Parcel and reads them back. The order
 * starts with league rather than following the class's declaration order, and both methods must
 * agree on it.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;

@SuppressWarnings("all")
public class SoccerOverlayConfigParcelablePlease {

    public static void writeToParcel(SoccerOverlayConfig object, Parcel dest, int flags) {
        dest.writeString(object.league);
        // The enabled flag is one byte, 1 for true and 0 for false; any other byte reads back as
        // false.
        dest.writeByte(object.enabled ? (byte) 1 : (byte) 0);
        dest.writeString(object.url);
        dest.writeString(object.teamImagesUrl);
        dest.writeString(object.playerImagesUrl);
        dest.writeString(object.formationImagesUrl);
        dest.writeString(object.seasonAppearancesText);
    }

    public static void readFromParcel(SoccerOverlayConfig object, Parcel source) {
        object.league = source.readString();
        object.enabled = (source.readByte() == 1);
        object.url = source.readString();
        object.teamImagesUrl = source.readString();
        object.playerImagesUrl = source.readString();
        object.formationImagesUrl = source.readString();
        object.seasonAppearancesText = source.readString();
    }
}
