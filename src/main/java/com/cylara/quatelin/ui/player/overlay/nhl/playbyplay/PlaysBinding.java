/*
 * Declares the two views the play-by-play layout exposes and its view model and listener
 * variables, leaving both setters to a subclass. The static inflate and bind methods build an
 * instance from R.layout.nhl_blade_plays; the overloads without a component argument use the
 * default DataBindingComponent.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.playbyplay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nbcuni.quatelin.gold.R;

/**
 * Base binding for R.layout.nhl_blade_plays: the period heading over the game's plays.
 */
public abstract class PlaysBinding extends ViewDataBinding {
  @NonNull
  public final TextView periodText;

  @NonNull
  public final RecyclerView playsList;

  /**
   * Read back by getViewModel(); only the subclass setter writes it.
   */
  @Bindable
  protected PlaysView.ViewModel mViewModel;

  @Bindable
  protected PlaysView mListener;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass watches.
   */
  protected PlaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView periodText,
      RecyclerView playsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.periodText = periodText;
    this.playsList = playsList;
  }

  public abstract void setViewModel(@Nullable PlaysView.ViewModel viewModel);

  @Nullable
  public PlaysView.ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable PlaysView listener);

  @Nullable
  public PlaysView getListener() {
    return mListener;
  }

  @NonNull
  public static PlaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters even if attachToRoot is false; the layout is
    // added to it only when attachToRoot is true.
    return ViewDataBinding.<PlaysBinding>inflateInternal(inflater, R.layout.nhl_blade_plays, root, attachToRoot, component);
  }

  @NonNull
  public static PlaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view stays detached and gets no layout parameters from one.
    return ViewDataBinding.<PlaysBinding>inflateInternal(inflater, R.layout.nhl_blade_plays, null, false, component);
  }

  public static PlaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaysBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an nhl_blade_plays layout for the cast to hold.
    return (PlaysBinding)bind(component, view, R.layout.nhl_blade_plays);
  }
}
