/*
 * Hosts a bridged web view that loads an ad page and turns the page's JSON bridge commands into
 * typed events on an RxBus, which callers subscribe to through on and off. load replaces any
 * current web view and starts a timeout. Unless the page reports that its overlay opened first,
 * the timeout fails the ad: it destroys the web view and posts a failure event. A manifest string
 * set beforehand is sent back when the page asks for device info.
 */
package com.quatelin.dependencies.brightline.ad;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import com.dreamsocket.events.IRxBus;
import com.dreamsocket.events.RxBus;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.quatelin.dependencies.brightline.ad.events.AdFailedEvent;
import com.quatelin.dependencies.brightline.ad.events.AdLoadedEvent;
import com.quatelin.dependencies.brightline.ad.events.AdMicrositeClosedEvent;
import com.quatelin.dependencies.brightline.ad.events.AdMicrositeOpenedEvent;
import com.quatelin.dependencies.brightline.ad.events.AdOverlayClosedEvent;
import com.quatelin.dependencies.brightline.ad.events.AdOverlayOpenedEvent;

import io.reactivex.Observable;

import org.json.JSONObject;

public class UIAdRenderer extends FrameLayout implements IRxBus
{
  /**
   * In milliseconds, as postDelayed takes it: 15 seconds for the page to open its overlay.
   */
  protected final static long k_REQUEST_TIMEOUT = 15000;

  protected String m_URL;
  protected String m_manifest;
  protected RxBus m_bus;
  protected BridgeWebView m_uiWebview;
  protected Runnable m_timeoutProcess;

  public UIAdRenderer(Context context)
  {
    super(context);
    this.init();
  }

  public UIAdRenderer(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    this.init();
  }

  public UIAdRenderer(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    this.init();
  }

  public UIAdRenderer setManifest(String manifest)
  {
    this.m_manifest = manifest;
    return this;
  }

  public boolean hasParent()
  {
    return this.getParent() != null;
  }

  public UIAdRenderer destroy()
  {
    this.doDestroy(false);
    return this;
  }

  public UIAdRenderer load(String URL)
  {
    // A URL is accepted only when none is loaded or it matches the current one ignoring case,
    // which reloads it; with "x" loaded, load("X") rebuilds the view while load("y") is ignored
    // until destroy clears m_URL.
    if (URL != null && (this.m_URL == null || URL.equalsIgnoreCase(this.m_URL)))
    {
      // Tearing down first cancels any earlier timeout and frees the previous web view before the
      // new one replaces it.
      this.destroy();
      this.m_URL = URL;
      this.m_uiWebview = new BridgeWebView(this.getContext());
      // Remote web debugging is turned on only for debuggable builds on API 19 and later.
      if (Build.VERSION.SDK_INT >= 19
          && (this.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
      {
        BridgeWebView.setWebContentsDebuggingEnabled(true);
      }
      // Lets ad media autoplay without a tap; this setting exists from SDK 17.
      if (Build.VERSION.SDK_INT >= 17)
      {
        this.m_uiWebview.getSettings().setMediaPlaybackRequiresUserGesture(false);
      }
      this.m_uiWebview.getSettings().setJavaScriptEnabled(true);
      this.m_uiWebview.setLayerType(View.LAYER_TYPE_NONE, null);
      // Zero is fully transparent, so the host's content shows wherever the page draws nothing.
      this.m_uiWebview.setBackgroundColor(0);
      this.m_uiWebview.getSettings().setUseWideViewPort(true);
      this.m_uiWebview.getSettings().setLoadWithOverviewMode(true);
      this.m_uiWebview.setDefaultHandler(new DefaultHandler());
      this.m_uiWebview.setWebChromeClient(new WebChromeClient() {

      });
      // Every message from the page arrives through this one handler name and is dispatched on its
      // cmd field.
      this.m_uiWebview.registerHandler("onBLBridgeCmdReceived", this::onAdRendererEventReceived);
      this.addView(this.m_uiWebview);
      // The timeout is posted before the load starts, so a page that never answers still fails.
      this.postDelayed(this.m_timeoutProcess, k_REQUEST_TIMEOUT);
      this.m_uiWebview.loadUrl(URL);
    }
    return this;
  }

  public void off()
  {
    this.m_bus.off();
  }

  public <T> void off(Class<T> eventType)
  {
    this.m_bus.off(eventType);
  }

  public <T> void off(Class<T> eventType, Object subscriber)
  {
    this.m_bus.off(eventType, subscriber);
  }

  public void off(Object subscriber)
  {
    this.m_bus.off(subscriber);
  }

  public <T> Observable<T> on(Class<T> eventType, Object subscriber)
  {
    return this.m_bus.on(eventType, subscriber);
  }

  public <T> Observable<T> on(Class<T> eventType, Object subscriber, int priority)
  {
    return this.m_bus.on(eventType, subscriber, priority);
  }

  public UIAdRenderer remove()
  {
    // Detaches the view from its parent without destroying the web view or the bus.
    if (this.hasParent())
    {
      ((ViewGroup) this.getParent()).removeView(this);
    }
    return this;
  }

  protected void doDestroy(boolean fromFailure)
  {
    this.removeCallbacks(this.m_timeoutProcess);
    this.m_URL = null;
    if (this.m_uiWebview != null)
    {
      BridgeWebView webview = this.m_uiWebview;
      this.m_uiWebview = null;
      this.removeAllViews();
      webview.destroy();
    }
  }

  protected void handleCommand(String name, CallBackFunction response)
  {
    switch (name)
    {
      case AdCommandType.DEVICE_INFO_REQUESTED:
        // With no manifest set, the callback is never invoked and the page gets no reply.
        if (this.m_manifest != null)
        {
          response.onCallBack(this.m_manifest);
        }
        break;
      case AdCommandType.AD_OVERLAY_OPENED:
        // Only this command cancels the timeout; the loaded and microsite commands leave it
        // running.
        this.removeCallbacks(this.m_timeoutProcess);
        this.m_bus.post(new AdOverlayOpenedEvent());
        break;
      case AdCommandType.AD_MICROSITE_OPENED:
        this.m_bus.post(new AdMicrositeOpenedEvent());
        break;
      case AdCommandType.AD_OVERLAY_CLOSED:
        this.m_bus.post(new AdOverlayClosedEvent());
        break;
      case AdCommandType.AD_MICROSITE_CLOSED:
        this.m_bus.post(new AdMicrositeClosedEvent());
        break;
      case AdCommandType.AD_LOADED:
        this.m_bus.post(new AdLoadedEvent());
        this.m_uiWebview.requestFocus();
        break;
      case AdCommandType.AD_FAILED:
        this.throwError();
        break;
    }
  }

  protected void init()
  {
    this.m_bus = new RxBus();
    // Keeping one runnable lets removeCallbacks cancel the same instance that postDelayed queued.
    this.m_timeoutProcess = this::onAdRequestTimedOut;
  }

  protected void throwError()
  {
    // Passing true marks the teardown as a failure, which subclasses use to tell it apart from a
    // normal destroy.
    this.doDestroy(true);
    this.m_bus.post(new AdFailedEvent());
  }

  protected void onAdRendererEventReceived(String data, CallBackFunction response)
  {
    try
    {
      JSONObject message = new JSONObject(data);
      // A missing cmd gives an empty string, which matches no command; malformed JSON is dropped
      // silently.
      this.handleCommand(message.optString("cmd"), response);
    }
    catch (Throwable e)
    {
    }
  }

  protected void onAdRequestTimedOut()
  {
    this.throwError();
  }
}
