/*
 * Switches the portrait soccer panel between four pages by copying the selected tab into four
 * view-model flags that the layout reads. On attach it binds the layout, adds the four tabs once,
 * registers itself as the tab listener and applies the current selection. Detaching unregisters
 * it.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague.panels;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.cylara.quatelin.databinding.premierleague.panels.PanelPortraitBinding;
import com.google.android.material.tabs.TabLayout;
import com.nbcuni.quatelin.gold.R;

/**
 * The soccer overlay's portrait panel (pl_panel_portrait): tabs over the summary, the players, the
 * table and the schedule; the tab picked shows its view.
 */
public class PanelPortrait extends RelativeLayout implements TabLayout.OnTabSelectedListener {

    /**
     * Starts with the summary flag set, matching the tab selected when the tabs are first added.
     */
    private final ViewModel viewModel = new ViewModel();
    private PanelPortraitBinding binding;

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
        // Tabs survive a detach, so they are added only on the first attach; adding them again
        // would duplicate them.
        if (tabs.getTabCount() == 0) {
            // true selects the summary tab as it is added, before this view listens, so the
            // selectTab call below applies that choice.
            tabs.addTab(tabs.newTab().setText(R.string.pl_tab_summary), true);
            tabs.addTab(tabs.newTab().setText(R.string.pl_tab_players));
            tabs.addTab(tabs.newTab().setText(R.string.pl_tab_table));
            tabs.addTab(tabs.newTab().setText(R.string.pl_tab_schedule));
        }
        // Added on every attach and removed on every detach, so only one registration is active at
        // a time.
        tabs.addOnTabSelectedListener(this);
        // Restores the flags from the tab already selected; for example, a reattach with position
        // 2 selected shows the table.
        selectTab(tabs.getSelectedTabPosition());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        binding.overlayPortraitTabs.removeOnTabSelectedListener(this);
    }

    /** 0 summary, 1 players, 2 table, 3 schedule (the page PlayerActivity puts in schedule_tab_content). */
    public void selectTab(int position) {
        // Exactly one flag is true for positions 0 to 3; any other position, such as -1 when no
        // tab is selected, clears all four.
        viewModel.summaryTabSelected.set(position == 0);
        viewModel.playersTabSelected.set(position == 1);
        viewModel.tableTabSelected.set(position == 2);
        viewModel.scheduleTabSelected.set(position == 3);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        selectTab(tab.getPosition());
    }

    /**
     * Only a selection changes the page, so unselect and reselect need nothing.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    public static class ViewModel extends BaseObservable {
        @Bindable public final ObservableBoolean summaryTabSelected = new ObservableBoolean(true);
        @Bindable public final ObservableBoolean playersTabSelected = new ObservableBoolean();
        @Bindable public final ObservableBoolean tableTabSelected = new ObservableBoolean();
        @Bindable public final ObservableBoolean scheduleTabSelected = new ObservableBoolean();
    }
}
