/*
 * Sets a SummaryPlayView's presenter from a provider: create builds the injector, and
 * injectMembers fetches one presenter per call and passes it to injectPresenter.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.summary;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the injected fields directly, so they must stay non-private and in this package.
 */
public final class SummaryPlayView_MembersInjector implements MembersInjector<SummaryPlayView> {
  /**
   * Queried on every injectMembers call rather than once at construction, so one injector can
   * serve many rows.
   */
  private final Provider<SummaryPlayPresenter> presenterProvider;

  public SummaryPlayView_MembersInjector(Provider<SummaryPlayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SummaryPlayView> create(Provider<SummaryPlayPresenter> presenterProvider) {
    return new SummaryPlayView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SummaryPlayView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SummaryPlayView instance, SummaryPlayPresenter presenter) {
    instance.presenter = presenter;
  }
}
