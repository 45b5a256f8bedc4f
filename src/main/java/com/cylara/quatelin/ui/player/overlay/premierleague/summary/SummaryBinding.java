/*
 * Declares the binding for the pl_summary layout: the root SummaryView and its summaryItems
 * RecyclerView, plus view-model and listener slots whose setters the concrete binding implements.
 * Every static inflate and bind helper ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.pl_summary. The overloads that take no component pass DataBindingUtil's default one.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague.summary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nbcuni.quatelin.gold.R;

public abstract class SummaryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView summaryItems;

  @NonNull
  public final SummaryView summaryView;

  @Bindable
  protected SummaryView.ViewModel mViewModel;

  @Bindable
  protected SummaryView mListener;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the two views arrive
   * already located in the inflated tree.
   */
  protected SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView summaryItems, SummaryView summaryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryItems = summaryItems;
    this.summaryView = summaryView;
  }

  public abstract void setViewModel(@Nullable SummaryView.ViewModel viewModel);

  @Nullable
  public SummaryView.ViewModel getViewModel() {
    // Returns whatever the last setViewModel stored, or null before the first call.
    return mViewModel;
  }

  public abstract void setListener(@Nullable SummaryView listener);

  /**
   * Returns whatever the last setListener stored, or null before the first call.
   */
  @Nullable
  public SummaryView getListener() {
    return mListener;
  }

  @NonNull
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<SummaryBinding>inflateInternal(inflater, R.layout.pl_summary, root, attachToRoot, component);
  }

  @NonNull
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new view is not attached anywhere.
    return ViewDataBinding.<SummaryBinding>inflateInternal(inflater, R.layout.pl_summary, null, false, component);
  }

  public static SummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from pl_summary, because the result is cast to this type.
    return (SummaryBinding)bind(component, view, R.layout.pl_summary);
  }
}
