/*
 * Dagger members injector for PlayersView: each injection takes a presenter from the Provider and
 * stores it in the view's presenter field.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.player;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the injected fields directly, so they must stay non-private and in this package.
 */
public final class PlayersView_MembersInjector implements MembersInjector<PlayersView> {
  private final Provider<PlayersPresenter> presenterProvider;

  public PlayersView_MembersInjector(Provider<PlayersPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlayersView> create(Provider<PlayersPresenter> presenterProvider) {
    return new PlayersView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PlayersView instance) {
    // One provider call per injected view; the provider's scope decides whether the views share a
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PlayersView instance, PlayersPresenter presenter) {
    instance.presenter = presenter;
  }
}
