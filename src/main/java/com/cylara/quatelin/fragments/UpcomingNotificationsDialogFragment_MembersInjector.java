/*
 * Dagger members injector for UpcomingNotificationsDialogFragment that holds providers for its
 * OkHttpClient, Configuration and GlobalNavigationBarPresenter fields. injectMembers takes one
 * value from each provider on every call and writes it through the matching static inject method,
 * which assigns the field directly.
 */
package com.cylara.quatelin.fragments;

import com.cylara.quatelin.configuration.Configuration;
import com.cylara.quatelin.ui.navbar.GlobalNavigationBarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class UpcomingNotificationsDialogFragment_MembersInjector implements MembersInjector<UpcomingNotificationsDialogFragment> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<GlobalNavigationBarPresenter> navigationBarPresenterProvider;

  /**
   * The providers are stored rather than resolved, so each injectMembers call asks them again and
   * may receive a new instance unless the binding is scoped.
   */
  public UpcomingNotificationsDialogFragment_MembersInjector(Provider<OkHttpClient> clientProvider,
      Provider<Configuration> configurationProvider,
      Provider<GlobalNavigationBarPresenter> navigationBarPresenterProvider) {
    this.clientProvider = clientProvider;
    this.configurationProvider = configurationProvider;
    this.navigationBarPresenterProvider = navigationBarPresenterProvider;
  }

  public static MembersInjector<UpcomingNotificationsDialogFragment> create(
      Provider<OkHttpClient> clientProvider, Provider<Configuration> configurationProvider,
      Provider<GlobalNavigationBarPresenter> navigationBarPresenterProvider) {
    return new UpcomingNotificationsDialogFragment_MembersInjector(clientProvider, configurationProvider, navigationBarPresenterProvider);
  }

  @Override
  public void injectMembers(UpcomingNotificationsDialogFragment instance) {
    // Fields are set in the order client, configuration, presenter. If a provider throws, the
    // later fields stay unset, and loadData needs both client and navigationBarPresenter.
    injectClient(instance, clientProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectNavigationBarPresenter(instance, navigationBarPresenterProvider.get());
  }

  public static void injectClient(UpcomingNotificationsDialogFragment instance, OkHttpClient client) {
    instance.client = client;
  }

  public static void injectConfiguration(UpcomingNotificationsDialogFragment instance,
      Configuration configuration) {
    instance.configuration = configuration;
  }

  public static void injectNavigationBarPresenter(UpcomingNotificationsDialogFragment instance,
      GlobalNavigationBarPresenter navigationBarPresenter) {
    instance.navigationBarPresenter = navigationBarPresenter;
  }
}
