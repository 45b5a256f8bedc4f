/*
 * Declares the typed binding for the pl_table layout: it exposes the standings header view, holds
 * the listener and view-model variables that a subclass pushes into the layout, and offers static
 * factories. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to their Object-component counterparts, which inflate or bind R.layout.pl_table
 * through ViewDataBinding.
 */
package com.cylara.quatelin.databinding.premierleague.table;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylara.quatelin.ui.player.overlay.premierleague.table.TableView;
import com.nbcuni.quatelin.gold.R;

public abstract class TableBinding extends ViewDataBinding {
  /**
   * Header row view, assigned once in the constructor.
   */
  @NonNull
  public final LinearLayout standingsHeader;

  /**
   * Last listener given to setListener; getListener returns it as is.
   */
  @Bindable
  protected TableView mListener;

  /**
   * View model whose table list the layout binds; a subclass stores it in setViewModel.
   */
  @Bindable
  protected TableView.ViewModel mViewModel;

  /**
   * The header arrives already looked up in the inflated root; _localFieldCount is how many
   * observable slots the subclass watches.
   */
  protected TableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout standingsHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.standingsHeader = standingsHeader;
  }

  /**
   * Implementations store the listener, and null is accepted.
   */
  public abstract void setListener(@Nullable TableView listener);

  @Nullable
  public TableView getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable TableView.ViewModel viewModel);

  @Nullable
  public TableView.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static TableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated root is not added to root, which then only supplies
    // layout parameters.
    return ViewDataBinding.<TableBinding>inflateInternal(inflater, R.layout.pl_table, root, attachToRoot, component);
  }

  @NonNull
  public static TableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static TableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<TableBinding>inflateInternal(inflater, R.layout.pl_table, null, false, component);
  }

  @NonNull
  public static TableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static TableBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a pl_table layout, since the binding is looked up for
    // that layout id.
    return (TableBinding)bind(component, view, R.layout.pl_table);
  }
}
