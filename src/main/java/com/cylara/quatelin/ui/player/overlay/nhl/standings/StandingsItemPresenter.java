/*
 * Turns one Standings item into display strings for one row. The team name decides between a
 * header row, which gets conference and division, and a team row, which gets the name and eight
 * counts. setPlay swaps the item and clears hasLoaded. load returns early until a view model and
 * an item are both present, and it sets hasLoaded only after writing, so each item is written once
 * until the next setPlay.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.standings;

import com.cylara.quatelin.content.models.overlay.nhl.Standings;
import com.cylara.quatelin.ui.player.IPlayerPresenter;
import com.cylara.quatelin.ui.player.overlay.OverlayBindingPresenter;
import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;

import javax.inject.Inject;

/**
 * Fills a standings row from its Standings item: names starting with ":" (":conference,division")
 * are header rows, the others team rows with the team's name and numbers.
 */
public class StandingsItemPresenter extends OverlayBindingPresenter<StandingsItemView.ViewModel> {

    private Standings standingsItem;

    @Inject
    public StandingsItemPresenter(NhlEngine engine, IPlayerPresenter playerPresenter) {
        super(engine, playerPresenter);
    }

    @Override
    public void load() {
        // Returns early with no attached view model, when this item is already written, or before
        // setPlay has supplied an item.
        if (!hasViewModel() || hasLoaded || standingsItem == null) return;
        // A null team name is treated as empty, which yields a team row with a blank name and the
        // item's numbers.
        String name = standingsItem.getTeamName() == null ? "" : standingsItem.getTeamName();
        boolean header = name.startsWith(":");
        viewModel.isConference.set(header);
        if (header) {
            int comma = name.indexOf(",");
            // Example: ":East,North" gives conference "East" and division "North"; ":West" with no
            // comma gives conference "West" and an empty division.
            viewModel.conference.set(comma < 0 ? name.substring(1) : name.substring(1, comma));
            viewModel.division.set(comma < 0 ? "" : name.substring(comma + 1));
        } else {
            viewModel.teamName.set(name);
            // Each count is written as its plain decimal string; the streak is the raw integer
            // from getCurrentStreak, with no extra formatting.
            viewModel.gamesPlayed.set(Integer.toString(standingsItem.getGamesPlayed()));
            viewModel.win.set(Integer.toString(standingsItem.getWins()));
            viewModel.loss.set(Integer.toString(standingsItem.getLosses()));
            viewModel.overtimeLoss.set(Integer.toString(standingsItem.getOtLosses()));
            viewModel.points.set(Integer.toString(standingsItem.getStandingsPoints()));
            viewModel.goalsFor.set(Integer.toString(standingsItem.getGoalsFor()));
            viewModel.goalsAgainst.set(Integer.toString(standingsItem.getGoalsAgainst()));
            viewModel.streak.set(Integer.toString(standingsItem.getCurrentStreak()));
        }
        hasLoaded = true;
    }

    public void setPlay(Standings standingsItemData) {
        standingsItem = standingsItemData;
        // Clearing hasLoaded lets load write the new item even when an earlier item already filled
        // this row.
        hasLoaded = false;
        load();
    }
}
