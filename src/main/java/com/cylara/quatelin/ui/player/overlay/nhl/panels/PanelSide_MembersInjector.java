/*
 * Dagger member injector for PanelSide: it keeps one provider per injected field and, for each
 * view, takes a value from each provider and stores it in the matching field. All three fields
 * need values before the view is attached, because onAttachedToWindow subscribes to the roster and
 * scoreboard providers, and showScoreboard uses the team info provider.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.panels;

import com.cylara.quatelin.ui.player.overlay.nhl.providers.RosterProvider;
import com.cylara.quatelin.ui.player.overlay.nhl.providers.ScoreboardProvider;
import com.cylara.quatelin.ui.player.overlay.nhl.providers.TeamInfoProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the injected fields directly, so they must stay non-private and in this package.
 */
public final class PanelSide_MembersInjector implements MembersInjector<PanelSide> {
  private final Provider<ScoreboardProvider> scoreboardProviderProvider;
  private final Provider<TeamInfoProvider> teamInfoProviderProvider;
  private final Provider<RosterProvider> rosterProviderProvider;

  /**
   * Stores the providers without calling them; values are fetched only when a view is injected.
   */
  public PanelSide_MembersInjector(Provider<ScoreboardProvider> scoreboardProviderProvider, Provider<TeamInfoProvider> teamInfoProviderProvider, Provider<RosterProvider> rosterProviderProvider) {
    this.scoreboardProviderProvider = scoreboardProviderProvider;
    this.teamInfoProviderProvider = teamInfoProviderProvider;
    this.rosterProviderProvider = rosterProviderProvider;
  }

  public static MembersInjector<PanelSide> create(Provider<ScoreboardProvider> scoreboardProviderProvider, Provider<TeamInfoProvider> teamInfoProviderProvider, Provider<RosterProvider> rosterProviderProvider) {
    return new PanelSide_MembersInjector(scoreboardProviderProvider, teamInfoProviderProvider, rosterProviderProvider);
  }

  @Override
  public void injectMembers(PanelSide instance) {
    // Fills the fields in the order they are declared, asking each provider once per view.
    injectScoreboardProvider(instance, scoreboardProviderProvider.get());
    injectTeamInfoProvider(instance, teamInfoProviderProvider.get());
    injectRosterProvider(instance, rosterProviderProvider.get());
  }

  /**
   * Each static setter can be used on its own by a component that already has the value, without
   * going through the provider.
   */
  public static void injectScoreboardProvider(PanelSide instance, ScoreboardProvider scoreboardProvider) {
    instance.scoreboardProvider = scoreboardProvider;
  }

  public static void injectTeamInfoProvider(PanelSide instance, TeamInfoProvider teamInfoProvider) {
    instance.teamInfoProvider = teamInfoProvider;
  }

  public static void injectRosterProvider(PanelSide instance, RosterProvider rosterProvider) {
    instance.rosterProvider = rosterProvider;
  }
}
