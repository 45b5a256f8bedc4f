package com.cylara.quatelin;

import android.app.Application;

import com.cylara.quatelin.activities.MainComponent;

import dagger.internal.Preconditions;

/**
 * Dagger's implementation of AppComponent, written in its generated style.
 */
public final class DaggerAppComponent implements AppComponent {
  private final Application application;

  private DaggerAppComponent(Application applicationParam) {
    this.application = applicationParam;
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public MainComponent mainComponent() {
    return new MainComponentImpl();
  }

  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(application);
    }
  }

  private final class MainComponentImpl implements MainComponent {
    private MainComponentImpl() {
    }
  }
}
