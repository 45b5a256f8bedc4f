/*
 * Base binding type for the large faceoff layout: the static inflate and bind methods create a
 * binding for that layout or attach one to an existing view. The concrete subclass reads
 * mViewModel when it writes the views. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.stats;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nbcuni.quatelin.gold.R;

public abstract class LargeFaceoffBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel, which also marks the binding dirty; assigning this
   * field alone does not trigger a rebind.
   */
  @Bindable
  protected StatsView.FaceoffModel mViewModel;

  protected LargeFaceoffBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(StatsView.FaceoffModel viewModel);

  public StatsView.FaceoffModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is not added
   * to it.
   */
  @NonNull
  public static LargeFaceoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LargeFaceoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LargeFaceoffBinding>inflateInternal(inflater, R.layout.nhl_faceoff_lg, root, attachToRoot, component);
  }

  @NonNull
  public static LargeFaceoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LargeFaceoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LargeFaceoffBinding>inflateInternal(inflater, R.layout.nhl_faceoff_lg, null, false, component);
  }

  /**
   * The view should come from inflating the large faceoff layout, because the binding is looked up
   * by that layout's id.
   */
  @NonNull
  public static LargeFaceoffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static LargeFaceoffBinding bind(@NonNull View view, @Nullable Object component) {
    return (LargeFaceoffBinding)bind(component, view, R.layout.nhl_faceoff_lg);
  }
}
