/*
 * Dagger members injector that fills WebFragment's navigationBarPresenter field. injectMembers
 * asks the provider for a presenter on each call and hands it to the static setter, which assigns
 * the field directly and can be called without an injector instance.
 */
package com.cylara.quatelin.fragments;

import com.cylara.quatelin.ui.navbar.GlobalNavigationBarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebFragment_MembersInjector implements MembersInjector<WebFragment> {
  private final Provider<GlobalNavigationBarPresenter> navigationBarPresenterProvider;

  public WebFragment_MembersInjector(Provider<GlobalNavigationBarPresenter> navigationBarPresenterProvider) {  
    this.navigationBarPresenterProvider = navigationBarPresenterProvider;
  }

  public static MembersInjector<WebFragment> create(Provider<GlobalNavigationBarPresenter> navigationBarPresenterProvider) {
    return new WebFragment_MembersInjector(navigationBarPresenterProvider);
  }

  @Override
  public void injectMembers(WebFragment instance) {
    // The provider decides whether each call yields a new or a shared presenter.
    injectNavigationBarPresenter(instance, navigationBarPresenterProvider.get());
  }

  public static void injectNavigationBarPresenter(
      WebFragment instance, GlobalNavigationBarPresenter navigationBarPresenter) {
    instance.navigationBarPresenter = navigationBarPresenter;  
  }
}
