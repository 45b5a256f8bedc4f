package com.cylara.quatelin.ui.player.overlay.nhl.summary;

import android.text.TextUtils;

import com.cylara.quatelin.content.models.overlay.nhl.PlayByPlay;
import com.cylara.quatelin.ui.player.IPlayerPresenter;
import com.cylara.quatelin.ui.player.overlay.OverlayBindingPresenter;
import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;
import com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightItemPresenter;
import com.cylara.quatelin.ui.player.overlay.nhl.providers.ScoreboardProvider;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Fills one play row: the period and clock, the play's description; a play with a wall-clock time
 * can be sought to. The play may come before or after the row's view model.
 */
public class SummaryPlayPresenter extends OverlayBindingPresenter<SummaryPlayView.ViewModel> {

    private final ScoreboardProvider scoreboardProvider;
    private PlayByPlay play;

    @Inject
    public SummaryPlayPresenter(NhlEngine engine, IPlayerPresenter playerPresenter, ScoreboardProvider scoreboardProvider) {
        super(engine, playerPresenter);
        this.scoreboardProvider = scoreboardProvider;
    }

    public void setPlay(PlayByPlay play) {
        this.play = play;
        hasLoaded = false;
        load();
    }

    public void seek() {
        if (play != null && !TextUtils.isEmpty(play.getEventTime())) {
            engine.getPlayer().seekTo(play.getParsedEventTime());
        }
    }

    @Override
    public void load() {
        if (!hasViewModel() || hasLoaded || play == null) return;
        // The period's name depends on whether the game is a playoff game, which the scoreboard tells.
        clearUpdateSubscriptions();
        addUpdateSubscription(scoreboardProvider.getScoreboard()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(scoreboard -> viewModel.time.set(HighlightItemPresenter.periodName(play.getPeriod(),
                        scoreboard.isPlayoff()) + " " + play.getGameClock()), e -> { }));
        viewModel.detail.set(play.getDescription());
        viewModel.isSeekEnabled.set(!TextUtils.isEmpty(play.getEventTime()));
        hasLoaded = true;
    }
}
