/*
 * Loads the blade once per presenter. Each scoreboard emission sets the model's playoff flag and
 * current period, then requests the plays for that game type. The plays arrive on the main thread
 * and replace model.plays.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.playbyplay;

import com.cylara.quatelin.ui.player.IPlayerPresenter;
import com.cylara.quatelin.ui.player.overlay.OverlayBindingPresenter;
import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;
import com.cylara.quatelin.ui.player.overlay.nhl.providers.PlayByPlayFullProvider;
import com.cylara.quatelin.ui.player.overlay.nhl.providers.ScoreboardProvider;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Fills the play-by-play blade with the plays of the scoreboard's game up to the play head, and the
 * game's current period.
 */
public class PlaysPresenter extends OverlayBindingPresenter<PlaysView.ViewModel> {

    private final ScoreboardProvider scoreboardProvider;
    private final PlayByPlayFullProvider playByPlayProvider;

    @Inject
    public PlaysPresenter(NhlEngine engine, IPlayerPresenter playerPresenter,
                          ScoreboardProvider scoreboardProvider, PlayByPlayFullProvider playByPlayProvider) {
        super(engine, playerPresenter);
        this.scoreboardProvider = scoreboardProvider;
        this.playByPlayProvider = playByPlayProvider;
    }

    @Override
    public void load() {
        // hasLoaded makes repeat load() calls no-ops; the error handler clears it so that a later
        // load() subscribes again.
        if (!hasViewModel() || hasLoaded) return;
        hasLoaded = true;
        final PlaysView.ViewModel model = viewModel;
        addSubscription(scoreboardProvider.getScoreboard()
                .doOnNext(scoreboard -> {
                    // These sets run on the scoreboard's emitting thread, before observeOn.
                    model.isPlayoff.set(scoreboard.isPlayoff());
                    model.currentPeriod.set(scoreboard.getPeriod());
                })
                .flatMap(scoreboard -> playByPlayProvider.getPlays(scoreboard.isPlayoff()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(plays -> {
                    // clear() then addAll() replaces the whole list, so each emission shows only
                    // the latest plays.
                    model.plays.clear();
                    model.plays.addAll(plays);
                }, e -> hasLoaded = false));
    }
}
