/*
 * Writes the player graph's engine into a PanelSide. The panel's constructor injects before it
 * tests for an NhlEngine, so the field is already set when the panel picks its layout; a null
 * engine leaves the panel empty.
 */
package com.cylara.quatelin.ui.player.overlay;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills PanelSide.engine from its provider on each injectMembers call; the engine may be null.
 */
public final class PanelSide_MembersInjector implements MembersInjector<PanelSide> {
  private final Provider<DataEngine> engineProvider;

  public PanelSide_MembersInjector(Provider<DataEngine> engineProvider) {
    this.engineProvider = engineProvider;
  }

  public static MembersInjector<PanelSide> create(Provider<DataEngine> engineProvider) {
    return new PanelSide_MembersInjector(engineProvider);
  }

  @Override
  public void injectMembers(PanelSide instance) {
    injectEngine(instance, engineProvider.get());
  }

  /**
   * It writes the field directly, so the field must stay non-private and in this package.
   */
  public static void injectEngine(PanelSide instance, DataEngine engine) {
    instance.engine = engine;
  }
}
