/*
 * Creates BrightlineHelper instances for injection. get reads the Application from the provider on
 * every call and passes it to the constructor through newInstance, so each get builds a new helper
 * with its own client.
 */
package com.cylara.quatelin.ui.player.brightline;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrightlineHelper_Factory implements Factory<BrightlineHelper> {
  private final Provider<Application> applicationProvider;

  public BrightlineHelper_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BrightlineHelper get() {
    return newInstance(applicationProvider.get());
  }

  public static BrightlineHelper_Factory create(Provider<Application> applicationProvider) {
    return new BrightlineHelper_Factory(applicationProvider);
  }

  public static BrightlineHelper newInstance(Application application) {
    return new BrightlineHelper(application);
  }
}
