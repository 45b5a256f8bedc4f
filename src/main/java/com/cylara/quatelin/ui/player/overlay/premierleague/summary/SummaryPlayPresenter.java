package com.cylara.quatelin.ui.player.overlay.premierleague.summary;

import com.cylara.quatelin.content.models.overlay.premierleague.MajorEventsTimeline;
import com.cylara.quatelin.ui.player.IPlayerPresenter;
import com.cylara.quatelin.ui.player.overlay.OverlayBindingPresenter;
import com.cylara.quatelin.ui.player.overlay.premierleague.PremierLeagueEngine;
import com.cylara.quatelin.ui.player.overlay.premierleague.playbyplay.PlayViewModel;

import javax.inject.Inject;

/**
 * Fills one play row from a timeline event (Key plays) or a PlayViewModel (All plays).
 */
public class SummaryPlayPresenter extends OverlayBindingPresenter<SummaryPlayView.ViewModel> {

    private Object play;

    @Inject
    public SummaryPlayPresenter(PremierLeagueEngine engine, IPlayerPresenter playerPresenter) {
        super(engine, playerPresenter);
    }

    public void setPlay(Object play) {
        this.play = play;
        hasLoaded = false;
        load();
    }

    @Override
    public void load() {
        if (!hasViewModel() || hasLoaded || play == null) return;
        PlayViewModel row = play instanceof PlayViewModel ? (PlayViewModel) play
                : new PlayViewModel((MajorEventsTimeline.TimelineEvent) play);
        viewModel.time.set(row.getTime());
        viewModel.detail.set(row.getDetail());
        // The player offers no seeking yet, so the rows are not tappable.
        viewModel.isSeekEnabled.set(false);
        hasLoaded = true;
    }
}
