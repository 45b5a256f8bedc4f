/*
 * Abstract data-binding class for the portrait standings row layout. It holds the row's text views
 * and team logo image, plus two bindable variables: the row view as listener, and its ViewModel.
 * Every inflate overload and the bind methods pass the same layout resource to ViewDataBinding,
 * with the shorter ones using the default binding component. Subclasses supply the variable
 * setters.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.standings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nbcuni.quatelin.gold.R;

public abstract class StandingsPortraitItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView conferenceName;

  @NonNull
  public final TextView divisionName;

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
  public final TextView streak;

  @NonNull
  public final ImageView teamLogo;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final TextView win;

  /**
   * getListener returns this field as last stored, or null if nothing has set it.
   */
  @Bindable
  protected StandingsPortraitItemView mListener;

  @Bindable
  protected StandingsPortraitItemView.ViewModel mViewModel;

  /**
   * Each view reference is assigned once here and is final, so callers can hold on to them for the
   * binding's lifetime.
   */
  protected StandingsPortraitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView conferenceName, TextView divisionName, TextView gamesPlayed, TextView goalsAgainst,
      TextView goalsFor, TextView loss, TextView overtimeLoss, TextView points, TextView streak,
      ImageView teamLogo, TextView teamName, TextView win) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conferenceName = conferenceName;
    this.divisionName = divisionName;
    this.gamesPlayed = gamesPlayed;
    this.goalsAgainst = goalsAgainst;
    this.goalsFor = goalsFor;
    this.loss = loss;
    this.overtimeLoss = overtimeLoss;
    this.points = points;
    this.streak = streak;
    this.teamLogo = teamLogo;
    this.teamName = teamName;
    this.win = win;
  }

  public abstract void setListener(@Nullable StandingsPortraitItemView listener);

  @Nullable
  public StandingsPortraitItemView getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable StandingsPortraitItemView.ViewModel viewModel);

  @Nullable
  public StandingsPortraitItemView.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StandingsPortraitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds and forwards to the overload
    // that names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StandingsPortraitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root directly, as LayoutInflater does.
    return ViewDataBinding.<StandingsPortraitItemBinding>inflateInternal(inflater, R.layout.nhl_standings_portrait_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static StandingsPortraitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StandingsPortraitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StandingsPortraitItemBinding>inflateInternal(inflater, R.layout.nhl_standings_portrait_item_view, null, false, component);
  }

  public static StandingsPortraitItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StandingsPortraitItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of this same layout resource, since the result is cast
    // to this class.
    return (StandingsPortraitItemBinding)bind(component, view, R.layout.nhl_standings_portrait_item_view);
  }
}
