package com.cylara.quatelin.ui.player.overlay.nhl.bracket;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.cylara.quatelin.content.models.overlay.nhl.PostSeason;
import com.cylara.quatelin.content.models.overlay.nhl.TeamInfo;

import java.util.List;
import java.util.Map;

/**
 * A team's slot in the playoff bracket: its seed, logo, name and the games it has won in the series.
 */
public class BracketTeamItemView extends LinearLayout {

    public BracketTeamItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class ViewModel extends BaseObservable {
        @Bindable public final ObservableField<String> seed = new ObservableField<>();
        /** The team's abbreviation, which names its logo file. */
        @Bindable public final ObservableField<String> teamIcon = new ObservableField<>();
        @Bindable public final ObservableField<String> teamName = new ObservableField<>();
        @Bindable public final ObservableInt winCount = new ObservableInt();

        /**
         * Fills the slot with the home or the away team of a series' game: its seed, its logo and
         * name from the team infos, and its wins, which the win lookup keys by both orderings of the
         * pairing and the game number and values with the winner's id.
         */
        public void assignFromData(PostSeason postSeason, Map<String, Integer> winLookup, List<TeamInfo> teams,
                                   String location, boolean isHome) {
            int teamId = isHome ? postSeason.getHomeTeamId() : postSeason.getAwayTeamId();
            int opponentId = isHome ? postSeason.getAwayTeamId() : postSeason.getHomeTeamId();
            seed.set(isHome ? postSeason.getHomeSeedDetails() : postSeason.getAwaySeedDetails());
            for (TeamInfo team : teams) {
                if (team.getTeamId() == teamId) {
                    teamIcon.set(team.getTeamAbbr());
                    teamName.set(team.getTeamName());
                }
            }
            String pairing = String.format("[%s::%s]", teamId, opponentId);
            int wins = 0;
            for (Map.Entry<String, Integer> game : winLookup.entrySet()) {
                if (game.getKey().contains(pairing) && game.getValue() == teamId) {
                    wins++;
                }
            }
            winCount.set(wins);
        }
    }
}
