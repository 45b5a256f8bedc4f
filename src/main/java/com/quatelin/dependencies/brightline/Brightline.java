/*
 * Wires an analytics manager, a manifest service, shared context state and a ping manager around
 * one OkHttp client, and allows ad creation only after a one-time init. init registers activity
 * lifecycle callbacks and initializes the context state. It then fetches the manifest; on success
 * it stores the manifest, hands its analytics section to the analytics manager and marks the
 * instance initialized. Calls to init made while one is in flight share one pending processor, and
 * destroy cancels that pending work and unregisters the callbacks. create builds an ad view
 * preloaded with the manifest and the shared managers.
 */
package com.quatelin.dependencies.brightline;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dreamsocket.app.ActivityLifecycleHandler;
import com.dreamsocket.net.PingManager;
import com.quatelin.dependencies.brightline.ad.UIAdModule;
import com.quatelin.dependencies.brightline.analytics.AnalyticEventType;
import com.quatelin.dependencies.brightline.analytics.AnalyticServicesConfig;
import com.quatelin.dependencies.brightline.analytics.AnalyticsManager;
import com.quatelin.dependencies.brightline.analytics.manifest.AnalyticsManifest;
import com.quatelin.dependencies.brightline.analytics.manifest.AnalyticsManifestRequest;
import com.quatelin.dependencies.brightline.analytics.manifest.AnalyticsManifestService;
import com.quatelin.dependencies.brightline.context.ContextState;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.PublishProcessor;

import java.util.HashMap;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

public class Brightline
{
  protected AnalyticsManifestService m_analyticsConfigService;
  protected AnalyticsManager m_analyticsMgr;
  protected Application m_context;
  protected Disposable m_initDisposable;
  /**
   * Non-null only while an init is in flight; every caller in that window gets an observable of
   * this same processor.
   */
  protected PublishProcessor<Boolean> m_initProcessor;
  /**
   * Set only after a successful manifest load; lifecycle and manual tracking do nothing until
   * then.
   */
  protected boolean m_initialized;
  protected AnalyticsManifest m_manifest;
  /**
   * When true, the activity callbacks stop tracking, and the host reports state through
   * trackForeground and trackBackground instead.
   */
  protected boolean manualAppLifeCycleTracking = false;

  protected Application.ActivityLifecycleCallbacks m_lifecycleHandler;
  protected ContextState m_contextState;
  protected PingManager m_pingMgr;

  public Brightline()
  {
    this(new OkHttpClient());
  }

  public Brightline(OkHttpClient client)
  {
    this.m_analyticsConfigService = new AnalyticsManifestService(client);
    this.m_contextState = new ContextState();
    this.m_analyticsMgr = new AnalyticsManager(client)
        .setContextState(this.m_contextState);
    // A pause or resume of any activity counts as an app pause or resume, so switching from one
    // activity to another emits both events.
    this.m_lifecycleHandler = new ActivityLifecycleHandler()
    {
      public void onActivityPaused(Activity activity)
      {
        if (m_initialized && !manualAppLifeCycleTracking)
        {
          m_analyticsMgr.track(AnalyticEventType.APP_PAUSED, null);
        }
      }

      public void onActivityResumed(Activity activity)
      {
        if (m_initialized && !manualAppLifeCycleTracking)
        {
          m_analyticsMgr.track(AnalyticEventType.APP_RESUMED, null);
        }
      }
    };
    this.m_pingMgr = new PingManager(client);
  }

  public UIAdModule create()
  {
    UIAdModule module = new UIAdModule(this.m_context)
        .setAnalyticsManager(this.m_analyticsMgr)
        .setPingManager(this.m_pingMgr);

    // m_manifest is assigned only in requestManifest after a successful load, so this needs init
    // to have emitted true first.
    JSONObject manifest = m_manifest.manifest;
    // The manifest JSON is turned into a string, which the renderer returns to the ad page when
    // the page asks for device info.
    return (UIAdModule) module.setManifest(!(manifest instanceof JSONObject) ? manifest.toString() : JSONObjectInstrumentation.toString(manifest));
  }

  public void destroy()
  {
    if (this.m_initDisposable != null)
    {
      this.m_initDisposable.dispose();
      this.m_initDisposable = null;
    }
    if (this.m_context != null)
    {
      this.m_context.unregisterActivityLifecycleCallbacks(this.m_lifecycleHandler);
      this.m_context = null;
    }
    this.m_initialized = false;
    this.m_initProcessor = null;
  }

  public Observable<Boolean> init(Context context, AnalyticServicesConfig config)
  {
    Observable<Boolean> promise;
    PublishProcessor<Boolean> deferred = this.m_initProcessor;
    // Once initialized, later calls succeed at once without another request.
    if (this.m_initialized)
    {
      promise = Observable.just(true);
    } else
    {
      if (deferred == null)
      {
        deferred = PublishProcessor.create();
        this.m_initProcessor = deferred;

        this.m_analyticsMgr.setTrackingURL(config.events);

        this.m_context = (Application) context.getApplicationContext();
        // Unregistering first stops the handler from being registered twice when init runs again
        // after a failed attempt.
        this.m_context.unregisterActivityLifecycleCallbacks(this.m_lifecycleHandler);
        this.m_context.registerActivityLifecycleCallbacks(this.m_lifecycleHandler);

        this.m_initDisposable = this.m_contextState
            .init(this.m_context)
            .flatMap(ctx -> {
              return requestManifest(context, config);
            })
            .subscribe((v) -> {
              // The processor is detached before it emits, so an init call made from a subscriber
              // never rejoins a finished processor.
              PublishProcessor<Boolean> _deferred = m_initProcessor;
              if (_deferred != null)
              {
                m_initDisposable = null;
                m_initProcessor = null;

                _deferred.onNext(true);
                _deferred.onComplete();
              }
            }, (e) -> {
              // On failure the processor is dropped too, so the next init call starts a fresh
              // attempt while m_initialized stays false.
              PublishProcessor<Boolean> _deferred = m_initProcessor;
              if (_deferred != null)
              {
                m_initDisposable = null;
                m_initProcessor = null;

                _deferred.onError(e);
              }
            });
      }
      promise = deferred.toObservable();
    }
    return promise;
  }

  protected Observable<Boolean> requestManifest(Context context, AnalyticServicesConfig config)
  {
    // This event is sent before setAnalytics is called for this load.
    this.trackManifestRequest(AnalyticEventType.MANIFEST_LOAD_REQUESTED, "manifest_requested");
    return this.m_analyticsConfigService
        .setURL(config.manifest)
        .execute(new AnalyticsManifestRequest(context, this.m_contextState))
        .doOnError(e -> {
          this.trackManifestRequest(AnalyticEventType.MANIFEST_LOAD_FAILED,
              "manifest_unavailable");
        })
        .doOnNext(m_manifest -> {
          this.m_manifest = m_manifest;
          this.m_analyticsMgr.setAnalytics(m_manifest.analytics);
          this.m_analyticsMgr.track(AnalyticEventType.MANIFEST_LOAD_SUCCEEDED, null);
          this.m_analyticsMgr.track(AnalyticEventType.SDK_INITIALIZED, null);
          this.m_initialized = true;
        })
        .map(m_manifest -> {
          return true;
        });
  }

  protected void trackManifestRequest(String analyticsType, String appEventType)
  {
    HashMap<String, Object> data = new HashMap<>();
    data.put("type", "app");
    data.put("app_event_type", appEventType);
    data.put("id", this.m_contextState.get("%APP_SESSION_ID%"));
    this.m_analyticsMgr.track(analyticsType, data);
  }

  /**
   * Tracks whatever the manual flag is set to; use it with setManualLifeCycleTracking(true) so the
   * activity callbacks do not report the same events.
   */
  public void trackForeground()
  {
    if (this.m_initialized)
    {
      this.m_analyticsMgr.track(AnalyticEventType.APP_RESUMED, null);
    }
  }

  public void trackBackground()
  {
    if (this.m_initialized)
    {
      this.m_analyticsMgr.track(AnalyticEventType.APP_PAUSED, null);
    }
  }

  public void setManualLifeCycleTracking(boolean manuallyTrack)
  {
    manualAppLifeCycleTracking = manuallyTrack;
  }
}
