package com.cylara.quatelin.ui.player;

import com.cylara.quatelin.api.models.VideoSource;
import com.cylara.quatelin.ui.main.core.AssetViewModel;

/**
 * The player screen's presenter as the views and overlays see it.
 */
public interface IPlayerPresenter {
    /**
     * Adds the listener and selects the asset's current source, so the listener starts playback.
     */
    void register(PlayerPresenterListener listener);

    /**
     * Adds the listener without selecting a source.
     */
    void registerOnlyListeners(PlayerPresenterListener listener);

    void unregister(PlayerPresenterListener listener);

    void selectSource(VideoSource source);

    boolean isAltCamSelected();

    AssetViewModel getViewModel();

    void setViewModel(AssetViewModel viewModel);

    String getTitle();

    boolean hasOverlays();

    void setHasOverlays(boolean hasOverlays);

    /**
     * True hides the data overlays (full screen), false shows them.
     */
    void hideOverlays(boolean hide);

    void verifyOverlaysWithConfigSettings();

    boolean isWorldCupMultiCamEnabled();

    void hideChrome();

    void showChrome();

    void playerTouched();
}
