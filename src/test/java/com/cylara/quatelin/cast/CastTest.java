/*
 * Runs the cast flows end to end under Robolectric with a paused main looper. Setup starts a
 * sign-in server, installs CastTv as a route provider, opens MainActivity and waits for its cast
 * helper and its content fragment. Tests select the device through connect(), then check the
 * activities started and the lines CastTv records in arrival order: index 0 is the receiver
 * configuration sent on connecting, and index 1 is the asset's load. Every activity goes through
 * open(), which records its controller so that stop() can destroy it before the route is
 * unselected, the provider removed and the record cleared.
 */
package com.cylara.quatelin.cast;

import static com.cylara.quatelin.StubData.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.mediarouter.media.MediaRouter;

import com.cylara.quatelin.CastTv;
import com.cylara.quatelin.QuateLinApplication;
import com.cylara.quatelin.ShadowGoogleApiAvailability;
import com.cylara.quatelin.activities.MainActivity;
import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.authentication.tve.SignInServer;
import com.cylara.quatelin.configuration.Configuration;
import com.cylara.quatelin.ui.core.BaseContentFragment;
import com.cylara.quatelin.ui.player.PlayerActivity;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.gson.Gson;
import com.nbcuni.quatelin.gold.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Cast to the host's device (CastTv) through the Cast SDK's stand-in: the cast button in the
 * bars, a session that takes the playing asset and the user's token, its end returning playback
 * to the phone, and the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = ShadowGoogleApiAvailability.class)
public class CastTest {
    /** The ANDROID_ID that ShadowDeviceSecureSettings gives the device. */
    private static final String DEVICE = "5ee1a9b2c3d4e5f6";
    /**
     * The exact line CastTv records when the session hands the receiver the StubCable token. The
     * resend test checks that it is absent while the device is signed out and arrives once the
     * device is signed in.
     */
    private static final String TOKEN = "message urn:x-cast:com.quatelin.leap-player "
            + "{\"type\":\"updateUserToken\",\"data\":{\"token\":\"media-token-StubCable\"}}";

    /**
     * Controllers of every activity built through open(), in build order, so that no activity
     * outlives its test.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    /**
     * Serves the asset JSON and the stream URLs. Its signedIn map decides whether a device's token
     * request succeeds.
     */
    private SignInServer server;
    /**
     * The installed cast device. Removing it from the router takes its route away, and with it the
     * cast buttons.
     */
    private CastTv tv;
    /**
     * The first MainActivity. Its cast helper and its content fragment are what most tests drive.
     */
    private MainActivity main;

    @Before
    public void start() throws Exception {
        server = new SignInServer().start();
        // The app's media router (static) outlives a test, the system's router that it uses does
        // not: the system's router is made again for this test's app.
        RuntimeEnvironment.getApplication().getSystemService(Context.MEDIA_ROUTER_SERVICE);
        // CastTv is installed before MainActivity is set up, so its route can be found when the
        // activity builds its cast button.
        tv = CastTv.install(RuntimeEnvironment.getApplication());
        main = open(MainActivity.class, null);
        // Tests use the cast helper and page() straight away, so setup waits until both exist.
        waitFor(() -> main.getCastHelper() != null && page() instanceof BaseContentFragment);
    }

    /** The session, the device and the activities (the player's graph is static) end with the test. */
    @After
    public void stop() throws Exception {
        for (ActivityController<? extends Activity> controller : opened) {
            // Only activities not yet destroyed are taken down. One that finished during the test
            // is not driven through its lifecycle a second time.
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        MediaRouter router = MediaRouter.getInstance(RuntimeEnvironment.getApplication());
        // Ends any session the test left open before the device's provider is removed.
        router.unselect(MediaRouter.UNSELECT_REASON_STOPPED);
        router.removeProvider(tv);
        // The looper is paused, so this runs the callbacks of unselecting and removing now, inside
        // this test, rather than in the next one.
        shadowOf(Looper.getMainLooper()).idle();
        // The record is reached statically. Clearing it lets the next test read its own lines from
        // index 0.
        CastTv.received().clear();
        try {
            server.server.shutdown();
        } catch (IOException slowToStop) {
            // A loaded machine may not stop the server's threads in time; the next test starts its own.
        }
    }

    @Test
    public void theCastButtonShowsInTheBarsAndHidesWithoutADevice() throws Exception {
        // The button in MainActivity's bar. The player's button is checked the same way below.
        CastButton button = main.findViewById(R.id.cast_button);
        assertEquals(View.VISIBLE, button.getVisibility());
        PlayerActivity player = open(PlayerActivity.class, play());
        assertEquals(View.VISIBLE, player.findViewById(R.id.cast_button).getVisibility());

        // Takes the device's route away. Main's button hides once the router's update arrives,
        // hence the wait; the player's button is checked right after.
        MediaRouter.getInstance(main).removeProvider(tv);
        waitFor(() -> button.getVisibility() == View.GONE);
        assertEquals(View.GONE, player.findViewById(R.id.cast_button).getVisibility());
    }

    @Test
    public void connectingFromThePlayerCastsItsAsset() throws Exception {
        PlayerActivity player = open(PlayerActivity.class, play());
        // Connecting while the player is in front makes the player finish and hand its asset to a
        // fresh MainActivity.
        connect();

        waitFor(player::isFinishing);
        Intent handed = shadowOf(player).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), handed.getComponent().getClassName());
        MainActivity again = open(MainActivity.class, handed);
        // The new MainActivity starts CastActivity later, not during setup, so the test waits for
        // a started intent before taking it.
        waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        Intent cast = shadowOf(again).getNextStartedActivity();
        assertEquals(CastActivity.class.getName(), cast.getComponent().getClassName());
        assertEquals("gold-cycling-final", ((Asset) cast.getParcelableExtra("asset")).getPid());
    }

    @Test
    public void aSessionPlaysTheAssetOnTheDeviceAndItsEndReturnsPlaybackToThePhone() throws Exception {
        connect();
        assertTrue(CastTv.received().get(0).contains("\"type\":\"receiverAppConfig\""));
        // With a session up, playing the asset from the page starts CastActivity instead of the
        // player.
        page().authenticatePlayAsset(asset(), null);
        Intent cast = shadowOf(main).getNextStartedActivity();
        assertEquals(CastActivity.class.getName(), cast.getComponent().getClassName());

        // Opening the cast screen makes the session load the asset. The recorded line is "load",
        // then the asset's title, then the stream URL the sign-in server serves.
        CastActivity screen = open(CastActivity.class, cast);
        assertEquals("load Track Cycling: Sprint Final " + server.server.url("/streams/gold-cycling-final.m3u8"),
                CastTv.received().get(1));
        // Stopping from the cast screen ends the session and finishes the screen. It then starts
        // PlayerActivity with the same asset, so playback goes on on the phone.
        screen.findViewById(R.id.cast_stop).performClick();
        waitFor(screen::isFinishing);
        assertFalse(main.getCastHelper().isCastConnected());
        Intent back = shadowOf(screen).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("gold-cycling-final", ((Asset) back.getParcelableExtra(PlayerActivity.ASSET)).getPid());
    }

    @Test
    public void theNotificationOpensTheCastScreenOnWhatIsCast() throws Exception {
        // Both the notification and the expanded controller target CastActivity, so tapping either
        // one opens the cast screen.
        CastOptions options = CastContext.getSharedInstance(main).getCastOptions();
        assertEquals(CastActivity.class.getName(), options.getCastMediaOptions().getNotificationOptions().getTargetActivityClassName());
        assertEquals(CastActivity.class.getName(), options.getCastMediaOptions().getExpandedControllerActivityClassName());
        connect();
        // Stores the asset as JSON as the one being cast. A cast screen opened with a bare intent,
        // as the notification opens it, takes its title from this.
        main.getCastHelper().appPreferences.setCurrentCastAsset(main.getCastHelper().gson.toJson(asset()));

        CastActivity screen = open(CastActivity.class, new Intent(main, CastActivity.class));
        assertEquals("Track Cycling: Sprint Final", ((TextView) screen.findViewById(R.id.cast_title)).getText().toString());
        assertEquals("Casting to Living Room TV", ((TextView) screen.findViewById(R.id.cast_device)).getText().toString());
    }

    @Test
    public void aTokenRefusedIsSentAgainWhenTheSessionResumes() throws Exception {
        connect();
        CastHelper helper = main.getCastHelper();
        helper.appPreferences.setCurrentCastAsset(helper.gson.toJson(asset()));
        // The server has no sign-in for DEVICE yet, so the request is refused. The helper raises
        // its resend flag instead of sending TOKEN.
        helper.handleReceiverTokenRequest();
        waitFor(helper.appPreferences::getResendTokenToReceiver);
        assertFalse(CastTv.received().contains(TOKEN));

        // Maps DEVICE to the StubCable provider. The resend check then succeeds, sends TOKEN and
        // lowers the flag.
        server.signedIn.put(DEVICE, "StubCable");
        helper.checkAndHandleTokenResend();
        waitFor(() -> CastTv.received().contains(TOKEN));
        assertFalse(helper.appPreferences.getResendTokenToReceiver());
    }

    @Test
    public void aSessionRefusesAnAssetFromAHostItCannotCast() throws Exception {
        connect();
        Configuration configuration = QuateLinApplication.component().runtimeConfiguration().get();
        Asset asset = asset();
        // Adds the host of the asset's Android stream URL to the configuration's blacklisted
        // hosts, which the session checks before casting.
        configuration.getCast().getBlacklistedHosts().add(Uri.parse(asset.getAndroidStreamUrl()).getHost());

        // The refusal shows the cast_not_available dialog rather than starting the cast screen.
        page().authenticatePlayAsset(asset, null);
        assertEquals(main.getString(R.string.cast_not_available),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // Takes every started intent until none is left, so no CastActivity start can hide behind
        // another intent.
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertNotEquals(CastActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    /** The user picks the device from the cast button's list. */
    private void connect() throws Exception {
        // Route discovery happens asynchronously, so connect() waits for the device's route,
        // selects it, then waits until the helper reports a session.
        MediaRouter router = MediaRouter.getInstance(main);
        waitFor(() -> device(router) != null);
        device(router).select();
        waitFor(() -> main.getCastHelper().isCastConnected());
    }

    /**
     * Returns the first route named CastTv.NAME, or null while the router has none yet; connect()
     * waits on that null.
     */
    private static MediaRouter.RouteInfo device(MediaRouter router) {
        for (MediaRouter.RouteInfo route : router.getRoutes()) {
            if (CastTv.NAME.equals(route.getName())) return route;
        }
        return null;
    }

    private BaseContentFragment page() {
        // The fragment in content_frame. Setup waits until it is a BaseContentFragment, so this
        // cast holds once setup has run.
        return (BaseContentFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private Asset asset() throws IOException {
        // Parses the served asset afresh on each call, so a test can change its copy without
        // touching another call's.
        return new Gson().fromJson(server.served("/feeds/assets/gold-cycling-final"), Asset.class);
    }

    private Intent play() throws IOException {
        // A player intent for the served asset, under the first brand of the runtime
        // configuration.
        return new Intent(main, PlayerActivity.class)
                .putExtra(PlayerActivity.ASSET, (Parcelable) asset())
                .putExtra(PlayerActivity.CURRENT_BRAND, QuateLinApplication.component().runtimeConfiguration().get().getBrands().get(0));
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume. The controller is recorded
        // so that stop() can destroy the activity.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }
}
