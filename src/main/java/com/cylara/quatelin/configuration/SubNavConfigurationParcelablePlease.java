/*
 * Writes every SubNavConfiguration field to a Parcel and reads them back in the same order. The
 * list and the map go through bagger helpers, and the nullable Booleans use a presence byte.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;

import com.cylara.quatelin.core.ListStringBagger;
import com.cylara.quatelin.core.MapCalReplyCountryBagger;

@SuppressWarnings("all")
public class SubNavConfigurationParcelablePlease {

    public static void writeToParcel(SubNavConfiguration object, Parcel dest, int flags) {
        dest.writeString(object.displayName);
        dest.writeString(object.feedUrl);
        dest.writeString(object.layout);
        // A presence byte comes first, followed by a value byte only when the field is set: null
        // writes [0], TRUE writes [1, 1] and FALSE writes [1, 0].
        dest.writeByte((byte) (object.filtersEnabled != null ? 1 : 0));
        if (object.filtersEnabled != null) {
            dest.writeByte(object.filtersEnabled ? (byte) 1 : (byte) 0);
        }
        dest.writeByte((byte) (object.dateGroupingDisabled == null ? 0 : 1));
        if (object.dateGroupingDisabled != null) {
            dest.writeByte(object.dateGroupingDisabled ? (byte) 1 : (byte) 0);
        }
        dest.writeString(object.calreplyRedirectBaseUrl);
        new MapCalReplyCountryBagger().write(object.calReplyCountryExtras, dest, flags);
        dest.writeInt(object.placement);
        new ListStringBagger().write(object.excludedFilters, dest, flags);
        dest.writeString(object.id);
    }

    public static void readFromParcel(SubNavConfiguration object, Parcel source) {
        object.displayName = source.readString();
        object.feedUrl = source.readString();
        object.layout = source.readString();
        // Mirrors that encoding. The value byte is read only when the presence byte is 1, so a
        // null survives the round trip instead of turning into false.
        object.filtersEnabled = (source.readByte() == 1) ? (source.readByte() == 1) : null;
        object.dateGroupingDisabled = (source.readByte() == 1) ? (source.readByte() == 1) : null;
        object.calreplyRedirectBaseUrl = source.readString();
        object.calReplyCountryExtras = new MapCalReplyCountryBagger().read(source);
        object.placement = source.readInt();
        object.excludedFilters = new ListStringBagger().read(source);
        object.id = source.readString();
    }
}
