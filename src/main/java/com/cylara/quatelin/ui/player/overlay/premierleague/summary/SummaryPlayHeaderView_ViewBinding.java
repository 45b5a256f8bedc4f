/*
 * Links a SummaryPlayHeaderView to the views in its layout and later undoes it. The constructor
 * looks up each required view by id, stores it in the target's fields, and sets debounced click
 * listeners that call keyPlaysClick and allPlaysClick; unbind clears those fields and listeners.
 * The object is single-use: unbind may be called only once.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague.summary;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nbcuni.quatelin.gold.R;

/**
 * Binds and clears a SummaryPlayHeaderView's toggle, shadows and period indicators, and the two
 * toggle clicks.
 */
public class SummaryPlayHeaderView_ViewBinding implements Unbinder {
  private SummaryPlayHeaderView target;

  /**
   * Kept so unbind can remove the listener even after the target's field has been cleared.
   */
  private View viewKeyPlaysButton;

  private View viewAllPlaysButton;

  public SummaryPlayHeaderView_ViewBinding(SummaryPlayHeaderView target) {
    // The view is its own source, so ids are looked up among its own children.
    this(target, target);
  }

  public SummaryPlayHeaderView_ViewBinding(final SummaryPlayHeaderView target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source; the description string names the field and the
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.keyPlaysButton, "field 'keyPlaysButton' and method 'keyPlaysClick'");
    target.keyPlaysButton = Utils.castView(view, R.id.keyPlaysButton, "field 'keyPlaysButton'", TextView.class);
    viewKeyPlaysButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.keyPlaysClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.allPlaysButton, "field 'allPlaysButton' and method 'allPlaysClick'");
    target.allPlaysButton = Utils.castView(view, R.id.allPlaysButton, "field 'allPlaysButton'", TextView.class);
    viewAllPlaysButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allPlaysClick();
      }
    });
    target.keyPlaysShadow = Utils.findRequiredView(source, R.id.keyPlaysShadow, "field 'keyPlaysShadow'");
    target.allPlaysShadow = Utils.findRequiredView(source, R.id.allPlaysShadow, "field 'allPlaysShadow'");
    target.periodIndicator1 = Utils.findRequiredViewAsType(source, R.id.periodIndicator1, "field 'periodIndicator1'", TextView.class);
    target.periodIndicator2 = Utils.findRequiredViewAsType(source, R.id.periodIndicator2, "field 'periodIndicator2'", TextView.class);
  }

  @Override
  public void unbind() {
    SummaryPlayHeaderView target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyPlaysButton = null;
    target.allPlaysButton = null;
    target.keyPlaysShadow = null;
    target.allPlaysShadow = null;
    target.periodIndicator1 = null;
    target.periodIndicator2 = null;

    // Removing the listeners drops their reference to the target, so the views no longer keep it
    // reachable.
    viewKeyPlaysButton.setOnClickListener(null);
    viewKeyPlaysButton = null;
    viewAllPlaysButton.setOnClickListener(null);
    viewAllPlaysButton = null;
  }
}
