/*
 * Supplies ILocationService to Dagger by calling the module's provider method. Each get() wraps
 * both providers in DoubleCheck.lazy, so an implementation is created only when the module calls
 * get() on its wrapper. The module's return value is checked to be non-null before it is handed
 * out.
 */
package com.cylara.quatelin.international;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationServiceModule_LocationServiceFactory implements Factory<ILocationService> {
  private final LocationServiceModule module;

  private final Provider<LocationService> locationServiceLazyProvider;

  private final Provider<NullLocationService> nullLocationServiceLazyProvider;

  public LocationServiceModule_LocationServiceFactory(
      LocationServiceModule module,
      Provider<LocationService> locationServiceLazyProvider,
      Provider<NullLocationService> nullLocationServiceLazyProvider) {
    this.module = module;
    this.locationServiceLazyProvider = locationServiceLazyProvider;
    this.nullLocationServiceLazyProvider = nullLocationServiceLazyProvider;
  }

  @Override
  public ILocationService get() {
    // Each call makes new Lazy wrappers, and each wrapper keeps the result of its first get().
    return locationService(
        module,
        DoubleCheck.lazy(locationServiceLazyProvider),
        DoubleCheck.lazy(nullLocationServiceLazyProvider));
  }

  /**
   * Static creation path; it does the same as the constructor.
   */
  public static LocationServiceModule_LocationServiceFactory create(
      LocationServiceModule module,
      Provider<LocationService> locationServiceLazyProvider,
      Provider<NullLocationService> nullLocationServiceLazyProvider) {
    return new LocationServiceModule_LocationServiceFactory(
        module, locationServiceLazyProvider, nullLocationServiceLazyProvider);
  }

  public static ILocationService locationService(
      LocationServiceModule instance,
      Lazy<LocationService> locationServiceLazy,
      Lazy<NullLocationService> nullLocationServiceLazy) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.locationService(locationServiceLazy, nullLocationServiceLazy));
  }
}
