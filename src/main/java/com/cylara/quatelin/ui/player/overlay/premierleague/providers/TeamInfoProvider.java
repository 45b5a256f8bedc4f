/*
 * Polls the team-info feed and exposes it either whole or as a single side's team. getTeamInfo
 * passes the polled stream through unchanged, and getTeam maps each TeamInfo to its home or away
 * team. The nested player-scoped subscriber decodes the feed into TeamInfo through Gson.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague.providers;

import com.google.gson.Gson;
import com.cylara.quatelin.content.models.overlay.premierleague.PremiereLeagueFeedName;
import com.cylara.quatelin.content.models.overlay.premierleague.TeamInfo;
import com.cylara.quatelin.content.overlay.OverlayPollingSubscriber;
import com.cylara.quatelin.core.scopes.PlayerScope;
import com.cylara.quatelin.ui.player.overlay.premierleague.PremierLeagueEngine;
import com.cylara.quatelin.ui.player.overlay.premierleague.core.PremierLeaguePollingProvider;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import rx.Observable;
import rx.functions.Func1;

@PlayerScope
public class TeamInfoProvider extends PremierLeaguePollingProvider<TeamInfo> {

    @Inject
    public TeamInfoProvider(PremierLeagueEngine engine, TeamInfoSubscriber subscriber) {
        super(engine, subscriber, PremiereLeagueFeedName.TeamInfo);
    }

	/**
	 * Returns the inherited polled stream as is, with no filtering or reshaping.
	 */
	public Observable<TeamInfo> getTeamInfo() {
		return getObservable();
	}
	
	/**
	 * Only the exact, case-sensitive string "H" selects the home team, and every other value
	 * selects the away team. homeAway must not be null, because equals is called on it.
	 */
	public Observable<TeamInfo.Team> getTeam(final String homeAway) {
    	return getTeamInfo()
			.flatMap(new Func1<TeamInfo, Observable<TeamInfo.Team>>() {
				@Override
				public Observable<TeamInfo.Team> call(TeamInfo teamInfo) {
					return Observable.just(homeAway.equals("H") ? 
						teamInfo.getTeamHome() : teamInfo.getTeamAway());
				}
			});
	}
	
	@Override
	public void showGoLive(boolean show) {
		
	}

    @PlayerScope
    public static class TeamInfoSubscriber extends OverlayPollingSubscriber<TeamInfo> {

        @Inject
        public TeamInfoSubscriber(OkHttpClient okHttpClient, Gson gson) {
            super(okHttpClient, gson, TeamInfo.class);
        }
    }
}
