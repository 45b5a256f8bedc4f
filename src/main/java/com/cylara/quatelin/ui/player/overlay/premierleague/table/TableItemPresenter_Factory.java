/*
 * Builds TableItemPresenter instances for injection from providers of the engine and the player
 * presenter.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague.table;

import com.cylara.quatelin.ui.player.IPlayerPresenter;
import com.cylara.quatelin.ui.player.overlay.premierleague.PremierLeagueEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TableItemPresenter_Factory implements Factory<TableItemPresenter> {
  private final Provider<PremierLeagueEngine> engineProvider;

  private final Provider<IPlayerPresenter> playerPresenterProvider;

  public TableItemPresenter_Factory(Provider<PremierLeagueEngine> engineProvider,
      Provider<IPlayerPresenter> playerPresenterProvider) {
    this.engineProvider = engineProvider;
    this.playerPresenterProvider = playerPresenterProvider;
  }

  @Override
  public TableItemPresenter get() {
    // Each call builds a new presenter with fresh values from both providers, so no instance is
    // shared.
    return newInstance(engineProvider.get(), playerPresenterProvider.get());
  }

  public static TableItemPresenter_Factory create(
      Provider<PremierLeagueEngine> engineProvider,
      Provider<IPlayerPresenter> playerPresenterProvider) {
    // Holds the providers only; nothing is built until get is called.
    return new TableItemPresenter_Factory(engineProvider, playerPresenterProvider);
  }

  /**
   * Static form that takes the dependencies directly and bypasses the providers.
   */
  public static TableItemPresenter newInstance(PremierLeagueEngine engine,
      IPlayerPresenter playerPresenter) {
    return new TableItemPresenter(engine, playerPresenter);
  }
}
