/*
 * Binds the nhl_rink_dots layout and exposes its FrameLayout of rink dots. Each inflate or bind
 * form without a component passes DataBindingUtil's default component to the deprecated overload.
 * That overload inflates or binds against R.layout.nhl_rink_dots.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.stats;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nbcuni.quatelin.gold.R;

/**
 * Base binding for R.layout.nhl_rink_dots: the layer over the rink where the stats view puts a
 * dot for each located play. It declares no variables.
 */
public abstract class StatChartBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rinkDots;

  /**
   * _localFieldCount is the number of observed fields; the implementing class passes 0 because
   * nothing in this layout is observed.
   */
  protected StatChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rinkDots) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rinkDots = rinkDots;
  }

  @NonNull
  public static StatChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view is not added to root, and root only supplies layout
    // parameters; root may also be null.
    return ViewDataBinding.<StatChartBinding>inflateInternal(inflater, R.layout.nhl_rink_dots, root, attachToRoot, component);
  }

  @NonNull
  public static StatChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent, so the returned root is unattached and carries no parent
    // layout parameters.
    return ViewDataBinding.<StatChartBinding>inflateInternal(inflater, R.layout.nhl_rink_dots, null, false, component);
  }

  public static StatChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding class to build for a view inflated from
    // nhl_rink_dots.
    return (StatChartBinding)bind(component, view, R.layout.nhl_rink_dots);
  }
}
