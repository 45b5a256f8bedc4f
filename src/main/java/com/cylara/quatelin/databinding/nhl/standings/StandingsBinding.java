/*
 * Holds typed references to the views of the blade standings layout resource, plus the two
 * bindable variables its expressions use: a StandingsView.ViewModel and a StandingsView listener.
 * The static inflate methods create that layout through ViewDataBinding.inflateInternal, and bind
 * wraps a view that is already inflated. Because this class is abstract, both routes return a
 * concrete subclass, which locates the views and passes them to the protected constructor.
 * Subclasses implement the setters and decide when a rebind is scheduled. The getters only return
 * the stored values.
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

import com.cylara.quatelin.ui.player.overlay.nhl.standings.StandingsView;
import com.nbcuni.quatelin.gold.R;

public abstract class StandingsBinding extends ViewDataBinding {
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
   * Last value given to setViewModel; subclasses assign it there, and it stays null until one is
   * set.
   */
  @Bindable
  protected StandingsView.ViewModel mViewModel;

  /**
   * Last value given to setListener, returned unchanged by getListener.
   */
  @Bindable
  protected StandingsView mListener;

  /**
   * Subclasses call this with views already found in the inflated hierarchy; _localFieldCount is
   * how many observable slots the subclass watches.
   */
  protected StandingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implementations store the value and may mark bindings dirty; null clears the view model.
   */
  public abstract void setViewModel(@Nullable StandingsView.ViewModel viewModel);

  @Nullable
  public StandingsView.ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the listener; whether a rebind follows is up to the subclass.
   */
  public abstract void setListener(@Nullable StandingsView listener);

  @Nullable
  public StandingsView getListener() {
    return mListener;
  }

  @NonNull
  public static StandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component from DataBindingUtil, which is null unless one was set
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<StandingsBinding>inflateInternal(inflater, R.layout.nhl_blade_standings, root, attachToRoot, component);
  }

  @NonNull
  public static StandingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component like the three-argument overload, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<StandingsBinding>inflateInternal(inflater, R.layout.nhl_blade_standings, null, false, component);
  }

  /**
   * For a view that already has this layout's hierarchy, such as one inflated without data
   * binding.
   */
  public static StandingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StandingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id; the cast relies on that layout
    // being mapped to a StandingsBinding subclass.
    return (StandingsBinding)bind(component, view, R.layout.nhl_blade_standings);
  }
}
