/*
 * Serves scoreboard data for the NHL overlay. ScoreboardSubscriber fetches and parses a
 * Scoreboard.Collection, NhlPollingProvider emits it through getObservable(), and the two queries
 * reshape each emission. getScoreboards passes the whole collection along, while getScoreboard
 * flattens it and keeps only entries whose game id equals that of engine.getPlayer().
 */
package com.cylara.quatelin.ui.player.overlay.nhl.providers;

import com.google.gson.Gson;
import com.cylara.quatelin.content.models.overlay.nhl.Scoreboard;
import com.cylara.quatelin.content.overlay.OverlayPollingSubscriber;
import com.cylara.quatelin.core.scopes.PlayerScope;
import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;
import com.cylara.quatelin.ui.player.overlay.nhl.core.NhlPollingProvider;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.OkHttpClient;

import org.apache.commons.collections4.CollectionUtils;

import rx.Observable;
import rx.functions.Func1;

@PlayerScope
public class ScoreboardProvider extends NhlPollingProvider<Scoreboard.Collection>
{
    @Inject
    public ScoreboardProvider(NhlEngine engine, ScoreboardSubscriber subscriber)
    {
        super(engine, subscriber, "Scoreboard");
    }

    public Observable<List<Scoreboard>> getScoreboards()
    {
        return getObservable().flatMap(new Func1<Scoreboard.Collection, Observable<List<Scoreboard>>>()
        {
            @Override
            public Observable<List<Scoreboard>> call(Scoreboard.Collection scoreboards)
            {
                // isEmpty is true for both null and empty collections, and in those cases this
                // poll emits nothing instead of an empty list.
                return CollectionUtils.isEmpty(scoreboards) ? Observable.<List<Scoreboard>>empty() : Observable.just(scoreboards);
            }
        });
    }

    public Observable<Scoreboard> getScoreboard()
    {
        return getObservable().flatMap(new Func1<Scoreboard.Collection, Observable<Scoreboard>>()
        {
            @Override
            public Observable<Scoreboard> call(Scoreboard.Collection scoreboards)
            {
                return CollectionUtils.isEmpty(scoreboards) ? Observable.<Scoreboard>empty() : Observable.from(scoreboards);
            }
        }).filter(new Func1<Scoreboard, Boolean>()
        {
            @Override
            public Boolean call(Scoreboard scoreboard)
            {
                // The player's game id is a string that is parsed for every item, so "42" matches
                // a scoreboard with id 42. A non-numeric id makes parseInt throw, which ends the
                // stream with an error.
                return scoreboard.getGameId() == Integer.parseInt(engine.getPlayer().getGameId());
            }
        });
    }

    /**
     * Does nothing, so go-live changes leave scoreboard output unaffected.
     */
    @Override
    public void showGoLive(boolean goLive)
    {
    }



    @PlayerScope
    public static class ScoreboardSubscriber extends OverlayPollingSubscriber<Scoreboard.Collection>
    {
        @Inject
        public ScoreboardSubscriber(OkHttpClient client, @Named("TitleCasePolicy") Gson gson)
        {
            super(client, gson, Scoreboard.Collection.class);
        }
    }
}
