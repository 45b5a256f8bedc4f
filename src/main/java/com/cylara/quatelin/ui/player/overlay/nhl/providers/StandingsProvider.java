/*
 * Polls standings data through StandingsSubscriber and exposes it as the Rx stream inherited from
 * NhlPollingProvider, plus a per-team lookup over each emitted collection. sortStandingsList turns
 * one collection into a flat display list. It first gathers every distinct conference and division
 * pair, then asks filterAndSort for each pair's entries, ranked by division rank under a header
 * entry. The provider and its subscriber are both injected and scoped to PlayerScope.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.providers;

import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.cylara.quatelin.content.models.overlay.nhl.Standings;
import com.cylara.quatelin.content.overlay.OverlayPollingSubscriber;
import com.cylara.quatelin.core.scopes.PlayerScope;
import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;
import com.cylara.quatelin.ui.player.overlay.nhl.core.NhlPollingProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.OkHttpClient;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Predicate;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

@PlayerScope
public class StandingsProvider extends NhlPollingProvider<Standings.Collection>{


    @Inject
    public StandingsProvider(NhlEngine engine, final StandingsSubscriber subscriber) {
        // The subscriber and the label "Standings" go to the base polling provider, which supplies
        // getObservable.
        super(engine, subscriber, "Standings");
    }

    /**
     * The go-live flag has no effect for this provider.
     */
    @Override
    public void showGoLive(boolean irGoLive) {

    }

    /**
     * Maps every collection the poll emits to its first entry whose team id equals teamId.
     * CollectionUtils.find yields null when no entry matches, so that case emits null rather than
     * skipping the emission.
     */
    public Observable<Standings> getTeamStats(int teamId){
        return getObservable().flatMap(new Func1<Standings.Collection, Observable<Standings>>() {
            @Override
            public Observable<Standings> call(Standings.Collection standings) {
                if (CollectionUtils.isEmpty(standings)){
                    return null;
                }
                return Observable.just(CollectionUtils.find(standings, new Predicate<Standings>() {
                    @Override
                    public boolean evaluate(Standings standings) {
                        return standings.getTeamId() == teamId;
                    }
                }));
            }
        });
    }

    /**
     * Returns the base polling stream unchanged, one full collection per emission.
     */
    public Observable<Standings.Collection> getStandings(){
        return getObservable();
    }

//    Groups the standings by conference and division,
//    each group sorted by division rank behind a header entry.
    public List<Standings> sortStandingsList(Standings.Collection standings){
        // Collects each distinct (conference, division) pair. Pair equality compares both fields
        // and tolerates nulls, so duplicates collapse and teams missing either value still form a
        // group.
        Set<Pair<String, String>> standingsFiltersSet = new HashSet<>();
        for (Standings standings1 : standings){
            String conference = standings1.getConference();
            String division = standings1.getDivision();
            Pair<String, String> filterPair = Pair.create(conference, division);
            standingsFiltersSet.add(filterPair);
        }
        List<Standings> sortedList = new ArrayList<>();
        // Groups are appended in HashSet iteration order, which is neither input order nor
        // alphabetical order.
        for (Pair<String, String> pair : standingsFiltersSet){
            String conference = pair.first;
            String division = pair.second;
            // Each group is chosen from its own copy of the full input.
            List<Standings> copyStandingsList = new ArrayList<>(standings);
            sortedList.addAll(filterAndSort(copyStandingsList, conference, division));
        }
        // Every entry lands in exactly one group, and each group adds one header, so 32 teams in 4
        // divisions give 36 entries. The log compares the sizes on that basis.
        Timber.d(standings.size() + standingsFiltersSet.size() == sortedList.size() ? "NHL Standings: Everything was filtered" : "NHL Standings: Missing items between standings and sorted.");
        return sortedList;
    }

    /**
     * Keeps entries whose conference and division equal the given values (TextUtils.equals treats
     * two nulls as equal), sorts them by ascending division rank and puts a header first. For
     * example, ranks 3, 1, 2 come out as header, 1, 2, 3.
     */
    public List<Standings> filterAndSort(List<Standings> filterAndSortList, final String conference, final String division){
        Collection<Standings> filterList = CollectionUtils.select(filterAndSortList, new Predicate<Standings>() {
            @Override
            public boolean evaluate(Standings standings) {
                return TextUtils.equals(standings.getConference(), conference) && TextUtils.equals(standings.getDivision(), division);
            }
        });
        List<Standings> standings = new ArrayList<>(filterList);
        // Collections.sort is stable, so teams that share a division rank keep their input order.
        Collections.sort(standings, new Comparator<Standings>() {
            @Override
            public int compare(Standings standings1, Standings standings2) {
                return standings1.getRankDivision() - standings2.getRankDivision();
            }
        });
        // The header is a blank Standings whose team name carries the group, for example
        // ":Eastern,Atlantic". A null conference or division prints as "null".
        Standings header = new Standings();
        header.setTeamName(String.format(":%s,%s", conference, division));
        standings.add(0, header);
        return standings;
    }

    /**
     * Polling subscriber typed to Standings.Collection, built with the shared HTTP client and the
     * Gson instance bound under the name TitleCasePolicy.
     */
    @PlayerScope
    public static class StandingsSubscriber extends OverlayPollingSubscriber<Standings.Collection> {

        @Inject
        public StandingsSubscriber(OkHttpClient client, @Named("TitleCasePolicy") Gson gson) {
            super(client, gson, Standings.Collection.class);
        }
    }
}
