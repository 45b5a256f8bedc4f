/*
 * Holds typed references to the views of the portrait standings layout resource, together with the
 * bindable StandingsPortraitView.ViewModel and StandingsPortraitView listener. The static inflate
 * methods build that layout with ViewDataBinding.inflateInternal, and bind wraps a hierarchy that
 * is already inflated. Because the class is abstract, both paths return a concrete subclass, which
 * finds the views and passes them to the protected constructor. Subclasses supply the setters and
 * choose when rebinding happens. The getters return the last stored values.
 */
package com.cylara.quatelin.databinding.nhl.standings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.quatelin.ui.player.overlay.nhl.standings.StandingsPortraitView;
import com.nbcuni.quatelin.gold.R;

public abstract class StandingsPortraitBinding extends ViewDataBinding {
  @NonNull
  public final TextView gamesPlayed;

  @NonNull
  public final TextView goalsAgainst;

  @NonNull
  public final TextView goalsFor;

  @NonNull
  public final TextView loss;

  @NonNull
  public final TextView overtimeLoss;

  @NonNull
  public final TextView points;

  @NonNull
  public final LinearLayout standingsHeader;

  @NonNull
  public final View standingsHeaderBottomBorder;

  @NonNull
  public final RecyclerView standingsList;

  @NonNull
  public final TextView streak;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final TextView win;

  /**
   * Holds the last value given to setViewModel and stays null until one is set.
   */
  @Bindable
  protected StandingsPortraitView.ViewModel mViewModel;

  /**
   * Last value given to setListener, returned as is by getListener.
   */
  @Bindable
  protected StandingsPortraitView mListener;

  /**
   * Views arrive already located in the inflated hierarchy; _localFieldCount is the number of
   * observable slots the subclass uses.
   */
  protected StandingsPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gamesPlayed, TextView goalsAgainst, TextView goalsFor, TextView loss,
      TextView overtimeLoss, TextView points, LinearLayout standingsHeader,
      View standingsHeaderBottomBorder, RecyclerView standingsList, TextView streak,
      TextView teamName, TextView win) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gamesPlayed = gamesPlayed;
    this.goalsAgainst = goalsAgainst;
    this.goalsFor = goalsFor;
    this.loss = loss;
    this.overtimeLoss = overtimeLoss;
    this.points = points;
    this.standingsHeader = standingsHeader;
    this.standingsHeaderBottomBorder = standingsHeaderBottomBorder;
    this.standingsList = standingsList;
    this.streak = streak;
    this.teamName = teamName;
    this.win = win;
  }

  /**
   * Implementations store the value and may schedule a rebind; null clears it.
   */
  public abstract void setViewModel(@Nullable StandingsPortraitView.ViewModel viewModel);

  @Nullable
  public StandingsPortraitView.ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the listener; whether a rebind follows is decided by the subclass.
   */
  public abstract void setListener(@Nullable StandingsPortraitView listener);

  @Nullable
  public StandingsPortraitView getListener() {
    return mListener;
  }

  @NonNull
  public static StandingsPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StandingsPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params, and the caller must attach the
    // returned view.
    return ViewDataBinding.<StandingsPortraitBinding>inflateInternal(inflater, R.layout.nhl_standings_portrait_view, root, attachToRoot, component);
  }

  @NonNull
  public static StandingsPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StandingsPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root that has no parent layout
    // params.
    return ViewDataBinding.<StandingsPortraitBinding>inflateInternal(inflater, R.layout.nhl_standings_portrait_view, null, false, component);
  }

  public static StandingsPortraitBinding bind(@NonNull View view) {
    // For a view whose hierarchy already matches the portrait layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StandingsPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the portrait layout id; the cast relies on that
    // layout being mapped to a StandingsPortraitBinding subclass.
    return (StandingsPortraitBinding)bind(component, view, R.layout.nhl_standings_portrait_view);
  }
}
