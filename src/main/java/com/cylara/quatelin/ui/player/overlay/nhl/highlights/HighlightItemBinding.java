/*
 * Exposes one highlight row's views as fields: the detail block, the event time, the two icons and
 * the play button. It also holds the view model and the row view that serves as listener as
 * bindable variables. Static inflate and bind helpers all resolve to the same layout id. Setting
 * either variable is left to the concrete subclass.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.highlights;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nbcuni.quatelin.gold.R;

/**
 * Base binding for R.layout.nhl_highlight_item_view (and its sw600dp and sw720dp variants): one highlight.
 */
public abstract class HighlightItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout detail;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView playIcon;

  /**
   * Typed as a plain View, so callers get only View methods on it.
   */
  @NonNull
  public final View rightIcon;

  /**
   * Only subclass setters write these two fields; the getters return the last value set, or null
   * before any.
   */
  @Bindable
  protected HighlightItemView.ViewModel mViewModel;

  @Bindable
  protected HighlightItemView mListener;

  /**
   * The subclass must supply the views in this parameter order, since two ImageViews sit side by
   * side and swapping them would bind the wrong icon.
   */
  protected HighlightItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout detail,
      TextView eventTime,
      ImageView leftIcon,
      ImageView playIcon,
      View rightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detail = detail;
    this.eventTime = eventTime;
    this.leftIcon = leftIcon;
    this.playIcon = playIcon;
    this.rightIcon = rightIcon;
  }

  public abstract void setViewModel(@Nullable HighlightItemView.ViewModel viewModel);

  @Nullable
  public HighlightItemView.ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable HighlightItemView listener);

  @Nullable
  public HighlightItemView getListener() {
    return mListener;
  }

  @NonNull
  public static HighlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HighlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // One layout id serves every screen-width variant, so this inflates whichever variant the
    // device resolves.
    return ViewDataBinding.<HighlightItemBinding>inflateInternal(inflater, R.layout.nhl_highlight_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static HighlightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HighlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and gets no parent layout params.
    return ViewDataBinding.<HighlightItemBinding>inflateInternal(inflater, R.layout.nhl_highlight_item_view, null, false, component);
  }

  public static HighlightItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HighlightItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HighlightItemBinding)bind(component, view, R.layout.nhl_highlight_item_view);
  }
}
