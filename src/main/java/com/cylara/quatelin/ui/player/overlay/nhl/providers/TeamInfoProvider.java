/*
 * Polls team info through TeamInfoSubscriber and exposes it as the Rx stream inherited from
 * NhlPollingProvider. It adds a lookup that maps each emitted collection to a single team's entry.
 * The provider and subscriber are injected and scoped to PlayerScope.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.providers;

import com.google.gson.Gson;
import com.cylara.quatelin.content.models.overlay.nhl.TeamInfo;
import com.cylara.quatelin.content.overlay.OverlayPollingSubscriber;
import com.cylara.quatelin.core.scopes.PlayerScope;
import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;
import com.cylara.quatelin.ui.player.overlay.nhl.core.NhlPollingProvider;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.OkHttpClient;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Predicate;

import rx.Observable;
import rx.functions.Func1;

@PlayerScope
public class TeamInfoProvider extends NhlPollingProvider<TeamInfo.Collection>{

    @Inject
    public TeamInfoProvider(NhlEngine engine, final TeamInfoSubscriber subscriber) {
        // The subscriber and the label "TeamInfo" go to the base polling provider.
        super(engine, subscriber, "TeamInfo");
    }

    /**
     * Go-live state has no effect for this provider.
     */
    @Override
    public void showGoLive(boolean irGoLive) {

    }

    /**
     * Each emitted collection becomes its first entry whose team id equals teamId. When none
     * matches, the emission is null, because CollectionUtils.find returns null in that case.
     */
    public Observable<TeamInfo> getTeamInfo(int teamId){
        return getObservable().flatMap(new Func1<TeamInfo.Collection, Observable<TeamInfo>>() {
            @Override
            public Observable<TeamInfo> call(TeamInfo.Collection teamInfos) {
                if (CollectionUtils.isEmpty(teamInfos)){
                    return null;
                }
                return Observable.just(CollectionUtils.find(teamInfos, new Predicate<TeamInfo>() {
                    @Override
                    public boolean evaluate(TeamInfo teamInfo) {
                        return teamInfo.getTeamId() == teamId;
                    }
                }));
            }
        });
    }

    /**
     * Polling subscriber typed to TeamInfo.Collection, built with the shared HTTP client and the
     * named Gson instance.
     */
    @PlayerScope
    public static class TeamInfoSubscriber extends OverlayPollingSubscriber<TeamInfo.Collection> {

        @Inject
        public TeamInfoSubscriber(OkHttpClient client, @Named("TitleCasePolicy") Gson gson) {
            //Team Info uses Title_Case_Policy
            super(client, gson, TeamInfo.Collection.class);
        }
    }
}
