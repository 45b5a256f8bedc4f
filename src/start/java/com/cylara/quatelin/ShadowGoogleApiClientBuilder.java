/*
 * Replaces GoogleApiClient.Builder's addConnectionCallbacks and build under Robolectric, so the
 * built client connects without Play services. The builder shadow collects connection callbacks,
 * and build hands them to a HostClient together with the builder's context, read by reflection.
 * connect marks the client connected at once and posts onConnected(null) to the context's main
 * looper, so the callbacks run only when that looper runs. A disconnect or an unregistration
 * before then drops the call. Only connection state and callback registration work; the remaining
 * client methods throw UnsupportedOperationException.
 */
package com.cylara.quatelin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The host's part: a phone's Play services connect a GoogleApiClient, and the device has none, so
 * the client built here is connected by the host: connect calls its connection callbacks back
 * (onConnected) on the main thread, as Play services do once bound; disconnect ends the connection.
 * The location settings check made through it is answered by ShadowSettingsApi. Named in
 * robolectric.properties, for the start and the tests alike.
 */
@Implements(GoogleApiClient.Builder.class)
public class ShadowGoogleApiClientBuilder {
    @RealObject
    private GoogleApiClient.Builder real;
    /**
     * Callbacks added through this builder, in order; build copies them.
     */
    private final List<GoogleApiClient.ConnectionCallbacks> callbacks = new ArrayList<>();

    @Implementation
    public GoogleApiClient.Builder addConnectionCallbacks(GoogleApiClient.ConnectionCallbacks callbacks) {
        this.callbacks.add(callbacks);
        // Returning the real builder keeps chained builder calls working.
        return real;
    }

    @Implementation
    public GoogleApiClient build() {
        // Reads the builder's private field "mContext" by name; ReflectionHelpers throws if no
        // such field exists. Nothing else set on the builder, such as APIs or failure listeners,
        // reaches the client.
        return new HostClient(ReflectionHelpers.getField(real, "mContext"), callbacks);
    }

    /** A client whose connection the host makes at once; what it isn't asked stays unsupported. */
    static class HostClient extends GoogleApiClient {
        private final Context context;
        private final List<ConnectionCallbacks> callbacks;
        private boolean connected;

        HostClient(Context context, List<ConnectionCallbacks> callbacks) {
            this.context = context;
            // A copy, so registrations on the client and later additions to the builder do not
            // affect each other.
            this.callbacks = new ArrayList<>(callbacks);
        }

        @Override
        public Context getContext() {
            return context;
        }

        @Override
        public Looper getLooper() {
            // Posted callbacks therefore run on the context's main thread.
            return context.getMainLooper();
        }

        @Override
        public void connect() {
            // A second connect while connected posts nothing, so each connection delivers
            // onConnected once.
            if (connected) return;
            connected = true;
            // connected is already true when connect returns, but onConnected arrives later. Under
            // a paused Robolectric looper, it arrives only when the main looper is idled.
            new Handler(getLooper()).post(() -> {
                // Iterating a copy lets a callback register or unregister others inside
                // onConnected; contains skips any callback removed earlier in this loop.
                for (ConnectionCallbacks callback : new ArrayList<>(callbacks)) {
                    if (connected && callbacks.contains(callback)) callback.onConnected(null);
                }
            });
        }

        @Override
        public void disconnect() {
            // No onConnectionSuspended is sent; a pending onConnected post sees false and does
            // nothing.
            connected = false;
        }

        @Override
        public void reconnect() {
            // Disconnect must come first, or connect's early return would skip posting the
            // callbacks.
            disconnect();
            connect();
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public boolean isConnecting() {
            // Connection is immediate, so there is never an in-between state.
            return false;
        }

        @Override
        public boolean hasConnectedApi(Api<?> api) {
            // While connected, every API counts as connected, whatever was asked of the builder.
            return connected;
        }

        @Override
        public void registerConnectionCallbacks(ConnectionCallbacks callback) {
            // Duplicates are kept, so a callback registered twice hears onConnected twice.
            callbacks.add(callback);
        }

        @Override
        public boolean isConnectionCallbacksRegistered(ConnectionCallbacks callback) {
            return callbacks.contains(callback);
        }

        @Override
        public void unregisterConnectionCallbacks(ConnectionCallbacks callback) {
            callbacks.remove(callback);
        }

        @Override
        public ConnectionResult getConnectionResult(Api<?> api) {
            throw new UnsupportedOperationException();
        }

        @Override
        public ConnectionResult blockingConnect() {
            throw new UnsupportedOperationException();
        }

        @Override
        public ConnectionResult blockingConnect(long time, TimeUnit unit) {
            throw new UnsupportedOperationException();
        }

        @Override
        public PendingResult<Status> clearDefaultAccountAndReconnect() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void stopAutoManage(FragmentActivity activity) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void registerConnectionFailedListener(OnConnectionFailedListener listener) {
            // connect never reports a failure, so failure listeners are not supported.
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener listener) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
            throw new UnsupportedOperationException();
        }
    }
}
