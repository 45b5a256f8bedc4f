/*
 * Binds TempPassDialogFragment to its inflated layout. The constructor looks up the countdown
 * text, the continue button and the full-access label by id and assigns them to the fragment's
 * fields. It also attaches debounced click listeners that forward taps on the continue, help and
 * sign-in views to onContinue, onHelp and onSignIn. It keeps the target and the three clicked
 * views so that unbind can clear the fields and detach the listeners, and unbind works only once.
 */
package com.cylara.quatelin.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nbcuni.quatelin.gold.R;

public class TempPassDialogFragment_ViewBinding implements Unbinder {
  private TempPassDialogFragment target;

  private View view2131952145;

  private View view2131952144;

  private View view2131952143;

  public TempPassDialogFragment_ViewBinding(final TempPassDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mTempPassCountdown = Utils.findRequiredViewAsType(source, R.id.temppass_countdown, "field 'mTempPassCountdown'", TextView.class);
    // This one view is both the mButtonContinue field and the onContinue click source, so it is
    // looked up once and then cast to Button.
    view = Utils.findRequiredView(source, R.id.temppass_btn_continue, "field 'mButtonContinue' and method 'onContinue'");
    target.mButtonContinue = Utils.castView(view, R.id.temppass_btn_continue, "field 'mButtonContinue'", Button.class);
    view2131952145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinue();
      }
    });
    target.lblFullAccessTextView = Utils.findRequiredViewAsType(source, R.id.lbl_full_access, "field 'lblFullAccessTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.temppass_help, "method 'onHelp'");
    view2131952144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelp();
      }
    });
    view = Utils.findRequiredView(source, R.id.temppass_sign_in, "method 'onSignIn'");
    view2131952143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignIn();
      }
    });
  }

  @Override
  public void unbind() {
    TempPassDialogFragment target = this.target;
    // A null target means unbind has already run, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTempPassCountdown = null;
    target.mButtonContinue = null;
    target.lblFullAccessTextView = null;

    view2131952145.setOnClickListener(null);
    view2131952145 = null;
    view2131952144.setOnClickListener(null);
    view2131952144 = null;
    view2131952143.setOnClickListener(null);
    view2131952143 = null;
  }
}
