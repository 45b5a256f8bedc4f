/*
 * Sets a SummaryPlayView's presenter field in one of two ways: injectMembers asks the provider for
 * a presenter, while the static injectPresenter takes one it is handed.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague.summary;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills SummaryPlayView.presenter from its provider on each injectMembers call.
 */
public final class SummaryPlayView_MembersInjector implements MembersInjector<SummaryPlayView> {
  private final Provider<SummaryPlayPresenter> presenterProvider;

  public SummaryPlayView_MembersInjector(Provider<SummaryPlayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SummaryPlayView> create(Provider<SummaryPlayPresenter> presenterProvider) {
    return new SummaryPlayView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SummaryPlayView instance) {
    // Calls provider.get() on every injection, so whether two views share a presenter depends on
    // what the provider returns.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SummaryPlayView instance, SummaryPlayPresenter presenter) {
    // Writes the view's non-private field directly, so that field must stay visible within the
    // package.
    instance.presenter = presenter;
  }
}
