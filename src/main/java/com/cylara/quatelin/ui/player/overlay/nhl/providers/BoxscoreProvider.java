/*
 * Gives per-team, per-goalie and per-skater views of a polled NHL box score, plus a summed team
 * stat. All of them come from the single Boxscore stream that the NhlPollingProvider base returns
 * from getObservable(). Each public getter builds a new Rx chain on every call: it flattens a list
 * inside each emitted Boxscore, then filters it by side or by player id. Nothing is cached here,
 * so every emission of the base stream repeats the flattening and filtering for each chain built.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.providers;

import com.google.gson.Gson;
import com.cylara.quatelin.content.models.overlay.nhl.Boxscore;
import com.cylara.quatelin.content.models.overlay.nhl.GoalieStats;
import com.cylara.quatelin.content.models.overlay.nhl.SkaterStats;
import com.cylara.quatelin.content.models.overlay.nhl.TeamStats;
import com.cylara.quatelin.content.overlay.OverlayPollingSubscriber;
import com.cylara.quatelin.core.scopes.PlayerScope;
import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;
import com.cylara.quatelin.ui.player.overlay.nhl.core.NhlPollingProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.OkHttpClient;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Predicate;
import org.apache.commons.collections4.Transformer;

import rx.Notification;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

import timber.log.Timber;

@PlayerScope
public class BoxscoreProvider extends NhlPollingProvider<Boxscore> {

    @Inject
    public BoxscoreProvider(NhlEngine engine, BoxscoreSubscriber subscriber) {
        // The feed name "Boxscore" and the subscriber go to the polling base, which supplies the
        // stream read through getObservable().
        super(engine, subscriber, "Boxscore");
    }

    /**
     * Emits each TeamStats entry whose getHomeOrAway() equals homeOrAway under String.equals, so
     * case matters; with homeOrAway "home", a box score listing one "home" and one "away" entry
     * yields only the "home" entry per emission.
     */
    public Observable<TeamStats> getTeamStats(final String homeOrAway) {
        return getObservable()
                .flatMap(new Func1<Boxscore, Observable<TeamStats>>() {
                    @Override
                    public Observable<TeamStats> call(Boxscore boxscore) {
                        return boxscore == null ? null : Observable.from(boxscore.getTeamStats());
                    }
                })
                .filter(new Func1<TeamStats, Boolean>() {
                    @Override
                    public Boolean call(TeamStats teamStats) {
                        // Null entries pass the filter and reach subscribers. Non-null entries
                        // need a non-null side for the equals call.
                        return teamStats == null ? true : teamStats.getHomeOrAway().equals(homeOrAway);
                    }
                });
    }

    /**
     * Emits the GoalieStats entries whose int player id equals playerId, checked against every
     * Boxscore the base stream emits.
     */
    public Observable<GoalieStats> getGoalieStats(final int playerId) {
        return getObservable()
                .flatMap(new Func1<Boxscore, Observable<GoalieStats>>() {
                    @Override
                    public Observable<GoalieStats> call(Boxscore boxscore) {
                        Timber.d("Checking for player: %s", playerId);
                        // CollectionUtils.isEmpty is true for both a null and an empty list, so
                        // Observable.from is reached only with at least one goalie entry.
                        if (boxscore == null || CollectionUtils.isEmpty(boxscore.getGoalieStats())) {
                            return null;
                        } else {
                            return Observable.from(boxscore.getGoalieStats());
                        }
                    }
                })
                .filter(new Func1<GoalieStats, Boolean>() {
                    @Override
                    public Boolean call(GoalieStats goalie) {
                        if (goalie == null) {
                            return true;
                        }
                        // Plain int comparison. Only the goalie that matches is logged in full.
                        boolean rval = goalie.getPlayerId() == (playerId);
                        if (rval) {
                            Timber.d(goalie.toString());
                        }
                        return rval;
                    }
                })
                .doOnEach(new Action1<Notification<? super GoalieStats>>() {
                    @Override
                    public void call(Notification<? super GoalieStats> goalie) {
                        if (goalie.hasValue()) {
                            Timber.d("Found skater stats for %s: %s ", playerId, goalie.toString());
                        } else {
                            Timber.d("Did not find skater stats for %s ", playerId);
                        }
                    }
                });
    }

    /**
     * Same pipeline as getGoalieStats, run over the skater list instead; for playerId 8, only
     * entries with getPlayerId() == 8 are emitted.
     */
    public Observable<SkaterStats> getSkaterStats(final int playerId) {
        return getObservable()
                .flatMap(new Func1<Boxscore, Observable<SkaterStats>>() {
                    @Override
                    public Observable<SkaterStats> call(Boxscore boxscore) {
                        Timber.d("Checking for player: %s", playerId);
                        if (boxscore == null || CollectionUtils.isEmpty(boxscore.getSkaterStats())) {
                            return null;
                        } else {
                            return Observable.from(boxscore.getSkaterStats());
                        }
                    }
                })
                .filter(new Func1<SkaterStats, Boolean>() {
                    @Override
                    public Boolean call(SkaterStats skater) {
                        // Null skater entries are kept. Every other entry must match on the int
                        // player id.
                        return skater == null ? true : skater.getPlayerId() == (playerId);
                    }
                })
                .doOnEach(new Action1<Notification<? super SkaterStats>>() {
                    @Override
                    public void call(Notification<? super SkaterStats> skater) {
                        if (skater.hasValue()) {
                            Timber.d("Found skater stats for %s: %s ", playerId, skater.toString());
                        } else {
                            Timber.d("Did not find skater stats for %s ", playerId);
                        }
                    }
                });
    }

    // Sums the named stat over the team stats entries of the given side.
    public Observable<Integer> getTeamStat(final String team, final String statName) {
        // Each non-null Boxscore yields exactly one Integer. A null Boxscore maps to
        // Observable.empty, so no value follows it, not even zero.
        return getObservable()
                .flatMap(new Func1<Boxscore, Observable<List<TeamStats>>>() {
                    @Override
                    public Observable<List<TeamStats>> call(Boxscore boxscore) {
                        return boxscore == null ? Observable.<List<TeamStats>>empty() : Observable.just(boxscore.getTeamStats());
                    }
                })
                .flatMap(new Func1<List<TeamStats>, Observable<List<TeamStats>>>() {
                    @Override
                    public Observable<List<TeamStats>> call(List<TeamStats> teamStats) {
                        // The filter works on a copy, because CollectionUtils.filter removes
                        // non-matching items in place and would otherwise change the list held by
                        // the Boxscore.
                        List<TeamStats> filtered = new ArrayList<>(teamStats);
                        CollectionUtils.filter(filtered, new Predicate<TeamStats>() {
                            @Override
                            public boolean evaluate(TeamStats teamStats) {
                                return teamStats.getHomeOrAway().equals(team);
                            }
                        });
                        return Observable.just(filtered);
                    }
                })
                .map(new Func1<List<TeamStats>, Integer>() {
                    @Override
                    public Integer call(List<TeamStats> filtered) {
                        // Example: team "away" with two entries whose takeaways are 3 and 4 gives
                        // 7 for "Takeaways". Any name other than "Takeaways" or "Giveaways" adds 0
                        // per entry, so the sum is 0.
                        int count = 0;
                        // collect maps each entry to its stat as an Integer. The loop then unboxes
                        // each one into int i.
                        for (int i : (CollectionUtils.collect(new ArrayList<>(filtered), new Transformer<TeamStats, Integer>() {
                            @Override
                            public Integer transform(TeamStats teamStats) {
                                // The switch on a String is case-sensitive: "takeaways" falls to
                                // the default case.
                                switch (statName) {
                                    case "Takeaways":
                                        return teamStats.getTakeaways();
                                    case "Giveaways":
                                        return teamStats.getGiveaways();
                                    default:
                                        return 0;
                                }
                            }
                        }))) {
                            count += i;
                        }
                        return count;
                    }
                });
    }

    /**
     * Does nothing for this feed; the request to show the go-live button is ignored.
     */
    @Override
    public void showGoLive(boolean showButton) {

    }

    /**
     * Polling subscriber typed to Boxscore. Its constructor forwards the HTTP client, the Gson
     * qualified as "TitleCasePolicy" and the Boxscore class token to OverlayPollingSubscriber.
     */
    @PlayerScope
    public static class BoxscoreSubscriber extends OverlayPollingSubscriber<Boxscore> {

        @Inject
        public BoxscoreSubscriber(OkHttpClient okHttpClient, @Named("TitleCasePolicy") Gson defaultGson) {
            super(okHttpClient, defaultGson, Boxscore.class);
        }
    }

}
