/*
 * Binds the league table row layout: it exposes the layout's groupName text view and holds the row
 * view model and the TableItemView listener as binding variables, set through the abstract
 * setters. The inflate and bind overloads create a binding for that same layout, and the shorter
 * ones pass the default binding component.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague.table;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nbcuni.quatelin.gold.R;

public abstract class TableItemViewBinding extends ViewDataBinding {
  public final TextView groupName;

  /**
   * Read by the getters below; the concrete setters store into these fields.
   */
  @Bindable
  protected TableItemView.ViewModel mViewModel;

  @Bindable
  protected TableItemView mListener;

  protected TableItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView groupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupName = groupName;
  }

  public abstract void setViewModel(TableItemView.ViewModel viewModel);

  public TableItemView.ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(TableItemView listener);

  public TableItemView getListener() {
    return mListener;
  }

  /**
   * Used by TableAdapter with attachToRoot false so the RecyclerView can attach the row.
   */
  public static TableItemViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TableItemViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<TableItemViewBinding>inflateInternal(inflater, R.layout.pl_table_item_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere.
   */
  public static TableItemViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TableItemViewBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<TableItemViewBinding>inflateInternal(inflater, R.layout.pl_table_item_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the result is cast to this type.
   */
  public static TableItemViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TableItemViewBinding bind(View view, Object component) {
    return (TableItemViewBinding)bind(component, view, R.layout.pl_table_item_view);
  }
}
