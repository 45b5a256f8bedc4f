/*
 * Declares the binding for the nhl_summary layout: its RecyclerView, the SummaryView at its root,
 * and two bindable variables, a listener and a view model. The getters live here and the setters
 * are left to SummaryBindingImpl. The static inflate and bind overloads all end in
 * ViewDataBinding, with or without an explicit binding component.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.summary;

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
  /**
   * This is the layout's root view, index 0 in the implementation's view lookup.
   */
  @NonNull
  public final RecyclerView summaryItems;

  @NonNull
  public final SummaryView summaryView;

  /**
   * Stored for the layout's listener variable, but the implementation's bindings never read it.
   */
  @Bindable
  protected SummaryView mListener;

  /**
   * Its items list is what ends up in summaryItems through SummaryView.setItems.
   */
  @Bindable
  protected SummaryView.ViewModel mViewModel;

  /**
   * localFieldCount is how many observables the subclass can watch at once; SummaryBindingImpl
   * passes 2.
   */
  protected SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView summaryItems, SummaryView summaryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryItems = summaryItems;
    this.summaryView = summaryView;
  }

  public abstract void setListener(@Nullable SummaryView listener);

  @Nullable
  public SummaryView.ViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public SummaryView getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable SummaryView.ViewModel viewModel);

  @NonNull
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates nhl_summary and returns the binding; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<SummaryBinding>inflateInternal(inflater, R.layout.nhl_summary, root, attachToRoot, component);
  }

  @NonNull
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above, with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SummaryBinding>inflateInternal(inflater, R.layout.nhl_summary, null, false, component);
  }

  public static SummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; it must be the root of nhl_summary.
    return (SummaryBinding)bind(component, view, R.layout.nhl_summary);
  }
}
