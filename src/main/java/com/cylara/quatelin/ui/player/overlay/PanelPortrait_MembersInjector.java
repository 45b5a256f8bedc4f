/*
 * Writes the player graph's engine into a PanelPortrait. The panel's constructor injects before
 * its instanceof checks, so this field picks the Premier League or the NHL portrait panel; a null
 * engine or any other engine leaves the panel empty.
 */
package com.cylara.quatelin.ui.player.overlay;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills PanelPortrait.engine from its provider on each injectMembers call; the engine may be null.
 */
public final class PanelPortrait_MembersInjector implements MembersInjector<PanelPortrait> {
  private final Provider<DataEngine> engineProvider;

  public PanelPortrait_MembersInjector(Provider<DataEngine> engineProvider) {
    this.engineProvider = engineProvider;
  }

  public static MembersInjector<PanelPortrait> create(Provider<DataEngine> engineProvider) {
    return new PanelPortrait_MembersInjector(engineProvider);
  }

  @Override
  public void injectMembers(PanelPortrait instance) {
    injectEngine(instance, engineProvider.get());
  }

  /**
   * It writes the field directly, so PanelPortrait.engine must stay non-private and in this
   * package.
   */
  public static void injectEngine(PanelPortrait instance, DataEngine engine) {
    instance.engine = engine;
  }
}
