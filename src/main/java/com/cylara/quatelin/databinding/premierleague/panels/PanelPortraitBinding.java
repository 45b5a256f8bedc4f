/*
 * Builds a typed handle for the pl_panel_portrait layout, holding three public view references,
 * the view model and listener variables, and static factories that either inflate the layout or
 * attach to a view that already exists. The short inflate and bind overloads pass the default
 * binding component to the deprecated overloads. Those go through ViewDataBinding to produce the
 * concrete subclass. Callers then supply the view model and listener through the abstract setters,
 * and the subclass's setters decide what causes a rebind.
 */
package com.cylara.quatelin.databinding.premierleague.panels;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.cylara.quatelin.ui.player.overlay.premierleague.panels.PanelPortrait;
import com.nbcuni.quatelin.gold.R;

public abstract class PanelPortraitBinding extends ViewDataBinding {

    /**
     * The constructor fills these view references once, from the views the subclass found in the
     * inflated layout. They are final, so they point at the same views for the whole life of the
     * binding.
     */
    @NonNull
    public final TabLayout overlayPortraitTabs;
    @NonNull
    public final com.cylara.quatelin.ui.player.overlay.premierleague.panels.PanelPortrait plPortraitPanel;
    @NonNull
    public final FrameLayout scheduleTabContent;

    /**
     * These hold the last values handed to setViewModel and setListener. The getters only return
     * them, so both stay null until a setter runs.
     */
    @Bindable
    protected PanelPortrait.ViewModel mViewModel;
    @Bindable
    protected PanelPortrait mListener;

    protected PanelPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout overlayPortraitTabs, PanelPortrait plPortraitPanel,
        FrameLayout scheduleTabContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlayPortraitTabs = overlayPortraitTabs;
        this.plPortraitPanel = plPortraitPanel;
        this.scheduleTabContent = scheduleTabContent;
    }


    /**
     * The subclass implements this and also registers the model for change tracking and schedules
     * a rebind.
     */
    public abstract void setViewModel(@Nullable PanelPortrait.ViewModel viewModel);


    @Nullable
    public PanelPortrait.ViewModel getViewModel() {
        return mViewModel;
    }


    public abstract void setListener(
        @Nullable com.cylara.quatelin.ui.player.overlay.premierleague.panels.PanelPortrait listener);


    @Nullable
    public PanelPortrait getListener() {
        return mListener;
    }


    /**
     * Passes the default component to the four-argument overload; when attachToRoot is true the
     * inflated layout is added to root.
     */
    @NonNull
    public static PanelPortraitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static PanelPortraitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PanelPortraitBinding) ViewDataBinding.<PanelPortraitBinding>inflateInternal(inflater, R.layout.pl_panel_portrait, root, attachToRoot, component);
    }


    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static PanelPortraitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static PanelPortraitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (PanelPortraitBinding) ViewDataBinding.<PanelPortraitBinding>inflateInternal(inflater, R.layout.pl_panel_portrait, null, false, component);
    }


    /**
     * Wraps a view already inflated from pl_panel_portrait, going through the deprecated overload
     * with the default component.
     */
    public static PanelPortraitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static PanelPortraitBinding bind(@NonNull View view, @Nullable Object component) {
        return (PanelPortraitBinding) bind(component, view, R.layout.pl_panel_portrait);
    }
}
