/*
 * Dagger factory that builds an AdobePassService from providers of TveService and Context. get()
 * takes a fresh value from each provider on every call, while newInstance builds a service
 * directly from values the caller already has.
 */
package com.cylara.quatelin.authentication;

import android.content.Context;

import com.cylara.quatelin.authentication.tve.TveService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdobePassService_Factory implements Factory<AdobePassService> {
  private final Provider<TveService> tveServiceProvider;

  private final Provider<Context> contextProvider;

  public AdobePassService_Factory(Provider<TveService> tveServiceProvider,
      Provider<Context> contextProvider) {
    this.tveServiceProvider = tveServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdobePassService get() {
    // Makes a new service on each call; keeping a single instance is left to the component that
    // uses this factory.
    return newInstance(tveServiceProvider.get(), contextProvider.get());
  }

  public static AdobePassService_Factory create(Provider<TveService> tveServiceProvider,
      Provider<Context> contextProvider) {
    return new AdobePassService_Factory(tveServiceProvider, contextProvider);
  }

  public static AdobePassService newInstance(TveService tveService, Context context) {
    return new AdobePassService(tveService, context);
  }
}
