/*
 * Binds the nhl_highlights layout to a HighlightsView.ViewModel and a HighlightsView listener. It
 * exposes the layout's goLive text view and highlights recycler as fields and holds the two bound
 * variables for a subclass to apply. The static inflate and bind factories hand the layout
 * resource to ViewDataBinding, which creates the concrete binding. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.cylara.quatelin.databinding.nhl.highlights;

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

import com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightsView;
import com.nbcuni.quatelin.gold.R;

public abstract class HighlightsBinding extends ViewDataBinding {
  @NonNull
  public final TextView goLive;

  @NonNull
  public final RecyclerView highlights;

  /**
   * Written only by the subclass setters; both getters return the last value set, or null before
   * any set.
   */
  @Bindable
  protected HighlightsView.ViewModel mViewModel;

  @Bindable
  protected HighlightsView mListener;

  protected HighlightsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goLive, RecyclerView highlights) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goLive = goLive;
    this.highlights = highlights;
  }

  public abstract void setViewModel(@Nullable HighlightsView.ViewModel viewModel);

  @Nullable
  public HighlightsView.ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable HighlightsView listener);

  @Nullable
  public HighlightsView getListener() {
    return mListener;
  }

  /**
   * Standard LayoutInflater semantics apply: root supplies layout params, and attachToRoot decides
   * whether the inflated tree is added to it.
   */
  @NonNull
  public static HighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HighlightsBinding>inflateInternal(inflater, R.layout.nhl_highlights, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static HighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HighlightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HighlightsBinding>inflateInternal(inflater, R.layout.nhl_highlights, null, false, component);
  }

  /**
   * Wraps a view already inflated from nhl_highlights instead of inflating a new one.
   */
  public static HighlightsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HighlightsBinding bind(@NonNull View view, @Nullable Object component) {
    return (HighlightsBinding)bind(component, view, R.layout.nhl_highlights);
  }
}
