/*
 * Dagger factory for the channel map: each get() resolves MvpdLookups from its provider and passes
 * it to ConfigurationModule.channels, and the map it returns is checked for null before being
 * handed out.
 */
package com.cylara.quatelin.configuration;

import com.cylara.quatelin.authentication.tve.Channel;
import com.cylara.quatelin.authentication.tve.MvpdLookups;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class ConfigurationModule_ChannelsFactory implements Factory<Map<String, Channel>> {
  private final ConfigurationModule module;

  private final Provider<MvpdLookups> mvpdLookupsProvider;

  public ConfigurationModule_ChannelsFactory(
      ConfigurationModule module, Provider<MvpdLookups> mvpdLookupsProvider) {
    this.module = module;
    this.mvpdLookupsProvider = mvpdLookupsProvider;
  }

  @Override
  public Map<String, Channel> get() {
    // The lookups provider is consulted on every call, so nothing here is cached between requests.
    return channels(module, mvpdLookupsProvider.get());
  }

  public static ConfigurationModule_ChannelsFactory create(
      ConfigurationModule module, Provider<MvpdLookups> mvpdLookupsProvider) {
    return new ConfigurationModule_ChannelsFactory(module, mvpdLookupsProvider);
  }

  /**
   * Static entry point usable without a factory instance; checkNotNullFromProvides throws
   * NullPointerException when the module method returns null.
   */
  public static Map<String, Channel> channels(ConfigurationModule instance, MvpdLookups lookups) {
    return Preconditions.checkNotNullFromProvides(instance.channels(lookups));
  }
}
