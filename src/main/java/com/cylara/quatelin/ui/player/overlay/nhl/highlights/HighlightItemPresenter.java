/*
 * Binds one play to a highlight row. setPlay stores the play, clears hasLoaded and reloads. load
 * writes the event fields at once, then fills the period text, the other team and both
 * abbreviations from the scoreboard stream, and the player's name from the roster. seek moves the
 * player only when the play had an event time.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.highlights;

import android.text.TextUtils;

import com.cylara.quatelin.content.models.overlay.nhl.PlayByPlay;
import com.cylara.quatelin.content.models.overlay.nhl.Scoreboard;
import com.cylara.quatelin.ui.player.IPlayerPresenter;
import com.cylara.quatelin.ui.player.overlay.OverlayBindingPresenter;
import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;
import com.cylara.quatelin.ui.player.overlay.nhl.providers.RosterProvider;
import com.cylara.quatelin.ui.player.overlay.nhl.providers.ScoreboardProvider;
import com.cylara.quatelin.ui.player.overlay.nhl.providers.TeamInfoProvider;
import com.nbcuni.quatelin.gold.R;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Fills one highlight from its play: the event, the period and clock, the scoring or penalised
 * player from the roster, and the two teams (the play's team on the left). A play with a wall-clock
 * time can be sought to.
 */
public class HighlightItemPresenter extends OverlayBindingPresenter<HighlightItemView.ViewModel> {

    private final ScoreboardProvider scoreboardProvider;
    private final TeamInfoProvider teamInfoProvider;
    private final RosterProvider rosterProvider;
    /**
     * Null until setPlay; both load and seek do nothing without it.
     */
    private PlayByPlay play;
    /**
     * Kept apart from the base list so a new play can cancel the previous roster lookup before a
     * stale name lands in the reused row.
     */
    private Subscription playerSubscription;

    @Inject
    public HighlightItemPresenter(NhlEngine engine, IPlayerPresenter playerPresenter,
                                  ScoreboardProvider scoreboardProvider, TeamInfoProvider teamInfoProvider,
                                  RosterProvider rosterProvider) {
        super(engine, playerPresenter);
        this.scoreboardProvider = scoreboardProvider;
        this.teamInfoProvider = teamInfoProvider;
        this.rosterProvider = rosterProvider;
    }

    public void setPlay(PlayByPlay play) {
        this.play = play;
        // Clearing the flag makes load run again even if the row already showed another play.
        hasLoaded = false;
        load();
    }

    /** Moves the player to the play's moment. */
    public void seek() {
        // isSeekEnabled is true only when the play has an event time, so plays without one do not
        // seek.
        if (play != null && viewModel != null && viewModel.isSeekEnabled.get()) {
            engine.getPlayer().seekTo(play.getParsedEventTime());
        }
    }

    @Override
    public void load() {
        if (!hasViewModel() || hasLoaded || play == null) return;
        hasLoaded = true;
        final HighlightItemView.ViewModel model = viewModel;
        model.event.set(eventName(play));
        model.eventIcon.set(eventIcon(play));
        // Only goals get a suffix, and only when strength is not "EV"; a goal with strength "PP"
        // gets "PP", while a penalty or an "EV" goal gets null.
        model.eventSuffix.set("Goal".equals(play.getEventType()) && !"EV".equals(play.getStrength())
                ? play.getStrength() : null);
        model.isSeekEnabled.set(!TextUtils.isEmpty(play.getEventTime()));
        model.isPlayDisabled.set(!model.isSeekEnabled.get());
        // The play's own team always takes the left icon; the right one waits for the scoreboard.
        model.leftTeamIcon.set(play.getTeamId());
        addSubscription(scoreboardProvider.getScoreboard()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(scoreboard -> {
                    model.time.set(periodName(play.getPeriod(), scoreboard.isPlayoff()) + " " + play.getGameClock());
                    // If the play's team is the home team, the away team goes right; otherwise the
                    // home team does, including for a play whose team matches neither.
                    int other = play.getTeamId() == scoreboard.getHomeTeamId()
                            ? scoreboard.getAwayTeamId() : scoreboard.getHomeTeamId();
                    model.rightTeamIcon.set(other);
                    setAbbr(model, scoreboard);
                }, e -> { }));
        // The earlier roster lookup is cancelled and the names blanked first, so the row does not
        // keep the previous play's player.
        if (playerSubscription != null) playerSubscription.unsubscribe();
        playerSubscription = null;
        model.firstName.set(null);
        model.lastName.set(null);
        // A player id of 0 means no player, and the names stay null.
        if (play.getPlayerId1() != 0) {
            playerSubscription = rosterProvider.getPlayer(play.getPlayerId1())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(player -> {
                        model.firstName.set(player.getFirstName());
                        model.lastName.set(player.getLastName());
                    }, e -> { });
            addSubscription(playerSubscription);
        }
    }

    private void setAbbr(HighlightItemView.ViewModel model, Scoreboard scoreboard) {
        // Each scoreboard emission replaces the earlier abbreviation lookups instead of stacking
        // more of them.
        clearUpdateSubscriptions();
        addUpdateSubscription(teamInfoProvider.getTeamInfo(scoreboard.getHomeTeamId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> model.homeTeamAbbr.set(info.getTeamAbbr()), e -> { }));
        addUpdateSubscription(teamInfoProvider.getTeamInfo(scoreboard.getAwayTeamId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> model.awayTeamAbbr.set(info.getTeamAbbr()), e -> { }));
    }

    /** "1st" to "3rd", then "OT", "OT2"... (period 5 outside the playoffs is the shootout, "SO"). */
    public static String periodName(int period, boolean isPlayoff) {
        switch (period) {
            case 1: return "1st";
            case 2: return "2nd";
            case 3: return "3rd";
            case 4: return "OT";
            // In the playoffs case 5 falls through to default, so 5 becomes "OT" + (5 - 3) =
            // "OT2"; outside them it is "SO". Period 6 gives "OT3", and 0 would give "OT-3".
            case 5: if (!isPlayoff) return "SO";
            default: return "OT" + (period - 3);
        }
    }

    static int eventName(PlayByPlay play) {
        // A null event type makes this switch throw; any unknown type yields 0, meaning no string.
        // "Faceoff" maps to the period-start text.
        switch (play.getEventType()) {
            case "Goal": return R.string.nhl_event_goal;
            case "Penalty": return R.string.nhl_event_penalty;
            case "Power Play": return R.string.nhl_event_power_play;
            case "Shootout": return R.string.nhl_event_shootout;
            case "Faceoff": return R.string.nhl_event_period_start;
            default: return 0;
        }
    }

    static int eventIcon(PlayByPlay play) {
        // Only goals and penalties get icons; every other type gets 0, which setHighlightIcon
        // treats as no image.
        return "Goal".equals(play.getEventType()) ? R.drawable.nhl_event_goal
                : "Penalty".equals(play.getEventType()) ? R.drawable.nhl_event_penalty : 0;
    }
}
