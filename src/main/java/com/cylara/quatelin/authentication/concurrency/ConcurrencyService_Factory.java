/*
 * Dagger factory that builds a ConcurrencyService from four providers. get() pulls one value from
 * each provider on every call and passes them to newInstance, so it returns a new service each
 * time unless something outside this file scopes it. create wraps the providers for the dependency
 * graph, and newInstance runs the injected constructor directly.
 */
package com.cylara.quatelin.authentication.concurrency;

import com.cylara.quatelin.authentication.AdobePassService;
import com.cylara.quatelin.authentication.PlaymakerService;
import com.cylara.quatelin.configuration.Configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ConcurrencyService_Factory implements Factory<ConcurrencyService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<AdobePassService> adobeAuthProvider;

  private final Provider<PlaymakerService> pianoAuthProvider;

  private final Provider<Configuration> configurationProvider;

  public ConcurrencyService_Factory(
      Provider<OkHttpClient> clientProvider,
      Provider<AdobePassService> adobeAuthProvider,
      Provider<PlaymakerService> pianoAuthProvider,
      Provider<Configuration> configurationProvider) {
    this.clientProvider = clientProvider;
    this.adobeAuthProvider = adobeAuthProvider;
    this.pianoAuthProvider = pianoAuthProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ConcurrencyService get() {
    // Each provider is asked for its value here, in constructor parameter order.
    return newInstance(
        clientProvider.get(),
        adobeAuthProvider.get(),
        pianoAuthProvider.get(),
        configurationProvider.get());
  }

  public static ConcurrencyService_Factory create(
      Provider<OkHttpClient> clientProvider,
      Provider<AdobePassService> adobeAuthProvider,
      Provider<PlaymakerService> pianoAuthProvider,
      Provider<Configuration> configurationProvider) {
    return new ConcurrencyService_Factory(
        clientProvider, adobeAuthProvider, pianoAuthProvider, configurationProvider);
  }

  public static ConcurrencyService newInstance(
      OkHttpClient client,
      AdobePassService adobeAuth,
      PlaymakerService pianoAuth,
      Configuration configuration) {
    return new ConcurrencyService(client, adobeAuth, pianoAuth, configuration);
  }
}
