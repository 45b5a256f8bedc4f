/*
 * Dagger members injector for ScheduleItemView: for each injection it fetches a presenter from its
 * Provider and assigns the view's presenter field.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.schedule;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the injected fields directly, so they must stay non-private and in this package.
 */
public final class ScheduleItemView_MembersInjector implements MembersInjector<ScheduleItemView> {
  private final Provider<ScheduleItemPresenter> presenterProvider;

  public ScheduleItemView_MembersInjector(Provider<ScheduleItemPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScheduleItemView> create(Provider<ScheduleItemPresenter> presenterProvider) {
    return new ScheduleItemView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScheduleItemView instance) {
    // Called once per injected view; whether rows share a presenter depends on the provider's
    // scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ScheduleItemView instance, ScheduleItemPresenter presenter) {
    instance.presenter = presenter;
  }
}
