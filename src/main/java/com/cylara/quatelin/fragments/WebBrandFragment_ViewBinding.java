/*
 * Connects and clears WebBrandFragment's share button for ButterKnife: the constructor looks up
 * the required web_share view and assigns it, and unbind nulls that field before the base class
 * clears its own bindings.
 */
package com.cylara.quatelin.fragments;

import android.view.View;

import butterknife.internal.Utils;

import com.cylara.quatelin.ui.core.BaseContentFragment_ViewBinding;
import com.cylara.quatelin.ui.views.ShareButton;
import com.nbcuni.quatelin.gold.R;

public class WebBrandFragment_ViewBinding extends BaseContentFragment_ViewBinding {
  private WebBrandFragment target;

  public WebBrandFragment_ViewBinding(WebBrandFragment target, View source) {
    super(target, source);

    this.target = target;

    target.webShareButton = Utils.findRequiredViewAsType(source, R.id.web_share, "field 'webShareButton'", ShareButton.class);
  }

  @Override
  public void unbind() {
    WebBrandFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webShareButton = null;

    super.unbind();
  }
}
