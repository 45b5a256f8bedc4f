/*
 * Dagger module that binds ILocationService to the LocationService obtained through a Lazy
 * wrapper.
 */
package com.cylara.quatelin.international;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class LocationServiceModule {

    @Provides
    @Singleton
    ILocationService locationService(Lazy<LocationService> locationService, Lazy<NullLocationService> nullLocationService) {
        return locationService.get();
    }
}
