/*
 * Exposes the scoreboard layout's five text views as final fields and offers static ways to get a
 * binding. The inflate overloads create new views, while bind wraps a view that already exists.
 * Every overload without a component argument uses the default binding component, and all of them
 * reach the same layout id.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.gameinfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nbcuni.quatelin.gold.R;

/**
 * Base binding for R.layout.nhl_game_scoreboard: the teams, their goals and the period clock. It
 * declares no variables; the side panel writes its texts.
 */
public abstract class ScoreboardBinding extends ViewDataBinding {
  @NonNull
  public final TextView awayScore;

  @NonNull
  public final TextView awayTeamAbbr;

  @NonNull
  public final TextView gameClock;

  @NonNull
  public final TextView homeScore;

  @NonNull
  public final TextView homeTeamAbbr;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the concrete subclass
   * passes 0 since nothing is observed.
   */
  protected ScoreboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView awayScore,
      TextView awayTeamAbbr,
      TextView gameClock,
      TextView homeScore,
      TextView homeTeamAbbr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayScore = awayScore;
    this.awayTeamAbbr = awayTeamAbbr;
    this.gameClock = gameClock;
    this.homeScore = homeScore;
    this.homeTeamAbbr = homeTeamAbbr;
  }

  @NonNull
  public static ScoreboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates against root and attaches only when attachToRoot is true; with a null root, no
    // parent layout params are applied to the new views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScoreboardBinding>inflateInternal(inflater, R.layout.nhl_game_scoreboard, root, attachToRoot, component);
  }

  @NonNull
  public static ScoreboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the views without a parent, so the caller must add the root to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScoreboardBinding>inflateInternal(inflater, R.layout.nhl_game_scoreboard, null, false, component);
  }

  public static ScoreboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated scoreboard layout for the cast to hold.
    return (ScoreboardBinding)bind(component, view, R.layout.nhl_game_scoreboard);
  }
}
