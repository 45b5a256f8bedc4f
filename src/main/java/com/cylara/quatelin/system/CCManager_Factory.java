/*
 * Supplies CCManager instances to a Dagger component. The create method wraps the Context and
 * RuntimeConfiguration providers. Each get reads a current value from both providers and builds a
 * CCManager through newInstance.
 */
package com.cylara.quatelin.system;

import android.content.Context;

import com.cylara.quatelin.configuration.RuntimeConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CCManager_Factory implements Factory<CCManager> {
  private final Provider<Context> contextProvider;

  private final Provider<RuntimeConfiguration> runtimeConfigurationProvider;

  public CCManager_Factory(Provider<Context> contextProvider,
      Provider<RuntimeConfiguration> runtimeConfigurationProvider) {
    this.contextProvider = contextProvider;
    this.runtimeConfigurationProvider = runtimeConfigurationProvider;
  }

  @Override
  public CCManager get() {
    // The providers are read on every call rather than at construction, so the factory never keeps
    // a CCManager and returns a new one each time get runs.
    return newInstance(contextProvider.get(), runtimeConfigurationProvider.get());
  }

  public static CCManager_Factory create(Provider<Context> contextProvider,
      Provider<RuntimeConfiguration> runtimeConfigurationProvider) {
    return new CCManager_Factory(contextProvider, runtimeConfigurationProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build a CCManager without going through
   * providers.
   */
  public static CCManager newInstance(Context context, RuntimeConfiguration runtimeConfiguration) {
    return new CCManager(context, runtimeConfiguration);
  }
}
