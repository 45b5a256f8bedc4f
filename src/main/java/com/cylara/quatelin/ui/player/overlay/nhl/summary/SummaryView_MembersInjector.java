/*
 * Gives a SummaryView its presenter by asking the provider once per injectMembers call and writing
 * the result into the view's field.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.summary;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the injected fields directly, so they must stay non-private and in this package.
 */
public final class SummaryView_MembersInjector implements MembersInjector<SummaryView> {
  private final Provider<SummaryPresenter> presenterProvider;

  public SummaryView_MembersInjector(Provider<SummaryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SummaryView> create(Provider<SummaryPresenter> presenterProvider) {
    return new SummaryView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SummaryView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Can be called on its own to set a chosen presenter without a provider.
   */
  public static void injectPresenter(SummaryView instance, SummaryPresenter presenter) {
    instance.presenter = presenter;
  }
}
