/*
 * Dagger factory for Configuration: each get() resolves RuntimeConfiguration from its provider,
 * asks ConfigurationModule.configuration for the current object and refuses a null result.
 */
package com.cylara.quatelin.configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationModule_ConfigurationFactory implements Factory<Configuration> {
  private final ConfigurationModule module;

  private final Provider<RuntimeConfiguration> runtimeConfigurationProvider;

  public ConfigurationModule_ConfigurationFactory(
      ConfigurationModule module,
      Provider<RuntimeConfiguration> runtimeConfigurationProvider) {
    this.module = module;
    this.runtimeConfigurationProvider = runtimeConfigurationProvider;
  }

  @Override
  public Configuration get() {
    // The RuntimeConfiguration is fetched on every call, so each injection reads the configuration
    // current at that moment.
    return configuration(module, runtimeConfigurationProvider.get());
  }

  public static ConfigurationModule_ConfigurationFactory create(ConfigurationModule module,
      Provider<RuntimeConfiguration> runtimeConfigurationProvider) {
    return new ConfigurationModule_ConfigurationFactory(module, runtimeConfigurationProvider);
  }

  /**
   * Static path shared by get() and generated components; a null from the module method raises
   * NullPointerException here.
   */
  public static Configuration configuration(ConfigurationModule instance,
      RuntimeConfiguration config) {
    return Preconditions.checkNotNullFromProvides(instance.configuration(config));
  }
}
