/*
 * Holds one provider per dependency of the navigation bar. On each injectMembers call it takes a
 * value from every provider and assigns it directly to the bar's field. The constructor and create
 * take the same six providers in the same order. Each provider has a distinct type, so passing
 * them in the wrong order fails to compile.
 */
package com.cylara.quatelin.ui.navbar;

import com.cylara.quatelin.authentication.AdobePassService;
import com.cylara.quatelin.authentication.PlaymakerService;
import com.cylara.quatelin.configuration.Configuration;
import com.cylara.quatelin.urbanairship.AirTrafficController;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the bar's six injected fields, in the order they are declared.
 */
public final class GlobalNavigationBar_MembersInjector implements MembersInjector<GlobalNavigationBar> {
  /**
   * Providers are stored rather than values, so nothing is fetched until injection runs.
   */
  private final Provider<Configuration> configurationProvider;

  private final Provider<GlobalNavigationBarPresenter> presenterProvider;

  private final Provider<AdobePassService> adobePassServiceProvider;

  private final Provider<PlaymakerService> playmakerServiceProvider;

  private final Provider<AirTrafficController> airTrafficControllerProvider;

  private final Provider<Picasso> picassoProvider;

  public GlobalNavigationBar_MembersInjector(Provider<Configuration> configurationProvider,
      Provider<GlobalNavigationBarPresenter> presenterProvider,
      Provider<AdobePassService> adobePassServiceProvider,
      Provider<PlaymakerService> playmakerServiceProvider,
      Provider<AirTrafficController> airTrafficControllerProvider,
      Provider<Picasso> picassoProvider) {
    this.configurationProvider = configurationProvider;
    this.presenterProvider = presenterProvider;
    this.adobePassServiceProvider = adobePassServiceProvider;
    this.playmakerServiceProvider = playmakerServiceProvider;
    this.airTrafficControllerProvider = airTrafficControllerProvider;
    this.picassoProvider = picassoProvider;
  }

  /**
   * Static factory with the constructor's exact parameter order.
   */
  public static MembersInjector<GlobalNavigationBar> create(
      Provider<Configuration> configurationProvider,
      Provider<GlobalNavigationBarPresenter> presenterProvider,
      Provider<AdobePassService> adobePassServiceProvider,
      Provider<PlaymakerService> playmakerServiceProvider,
      Provider<AirTrafficController> airTrafficControllerProvider,
      Provider<Picasso> picassoProvider) {
    return new GlobalNavigationBar_MembersInjector(configurationProvider, presenterProvider,
        adobePassServiceProvider, playmakerServiceProvider, airTrafficControllerProvider,
        picassoProvider);
  }

  @Override
  public void injectMembers(GlobalNavigationBar instance) {
    // The fields are assigned directly, so the bar's six injected fields must stay non-private and
    // visible from this package.
    instance.configuration = configurationProvider.get();
    instance.presenter = presenterProvider.get();
    instance.adobePassService = adobePassServiceProvider.get();
    instance.playmakerService = playmakerServiceProvider.get();
    instance.airTrafficController = airTrafficControllerProvider.get();
    // This injector has no per-field static setters, so one field cannot be set alone through this
    // class.
    instance.picasso = picassoProvider.get();
  }
}
