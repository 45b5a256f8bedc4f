/*
 * Dagger factory for NullLocationService: the factory is one shared instance made on the first
 * create(), and each get() builds a new NullLocationService.
 */
package com.cylara.quatelin.international;

import dagger.internal.Factory;

public final class NullLocationService_Factory implements Factory<NullLocationService> {
  @Override
  public NullLocationService get() {
    return newInstance();
  }

  public static NullLocationService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NullLocationService newInstance() {
    return new NullLocationService();
  }

  private static final class InstanceHolder {
    private static final NullLocationService_Factory INSTANCE = new NullLocationService_Factory();
  }
}
