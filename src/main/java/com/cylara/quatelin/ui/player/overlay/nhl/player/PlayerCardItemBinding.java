/*
 * Data binding class for the nhl_player_item_view layout. It holds a final reference to each named
 * view in the card: name, number, bio, images and the stats list. It also stores the view model
 * and the listener, a PlayerCardItemView. The setters for those two are abstract, so a concrete
 * subclass applies them to the views, while the getters here return the stored fields. The static
 * inflate and bind overloads all pass the same layout id to ViewDataBinding; versions without a
 * component argument use the default binding component.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.player;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nbcuni.quatelin.gold.R;

public abstract class PlayerCardItemBinding extends ViewDataBinding {
  public final TextView captain;

  public final ImageView nhlBackdrop;

  public final RelativeLayout nhlCardTop;

  public final TextView nhlIngameHeader;

  public final LinearLayout nhlPlayerBio;

  public final TextView nhlPlayerBirth;

  public final TextView nhlPlayerBirthplace;

  public final TextView nhlPlayerFirstName;

  public final TextView nhlPlayerHeight;

  public final ImageView nhlPlayerInfoImage;

  public final TextView nhlPlayerLastName;

  public final TextView nhlPlayerNumber;

  public final TextView nhlPlayerPosition;

  public final TextView nhlPlayerWeight;

  public final TextView nhlSeasonHeader;

  public final TextView nhlStatsHeader;

  public final PercentRelativeLayout nhlStatsHeaders;

  public final RecyclerView nhlStatsList;

  public final ImageView nhlTeamName;

  public final RelativeLayout playerInfo;

  public final ImageView playerPic;

  /**
   * Read back by getViewModel; written only through the abstract setter.
   */
  @Bindable
  protected PlayerCardItemView.ViewModel mViewModel;

  @Bindable
  protected PlayerCardItemView mListener;

  /**
   * The root view and local field count go to ViewDataBinding first; each view is then stored in
   * its field, so callers must pass the views in this exact parameter order.
   */
  protected PlayerCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView captain, ImageView nhlBackdrop, RelativeLayout nhlCardTop, TextView nhlIngameHeader,
      LinearLayout nhlPlayerBio, TextView nhlPlayerBirth, TextView nhlPlayerBirthplace,
      TextView nhlPlayerFirstName, TextView nhlPlayerHeight, ImageView nhlPlayerInfoImage,
      TextView nhlPlayerLastName, TextView nhlPlayerNumber, TextView nhlPlayerPosition,
      TextView nhlPlayerWeight, TextView nhlSeasonHeader, TextView nhlStatsHeader,
      PercentRelativeLayout nhlStatsHeaders, RecyclerView nhlStatsList, ImageView nhlTeamName,
      RelativeLayout playerInfo, ImageView playerPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captain = captain;
    this.nhlBackdrop = nhlBackdrop;
    this.nhlCardTop = nhlCardTop;
    this.nhlIngameHeader = nhlIngameHeader;
    this.nhlPlayerBio = nhlPlayerBio;
    this.nhlPlayerBirth = nhlPlayerBirth;
    this.nhlPlayerBirthplace = nhlPlayerBirthplace;
    this.nhlPlayerFirstName = nhlPlayerFirstName;
    this.nhlPlayerHeight = nhlPlayerHeight;
    this.nhlPlayerInfoImage = nhlPlayerInfoImage;
    this.nhlPlayerLastName = nhlPlayerLastName;
    this.nhlPlayerNumber = nhlPlayerNumber;
    this.nhlPlayerPosition = nhlPlayerPosition;
    this.nhlPlayerWeight = nhlPlayerWeight;
    this.nhlSeasonHeader = nhlSeasonHeader;
    this.nhlStatsHeader = nhlStatsHeader;
    this.nhlStatsHeaders = nhlStatsHeaders;
    this.nhlStatsList = nhlStatsList;
    this.nhlTeamName = nhlTeamName;
    this.playerInfo = playerInfo;
    this.playerPic = playerPic;
  }

  /**
   * Implemented by the subclass, which also updates the bound views; getViewModel only returns the
   * stored field.
   */
  public abstract void setViewModel(PlayerCardItemView.ViewModel viewModel);

  public PlayerCardItemView.ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Takes the PlayerCardItemView that layout expressions can call back into.
   */
  public abstract void setListener(PlayerCardItemView listener);

  public PlayerCardItemView getListener() {
    return mListener;
  }

  /**
   * When attachToRoot is true the inflated card is added to root; root may also supply layout
   * parameters.
   */
  public static PlayerCardItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; takes an explicit binding component instead of the default.
   */
  @Deprecated
  public static PlayerCardItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PlayerCardItemBinding>inflateInternal(inflater, R.layout.nhl_player_item_view, root, attachToRoot, component);
  }

  public static PlayerCardItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerCardItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<PlayerCardItemBinding>inflateInternal(inflater, R.layout.nhl_player_item_view, null, false, component);
  }

  /**
   * Binds a view already inflated from nhl_player_item_view, using the default component.
   */
  public static PlayerCardItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerCardItemBinding bind(View view, Object component) {
    // Passes the layout id so the base class can match the view against it, then casts the result
    // to this type.
    return (PlayerCardItemBinding)bind(component, view, R.layout.nhl_player_item_view);
  }
}
