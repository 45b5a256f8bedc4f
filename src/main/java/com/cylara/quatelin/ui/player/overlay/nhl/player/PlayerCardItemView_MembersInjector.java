/*
 * Puts a PlayerCardItemPresenter into a PlayerCardItemView: injectMembers asks the provider for a
 * presenter on each call and writes it into the view's field.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.player;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerCardItemView_MembersInjector implements MembersInjector<PlayerCardItemView> {
  private final Provider<PlayerCardItemPresenter> presenterProvider;

  public PlayerCardItemView_MembersInjector(Provider<PlayerCardItemPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlayerCardItemView> create(
      Provider<PlayerCardItemPresenter> presenterProvider) {
    return new PlayerCardItemView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PlayerCardItemView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PlayerCardItemView instance,
      PlayerCardItemPresenter presenter) {
    // Writes the field directly, which requires the view's presenter field to stay non-private.
    instance.presenter = presenter;
  }
}
