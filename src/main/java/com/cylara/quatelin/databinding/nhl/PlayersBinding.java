/*
 * Holds the players layout's six views and two bindable values: a PlayersView.ViewModel, and the
 * PlayersView itself as listener. Callers set both through the abstract setters, which concrete
 * bindings implement, and read them back through the getters. The static factories inflate
 * nhl_players_view or bind to a view inflated from it, using DataBindingUtil's default component
 * unless the deprecated overloads are given one.
 */
package com.cylara.quatelin.databinding.nhl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.quatelin.ui.player.overlay.nhl.player.PlayersView;
import com.nbcuni.quatelin.gold.R;

/**
 * Base binding for R.layout.nhl_players_view: the home and away tabs over each team's players.
 */
public abstract class PlayersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView awayPlayers;

  @NonNull
  public final ImageView awayTeamLogo;

  @NonNull
  public final RecyclerView homePlayers;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final LinearLayout playerDivider;

  @NonNull
  public final LinearLayout teamSelector;

  /**
   * getViewModel returns this field as it is, null before any model is set.
   */
  @Bindable
  protected PlayersView.ViewModel mViewModel;

  /**
   * Holds a reference to the PlayersView it is given; getListener returns it, or null if none was
   * set.
   */
  @Bindable
  protected PlayersView mListener;

  /**
   * The six views come already found by the concrete binding. Their order must match the caller's
   * argument order, since the two RecyclerViews, two ImageViews and two LinearLayouts would swap
   * silently.
   */
  protected PlayersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView awayPlayers,
      ImageView awayTeamLogo,
      RecyclerView homePlayers,
      ImageView homeTeamLogo,
      LinearLayout playerDivider,
      LinearLayout teamSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayPlayers = awayPlayers;
    this.awayTeamLogo = awayTeamLogo;
    this.homePlayers = homePlayers;
    this.homeTeamLogo = homeTeamLogo;
    this.playerDivider = playerDivider;
    this.teamSelector = teamSelector;
  }

  public abstract void setViewModel(@Nullable PlayersView.ViewModel viewModel);

  @Nullable
  public PlayersView.ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable PlayersView listener);

  @Nullable
  public PlayersView getListener() {
    return mListener;
  }

  @NonNull
  public static PlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false lets root supply only layout params.
    return ViewDataBinding.<PlayersBinding>inflateInternal(inflater, R.layout.nhl_players_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlayersBinding>inflateInternal(inflater, R.layout.nhl_players_view, null, false, component);
  }

  public static PlayersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is nhl_players_view.
    return (PlayersBinding)bind(component, view, R.layout.nhl_players_view);
  }
}
