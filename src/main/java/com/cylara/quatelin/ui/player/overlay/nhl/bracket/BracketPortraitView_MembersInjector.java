/*
 * Fills a BracketPortraitView's presenter, Picasso and Configuration fields. injectMembers asks
 * each provider for one value per call, in that order, and hands it to the matching static setter.
 * The setters can also be called on their own for a single field.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.bracket;

import com.cylara.quatelin.configuration.Configuration;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the injected fields directly, so they must stay non-private and in this package.
 */
public final class BracketPortraitView_MembersInjector implements MembersInjector<BracketPortraitView> {
  private final Provider<BracketPortraitPresenter> presenterProvider;
  private final Provider<Picasso> picassoProvider;
  private final Provider<Configuration> configProvider;

  public BracketPortraitView_MembersInjector(Provider<BracketPortraitPresenter> presenterProvider, Provider<Picasso> picassoProvider, Provider<Configuration> configProvider) {
    this.presenterProvider = presenterProvider;
    this.picassoProvider = picassoProvider;
    this.configProvider = configProvider;
  }

  /**
   * Static factory equal to the constructor; it keeps the providers without calling them yet.
   */
  public static MembersInjector<BracketPortraitView> create(Provider<BracketPortraitPresenter> presenterProvider, Provider<Picasso> picassoProvider, Provider<Configuration> configProvider) {
    return new BracketPortraitView_MembersInjector(presenterProvider, picassoProvider, configProvider);
  }

  @Override
  public void injectMembers(BracketPortraitView instance) {
    // Every call asks the providers anew; whether the same instances come back depends on how each
    // provider is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectConfig(instance, configProvider.get());
  }

  public static void injectPresenter(BracketPortraitView instance, BracketPortraitPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPicasso(BracketPortraitView instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectConfig(BracketPortraitView instance, Configuration config) {
    instance.config = config;
  }
}
