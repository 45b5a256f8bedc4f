package com.cylara.quatelin;

import android.app.Application;
import android.content.Context;

import com.cylara.quatelin.activities.GDPRActivity;
import com.cylara.quatelin.activities.GDPRActivity_MembersInjector;
import com.cylara.quatelin.activities.MainComponent;
import com.cylara.quatelin.analytics.InstallReferrerHandler;
import com.cylara.quatelin.configuration.ConfigurationProvider;
import com.cylara.quatelin.configuration.RuntimeConfiguration;
import com.cylara.quatelin.configuration.RuntimeConfiguration_Factory;
import com.cylara.quatelin.privacy.GDPR.OneTrustManager;
import com.cylara.quatelin.utils.logging.DeviceDetails;
import com.cylara.quatelin.utils.logging.ILogger;
import com.cylara.quatelin.utils.logging.LoggingModule;
import com.cylara.quatelin.utils.logging.RemoteTimberDebugTree;
import com.cylara.quatelin.utils.logging.RemoteTimberTree;
import com.cylara.quatelin.utils.logging.remote.IRemoteLogger;
import com.cylara.quatelin.utils.logging.remote.RemoteLogger;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import timber.log.Timber;

/**
 * Dagger's implementation of AppComponent, written in its generated style.
 */
public final class DaggerAppComponent implements AppComponent {
  private final Application application;

  private final AppModule appModule;

  private final LoggingModule loggingModule;

  private Provider<Context> contextProvider;

  private Provider<OkHttpClient> clientProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Picasso> picassoProvider;

  private Provider<ConfigurationProvider> configurationProvider;

  private Provider<RuntimeConfiguration> runtimeConfigurationProvider;

  private Provider<DeviceDetails> deviceDetailsProvider;

  private Provider<IRemoteLogger> remoteLoggerProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<RemoteTimberDebugTree> remoteTimberDebugTreeProvider;

  private Provider<Timber.Tree> remoteTimberTreeProvider;

  private Provider<InstallReferrerHandler> installReferrerHandlerProvider;

  private Provider<OneTrustManager> oneTrustManagerProvider;

  private DaggerAppComponent(Application applicationParam) {
    this.application = applicationParam;
    this.appModule = new AppModule();
    this.loggingModule = new LoggingModule();
    initialize();
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  private void initialize() {
    this.contextProvider = () -> appModule.context(application);
    this.clientProvider = DoubleCheck.provider(() -> appModule.client());
    this.gsonProvider = DoubleCheck.provider(() -> appModule.gson());
    this.picassoProvider = DoubleCheck.provider(
        () -> appModule.picasso(contextProvider.get(), clientProvider.get()));
    this.configurationProvider = DoubleCheck.provider(
        () -> new ConfigurationProvider(clientProvider.get(), gsonProvider.get(), contextProvider.get()));
    this.runtimeConfigurationProvider = DoubleCheck.provider(
        RuntimeConfiguration_Factory.create(configurationProvider));
    this.deviceDetailsProvider = DoubleCheck.provider(
        () -> loggingModule.providesDeviceDetails(contextProvider.get()));
    this.remoteLoggerProvider = DoubleCheck.provider(
        () -> loggingModule.providesRemoteLogger(new RemoteLogger(contextProvider.get(),
            loggingModule.providesOkHttpClient(), gsonProvider.get(), deviceDetailsProvider.get())));
    this.loggerProvider = DoubleCheck.provider(
        () -> loggingModule.providesLogger(remoteLoggerProvider.get()));
    this.remoteTimberDebugTreeProvider = DoubleCheck.provider(
        () -> loggingModule.providesRemoteTimberDebugTree(loggerProvider.get()));
    this.remoteTimberTreeProvider = DoubleCheck.provider(
        () -> loggingModule.providesRemoteTimberTree(new RemoteTimberTree(loggerProvider.get()),
            remoteTimberDebugTreeProvider.get()));
    this.installReferrerHandlerProvider = DoubleCheck.provider(
        () -> new InstallReferrerHandler(contextProvider.get()));
    this.oneTrustManagerProvider = DoubleCheck.provider(
        () -> new OneTrustManager(contextProvider.get(), runtimeConfigurationProvider.get()));
  }

  @Override
  public MainComponent mainComponent() {
    return new MainComponentImpl();
  }

  @Override
  public Picasso picasso() {
    return picassoProvider.get();
  }

  @Override
  public RuntimeConfiguration runtimeConfiguration() {
    return runtimeConfigurationProvider.get();
  }

  @Override
  public Timber.Tree timberTree() {
    return remoteTimberTreeProvider.get();
  }

  @Override
  public InstallReferrerHandler installReferrerHandler() {
    return installReferrerHandlerProvider.get();
  }

  @Override
  public OneTrustManager oneTrustManager() {
    return oneTrustManagerProvider.get();
  }

  @Override
  public void inject(GDPRActivity activity) {
    injectGDPRActivity(activity);
  }

  private GDPRActivity injectGDPRActivity(GDPRActivity instance) {
    GDPRActivity_MembersInjector.injectOneTrustManager(instance, oneTrustManagerProvider.get());
    return instance;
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
