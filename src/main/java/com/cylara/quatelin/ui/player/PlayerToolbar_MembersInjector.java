/*
 * Fills PlayerToolbar's three injected fields from providers. injectMembers asks each provider for
 * a value at the moment of injection, setting the configuration, then the image loader, then the
 * presenter. The static inject methods set a single field directly, without a provider.
 */
package com.cylara.quatelin.ui.player;

import com.cylara.quatelin.configuration.Configuration;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerToolbar_MembersInjector implements MembersInjector<PlayerToolbar> {
  /**
   * Each provider is queried on every injectMembers call rather than once, so every injected
   * instance gets whatever the provider returns at that time.
   */
  private final Provider<Configuration> configurationProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<IPlayerPresenter> playerPresenterProvider;

  public PlayerToolbar_MembersInjector(
      Provider<Configuration> configurationProvider,
      Provider<Picasso> picassoProvider,
      Provider<IPlayerPresenter> playerPresenterProvider) {
    this.configurationProvider = configurationProvider;
    this.picassoProvider = picassoProvider;
    this.playerPresenterProvider = playerPresenterProvider;
  }

  public static MembersInjector<PlayerToolbar> create(
      Provider<Configuration> configurationProvider,
      Provider<Picasso> picassoProvider,
      Provider<IPlayerPresenter> playerPresenterProvider) {
    // Holds the providers for later injections; nothing is fetched here.
    return new PlayerToolbar_MembersInjector(configurationProvider, picassoProvider, playerPresenterProvider);
  }

  @Override
  public void injectMembers(PlayerToolbar instance) {
    injectConfiguration(instance, configurationProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectPlayerPresenter(instance, playerPresenterProvider.get());
  }

  public static void injectConfiguration(PlayerToolbar instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  public static void injectPicasso(PlayerToolbar instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectPlayerPresenter(PlayerToolbar instance, IPlayerPresenter playerPresenter) {
    instance.playerPresenter = playerPresenter;
  }
}
