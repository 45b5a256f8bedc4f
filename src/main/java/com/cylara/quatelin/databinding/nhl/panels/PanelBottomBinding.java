/*
 * Declares the typed binding for the nhl_panel_bottom layout. It exposes the tab strip and the
 * included highlights binding as final fields, and holds two bindable variables: a
 * PanelBottom.ViewModel and a PanelBottom listener. The setters are abstract, so the concrete
 * subclass decides how a new value schedules a rebind, and the getters just return the stored
 * fields. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.nhl_panel_bottom and casts the result to this type.
 */
package com.cylara.quatelin.databinding.nhl.panels;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.cylara.quatelin.databinding.nhl.highlights.HighlightsBinding;
import com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelBottom;
import com.nbcuni.quatelin.gold.R;

public abstract class PanelBottomBinding extends ViewDataBinding {
  @Bindable
  protected PanelBottom.ViewModel mViewModel;

  @Bindable
  protected PanelBottom mListener;

  public final TabLayout nhlBottomTabs;

  public final HighlightsBinding nhlHighlights;

  /**
   * The subclass supplies the view references after locating them in the inflated hierarchy.
   * _localFieldCount is the number of observable slots the superclass tracks for change
   * notifications.
   */
  protected PanelBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout nhlBottomTabs, HighlightsBinding nhlHighlights) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nhlBottomTabs = nhlBottomTabs;
    this.nhlHighlights = nhlHighlights;
  }

  public abstract void setViewModel(@Nullable PanelBottom.ViewModel viewModel);

  @Nullable
  public PanelBottom.ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable PanelBottom listener);

  @Nullable
  public PanelBottom getListener() {
    return mListener;
  }

  @NonNull
  public static PanelBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PanelBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PanelBottomBinding>inflateInternal(inflater, R.layout.nhl_panel_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static PanelBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PanelBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root view is inflated without layout
    // params from a container.
    return ViewDataBinding.<PanelBottomBinding>inflateInternal(inflater, R.layout.nhl_panel_bottom, null, false, component);
  }

  @NonNull
  public static PanelBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PanelBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated nhl_panel_bottom layout.
    return (PanelBottomBinding)bind(component, view, R.layout.nhl_panel_bottom);
  }
}
