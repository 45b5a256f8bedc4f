/*
 * Writes the player graph's engine into a PanelBottom. The panel's constructor injects before it
 * tests for an NhlEngine, so the field is already set when the panel picks its layout; a null
 * engine leaves the panel empty.
 */
package com.cylara.quatelin.ui.player.overlay;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills PanelBottom.engine from its provider on each injectMembers call; the engine may be null.
 */
public final class PanelBottom_MembersInjector implements MembersInjector<PanelBottom> {
  private final Provider<DataEngine> engineProvider;

  public PanelBottom_MembersInjector(Provider<DataEngine> engineProvider) {
    this.engineProvider = engineProvider;
  }

  public static MembersInjector<PanelBottom> create(Provider<DataEngine> engineProvider) {
    return new PanelBottom_MembersInjector(engineProvider);
  }

  @Override
  public void injectMembers(PanelBottom instance) {
    injectEngine(instance, engineProvider.get());
  }

  /**
   * It writes the field directly, so the field must stay non-private and in this package.
   */
  public static void injectEngine(PanelBottom instance, DataEngine engine) {
    instance.engine = engine;
  }
}
