/*
 * Holds one entry of a configuration tree that Gson fills from JSON; each entry may hold child
 * entries under the "items" key. An entry is identified by getCode, which uses the tag and falls
 * back to the name. findAllItemsByGroup uses that code to gather the children of every matching
 * entry. Parcelling is handed to FilterParcelablePlease, both when writing and, through CREATOR,
 * when reading.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Filter implements Parcelable {

    @Expose
    String tag;
    @Expose
    String adCode;
    @Expose
    String name;
    @Expose
    String logoUrl;
    @Expose
    @SerializedName("rsn")
    boolean isRSN;
    @Expose
    @SerializedName("filter-header")
    String filterHeader;
    /**
     * Starts as an empty list so a fresh entry has no children. A parcel round trip can set it to
     * null, as can JSON that holds an explicit null.
     */
    @Expose
    @SerializedName("items")
    List<Filter> filters = new ArrayList<>();

    public Filter() {
    }

    public Filter(Parcel in) {
    }

    /**
     * A non-empty tag wins; otherwise the name is returned, which may be null. For example, tag ""
     * with name "Sports" gives "Sports".
     */
    public String getCode() {
        if (!TextUtils.isEmpty(tag)) {
            return tag;
        }
        return name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public List<Filter> getFilters() {
        return filters;
    }


    /**
     * Never returns null: a null or empty adCode becomes "".
     */
    public String getAdCode() {
        return !TextUtils.isEmpty(this.adCode) ? this.adCode : "";
    }

    /**
     * Builds an empty Filter and lets FilterParcelablePlease fill its fields, so the Parcel
     * constructor is not used on this path.
     */
    public static final Creator<Filter> CREATOR = new Creator<Filter>() {
        @Override
        public Filter createFromParcel(Parcel in) {
            Filter model = new Filter();
            FilterParcelablePlease.readFromParcel(model, in);
            return model;
        }

        @Override
        public Filter[] newArray(int size) {
            return new Filter[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        FilterParcelablePlease.writeToParcel(this, dest, flags);
    }

    @Override
    public String toString() {
        return "Filter{" +
                "tag='" + tag + '\'' +
                ", adCode='" + adCode + '\'' +
                ", name='" + name + '\'' +
                ", logoUrl='" + logoUrl + '\'' +
                ", filterHeader='" + filterHeader + '\'' +
                '}';
    }

    /**
     * Compares the group with each entry's code, ignoring case, and concatenates the children of
     * every match in list order. For example, group "news" matching codes "NEWS" and "News" yields
     * the children of both. A null group returns an empty list. The input list itself must not be
     * null.
     */
    public static List<Filter> findAllItemsByGroup(String group, List<Filter> networkLogoChannelOverrides) {
        List<Filter> allItems = new ArrayList<>();
        for (Filter filter : networkLogoChannelOverrides) {
            if (group != null && group.equalsIgnoreCase(filter.getCode())) {
                allItems.addAll(filter.getFilters());
            }
        }
        return allItems;
    }
}
