/*
 * Declares the binding for pl_summary_play_view, exposing its detail TextView and playIcon
 * ImageView and holding a SummaryPlayView.ViewModel and a SummaryPlayView listener that the
 * concrete binding sets. The inflate and bind helpers resolve R.layout.pl_summary_play_view
 * through ViewDataBinding, using DataBindingUtil's default component when none is given.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague.summary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nbcuni.quatelin.gold.R;

public abstract class SummaryPlayBinding extends ViewDataBinding {
  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView playIcon;

  @Bindable
  protected SummaryPlayView.ViewModel mViewModel;

  @Bindable
  protected SummaryPlayView mListener;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks; detail
   * and playIcon are views already found in the inflated row.
   */
  protected SummaryPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detail, ImageView playIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detail = detail;
    this.playIcon = playIcon;
  }

  public abstract void setViewModel(@Nullable SummaryPlayView.ViewModel viewModel);

  @Nullable
  public SummaryPlayView.ViewModel getViewModel() {
    // Null until setViewModel is called.
    return mViewModel;
  }

  public abstract void setListener(@Nullable SummaryPlayView listener);

  @Nullable
  public SummaryPlayView getListener() {
    // Null until setListener is called.
    return mListener;
  }

  @NonNull
  public static SummaryPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; the row is not added to it.
    return ViewDataBinding.<SummaryPlayBinding>inflateInternal(inflater, R.layout.pl_summary_play_view, root, attachToRoot, component);
  }

  @NonNull
  public static SummaryPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached.
    return ViewDataBinding.<SummaryPlayBinding>inflateInternal(inflater, R.layout.pl_summary_play_view, null, false, component);
  }

  public static SummaryPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SummaryPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from pl_summary_play_view, because the result is cast to this
    // type.
    return (SummaryPlayBinding)bind(component, view, R.layout.pl_summary_play_view);
  }
}
