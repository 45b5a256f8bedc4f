/*
 * Supplies the player graph's data engine by asking DataViewModule for it. The constructor and
 * create() only store the module and the five providers, so nothing is resolved until get(). get()
 * takes one value from each provider and hands them, with the module, to the static dataEngine(),
 * which calls the module's own method. The answer is an NhlEngine, a PremierLeagueEngine or null.
 */
package com.cylara.quatelin.ui.player.overlay;

import androidx.annotation.Nullable;

import com.cylara.quatelin.configuration.Configuration;
import com.cylara.quatelin.ui.main.core.AssetViewModel;
import com.cylara.quatelin.ui.player.overlay.nhl.NhlComponent;
import com.cylara.quatelin.ui.player.overlay.premierleague.PremierLeagueComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for the nullable data engine binding. Every get() calls the module again; the player
 * scope's caching is the component's job.
 */
public final class DataViewModule_DataEngineFactory implements Factory<DataEngine> {
  /**
   * The module instance is kept because its dataEngine method is an instance method, not a static
   * one.
   */
  private final DataViewModule module;

  private final Provider<Configuration> configurationProvider;

  private final Provider<AssetViewModel> viewModelProvider;

  private final Provider<PlayerWrapper> playerProvider;

  private final Provider<NhlComponent.Factory> nhlComponentFactoryProvider;

  private final Provider<PremierLeagueComponent.Factory> premierLeagueComponentFactoryProvider;

  public DataViewModule_DataEngineFactory(DataViewModule module,
      Provider<Configuration> configurationProvider, Provider<AssetViewModel> viewModelProvider,
      Provider<PlayerWrapper> playerProvider,
      Provider<NhlComponent.Factory> nhlComponentFactoryProvider,
      Provider<PremierLeagueComponent.Factory> premierLeagueComponentFactoryProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.viewModelProvider = viewModelProvider;
    this.playerProvider = playerProvider;
    this.nhlComponentFactoryProvider = nhlComponentFactoryProvider;
    this.premierLeagueComponentFactoryProvider = premierLeagueComponentFactoryProvider;
  }

  @Override
  @Nullable
  public DataEngine get() {
    // Java evaluates arguments before the call, so every provider is resolved on each call even
    // when the chosen branch needs only some of them: returning the NHL engine still resolves the
    // Premier League factory.
    return dataEngine(module, configurationProvider.get(), viewModelProvider.get(), playerProvider.get(), nhlComponentFactoryProvider.get(), premierLeagueComponentFactoryProvider.get());
  }

  public static DataViewModule_DataEngineFactory create(DataViewModule module,
      Provider<Configuration> configurationProvider, Provider<AssetViewModel> viewModelProvider,
      Provider<PlayerWrapper> playerProvider,
      Provider<NhlComponent.Factory> nhlComponentFactoryProvider,
      Provider<PremierLeagueComponent.Factory> premierLeagueComponentFactoryProvider) {
    return new DataViewModule_DataEngineFactory(module, configurationProvider, viewModelProvider, playerProvider, nhlComponentFactoryProvider, premierLeagueComponentFactoryProvider);
  }

  /**
   * The binding is @Nullable, so the module's null is handed on unchecked.
   */
  @Nullable
  public static DataEngine dataEngine(DataViewModule instance, Configuration configuration,
      AssetViewModel viewModel, PlayerWrapper player, NhlComponent.Factory nhlComponentFactory,
      PremierLeagueComponent.Factory premierLeagueComponentFactory) {
    // This is static, so a caller that already holds plain values rather than providers can run
    // the module's choice directly.
    return instance.dataEngine(configuration, viewModel, player, nhlComponentFactory, premierLeagueComponentFactory);
  }
}
