/* Stand-in for the Cast SDK (play-services-cast-framework: the served AAR hands all its work to Play services' cast module, which no device here has): sessions are the MediaRouter routes of the cast category that the app selects, and what the app sends goes to the selected route as control requests. Only the members the app calls. */
package com.google.android.gms.cast.framework.media;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.mediarouter.media.MediaControlIntent;
import androidx.mediarouter.media.MediaItemMetadata;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;

/** The session's media: a load is a remote-playback play request to the device's route. */
public class RemoteMediaClient {
    private final MediaRouter.RouteInfo route;

    public RemoteMediaClient(MediaRouter.RouteInfo route) {
        this.route = route;
    }

    public void load(MediaInfo mediaInfo, boolean autoplay) {
        Bundle metadata = new Bundle();
        if (mediaInfo.getMetadata() != null) {
            metadata.putString(MediaItemMetadata.KEY_TITLE, mediaInfo.getMetadata().getString(MediaMetadata.KEY_TITLE));
        }
        Intent play = new Intent(MediaControlIntent.ACTION_PLAY)
                .addCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK)
                .setDataAndType(Uri.parse(mediaInfo.getContentId()), mediaInfo.getContentType())
                .putExtra(MediaControlIntent.EXTRA_ITEM_METADATA, metadata);
        if (mediaInfo.getCustomData() != null) {
            play.putExtra(CastMediaControlIntent.EXTRA_CUSTOM_DATA, mediaInfo.getCustomData().toString());
        }
        route.sendControlRequest(play, null);
    }
}
