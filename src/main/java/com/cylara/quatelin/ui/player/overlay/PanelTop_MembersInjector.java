/*
 * Writes the player graph's engine into a PanelTop. The panel's constructor injects before it
 * tests for an NhlEngine, so the field is set when the layout is chosen; a null engine leaves the
 * panel empty.
 */
package com.cylara.quatelin.ui.player.overlay;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills PanelTop.engine from its provider on each injectMembers call; the engine may be null.
 */
public final class PanelTop_MembersInjector implements MembersInjector<PanelTop> {
  private final Provider<DataEngine> engineProvider;

  public PanelTop_MembersInjector(Provider<DataEngine> engineProvider) {
    this.engineProvider = engineProvider;
  }

  public static MembersInjector<PanelTop> create(Provider<DataEngine> engineProvider) {
    return new PanelTop_MembersInjector(engineProvider);
  }

  @Override
  public void injectMembers(PanelTop instance) {
    injectEngine(instance, engineProvider.get());
  }

  /**
   * It writes the field directly, so the field must stay non-private and in this package.
   */
  public static void injectEngine(PanelTop instance, DataEngine engine) {
    instance.engine = engine;
  }
}
