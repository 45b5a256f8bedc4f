package com.cylara.quatelin.ui.player;

import com.cylara.quatelin.api.models.VideoSource;
import com.cylara.quatelin.core.scopes.PlayerScope;
import com.nbcuni.quatelin.gold.R;

import java.util.List;

import javax.inject.Inject;

/**
 * The alternate cameras of the playing asset: its other sources for this device.
 */
@PlayerScope
public class AltCamPresenter {
    private final PlayerActivity activity;

    @Inject
    public AltCamPresenter(PlayerActivity activity) {
        this.activity = activity;
    }

    public List<VideoSource> getAltCams() {
        return activity.getAssetViewModel().getAsset().getVideoSources(activity.getString(R.string.device));
    }

    public boolean hasAltCams() {
        List<VideoSource> sources = getAltCams();
        return sources != null && sources.size() > 1;
    }

    /**
     * The name of the asset's selected source.
     */
    public String getCurrentAltCamTitle() {
        VideoSource source = activity.getAssetViewModel().getSelectedSource();
        return source != null && source.getName() != null ? source.getName() : "";
    }
}
