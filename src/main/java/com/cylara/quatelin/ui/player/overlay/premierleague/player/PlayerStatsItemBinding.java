/*
 * Ties the pl_player_stats_item layout to a PlayerStatsItemView.ViewModel and to the
 * PlayerStatsItemView acting as listener. The static inflate methods create a new row from the
 * layout, while bind wraps a view that already holds it; both go through the data binding library,
 * which returns the concrete subclass that implements the two setters. The four details TextViews
 * are passed in through the constructor and stay fixed for the binding's life.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague.player;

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
 * Binding for R.layout.pl_player_stats_item with viewModel and listener variables; the four
 * details views are exposed directly.
 */
public abstract class PlayerStatsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView playerAge;

  @NonNull
  public final TextView playerCountry;

  @NonNull
  public final TextView playerHeight;

  @NonNull
  public final TextView playerWeight;

  /**
   * Last view model given to the binding; getViewModel reads it back, and it is null until one is
   * set.
   */
  @Bindable
  protected PlayerStatsItemView.ViewModel mViewModel;

  @Bindable
  protected PlayerStatsItemView mListener;

  protected PlayerStatsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView playerAge, TextView playerCountry, TextView playerHeight, TextView playerWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerAge = playerAge;
    this.playerCountry = playerCountry;
    this.playerHeight = playerHeight;
    this.playerWeight = playerWeight;
  }

  public abstract void setViewModel(@Nullable PlayerStatsItemView.ViewModel viewModel);

  @Nullable
  public PlayerStatsItemView.ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable PlayerStatsItemView listener);

  @Nullable
  public PlayerStatsItemView getListener() {
    return mListener;
  }

  @NonNull
  public static PlayerStatsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so callers need only the inflater, the parent and the
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerStatsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerStatsItemBinding>inflateInternal(inflater, R.layout.pl_player_stats_item, root, attachToRoot, component);
  }

  public static PlayerStatsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerStatsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was built from pl_player_stats_item.
    return (PlayerStatsItemBinding)bind(component, view, R.layout.pl_player_stats_item);
  }
}
