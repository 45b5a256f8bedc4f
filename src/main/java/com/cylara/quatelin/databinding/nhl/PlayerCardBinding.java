/*
 * Exposes the player-card pager of nhl_blade_player_card and offers static factories that either
 * inflate that layout or bind a view already inflated from it. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones, which call inflateInternal or
 * bind with this layout's id.
 */
package com.cylara.quatelin.databinding.nhl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.nbcuni.quatelin.gold.R;

/**
 * Base binding for R.layout.nhl_blade_player_card: the pager of player cards. It declares no
 * variables; the side panel gives the pager its adapter.
 */
public abstract class PlayerCardBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager playerCardPager;

  /**
   * The pager arrives already looked up by the concrete binding and stays fixed for the binding's
   * lifetime.
   */
  protected PlayerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager playerCardPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerCardPager = playerCardPager;
  }

  @NonNull
  public static PlayerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerCardBinding>inflateInternal(inflater, R.layout.nhl_blade_player_card, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the layout_ attributes on the layout's root are
    // not applied.
    return ViewDataBinding.<PlayerCardBinding>inflateInternal(inflater, R.layout.nhl_blade_player_card, null, false, component);
  }

  public static PlayerCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must come from nhl_blade_player_card.
    return (PlayerCardBinding)bind(component, view, R.layout.nhl_blade_player_card);
  }
}
