/*
 * Binds the bottom panel's layout, builds its two tabs and keeps a pair of flags saying which
 * tab's content shows. While the panel is attached, it listens to the scoreboard stream and writes
 * the formatted arena line into the view model. Detach drops that subscription and the tab
 * listener. initTabs takes the tab view once it exists and links tab selection to selectTab.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.panels;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.cylara.quatelin.databinding.nhl.panels.PanelBottomBinding;
import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;
import com.cylara.quatelin.ui.player.overlay.nhl.providers.ScoreboardProvider;
import com.google.android.material.tabs.TabLayout;
import com.nbcuni.quatelin.gold.R;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The hockey overlay's bottom panel in landscape (nhl_panel_bottom): tabs over the highlights and
 * the game's info (its arena).
 */
public class PanelBottom extends FrameLayout implements TabLayout.OnTabSelectedListener {

    @Inject
    ScoreboardProvider scoreboardProvider;
    private final ViewModel viewModel = new ViewModel();
    /**
     * Cleared rather than unsubscribed on detach, so the same container still accepts
     * subscriptions on the next attach.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private PanelBottomBinding binding;

    public PanelBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) {
            return;
        }
        NhlEngine.component().inject(this);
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
        // Each scoreboard fills the info string from the arena's name and capacity; errors are
        // ignored, which leaves the last text in place.
        subscriptions.add(scoreboardProvider.getScoreboard()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(scoreboard -> viewModel.info.set(getResources().getString(R.string.nhl_game_info,
                        scoreboard.getArenaName(), scoreboard.getArenaCapacity())), e -> { }));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        subscriptions.clear();
        binding.nhlBottomTabs.removeOnTabSelectedListener(this);
    }

    /** The tabs, once their view is attached: highlights (selected) and info. */
    public void initTabs(View view) {
        TabLayout tabs = (TabLayout) view;
        // Tabs are created only once, so a second call does not double them; the true flag selects
        // the highlights tab.
        if (tabs.getTabCount() == 0) {
            tabs.addTab(tabs.newTab().setText(R.string.nhl_tab_highlights), true);
            tabs.addTab(tabs.newTab().setText(R.string.nhl_tab_info));
        }
        tabs.addOnTabSelectedListener(this);
        // Brings the flags in line with the tab selected now, because the listener reports only
        // later changes.
        selectTab(tabs.getSelectedTabPosition());
    }

    public void selectTab(int position) {
        // Position 0 shows the highlights and 1 the info; any other value, such as -1 when no tab
        // is selected, hides both.
        viewModel.highlightsTabSelected.set(position == 0);
        viewModel.infoTabSelected.set(position == 1);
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
         * Starts true to match the highlights tab that is selected when the tabs are built.
         */
        @Bindable public final ObservableBoolean highlightsTabSelected = new ObservableBoolean(true);
        @Bindable public final ObservableBoolean infoTabSelected = new ObservableBoolean();
        @Bindable public final ObservableField<String> info = new ObservableField<>();
    }
}
