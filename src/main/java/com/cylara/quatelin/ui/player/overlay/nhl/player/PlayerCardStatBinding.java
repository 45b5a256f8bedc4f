/*
 * Declares the binding for one stat row layout: three header TextViews and the StatsItemViewModel
 * they show, with the concrete wiring left to PlayerCardStatBindingImpl. The static inflate
 * methods create a new row view with its binding, and the bind methods attach a binding to an
 * existing view. The overloads without a component pass the default component on to the deprecated
 * overloads that take one.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.player;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nbcuni.quatelin.gold.R;

@SuppressWarnings("unchecked")
public abstract class PlayerCardStatBinding extends ViewDataBinding {

    public final TextView nhlIngameHeader;
    public final TextView nhlSeasonHeader;
    public final TextView nhlStatsHeader;

    /**
     * Written by the subclass's setViewModel and read back through getViewModel; it is null until
     * a model is set.
     */
    @Bindable
    protected PlayerCardItemView.StatsItemViewModel mViewModel;

    protected PlayerCardStatBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView nhlIngameHeader, TextView nhlSeasonHeader, TextView nhlStatsHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nhlIngameHeader = nhlIngameHeader;
        this.nhlSeasonHeader = nhlSeasonHeader;
        this.nhlStatsHeader = nhlStatsHeader;
    }

    /**
     * PlayerCardStatBindingImpl implements this; it also registers for the model's changes and
     * schedules a rebind.
     */
    public abstract void setViewModel(PlayerCardItemView.StatsItemViewModel viewModel);

    public PlayerCardItemView.StatsItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * PlayerCardStatsAdapter calls this with the RecyclerView as root and attachToRoot false,
     * since the RecyclerView attaches item views itself.
     */
    public static PlayerCardStatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlayerCardStatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (PlayerCardStatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.nhl_player_stat, root, attachToRoot, component);
    }

    public static PlayerCardStatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlayerCardStatBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and leaves the view unattached, so the layout's root layout
        // params are not applied until the view is added somewhere.
        return (PlayerCardStatBinding)ViewDataBinding.<PlayerCardStatBinding>inflateInternal(inflater, R.layout.nhl_player_stat, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout instead of inflating a new one.
     */
    public static PlayerCardStatBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlayerCardStatBinding bind(View view, Object component) {
        return (PlayerCardStatBinding)bind(component, view, R.layout.nhl_player_stat);
    }
}
