/*
 * Base binding for the nhl_panel_top layout: it holds the schedule RecyclerView and the bindable
 * view model and listener that the subclass sets. Its static factories inflate that layout or bind
 * an existing view to it.
 */
package com.cylara.quatelin.databinding.nhl.panels;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PanelTopBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView schedule;

    @Bindable
    protected com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelTop.ViewModel mViewModel;
    @Bindable
    protected com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelTop mListener;

    /**
     * _localFieldCount is the number of observable slots the subclass registers into;
     * PanelTopBindingImpl passes 2.
     */
    protected PanelTopBinding(Object _bindingComponent, View _root, int _localFieldCount
                              , androidx.recyclerview.widget.RecyclerView schedule
                              ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.schedule = schedule;
    }

    public abstract void setViewModel(@Nullable com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelTop.ViewModel ViewModel);


    public com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelTop.ViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setListener(@Nullable com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelTop Listener);


    public com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelTop getListener() {
        return mListener;
    }

    @NonNull
    public static PanelTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PanelTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PanelTopBinding>inflateInternal(inflater, com.nbcuni.quatelin.gold.R.layout.nhl_panel_top, root, attachToRoot, component);
    }
    @NonNull
    public static PanelTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PanelTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the new view is attached nowhere and the caller must
        // add getRoot() to a parent.
        return ViewDataBinding.<PanelTopBinding>inflateInternal(inflater, com.nbcuni.quatelin.gold.R.layout.nhl_panel_top, null, false, component);
    }
    public static PanelTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PanelTopBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated to nhl_panel_top; the cast relies on the view
        // having come from that layout.
        return (PanelTopBinding)bind(component, view, com.nbcuni.quatelin.gold.R.layout.nhl_panel_top);
    }
}
