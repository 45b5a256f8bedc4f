/*
 * Loads the standings once per attach. load subscribes to the provider's feed. Each emission,
 * delivered on the main thread, sets the post-season flag from the engine's config, replaces the
 * view model's list with the provider's sorted order and then calls the listener. A failed feed
 * clears hasLoaded, so a later load call can subscribe again.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.standings;

import com.cylara.quatelin.ui.player.IPlayerPresenter;
import com.cylara.quatelin.ui.player.overlay.OverlayBindingPresenter;
import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;
import com.cylara.quatelin.ui.player.overlay.nhl.providers.StandingsProvider;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Fills the standings list from the Standings feed, grouped by conference and division behind their
 * header rows, and tells the view once loaded; in the playoffs the standings count as post-season.
 */
public class StandingsPresenter extends OverlayBindingPresenter<StandingsView.ViewModel> {

    public interface IStandingsLoadedListener {
        void standingsLoaded();
    }

    private final StandingsProvider standingsProvider;
    private IStandingsLoadedListener listener;

    @Inject
    public StandingsPresenter(NhlEngine engine, IPlayerPresenter playerPresenter,
                              StandingsProvider standingsProvider) {
        super(engine, playerPresenter);
        this.standingsProvider = standingsProvider;
    }

    /**
     * The listener is stored first, so it is already set when the attach call runs.
     */
    public void attach(StandingsView.ViewModel viewModel, IStandingsLoadedListener listener) {
        this.listener = listener;
        attach(viewModel);
    }

    @Override
    public void load() {
        if (!hasViewModel() || hasLoaded) return;
        // Set before subscribing, so a second load call while the feed is still pending adds no
        // second subscription.
        hasLoaded = true;
        addSubscription(standingsProvider.getStandings()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(standings -> {
                    // The view model may be gone by the time the feed emits; the result is then
                    // dropped.
                    if (viewModel == null) return;
                    viewModel.isPostSeason = ((NhlEngine) engine).getNhlConfig().isPlayoffs();
                    // Clearing before addAll replaces the list as a whole, so repeated emissions
                    // never duplicate rows.
                    viewModel.standings.clear();
                    viewModel.standings.addAll(standingsProvider.sortStandingsList(standings));
                    if (listener != null) listener.standingsLoaded();
                }, e -> hasLoaded = false));
    }
}
