package com.cylara.quatelin.ui.player;

import com.cylara.quatelin.api.models.VideoSource;
import com.cylara.quatelin.core.scopes.PlayerScope;
import com.nbcuni.quatelin.gold.R;

import java.util.List;

import javax.inject.Inject;

/**
 * The alternate cameras of the playing asset: its other sources for this device. Selecting one
 * hands it to the player presenter, which plays it.
 */
@PlayerScope
public class AltCamPresenter {
    private final PlayerActivity activity;
    private final IPlayerPresenter playerPresenter;
    private String currentAltCamTitle;

    @Inject
    public AltCamPresenter(PlayerActivity activity, IPlayerPresenter playerPresenter) {
        this.activity = activity;
        this.playerPresenter = playerPresenter;
    }

    public List<VideoSource> getAltCams() {
        return activity.getAssetViewModel().getAsset().getVideoSources(activity.getString(R.string.device));
    }

    public boolean hasAltCams() {
        List<VideoSource> sources = getAltCams();
        return sources != null && sources.size() > 1;
    }

    /**
     * The name of the camera last selected here, else that of the asset's selected source.
     */
    public String getCurrentAltCamTitle() {
        if (currentAltCamTitle != null) {
            return currentAltCamTitle;
        }
        VideoSource source = activity.getAssetViewModel().getSelectedSource();
        return source != null && source.getName() != null ? source.getName() : "";
    }

    public void selectAltCam(VideoSource source) {
        currentAltCamTitle = source.getName();
        playerPresenter.selectSource(source);
    }
}
