/*
 * Loads the highlights once a view model is attached. The scoreboard stream gives the playoff flag
 * and the two team ids, those select the play-by-play highlights, and each list that arrives
 * replaces the view model's list on the main thread. The first play's event time is kept as the
 * prematch item's seek target, and the item's seek flag follows it. A failed stream clears the
 * loaded flag, so the next load subscribes again.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.highlights;

import com.cylara.quatelin.ui.player.IPlayerPresenter;
import com.cylara.quatelin.ui.player.overlay.OverlayBindingPresenter;
import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;
import com.cylara.quatelin.ui.player.overlay.nhl.providers.PlayByPlayFullProvider;
import com.cylara.quatelin.ui.player.overlay.nhl.providers.ScoreboardProvider;
import com.nbcuni.quatelin.gold.R;

import org.joda.time.DateTime;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Fills the highlights from the play-by-play feed of the scoreboard's game, newest first. The
 * prematch item seeks to the game's start once the feed has told it; a live stream shows go-live.
 */
public class HighlightsPresenter extends OverlayBindingPresenter<HighlightsView.ViewModel> {

    private final PlayByPlayFullProvider playByPlayProvider;
    private final ScoreboardProvider scoreboardProvider;
    /**
     * Null until a non-empty highlights list arrives; a later empty list keeps the earlier value.
     */
    private DateTime gameStart;

    @Inject
    public HighlightsPresenter(NhlEngine engine, IPlayerPresenter playerPresenter,
                               PlayByPlayFullProvider playByPlayProvider, ScoreboardProvider scoreboardProvider) {
        super(engine, playerPresenter);
        this.playByPlayProvider = playByPlayProvider;
        this.scoreboardProvider = scoreboardProvider;
    }

    public void seekToStart() {
        // Does nothing until the feed has given a time, which is also while the prematch item's
        // seek flag is off.
        if (gameStart != null) {
            engine.getPlayer().seekTo(gameStart);
        }
    }

    public void goLive() {
        // The live edge is taken as the device's current time.
        engine.getPlayer().seekTo(DateTime.now());
    }

    @Override
    public void load() {
        // Returns early without a view model or while a load is running or done, so repeated calls
        // open only one subscription.
        if (!hasViewModel() || hasLoaded) return;
        hasLoaded = true;
        final HighlightsView.ViewModel model = viewModel;
        model.prematch.event.set(R.string.nhl_event_prematch);
        model.showGoLive.set(engine.getPlayer().isLive());
        // flatMap starts a highlights request for each scoreboard emitted, so scoreboard updates
        // also refresh the list.
        addSubscription(scoreboardProvider.getScoreboard()
                .flatMap(scoreboard -> playByPlayProvider.getHighlights(scoreboard.isPlayoff(),
                        scoreboard.getHomeTeamId(), scoreboard.getAwayTeamId()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(highlights -> {
                    if (!highlights.isEmpty()) {
                        gameStart = highlights.get(0).getParsedEventTime();
                    }
                    // Set after gameStart, so the flag is on exactly when seekToStart has a
                    // target.
                    model.prematch.isSeekEnabled.set(gameStart != null);
                    // Clearing and refilling the same bound list notifies its listeners, and the
                    // view's adapter then copies the new contents.
                    model.highlights.clear();
                    model.highlights.addAll(highlights);
                }, e -> hasLoaded = false));
    }
}
