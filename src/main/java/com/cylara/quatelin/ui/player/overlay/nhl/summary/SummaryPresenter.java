/*
 * Fills the summary list with plays once a view model is attached. load reads the scoreboard and
 * uses its playoff flag to ask for the game's plays. On the main thread it rebuilds the list as
 * its first two items followed by the plays. A failure anywhere in that chain clears hasLoaded, so
 * a later load call retries.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.summary;

import com.cylara.quatelin.ui.player.IPlayerPresenter;
import com.cylara.quatelin.ui.player.overlay.OverlayBindingPresenter;
import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;
import com.cylara.quatelin.ui.player.overlay.nhl.providers.PlayByPlayFullProvider;
import com.cylara.quatelin.ui.player.overlay.nhl.providers.ScoreboardProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Puts the plays of the scoreboard's game, up to the play head, after the summary's two fixed rows.
 */
public class SummaryPresenter extends OverlayBindingPresenter<SummaryView.ViewModel> {

    private final ScoreboardProvider scoreboardProvider;
    private final PlayByPlayFullProvider playByPlayProvider;

    @Inject
    public SummaryPresenter(NhlEngine engine, IPlayerPresenter playerPresenter,
                            ScoreboardProvider scoreboardProvider, PlayByPlayFullProvider playByPlayProvider) {
        super(engine, playerPresenter);
        this.scoreboardProvider = scoreboardProvider;
        this.playByPlayProvider = playByPlayProvider;
    }

    @Override
    public void load() {
        // hasLoaded is set before the reply arrives, so repeated load calls while a request is
        // pending do nothing.
        if (!hasViewModel() || hasLoaded) return;
        hasLoaded = true;
        // Captured so the reply writes into the model that load saw, even if viewModel changes
        // before it arrives.
        final SummaryView.ViewModel model = viewModel;
        addSubscription(scoreboardProvider.getScoreboard()
                .flatMap(scoreboard -> playByPlayProvider.getPlays(scoreboard.isPlayoff()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(plays -> {
                    // Keeps the stats block and the plays' header at positions 0 and 1 and drops
                    // any older plays. The list must already hold those two items, or subList
                    // throws.
                    List<Object> items = new ArrayList<>(model.items.subList(0, 2));
                    items.addAll(plays);
                    // The whole list is replaced, so 2 fixed rows plus 30 plays ends as exactly 32
                    // items, whatever it held before.
                    model.items.clear();
                    model.items.addAll(items);
                }, e -> hasLoaded = false));
    }
}
