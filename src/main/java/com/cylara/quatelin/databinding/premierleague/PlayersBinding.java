/*
 * Declares the typed binding for the pl_players_view layout. It exposes the two player
 * RecyclerViews, both team logos, the divider and the team selector as final fields, plus two
 * bindable variables: a PlayersView.ViewModel and a PlayersView that receives clicks. The static
 * inflate and bind factories all resolve through ViewDataBinding with R.layout.pl_players_view.
 * Subclasses implement setViewModel and setListener, and the getters only return what those
 * setters stored. Callers inflate or bind first, then set both variables.
 */
package com.cylara.quatelin.databinding.premierleague;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayersView;
import com.nbcuni.quatelin.gold.R;

public abstract class PlayersBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView awayPlayers;

    @NonNull
    public final ImageView awayTeamLogo;

    @NonNull
    public final RecyclerView homePlayers;

    @NonNull
    public final ImageView homeTeamLogo;

    @NonNull
    public final LinearLayout playerDivider;

    @NonNull
    public final LinearLayout teamSelector;

    /**
     * Stays null until a subclass's setViewModel stores a value; getViewModel returns it as is.
     */
    @Bindable
    protected PlayersView.ViewModel mViewModel;

    @Bindable
    protected PlayersView mListener;

    /**
     * Views arrive already located by the subclass, in this fixed order. _localFieldCount tells
     * the base class how many observed fields to track.
     */
    protected PlayersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView awayPlayers, ImageView awayTeamLogo, RecyclerView homePlayers, ImageView homeTeamLogo
        , LinearLayout playerDivider, LinearLayout teamSelector) {
        super(_bindingComponent, _root, _localFieldCount);
        this.awayPlayers = awayPlayers;
        this.awayTeamLogo = awayTeamLogo;
        this.homePlayers = homePlayers;
        this.homeTeamLogo = homeTeamLogo;
        this.playerDivider = playerDivider;
        this.teamSelector = teamSelector;
    }

    public abstract void setViewModel(@Nullable PlayersView.ViewModel viewModel);

    @Nullable
    public PlayersView.ViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setListener(@Nullable PlayersView listener);

    @Nullable
    public PlayersView getListener() {
        return mListener;
    }

    /**
     * With attachToRoot true the inflated layout is added to root. The default component is used
     * when none is given.
     */
    @NonNull
    public static PlayersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlayersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PlayersBinding>inflateInternal(inflater, R.layout.pl_players_view, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
     * hierarchy itself.
     */
    @NonNull
    public static PlayersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlayersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PlayersBinding>inflateInternal(inflater, R.layout.pl_players_view, null, false, component);
    }

    /**
     * Wraps a view that is already inflated. The cast assumes the view was inflated from
     * pl_players_view.
     */
    public static PlayersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PlayersBinding bind(@NonNull View view, @Nullable Object component) {
        return (PlayersBinding)bind(component, view, R.layout.pl_players_view);
    }
}
