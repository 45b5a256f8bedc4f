/*
 * Polls the team box-score feed through the shared polling provider and reshapes each TeamBoxScore
 * into per-side views. getTeamBoxScore unwraps the score list from every polled result, and
 * getScore and getFormation both build on that stream, keying each entry by its getHa value. The
 * provider and its nested subscriber are both player-scoped, and the subscriber supplies the HTTP
 * client, Gson and target class used to decode the feed.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague.providers;

import com.google.gson.Gson;
import com.cylara.quatelin.content.models.overlay.premierleague.PremiereLeagueFeedName;
import com.cylara.quatelin.content.models.overlay.premierleague.TeamBoxScore;
import com.cylara.quatelin.content.overlay.OverlayPollingSubscriber;
import com.cylara.quatelin.core.scopes.PlayerScope;
import com.cylara.quatelin.ui.player.overlay.premierleague.PremierLeagueEngine;
import com.cylara.quatelin.ui.player.overlay.premierleague.core.PremierLeaguePollingProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import org.apache.commons.collections4.CollectionUtils;

import rx.Observable;
import rx.functions.Func1;

@PlayerScope
public class TeamBoxScoreProvider extends PremierLeaguePollingProvider<TeamBoxScore> {
	
	@Inject
	public TeamBoxScoreProvider(PremierLeagueEngine engine, TeamBoxScoreSubscriber subscriber) {
		super(engine, subscriber, PremiereLeagueFeedName.TeamBoxscore);
	}

	/**
	 * Turns each polled TeamBoxScore into its list of scores. getScore and getFormation both start
	 * from this stream, so any change here reaches both of them.
	 */
	public Observable<List<TeamBoxScore.Score>> getTeamBoxScore() {
		return getObservable()
			.flatMap(new Func1<TeamBoxScore, Observable<List<TeamBoxScore.Score>>>() {
				@Override
				public Observable<List<TeamBoxScore.Score>> call(TeamBoxScore teamBoxScore) {
					if (teamBoxScore == null) {
						return null;
					}
					return Observable.just(teamBoxScore.getScores());
				}
			});
	}
	
	/**
	 * Builds a map from each score's getHa value to its goal count. A null or empty list emits
	 * null rather than an empty map, so subscribers must check for null. If two scores share the
	 * same getHa value, HashMap.put keeps the goals of the later one.
	 */
	public Observable<Map<String, Integer>> getScore() {
		return getTeamBoxScore()
			.map(new Func1<List<TeamBoxScore.Score>, Map<String, Integer>>() {
				@Override
				public Map<String, Integer> call(List<TeamBoxScore.Score> scores) {
					if (CollectionUtils.isEmpty(scores)) {
						return null;
					}
					Map<String, Integer> mymap = new HashMap<>();
					for (TeamBoxScore.Score s : scores) {
						mymap.put(s.getHa(), s.getGoals());
					}
					return mymap;
				}
			});
	}
	
	/**
	 * Same shape as getScore but maps to the form string, and the same null and duplicate-key
	 * rules apply.
	 */
	public Observable<Map<String, String>> getFormation() {
		return getTeamBoxScore()
			.map(new Func1<List<TeamBoxScore.Score>, Map<String, String>>() {
				@Override
				public Map<String, String> call(List<TeamBoxScore.Score> scores) {
					if (CollectionUtils.isEmpty(scores)) {
						return null;
					}
					Map<String, String> mymap = new HashMap<>();
					for (TeamBoxScore.Score s : scores) {
						mymap.put(s.getHa(), s.getForm());
					}
					return mymap;
				}
			});
	}
	
	@Override
	public void showGoLive(boolean show) {
		
	}
	
	/**
	 * Binds the generic polling subscriber to TeamBoxScore.class, so Gson parses each fetched body
	 * into that type.
	 */
	@PlayerScope
	public static class TeamBoxScoreSubscriber extends OverlayPollingSubscriber<TeamBoxScore> {

		@Inject
		public TeamBoxScoreSubscriber(OkHttpClient okHttpClient, Gson gson) {
			super(okHttpClient, gson, TeamBoxScore.class);
		}
	}
}
