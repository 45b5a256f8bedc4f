/*
 * Builds a PrimetimePlayerWrapper from the media player and asset view model providers. get()
 * reads both providers and makes a new wrapper through newInstance; keeping one wrapper per player
 * scope is the component's job.
 */
package com.cylara.quatelin.ui.player.overlay;

import com.adobe.mediacore.MediaPlayer;
import com.cylara.quatelin.ui.main.core.AssetViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrimetimePlayerWrapper_Factory implements Factory<PrimetimePlayerWrapper> {
  private final Provider<MediaPlayer> playerProvider;

  private final Provider<AssetViewModel> viewModelProvider;

  public PrimetimePlayerWrapper_Factory(
      Provider<MediaPlayer> playerProvider,
      Provider<AssetViewModel> viewModelProvider) {
    this.playerProvider = playerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public PrimetimePlayerWrapper get() {
    return newInstance(playerProvider.get(), viewModelProvider.get());
  }

  public static PrimetimePlayerWrapper_Factory create(
      Provider<MediaPlayer> playerProvider,
      Provider<AssetViewModel> viewModelProvider) {
    return new PrimetimePlayerWrapper_Factory(playerProvider, viewModelProvider);
  }

  /**
   * Skips the providers, for callers that already hold the player and the view model.
   */
  public static PrimetimePlayerWrapper newInstance(MediaPlayer player, AssetViewModel viewModel) {
    return new PrimetimePlayerWrapper(player, viewModel);
  }
}
