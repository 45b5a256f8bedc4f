package com.cylara.quatelin.api.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.cylara.quatelin.authentication.IAuthorization;
import com.cylara.quatelin.authentication.PreflightCheck;
import com.cylara.quatelin.ui.main.core.AssetViewModel;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.quatelin.leapsdk.authentication.common.Auth;
import com.quatelin.leapsdk.authentication.common.tgs.NBCTokenServiceMediaInfoProvider;
import com.quatelin.leapsdk.authentication.common.tgs.NBCTokenServiceStreamCDN;

import org.joda.time.DateTime;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A video of the content feeds (feeds/assets/{pid}) and of the web bridge's items. The sign-in
 * services add the state of the session at run time: the auth token, the logged-in status and
 * the authorized channels (transient: not in the feed's JSON).
 */
public class Asset implements NBCTokenServiceMediaInfoProvider, Parcelable, Serializable {

    public static final int STATUS_UPCOMING = 0;
    public static final int STATUS_LIVE = 1;
    public static final int STATUS_REPLAY = 2;
    public static final int STATUS_VOD = 3;
    public static final int STATUS_EXPIRED = 4;

    private static final String AUTHENTICATION_TYPE_PIANO = "piano";

    @Expose
    String id;
    @Expose
    String pid;
    @Expose
    String title;
    @Expose
    String appTitle;
    @Expose
    String channel;
    @Expose
    String league;
    @Expose
    String sportName;
    @Expose
    String image;
    @Expose
    String start;
    @Expose
    int duration;
    @Expose
    int status;
    @Expose
    int free;
    @Expose
    boolean inPattern;
    @Expose
    String streamUrl;
    @Expose
    String androidStreamUrl;
    @Expose
    String tvStreamUrl;
    @Expose
    boolean requiresCDNToken;
    @Expose
    String primaryCDN;
    @Expose
    List<NBCTokenServiceStreamCDN> cdns;
    @Expose
    String requestorId;
    @Expose
    String authenticationType;
    @Expose
    String mobileApp;
    @Expose
    boolean contentProtection;
    @Expose
    String drmType;
    @Expose
    String drmAssetId;
    @Expose
    String overlayId;
    @Expose
    String coalescedEventId;
    @Expose
    String deepLinkStartTime;
    @Expose
    List<String> tags;
    @Expose
    Set<String> pushNotificationDisplayNames;
    @Expose
    Map<String, List<VideoSource>> videoSources;
    @Expose
    Auditude auditude;

    transient Auth adobeAuth;
    transient PreflightCheck.Listener.Authentication.Status loggedIn;
    transient List<String> authorized;
    transient boolean playbackStarted;

    public Asset() {
    }

    /**
     * An asset built by the app rather than read from a feed, such as a news item of the web
     * bridge.
     */
    public Asset(String pid, String title, String androidStreamUrl, String channel, int free,
                 String start, String image, int status) {
        this.id = pid;
        this.pid = pid;
        this.title = title;
        this.androidStreamUrl = androidStreamUrl;
        this.channel = channel;
        this.free = free;
        this.start = start;
        this.image = image;
        this.status = status;
    }

    /**
     * Piano assets sign in through Playmaker's Piano service, all others through Adobe Pass. A
     * null asset is not Piano.
     */
    public static boolean isPiano(Asset asset) {
        return asset != null && AUTHENTICATION_TYPE_PIANO.equalsIgnoreCase(asset.getAuthenticationType());
    }

    /**
     * The service that signs this asset in: pianoAuth for a Piano asset, adobeAuth otherwise.
     */
    public static IAuthorization getAuth(Asset asset, IAuthorization pianoAuth, IAuthorization adobeAuth) {
        return isPiano(asset) ? pianoAuth : adobeAuth;
    }

    /** The same choice for the asset that a view model holds. */
    public static IAuthorization getAuth(AssetViewModel viewModel, IAuthorization pianoAuth, IAuthorization adobeAuth) {
        return getAuth(viewModel.getAsset(), pianoAuth, adobeAuth);
    }

    public String getId() {
        return id;
    }

    @Override
    public String getPid() {
        return pid;
    }

    public String getTitle() {
        return title;
    }

    public String getAppTitle() {
        return appTitle;
    }

    @Override
    public String getChannel() {
        return channel;
    }

    public String getLeague() {
        return league;
    }

    public String getSportName() {
        return sportName;
    }

    public String getImage() {
        return image;
    }

    public String getStart() {
        return start;
    }

    /**
     * The start time of the feed, or null when it has none.
     */
    public DateTime getAiringDate() {
        return TextUtils.isEmpty(start) ? null : new DateTime(start);
    }

    public int getDuration() {
        return duration;
    }

    public int getStatus() {
        return status;
    }

    public boolean isLive() {
        return status == STATUS_LIVE;
    }

    public boolean isReplay() {
        return status == STATUS_REPLAY;
    }

    public boolean isVod() {
        return status == STATUS_VOD;
    }

    public boolean isStatusExpired() {
        return status == STATUS_EXPIRED;
    }

    public boolean isFree() {
        return free == 1;
    }

    public boolean isInPattern() {
        return inPattern;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getAndroidStreamUrl() {
        return androidStreamUrl;
    }

    public void setAndroidStreamUrl(String androidStreamUrl) {
        this.androidStreamUrl = androidStreamUrl;
    }

    public String getTvStreamUrl() {
        return tvStreamUrl;
    }

    public boolean getRequiresCDNToken() {
        return requiresCDNToken;
    }

    public String getPrimaryCDN() {
        return primaryCDN;
    }

    @Override
    public List<NBCTokenServiceStreamCDN> getCdns() {
        return cdns;
    }

    public String getRequestorId() {
        return requestorId;
    }

    @Override
    public String getAuthenticationType() {
        return authenticationType;
    }

    public String getMobileApp() {
        return mobileApp;
    }

    public boolean isContentProtection() {
        return contentProtection;
    }

    public String getDrmType() {
        return drmType;
    }

    public String getDrmAssetId() {
        return drmAssetId;
    }

    public String getOverlayId() {
        return overlayId;
    }

    /**
     * The overlay id is the race id; an empty id or "0" means none.
     */
    public boolean hasRaceID() {
        return !TextUtils.isEmpty(overlayId) && !"0".equals(overlayId);
    }

    public String getCoalescedEventId() {
        return coalescedEventId;
    }

    public String getDeepLinkStartTime() {
        return deepLinkStartTime;
    }

    public void setDeepLinkStartTime(String deepLinkStartTime) {
        this.deepLinkStartTime = deepLinkStartTime;
    }

    public boolean hasTag(String tag) {
        return tags != null && tags.contains(tag);
    }

    public Set<String> getPushNotificationDisplayNames() {
        return pushNotificationDisplayNames;
    }

    /**
     * The sources for one device type ("phone" or "tablet"), or null when the feed has none.
     */
    public List<VideoSource> getVideoSources(String device) {
        return videoSources == null ? null : videoSources.get(device);
    }

    public Auditude getAuditude() {
        return auditude;
    }

    /**
     * What Piano's authorize and token generation read: this asset's pid, channel,
     * authentication type and CDNs.
     */
    public NBCTokenServiceMediaInfoProvider getPianoMediaInfo() {
        return this;
    }

    /**
     * What Adobe Pass's authorize and token generation read: the same as for Piano.
     */
    public NBCTokenServiceMediaInfoProvider getAdobeMediaInfo(Context context) {
        return this;
    }

    public Auth getAdobeAuth() {
        return adobeAuth;
    }

    public void setAdobeAuth(Auth adobeAuth) {
        this.adobeAuth = adobeAuth;
    }

    public PreflightCheck.Listener.Authentication.Status getLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(PreflightCheck.Listener.Authentication.Status loggedIn) {
        this.loggedIn = loggedIn;
    }

    public boolean isLoggedIn() {
        return loggedIn == PreflightCheck.Listener.Authentication.Status.LOGGED_IN;
    }

    public List<String> getAuthorized() {
        return authorized;
    }

    public void setAuthorized(List<String> authorized) {
        this.authorized = authorized;
    }

    /**
     * True when this asset's channel is among the user's authorized channels.
     */
    public boolean isAuthorized() {
        return authorized != null && channel != null && authorized.contains(channel);
    }

    public boolean isPlaybackStarted() {
        return playbackStarted;
    }

    public void setPlaybackStarted(boolean playbackStarted) {
        this.playbackStarted = playbackStarted;
    }

    /**
     * The ad settings of the asset's server-side ad stream.
     */
    public static class Auditude implements Serializable {
        @Expose
        String profileID;
        @Expose
        String nwID;
        @Expose
        String afid;

        public String getProfileID() {
            return profileID;
        }

        public String getNwID() {
            return nwID;
        }

        public String getAfid() {
            return afid;
        }
    }

    /*
     * The feed's fields travel as their JSON; the auth token as its class name and JSON, so it
     * survives the trip to the player whatever its type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Gson gson = new Gson();
        dest.writeString(gson.toJson(this));
        dest.writeString(adobeAuth == null ? null : adobeAuth.getClass().getName());
        dest.writeString(adobeAuth == null ? null : gson.toJson(adobeAuth));
        dest.writeString(loggedIn == null ? null : loggedIn.name());
        dest.writeStringList(authorized);
        dest.writeByte((byte) (playbackStarted ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Asset> CREATOR = new Creator<Asset>() {
        @Override
        public Asset createFromParcel(Parcel in) {
            Gson gson = new Gson();
            Asset asset = gson.fromJson(in.readString(), Asset.class);
            String authClass = in.readString();
            String authJson = in.readString();
            if (authClass != null) {
                try {
                    asset.adobeAuth = (Auth) gson.fromJson(authJson, Class.forName(authClass));
                } catch (ClassNotFoundException e) {
                    asset.adobeAuth = null;
                }
            }
            String loggedIn = in.readString();
            asset.loggedIn = loggedIn == null ? null : PreflightCheck.Listener.Authentication.Status.valueOf(loggedIn);
            asset.authorized = in.createStringArrayList();
            asset.playbackStarted = in.readByte() != 0;
            return asset;
        }

        @Override
        public Asset[] newArray(int size) {
            return new Asset[size];
        }
    };
}
