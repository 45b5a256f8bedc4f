/*
 * Sets a SummaryView's presenter field from a provider; the static setter writes the
 * package-private field directly, so it lives in the same package.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague.summary;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SummaryView_MembersInjector implements MembersInjector<SummaryView> {
  private final Provider<SummaryPresenter> presenterProvider;

  public SummaryView_MembersInjector(Provider<SummaryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SummaryView> create(
      Provider<SummaryPresenter> presenterProvider) {
    return new SummaryView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SummaryView instance) {
    // A presenter is fetched from the provider on every injection.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SummaryView instance, SummaryPresenter presenter) {
    instance.presenter = presenter;
  }
}
