/*
 * This abstract binding for the standings row layout holds the row's eleven TextViews, each set
 * once in the constructor. It also keeps the bindable listener and view-model references, which a
 * concrete subclass fills through setListener and setViewModel. The static inflate and bind
 * methods go through ViewDataBinding with the default binding component. They return whichever
 * subclass the data binding library maps to R.layout.nhl_standings_item_view.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.standings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nbcuni.quatelin.gold.R;

/**
 * Base binding for R.layout.nhl_standings_item_view: a standings row, either a conference and
 * division header or a team's numbers.
 */
public abstract class StandingsItemBinding extends ViewDataBinding {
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
  public final TextView teamName;

  @NonNull
  public final TextView win;

  /**
   * Protected so the concrete subclass's setListener can store it; getListener only reads it back.
   */
  @Bindable
  protected StandingsItemView mListener;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  protected StandingsItemView.ViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, passed on unchanged to
   * ViewDataBinding.
   */
  protected StandingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView conferenceName, TextView divisionName, TextView gamesPlayed, TextView goalsAgainst,
      TextView goalsFor, TextView loss, TextView overtimeLoss, TextView points, TextView streak,
      TextView teamName, TextView win) {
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
    this.teamName = teamName;
    this.win = win;
  }

  public abstract void setListener(@Nullable StandingsItemView listener);

  @Nullable
  public StandingsItemView getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable StandingsItemView.ViewModel viewModel);

  @Nullable
  public StandingsItemView.ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; StandingsAdapter calls it with attachToRoot false and lets
   * the RecyclerView add the row.
   */
  @NonNull
  public static StandingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StandingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StandingsItemBinding>inflateInternal(inflater, R.layout.nhl_standings_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static StandingsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StandingsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of nhl_standings_item_view, or the lookup cannot produce this
    // binding type.
    return (StandingsItemBinding)bind(component, view, R.layout.nhl_standings_item_view);
  }
}
