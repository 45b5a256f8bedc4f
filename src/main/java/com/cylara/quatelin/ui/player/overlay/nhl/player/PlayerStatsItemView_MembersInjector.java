/*
 * Dagger members injector for PlayerStatsItemView: on each injection it asks its Provider for a
 * presenter and assigns that presenter to the view's presenter field.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.player;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the injected fields directly, so they must stay non-private and in this package.
 */
public final class PlayerStatsItemView_MembersInjector implements MembersInjector<PlayerStatsItemView> {
  private final Provider<PlayerStatsItemPresenter> presenterProvider;

  public PlayerStatsItemView_MembersInjector(Provider<PlayerStatsItemPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlayerStatsItemView> create(Provider<PlayerStatsItemPresenter> presenterProvider) {
    return new PlayerStatsItemView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PlayerStatsItemView instance) {
    // The provider is asked once per injected view, so whether rows share a presenter depends on
    // how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PlayerStatsItemView instance, PlayerStatsItemPresenter presenter) {
    instance.presenter = presenter;
  }
}
