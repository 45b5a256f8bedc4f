/*
 * Copies one table row into a bound item view model: the adapter hands over the row with setItem,
 * and load then fills the view model's observable fields. Header rows set only isHeader and
 * groupName; team rows set isHeader to false and write the team name, logo URL and each numeric
 * stat as text.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague.table;

import com.cylara.quatelin.ui.player.IPlayerPresenter;
import com.cylara.quatelin.ui.player.overlay.OverlayBindingPresenter;
import com.cylara.quatelin.ui.player.overlay.premierleague.PremierLeagueEngine;

import javax.inject.Inject;

public class TableItemPresenter extends OverlayBindingPresenter<TableItemView.ViewModel> {

    private TableViewModel tableViewModel;

    @Inject
    public TableItemPresenter(PremierLeagueEngine engine, IPlayerPresenter playerPresenter) {
        super(engine, playerPresenter);
    }

    @Override
    public void load() {
        // load only with an attached view model and only once
        if (!hasViewModel() || hasLoaded) return;

        // With no row set, load changes nothing.
        if (tableViewModel != null) {
            // A header row leaves the team fields untouched, so they keep any values written to
            // this view model earlier.
            if(tableViewModel.isHeader()) {
                viewModel.isHeader.set(true);
                viewModel.groupName.set(tableViewModel.getGroupName());
            } else {
                viewModel.isHeader.set(false);
                viewModel.teamName.set(tableViewModel.getTeamName());
                viewModel.teamImageUrl.set(tableViewModel.getTeamImageUrl());
                // Numbers become strings for the text fields, e.g. a position of 3 is shown as
                // "3".
                viewModel.position.set(String.valueOf(tableViewModel.getPosition()));
                viewModel.gamesPlayed.set(String.valueOf(tableViewModel.getGamesPlayed()));
                viewModel.wins.set(String.valueOf(tableViewModel.getWins()));
                viewModel.losses.set(String.valueOf(tableViewModel.getLosses()));
                viewModel.draws.set(String.valueOf(tableViewModel.getDraws()));
                viewModel.points.set(String.valueOf(tableViewModel.getPoints()));
                viewModel.goalsFor.set(String.valueOf(tableViewModel.getGoalsFor()));
                viewModel.goalsAgainst.set(String.valueOf(tableViewModel.getGoalsAgainst()));
                viewModel.goalsDiff.set(String.valueOf(tableViewModel.getGoalsDiff()));
            }
        }
    }

    public void setItem(TableViewModel tableViewModel) {
        // Only stored here; the view model is filled on the next load call.
        this.tableViewModel = tableViewModel;
    }
}
