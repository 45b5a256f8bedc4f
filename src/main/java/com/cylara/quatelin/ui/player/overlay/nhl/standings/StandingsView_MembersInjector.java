/*
 * Dagger members injector for StandingsView: injectMembers asks the provider for a presenter and
 * assigns it through injectPresenter, which writes the package-visible field directly.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.standings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StandingsView_MembersInjector implements MembersInjector<StandingsView> {
  private final Provider<StandingsPresenter> presenterProvider;

  public StandingsView_MembersInjector(Provider<StandingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StandingsView> create(
      Provider<StandingsPresenter> presenterProvider) {
    return new StandingsView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StandingsView instance) {
    // Calls get() once per injection; whether views share an instance depends on how the provider
    // is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StandingsView instance, StandingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
