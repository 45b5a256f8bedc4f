/*
 * Serves season statistics for the NHL overlay from one polled SeasonStats object, which
 * SeasonStatsSubscriber fetches and NhlPollingProvider emits through getObservable(). Each public
 * query flatMaps that stream into the slice it needs: goalie or skater rows filtered by game type
 * and player id, the first team-stats or penalty-totals row for a team, or every team-penalty row
 * for a team. The goalie and skater queries log each step through Timber at debug level.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.providers;

import com.google.gson.Gson;
import com.cylara.quatelin.content.models.overlay.nhl.GoalieStats;
import com.cylara.quatelin.content.models.overlay.nhl.PenaltyTotals;
import com.cylara.quatelin.content.models.overlay.nhl.SeasonStats;
import com.cylara.quatelin.content.models.overlay.nhl.SkaterStats;
import com.cylara.quatelin.content.models.overlay.nhl.TeamPenalties;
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

import rx.Notification;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

import timber.log.Timber;

@PlayerScope
public class SeasonStatsProvider extends NhlPollingProvider<SeasonStats>
{
    @Inject
    public SeasonStatsProvider(NhlEngine engine, SeasonStatsSubscriber subscriber)
    {
        super(engine, subscriber, "SeasonStats");
    }

    /**
     * Emits every goalie row that matches, not just the first; a playerId absent from the list
     * leaves nothing to emit for that poll.
     */
    public Observable<GoalieStats> getGoalieStats(final int playerId, final String gameType) {
        return getObservable().flatMap(new Func1<SeasonStats, Observable<GoalieStats>>() {
            @Override
            public Observable<GoalieStats> call(SeasonStats seasonStats) {
                Timber.d("Checking for player: %s", playerId);
                // The SeasonStats object is null-checked before its list, and isEmpty also treats
                // a null list as empty. Otherwise Observable.from emits the rows one by one so
                // that the filters below can test each row.
                return ((seasonStats != null) && !CollectionUtils.isEmpty((seasonStats.getGoalieStats())))
                        ?Observable.from(seasonStats.getGoalieStats())
                        : null;
            }
        })
                .filter(new Func1<GoalieStats, Boolean>() {
                    @Override
                    public Boolean call(GoalieStats goalieStats)
                    {
                        // A row with no game type counts as "Regular". With gameType "Regular",
                        // rows typed null or "Regular" pass; with any other requested type, only
                        // rows carrying exactly that string pass.
                        return (goalieStats.getGameType() == null && gameType.equals("Regular")) ||
                                (goalieStats.getGameType() != null  && goalieStats.getGameType().equals(gameType));
                    }
                })
                .filter(new Func1<GoalieStats, Boolean>() {
                    @Override
                    public Boolean call(GoalieStats goalieStats)
                    {
                        if (goalieStats == null)
                            return true;

                        // Rows for other players are dropped, and only the matching row is logged
                        // in full.
                        boolean foundIt = (goalieStats.getPlayerId() == playerId);

                        if (foundIt)
                            Timber.d(goalieStats.toString());

                        return foundIt;
                    }
        })
                .doOnEach(new Action1<Notification<? super GoalieStats>>() {
                    @Override
                    public void call(Notification<? super GoalieStats> notification) {
                        // doOnEach also sees onCompleted and onError, which carry no value, so the
                        // not-found line is logged whenever the stream terminates, even after a
                        // match was logged.
                        if (notification.hasValue())
                            Timber.d("Found Goalie stats for %s: %s ", playerId, notification.toString());
                        else
                            Timber.d("Did not find goalie stats for %s ", playerId);
                    }
                });
    }

    /**
     * Runs the same pipeline as getGoalieStats over the skater rows, with the same rule that a
     * null game type means "Regular" and the same logging on each notification.
     */
    public Observable<SkaterStats> getSkaterStats(final int playerId, final String gameType) {
        return getObservable().flatMap(new Func1<SeasonStats, Observable<SkaterStats>>() {
            @Override
            public Observable<SkaterStats> call(SeasonStats seasonStats) {
                Timber.d("Checking for player: %s", playerId);
                return ((seasonStats != null) && !CollectionUtils.isEmpty((seasonStats.getSkaterStats())))
                        ?Observable.from(seasonStats.getSkaterStats())
                        : null;
            }
        })
                .filter(new Func1<SkaterStats, Boolean>() {
                    @Override
                    public Boolean call(SkaterStats skaterStats)
                    {
                        return (skaterStats.getGameType() == null && gameType.equals("Regular")) ||
                                (skaterStats.getGameType() != null  && skaterStats.getGameType().equals(gameType));
                    }
                })
                .filter(new Func1<SkaterStats, Boolean>() {
            @Override
            public Boolean call(SkaterStats skaterStats)
            {
                if (skaterStats == null)
                    return true;

                boolean foundIt = (skaterStats.getPlayerId() == playerId);

                if (foundIt)
                    Timber.d(skaterStats.toString());

                return foundIt;
            }
        })
                .doOnEach(new Action1<Notification<? super SkaterStats>>() {
                    @Override
                    public void call(Notification<? super SkaterStats> notification) {
                        if (notification.hasValue())
                            Timber.d("Found skater stats for %s: %s ", playerId, notification.toString());
                        else
                            Timber.d("Did not find skater stats for %s ", playerId);
                    }
                });
    }

    /**
     * For each SeasonStats, emits the first TeamStats whose team id matches, or null when the list
     * has no row for that team.
     */
    public Observable<TeamStats> getTeamStats(final int teamId) {
        return getObservable().flatMap(new Func1<SeasonStats, Observable<TeamStats>>() {
            @Override
            public Observable<TeamStats> call(SeasonStats seasonStats) {
                return ((seasonStats != null) && !CollectionUtils.isEmpty((seasonStats.getTeamStats())))
                        ?Observable.just(CollectionUtils.find(seasonStats.getTeamStats(), new Predicate<TeamStats>() {
                    @Override
                    public boolean evaluate(TeamStats teamStats)
                    {
                        return teamStats.getTeamId() == teamId;
                    }
                })) : null;
            }
        });
    }


    /**
     * Collects every penalty row for the team rather than only the first, so a team with three
     * rows yields a three-element list and a team with none yields an empty list.
     */
    public Observable<List<TeamPenalties>> getTeamPenalties(final int teamid)
    {
        return getObservable().flatMap(new Func1<SeasonStats, Observable<List<TeamPenalties>>>() {
            @Override
            public Observable<List<TeamPenalties>> call(SeasonStats seasonStats)
            {
                if ((seasonStats != null)
                        && !CollectionUtils.isEmpty((seasonStats.getTeamPenalties()))) {
                    // Copied first because CollectionUtils.filter deletes non-matching rows in
                    // place, which would otherwise change the list inside the emitted SeasonStats.
                    ArrayList<TeamPenalties> penalties = new ArrayList<>(seasonStats.getTeamPenalties());
                    CollectionUtils.filter(penalties, new Predicate<TeamPenalties>()
                    {
                        @Override
                        public boolean evaluate(TeamPenalties penalties)
                        {
                            return penalties.getTeamId() == teamid;
                        }
                    });
                    return Observable.just(penalties);
                }

                return null;
            }
        });
    }

    /**
     * Works like getTeamStats but over penalty totals: it emits the first row for the team, or
     * null when none matches.
     */
    public Observable<PenaltyTotals> getPenaltyTotals(final int teamId)
    {
        return getObservable().flatMap(new Func1<SeasonStats, Observable<PenaltyTotals>>() {
            @Override
            public Observable<PenaltyTotals> call(SeasonStats seasonStats)
            {
                return ((seasonStats != null) && !CollectionUtils.isEmpty((seasonStats.getPenaltyTotals())))
                        ?Observable.just(CollectionUtils.find(seasonStats.getPenaltyTotals(), new Predicate<PenaltyTotals>() {
                    @Override
                    public boolean evaluate(PenaltyTotals penaltyTotals)
                    {
                        return penaltyTotals.getTeamId() == teamId;
                    }
                })) : null;
            }
        });


    }

    /**
     * Does nothing, so season stats output ignores go-live changes.
     */
    @Override
    public void showGoLive(boolean goLive)
    {
    }

    /**
     * Fetches SeasonStats using the injected HTTP client and the Gson bound under the name
     * TitleCasePolicy, and hands the SeasonStats class token to the polling base along with them.
     */
    @PlayerScope
    public static class SeasonStatsSubscriber extends OverlayPollingSubscriber<SeasonStats>
    {
        @Inject
        public SeasonStatsSubscriber(OkHttpClient client, @Named("TitleCasePolicy") Gson gson)
        {
            super(client, gson, SeasonStats.class);
        }
    }
}
