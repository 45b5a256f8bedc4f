/*
 * Data-binding class for the schedule item layout. It holds the row's views (team names, scores,
 * game clock, date, start time and two icons) as final fields. It declares two bindable variables,
 * a ScheduleItemView.ViewModel and a ScheduleItemView listener, whose setters a concrete subclass
 * implements. Every static inflate and bind method resolves to ViewDataBinding's inflateInternal
 * or bind with the nhl_schedule_item_view layout id. Unless a component is passed, they use
 * DataBindingUtil's default component.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.schedule;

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

public abstract class ScheduleItemBinding extends ViewDataBinding {
  /**
   * Each view reference is assigned once in the constructor and is marked non-null.
   */
  @NonNull
  public final TextView awayScore;

  @NonNull
  public final TextView awayTeam;

  @NonNull
  public final TextView gameClock;

  @NonNull
  public final TextView gameDate;

  @NonNull
  public final TextView homeScore;

  @NonNull
  public final TextView homeTeam;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView providerIcon;

  @NonNull
  public final TextView startTime;

  /**
   * Current view model. It is read through getViewModel and written only by the subclass's
   * setViewModel.
   */
  @Bindable
  protected ScheduleItemView.ViewModel mViewModel;

  /**
   * Listener variable of type ScheduleItemView that layout expressions can use. It is set through
   * setListener.
   */
  @Bindable
  protected ScheduleItemView mListener;

  /**
   * Passes the binding component, the root view and the count of observed local fields to
   * ViewDataBinding, then stores each view.
   */
  protected ScheduleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView awayScore, TextView awayTeam, TextView gameClock, TextView gameDate,
      TextView homeScore, TextView homeTeam, ImageView playIcon, ImageView providerIcon,
      TextView startTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayScore = awayScore;
    this.awayTeam = awayTeam;
    this.gameClock = gameClock;
    this.gameDate = gameDate;
    this.homeScore = homeScore;
    this.homeTeam = homeTeam;
    this.playIcon = playIcon;
    this.providerIcon = providerIcon;
    this.startTime = startTime;
  }

  @Nullable
  public ScheduleItemView.ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The concrete subclass decides how the value is stored and applied to the views.
   */
  public abstract void setViewModel(@Nullable ScheduleItemView.ViewModel viewModel);

  @Nullable
  public ScheduleItemView getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable ScheduleItemView listener);

  /**
   * Inflates the layout against root. With attachToRoot false, the view takes root's layout params
   * but is not added to root.
   */
  @NonNull
  public static ScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every parented inflate variant ends here with the fixed layout id.
    return ViewDataBinding.<ScheduleItemBinding>inflateInternal(inflater, R.layout.nhl_schedule_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ScheduleItemBinding>inflateInternal(inflater, R.layout.nhl_schedule_item_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ScheduleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ScheduleItemBinding)bind(component, view, R.layout.nhl_schedule_item_view);
  }
}
