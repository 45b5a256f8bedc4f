/*
 * Holds one brand's display settings, such as colours, image URLs, ad and cast settings, filters
 * and sub-navigation entries. Gson fills it from JSON, taking each key from @SerializedName or
 * else from the field name. Fields are package-private so that BrandConfigurationParcelablePlease
 * can copy each one to and from an Android Parcel, and both writeToParcel and CREATOR hand off to
 * it. Besides plain getters, helper methods flatten the filter tree, look up a filter logo by code
 * and find a brand's position in a list. Another builds the sub-navigation list and merges in
 * VR-only entries when the device reports VR support.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cylara.quatelin.vr.VrUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BrandConfiguration implements Parcelable {

    @Expose
    @SerializedName("display-name")
    String displayName;
    @Expose
    String id;
    @Expose
    @SerializedName("logo-url")
    String logoUrl;
    @Expose
    @SerializedName("disabled-logo-url")
    String disabledLogoUrl;
    @Expose
    @SerializedName("alerts-url")
    String alertsUrl;
    @Expose
    @SerializedName("sponsorLogo")
    String sponsorLogo;
    @Expose
    @SerializedName("sponsorTracking")
    String sponsorTracking;
    @Expose
    @SerializedName("background-color")
    String backgroundColor;
    @Expose
    @SerializedName("background-color-mvpdbar")
    String backgroundColorMVPDBar;
    @Expose
    @SerializedName("background-color-statusbar")
    String backgroundColorStatusBar;
    @Expose
    @SerializedName("background-highlight-color")
    String backgroundHighlightColor;
    @Expose
    @SerializedName("background-highlight-image")
    String backgroundHighlightImage;
    @Expose
    @SerializedName("chromecastApplicationName")
    String chromecastApplicationName;
    @Expose
    @SerializedName("top-separator")
    String topSeparatorColor;
    @Expose
    @SerializedName("side-gradient-color")
    String sideGradientColor;
    @Expose
    @SerializedName("timeline-view-background-color")
    String timelineBackgroundColor;
    @Expose
    @SerializedName("date-bar-background-color")
    String dateBarBackground;
    @Expose
    @SerializedName("date-bar-text-color")
    String dateBarText;
    @Expose
    @SerializedName("date-bar-title-underline")
    String dateBarTitleUnderline;
    @Expose
    @SerializedName("loading-image-phone")
    String loadingImageUrlPhone;
    @Expose
    @SerializedName("loading-image-tablet")
    String loadingImageUrlTablet;
    /**
     * Nested objects are mapped by Gson from JSON objects, and they travel through a Parcel with
     * writeParcelable, so each type must be Parcelable.
     */
    @Expose
    @SerializedName("ads")
    AdsConfiguration adsConfiguration;
    @Expose
    @SerializedName("ads-telemundo")
    AdsConfiguration adsConfigurationTelemundo;
    @Expose
    @SerializedName("chromecastCsids")
    ChromecastCsid chromecastCsid;
    @Expose
    @SerializedName("chromecastCsids-telemundo")
    ChromecastCsid chromecastCsidTelemundo;
    /**
     * Kept as the raw JSON strings, and nothing in this class parses them.
     */
    @Expose
    @SerializedName("longTempPassDuration")
    String longTempPassDuration;
    @Expose
    @SerializedName("shortTempPassDuration")
    String shortTempPassDuration;
    @Expose
    String menuLogo;
    @Expose
    String menuCopy;
    @Expose
    @SerializedName("filter-button-background")
    String filterButtonBackground;
    @Expose
    @SerializedName("filter-view-background")
    String filterViewBackground;
    @Expose
    @SerializedName("filter-view-bottom-line")
    String filterViewBottomLine;
    @Expose
    @SerializedName("filter-on-background-color")
    String filterOnBackgroundColor;
    @Expose
    @SerializedName("filter-text-selected")
    String filterTextSelected;
    @Expose
    @SerializedName("filter-stroke-color")
    String filterStrokeColor;
    @Expose
    @SerializedName("filter-text-selected-color")
    String filterTextSelectedColor;
    @Expose
    @SerializedName("filter-text-color")
    String filterTextColor;
    @Expose
    @SerializedName("menu-text-color")
    String menuTextColor;
    @Expose
    @SerializedName("menu-header-color")
    String menuHeaderColor;
    @Expose
    @SerializedName("hamburger-icon-color")
    String hamburgerIconColor;
    @Expose
    @SerializedName("alert-selected-color")
    String alertSelectedColor;
    @Expose
    String bubbleViewBackgroundColor;
    @Expose
    @SerializedName("secondary-text-color")
    String secondaryTextColor;

    @Expose
    @SerializedName("channelChanger-BackgroundColor")
    String channelChangerBackgroundColor;

    @Expose
    String pidRedirectHighlightColor;

    @Expose
    String pidRedirectHighlightTextColor;

    @Expose
    @SerializedName("webview-url")
    String webviewUrl;

    /**
     * Primitive flags default to false when the JSON omits them.
     */
    @Expose
    boolean showSportsColumn;
    @Expose
    boolean showTeamsColumn;

    /**
     * Starts as an empty list, so the helper methods that loop over filters work when the JSON has
     * no filters key.
     */
    @Expose
    List<Filter> filters = new ArrayList<>();

    @Expose
    String logoBackgroundUrl;

    @Expose
    String bannerAdCall;

    @Expose
    String channelChangerLogo;

    @Expose
    String channelChangerLogoDisabled;

    @Expose
    @SerializedName("analytics-prefix")
    String analyticsPrefix;

    @Expose
    boolean globalNavGradientDisabled;

    @Expose
    boolean hideChannelLogo;

    /**
     * Initialised here so the getter returns an object even when the JSON omits this key.
     */
    @Expose
    ChapterMarkers chapterMarkers = new ChapterMarkers();

    @Expose
    boolean searchEnabled;

    @Expose
    @SerializedName("news_feed")
    Map<String, String> newsFeed;

    @Expose
    ChannelRequirements channelRequirements;

    @Expose
    Map<String, String> channelChangerAltLogos;

    @Expose
    WorldCupMultiCam worldCupMultiCam = new WorldCupMultiCam();

    /**
     * Compares the id to one fixed brand id, ignoring case; a null id gives false instead of
     * failing.
     */
    public boolean isOlympics() {
        return id != null && id.equalsIgnoreCase("nbc-olympics");
    }

    @Expose
    @SerializedName("subNavBarHidden")
    boolean subNavBarHidden;

    @Expose
    @SerializedName("sub-nav")
    List<SubNavConfiguration> subNav;

    /**
     * VR-only entries are kept apart from subNav and are merged in only by getSubNav.
     */
    @Expose
    @SerializedName("sub-nav-vr")
    List<SubNavConfiguration> subNavVr;


    /**
     * True only when both the requirements object and its values are present, so callers can read
     * the values without their own null checks.
     */
    public boolean hasChannelRequirements() {
        return channelRequirements != null && channelRequirements.getRequirementValues() != null;
    }

    /**
     * Flattens the filters one level deep into a new list, putting each top-level filter directly
     * before its own sub-filters; deeper nesting is not expanded. For filters [A(a1, a2), B] the
     * result is [A, a1, a2, B].
     */
    public List<Filter> getFiltersAndSubcategories() {
        List<Filter> subcategories = new ArrayList<>();
        for (Filter filter : filters) {
            subcategories.add(filter); // Add top-level filter
            if (filter.getFilters() != null && !filter.getFilters().isEmpty()) {
                subcategories.addAll(filter.getFilters()); // filter subcategories
            }
        }
        return subcategories;
    }

    /**
     * Unlike getFiltersAndSubcategories, returns only sub-filters and never the top-level filters
     * themselves. It also skips every sub-filter of a top-level filter whose name matches an
     * excluded entry, ignoring case. With filters [A(a1), B(b1, b2)] and excluded ["b"], the
     * result is [a1].
     */
    public List<Filter> getExcludedFiltersAndSubcategories(List<String> excluded) {
        List<Filter> subcategories = new ArrayList<>();
        // The label lets the inner exclusion loop move straight on to the next top-level filter
        // once a match is found.
        filter:
        for (Filter filter : filters) {
            for (String exclude : excluded) {
                // An empty name never matches, so an empty exclusion string cannot drop an unnamed
                // filter.
                if (!filter.getName().isEmpty() && filter.getName().equalsIgnoreCase(exclude)) {
                    continue filter;
                }
            }

            if (filter.getFilters() != null && !filter.getFilters().isEmpty()) {
                subcategories.addAll(filter.getFilters()); // filter subcategories
            }
        }
        return subcategories;
    }

    /**
     * Searches the flattened list from getFiltersAndSubcategories, so both top-level filters and
     * their direct sub-filters are candidates. Codes are compared after lowercasing both sides,
     * and the first match wins.
     */
    public String getTeamLogoUrlFromFilter(String teamCode) {
        for (Filter filter : getFiltersAndSubcategories()) {
            if (filter.getCode().toLowerCase().equals(teamCode.toLowerCase())) {
                return filter.getLogoUrl();
            }
        }

        // An empty string, not null, signals that no filter matched.
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order lives in the helper class, whose readFromParcel must read back in exactly
        // the same sequence.
        BrandConfigurationParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Falls back to a fixed default string when the configured value is null or empty, since
     * TextUtils.isEmpty covers both.
     */
    public String getFilterTextSelected() {
        if (!TextUtils.isEmpty(filterTextSelected)) {
            return filterTextSelected;
        }

        return "004b88";
    }

    @Override
    public String toString() {
        // Prints only a subset of the fields; the colours, flags and sub-navigation entries left
        // out here never appear in logs.
        return "BrandConfiguration{" +
                "displayName='" + displayName + '\'' +
                ", id='" + id + '\'' +
                ", logoUrl='" + logoUrl + '\'' +
                ", disabledLogoUrl='" + disabledLogoUrl + '\'' +
                ", alertsUrl='" + alertsUrl + '\'' +
                ", sponsorLogo='" + sponsorLogo + '\'' +
                ", sponsorTracking='" + sponsorTracking + '\'' +
                ", backgroundColor='" + backgroundColor + '\'' +
                ", backgroundHighlightColor='" + backgroundHighlightColor + '\'' +
                ", backgroundHighlightImage='" + backgroundHighlightImage + '\'' +
                ", topSeparatorColor='" + topSeparatorColor + '\'' +
                ", sideGradientColor='" + sideGradientColor + '\'' +
                ", dateBarBackground='" + dateBarBackground + '\'' +
                ", loadingImageUrlPhone='" + loadingImageUrlPhone + '\'' +
                ", loadingImageUrlTablet='" + loadingImageUrlTablet + '\'' +
                ", adsConfiguration='" + adsConfiguration + '\'' +
                ", chromecastCsids=" + chromecastCsid +
                ", longTempPassDuration='" + longTempPassDuration + '\'' +
                ", shortTempPassDuration='" + shortTempPassDuration + '\'' +
                ", menuLogo='" + menuLogo + '\'' +
                ", menuCopy='" + menuCopy + '\'' +
                ", filterButtonBackground='" + filterButtonBackground + '\'' +
                ", filterViewBackground='" + filterViewBackground + '\'' +
                ", filterViewBottomLine='" + filterViewBottomLine + '\'' +
                ", filterOnBackgroundColor='" + filterOnBackgroundColor + '\'' +
                ", menuTextColor='" + menuTextColor + '\'' +
                ", menuHeaderColor='" + menuHeaderColor + '\'' +
                ", channelChangerBackgroundColor='" + channelChangerBackgroundColor + '\'' +
                ", hamburgerIconColor='" + hamburgerIconColor + '\'' +
                ", webviewUrl='" + webviewUrl + '\'' +
                ", showSportsColumn=" + showSportsColumn + '\'' +
                ", filters=" + filters + '}';
    }

    /**
     * A linear scan that returns the index of the first brand whose id matches, ignoring case, or
     * -1 when none does. For ids [x, Y, y] and brandId "y" the result is 1.
     */
    static public int getPositionByBrandId(String brandId, List<BrandConfiguration> brandList) {
        int ndx = 0;
        for (BrandConfiguration config : brandList) {
            if (config.getId().equalsIgnoreCase(brandId)) {
                return ndx;
            }
            ndx++;
        }

        return -1;
    }

    /**
     * Android looks up this static field to rebuild instances; the new object first gets its field
     * defaults, and readFromParcel then overwrites them.
     */
    public static final Creator<BrandConfiguration> CREATOR = new Creator<BrandConfiguration>() {
        @Override
        public BrandConfiguration createFromParcel(Parcel source) {
            BrandConfiguration target = new BrandConfiguration();
            BrandConfigurationParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public BrandConfiguration[] newArray(int size) {
            return new BrandConfiguration[size];
        }
    };

    /**
     * Returns a new list, so callers can change it without touching the stored subNav.
     */
    public List<SubNavConfiguration> getSubNav() {
        List<SubNavConfiguration> allSubNav = subNav != null
                ? new ArrayList<SubNavConfiguration>(subNav) : new ArrayList<SubNavConfiguration>();

        // VR entries are merged only when subNav has at least one entry, subNavVr exists and
        // VrUtils reports the device as VR-capable.
        if( subNavVr!= null && allSubNav.size()>0){
            if(VrUtils.isDeviceVREnabled()){
                for(SubNavConfiguration vrSubNav: subNavVr){
                    // Each VR entry is inserted at its own placement index, in list order, pushing
                    // later entries right, so later placements count the earlier inserts. With
                    // subNav [A, B, C] and VR entries placed at 1 and then 3, the result is [A,
                    // V1, B, V2, C].
                    allSubNav.add(vrSubNav.getPlacement(),vrSubNav);
                }
            }
        }
        return allSubNav;
    }

    /**
     * Returns the first subNav entry whose isLayout matches, or null when subNav is null or
     * nothing matches; VR-only entries are not searched.
     */
    public SubNavConfiguration getSubNavByLayout(String layoutName) {
        if (subNav == null) {
            return null;
        }
        for (SubNavConfiguration s : subNav) {
            if (s.isLayout(layoutName)) {
                return s;
            }
        }
        return null;
    }

    /**
     * Same search as getSubNavByLayout, but matches on isIDMappedToLayout instead of isLayout.
     */
    public SubNavConfiguration getSubNavByFallbackLayout(String layoutName) {

        for (SubNavConfiguration s : subNav) {

            if (s.isIDMappedToLayout(layoutName)) {
                return s;
            }
        }
        return null;
    }

    public boolean isQuateLinGoldTDF(){
        // Compares the id to one fixed brand id, ignoring case.
        return getId().equalsIgnoreCase("nbc-sports-gold-tdf");
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getId() {
        return id;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getDisabledLogoUrl() {
        return disabledLogoUrl;
    }

    public String getAlertsUrl() {
        return alertsUrl;
    }

    public String getSponsorLogo() {
        return sponsorLogo;
    }

    public String getSponsorTracking() {
        return sponsorTracking;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBackgroundColorMVPDBar() {
        return backgroundColorMVPDBar;
    }

    public String getBackgroundColorStatusBar() {
        return backgroundColorStatusBar;
    }

    public String getBackgroundHighlightColor() {
        return backgroundHighlightColor;
    }

    public String getChromecastApplicationName() {
        return chromecastApplicationName;
    }

    public String getTopSeparatorColor() {
        return topSeparatorColor;
    }

    public String getSideGradientColor() {
        return sideGradientColor;
    }

    public String getLoadingImageUrlPhone() {
        return loadingImageUrlPhone;
    }

    public String getLoadingImageUrlTablet() {
        return loadingImageUrlTablet;
    }

    public AdsConfiguration getAdsConfiguration() {
        return adsConfiguration;
    }

    public AdsConfiguration getAdsConfigurationTelemundo() {
        return adsConfigurationTelemundo;
    }

    public ChromecastCsid getChromecastCsid() {
        return chromecastCsid;
    }

    public ChromecastCsid getChromecastCsidTelemundo() {
        return chromecastCsidTelemundo;
    }

    public String getMenuLogo() {
        return menuLogo;
    }

    public String getMenuCopy() {
        return menuCopy;
    }

    public String getFilterViewBackground() {
        return filterViewBackground;
    }

    public String getMenuTextColor() {
        return menuTextColor;
    }

    public String getMenuHeaderColor() {
        return menuHeaderColor;
    }

    public String getHamburgerIconColor() {
        return hamburgerIconColor;
    }

    public String getWebviewUrl() {
        return webviewUrl;
    }

    /**
     * Returns the stored list itself, so changes a caller makes alter this configuration.
     */
    public List<Filter> getFilters() {
        return filters;
    }

    public String getLogoBackgroundUrl() {
        return logoBackgroundUrl;
    }

    public String getBannerAdCall() {
        return bannerAdCall;
    }

    public String getAnalyticsPrefix() {
        return analyticsPrefix;
    }

    public boolean isGlobalNavGradientDisabled() {
        return globalNavGradientDisabled;
    }

    public String getAlertSelectedColor() {
        return alertSelectedColor;
    }

    public ChapterMarkers getChapterMarkers() {
        return chapterMarkers;
    }

    public WorldCupMultiCam getWorldCupMultiCam() {
        return worldCupMultiCam;
    }

    public String getPidRedirectHighlightColor() {
        return pidRedirectHighlightColor;
    }

    public String getPidRedirectHighlightTextColor() {
        return pidRedirectHighlightTextColor;
    }
}
