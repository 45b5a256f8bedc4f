/*
 * Finds each required child of a navigation bar by id and stores it in the bar's matching field.
 * It sends the two menu buttons' clicks to the bar's methods through debouncing listeners, and it
 * reads the cell height dimension into navBarHeight. unbind undoes all of this and can run only
 * once. The binding keeps its own references to both clickable views, so it can remove their
 * listeners after the bar's fields have been cleared.
 */
package com.cylara.quatelin.ui.navbar;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylara.quatelin.ui.views.FontTextView;
import com.nbcuni.quatelin.gold.R;

/**
 * Binds and clears a GlobalNavigationBar's views, its cell height and its two menu clicks.
 */
public class GlobalNavigationBar_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees the null and throws.
   */
  private GlobalNavigationBar target;

  /**
   * Kept so unbind can remove this button's listener after the bar's menu field is nulled.
   */
  private View view_menu_btn;

  /**
   * The bar has no field for the channel changer button, so this is the only reference unbind can
   * use to detach its listener.
   */
  private View view_menu_btn_channel_changer;

  public GlobalNavigationBar_ViewBinding(GlobalNavigationBar target) {
    // Searches the bar itself for its children.
    this(target, target);
  }

  public GlobalNavigationBar_ViewBinding(final GlobalNavigationBar target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing. The typed lookups also throw if the view
    // has another class. The quoted text names the field in the error.
    target.menuIcon = Utils.findRequiredViewAsType(source, R.id.menu_icon, "field 'menuIcon'", ImageView.class);
    target.menuIconChannelChanger = Utils.findRequiredViewAsType(source, R.id.menu_icon_channel_changer, "field 'menuIconChannelChanger'", ImageView.class);
    target.channelList = Utils.findRequiredViewAsType(source, R.id.channel_list, "field 'channelList'", RecyclerView.class);
    target.channelListColor = Utils.findRequiredViewAsType(source, R.id.channel_list_color, "field 'channelListColor'", RecyclerView.class);
    target.channelListImageView = Utils.findRequiredViewAsType(source, R.id.channel_list_image_view, "field 'channelListImageView'", ImageView.class);
    target.centerGradientLeft = Utils.findRequiredView(source, R.id.center_gradient_left, "field 'centerGradientLeft'");
    target.centerGradientRight = Utils.findRequiredView(source, R.id.center_gradient_right, "field 'centerGradientRight'");
    target.sideGradientLeft = Utils.findRequiredView(source, R.id.side_gradient_left, "field 'sideGradientLeft'");
    target.sideGradientRight = Utils.findRequiredView(source, R.id.side_gradient_right, "field 'sideGradientRight'");
    target.topSeparator = Utils.findRequiredView(source, R.id.nav_bar_top_separator, "field 'topSeparator'");
    target.bottomSeparator = Utils.findRequiredView(source, R.id.nav_bar_bottom_separator, "field 'bottomSeparator'");
    // This view is both stored and clickable, so its description names the field and the method.
    view = Utils.findRequiredView(source, R.id.menu_btn, "field 'menu' and method 'onMenuClicked'");
    target.menu = view;
    view_menu_btn = view;
    // Butterknife's debouncing listener ignores a second click that arrives before the first one's
    // post has run, so a quick double tap calls onMenuClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClicked(p0);
      }
    });
    target.channelListContainer = Utils.findRequiredView(source, R.id.channel_list_container, "field 'channelListContainer'");
    target.channelContainer = Utils.findRequiredView(source, R.id.channel_container, "field 'channelContainer'");
    target.menuMessageCount = Utils.findRequiredViewAsType(source, R.id.menu_icon_message_count, "field 'menuMessageCount'", FontTextView.class);
    target.signInIcon = Utils.findRequiredViewAsType(source, R.id.signInIcon, "field 'signInIcon'", ImageView.class);
    // This view is only wired for clicks and is never stored on the bar.
    view = Utils.findRequiredView(source, R.id.menu_btn_channel_changer, "method 'onMenuChannelChangerClicked'");
    view_menu_btn_channel_changer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuChannelChangerClicked(p0);
      }
    });

    Context context = source.getContext();
    // getDimensionPixelSize rounds the dimension to whole pixels, e.g. 48dp at density 2.0 gives
    // 96.
    target.navBarHeight = context.getResources().getDimensionPixelSize(R.dimen.global_nav_bar_cell_height);
  }

  @Override
  public void unbind() {
    GlobalNavigationBar target = this.target;
    // A second unbind throws instead of clearing the bar's fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so any later unbind fails the check above.
    this.target = null;

    target.menuIcon = null;
    target.menuIconChannelChanger = null;
    target.channelList = null;
    target.channelListColor = null;
    target.channelListImageView = null;
    target.centerGradientLeft = null;
    target.centerGradientRight = null;
    target.sideGradientLeft = null;
    target.sideGradientRight = null;
    target.topSeparator = null;
    target.bottomSeparator = null;
    target.menu = null;
    target.channelListContainer = null;
    target.channelContainer = null;
    target.menuMessageCount = null;
    target.signInIcon = null;

    // The listeners are removed so these views stop holding listeners that reference the bar.
    view_menu_btn.setOnClickListener(null);
    view_menu_btn = null;
    view_menu_btn_channel_changer.setOnClickListener(null);
    view_menu_btn_channel_changer = null;
  }
}
