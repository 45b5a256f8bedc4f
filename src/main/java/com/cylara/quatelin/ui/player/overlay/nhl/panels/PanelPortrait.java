/*
 * Binds the portrait panel's layout, builds its four tabs on the first attach and turns the
 * selected tab's position into four flags, one per tab. It has no injection and no data of its
 * own. The tab listener is added on attach and removed on detach.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.panels;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.cylara.quatelin.databinding.nhl.panels.PanelPortraitBinding;
import com.google.android.material.tabs.TabLayout;
import com.nbcuni.quatelin.gold.R;

/**
 * The hockey overlay's portrait panel (nhl_panel_portrait): tabs over the summary (the teams' stats
 * and the plays), the players, the standings (the bracket in the playoffs) and the schedule; the tab
 * picked shows its view.
 */
public class PanelPortrait extends RelativeLayout implements TabLayout.OnTabSelectedListener {

    private final ViewModel viewModel = new ViewModel();
    private PanelPortraitBinding binding;

    /**
     * Nothing is injected here, unlike the other panels, so the constructor needs no edit-mode
     * check.
     */
    public PanelPortrait(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) {
            return;
        }
        binding = DataBindingUtil.getBinding(this);
        if (binding == null) {
            binding = DataBindingUtil.bind(this);
        }
        binding.setViewModel(viewModel);
        binding.setListener(this);
        TabLayout tabs = binding.overlayPortraitTabs;
        // Tabs are built only on the first attach, with summary selected; a later attach keeps the
        // tabs and their selection.
        if (tabs.getTabCount() == 0) {
            tabs.addTab(tabs.newTab().setText(R.string.nhl_tab_summary), true);
            tabs.addTab(tabs.newTab().setText(R.string.nhl_tab_players));
            tabs.addTab(tabs.newTab().setText(R.string.nhl_tab_standings));
            tabs.addTab(tabs.newTab().setText(R.string.nhl_tab_schedule));
        }
        tabs.addOnTabSelectedListener(this);
        // Applies the current selection at once, because the listener reports only later changes.
        selectTab(tabs.getSelectedTabPosition());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        binding.overlayPortraitTabs.removeOnTabSelectedListener(this);
    }

    /** 0 summary, 1 players, 2 standings, 3 schedule (the page PlayerActivity puts in schedule_tab_content). */
    public void selectTab(int position) {
        // A position outside 0 to 3, such as -1 when no tab is selected, turns every flag off.
        viewModel.summaryTabSelected.set(position == 0);
        viewModel.playersTabSelected.set(position == 1);
        viewModel.standingsTabSelected.set(position == 2);
        viewModel.scheduleTabSelected.set(position == 3);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        selectTab(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    public static class ViewModel extends BaseObservable {
        /**
         * Starts true to match the summary tab that is selected when the tabs are built.
         */
        @Bindable public final ObservableBoolean summaryTabSelected = new ObservableBoolean(true);
        @Bindable public final ObservableBoolean playersTabSelected = new ObservableBoolean();
        @Bindable public final ObservableBoolean standingsTabSelected = new ObservableBoolean();
        @Bindable public final ObservableBoolean scheduleTabSelected = new ObservableBoolean();
    }
}
