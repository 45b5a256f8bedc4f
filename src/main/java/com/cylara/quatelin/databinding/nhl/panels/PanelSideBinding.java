/*
 * Declares the abstract binding for the nhl_panel_side layout. It holds final references to the
 * tab strip, the bracket view, the panel root and six child bindings, together with the bindable
 * view model and listener that a subclass sets through the abstract setters. The static inflate
 * and bind methods create or attach the binding through ViewDataBinding, and the overloads without
 * a component argument pass DataBindingUtil's default component.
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
import com.cylara.quatelin.databinding.nhl.GameInfoBinding;
import com.cylara.quatelin.databinding.nhl.PlayerCardBinding;
import com.cylara.quatelin.databinding.nhl.standings.StandingsBinding;
import com.cylara.quatelin.ui.player.overlay.nhl.gameinfo.ScoreboardBinding;
import com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelSide;
import com.cylara.quatelin.ui.player.overlay.nhl.playbyplay.PlaysBinding;
import com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsBinding;
import com.nbcuni.quatelin.gold.R;

public abstract class PanelSideBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout bladeTabs;

  @NonNull
  public final PlayerCardBinding nhlBladePlayerCard;

  @NonNull
  public final PlaysBinding nhlBladePlays;

  @NonNull
  public final StandingsBinding nhlBladeStandings;

  @NonNull
  public final StatsBinding nhlBladeStats;

  @NonNull
  public final View nhlBracketView;

  @NonNull
  public final GameInfoBinding nhlGameInfo;

  @NonNull
  public final ScoreboardBinding nhlGameScoreboard;

  @NonNull
  public final PanelSide nhlSidePanel;

  /**
   * This is written by the subclass's setViewModel and returned as is by getViewModel, so it is
   * null until a view model is set.
   */
  @Bindable
  protected PanelSide.ViewModel mViewModel;

  @Bindable
  protected PanelSide mListener;

  /**
   * _localFieldCount is handed to ViewDataBinding and sets how many observable local fields a
   * subclass may register.
   */
  protected PanelSideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout bladeTabs, PlayerCardBinding nhlBladePlayerCard, PlaysBinding nhlBladePlays,
      StandingsBinding nhlBladeStandings, StatsBinding nhlBladeStats, View nhlBracketView,
      GameInfoBinding nhlGameInfo, ScoreboardBinding nhlGameScoreboard, PanelSide nhlSidePanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bladeTabs = bladeTabs;
    this.nhlBladePlayerCard = nhlBladePlayerCard;
    this.nhlBladePlays = nhlBladePlays;
    this.nhlBladeStandings = nhlBladeStandings;
    this.nhlBladeStats = nhlBladeStats;
    this.nhlBracketView = nhlBracketView;
    this.nhlGameInfo = nhlGameInfo;
    this.nhlGameScoreboard = nhlGameScoreboard;
    this.nhlSidePanel = nhlSidePanel;
  }

  public abstract void setViewModel(@Nullable PanelSide.ViewModel viewModel);

  @Nullable
  public PanelSide.ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable PanelSide listener);

  @Nullable
  public PanelSide getListener() {
    return mListener;
  }

  @NonNull
  public static PanelSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanelSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates nhl_panel_side and returns its binding. With attachToRoot true the view is
    // added to root; with false, root only supplies layout parameters.
    return ViewDataBinding.<PanelSideBinding>inflateInternal(inflater, R.layout.nhl_panel_side, root, attachToRoot, component);
  }

  @NonNull
  public static PanelSideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached to
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanelSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PanelSideBinding>inflateInternal(inflater, R.layout.nhl_panel_side, null, false, component);
  }

  @NonNull
  public static PanelSideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanelSideBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against the nhl_panel_side layout id and casts the result to this
    // type.
    return (PanelSideBinding)bind(component, view, R.layout.nhl_panel_side);
  }
}
