/*
 * Binds the side panel, builds the blades' four tabs and keeps three kinds of stream running while
 * attached. Both rosters are merged into the player-card pager, each scoreboard is written
 * straight into the score and info views, and each scoreboard also starts lookups for the two
 * teams' abbreviations. Stream errors are ignored, so a failing feed leaves the last values shown.
 * Detach clears every subscription and the tab listener, and each attach sets a new card adapter.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.panels;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.cylara.quatelin.content.models.overlay.nhl.Player;
import com.cylara.quatelin.content.models.overlay.nhl.Scoreboard;
import com.cylara.quatelin.databinding.nhl.panels.PanelSideBinding;
import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;
import com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightItemPresenter;
import com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerCardAdapter;
import com.cylara.quatelin.ui.player.overlay.nhl.providers.RosterProvider;
import com.cylara.quatelin.ui.player.overlay.nhl.providers.ScoreboardProvider;
import com.cylara.quatelin.ui.player.overlay.nhl.providers.TeamInfoProvider;
import com.google.android.material.tabs.TabLayout;
import com.nbcuni.quatelin.gold.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The hockey overlay's side panel in landscape (nhl_panel_side): the game's scoreboard and info over
 * the blades' tabs: the plays, the player cards (both rosters, one card a page), the stats and the
 * standings (the bracket in the playoffs).
 */
public class PanelSide extends FrameLayout implements TabLayout.OnTabSelectedListener {

    @Inject
    ScoreboardProvider scoreboardProvider;
    @Inject
    TeamInfoProvider teamInfoProvider;
    @Inject
    RosterProvider rosterProvider;
    private final ViewModel viewModel = new ViewModel();
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Kept apart from subscriptions, so each new scoreboard can drop the previous team lookups
     * without stopping the roster and scoreboard streams.
     */
    private final CompositeSubscription teamInfoSubscriptions = new CompositeSubscription();
    private PanelSideBinding binding;

    public PanelSide(Context context, AttributeSet attrs) {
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
        TabLayout tabs = binding.bladeTabs;
        // Tabs are built only on the first attach, with plays selected; a later attach keeps them.
        if (tabs.getTabCount() == 0) {
            tabs.addTab(tabs.newTab().setText(R.string.nhl_tab_plays), true);
            tabs.addTab(tabs.newTab().setText(R.string.nhl_tab_players));
            tabs.addTab(tabs.newTab().setText(R.string.nhl_tab_stats));
            tabs.addTab(tabs.newTab().setText(R.string.nhl_tab_standings));
        }
        tabs.addOnTabSelectedListener(this);
        // Applies the current selection now, because the listener hears only later changes.
        selectTab(tabs.getSelectedTabPosition());

        // A fresh adapter on each attach, filled by the roster stream below.
        PlayerCardAdapter cards = new PlayerCardAdapter(getContext());
        binding.nhlBladePlayerCard.playerCardPager.setAdapter(cards);
        // combineLatest waits until both rosters have emitted, then emits again whenever either
        // one changes; home players come first, so the pages run through the home roster before
        // the away one.
        subscriptions.add(Observable.combineLatest(rosterProvider.getPlayers("Home"), rosterProvider.getPlayers("Away"),
                (home, away) -> {
                    // Copies the home list before addAll, so the list the roster stream handed
                    // over is left unchanged.
                    List<Player> players = new ArrayList<>(home);
                    players.addAll(away);
                    return players;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cards::update, e -> { }));
        // Each scoreboard redraws the header and restarts the team lookups in showScoreboard.
        subscriptions.add(scoreboardProvider.getScoreboard()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showScoreboard, e -> { }));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        subscriptions.clear();
        // The team lookups belong to the last scoreboard and are dropped as well.
        teamInfoSubscriptions.clear();
        binding.bladeTabs.removeOnTabSelectedListener(this);
    }

    /**
     * Runs on the main thread for each scoreboard and writes the views directly instead of going
     * through the view model.
     */
    private void showScoreboard(Scoreboard scoreboard) {
        binding.nhlGameScoreboard.awayScore.setText(String.valueOf(scoreboard.getAwayScore()));
        binding.nhlGameScoreboard.homeScore.setText(String.valueOf(scoreboard.getHomeScore()));
        // The clock reads the period's name, as HighlightItemPresenter.periodName gives it, then a
        // space and the game clock.
        binding.nhlGameScoreboard.gameClock.setText(
                HighlightItemPresenter.periodName(scoreboard.getPeriod(), scoreboard.isPlayoff()) + " " + scoreboard.getGameClock());
        binding.nhlGameInfo.arenaName.setText(scoreboard.getArenaName());
        // A null date clears the text; otherwise the pattern gives text such as "Mar 5, 7:30 PM"
        // in an English locale.
        binding.nhlGameInfo.gameDate.setText(scoreboard.getGameDateTime() == null ? null
                : scoreboard.getGameDateTime().toString("MMM d, h:mm a"));
        // Stops the lookups started for the previous scoreboard, so a late answer cannot overwrite
        // the new teams' abbreviations.
        teamInfoSubscriptions.clear();
        teamInfoSubscriptions.add(teamInfoProvider.getTeamInfo(scoreboard.getAwayTeamId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> binding.nhlGameScoreboard.awayTeamAbbr.setText(info.getTeamAbbr()), e -> { }));
        teamInfoSubscriptions.add(teamInfoProvider.getTeamInfo(scoreboard.getHomeTeamId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> binding.nhlGameScoreboard.homeTeamAbbr.setText(info.getTeamAbbr()), e -> { }));
    }

    /** 0 plays, 1 player cards, 2 stats, 3 standings. */
    public void selectTab(int position) {
        // A position outside 0 to 3, such as -1 when no tab is selected, hides every blade.
        viewModel.playByPlayTabSelected.set(position == 0);
        viewModel.playerTabSelected.set(position == 1);
        viewModel.statsTabSelected.set(position == 2);
        viewModel.standingsTabSelected.set(position == 3);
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
         * Starts true to match the plays tab that is selected when the tabs are built.
         */
        @Bindable public final ObservableBoolean playByPlayTabSelected = new ObservableBoolean(true);
        @Bindable public final ObservableBoolean playerTabSelected = new ObservableBoolean();
        @Bindable public final ObservableBoolean statsTabSelected = new ObservableBoolean();
        @Bindable public final ObservableBoolean standingsTabSelected = new ObservableBoolean();
    }
}
