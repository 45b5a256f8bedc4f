/*
 * Fills a PanelTop's scoreboard field: create() or the constructor keeps the provider, and each
 * injectMembers() call asks it for a value and writes that value into the given instance through
 * the static injectScoreboardProvider().
 */
package com.cylara.quatelin.ui.player.overlay.nhl.panels;

import com.cylara.quatelin.ui.player.overlay.nhl.providers.ScoreboardProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the injected fields directly, so they must stay non-private and in this package.
 */
public final class PanelTop_MembersInjector implements MembersInjector<PanelTop> {
  private final Provider<ScoreboardProvider> scoreboardProviderProvider;

  public PanelTop_MembersInjector(Provider<ScoreboardProvider> scoreboardProviderProvider) {
    this.scoreboardProviderProvider = scoreboardProviderProvider;
  }

  public static MembersInjector<PanelTop> create(Provider<ScoreboardProvider> scoreboardProviderProvider) {
    return new PanelTop_MembersInjector(scoreboardProviderProvider);
  }

  @Override
  public void injectMembers(PanelTop instance) {
    // get() is called on every injection, so whether two panels share one ScoreboardProvider
    // depends on that provider's scope.
    injectScoreboardProvider(instance, scoreboardProviderProvider.get());
  }

  public static void injectScoreboardProvider(PanelTop instance, ScoreboardProvider scoreboardProvider) {
    instance.scoreboardProvider = scoreboardProvider;
  }
}
