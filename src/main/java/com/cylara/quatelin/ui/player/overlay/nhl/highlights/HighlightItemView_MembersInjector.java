/*
 * Dagger member injector for HighlightItemView: it holds the presenter's provider and, for each
 * view passed to injectMembers, takes one presenter from it and stores it in the view's field.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.highlights;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the injected fields directly, so they must stay non-private and in this package.
 */
public final class HighlightItemView_MembersInjector implements MembersInjector<HighlightItemView> {
  private final Provider<HighlightItemPresenter> presenterProvider;

  public HighlightItemView_MembersInjector(Provider<HighlightItemPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HighlightItemView> create(Provider<HighlightItemPresenter> presenterProvider) {
    return new HighlightItemView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HighlightItemView instance) {
    // Asks the provider again on each call, so whether views share a presenter depends on how the
    // provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HighlightItemView instance, HighlightItemPresenter presenter) {
    instance.presenter = presenter;
  }
}
