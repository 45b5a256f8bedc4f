/*
 * Fills one standings row's view model from a Standings item. setPlay stores the item. load then
 * runs once the base class has a view model, and again until hasLoaded is set. A team name
 * starting with ':' marks a header row, whose conference and division are parsed from the text.
 * Any other name leads to an asynchronous TeamInfoProvider lookup for the team abbreviation, and
 * the item's numeric columns are written as strings.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.standings;

import com.cylara.quatelin.content.models.overlay.nhl.Standings;
import com.cylara.quatelin.content.models.overlay.nhl.TeamInfo;
import com.cylara.quatelin.ui.player.AbstractPresenterListener;
import com.cylara.quatelin.ui.player.IPlayerPresenter;
import com.cylara.quatelin.ui.player.overlay.OverlayBindingPresenter;
import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;
import com.cylara.quatelin.ui.player.overlay.nhl.providers.TeamInfoProvider;

import javax.inject.Inject;

import rx.Subscriber;

public class StandingsPortraitItemPresenter extends OverlayBindingPresenter<StandingsPortraitItemView.ViewModel> {

    private Standings standingsItem;
    private AbstractPresenterListener presenterListener;

    private final TeamInfoProvider teamInfoProvider;

    @Inject
    public StandingsPortraitItemPresenter(
            NhlEngine playerEngine,
            IPlayerPresenter playerPresenter,
            TeamInfoProvider teamInfoProvider) {
        super(playerEngine, playerPresenter);
        this.teamInfoProvider = teamInfoProvider;

    }

    // Conference header rows are encoded as ":<conference>,<division>"
    private String getConferenceName(String teamName) {
        // For ":A,B" the result is "A". With no comma, indexOf gives -1, substring(1, -1) throws,
        // and the catch returns "". Empty text or text without the leading colon also gives "".
        String conferenceName = "";
        if (teamName.length() > 0 && teamName.startsWith(":")) {

            try {
                int startPos = 1;
                int commaIndex = teamName.indexOf(",");
                conferenceName = teamName.substring(startPos, commaIndex);
            } catch (Exception e) {
            }

        }
        return conferenceName;
    }

    private String getDivisionName(String teamName) {
        // Returns the text after the first comma: ":A,B" gives "B" and ":A,B,C" gives "B,C". With
        // no comma, indexOf gives -1 and substring(0) returns the whole text, colon included.
        String divisionName = "";
        if (teamName.length() > 0 && teamName.startsWith(":")) {

            try {
                int commaIndex = teamName.indexOf(",");
                divisionName = teamName.substring(commaIndex + 1);
            } catch (Exception e) {
            }

        }
        return divisionName;
    }

    @Override
    public void load() {
        // Does nothing until a view model is attached and setPlay has supplied an item, and
        // nothing after a successful load, so setPlay must come before load.
        if (!hasViewModel() || hasLoaded || standingsItem == null)
            return;

        // Header branch: empties every stat column and sets isConference true, which shows the
        // header container and hides the team container. teamName and teamId keep their previous
        // values. hasLoaded is set at once because no lookup is needed.
        if (standingsItem.getTeamName().startsWith(":")) {
            String conferenceName = getConferenceName(standingsItem.getTeamName());
            String divisionName = getDivisionName(standingsItem.getTeamName());
            ((StandingsPortraitItemView.ViewModel) viewModel).conference.set(conferenceName);
            ((StandingsPortraitItemView.ViewModel) viewModel).division.set(divisionName);
            ((StandingsPortraitItemView.ViewModel) viewModel).isConference.set(true);
            ((StandingsPortraitItemView.ViewModel) viewModel).gamesPlayed.set("");
            ((StandingsPortraitItemView.ViewModel) viewModel).win.set("");
            ((StandingsPortraitItemView.ViewModel) viewModel).loss.set("");
            ((StandingsPortraitItemView.ViewModel) viewModel).overtimeLoss.set("");
            ((StandingsPortraitItemView.ViewModel) viewModel).points.set("");
            ((StandingsPortraitItemView.ViewModel) viewModel).goalsFor.set("");
            ((StandingsPortraitItemView.ViewModel) viewModel).goalsAgainst.set("");
            ((StandingsPortraitItemView.ViewModel) viewModel).streak.set("");
            hasLoaded = true;
        } else {

            // Team branch: the row is filled only when onNext delivers team info, and hasLoaded is
            // set only there.
            teamInfoProvider.getTeamInfo(standingsItem.getTeamId()).subscribe(new Subscriber<TeamInfo>() {
                @Override
                public void onCompleted() {

                }

                // Errors are ignored: a failed lookup leaves the row unfilled and hasLoaded false,
                // so a later load call looks the team up again.
                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(TeamInfo teamInfo) {
                    // Null team info is treated like a failure: nothing is written and the next
                    // load retries.
                    if (teamInfo == null)
                        return;

                    // The team column shows the team's abbreviation from TeamInfo, not the name
                    // held in the Standings item.
                    String teamNickname = teamInfo.getTeamAbbr();
                    ((StandingsPortraitItemView.ViewModel) viewModel).isConference.set(false);
                    ((StandingsPortraitItemView.ViewModel) viewModel).teamId.set(standingsItem.getTeamId());
                    ((StandingsPortraitItemView.ViewModel) viewModel).teamName.set(teamNickname);
                    ((StandingsPortraitItemView.ViewModel) viewModel).gamesPlayed.set(Integer.toString(standingsItem.getGamesPlayed()));
                    ((StandingsPortraitItemView.ViewModel) viewModel).win.set(Integer.toString(standingsItem.getWins()));
                    ((StandingsPortraitItemView.ViewModel) viewModel).loss.set(Integer.toString(standingsItem.getLosses()));
                    ((StandingsPortraitItemView.ViewModel) viewModel).overtimeLoss.set(Integer.toString(standingsItem.getOtLosses()));
                    ((StandingsPortraitItemView.ViewModel) viewModel).points.set(Integer.toString(standingsItem.getStandingsPoints()));
                    ((StandingsPortraitItemView.ViewModel) viewModel).goalsFor.set(Integer.toString(standingsItem.getGoalsFor()));
                    ((StandingsPortraitItemView.ViewModel) viewModel).goalsAgainst.set(Integer.toString(standingsItem.getGoalsAgainst()));
                    ((StandingsPortraitItemView.ViewModel) viewModel).streak.set(Integer.toString(standingsItem.getCurrentStreak()));
                    hasLoaded = true;
                }
            });
        }
    }

    /**
     * Replaces the item but neither resets hasLoaded nor calls load, so an item set after a
     * successful load is not shown.
     */
    public void setPlay(Standings standingsItemData) {
        standingsItem = standingsItemData;
    }
}
