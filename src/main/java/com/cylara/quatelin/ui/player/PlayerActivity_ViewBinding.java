/*
 * Looks up the player screen's views by id, stores them in PlayerActivity's fields, and clears
 * those fields again on unbind. The base activity binding is set up first in the constructor and
 * torn down last in unbind, so it wraps this class's fields.
 */
package com.cylara.quatelin.ui.player;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.cylara.quatelin.ui.core.BaseActivity_ViewBinding;
import com.nbcuni.quatelin.gold.R;

public class PlayerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PlayerActivity target;

  /**
   * Searches from the window's decor view, so each id must exist somewhere in the activity's whole
   * view tree.
   */
  public PlayerActivity_ViewBinding(PlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlayerActivity_ViewBinding(PlayerActivity target, View source) {
    super(target, source);

    this.target = target;

    // A required lookup throws if the id is missing from source, and the typed lookups also fail
    // if the view is of another class. A layout without these views therefore fails at binding
    // rather than on first use.
    target.overlayShim = Utils.findRequiredView(source, R.id.overlay_shim, "field 'overlayShim'");
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", PlayerView.class);
    target.playerShim = Utils.findRequiredView(source, R.id.player_shim, "field 'playerShim'");
    target.playerContainer = Utils.findRequiredViewAsType(source, R.id.player_container, "field 'playerContainer'", RelativeLayout.class);
    target.actionBarSponsorView = Utils.findRequiredViewAsType(source, R.id.player_sponsor, "field 'actionBarSponsorView'", ActionBarSponsorView.class);
    target.portraitContainer = Utils.findRequiredViewAsType(source, R.id.portrait_container, "field 'portraitContainer'", PortraitContainer.class);
    target.portraitContainerOverlay = Utils.findRequiredView(source, R.id.portrait_container_overlay, "field 'portraitContainerOverlay'");
    target.playerToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'playerToolbar'", PlayerToolbar.class);
    target.playerControlBar = Utils.findRequiredViewAsType(source, R.id.control_bar, "field 'playerControlBar'", PlayerControlBar.class);
    // All three lookups are required, so none is null here. The list holds the top, side and
    // bottom data views in that order.
    target.dataViews = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.top_data, "field 'dataViews'"),
        Utils.findRequiredView(source, R.id.side_data, "field 'dataViews'"),
        Utils.findRequiredView(source, R.id.bottom_data, "field 'dataViews'"));
  }

  @Override
  public void unbind() {
    PlayerActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.overlayShim = null;
    target.playerView = null;
    target.playerShim = null;
    target.playerContainer = null;
    target.actionBarSponsorView = null;
    target.portraitContainer = null;
    target.portraitContainerOverlay = null;
    target.playerToolbar = null;
    target.playerControlBar = null;
    target.dataViews = null;

    super.unbind();
  }
}
