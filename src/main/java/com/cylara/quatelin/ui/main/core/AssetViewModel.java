package com.cylara.quatelin.ui.main.core;

import android.net.Uri;
import android.text.TextUtils;

import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.api.models.VideoSource;
import com.cylara.quatelin.configuration.CastConfig;
import com.cylara.quatelin.configuration.Configuration;

import java.util.List;

/**
 * An asset as the player shows it: the video source chosen for the device, the stream URL once
 * tokenized, and the token and resource it was authorized with.
 */
public class AssetViewModel {
    private final Asset asset;
    private VideoSource selectedSource;
    private String authenticatedStreamUrl;
    private String token;
    private String resource;

    public AssetViewModel(Asset asset) {
        this.asset = asset;
    }

    public Asset getAsset() {
        return asset;
    }

    public String getId() {
        return asset.getId();
    }

    public String getLeague() {
        return asset.getLeague();
    }

    public boolean isLive() {
        return asset.isLive();
    }

    public boolean isReplay() {
        return asset.isReplay();
    }

    public boolean isVod() {
        return asset.isVod();
    }

    public boolean isFree() {
        return asset.isFree();
    }

    /**
     * The device's default source, else its first; none when the asset has no sources for the
     * device.
     */
    public void initSelectedSource(String device) {
        selectedSource = null;
        List<VideoSource> sources = asset.getVideoSources(device);
        if (sources == null || sources.isEmpty()) {
            return;
        }
        for (VideoSource source : sources) {
            if (source.isDefault()) {
                selectedSource = source;
                return;
            }
        }
        selectedSource = sources.get(0);
    }

    public VideoSource getSelectedSource() {
        return selectedSource;
    }

    /**
     * The selected source's stream, else the asset's Android stream, else its generic stream.
     */
    public String getStreamUrl() {
        if (selectedSource != null && !TextUtils.isEmpty(selectedSource.getAndroidStreamUrl())) {
            return selectedSource.getAndroidStreamUrl();
        }
        if (!TextUtils.isEmpty(asset.getAndroidStreamUrl())) {
            return asset.getAndroidStreamUrl();
        }
        return asset.getStreamUrl();
    }

    /**
     * The tokenized stream URL; the plain stream URL while none was set (free assets).
     */
    public String getAuthenticatedStreamUrl() {
        return authenticatedStreamUrl != null ? authenticatedStreamUrl : getStreamUrl();
    }

    public void setAuthenticatedStreamUrl(String authenticatedStreamUrl) {
        this.authenticatedStreamUrl = authenticatedStreamUrl;
    }

    public String getDeepLinkStartTime() {
        return asset.getDeepLinkStartTime();
    }

    public void setDeepLinkStartTime(String deepLinkStartTime) {
        asset.setDeepLinkStartTime(deepLinkStartTime);
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    /**
     * The id the web playlist continues after.
     */
    public String getLastId() {
        return asset.getId();
    }

    /**
     * The asset's image at the given width; an image given as a path is taken from the images
     * base URL. Null when the asset has no image.
     */
    public Uri getImageUri(String imagesBaseUrl, int width) {
        String image = asset.getImage();
        if (TextUtils.isEmpty(image)) {
            return null;
        }
        Uri uri = Uri.parse(image);
        if (uri.getScheme() == null && !TextUtils.isEmpty(imagesBaseUrl)) {
            uri = Uri.parse(imagesBaseUrl).buildUpon().appendEncodedPath(image.startsWith("/") ? image.substring(1) : image).build();
        }
        return uri.buildUpon().appendQueryParameter("w", String.valueOf(width)).build();
    }

    /**
     * Casting is on in the configuration and the stream's host is not one the receiver refuses.
     */
    public boolean canCast(Configuration configuration) {
        CastConfig cast = configuration.getCast();
        if (cast == null || !cast.isEnabled()) {
            return false;
        }
        String url = getStreamUrl();
        String host = TextUtils.isEmpty(url) ? null : Uri.parse(url).getHost();
        return host == null || cast.getBlacklistedHosts() == null || !cast.getBlacklistedHosts().contains(host);
    }
}
