/*
 * Checks ConvivaSessionManager over a Client whose static CALLS list records each call as text. A
 * second initClient returns the first client, and a session follows a RecordingPlayer's states
 * through its PlayerStateManager's reports. An ad detaches and reattaches the player, and nothing
 * starts without a client. The manager is a process-wide singleton, so each test deinitialises the
 * client before and after it and empties CALLS first.
 */
package com.cylara.quatelin.analytics.conviva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.conviva.api.Client;
import com.conviva.api.ContentMetadata;
import com.cylara.quatelin.analytics.RecordingPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Conviva's session over the SDK stand-in: start, the player's states, an ad, and the end. */
@RunWith(RobolectricTestRunner.class)
public class ConvivaSessionManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void clear() {
        // A player screen of an earlier test may have left the process's client.
        ConvivaSessionManager.INSTANCE.deinitClient();
        Client.CALLS.clear();
    }

    @After
    public void deinit() {
        ConvivaSessionManager.INSTANCE.deinitClient();
    }

    @Test
    public void aSessionFollowsThePlayerAndAnAdDetachesItUntilTheAdEnds() throws Exception {
        ConvivaSessionManager manager = ConvivaSessionManager.INSTANCE;
        // The second init, even with another key, returns the same client object.
        Client client = manager.initClient(context, "key", false, "");
        assertSame(client, manager.initClient(context, "other", false, ""));
        RecordingPlayer player = new RecordingPlayer(context);

        // The session is made before the resource loads; the reports give version and player type
        // first, then PLAYING once play runs.
        manager.createConvivaSession(new ContentMetadata(), player, "PrimeTime", "1.0");
        player.replaceCurrentResource(RecordingPlayer.stream());
        player.play();
        assertEquals(Arrays.asList("version 1.0", "type PrimeTime", "state PLAYING"),
                manager.getPlayerStateManager().reports);

        // In CALLS, adStart is followed by detachPlayer, and adEnd's attachPlayer comes before its
        // own adEnd entry; every entry carries 0, the value logged by createSession.
        manager.adStart(Client.AdStream.SEPARATE, Client.AdPosition.MIDROLL, Client.AdPlayer.CONTENT);
        manager.adEnd();
        manager.cleanupSession();
        assertEquals(Arrays.asList("createSession 0", "getPlayerStateManager", "adStart 0 SEPARATE CONTENT MIDROLL",
                "detachPlayer 0", "attachPlayer 0", "adEnd 0", "cleanupSession 0"), Client.CALLS);

        // After cleanupSession an adStart records nothing, so the list stays at seven entries.
        manager.adStart(Client.AdStream.SEPARATE, Client.AdPosition.MIDROLL, Client.AdPlayer.CONTENT);
        assertEquals(7, Client.CALLS.size());
    }

    @Test
    public void theNextSessionReportsToAFreshStateManager() {
        ConvivaSessionManager manager = ConvivaSessionManager.INSTANCE;
        manager.initClient(context, "key", false, "");
        RecordingPlayer player = new RecordingPlayer(context);
        manager.createConvivaSession(new ContentMetadata(), player, "PrimeTime", "1.0");
        manager.cleanupSession();

        // The second session's reports start again with version and type only, without the first
        // session's entries.
        manager.createConvivaSession(new ContentMetadata(), player, "PrimeTime", "1.0");
        assertEquals(Arrays.asList("version 1.0", "type PrimeTime"), manager.getPlayerStateManager().reports);
        manager.cleanupSession();
    }

    @Test
    public void withoutAClientNoSessionStarts() {
        // Without initClient, creating a session makes no state manager and calls nothing on
        // Client.
        ConvivaSessionManager.INSTANCE.createConvivaSession(new ContentMetadata(), new RecordingPlayer(context), "t", "v");
        assertNull(ConvivaSessionManager.INSTANCE.getPlayerStateManager());
        assertEquals(0, Client.CALLS.size());
    }
}
