/*
 * Unbinder that fills DigitalToTvView's four view fields from a source view and sets them back to
 * null on unbind; one instance can be unbound only once.
 */
package com.cylara.quatelin.ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nbcuni.quatelin.gold.R;

public class DigitalToTvView_ViewBinding implements Unbinder {
  private DigitalToTvView target;

  public DigitalToTvView_ViewBinding(DigitalToTvView target) {
    // The view itself serves as the root that the ids are searched under.
    this(target, target);
  }

  public DigitalToTvView_ViewBinding(DigitalToTvView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is absent from the source or has another
    // type, so the layout must hold all four views.
    target.digitalTvSlider = Utils.findRequiredViewAsType(source, R.id.digital_to_tv_slider, "field 'digitalTvSlider'", SeekBar.class);
    target.iv_stream_type_both = Utils.findRequiredViewAsType(source, R.id.iv_stream_type_both, "field 'iv_stream_type_both'", ImageView.class);
    target.iv_stream_type_tv = Utils.findRequiredViewAsType(source, R.id.iv_stream_type_tv, "field 'iv_stream_type_tv'", ImageView.class);
    target.iv_stream_type_digital = Utils.findRequiredViewAsType(source, R.id.iv_stream_type_digital, "field 'iv_stream_type_digital'", ImageView.class);
  }

  @Override
  public void unbind() {
    DigitalToTvView target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.digitalTvSlider = null;
      target.iv_stream_type_both = null;
      target.iv_stream_type_tv = null;
      target.iv_stream_type_digital = null;
  }
}
