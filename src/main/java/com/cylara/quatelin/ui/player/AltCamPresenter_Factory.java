/*
 * Builds a new AltCamPresenter on each get() by pulling the PlayerActivity from its provider and
 * passing it to the constructor.
 */
package com.cylara.quatelin.ui.player;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AltCamPresenter_Factory implements Factory<AltCamPresenter> {
  private final Provider<PlayerActivity> activityProvider;

  public AltCamPresenter_Factory(Provider<PlayerActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AltCamPresenter get() {
    return newInstance(activityProvider.get());
  }

  public static AltCamPresenter_Factory create(Provider<PlayerActivity> activityProvider) {
    return new AltCamPresenter_Factory(activityProvider);
  }

  /**
   * Builds the presenter straight from an activity already in hand, with no provider involved.
   */
  public static AltCamPresenter newInstance(PlayerActivity activity) {
    return new AltCamPresenter(activity);
  }
}
