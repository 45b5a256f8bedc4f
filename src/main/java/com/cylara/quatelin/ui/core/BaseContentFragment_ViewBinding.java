/*
 * Binds a content fragment's ad container and its back_to_pga view from the inflated layout. The
 * unbind method nulls both fields, so the fragment stops holding those views once its view is
 * released.
 */
package com.cylara.quatelin.ui.core;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nbcuni.quatelin.gold.R;

public class BaseContentFragment_ViewBinding implements Unbinder {
  private BaseContentFragment target;

  public BaseContentFragment_ViewBinding(BaseContentFragment target, View source) {
    this.target = target;

    // Both views are required, so every layout of a content fragment holds ad_container and
    // back_to_pga.
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'adContainer'", LinearLayout.class);
    target.sectionLayout = Utils.findRequiredView(source, R.id.back_to_pga, "field 'sectionLayout'");
  }

  @Override
  public void unbind() {
    BaseContentFragment target = this.target;
    // A second unbind throws. BaseFragment avoids this by setting its unbinder to null right after
    // calling it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adContainer = null;
    target.sectionLayout = null;
  }
}
