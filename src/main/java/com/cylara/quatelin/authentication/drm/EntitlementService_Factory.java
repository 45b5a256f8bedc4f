/*
 * Dagger factory for EntitlementService. get() takes a Context and an OkHttpClient from the
 * providers and passes them to newInstance, which calls the injected constructor, so each call
 * yields a new service. create wraps the providers for the dependency graph.
 */
package com.cylara.quatelin.authentication.drm;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class EntitlementService_Factory implements Factory<EntitlementService> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> clientProvider;

  public EntitlementService_Factory(
      Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public EntitlementService get() {
    return newInstance(contextProvider.get(), clientProvider.get());
  }

  public static EntitlementService_Factory create(
      Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider) {
    return new EntitlementService_Factory(contextProvider, clientProvider);
  }

  public static EntitlementService newInstance(Context context, OkHttpClient client) {
    return new EntitlementService(context, client);
  }
}
