/*
 * Supplies the view's presenter from a provider: injectMembers asks the provider for a presenter
 * on each call and writes it straight into the package-private field, which is why that field
 * cannot be private.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.standings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StandingsItemView_MembersInjector implements MembersInjector<StandingsItemView> {
  private final Provider<StandingsItemPresenter> presenterProvider;

  public StandingsItemView_MembersInjector(Provider<StandingsItemPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StandingsItemView> create(
      Provider<StandingsItemPresenter> presenterProvider) {
    return new StandingsItemView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StandingsItemView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field assignment with no null check.
   */
  public static void injectPresenter(StandingsItemView instance, StandingsItemPresenter presenter) {
    instance.presenter = presenter;
  }
}
