/*
 * Supplies a SummaryStatsView's presenter: injectMembers takes one from the provider on each call
 * and stores it through injectPresenter, which can also be called on its own with a given
 * presenter.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.summary;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the injected fields directly, so they must stay non-private and in this package.
 */
public final class SummaryStatsView_MembersInjector implements MembersInjector<SummaryStatsView> {
  /**
   * Not read at construction; it is asked only when a view is injected.
   */
  private final Provider<SummaryStatsPresenter> presenterProvider;

  public SummaryStatsView_MembersInjector(Provider<SummaryStatsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SummaryStatsView> create(Provider<SummaryStatsPresenter> presenterProvider) {
    return new SummaryStatsView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SummaryStatsView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SummaryStatsView instance, SummaryStatsPresenter presenter) {
    instance.presenter = presenter;
  }
}
