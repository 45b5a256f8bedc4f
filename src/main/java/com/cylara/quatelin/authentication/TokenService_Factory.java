/*
 * Dagger-style factory that builds a TokenService from an OkHttpClient provider and a
 * RuntimeConfiguration provider. get pulls a fresh value from each provider on every call and
 * constructs a new TokenService with no caching; create wraps the providers, and newInstance
 * constructs directly from ready values.
 */
package com.cylara.quatelin.authentication;

import com.cylara.quatelin.configuration.RuntimeConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class TokenService_Factory implements Factory<TokenService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<RuntimeConfiguration> configurationProvider;

  public TokenService_Factory(Provider<OkHttpClient> clientProvider,
      Provider<RuntimeConfiguration> configurationProvider) {
    this.clientProvider = clientProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public TokenService get() {
    return newInstance(clientProvider.get(), configurationProvider.get());
  }

  public static TokenService_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<RuntimeConfiguration> configurationProvider) {
    return new TokenService_Factory(clientProvider, configurationProvider);
  }

  public static TokenService newInstance(OkHttpClient client, RuntimeConfiguration configuration) {
    return new TokenService(client, configuration);
  }
}
