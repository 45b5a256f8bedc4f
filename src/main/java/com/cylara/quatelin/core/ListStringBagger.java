package com.cylara.quatelin.core;

import android.os.Parcel;

import java.util.List;

/**
 * Parcels a list of strings for the ParcelablePlease helpers. A null list reads back as null;
 * read gives an ArrayList, as Parcel.createStringArrayList does.
 */
public class ListStringBagger {

    public void write(List<String> value, Parcel out, int flags) {
        out.writeStringList(value);
    }

    public List<String> read(Parcel in) {
        return in.createStringArrayList();
    }
}
