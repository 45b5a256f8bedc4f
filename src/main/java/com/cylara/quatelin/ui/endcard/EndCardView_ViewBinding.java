/*
 * Connects EndCardView's annotated fields and its done button to views found under a root view,
 * and undoes that on unbind. The constructor looks up each required id, casts it to the declared
 * type, and wires the done button to onDoneClicked. unbind clears the same fields and removes the
 * listener. EndCardView keeps the returned Unbinder and calls unbind when it leaves the window.
 */
package com.cylara.quatelin.ui.endcard;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nbcuni.quatelin.gold.R;

public class EndCardView_ViewBinding implements Unbinder {
  private EndCardView target;

  private View view7f090184;

  public EndCardView_ViewBinding(EndCardView target) {
    // Uses the view itself as the root to search, which is what EndCardView's
    // ButterKnife.bind(this) leads to.
    this(target, target);
  }

  public EndCardView_ViewBinding(final EndCardView target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the id is absent under source or the view has another
    // type, so layout mismatches show up at bind time rather than as null fields later.
    target.endCardProgressCircle = Utils.findRequiredViewAsType(source, R.id.endcard_progress_circle, "field 'endCardProgressCircle'", ProgressBar.class);
    target.progressText = Utils.findRequiredViewAsType(source, R.id.endcard_progress_text, "field 'progressText'", TextView.class);
    target.endCardBackgroundImage = Utils.findRequiredViewAsType(source, R.id.endcard_bg_image, "field 'endCardBackgroundImage'", ImageView.class);
    target.endCardMainVideoView = Utils.findRequiredViewAsType(source, R.id.endcard_main_video, "field 'endCardMainVideoView'", EndCardMainVideoView.class);
    target.endCardOtherVideoView1 = Utils.findRequiredViewAsType(source, R.id.endcard_other_video_1, "field 'endCardOtherVideoView1'", EndCardOtherVideoView.class);
    target.endCardOtherVideoView2 = Utils.findRequiredViewAsType(source, R.id.endcard_other_video_2, "field 'endCardOtherVideoView2'", EndCardOtherVideoView.class);
    target.endCardOtherVideoView3 = Utils.findRequiredViewAsType(source, R.id.endcard_other_video_3, "field 'endCardOtherVideoView3'", EndCardOtherVideoView.class);
    view = Utils.findRequiredView(source, R.id.endcard_done_btn, "method 'onDoneClicked'");
    view7f090184 = view;
    // The debouncing listener drops repeat clicks that arrive before its posted re-enable runs, so
    // a quick double tap reaches onDoneClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDoneClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EndCardView target = this.target;
    // Clearing target right after this check makes any second unbind fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.endCardProgressCircle = null;
    target.progressText = null;
    target.endCardBackgroundImage = null;
    target.endCardMainVideoView = null;
    target.endCardOtherVideoView1 = null;
    target.endCardOtherVideoView2 = null;
    target.endCardOtherVideoView3 = null;

    view7f090184.setOnClickListener(null);
    view7f090184 = null;
  }
}
