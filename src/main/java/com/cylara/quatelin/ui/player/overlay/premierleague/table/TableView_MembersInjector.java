/*
 * Sets a TableView's presenter field in one of two ways: injectMembers asks the provider for a
 * presenter, while the static injectPresenter takes one it is handed.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague.table;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills TableView.presenter from its provider on each injectMembers call.
 */
public final class TableView_MembersInjector implements MembersInjector<TableView> {
  private final Provider<TablePresenter> presenterProvider;

  public TableView_MembersInjector(Provider<TablePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TableView> create(Provider<TablePresenter> presenterProvider) {
    return new TableView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TableView instance) {
    // Calls provider.get() on every injection, so whether views share a presenter depends on what
    // the provider returns.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TableView instance, TablePresenter presenter) {
    // Writes the view's non-private field directly, so that field must stay visible within the
    // package.
    instance.presenter = presenter;
  }
}
