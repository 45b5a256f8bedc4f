/* Stand-in for the Cast SDK (play-services-cast-framework: the served AAR hands all its work to Play services' cast module, which no device here has): sessions are the MediaRouter routes of the cast category that the app selects, and what the app sends goes to the selected route as control requests. Only the members the app calls. */
package com.google.android.gms.cast.framework;

import android.content.Intent;

import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.UUID;

/** A session on the selected cast route: connected from its start until it ends. */
public class CastSession {
    private final MediaRouter.RouteInfo route;
    private final CastDevice device;
    private final String sessionId = UUID.randomUUID().toString();
    private final RemoteMediaClient remoteMediaClient;
    boolean connected;

    CastSession(MediaRouter.RouteInfo route) {
        this.route = route;
        this.device = CastDevice.getFromBundle(route.getExtras());
        this.remoteMediaClient = new RemoteMediaClient(route);
    }

    MediaRouter.RouteInfo getRoute() {
        return route;
    }

    public String getSessionId() {
        return sessionId;
    }

    public boolean isConnected() {
        return connected;
    }

    public CastDevice getCastDevice() {
        return device;
    }

    /** Null once the session is no longer connected. */
    public RemoteMediaClient getRemoteMediaClient() {
        return connected ? remoteMediaClient : null;
    }

    /** The message goes to the device as a control request on its route. */
    public void sendMessage(String namespace, String message) {
        route.sendControlRequest(new Intent(CastMediaControlIntent.ACTION_MESSAGE)
                .addCategory(CastMediaControlIntent.CATEGORY_CAST)
                .putExtra(CastMediaControlIntent.EXTRA_NAMESPACE, namespace)
                .putExtra(CastMediaControlIntent.EXTRA_MESSAGE, message), null);
    }

    /** The stand-in's receivers send the app no messages: no callback is ever called. */
    public void setMessageReceivedCallbacks(String namespace, Cast.MessageReceivedCallback callback) {
    }

    public void removeMessageReceivedCallbacks(String namespace) {
    }
}
