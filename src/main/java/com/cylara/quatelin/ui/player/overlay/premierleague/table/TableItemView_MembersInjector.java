/*
 * Sets a TableItemView's presenter field in one of two ways: injectMembers asks the provider for a
 * presenter, while the static injectPresenter takes one it is handed.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague.table;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills TableItemView.presenter from its provider on each injectMembers call.
 */
public final class TableItemView_MembersInjector implements MembersInjector<TableItemView> {
  private final Provider<TableItemPresenter> presenterProvider;

  public TableItemView_MembersInjector(Provider<TableItemPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TableItemView> create(Provider<TableItemPresenter> presenterProvider) {
    return new TableItemView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TableItemView instance) {
    // Calls provider.get() on every injection, so whether rows share a presenter depends on what
    // the provider returns.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TableItemView instance, TableItemPresenter presenter) {
    // Writes the view's non-private field directly, so that field must stay visible within the
    // package.
    instance.presenter = presenter;
  }
}
