package com.cylara.quatelin.core;

import android.os.Parcel;

import com.cylara.quatelin.ui.main.calendario.CalreplyCountry;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Parcels a map of country code to CalreplyCountry for the ParcelablePlease helpers: the size
 * (-1 for null), then each key and value in iteration order. read keeps that order.
 */
public class MapCalReplyCountryBagger {

    public void write(Map<String, CalreplyCountry> value, Parcel out, int flags) {
        if (value == null) {
            out.writeInt(-1);
            return;
        }
        out.writeInt(value.size());
        for (Map.Entry<String, CalreplyCountry> entry : value.entrySet()) {
            out.writeString(entry.getKey());
            out.writeParcelable(entry.getValue(), flags);
        }
    }

    public Map<String, CalreplyCountry> read(Parcel in) {
        int size = in.readInt();
        if (size < 0) {
            return null;
        }
        Map<String, CalreplyCountry> map = new LinkedHashMap<>();
        for (int i = 0; i < size; i++) {
            String key = in.readString();
            CalreplyCountry country = in.readParcelable(CalreplyCountry.class.getClassLoader());
            map.put(key, country);
        }
        return map;
    }
}
