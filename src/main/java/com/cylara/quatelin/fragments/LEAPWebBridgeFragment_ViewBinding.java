/*
 * Binds the loading spinner and optional ad container of a LEAPWebBridgeFragment layout after the
 * base class binds its views, and clears them before the base unbind.
 */
package com.cylara.quatelin.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.cylara.quatelin.ui.core.BaseContentFragment_ViewBinding;
import com.nbcuni.quatelin.gold.R;

public class LEAPWebBridgeFragment_ViewBinding extends BaseContentFragment_ViewBinding {
  private LEAPWebBridgeFragment target;

  public LEAPWebBridgeFragment_ViewBinding(LEAPWebBridgeFragment target, View source) {
    super(target, source);

    this.target = target;

    // A missing loading_spinner view makes binding fail. A missing ad_container only leaves
    // adContainerLayout null.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'spinner'", ProgressBar.class);
    target.adContainerLayout = Utils.findOptionalViewAsType(source, R.id.ad_container, "field 'adContainerLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LEAPWebBridgeFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner = null;
    target.adContainerLayout = null;

    super.unbind();
  }
}
