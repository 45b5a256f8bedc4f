package com.cylara.quatelin.ui.player;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AltCamPresenter_Factory implements Factory<AltCamPresenter> {
  private final Provider<PlayerActivity> activityProvider;

  private final Provider<IPlayerPresenter> playerPresenterProvider;

  public AltCamPresenter_Factory(
      Provider<PlayerActivity> activityProvider,
      Provider<IPlayerPresenter> playerPresenterProvider) {
    this.activityProvider = activityProvider;
    this.playerPresenterProvider = playerPresenterProvider;
  }

  @Override
  public AltCamPresenter get() {
    return newInstance(activityProvider.get(), playerPresenterProvider.get());
  }

  public static AltCamPresenter_Factory create(
      Provider<PlayerActivity> activityProvider,
      Provider<IPlayerPresenter> playerPresenterProvider) {
    return new AltCamPresenter_Factory(activityProvider, playerPresenterProvider);
  }

  public static AltCamPresenter newInstance(PlayerActivity activity, IPlayerPresenter playerPresenter) {
    return new AltCamPresenter(activity, playerPresenter);
  }
}
