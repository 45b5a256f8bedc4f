package com.cylara.quatelin.ui.player;

import com.cylara.quatelin.api.models.VideoSource;

/**
 * A presenter listener that ignores every callback; subclasses override the ones they need.
 */
public abstract class AbstractPresenterListener implements PlayerPresenterListener {
    @Override
    public void onPlayStart() {
    }

    @Override
    public void onPlayComplete() {
    }

    @Override
    public void onSourceSelected(VideoSource source) {
    }

    @Override
    public void onToggleFullScreen(boolean isFullScreen) {
    }

    @Override
    public void onPlaybackError() {
    }
}
