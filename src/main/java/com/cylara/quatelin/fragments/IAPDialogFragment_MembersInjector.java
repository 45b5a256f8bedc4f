/*
 * Sets the IAPManager field of an IAPDialogFragment: injectMembers asks the held provider for an
 * instance on each call and passes it to the static injectIapManager, which can also be called
 * directly with a ready value.
 */
package com.cylara.quatelin.fragments;

import com.cylara.quatelin.iap.IAPManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IAPDialogFragment_MembersInjector implements MembersInjector<IAPDialogFragment> {
  private final Provider<IAPManager> iapManagerProvider;

  public IAPDialogFragment_MembersInjector(Provider<IAPManager> iapManagerProvider) {
    this.iapManagerProvider = iapManagerProvider;
  }

  public static MembersInjector<IAPDialogFragment> create(Provider<IAPManager> iapManagerProvider) {
    return new IAPDialogFragment_MembersInjector(iapManagerProvider);
  }

  @Override
  public void injectMembers(IAPDialogFragment instance) {
    injectIapManager(instance, iapManagerProvider.get());
  }

  public static void injectIapManager(IAPDialogFragment instance, IAPManager iapManager) {
    // Writes the field directly, so iapManager must be visible to this package.
    instance.iapManager = iapManager;
  }
}
