/*
 * Registers a media route provider that offers one remote-playback route of the cast category, and
 * records the control requests sent to it as lines of text. install adds the provider to the app's
 * MediaRouter. Each route controller it makes appends "load TITLE URL" for play requests and
 * "message NAMESPACE TEXT" for cast messages to one static list that all instances share.
 * newReceived returns the lines added since its previous call; received returns the whole live
 * list.
 */
package com.cylara.quatelin;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.mediarouter.media.MediaControlIntent;
import androidx.mediarouter.media.MediaItemMetadata;
import androidx.mediarouter.media.MediaRouteDescriptor;
import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.CastMediaControlIntent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The host's part: a cast device on the phone's network, as Play services find one, here a route
 * of the cast category that the media router offers ("Living Room TV"). Its receiver records what
 * the app sends it: a load ("load TITLE URL") and a message ("message NAMESPACE TEXT").
 */
public class CastTv extends MediaRouteProvider {
    public static final String NAME = "Living Room TV";
    /**
     * Static, so lines from every controller land in one place and can be read without a provider
     * reference; CopyOnWriteArrayList lets the router append while a reader copies.
     */
    private static final List<String> RECEIVED = new CopyOnWriteArrayList<>();
    /**
     * Index of the first line in RECEIVED that newReceived has not yet returned.
     */
    private static int shown;

    public static CastTv install(Context context) {
        CastTv tv = new CastTv(context);
        MediaRouter.getInstance(context).addProvider(tv);
        return tv;
    }

    /** What the receiver has been sent since the last call. */
    public static List<String> newReceived() {
        List<String> received = new ArrayList<>(RECEIVED.subList(Math.min(shown, RECEIVED.size()), RECEIVED.size()));
        shown = RECEIVED.size();
        return received;
    }

    public static List<String> received() {
        // The live list, not a copy, so clearing or adding through it also changes what
        // newReceived returns.
        return RECEIVED;
    }

    private CastTv(Context context) {
        super(context);
        IntentFilter filter = new IntentFilter();
        // With both categories, a selector asking for either the cast category or remote playback
        // matches this route.
        filter.addCategory(CastMediaControlIntent.CATEGORY_CAST);
        filter.addCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK);
        Bundle extras = new Bundle();
        // Cast code reading the route's extras with CastDevice.getFromBundle gets a device with
        // this id and name.
        new CastDevice("living-room-tv", NAME).putInBundle(extras);
        setDescriptor(new MediaRouteProviderDescriptor.Builder()
                .addRoute(new MediaRouteDescriptor.Builder("living-room-tv", NAME)
                        .addControlFilter(filter)
                        .setPlaybackType(MediaRouter.RouteInfo.PLAYBACK_TYPE_REMOTE)
                        .setEnabled(true)
                        .setExtras(extras)
                        .build())
                .build());
    }

    @Override
    public RouteController onCreateRouteController(String routeId) {
        // routeId is ignored: each call makes a new controller, and all of them write to the same
        // static list.
        return new RouteController() {
            @Override
            public boolean onControlRequest(Intent intent, MediaRouter.ControlRequestCallback callback) {
                if (MediaControlIntent.ACTION_PLAY.equals(intent.getAction())) {
                    Bundle metadata = intent.getBundleExtra(MediaControlIntent.EXTRA_ITEM_METADATA);
                    // With no metadata bundle the title is empty, giving two spaces before the
                    // URL. A bundle without a title writes "null".
                    RECEIVED.add("load " + (metadata != null ? metadata.getString(MediaItemMetadata.KEY_TITLE) : "") + " " + intent.getDataString());
                } else if (CastMediaControlIntent.ACTION_MESSAGE.equals(intent.getAction())) {
                    RECEIVED.add("message " + intent.getStringExtra(CastMediaControlIntent.EXTRA_NAMESPACE)
                            + " " + intent.getStringExtra(CastMediaControlIntent.EXTRA_MESSAGE));
                } else {
                    // False tells the router the request was not handled, and the callback is not
                    // called.
                    return false;
                }
                // Null means success with no result bundle.
                if (callback != null) callback.onResult(null);
                return true;
            }
        };
    }
}
