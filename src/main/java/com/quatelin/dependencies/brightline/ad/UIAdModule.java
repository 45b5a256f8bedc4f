/*
 * Adds an ad record, analytics tracking and impression pings to the ad renderer. Loading an ad
 * tracks a request, and opening its overlay or microsite pings the ad's impression URLs. Failures
 * and normal teardown are tracked as separate events. Either manager may be left unset, which
 * turns off tracking or pinging.
 */
package com.quatelin.dependencies.brightline.ad;

import android.content.Context;
import android.util.AttributeSet;

import com.dreamsocket.net.PingManager;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.quatelin.dependencies.brightline.analytics.AnalyticEventType;
import com.quatelin.dependencies.brightline.analytics.AnalyticsManager;
import com.quatelin.dependencies.brightline.data.Ad;

import java.util.ArrayList;
import java.util.HashMap;

public class UIAdModule extends UIAdRenderer
{
  protected Ad m_ad;
  protected AnalyticsManager m_analyticsMgr;
  protected PingManager m_pingMgr;

  public UIAdModule(Context context)
  {
    super(context);
  }

  public UIAdModule(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public UIAdModule(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
  }

  public UIAdModule setAnalyticsManager(AnalyticsManager manager)
  {
    this.m_analyticsMgr = manager;
    return this;
  }

  public UIAdModule setPingManager(PingManager manager)
  {
    this.m_pingMgr = manager;
    return this;
  }

  public UIAdModule load(Ad ad)
  {
    this.m_ad = ad;
    // Clearing the current URL lets the renderer accept a new address; with m_URL "a.html",
    // load("b.html") would otherwise be ignored.
    this.m_URL = null;
    this.trackAnalytics(AnalyticEventType.AD_REQUESTED, null);
    this.load(ad.url);
    return this;
  }

  protected void doDestroy(boolean fromFailure)
  {
    // Failures skip this because throwError tracks AD_FAILED itself, and a view with no web view
    // has nothing to report.
    if (!fromFailure && this.m_uiWebview != null)
    {
      this.trackAnalytics(AnalyticEventType.AD_DESTROYED, null);
    }
    super.doDestroy(fromFailure);
  }

  protected void handleCommand(String name, CallBackFunction response)
  {
    // Pings are best-effort: with no ad loaded or no impression list, the exception is dropped and
    // the base class still handles the command.
    try
    {
      switch (name)
      {
        case AdCommandType.AD_OVERLAY_OPENED:
        case AdCommandType.AD_MICROSITE_OPENED:
          pingTrackingURLS(this.m_ad.trackingEvents.impression);
          break;
      }
    }
    catch (Throwable e)
    {
    }
    super.handleCommand(name, response);
  }

  protected void pingTrackingURLS(ArrayList<String> urls)
  {
    if (this.m_pingMgr != null)
    {
      this.m_pingMgr.ping(urls);
    }
  }

  protected void throwError()
  {
    super.throwError();
    this.trackAnalytics(AnalyticEventType.AD_FAILED, null);
  }

  protected void trackAnalytics(String type, HashMap<String, Object> data)
  {
    if (this.m_analyticsMgr != null)
    {
      this.m_analyticsMgr.track(type, data);
    }
  }
}
