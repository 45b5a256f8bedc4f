/*
 * Dagger's factory for AdManager: each get calls the no-argument constructor, so each call yields
 * a new AdManager.
 */
package com.cylara.quatelin.ads;

import dagger.internal.Factory;

public final class AdManager_Factory implements Factory<AdManager> {
  @Override
  public AdManager get() {
    return newInstance();
  }

  public static AdManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdManager newInstance() {
    return new AdManager();
  }

  /**
   * The holder defers creating the shared factory until create first runs.
   */
  private static final class InstanceHolder {
    private static final AdManager_Factory INSTANCE = new AdManager_Factory();
  }
}
