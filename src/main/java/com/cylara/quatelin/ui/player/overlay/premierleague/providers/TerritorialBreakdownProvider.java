/*
 * Polls the territorial feed and picks the interval that matches the current match time.
 * getCurrentInterval unwraps each polled TerritorialBreakdown into its interval list, then pairs
 * it with the latest timeline pair from EventsTimelineProvider. It rounds the minute down to a
 * five-minute step, caps it, and looks up the interval whose type equals "Int" plus that number.
 * When the game is live and nothing matches, it falls back to the first interval. The nested
 * subscriber decodes the feed through Gson.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague.providers;

import android.util.Pair;

import com.google.gson.Gson;
import com.cylara.quatelin.content.models.overlay.premierleague.PremiereLeagueFeedName;
import com.cylara.quatelin.content.models.overlay.premierleague.TerritorialBreakdown;
import com.cylara.quatelin.content.overlay.OverlayPollingSubscriber;
import com.cylara.quatelin.core.scopes.PlayerScope;
import com.cylara.quatelin.ui.player.overlay.premierleague.PremierLeagueEngine;
import com.cylara.quatelin.ui.player.overlay.premierleague.core.PremierLeaguePollingProvider;

import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Predicate;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

@PlayerScope
public class TerritorialBreakdownProvider extends PremierLeaguePollingProvider<TerritorialBreakdown> {
	
	/**
	 * Supplies the timeline pair that drives which interval is chosen. Only its latest value is
	 * read, when new territorial data arrives.
	 */
	private final EventsTimelineProvider timelineProvider;
	
	@Inject
	public TerritorialBreakdownProvider(PremierLeagueEngine engine, TerritorialBreakdownSubscriber subscriber,
		EventsTimelineProvider timelineProvider) {
		super(engine, subscriber, PremiereLeagueFeedName.Territorial);
		this.timelineProvider = timelineProvider;
	}

	/**
	 * Because of withLatestFrom, a result is emitted only when territorial data arrives after the
	 * timeline has emitted at least once. A timeline change alone does not trigger a new lookup.
	 */
	public Observable<TerritorialBreakdown.TerritorialInterval> getCurrentInterval() {
		return getObservable()
			.flatMap(new Func1<TerritorialBreakdown, Observable<List<TerritorialBreakdown.TerritorialInterval>>>() {
				@Override
				public Observable<List<TerritorialBreakdown.TerritorialInterval>> call(TerritorialBreakdown territorialBreakdown) {
					if (territorialBreakdown == null || CollectionUtils.isEmpty(territorialBreakdown.getTerritorialIntervals())) {
						return null;
					}
					return Observable.just(territorialBreakdown.getTerritorialIntervals());
				}
			})
			.withLatestFrom(timelineProvider.getInterval(),
				new Func2<List<TerritorialBreakdown.TerritorialInterval>, Pair<Integer, Integer>, TerritorialBreakdown.TerritorialInterval>() {
				@Override
				public TerritorialBreakdown.TerritorialInterval call(
					List<TerritorialBreakdown.TerritorialInterval> territorialIntervals, Pair<Integer, Integer> eventTime) {
					// A zero in either member of the timeline pair means there is no usable time,
					// so null is emitted.
					if (territorialIntervals == null || eventTime.first == 0 || eventTime.second == 0) {
						return null;
					}
					// Integer division rounds the minute down to a multiple of five. For example,
					// 23 becomes 20 and 47 becomes 45.
					int intervalMinutes = eventTime.second / 5 * 5;
					// When the first member is 1 the minute is capped at 45, and for any other
					// nonzero value it is capped at 90. For example, (1, 47) gives 45 and (2, 93)
					// gives 90.
					if (eventTime.first == 1 && intervalMinutes > 45) {
						intervalMinutes = 45;
					} else if (eventTime.first != 1 && intervalMinutes > 90) {
						intervalMinutes = 90;
					}
					// Builds the key that each interval's getIntervalType is compared against, for
					// example "Int45". The comparison is exact and case-sensitive.
					final String intervalTime = "Int" + intervalMinutes;
					TerritorialBreakdown.TerritorialInterval interval = CollectionUtils.find(territorialIntervals,
						new Predicate<TerritorialBreakdown.TerritorialInterval>() {
							@Override
							public boolean evaluate(TerritorialBreakdown.TerritorialInterval territorialInterval) {
								return territorialInterval.getIntervalType().equals(intervalTime);
							}
						});
					// The engine is read from the superclass. Outside a live game an unmatched
					// time emits null instead of the first interval.
					if (interval == null && engine.getPlayer().isLive() && territorialIntervals.size() > 0) {
						// when the game is live and the territorial intervals don't match up with the event times
						// fall back to the first interval in the list
						interval = territorialIntervals.get(0);
					}
					return interval;
				}
			});
	}
	
	@Override
	public void showGoLive(boolean show) {
		
	}
	
	@PlayerScope
	public static class TerritorialBreakdownSubscriber extends OverlayPollingSubscriber<TerritorialBreakdown> {

		@Inject
		public TerritorialBreakdownSubscriber(OkHttpClient okHttpClient, Gson gson) {
			super(okHttpClient, gson, TerritorialBreakdown.class);
		}
	}
}
