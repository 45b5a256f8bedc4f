/*
 * Injects a StatsView's presenter: create wraps a provider, and injectMembers takes one presenter
 * from it on each call and stores it through injectPresenter.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.stats;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the injected fields directly, so they must stay non-private and in this package.
 */
public final class StatsView_MembersInjector implements MembersInjector<StatsView> {
  /**
   * Asked for a presenter only when injectMembers runs, never at construction.
   */
  private final Provider<StatsPresenter> presenterProvider;

  public StatsView_MembersInjector(Provider<StatsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StatsView> create(Provider<StatsPresenter> presenterProvider) {
    return new StatsView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StatsView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StatsView instance, StatsPresenter presenter) {
    instance.presenter = presenter;
  }
}
