/*
 * Dagger member injector for StandingsPortraitItemView. injectMembers takes a presenter from the
 * provider and writes it straight into the view's field, which the view's constructor triggers
 * through the NHL graph.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.standings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StandingsPortraitItemView_MembersInjector implements MembersInjector<StandingsPortraitItemView> {
  private final Provider<StandingsPortraitItemPresenter> presenterProvider;

  public StandingsPortraitItemView_MembersInjector(Provider<StandingsPortraitItemPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StandingsPortraitItemView> create(
      Provider<StandingsPortraitItemPresenter> presenterProvider) {
    return new StandingsPortraitItemView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StandingsPortraitItemView instance) {
    // The provider is asked on each call, so whether rows share a presenter depends on how it is
    // scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The field is assigned directly, so presenter in StandingsPortraitItemView must stay non-private.
   */
  public static void injectPresenter(StandingsPortraitItemView instance, StandingsPortraitItemPresenter presenter) {
    instance.presenter = presenter;
  }
}
