/*
 * Holds typed references to the views of the pl_summary_stats layout (team goal counts, team
 * logos, game clock and a top divider), along with a bindable view model and a listener of type
 * SummaryStatsView. Static inflate and bind methods create an instance either by inflating that
 * layout or by attaching to a view that is already inflated. Each overload without a component
 * argument passes DataBindingUtil's default component to its deprecated counterpart. Concrete
 * subclasses supply the setters that store the view model and the listener.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague.summary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nbcuni.quatelin.gold.R;

public abstract class SummaryStatsBinding extends ViewDataBinding {
  @NonNull
  public final TextView awayTeamGoals;

  @NonNull
  public final ImageView awayTeamLogo;

  @NonNull
  public final TextView gameClock;

  @NonNull
  public final TextView homeTeamGoals;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final LinearLayout topDivider;

  /**
   * Only the subclass's setViewModel writes this field, so getViewModel returns null until that
   * setter has been called.
   */
  @Bindable
  protected SummaryStatsView.ViewModel mViewModel;

  @Bindable
  protected SummaryStatsView mListener;

  /**
   * The view arguments are stored as final fields, and _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected SummaryStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView awayTeamGoals, ImageView awayTeamLogo, TextView gameClock, TextView homeTeamGoals,
      ImageView homeTeamLogo, LinearLayout topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayTeamGoals = awayTeamGoals;
    this.awayTeamLogo = awayTeamLogo;
    this.gameClock = gameClock;
    this.homeTeamGoals = homeTeamGoals;
    this.homeTeamLogo = homeTeamLogo;
    this.topDivider = topDivider;
  }

  public abstract void setViewModel(@Nullable SummaryStatsView.ViewModel viewModel);

  @Nullable
  public SummaryStatsView.ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable SummaryStatsView listener);

  @Nullable
  public SummaryStatsView getListener() {
    return mListener;
  }

  @NonNull
  public static SummaryStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SummaryStatsBinding>inflateInternal(inflater, R.layout.pl_summary_stats, root, attachToRoot, component);
  }

  @NonNull
  public static SummaryStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and with attachToRoot set to false, so the caller must add the
    // returned root view to a hierarchy itself.
    return ViewDataBinding.<SummaryStatsBinding>inflateInternal(inflater, R.layout.pl_summary_stats, null, false, component);
  }

  public static SummaryStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SummaryStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against R.layout.pl_summary_stats and casts the result to this type.
    return (SummaryStatsBinding)bind(component, view, R.layout.pl_summary_stats);
  }
}
