package com.cylara.quatelin.ui.player;

import com.cylara.quatelin.api.models.VideoSource;

/**
 * What the player presenter tells the screen: playback started, completed or failed, a source
 * was selected to play, and the full-screen mode changed.
 */
public interface PlayerPresenterListener {
    void onPlayStart();

    void onPlayComplete();

    void onSourceSelected(VideoSource source);

    void onToggleFullScreen(boolean isFullScreen);

    void onPlaybackError();
}
