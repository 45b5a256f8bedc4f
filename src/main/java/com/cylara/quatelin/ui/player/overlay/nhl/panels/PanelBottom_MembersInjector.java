/*
 * Dagger member injector for PanelBottom: for each view it takes one ScoreboardProvider from its
 * provider and stores it in the view's field, which onAttachedToWindow later subscribes to.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.panels;

import com.cylara.quatelin.ui.player.overlay.nhl.providers.ScoreboardProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the injected fields directly, so they must stay non-private and in this package.
 */
public final class PanelBottom_MembersInjector implements MembersInjector<PanelBottom> {
  private final Provider<ScoreboardProvider> scoreboardProviderProvider;

  public PanelBottom_MembersInjector(Provider<ScoreboardProvider> scoreboardProviderProvider) {
    this.scoreboardProviderProvider = scoreboardProviderProvider;
  }

  public static MembersInjector<PanelBottom> create(Provider<ScoreboardProvider> scoreboardProviderProvider) {
    return new PanelBottom_MembersInjector(scoreboardProviderProvider);
  }

  @Override
  public void injectMembers(PanelBottom instance) {
    injectScoreboardProvider(instance, scoreboardProviderProvider.get());
  }

  /**
   * Static, so a component can set the field with a provider it already holds; setting it after
   * attach does not affect the subscription already made.
   */
  public static void injectScoreboardProvider(PanelBottom instance, ScoreboardProvider scoreboardProvider) {
    instance.scoreboardProvider = scoreboardProvider;
  }
}
