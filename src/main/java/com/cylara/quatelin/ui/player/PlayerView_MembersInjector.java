/*
 * Fills PlayerView's player, configuration and brand fields from providers. injectMembers fetches
 * one value from each provider per call, in that order, and the static methods set one field at a
 * time.
 */
package com.cylara.quatelin.ui.player;

import com.adobe.mediacore.MediaPlayer;
import com.cylara.quatelin.configuration.BrandConfiguration;
import com.cylara.quatelin.configuration.Configuration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerView_MembersInjector implements MembersInjector<PlayerView> {
  /**
   * The providers are only stored here; each injection calls get on them again.
   */
  private final Provider<MediaPlayer> playerProvider;

  private final Provider<Configuration> configProvider;

  private final Provider<BrandConfiguration> brandProvider;

  public PlayerView_MembersInjector(
      Provider<MediaPlayer> playerProvider, Provider<Configuration> configProvider,
      Provider<BrandConfiguration> brandProvider) {
    this.playerProvider = playerProvider;
    this.configProvider = configProvider;
    this.brandProvider = brandProvider;
  }

  public static MembersInjector<PlayerView> create(
      Provider<MediaPlayer> playerProvider, Provider<Configuration> configProvider,
      Provider<BrandConfiguration> brandProvider) {
    return new PlayerView_MembersInjector(playerProvider, configProvider, brandProvider);
  }

  @Override
  public void injectMembers(PlayerView instance) {
    // The player is set first, ahead of the configuration and the brand.
    injectPlayer(instance, playerProvider.get());
    injectConfig(instance, configProvider.get());
    injectBrand(instance, brandProvider.get());
  }

  public static void injectPlayer(PlayerView instance, MediaPlayer player) {
    instance.player = player;
  }

  public static void injectConfig(PlayerView instance, Configuration config) {
    instance.config = config;
  }

  public static void injectBrand(PlayerView instance, BrandConfiguration brand) {
    instance.brand = brand;
  }
}
