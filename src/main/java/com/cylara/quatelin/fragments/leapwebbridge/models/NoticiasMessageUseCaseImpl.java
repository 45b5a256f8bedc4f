/*
 * Parses a JSON action message with Gson and fans out to every registered listener by action name.
 * playAssetSMIL builds an Asset from the message's item object, showNativeAd forwards the ad id
 * given to handle, hideNativeAd carries no data, and shareNewsItem forwards title and link when a
 * link is present. Unknown action names do nothing, and JSON parse errors are logged and
 * swallowed.
 */
package com.cylara.quatelin.fragments.leapwebbridge.models;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.authentication.webviewAuth.NoticiasActionResponse;
import com.cylara.quatelin.fragments.leapwebbridge.common.BaseObservableImpl;

import timber.log.Timber;

public class NoticiasMessageUseCaseImpl extends BaseObservableImpl<NoticiasMessageUseCase.Listener>
        implements NoticiasMessageUseCase {

    public NoticiasMessageUseCaseImpl(){}

    @Override
    public void handle(String actionMessage, String noticiasAdId){
        try {
            NoticiasActionResponse actionResponse = new Gson().fromJson(actionMessage, NoticiasActionResponse.class);
            // Switching on a String compares with equals, so action names must match exactly,
            // including case.
            switch (actionResponse.getActionName()) {
                case "playAssetSMIL":

                    Asset asset = buildNoticiasAsset(actionResponse.getJson().getAsJsonObject("item"));

                    for (NoticiasMessageUseCase.Listener listener : getListeners()) {
                        listener.onNoticiasPlay(asset);
                    }
                    return;

                case "showNativeAd":
                    for (NoticiasMessageUseCase.Listener listener : getListeners()) {
                        listener.onNoticiasShowAd(noticiasAdId);
                    }
                    return;

                case "hideNativeAd":
                    for (NoticiasMessageUseCase.Listener listener : getListeners()) {
                        listener.onNoticiasHideAd();
                    }
                    return;

                case "shareNewsItem":
                    JsonObject itemJson = actionResponse.getJson().getAsJsonObject("item");
                    if(itemJson !=null){
                        JsonElement articleLinkJson = itemJson.get("link_url");
                        JsonElement articleTitleJson = itemJson.get("title");

                        // A missing title or link becomes an empty string; a share is sent only
                        // when the link is non-empty, while an empty title still goes through.
                        final String articleLink = articleLinkJson!=null?articleLinkJson.getAsString(): "";
                        final String articleTitle = articleTitleJson!= null?articleTitleJson.getAsString():"";

                        if(!TextUtils.isEmpty(articleLink)){
                            for (NoticiasMessageUseCase.Listener listener : getListeners()) {
                                listener.onNoticiasShare(articleTitle, articleLink);
                            }
                        }
                    }
                    return;
            }


        } catch (JsonParseException e) { Timber.e(e); }
    }

    /**
     * Builds a news-feed Asset from item's title, video_url, start_date and luid, each of which
     * must be present. The suffix is appended as is, so a video_url of v?a=1 becomes
     * v?a=1&metafile=false, and luid 42 gives the id deportes_42.
     */
    private Asset buildNoticiasAsset(JsonObject lieroItem){

        final String title = lieroItem.get("title").getAsString();
        final String videoUrl = lieroItem.get("video_url").getAsString() + "&metafile=false";
        final String startDate = lieroItem.get("start_date").getAsString();
        final String lieroId = "deportes_"+ lieroItem.get("luid").getAsString() ;

        return new Asset(lieroId, title, videoUrl, "news_feed", 1, startDate, "", 1);
    }
}
