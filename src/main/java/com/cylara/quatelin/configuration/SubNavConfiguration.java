/*
 * Describes one sub-navigation entry: display name, feed URL, layout, id, placement, filter
 * options and calendar extras. Gson maps it from hyphenated JSON keys, and
 * SubNavConfigurationParcelablePlease carries it across Parcels. Static helpers find an entry by
 * id in a list. Instance checks test whether the entry's layout, or the fixed layout tied to its
 * id, matches a given name, using the strings held in Id and Layout.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cylara.quatelin.ui.main.calendario.CalreplyCountry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@AutoGson
@AutoParcel @SuppressWarnings("unused")
public class SubNavConfiguration implements Parcelable {

    /**
     * Returns the index of the first entry whose id equals id, ignoring case, or 0 when none
     * matches, so a miss looks the same as a hit at the first position. For example, ids
     * [featured, live-upcoming] searched for replays give 0. Entries with a null id are skipped.
     */
    public static int findPositionByID(List<SubNavConfiguration> subnavigation ,String id){
        int position = 0;
        for(SubNavConfiguration config : subnavigation){
           if(config.getId() != null && config.getId().equalsIgnoreCase(id)){
                // This class does not override equals, so indexOf finds this same object and
                // returns the loop's current position.
                position = subnavigation.indexOf(config);
                break;
            }
        }
        return position;
    }

    /**
     * Uses the same case-insensitive id match as findPositionByID but returns the entry itself. It
     * returns null when nothing matches or the list is empty.
     */
    public static SubNavConfiguration findSubNavById(String id, List<SubNavConfiguration> configuration){
        for(SubNavConfiguration subnav : configuration){
            if(subnav.getId() != null && subnav.getId().equalsIgnoreCase(id)){
                return subnav;
            }
        }
        return null;
    }

    /**
     * Id values that the lookups above and fallbackLayouts compare against an entry's id.
     */
    public static class Id {
        public static final String FEATURED = "featured";
        public static final String LIVE = "live-upcoming";
        public static final String REPLAYS = "replays";
        public static final String HIGHLIGHTS = "highlights";
        public static final String CALENDARIO = "calendario";
        public static final String NEWS_FEED = "news-feed";
    }
    /**
     * Layout names the layout field can hold; isLayout compares them without regard to case.
     */
    public static class Layout {
        public static final String WEBVIEW = "webview";
        public static final String WEBVIEW_EXTERNAL = "webview_external";
        public static final String WEBVIEW_BRIDGE = "webview-bridge";
        public static final String FEATURED = "featured";
        public static final String LIVE = "live";
        public static final String REPLAYS = "replays";
        public static final String HIGHLIGHTS = "highlights";
        public static final String NEWS_FEED = "news-feed-view";
        public static final String FEATURED_BUBBLE = "featured-bubble-view";
        public static final String LIVE_BUBBLE = "live-bubble-view";
        public static final String REPLAYS_BUBBLE = "replays-bubble-view";
        public static final String HIGHLIGHTS_BUBBLE = "highlights-bubble-view";
        public static final String CALENDARIO_BUBBLE = "calendario-bubble-view";
    }

    @Expose @SerializedName("display-name") String displayName;
    @Expose @SerializedName("feed-url") String feedUrl;
    @Expose String layout;
    /**
     * Boxed, so a key missing from the JSON stays null, which the parcel helper encodes apart from
     * true and false.
     */
    @Expose @SerializedName("filters-enabled") Boolean filtersEnabled;
    @Expose @SerializedName("placement") int placement;
    @Expose @SerializedName("excluded-filters") List<String> excludedFilters = new ArrayList<>();
    @Expose String id;
    @Expose @SerializedName("calreplyCountryExtras") Map<String, CalreplyCountry> calReplyCountryExtras;
    @Expose @SerializedName("dateGrouping-disabled") Boolean dateGroupingDisabled;
    @Expose String calreplyRedirectBaseUrl;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getFeedUrl() {
        return feedUrl;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public int getPlacement() {
        return placement;
    }

    public SubNavConfiguration() {
    }

    public static final Creator<SubNavConfiguration> CREATOR = new Creator<SubNavConfiguration>() {
        @Override
        public SubNavConfiguration createFromParcel(Parcel in) {
            SubNavConfiguration configuration = new SubNavConfiguration();
            SubNavConfigurationParcelablePlease.readFromParcel(configuration, in);
            return configuration;
        }

        @Override
        public SubNavConfiguration[] newArray(int size) {
            return new SubNavConfiguration[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SubNavConfigurationParcelablePlease.writeToParcel(this, dest, flags);
    }

    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Case-insensitive: a layout of WEBVIEW matches Layout.WEBVIEW. A null layout never matches.
     */
    public boolean isLayout(String layoutName) {
        if (layout != null) {
            return layout.equalsIgnoreCase(layoutName);
        }
        return false;
    }


    /**
     * Fixed id-to-layout pairs for four of the Id values. CALENDARIO and NEWS_FEED have no entry,
     * so isIDMappedToLayout is false for them.
     */
    private static final Map<String, String> fallbackLayouts = Collections.unmodifiableMap(new HashMap<String, String>() {
        {
            put(Id.FEATURED, Layout.FEATURED);
            put(Id.LIVE, Layout.LIVE);
            put(Id.REPLAYS, Layout.REPLAYS);
            put(Id.HIGHLIGHTS, Layout.HIGHLIGHTS);
        }
    });

    public boolean isIDMappedToLayout(String layoutName) {
        if (id != null) {
            // The map lookup is case-sensitive even though the layout comparison is not. An id of
            // live-upcoming with LIVE gives true, but an id of Live-Upcoming finds nothing and
            // gives false.
            String fallbackLayout = fallbackLayouts.get(id);
            if (fallbackLayout == null) {
                return false;
            }
            return fallbackLayout.equalsIgnoreCase(layoutName);
        }
        return false;
    }

    @Override
    public String toString() {
        // calReplyCountryExtras, dateGroupingDisabled and calreplyRedirectBaseUrl are left out of
        // this text.
        return "SubNavConfiguration{" +
                "displayName='" + displayName + '\'' +
                ", feedUrl='" + feedUrl + '\'' +
                ", layout='" + layout + '\'' +
                ", filtersEnabled=" + filtersEnabled +
                ", placement=" + placement +
                ", excludedFilters=" + excludedFilters +
                ", id='" + id + '\'' +
                '}';
    }
}
