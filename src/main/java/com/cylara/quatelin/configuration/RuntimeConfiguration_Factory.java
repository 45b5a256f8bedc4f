/*
 * Builds RuntimeConfiguration instances for Dagger. Each call to get asks the provider for a
 * ConfigurationProvider and passes it to the constructor. create wraps a provider in a factory,
 * and newInstance constructs directly.
 */
package com.cylara.quatelin.configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RuntimeConfiguration_Factory implements Factory<RuntimeConfiguration>{
  private final Provider<ConfigurationProvider> subscriberProvider;

  public RuntimeConfiguration_Factory(Provider<ConfigurationProvider> subscriberProvider) {
    this.subscriberProvider = subscriberProvider;
  }

  @Override
  public RuntimeConfiguration get() {
    return newInstance(subscriberProvider.get());
  }

  public static RuntimeConfiguration_Factory create(Provider<ConfigurationProvider> subscriberProvider) {
    return new RuntimeConfiguration_Factory(subscriberProvider);
  }

  public static RuntimeConfiguration newInstance(ConfigurationProvider subscriber) {
    return new RuntimeConfiguration(subscriber);
  }
}
