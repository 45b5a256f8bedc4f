/*
 * Contract for turning a web page's action message into listener callbacks: callers pass the raw
 * message and an ad id to handle, and registered listeners receive play, show-ad, hide-ad or share
 * events.
 */
package com.cylara.quatelin.fragments.leapwebbridge.models;

import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.fragments.leapwebbridge.common.BaseObservable;

public interface NoticiasMessageUseCase extends BaseObservable<NoticiasMessageUseCase.Listener>{

    void handle(String actionMessage, String noticiasAdId);

    interface Listener {
        void onNoticiasPlay(Asset asset);
        void onNoticiasShowAd(String noticiasAdName);
        void onNoticiasHideAd();
        void onNoticiasShare(String articleTitle, String articleLink);
    }
}
