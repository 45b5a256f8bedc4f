/* Stand-in for the Conviva SDK (not served by the reachable registries): a measurement service, so it sends nothing; it records what it is given (and logs it, tag Conviva). Only the members the app and the SDK files of the first commit call. */
package com.conviva.api;

import android.util.Log;

import com.conviva.api.player.PlayerStateManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Client {
    public enum ErrorSeverity { FATAL, WARNING }

    public enum AdStream { CONTENT, SEPARATE }

    public enum AdPlayer { CONTENT, SEPARATE }

    public enum AdPosition { PREROLL, MIDROLL, POSTROLL }

    /** Every call of every client, in order ("createSession 0", "adStart 0 SEPARATE CONTENT MIDROLL", ...). */
    public static final List<String> CALLS = Collections.synchronizedList(new ArrayList<>());

    public final ClientSettings settings;
    private final SystemFactory systemFactory;
    private int nextSessionKey;
    private boolean released;

    public Client(ClientSettings settings, SystemFactory systemFactory) {
        this.settings = settings;
        this.systemFactory = systemFactory;
    }

    private void record(String call) throws ConvivaException {
        if (released) throw new ConvivaException("client released");
        CALLS.add(call);
        Log.i("Conviva", call);
    }

    public boolean isInitialized() {
        return !released;
    }

    public SystemFactory getSystemFactory() {
        return systemFactory;
    }

    public String getClientId() {
        return "0";
    }

    /**
     * The metadata is not kept in this stub; only the running session key is recorded. The real
     * Conviva client uses the ContentMetadata to describe the session it creates. Keys count up
     * from 0 per client, and ad sessions share that counter.
     */
    public int createSession(ContentMetadata metadata) throws ConvivaException {
        record("createSession " + nextSessionKey);
        return nextSessionKey++;
    }

    public int createAdSession(int contentSessionKey, ContentMetadata metadata, PlayerStateManager stateManager)
            throws ConvivaException {
        record("createAdSession " + contentSessionKey + " " + nextSessionKey);
        return nextSessionKey++;
    }

    public void cleanupSession(int sessionKey) throws ConvivaException {
        record("cleanupSession " + sessionKey);
    }

    public PlayerStateManager getPlayerStateManager() throws ConvivaException {
        record("getPlayerStateManager");
        return new PlayerStateManager();
    }

    public void releasePlayerStateManager(PlayerStateManager stateManager) throws ConvivaException {
        record("releasePlayerStateManager");
    }

    public void attachPlayer(int sessionKey, PlayerStateManager stateManager) throws ConvivaException {
        record("attachPlayer " + sessionKey);
    }

    public void detachPlayer(int sessionKey) throws ConvivaException {
        record("detachPlayer " + sessionKey);
    }

    public void adStart(int sessionKey, AdStream adStream, AdPlayer adPlayer, AdPosition adPosition)
            throws ConvivaException {
        record("adStart " + sessionKey + " " + adStream + " " + adPlayer + " " + adPosition);
    }

    public void adEnd(int sessionKey) throws ConvivaException {
        record("adEnd " + sessionKey);
    }

    public void reportError(int sessionKey, String message, ErrorSeverity severity) throws ConvivaException {
        record("reportError " + sessionKey + " " + severity + " " + message);
    }

    /**
     * The attributes are dropped in this stub, and only the event name reaches CALLS. The real
     * Conviva client reports them with the event.
     */
    public void sendCustomEvent(int sessionKey, String name, Map<String, Object> attributes) throws ConvivaException {
        record("sendCustomEvent " + sessionKey + " " + name);
    }

    public void updateCustomMetric(int sessionKey, String name, String value) throws ConvivaException {
        record("updateCustomMetric " + sessionKey + " " + name + " " + value);
    }

    public void release() throws ConvivaException {
        record("release");
        released = true;
    }
}
