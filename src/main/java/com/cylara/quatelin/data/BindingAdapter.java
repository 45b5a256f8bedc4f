package com.cylara.quatelin.data;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Abstract base {@link BaseAdapter} which reuses views as usual but reduces some boilerplate for
 * binding and inflating views.
 */
public abstract class BindingAdapter extends BaseAdapter {

  /**
   * Returns a newly inflated {@code View} for the given {@code viewType}. Do not attempt to
   * configure it beyond inflation. {@link #bindView(int, int, View, ViewGroup)} will be called
   * after {@code newView}, at which point you can set views and listeners, etc.
   *
   * @see {@link #getViewTypeCount()}
   * @see {@link android.widget.Adapter#getItemViewType(int)}
   */
  public abstract View newView(int viewType, ViewGroup parent);

  /**
   * Binds the view to its data, optionally setting up listeners and other per-view parameters.
   * This method will be called subsequent to a call to {@link #newView(int, android.view.ViewGroup)}},
   * if the view has never before been bound to the data, or if it has been, and it has been
   * recycled.
   *
   * @see {@link #getViewTypeCount()}
   * @see {@link android.widget.Adapter#getItemViewType(int)}
   */
  public abstract void bindView(int position, int viewType, View view, ViewGroup parent);

  /**
   * bindView runs on every call, including for recycled views, so it must reset every field a
   * previous item may have set. The view type comes from getItemViewType, which keeps newView and
   * bindView agreeing on the layout.
   */
  @Override public View getView(int position, View convertView, ViewGroup parent) {
    final int viewType = getItemViewType(position);
    View view = convertView;

    // If the view is null, inflate a new one.
    if (view == null) {
      // Inflate only when nothing is being recycled, so newView runs once per pooled view.
      view = newView(viewType, parent);
    }

    // Bind the view.
    bindView(position, viewType, view, parent);
    return view;
  }

}
