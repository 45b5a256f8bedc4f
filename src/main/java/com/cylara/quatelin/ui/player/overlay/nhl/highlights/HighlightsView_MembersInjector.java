/*
 * Dagger member injector for HighlightsView: each injectMembers call takes one presenter from the
 * provider and stores it in the view's field.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.highlights;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the injected fields directly, so they must stay non-private and in this package.
 */
public final class HighlightsView_MembersInjector implements MembersInjector<HighlightsView> {
  private final Provider<HighlightsPresenter> presenterProvider;

  public HighlightsView_MembersInjector(Provider<HighlightsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HighlightsView> create(Provider<HighlightsPresenter> presenterProvider) {
    return new HighlightsView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HighlightsView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a component that already has a presenter can set the field without building an
   * injector.
   */
  public static void injectPresenter(HighlightsView instance, HighlightsPresenter presenter) {
    instance.presenter = presenter;
  }
}
