/*
 * Dagger factory for LocationService: one stateless factory is shared, and every get() or
 * newInstance() builds a new LocationService through its no-argument constructor.
 */
package com.cylara.quatelin.international;

import dagger.internal.Factory;

public final class LocationService_Factory implements Factory<LocationService> {
  @Override
  public LocationService get() {
    return newInstance();
  }

  public static LocationService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationService newInstance() {
    return new LocationService();
  }

  /**
   * The holder class creates the shared factory only on the first create().
   */
  private static final class InstanceHolder {
    private static final LocationService_Factory INSTANCE = new LocationService_Factory();
  }
}
