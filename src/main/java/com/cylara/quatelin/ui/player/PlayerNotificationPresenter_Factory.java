/*
 * Builds a new PlayerNotificationPresenter on every get(). The factory itself needs no providers,
 * so create() returns one shared factory.
 */
package com.cylara.quatelin.ui.player;

import dagger.internal.Factory;

public final class PlayerNotificationPresenter_Factory implements Factory<PlayerNotificationPresenter> {
  @Override
  public PlayerNotificationPresenter get() {
    return newInstance();
  }

  public static PlayerNotificationPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlayerNotificationPresenter newInstance() {
    return new PlayerNotificationPresenter();
  }

  /**
   * The holder class loads on the first create(), so the shared factory is made lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final PlayerNotificationPresenter_Factory INSTANCE = new PlayerNotificationPresenter_Factory();
  }
}
