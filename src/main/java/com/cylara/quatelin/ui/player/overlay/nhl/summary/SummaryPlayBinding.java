/*
 * Declares the binding for one play row, nhl_summary_play_view. It exposes the detail text and the
 * play icon, plus a bindable listener and view model. Getters live here and setters in
 * SummaryPlayBindingImpl. The static inflate and bind overloads resolve through ViewDataBinding,
 * either with the default binding component or with one passed in.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.summary;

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
  /**
   * Shows the view model's detail text.
   */
  @NonNull
  public final TextView detail;

  /**
   * Tinted by whether seeking is enabled.
   */
  @NonNull
  public final ImageView playIcon;

  /**
   * Its onSeek receives row taps through the implementation's click listener.
   */
  @Bindable
  protected SummaryPlayView mListener;

  @Bindable
  protected SummaryPlayView.ViewModel mViewModel;

  /**
   * SummaryPlayBindingImpl passes 4 here, one for each observable it watches.
   */
  protected SummaryPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detail, ImageView playIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detail = detail;
    this.playIcon = playIcon;
  }

  public abstract void setListener(@Nullable SummaryPlayView listener);

  @Nullable
  public SummaryPlayView.ViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public SummaryPlayView getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable SummaryPlayView.ViewModel viewModel);

  @NonNull
  public static SummaryPlayBinding inflate(@NonNull LayoutInflater inflater,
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
  public static SummaryPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the play row layout; root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<SummaryPlayBinding>inflateInternal(inflater, R.layout.nhl_summary_play_view, root, attachToRoot, component);
  }

  @NonNull
  public static SummaryPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SummaryPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<SummaryPlayBinding>inflateInternal(inflater, R.layout.nhl_summary_play_view, null, false, component);
  }

  public static SummaryPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SummaryPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of nhl_summary_play_view.
    return (SummaryPlayBinding)bind(component, view, R.layout.nhl_summary_play_view);
  }
}
