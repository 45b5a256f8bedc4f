/*
 * Abstract binding for the stats layout: it holds the layout's five views, the bound view model
 * and the listener view, and offers static inflate and bind entry points. Every inflate overload
 * ends in inflateInternal with nhl_summary_stats, and every bind overload casts the result of the
 * component-aware bind. The setters for the view model and listener are abstract and left to a
 * subclass.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.summary;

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

/**
 * Base binding for R.layout.nhl_summary_stats: the two teams' shots, hits, faceoffs and penalty minutes.
 */
public abstract class SummaryStatsBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so they point at the views of the layout
   * this binding was made for.
   */
  @NonNull
  public final ImageView awayTeamLogo;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final LinearLayout topDivider;

  /**
   * Backing fields for getViewModel and getListener; protected so the subclass's setters can store
   * into them.
   */
  @Bindable
  protected SummaryStatsView.ViewModel mViewModel;

  @Bindable
  protected SummaryStatsView mListener;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the five views are stored in the order
   * they are declared.
   */
  protected SummaryStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView awayTeamLogo,
      TextView awayTeamName,
      ImageView homeTeamLogo,
      TextView homeTeamName,
      LinearLayout topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayTeamLogo = awayTeamLogo;
    this.awayTeamName = awayTeamName;
    this.homeTeamLogo = homeTeamLogo;
    this.homeTeamName = homeTeamName;
    this.topDivider = topDivider;
  }

  /**
   * SummaryStatsView calls this and setListener on every attach; null is accepted.
   */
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

  /**
   * The overloads without a component pass DataBindingUtil's default component to the deprecated
   * ones, which do the work.
   */
  @NonNull
  public static SummaryStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated layout is not added to root, which then only supplies
    // layout params.
    return ViewDataBinding.<SummaryStatsBinding>inflateInternal(inflater, R.layout.nhl_summary_stats, root, attachToRoot, component);
  }

  @NonNull
  public static SummaryStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated unattached and without parent layout params.
    return ViewDataBinding.<SummaryStatsBinding>inflateInternal(inflater, R.layout.nhl_summary_stats, null, false, component);
  }

  /**
   * For a view already inflated from nhl_summary_stats, instead of inflating a new one.
   */
  public static SummaryStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SummaryStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding; it assumes the
    // view came from this layout.
    return (SummaryStatsBinding)bind(component, view, R.layout.nhl_summary_stats);
  }
}
