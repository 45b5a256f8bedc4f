/*
 * Injection helper that sets the package-private presenter field of a PlaysView, taking one
 * presenter from the provider on each injectMembers call; it sits in the same package so it can
 * reach that field.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.playbyplay;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaysView_MembersInjector implements MembersInjector<PlaysView> {
  private final Provider<PlaysPresenter> presenterProvider;

  public PlaysView_MembersInjector(Provider<PlaysPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlaysView> create(Provider<PlaysPresenter> presenterProvider) {
    return new PlaysView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PlaysView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PlaysView instance, PlaysPresenter presenter) {
    instance.presenter = presenter;
  }
}
