/*
 * Turns each polled play-by-play feed into lists and counts for the game overlay, using only plays
 * that happened before the player's current playhead. getPlays builds the shared chain: it records
 * the game start time, sorts plays, drops those not before the playhead and, outside playoffs,
 * flags the first period-5 shot or goal. Every other public method reads from that chain.
 * getHighlights adds power-play and shootout markers and keeps only headline events, while the
 * score, stat and hit methods filter and count. The nested subscriber is handed to the base class
 * along with an HTTP client, a named Gson and the PlayByPlay.Collection type.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.providers;

import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.cylara.quatelin.content.models.overlay.nhl.PlayByPlay;
import com.cylara.quatelin.content.overlay.OverlayPollingSubscriber;
import com.cylara.quatelin.core.scopes.PlayerScope;
import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;
import com.cylara.quatelin.ui.player.overlay.nhl.core.NhlPollingProvider;
import com.cylara.quatelin.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.OkHttpClient;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.ListUtils;
import org.apache.commons.collections4.Predicate;
import org.joda.time.DateTime;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

@PlayerScope
public class PlayByPlayFullProvider extends NhlPollingProvider<PlayByPlay.Collection> {

    /**
     * Built on the first getPlays call and reused afterwards, so the isPlayoff of that first call
     * governs every later caller, including getHighlights and the score, stat and hit methods.
     */
    private Observable<List<PlayByPlay>> playsObservable;
    /**
     * Built on the first getHighlights call; the isPlayoff flag and team ids of that call stay
     * fixed for every later call.
     */
    private Observable<List<PlayByPlay>> highlightsObservable;

    @Inject
    public PlayByPlayFullProvider(NhlEngine nhlEngine, PlayByPlaySubscriber subscriber) {
        super(nhlEngine, subscriber, "PlayByPlayFull");
    }

    /**
     * Left empty: this provider takes no action when the go-live state changes.
     */
    @Override
    public void showGoLive(boolean goLive) {
    }

    /**
     * Each emission is a new list built from the polled collection, so the later stages can sort,
     * filter and insert into it without changing the collection itself.
     */
    public Observable<List<PlayByPlay>> getPlays(final boolean isPlayoff) {
        if (playsObservable == null) {
            playsObservable = getObservable()
                    .flatMap(new Func1<PlayByPlay.Collection, Observable<List<PlayByPlay>>>() {
                        @Override
                        public Observable<List<PlayByPlay>> call(PlayByPlay.Collection collection) {
                            // A null poll result emits nothing, so no later stage runs for that
                            // poll.
                            if (collection == null) {
                                return Observable.empty();
                            }
                            List<PlayByPlay> plays = new ArrayList<>(collection);
                            // The game start time comes from the first play in feed order, before
                            // sorting, and is set only when that play's event time text is
                            // non-empty.
                            if (plays.size() > 0 && !TextUtils.isEmpty(plays.get(0).getEventTime())) {
                                engine.getPlayer().setGameStartTime(plays.get(0).getParsedEventTime());
                            }
                            return Observable.just(plays);
                        }
                    })
                    .map(new Func1<List<PlayByPlay>, List<PlayByPlay>>() {
                        @Override
                        public List<PlayByPlay> call(List<PlayByPlay> plays) {
                            // Orders by period, then by game clock text, then by parsed event
                            // time. The clock is compared as a string, so "05:30" sorts before
                            // "12:00" because '0' is less than '1'.
                            Collections.sort(plays, new Comparator<PlayByPlay>() {
                                @Override
                                public int compare(PlayByPlay p1, PlayByPlay p2) {
                                    int compared = Integer.valueOf(p1.getPeriod()).compareTo(p2.getPeriod());
                                    if (compared != 0) {
                                        return compared;
                                    }
                                    compared = p1.getGameClock().compareTo(p2.getGameClock());
                                    if (compared != 0) {
                                        return compared;
                                    }
                                    return p1.getParsedEventTime().compareTo(p2.getParsedEventTime());
                                }
                            });
                            return plays;
                        }
                    })
                    .flatMap(new Func1<List<PlayByPlay>, Observable<List<PlayByPlay>>>() {
                        @Override
                        public Observable<List<PlayByPlay>> call(List<PlayByPlay> plays) {
                            // CollectionUtils.filter removes in place every element whose
                            // predicate returns false, so it runs on a copy.
                            List<PlayByPlay> playsBeforePlayHead = new ArrayList<>(plays);
                            CollectionUtils.filter(playsBeforePlayHead, new Predicate<PlayByPlay>() {
                                @Override
                                public boolean evaluate(PlayByPlay play) {
                                    // Until the player reports a playhead, every play is dropped,
                                    // so an empty list is emitted rather than nothing.
                                    if (engine.getPlayer().getPlayHead() == null) {
                                        return false;
                                    }
                                    // Only plays strictly before the playhead pass; a play whose
                                    // normalized time equals the playhead is dropped.
                                    return DateTime
                                            .parse(TimeUtils.normalizeTimestamp(play.getEventTime()))
                                            .isBefore(engine.getPlayer().getPlayHead());
                                }
                            });
                            return Observable.just(playsBeforePlayHead);
                        }
                    })
                    .flatMap(new Func1<List<PlayByPlay>, Observable<List<PlayByPlay>>>() {
                        @Override
                        public Observable<List<PlayByPlay>> call(List<PlayByPlay> plays) {
                            // Playoff games get no shootout flag, so the highlight stage that
                            // inserts a shootout marker finds nothing to act on.
                            if (isPlayoff) {
                                return Observable.just(plays);
                            }
                            // Only the first period-5 Shot or Goal in sorted order is flagged;
                            // later shootout attempts stay unflagged, and the flag is set on the
                            // play object itself.
                            PlayByPlay play = CollectionUtils.find(plays, new Predicate<PlayByPlay>() {
                                @Override
                                public boolean evaluate(PlayByPlay play) {
                                    return (play.getEventType().equals("Shot") || play.getEventType().equals("Goal")) && play.getPeriod() == 5;
                                }
                            });
                            if (play != null) {
                                play.isShootoutEvent = true;
                            }
                            return Observable.just(plays);
                        }
                    });
        }
        return playsObservable;
    }

    /**
     * Each emission starts from a fresh copy of the played list and ends with only headline events
     * plus any inserted power-play and shootout markers.
     */
    public Observable<List<PlayByPlay>> getHighlights(final boolean isPlayoff, final int homeTeamId, final int awayTeamId) {
        if (highlightsObservable == null) {
            highlightsObservable = getPlays(isPlayoff)
                    .flatMap(new Func1<List<PlayByPlay>, Observable<List<PlayByPlay>>>() {
                        @Override
                        public Observable<List<PlayByPlay>> call(List<PlayByPlay> plays) {
                            // CollectionUtils.isEmpty also accepts null, so an empty or null input
                            // becomes a new empty list and the later stages always get a mutable
                            // list.
                            if (CollectionUtils.isEmpty(plays)) {
                                return Observable.just(new ArrayList<PlayByPlay>());
                            }
                            return Observable.just(new ArrayList<>(plays));
                        }
                    })
                    .flatMap(new Func1<List<PlayByPlay>, Observable<List<PlayByPlay>>>() {
                        @Override
                        public Observable<List<PlayByPlay>> call(List<PlayByPlay> plays) {
                            // A play is flagged when its strength is not EV and the play just
                            // before it is at EV; a null strength on the current play never
                            // counts. Example: strengths EV, PP, PP flag only the second play,
                            // since the third follows a non-EV play.
                            for (int i = 0; i < plays.size(); i++) {
                                PlayByPlay currentEvent = plays.get(i);
                                PlayByPlay previousEvent = i > 0 ? plays.get(i - 1) : null;
                                if (previousEvent != null && "EV".equals(previousEvent.getStrength()) && currentEvent.getStrength() != null && !"EV".equals(currentEvent.getStrength())) {
                                    currentEvent.isPowerPlayEvent = true;
                                    // short-handed events are credited to the opposing team
                                    if ("SH".equals(currentEvent.getStrength())) {
                                        int teamId = currentEvent.getTeamId();
                                        // Swaps sides. With home 10 and away 20, an event credited
                                        // to 20 becomes 10, and one credited to 10, or to any id
                                        // other than 20, becomes 20. The change is made on the
                                        // play object, not on a copy.
                                        teamId = teamId == awayTeamId ? homeTeamId : awayTeamId;
                                        currentEvent.setTeamId(teamId);
                                    }
                                }
                            }
                            return Observable.just(plays);
                        }
                    })
                    .flatMap(new Func1<List<PlayByPlay>, Observable<List<PlayByPlay>>>() {
                        @Override
                        public Observable<List<PlayByPlay>> call(List<PlayByPlay> plays) {
                            // Playoff lists carry no flagged shootout event, so nothing is
                            // inserted.
                            if (isPlayoff) {
                                return Observable.just(plays);
                            }

                            final PlayByPlay shootoutEvent = CollectionUtils.find(plays, new Predicate<PlayByPlay>() {
                                @Override
                                public boolean evaluate(PlayByPlay play) {
                                    return play.isShootoutEvent;
                                }
                            });
                            // The marker from toShootout goes in at the flagged play's index minus
                            // one. Example: with the flagged play at index 10, the marker goes to
                            // index 9, the former index-9 play moves to 10 and the flagged play
                            // moves to 11.
                            if (shootoutEvent != null) {
                                plays.add(ListUtils.indexOf(plays, new Predicate<PlayByPlay>() {
                                    @Override
                                    public boolean evaluate(PlayByPlay play) {
                                        return play.equals(shootoutEvent);
                                    }
                                }) - 1, shootoutEvent.toShootout());
                            }
                            return Observable.just(plays);
                        }
                    })
                    .flatMap(new Func1<List<PlayByPlay>, Observable<List<PlayByPlay>>>() {
                        @Override
                        public Observable<List<PlayByPlay>> call(List<PlayByPlay> plays) {
                            // select returns a new collection, so the inserts into plays below do
                            // not disturb this iteration.
                            Collection<PlayByPlay> powerPlayEvents = CollectionUtils.select(plays, new Predicate<PlayByPlay>() {
                                @Override
                                public boolean evaluate(PlayByPlay play) {
                                    return play.isPowerPlayEvent;
                                }
                            });
                            if (!powerPlayEvents.isEmpty()) {
                                Timber.d("Adding %s power plays", powerPlayEvents.size());
                            }
                            for (final PlayByPlay powerPlayEvent : powerPlayEvents) {
                                // The index is looked up again for each event because every
                                // earlier insert shifts the positions of the plays after it.
                                final int powerPlayIndex = ListUtils.indexOf(plays, new Predicate<PlayByPlay>() {
                                    @Override
                                    public boolean evaluate(PlayByPlay play) {
                                        return play.equals(powerPlayEvent);
                                    }
                                });
                                PlayByPlay powerPlayStart = powerPlayEvent.toPowerPlay();
                                // Events for which toPowerPlay returns null get no marker.
                                if (powerPlayStart == null) {
                                    continue;
                                }
                                // The marker goes directly after its event.
                                plays.add(powerPlayIndex + 1, powerPlayStart);
                            }
                            // This filter runs after the inserts, so the markers are judged by the
                            // same event-type test as every other play. A Faceoff passes only when
                            // the game clock reads exactly 00:00.
                            CollectionUtils.filter(plays, new Predicate<PlayByPlay>() {
                                @Override
                                public boolean evaluate(PlayByPlay play) {
                                    // remove all events EXCEPT
                                    return (play.getGameClock().equals("00:00") && play.getEventType().equals("Faceoff"))
                                            || play.getEventType().equals("Goal")
                                            || play.getEventType().equals("Penalty")
                                            || play.getEventType().equals("Power Play")
                                            || play.getEventType().equals("Shootout");

                                }
                            });
                            return Observable.just(plays);
                        }
                    });
        }
        return highlightsObservable;
    }

    /**
     * Builds a home and away score pair from both teams' plays. In the regular season, goals from
     * period 5 are left out, and a decided shootout winner gets one extra goal.
     */
    public Observable<Pair<Integer, Integer>> getGoals(final boolean isPlayoff, final int homeTeamId, final int awayTeamId) {
        return getPlays(isPlayoff).flatMap(new Func1<List<PlayByPlay>, Observable<List<PlayByPlay>>>() {
            @Override
            public Observable<List<PlayByPlay>> call(List<PlayByPlay> plays) {
                // Keeps the Goal and Shot plays of both teams.
                List<PlayByPlay> homeLastGoalPlays = new ArrayList<>(plays);
                CollectionUtils.filter(homeLastGoalPlays, new Predicate<PlayByPlay>() {
                    @Override
                    public boolean evaluate(PlayByPlay play) {
                        return play.getEventType().equals("Goal") || play.getEventType().equals("Shot");
                    }
                });
                return Observable.just(homeLastGoalPlays);
            }
        }).flatMap(new Func1<List<PlayByPlay>, Observable<Pair<Integer, Integer>>>() {
            @Override
            public Observable<Pair<Integer, Integer>> call(List<PlayByPlay> goals) {
                // Holds the team id of a decided shootout winner, or 0 while none is decided. In
                // playoffs every shootout count stays 0, so no winner is set.
                int shootouts = 0;
                int homeSootoutShots = 0;
                int homeSootoutGoals = 0;
                int awaySootoutShots = 0;
                int awaySootoutGoals = 0;
                if (!isPlayoff) {
                    homeSootoutGoals = CollectionUtils.countMatches(goals, new Predicate<PlayByPlay>() {
                        @Override
                        public boolean evaluate(PlayByPlay play) {
                            return play.getEventType().equals("Goal") && play.getTeamId() == homeTeamId && play.getPeriod() == 5;
                        }
                    });
                    // Attempts are shots plus goals, so two saved shots and one goal make three
                    // attempts.
                    homeSootoutShots = CollectionUtils.countMatches(goals, new Predicate<PlayByPlay>() {
                        @Override
                        public boolean evaluate(PlayByPlay play) {
                            return play.getEventType().equals("Shot") && play.getTeamId() == homeTeamId && play.getPeriod() == 5;
                        }
                    }) + homeSootoutGoals;
                    awaySootoutGoals = CollectionUtils.countMatches(goals, new Predicate<PlayByPlay>() {
                        @Override
                        public boolean evaluate(PlayByPlay play) {
                            return play.getEventType().equals("Goal") && play.getTeamId() == awayTeamId && play.getPeriod() == 5;
                        }
                    });

                    awaySootoutShots = CollectionUtils.countMatches(goals, new Predicate<PlayByPlay>() {
                        @Override
                        public boolean evaluate(PlayByPlay play) {
                            return play.getEventType().equals("Shot") && play.getTeamId() == awayTeamId && play.getPeriod() == 5;
                        }
                    }) + awaySootoutGoals;

                }

                // A winner is set once one side cannot be caught within the first three attempts
                // per side, or later with equal attempts per side and unequal goals. Example: 3
                // attempts to 2, home 2 goals and away 0, gives home one extra goal. At 4
                // attempts to 3, nothing is awarded yet.
                int homeSootoutLeft = Math.max(0, 3 - homeSootoutShots);
                int awaySootoutLeft = Math.max(0, 3 - awaySootoutShots);
                if ((homeSootoutShots <= 3 && awaySootoutShots <= 3 || homeSootoutShots == awaySootoutShots)
                        && (homeSootoutGoals > awaySootoutGoals + awaySootoutLeft || awaySootoutGoals > homeSootoutGoals + homeSootoutLeft)) {
                    shootouts = (homeSootoutGoals > awaySootoutGoals) ? homeTeamId : awayTeamId;
                }

                // Example in the regular season: two home goals in periods 1 to 3, one goal in
                // period 5 and a decided home shootout win give 2 plus 1, so the period-5 goal
                // itself is not counted.
                int homeScore = CollectionUtils.countMatches(goals, new Predicate<PlayByPlay>() {
                    @Override
                    public boolean evaluate(PlayByPlay play) {
                        if (isPlayoff) {
                            return play.getEventType().equals("Goal") && play.getTeamId() == homeTeamId;
                        }
                        return play.getEventType().equals("Goal") && play.getTeamId() == homeTeamId && play.getPeriod() < 5;
                    }
                }) + (shootouts == homeTeamId ? 1 : 0);
                int awayScore = CollectionUtils.countMatches(goals, new Predicate<PlayByPlay>() {
                    @Override
                    public boolean evaluate(PlayByPlay play) {
                        if (isPlayoff) {
                            return play.getEventType().equals("Goal") && play.getTeamId() == awayTeamId;
                        }
                        return play.getEventType().equals("Goal") && play.getTeamId() == awayTeamId && play.getPeriod() < 5;
                    }
                }) + (shootouts == awayTeamId ? 1 : 0);
                return Observable.just(new Pair<>(homeScore, awayScore));
            }
        });
    }

    /**
     * Returns one scoreboard entry per period for a single team, built from that team's goals and
     * shots before the playhead.
     */
    public Observable<List<ScoreboardModel>> getGoals(boolean isPlayoff, final int teamId) {
        return getPlays(isPlayoff).flatMap(new Func1<List<PlayByPlay>, Observable<List<PlayByPlay>>>() {
            @Override
            public Observable<List<PlayByPlay>> call(List<PlayByPlay> plays) {
                List<PlayByPlay> playsBeforePlayHead = new ArrayList<>(plays);
                CollectionUtils.filter(playsBeforePlayHead, new Predicate<PlayByPlay>() {
                    @Override
                    public boolean evaluate(PlayByPlay play) {
                        return (play.getEventType().equals("Goal") || play.getEventType().equals("Shot"))
                                && play.getTeamId() == teamId;
                    }
                });
                return Observable.just(playsBeforePlayHead);
            }
        }).map(new Func1<List<PlayByPlay>, List<ScoreboardModel>>() {
            @Override
            public List<ScoreboardModel> call(List<PlayByPlay> plays) {
                return getScores(plays);
            }
        });
    }

    /**
     * Builds entries for periods 1 to 3 even when they have no plays, then continues through later
     * periods until the first one with no play. Example: plays in periods 1, 2 and 4 give entries
     * for 1, 2, 3 and 4, with zeros for period 3, and the loop stops at period 5.
     */
    List<ScoreboardModel> getScores(List<PlayByPlay> plays) {
        List<ScoreboardModel> scores = new ArrayList<>();
        for (int period = 1; ; period++) {
            final int finalPeriod = period;
            PlayByPlay lastPlay = CollectionUtils.find(plays, new Predicate<PlayByPlay>() {
                @Override
                public boolean evaluate(PlayByPlay play) {
                    return play.getPeriod() == finalPeriod;
                }
            });
            if (period >= 4 && lastPlay == null) {
                break;
            }
            ArrayList<PlayByPlay> playsBeforePlayHead = new ArrayList<>(plays);
            // The counts run over every play passed in, so the caller decides which team is
            // counted.
            int goals = CollectionUtils.countMatches(playsBeforePlayHead, new Predicate<PlayByPlay>() {
                @Override
                public boolean evaluate(PlayByPlay play) {
                    return play.getEventType().equals("Goal") && play.getPeriod() == finalPeriod;
                }
            });

            int shots = CollectionUtils.countMatches(playsBeforePlayHead, new Predicate<PlayByPlay>() {
                @Override
                public boolean evaluate(PlayByPlay play) {
                    return play.getEventType().equals("Shot") && play.getPeriod() == finalPeriod;
                }
            });

            ScoreboardModel scoreboardModel = new ScoreboardModel(period, goals, shots);
            scores.add(scoreboardModel);
        }

        return scores;
    }

    /**
     * Counts a team's plays whose event type equals stat exactly. In the regular season, plays
     * from period 5 onward are removed before counting.
     */
    public Observable<Integer> getStatCount(final boolean isPlayoff, final int teamId, final String stat) {
        return getPlays(isPlayoff).map(new Func1<List<PlayByPlay>, List<PlayByPlay>>() {
            @Override
            public List<PlayByPlay> call(List<PlayByPlay> plays) {
                List<PlayByPlay> playsBeforePlayHead = new ArrayList<>(plays);
                CollectionUtils.filter(playsBeforePlayHead, new Predicate<PlayByPlay>() {
                    @Override
                    public boolean evaluate(PlayByPlay play) {
                        return play.getTeamId() == teamId;
                    }
                });
                return playsBeforePlayHead;
            }
        }).map(new Func1<List<PlayByPlay>, List<PlayByPlay>>() {
            @Override
            public List<PlayByPlay> call(List<PlayByPlay> plays) {
                if (isPlayoff) {
                    return plays;
                }
                // Filters in place the list that the previous stage copied.
                CollectionUtils.filter(plays, new Predicate<PlayByPlay>() {
                    @Override
                    public boolean evaluate(PlayByPlay play) {
                        return play.getPeriod() < 5;
                    }
                });
                return plays;
            }
        }).flatMap(new Func1<List<PlayByPlay>, Observable<Integer>>() {
            @Override
            public Observable<Integer> call(List<PlayByPlay> plays) {
                return Observable.just(CollectionUtils.countMatches(plays, new Predicate<PlayByPlay>() {
                    @Override
                    public boolean evaluate(PlayByPlay play) {
                        return play.getEventType().equals(stat);
                    }
                }));
            }
        });
    }

    /**
     * Returns plays of the given event type for both teams, dropping period 5 and later outside
     * playoffs.
     */
    public Observable<List<PlayByPlay>> getStats(final boolean isPlayoff, final String stat) {
        return getPlays(isPlayoff).flatMap(new Func1<List<PlayByPlay>, Observable<List<PlayByPlay>>>() {
            @Override
            public Observable<List<PlayByPlay>> call(List<PlayByPlay> plays) {
                List<PlayByPlay> playsBeforePlayHead = new ArrayList<>(plays);
                CollectionUtils.filter(playsBeforePlayHead, new Predicate<PlayByPlay>() {
                    @Override
                    public boolean evaluate(PlayByPlay play) {
                        return play.getEventType().equals(stat);
                    }
                });
                return Observable.just(playsBeforePlayHead);
            }
        }).map(new Func1<List<PlayByPlay>, List<PlayByPlay>>() {
            @Override
            public List<PlayByPlay> call(List<PlayByPlay> plays) {
                if (isPlayoff) {
                    return plays;
                }
                CollectionUtils.filter(plays, new Predicate<PlayByPlay>() {
                    @Override
                    public boolean evaluate(PlayByPlay play) {
                        return play.getPeriod() < 5;
                    }
                });
                return plays;
            }
        });
    }

    /**
     * Counts Hit plays by team id; hits credited to any other id fall into neither count.
     */
    public Observable<Pair<Integer, Integer>> getHits(boolean isPlayoff, final int homeTeamId, final int awayTeamId) {
        return getPlays(isPlayoff).flatMap(new Func1<List<PlayByPlay>, Observable<List<PlayByPlay>>>() {
            @Override
            public Observable<List<PlayByPlay>> call(List<PlayByPlay> plays) {
                List<PlayByPlay> homePlays = new ArrayList<>(plays);
                CollectionUtils.filter(homePlays, new Predicate<PlayByPlay>() {
                    @Override
                    public boolean evaluate(PlayByPlay play) {
                        return play.getEventType().equals("Hit");
                    }
                });
                return Observable.just(homePlays);
            }
        }).flatMap(new Func1<List<PlayByPlay>, Observable<Pair<Integer, Integer>>>() {
            @Override
            public Observable<Pair<Integer, Integer>> call(List<PlayByPlay> plays) {
                int homeScore = CollectionUtils.countMatches(plays, new Predicate<PlayByPlay>() {
                    @Override
                    public boolean evaluate(PlayByPlay play) {
                        return play.getTeamId() == homeTeamId;
                    }
                });
                int awayScore = CollectionUtils.countMatches(plays, new Predicate<PlayByPlay>() {
                    @Override
                    public boolean evaluate(PlayByPlay play) {
                        return play.getTeamId() == awayTeamId;
                    }
                });
                return Observable.just(new Pair<>(homeScore, awayScore));
            }
        });
    }

    /**
     * Counts Hit plays whose first player id matches, whichever team they belong to.
     */
    public Observable<Integer> getHits(boolean isPlayoff, final int playerId) {
        return getPlays(isPlayoff).flatMap(new Func1<List<PlayByPlay>, Observable<List<PlayByPlay>>>() {
            @Override
            public Observable<List<PlayByPlay>> call(List<PlayByPlay> plays) {
                List<PlayByPlay> allHits = new ArrayList<>(plays);
                CollectionUtils.filter(allHits, new Predicate<PlayByPlay>() {
                    @Override
                    public boolean evaluate(PlayByPlay play) {
                        return play.getEventType().equals("Hit");
                    }
                });
                return Observable.just(allHits);
            }
        }).flatMap(new Func1<List<PlayByPlay>, Observable<Integer>>() {
            @Override
            public Observable<Integer> call(List<PlayByPlay> plays) {
                return Observable.just(CollectionUtils.countMatches(plays, new Predicate<PlayByPlay>() {
                    @Override
                    public boolean evaluate(PlayByPlay play) {
                        return play.getPlayerId1() == playerId;
                    }
                }));
            }
        });
    }

    /**
     * Handed to the base provider, with the HTTP client, the Gson instance bound under the
     * TitleCasePolicy name, and PlayByPlay.Collection as the type to decode into.
     */
    @PlayerScope
    public static class PlayByPlaySubscriber extends OverlayPollingSubscriber<PlayByPlay.Collection> {

        @Inject
        public PlayByPlaySubscriber(OkHttpClient okHttpClient, @Named("TitleCasePolicy") Gson gson) {
            super(okHttpClient, gson, PlayByPlay.Collection.class);
        }
    }
}
