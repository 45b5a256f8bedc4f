/*
 * Turns an incoming deep-link URI into launch settings, and sends users to other apps that are
 * configured per channel. FilteredContent reads the brand, nav, category, highlight, highlight-id,
 * time and resume-with-message values once, in its constructor, from the URI host and path. It has
 * no setters and survives a Parcel round trip in a fixed field order. Nav maps the nav strings to
 * content types. On the outbound side, the asset's channel is looked up in the configuration's
 * channel map, which leads to a dialog to open or install one app or, for VR channels, to a
 * device-specific entry that may offer two apps. Every dialog is built in a runnable posted to the
 * main looper, so it is shown on the UI thread whichever thread calls in.
 */
package com.cylara.quatelin.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.configuration.BrandConfiguration;
import com.cylara.quatelin.configuration.Configuration;
import com.cylara.quatelin.configuration.DeeplinkChannel;
import com.cylara.quatelin.configuration.Filter;
import com.cylara.quatelin.vr.VrUtils;
import com.nbcuni.quatelin.gold.R;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeepLink
{
    /**
     * Holds the key string under which a FilteredContent can be stored as an extra.
     */
    public static class Extra
    {
        public static final String FILTERED_CONTENT = "deepLink.filtered.content";
    }

    /**
     * Parses a deep-link uri into the brand, nav, category and highlight settings used to launch activities.
     */
    public static class FilteredContent implements Parcelable
    {
        /**
         * Host names that findHost compares against uri.getHost(); NAV is also used as a path
         * keyword.
         */
        private final static String BRAND = "brand";
        private final static String NAV = "nav";
        /**
         * Set only from the host route, so it stays null unless the host is exactly "brand"; the
         * Parcel constructor restores it directly.
         */
        private final String mBrandId;
        private final Uri mUri;
        private String mCategory;
        private String mHighlightID;
        private String mHighlight;
        /**
         * Starts from the "nav" host route and is replaced when the path also holds /nav/<value>,
         * so the path wins when both appear.
         */
        private String mNav;
        private String mTime;
        /**
         * Read only from a host named "resume-with-message" and carried through parcels unchanged.
         */
        private String resumeWithMessage;
        private static final String TAG = "FilteredContent";

        /**
         * @param uri parameter to take apart.
         */
        public FilteredContent(Uri uri) {
            mUri = uri;
            Log.w(TAG, "Deep-Linking FilteredContent() uri: " +uri);
            mBrandId = findHost(uri, BRAND);
            mNav = findHost(uri, NAV);
            resumeWithMessage = findHost(uri,"resume-with-message");

            String findNavInPath = findPath(uri, NAV);
            if (findNavInPath != null)
                mNav = findNavInPath;

            String category = findPath(uri, "category");
            if (category != null)
                mCategory = category;

            String highlight = findPath(uri, "highlight");
            if (highlight != null)
                mHighlight = highlight;

            String hightlightIDPathLookup = findPath(uri, "highlight-id");
            if (hightlightIDPathLookup != null)
                mHighlightID = hightlightIDPathLookup;

            // Uses the colon-allowing matcher because findPath stops at the first ':' and would
            // return only "01" for /time/01:02:03.
            String timePathLookup = findTimeInPath(uri, "time");
            if (timePathLookup != null)
                mTime = timePathLookup;

            String message = String.format("Deep-Linking FilteredContent() mBrandId: %s, mCategory: %s, mNav: %s, mHighlight: %s, mHighlightID: %s, mTime: %s, resumeWithMessage: %s",
                    mBrandId, mCategory, mNav, mHighlight, mHighlightID, mTime, resumeWithMessage);
            Log.w(TAG, message);
        }

        public String getSportsCode(){
            return mCategory;
        }

        /**
         * StringUtils.isEmpty treats null and "" alike, so a missing category and an empty one
         * both give false.
         */
        public boolean hasCategory(){
            return !StringUtils.isEmpty(mCategory);
       }

        public boolean hasNav() {
            return !StringUtils.isEmpty(mNav);
        }

        public boolean hasBrand() {
            return !StringUtils.isEmpty(mBrandId);
        }

        /**
         * Returns null when mNav is null or names no Nav constant, so callers need both hasNav and
         * a null check on the result.
         */
        public Nav getNav()
        {
            return Nav.findByString(mNav);
        }

        public String getHighlight()
        {
            return mHighlight;
        }

        public boolean hasHighlightID() {
            return !StringUtils.isEmpty(mHighlightID);
        }

        public String getHighlightID()
        {
            return mHighlightID;
        }
        
        /**
         * Kept as the raw matched text, for example "01:02:03"; it is never parsed here.
         */
        public String getTime()
        {
            return mTime;
        }

        /**
         * Returns the first path segment only when the host equals hostName exactly, case
         * included. Index 1 is used because the leading '/' leaves element 0 empty: path "/replay"
         * splits to ["", "replay"]. An empty path splits to one element and yields null.
         */
        private String findHost(Uri uri, String hostName) {
            String foundValue = null;
            Log.w(TAG, "Deep-Linking FilteredContent() host: " +uri.getHost());
            String [] items = uri.getPath().split("/");
            if (uri.getHost().equals(hostName) && items.length > 1){
                foundValue = items[1];
            }
            return foundValue;
        }

        /**
         * Like findPath, but the value may also contain ':'.
         * @param uri - main uri
         * @param keyword - such as time
         * @return the path segment after the keyword.
         */
        public static String findTimeInPath(Uri uri, String keyword) {
            Log.w(TAG, "Deep-Linking FilteredContent() path: " +uri.getPath() + " keyword: " + keyword);
            // The match must start with "/keyword/", so the keyword "highlight" never matches
            // "/highlight-id/". The value may be empty and the trailing slash is optional.
            Pattern pattern = Pattern.compile("/"+keyword+"/[:a-zA-Z0-9-_]*/?");
            Matcher matcher = pattern.matcher(uri.getPath());

            if (matcher.find()){
                String capture = matcher.group(0);
                Log.w(TAG, "Deep-Linking FilteredContent() matcher: " +matcher.group(0));
                // Splitting "/time/01:02:03/" gives ["", "time", "01:02:03"] because split drops
                // trailing empty strings. An empty value such as "/time//" leaves two elements and
                // returns null.
                String [] nextGroup = capture.split("/");
                if (nextGroup.length > 2){
                    return nextGroup[2];
                }
            }
            return null;
        }
        /**
         * @param uri - main uri
         * @param keyword - such as category
         * @return the one after category.
         */
        public static String findPath(Uri uri, String keyword) {
            Log.w(TAG, "Deep-Linking FilteredContent() path: " +uri.getPath() + " keyword: " + keyword);
            Pattern pattern = Pattern.compile("/"+keyword+"/[a-zA-Z0-9-_]*/?");
            Matcher matcher = pattern.matcher(uri.getPath());

            if (matcher.find()){
                String capture = matcher.group(0);
                Log.w(TAG, "Deep-Linking FilteredContent() matcher: " +matcher.group(0));
                String [] nextGroup = capture.split("/");
                if (nextGroup.length > 2){
                    return nextGroup[2];
                }
            }
            return null;
        }


        /**
         * Picks the configuration whose id equals the linked brand id and otherwise falls back to
         * the first entry; it returns null only for an empty list.
         */
        public BrandConfiguration getBrandConfigurationFrom(List<BrandConfiguration> c){
            for (BrandConfiguration configuration : c){
                if (configuration.getId().equals(mBrandId)){
                    return configuration;
                }
            }
            if (c.size() > 0) {
                return c.get(0);
            } else {
                return null;
            }
        }

        /**
         * Index form of getBrandConfigurationFrom: an unmatched id gives 0, and so does an empty
         * list, so a caller indexing with it needs its own size check.
         */
        public int getBrandConfigurationPositionFrom(List<BrandConfiguration> c){
            for (int i = 0, size = c.size(); i < size; i++) {
                if (c.get(i).getId().equals(mBrandId)) {
                    return i;
                }
            }
            return 0;
        }

        public String getmNav() {
            return mNav;
        }

        /**
         * Yields a one-element set holding the category, or an empty set when there is none.
         */
        public HashSet<String> toHashSet() {
            Log.w(TAG, "Deep-Linking toHashSet sportsCode: " +mCategory);
            HashSet<String> hs = new HashSet<>();
            if (mCategory != null){
                hs.add(mCategory);
            }
            return hs;
        }

        public String getmBrandId() {
            return mBrandId;
        }

        /**
         * The URI as passed in; after unparcelling it comes from the parcel, not from a fresh
         * parse.
         */
        public Uri getUri(){
            return mUri;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.mUri, flags);
            dest.writeString(this.mNav);
            dest.writeString(this.mBrandId);
            dest.writeString(this.mCategory);
            dest.writeString(this.mHighlight);
            dest.writeString(this.mHighlightID);
            dest.writeString(this.mTime);
            dest.writeString(this.resumeWithMessage);
        }

        /**
         * Rebuilds the object from the parcel without re-running the URI lookups, so no parsing or
         * logging happens here.
         */
        protected FilteredContent(Parcel in) {
            this.mUri = (Uri) in.readParcelable(Uri.class.getClassLoader());
            this.mNav = in.readString();
            this.mBrandId = in.readString();
            this.mCategory = in.readString();
            this.mHighlight = in.readString();
            this.mHighlightID = in.readString();
            this.mTime = in.readString();
            this.resumeWithMessage = in.readString();
        }

        /**
         * Android finds this static field by name when unparcelling; it delegates to the Parcel
         * constructor.
         */
        public static final Parcelable.Creator<FilteredContent> CREATOR = new Parcelable.Creator<FilteredContent>() {
            @Override
            public FilteredContent createFromParcel(Parcel source) {
                return new FilteredContent(source);
            }

            @Override
            public FilteredContent[] newArray(int size) {
                return new FilteredContent[size];
            }
        };

        public String getResumeWithMessage()
        {
            return resumeWithMessage;
        }
    }

    /**
     * Each constant pairs a nav string and a sub-nav id, both accepted by findByString, with a
     * content type id.
     */
    public enum Nav
    {
        LIVE("live", "live-upcoming", "LiveAndUpcoming"),
        REPLAY("replay", "replays", "Replays"),
        NEWSFEED("news_feed", "news_feed", "NewsFeed"),
        HIGHLIGHT("highlight", "highlights", "Highlights"),
        FEATURED("featured", "featured", "Featured");

        private final String mNavString;
        private final String mSubNavID;
        private final String mContentTypeId;

        Nav(String navString, String subNavID, String contentTypeId)
        {
            this.mNavString = navString;
            this.mSubNavID = subNavID;
            this.mContentTypeId = contentTypeId;
        }

        public String getContentTypeId()
        {
            return mContentTypeId;
        }

        public String getNavString()
        {
            return mNavString;
        }

        /**
         * Matches the nav string case-sensitively or the sub-nav id ignoring case, returning the
         * first constant in declaration order. "Replays" gives REPLAY through its sub-nav id, and
         * null or an unknown string gives null.
         */
        public static Nav findByString(String navString)
        {
            for (Nav n : Nav.values())
            {
                if (n.getNavString().equals(navString) || n.getSubNavID().equalsIgnoreCase(navString))
                {
                    return n;
                }
            }
            return null;
        }

        public String getSubNavID()
        {
            return mSubNavID;
        }
    }


    /**
     * Finds the filter matching the deep-link's sports code.
     * @param sportsCode - deep-link sports code
     * @param filters - original filters from config
     * @return a list holding the first filter with that code, or an empty list.
     */

    public static List<Filter> findDeepLinkSportsBySportsCode(String sportsCode, List<Filter> filters)
    {
        List<Filter> dFilters = new ArrayList<>();


        // The loop breaks on the first match, so duplicate codes in the config still yield one
        // filter; a code no filter equals gives an empty list.
        for (Filter f : filters){
            if (f.getCode().equals(sportsCode)){
                dFilters.add(f);
                break;
            }
        }
        Log.w(FilteredContent.TAG, "Deep-Linking findDeepLinkSportsBySportsCode deepLinkedSports: " + dFilters);
        return dFilters;
    }

    /**
     * True only when both arguments are present, the asset has a non-empty channel and that
     * channel resolves in getChannelInDeeplinkChannels. It is the guard for
     * showAssetDeepLinkPopup, which repeats the lookup without these null checks.
     */
    public static boolean isAssetDeepLinkable(Asset asset, Configuration configuration) {
        if (asset == null || configuration == null)
            return false;

        if (TextUtils.isEmpty(asset.getChannel()))
            return false;

        if (configuration.getDeeplinkChannels() == null) {
            return false;
        }
        return getChannelInDeeplinkChannels(configuration.getDeeplinkChannels(),
                asset.getChannel())!=null;
    }


    /**
     * Compares the asset channel with each key ignoring case, first as a whole and then, for keys
     * containing commas, item by item after trimming. With key "chA, chB", the channel "chb"
     * matches the second item. The first entry in the map's iteration order wins, and a null
     * channel matches nothing.
     */
    public static DeeplinkChannel getChannelInDeeplinkChannels(Map<String, DeeplinkChannel> deeplinkChannels,
                                                               String assetChannel){

        for (Map.Entry<String, DeeplinkChannel> deeplinkChannel : deeplinkChannels.entrySet()) {

            if (deeplinkChannel.getKey().equalsIgnoreCase(assetChannel)) {
                return deeplinkChannel.getValue();
            } else if (deeplinkChannel.getKey().contains(",")){
                String [] items = deeplinkChannel.getKey().split(",");
                for (String item : items) {
                    if (item!=null && item.trim().equalsIgnoreCase(assetChannel)) {
                        return deeplinkChannel.getValue();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Resolves the channel again and returns silently when nothing matches. VR-enabled channels
     * branch to device-specific entries; for the others, the channel's store URL value is the name
     * checked against installed packages.
     */
    public static void showAssetDeepLinkPopup(final Asset asset, Configuration configuration, final Context context) {


        DeeplinkChannel deeplinkChannel = getChannelInDeeplinkChannels(configuration.getDeeplinkChannels(), asset.getChannel());
        if (deeplinkChannel == null)
            return;

        if (deeplinkChannel.isVrEnabled()){
           deeplinkToVrApp(deeplinkChannel, context);
        } else {
            deeplinkToApp(deeplinkChannel,asset, deeplinkChannel.getStoreUrl(), context);
        }
    }


    /**
     * appID is used only for the installed check; the text and actions come from deeplinkChannel.
     * The check runs inside the posted runnable, so it reflects the state at the moment the dialog
     * is built.
     */
    private static void deeplinkToApp(final DeeplinkChannel deeplinkChannel,final Asset asset,final String appID, final Context context){

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {

                final boolean isAppInstalled = ExternalDeepLinkUtils.isAppInstalled(context, appID);

                String title = null;
                String msg = null;
                String negButtonText = null;

                // An installed app gets the path alert with a "No" button; otherwise the store
                // alert appears with "Maybe Later".
                if (isAppInstalled) {
                    title = deeplinkChannel.getPathAlertTitle();
                    msg = deeplinkChannel.getPathAlertMessage();
                    negButtonText = "No";
                } else {
                    title = deeplinkChannel.getStoreAlertTitle();
                    msg = deeplinkChannel.getStoreAlertMessage();
                    negButtonText = "Maybe Later";
                }

                new AlertDialog.Builder(context)
                        .setTitle(title)
                        .setMessage(msg)
                        .setCancelable(false)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                                if (isAppInstalled){
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    if (!TextUtils.isEmpty(deeplinkChannel.getPath())){
                                        if (asset != null) {
                                            intent.setData(Uri.parse(deeplinkChannel.getPath().replace("{pid}", asset.getPid())));
                                            context.startActivity(intent);
                                        } else {
                                            ExternalDeepLinkUtils.launchApp(context, deeplinkChannel.getPath());
                                        }
                                    }



                                } else {
                                    // loadAppInStore opens http(s) values in a browser and treats
                                    // anything else as a package id for the market details page,
                                    // catching any exception.
                                    ExternalDeepLinkUtils.loadAppInStore(context, deeplinkChannel.getStoreUrl());
                                }

                            }
                        }).setNegativeButton(negButtonText, new DialogInterface.OnClickListener() {
                    // Left empty because an AlertDialog button press dismisses the dialog by
                    // default.
                    public void onClick(DialogInterface dialog, int whichButton) {

                    }
                }).create().show();
            }
        });
    }


    /**
     * Checks the combined case first, because either single check would otherwise win. It returns
     * null when neither is enabled, and null then matches no channel.
     */
    private static String getDeviceVr() {

        if (VrUtils.isDaydreamEnabled() && VrUtils.isGearVREnabled()) {

            return "gear-vr-daydream";
        } else if (VrUtils.isGearVREnabled()) {

            return "gear-vr";
        } else if (VrUtils.isDaydreamEnabled()) {

            return "daydream";
        }
        return null;

    }

    /**
     * Looks up the device key in the channel's nested VR map. No match ends silently, a channel
     * with a multiple map offers a choice of apps, and any other channel goes to the single-app
     * dialog using its app id.
     */
    private static void deeplinkToVrApp(DeeplinkChannel deeplinkChannel, Context context) {

        DeeplinkChannel vrDeeplinkChannel = getChannelInDeeplinkChannels(deeplinkChannel.getVrDeeplinkChannels(), getDeviceVr());
        if (vrDeeplinkChannel == null)
            return;
        if (vrDeeplinkChannel.getMultiple() != null){
            deeplinkToMultipleApp(vrDeeplinkChannel,context);
        } else {
            deeplinkToApp(vrDeeplinkChannel,null, vrDeeplinkChannel.getAppID(), context);
        }
    }

    private static void deeplinkToMultipleApp(DeeplinkChannel deeplinkChannel, Context context) {

        // LinkedHashMap keeps insertion order, so the two arrays below line up index by index and
        // getKeyByValue finds the first installed channel in the multiple map's iteration order.
        LinkedHashMap<DeeplinkChannel,Boolean> multipleAppMetaData = new LinkedHashMap<>();

        for (Map.Entry<String, DeeplinkChannel> multipleChannel : deeplinkChannel.getMultiple().entrySet()){
            boolean isAppInstalled = ExternalDeepLinkUtils.isAppInstalled(context, multipleChannel.getValue().getAppID());
            multipleAppMetaData.put(multipleChannel.getValue(), isAppInstalled);
        }

        Boolean[] installedFlags = multipleAppMetaData.values().toArray(new Boolean[multipleAppMetaData.values().size()]);
        DeeplinkChannel[] installedChannels = multipleAppMetaData.keySet().toArray(new DeeplinkChannel[multipleAppMetaData.keySet().size()]);

        // A dialog appears only for exactly two channels: both installed gives a launch choice,
        // none installed gives a store choice. Other counts show nothing, and an empty map counts
        // as all true. A mix such as [true, false] goes to the first installed channel's
        // single-app dialog, which then shows its path alert.
        if (isAllTrue(installedFlags)){
            if (installedChannels.length == 2) {
                showMultipleLaunchPopup(installedChannels[0], installedChannels[1], deeplinkChannel.getPathAlertTitle(), deeplinkChannel.getPathAlertMessage(), context);
            }
        }
        else if (isAllFalse(installedFlags)) {

            if (installedChannels.length == 2) {
                showMultipleStorePopup(installedChannels[0], installedChannels[1], deeplinkChannel.getStoreAlertTitle(), deeplinkChannel.getStoreAlertMessage(), context);
            }
        }else {
            DeeplinkChannel existingApp = getKeyByValue(multipleAppMetaData, true);
            if (existingApp!=null){
                deeplinkToApp(existingApp,null, existingApp.getAppID(),context);
            }
        }
    }

    /**
     * Vacuously true for an empty array, which is why the caller tests it before isAllFalse.
     */
    private static boolean isAllTrue(Boolean [] array){
        for (boolean x : array) {
            if (!x) return false;
        }
        return true;
    }

    private static boolean isAllFalse(Boolean [] array){
        for (boolean x : array) {
            if (x) return false;
        }
        return true;
    }



    /**
     * Returns the first key in insertion order whose value equals the given one, or null for a
     * null value or no match.
     */
    private static DeeplinkChannel getKeyByValue(LinkedHashMap<DeeplinkChannel, Boolean> map, Boolean value) {

        if (value == null) return null;

        for (Map.Entry<DeeplinkChannel, Boolean> entry : map.entrySet()) {
            if (value.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * Offers cancel plus one button per channel, labelled with that channel's button text. A press
     * launches the channel's path as a package, which does nothing when no launch intent exists; a
     * null channel just leaves its button out.
     */
    private static void showMultipleLaunchPopup(final DeeplinkChannel button1, final DeeplinkChannel button2, final String title, final String message, final Context context)
    {
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(context)
                        .setTitle(title)
                        .setMessage(message)
                        .setCancelable(false);

                // A null listener still dismisses the dialog, so cancel needs no handler.
                builder.setNeutralButton(R.string.button_cancel, null);

                if (button1 != null)
                {
                    builder.setNegativeButton(button1.getButtonText(), new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i)
                            {
                                ExternalDeepLinkUtils.launchApp(context, button1.getPath());
                            }
                        });
                }

                if (button2 != null)
                {
                    builder.setPositiveButton(button2.getButtonText(), new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i)
                        {
                            ExternalDeepLinkUtils.launchApp(context, button2.getPath());
                        }
                    });
                }

                builder.create().show();
            }
        });
    }

    /**
     * Same layout as showMultipleLaunchPopup, but each button passes its channel's store URL to
     * loadAppInStore.
     */
    private static void showMultipleStorePopup(final DeeplinkChannel button1, final DeeplinkChannel button2, final String title, final String message, final Context context)
    {
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(context)
                        .setTitle(title)
                        .setMessage(message)
                        .setCancelable(false);

                builder.setNeutralButton(R.string.button_cancel, null);

                if (button1 != null)
                {
                    builder.setNegativeButton(button1.getButtonText(), new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i)
                        {
                            ExternalDeepLinkUtils.loadAppInStore(context, button1.getStoreUrl());
                        }
                    });
                }

                if (button2 != null)
                {
                    builder.setPositiveButton(button2.getButtonText(), new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i)
                        {
                            ExternalDeepLinkUtils.loadAppInStore(context, button2.getStoreUrl());
                        }
                    });
                }

                builder.create().show();
            }
        });
    }
}
