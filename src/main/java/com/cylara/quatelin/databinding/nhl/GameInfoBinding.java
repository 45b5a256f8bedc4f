/*
 * Exposes the two text views of the game-info layout and gives static factories that inflate that
 * layout or attach to a view already inflated from it. Each factory without a component argument
 * passes DataBindingUtil's default component to its deprecated twin. Both routes end in
 * inflateInternal or bind with R.layout.nhl_game_info.
 */
package com.cylara.quatelin.databinding.nhl;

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
 * Base binding for R.layout.nhl_game_info: the game's arena and start time. It declares no
 * variables; the side panel writes its texts.
 */
public abstract class GameInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView arenaName;

  @NonNull
  public final TextView gameDate;

  /**
   * Receives views already found by the concrete class; _localFieldCount is the number of
   * observables the subclass tracks.
   */
  protected GameInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arenaName,
      TextView gameDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arenaName = arenaName;
    this.gameDate = gameDate;
  }

  @NonNull
  public static GameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent root and attachToRoot false, the root only supplies layout params for the new
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameInfoBinding>inflateInternal(inflater, R.layout.nhl_game_info, root, attachToRoot, component);
  }

  @NonNull
  public static GameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameInfoBinding>inflateInternal(inflater, R.layout.nhl_game_info, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from nhl_game_info.
   */
  public static GameInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameInfoBinding)bind(component, view, R.layout.nhl_game_info);
  }
}
