/*
 * Declares the binding for the nhl_blade_stats layout. It holds final references to the rink's
 * image layers, the rink and the two stat rows, plus two bindable variables: the stats view model
 * and the StatsView acting as listener. The two setters are left abstract for the implementing
 * class, and the getters return what is stored, which is null before any set. The static inflate
 * and bind forms mirror each other, and the short forms pass DataBindingUtil's default component.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.stats;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nbcuni.quatelin.gold.R;

/**
 * Base binding for R.layout.nhl_blade_stats: the rink with its faceoff circles and the stat rows.
 */
public abstract class StatsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView centerIce;

  @NonNull
  public final RelativeLayout rink;

  @NonNull
  public final ImageView rinkLines;

  @NonNull
  public final LinearLayout rinkStats;

  @NonNull
  public final LinearLayout teamStats;

  /**
   * Null until setViewModel runs; StatsView sets it on every attach.
   */
  @Bindable
  protected StatsView.ViewModel mViewModel;

  /**
   * StatsView passes itself here on every attach, right after its view model.
   */
  @Bindable
  protected StatsView mListener;

  /**
   * The five views must arrive in the order the implementing class reads them from its mapped
   * views; swapping two of the same type would still compile but bind the wrong view.
   */
  protected StatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView centerIce,
      RelativeLayout rink,
      ImageView rinkLines,
      LinearLayout rinkStats,
      LinearLayout teamStats) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerIce = centerIce;
    this.rink = rink;
    this.rinkLines = rinkLines;
    this.rinkStats = rinkStats;
    this.teamStats = teamStats;
  }

  public abstract void setViewModel(@Nullable StatsView.ViewModel viewModel);

  @Nullable
  public StatsView.ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable StatsView listener);

  @Nullable
  public StatsView getListener() {
    return mListener;
  }

  @NonNull
  public static StatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false the inflated view is returned without being added
    // to root.
    return ViewDataBinding.<StatsBinding>inflateInternal(inflater, R.layout.nhl_blade_stats, root, attachToRoot, component);
  }

  @NonNull
  public static StatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // parent.
    return ViewDataBinding.<StatsBinding>inflateInternal(inflater, R.layout.nhl_blade_stats, null, false, component);
  }

  public static StatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree inflated from nhl_blade_stats; the layout id picks the binding
    // class.
    return (StatsBinding)bind(component, view, R.layout.nhl_blade_stats);
  }
}
