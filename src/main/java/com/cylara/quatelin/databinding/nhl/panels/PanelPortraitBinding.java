/*
 * Declares the typed binding for the nhl_panel_portrait layout, holding a PanelPortrait.ViewModel
 * and a PanelPortrait listener as bindable variables. It exposes seven final fields: a plain
 * bracket view, the included players, standings and summary bindings, the PanelPortrait panel
 * itself, the portrait tab strip and the schedule container. The setters are abstract, so the
 * concrete subclass controls how assigning a variable schedules a rebind, and the getters return
 * the stored fields unchanged. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.nhl_panel_portrait.
 */
package com.cylara.quatelin.databinding.nhl.panels;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.cylara.quatelin.databinding.nhl.PlayersBinding;
import com.cylara.quatelin.databinding.nhl.standings.StandingsPortraitBinding;
import com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelPortrait;
import com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryBinding;
import com.nbcuni.quatelin.gold.R;

public abstract class PanelPortraitBinding extends ViewDataBinding {
  @Bindable
  protected PanelPortrait.ViewModel mViewModel;

  @Bindable
  protected PanelPortrait mListener;

  /**
   * Typed only as View, so callers get no layout-specific accessors for the bracket.
   */
  public final View nhlBracketPortraitView;

  public final PlayersBinding nhlPlayersView;

  public final PanelPortrait nhlPortraitPanel;

  public final StandingsPortraitBinding nhlStandingsView;

  public final SummaryBinding nhlSummary;

  public final TabLayout overlayPortraitTabs;

  public final FrameLayout scheduleTabContent;

  /**
   * The subclass supplies each reference after locating it in the inflated hierarchy. The
   * constructor only stores them, so a null passed here stays null.
   */
  protected PanelPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View nhlBracketPortraitView, PlayersBinding nhlPlayersView, PanelPortrait nhlPortraitPanel,
      StandingsPortraitBinding nhlStandingsView, SummaryBinding nhlSummary,
      TabLayout overlayPortraitTabs, FrameLayout scheduleTabContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nhlBracketPortraitView = nhlBracketPortraitView;
    this.nhlPlayersView = nhlPlayersView;
    this.nhlPortraitPanel = nhlPortraitPanel;
    this.nhlStandingsView = nhlStandingsView;
    this.nhlSummary = nhlSummary;
    this.overlayPortraitTabs = overlayPortraitTabs;
    this.scheduleTabContent = scheduleTabContent;
  }

  public abstract void setViewModel(@Nullable PanelPortrait.ViewModel viewModel);

  @Nullable
  public PanelPortrait.ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable PanelPortrait listener);

  @Nullable
  public PanelPortrait getListener() {
    return mListener;
  }

  @NonNull
  public static PanelPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PanelPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the returned hierarchy is not
    // added to it.
    return ViewDataBinding.<PanelPortraitBinding>inflateInternal(inflater, R.layout.nhl_panel_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static PanelPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PanelPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated without container layout params.
    return ViewDataBinding.<PanelPortraitBinding>inflateInternal(inflater, R.layout.nhl_panel_portrait, null, false, component);
  }

  @NonNull
  public static PanelPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PanelPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated nhl_panel_portrait layout.
    return (PanelPortraitBinding)bind(component, view, R.layout.nhl_panel_portrait);
  }
}
