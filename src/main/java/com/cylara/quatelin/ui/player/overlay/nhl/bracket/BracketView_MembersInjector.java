/*
 * Supplies a BracketView's presenter, Picasso and Configuration. injectMembers pulls one value
 * from each provider per call, in that order, and passes it to the static setter for that field.
 * The setters can be used alone.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.bracket;

import com.cylara.quatelin.configuration.Configuration;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the injected fields directly, so they must stay non-private and in this package.
 */
public final class BracketView_MembersInjector implements MembersInjector<BracketView> {
  /**
   * Providers stay uncalled until injectMembers, so values are only requested when a view is
   * injected.
   */
  private final Provider<BracketPresenter> presenterProvider;
  private final Provider<Picasso> picassoProvider;
  private final Provider<Configuration> configProvider;

  public BracketView_MembersInjector(Provider<BracketPresenter> presenterProvider, Provider<Picasso> picassoProvider, Provider<Configuration> configProvider) {
    this.presenterProvider = presenterProvider;
    this.picassoProvider = picassoProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<BracketView> create(Provider<BracketPresenter> presenterProvider, Provider<Picasso> picassoProvider, Provider<Configuration> configProvider) {
    return new BracketView_MembersInjector(presenterProvider, picassoProvider, configProvider);
  }

  @Override
  public void injectMembers(BracketView instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectConfig(instance, configProvider.get());
  }

  public static void injectPresenter(BracketView instance, BracketPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPicasso(BracketView instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  /**
   * Assigns the field with no check, so whatever the provider returned, including null, lands in
   * the view.
   */
  public static void injectConfig(BracketView instance, Configuration config) {
    instance.config = config;
  }
}
