/*
 * Dagger member injector for StandingsPortraitView. Each injectMembers call takes a
 * StandingsPresenter from its provider and assigns it to the view's presenter field.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.standings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StandingsPortraitView_MembersInjector implements MembersInjector<StandingsPortraitView> {
  private final Provider<StandingsPresenter> presenterProvider;

  public StandingsPortraitView_MembersInjector(Provider<StandingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StandingsPortraitView> create(
      Provider<StandingsPresenter> presenterProvider) {
    return new StandingsPortraitView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StandingsPortraitView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StandingsPortraitView instance, StandingsPresenter presenter) {
    // Writes the field directly, so StandingsPortraitView's presenter cannot be private and must
    // be visible within this package.
    instance.presenter = presenter;
  }
}
