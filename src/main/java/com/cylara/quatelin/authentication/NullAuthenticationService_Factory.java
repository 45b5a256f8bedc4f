/*
 * Factory for NullAuthenticationService: create() returns one shared factory held in a lazily
 * loaded holder class, while get() and newInstance() construct a new service on each call.
 */
package com.cylara.quatelin.authentication;

import dagger.internal.Factory;

public final class NullAuthenticationService_Factory implements Factory<NullAuthenticationService> {
  @Override
  public NullAuthenticationService get() {
    return newInstance();
  }

  public static NullAuthenticationService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NullAuthenticationService newInstance() {
    return new NullAuthenticationService();
  }

  private static final class InstanceHolder {
    private static final NullAuthenticationService_Factory INSTANCE = new NullAuthenticationService_Factory();
  }
}
