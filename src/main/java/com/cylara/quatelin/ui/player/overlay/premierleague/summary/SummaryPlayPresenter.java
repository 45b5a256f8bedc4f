/*
 * Fills a SummaryPlayView row and seeks the media player to that row's event. setPlay accepts
 * either a PlayViewModel or a raw timeline event and reloads the row. load turns either one into a
 * PlayViewModel for the time and the text, and seek reads the event's offset the same way.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague.summary;

import com.adobe.mediacore.MediaPlayer;
import com.cylara.quatelin.content.models.overlay.premierleague.MajorEventsTimeline;
import com.cylara.quatelin.ui.player.IPlayerPresenter;
import com.cylara.quatelin.ui.player.overlay.OverlayBindingPresenter;
import com.cylara.quatelin.ui.player.overlay.premierleague.PremierLeagueEngine;
import com.cylara.quatelin.ui.player.overlay.premierleague.playbyplay.PlayViewModel;

import javax.inject.Inject;

/**
 * Fills one play row from a timeline event (Key plays) or a PlayViewModel (All plays); choosing
 * the row moves the player to the event.
 */
public class SummaryPlayPresenter extends OverlayBindingPresenter<SummaryPlayView.ViewModel> {

    private final MediaPlayer player;
    private Object play;

    @Inject
    public SummaryPlayPresenter(PremierLeagueEngine engine, IPlayerPresenter playerPresenter, MediaPlayer player) {
        super(engine, playerPresenter);
        this.player = player;
    }

    public void setPlay(Object play) {
        this.play = play;
        // Clearing hasLoaded lets load refill the row for the new play; with no view model yet,
        // load returns and nothing is shown until it runs again.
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
        // Seeking is offered only when a media player was injected.
        viewModel.isSeekEnabled.set(player != null);
        hasLoaded = true;
    }

    /** Moves the player to the play's event. */
    public void seek() {
        if (player == null || play == null) return;
        player.seek((play instanceof PlayViewModel ? ((PlayViewModel) play).getEvent()
                : (MajorEventsTimeline.TimelineEvent) play).getOffset());
    }
}
