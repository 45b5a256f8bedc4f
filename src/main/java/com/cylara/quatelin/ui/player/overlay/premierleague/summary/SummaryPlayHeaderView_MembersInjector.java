/*
 * Sets the summaryPresenter field of a SummaryPlayHeaderView, which must be visible within this
 * package: each injectMembers call takes a value from the provider and passes it to
 * injectSummaryPresenter.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague.summary;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills SummaryPlayHeaderView.summaryPresenter from its provider on each injectMembers call.
 */
public final class SummaryPlayHeaderView_MembersInjector implements MembersInjector<SummaryPlayHeaderView> {
  private final Provider<SummaryPresenter> summaryPresenterProvider;

  public SummaryPlayHeaderView_MembersInjector(Provider<SummaryPresenter> summaryPresenterProvider) {
    this.summaryPresenterProvider = summaryPresenterProvider;
  }

  public static MembersInjector<SummaryPlayHeaderView> create(Provider<SummaryPresenter> summaryPresenterProvider) {
    return new SummaryPlayHeaderView_MembersInjector(summaryPresenterProvider);
  }

  @Override
  public void injectMembers(SummaryPlayHeaderView instance) {
    // Calls get each time; a scoped provider may hand back the same presenter every time.
    injectSummaryPresenter(instance, summaryPresenterProvider.get());
  }

  public static void injectSummaryPresenter(SummaryPlayHeaderView instance, SummaryPresenter summaryPresenter) {
    // Assigns directly with no null check, so a provider that returns null leaves the field null.
    instance.summaryPresenter = summaryPresenter;
  }
}
