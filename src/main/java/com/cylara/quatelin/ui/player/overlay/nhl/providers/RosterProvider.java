/*
 * Serves roster data for the NHL overlay. RosterSubscriber fetches and parses a Player.Roster,
 * NhlPollingProvider emits it through getObservable(), and the two queries build views from each
 * emitted roster. getPlayers narrows a roster to one side by its home/away string, and getPlayer
 * picks out one player by id. Both queries flatMap the same polled stream, so each emits again for
 * every roster the base emits.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.providers;

import com.google.gson.Gson;
import com.cylara.quatelin.content.models.overlay.nhl.Player;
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

import rx.Observable;
import rx.functions.Func1;

@PlayerScope
public class RosterProvider extends NhlPollingProvider<Player.Roster>
{
    @Inject
    public RosterProvider(NhlEngine engine, RosterSubscriber subscriber)
    {
        super(engine, subscriber, "Roster");
    }

    public Observable<List<Player>> getPlayers(final String homeOrAway)
    {
        return getObservable().flatMap(new Func1<Player.Roster, Observable<List<Player>>>()
        {
            @Override
            public Observable<List<Player>> call(Player.Roster root)
            {
                if (CollectionUtils.isEmpty(root)) return null;

                // CollectionUtils.filter deletes non-matching elements in place, so the roster is
                // copied first to leave the emitted Player.Roster itself unchanged.
                ArrayList<Player> players = new ArrayList<>(root);
                CollectionUtils.filter(players, new Predicate<Player>()
                {
                    @Override
                    public boolean evaluate(Player player)
                    {
                        // Exact, case-sensitive match on the side string: a roster of 20 players
                        // with 10 on the requested side yields a 10-element list.
                        return player.getHomeOrAway().equals(homeOrAway);
                    }
                });
                return Observable.just(players);
            }
        });
    }

    public Observable<Player> getPlayer(final int playerId)
    {
        return getObservable().flatMap(new Func1<Player.Roster, Observable<Player>>()
        {
            @Override
            public Observable<Player> call(Player.Roster root)
            {
                // find returns the first player with that id, or null when none matches, so an
                // unknown id emits null rather than emitting nothing.
                return Observable.just(CollectionUtils.find(root, new Predicate<Player>()
                {
                    @Override
                    public boolean evaluate(Player player)
                    {
                        return player.getPlayerId() == playerId;
                    }
                }));
            }
        });
    }

    @Override
    public void showGoLive(boolean goLive)
    {
    }

    @PlayerScope
    public static class RosterSubscriber extends OverlayPollingSubscriber<Player.Roster>
    {
        @Inject
        public RosterSubscriber(OkHttpClient client, @Named("TitleCasePolicy") Gson gson)
        {
            super(client, gson, Player.Roster.class);
        }
    }
}
