/*
 * Subscribes once per attached view model to team info, reading it off the main thread. On the
 * main thread it replaces the table with rows that buildTable makes from the standings. The team
 * image base URL is read when load runs, not when data arrives. An error clears hasLoaded so a
 * later load call retries.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague.table;

import android.text.TextUtils;

import com.cylara.quatelin.content.models.overlay.premierleague.TeamInfo;
import com.cylara.quatelin.ui.player.IPlayerPresenter;
import com.cylara.quatelin.ui.player.overlay.OverlayBindingPresenter;
import com.cylara.quatelin.ui.player.overlay.premierleague.PremierLeagueEngine;
import com.cylara.quatelin.ui.player.overlay.premierleague.providers.TeamInfoProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fills the table from the TeamInfo feed's standings.
 */
public class TablePresenter extends OverlayBindingPresenter<TableView.ViewModel> {

    private final TeamInfoProvider teamInfoProvider;

    @Inject
    public TablePresenter(PremierLeagueEngine engine, IPlayerPresenter playerPresenter,
                          TeamInfoProvider teamInfoProvider) {
        super(engine, playerPresenter);
        this.teamInfoProvider = teamInfoProvider;
    }

    @Override
    public void load() {
        if (!hasViewModel() || hasLoaded) return;
        hasLoaded = true;
        // Read once per load; a null base makes every team row's logo URL null.
        final String teamImagesUrl = ((PremierLeagueEngine) engine).getOverlayConfig().getTeamImagesUrl();
        addSubscription(teamInfoProvider.getTeamInfo()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(teamInfo -> {
                    if (viewModel == null) return;
                    // Clears and then refills the table, so each team-info emission replaces the
                    // rows rather than adding to them.
                    viewModel.table.clear();
                    viewModel.table.addAll(buildTable(teamInfo.getStandings(), teamImagesUrl));
                }, e -> hasLoaded = false));
    }

    /**
     * Groups in the order they first appear, each led by a header row when it has a name, its
     * teams by position. A team's logo is teamImagesUrl + its id + ".png".
     */
    static List<TableViewModel> buildTable(List<TeamInfo.Standing> standings, String teamImagesUrl) {
        Map<String, List<TeamInfo.Standing>> groups = new LinkedHashMap<>();
        // A null standings list gives an empty table.
        if (standings != null) {
            for (TeamInfo.Standing standing : standings) {
                // A null group is filed under the empty key, joining teams whose group is empty,
                // and that group gets no header.
                String group = standing.getGroup() == null ? "" : standing.getGroup();
                // LinkedHashMap keeps groups in first-appearance order; e.g. standings A1, B1, A2
                // give group A, then group B.
                if (!groups.containsKey(group)) groups.put(group, new ArrayList<>());
                groups.get(group).add(standing);
            }
        }
        List<TableViewModel> rows = new ArrayList<>();
        for (Map.Entry<String, List<TeamInfo.Standing>> group : groups.entrySet()) {
            // Only named groups get a header row; the unnamed group's teams are listed without
            // one.
            if (!TextUtils.isEmpty(group.getKey())) rows.add(TableViewModel.header(group.getKey()));
            List<TeamInfo.Standing> teams = group.getValue();
            // Sorts the map's own list in place by ascending position; Collections.sort is stable,
            // so equal positions keep feed order.
            Collections.sort(teams, Comparator.comparingInt(TeamInfo.Standing::getPosition));
            for (TeamInfo.Standing team : teams) {
                // E.g. base URL u and team id 14 give u + "14.png".
                rows.add(TableViewModel.team(team, teamImagesUrl == null ? null : teamImagesUrl + team.getTeamId() + ".png"));
            }
        }
        return rows;
    }
}
