/*
 * Declares the roster row's view references, each a final non-null field set once by the
 * constructor, and its bindable view model and listener, whose setters a subclass supplies. The
 * static inflate and bind methods build the binding from R.layout.nhl_player_stats_item; the
 * overloads without a component use the default DataBindingComponent.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.player;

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
 * Base binding for R.layout.nhl_player_stats_item: a roster row, with the in-game and season stats it opens.
 */
public abstract class PlayerStatsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView assists;

  @NonNull
  public final TextView blocks;

  @NonNull
  public final LinearLayout gameDataGoalie;

  @NonNull
  public final LinearLayout gameDataSkater;

  @NonNull
  public final TextView pim;

  @NonNull
  public final TextView playerAgeHometown;

  @NonNull
  public final TextView playerHeightWeight;

  @NonNull
  public final ImageView playerPic;

  @NonNull
  public final TextView plusMinus;

  @NonNull
  public final LinearLayout seasonData;

  @NonNull
  public final TextView shots;

  @NonNull
  public final TextView toi;

  /**
   * Protected so the subclass setter can store it; getViewModel() returns whatever was last
   * stored, and null before any set.
   */
  @Bindable
  protected PlayerStatsItemView.ViewModel mViewModel;

  /**
   * Stored and returned in the same way as the view model.
   */
  @Bindable
  protected PlayerStatsItemView mListener;

  /**
   * Arguments are positional: two of the same type swapped, such as assists and blocks, would
   * still compile and fill the wrong fields.
   */
  protected PlayerStatsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView assists,
      TextView blocks,
      LinearLayout gameDataGoalie,
      LinearLayout gameDataSkater,
      TextView pim,
      TextView playerAgeHometown,
      TextView playerHeightWeight,
      ImageView playerPic,
      TextView plusMinus,
      LinearLayout seasonData,
      TextView shots,
      TextView toi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assists = assists;
    this.blocks = blocks;
    this.gameDataGoalie = gameDataGoalie;
    this.gameDataSkater = gameDataSkater;
    this.pim = pim;
    this.playerAgeHometown = playerAgeHometown;
    this.playerHeightWeight = playerHeightWeight;
    this.playerPic = playerPic;
    this.plusMinus = plusMinus;
    this.seasonData = seasonData;
    this.shots = shots;
    this.toi = toi;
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
  public static PlayerStatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerStatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters even without attachToRoot; the row is added to
    // it only when attachToRoot is true.
    return ViewDataBinding.<PlayerStatsItemBinding>inflateInternal(inflater, R.layout.nhl_player_stats_item, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerStatsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerStatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the row is detached and takes no layout parameters from one.
    return ViewDataBinding.<PlayerStatsItemBinding>inflateInternal(inflater, R.layout.nhl_player_stats_item, null, false, component);
  }

  public static PlayerStatsItemBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerStatsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an nhl_player_stats_item layout for the cast to hold.
    return (PlayerStatsItemBinding)bind(component, view, R.layout.nhl_player_stats_item);
  }
}
