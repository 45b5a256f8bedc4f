/*
 * Checks the sign-in building blocks without a server. It covers how PianoService.parse reads a
 * code or token from a redirect or a stored value, how AppSharedPreferences checks a stored
 * token's expiry, how PreflightCheck passes status and channel changes to its listeners, how
 * NullAuthenticationService manages its listener list, and how AdobePassService reads a refused
 * authorization. Both listener classes below write into the shared heard list, so each test
 * asserts the exact order and count of notifications.
 */
package com.cylara.quatelin.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.cylara.quatelin.configuration.Configuration;
import com.cylara.quatelin.system.AppSharedPreferences;
import com.google.gson.Gson;
import com.quatelin.leapsdk.authentication.adobepass.response.AuthZError;
import com.quatelin.leapsdk.authentication.common.AuthZException;
import com.quatelin.leapsdk.authentication.piano.PianoService;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rules the sign-ins rest on. */
@RunWith(RobolectricTestRunner.class)
public class SignInRulesTest {
    /**
     * Written by both inner listener classes; JUnit builds a fresh test instance per test, so each
     * test starts with an empty list.
     */
    private final List<String> heard = new ArrayList<>();

    @Test
    public void theSignInPagesRedirectGivesTheCodeAndAStoredTokenIsTheTokenItself() {
        // CODE takes the code query parameter from the redirect URL, and TOKEN takes access_token
        // from it.
        assertEquals("gold-code", PianoService.parse("https://www.broadcaster.example?code=gold-code", PianoService.ParseType.CODE));
        assertEquals("t1", PianoService.parse("https://www.broadcaster.example?access_token=t1", PianoService.ParseType.TOKEN));
        // A value with no query string is taken whole as a token, because a stored token is the
        // token itself, while CODE finds nothing in it and gives null.
        assertEquals("stored-token", PianoService.parse("stored-token", PianoService.ParseType.TOKEN));
        assertNull(PianoService.parse("stored-token", PianoService.ParseType.CODE));
    }

    @Test
    public void anExpiredTokenCountsAsSignedOut() {
        Context context = RuntimeEnvironment.getApplication();
        AppSharedPreferences.addToken(context, "gold-access-token");
        // The expiry is stored as a DateTime string under its own secure key, separate from the
        // token; one hour ahead still returns the token.
        AppSharedPreferences.addSecureString(context, "PIANO_TOKEN_EXPIRES", DateTime.now().plusHours(1).toString());
        assertEquals("gold-access-token", AppSharedPreferences.getTokenIfNotExpired(context));
        // Moving the same key one minute into the past is enough for the getter to return null,
        // without removing the token.
        AppSharedPreferences.addSecureString(context, "PIANO_TOKEN_EXPIRES", DateTime.now().minusMinutes(1).toString());
        assertNull(AppSharedPreferences.getTokenIfNotExpired(context));
    }

    @Test
    public void preflightTellsItsListenersEachChannelChangeOncePerListenerClass() {
        PreflightCheck preflight = new PreflightCheck(new Configuration(), new NullAuthenticationService());
        preflight.addListener(new Channels("first"));
        preflight.addListener(new Channels("second"));
        preflight.setStatus(PreflightCheck.Listener.Authentication.Status.LOGGED_IN);
        // The assertion below shows that only the first Channels listener hears anything, so a
        // second listener of the same class is not added.
        preflight.setAuthorizedChannels(Arrays.asList("gold-cycling"));
        preflight.addAuthorizedChannel("gold-rugby");
        // Adding gold-rugby again still notifies but does not duplicate it, and new channels go to
        // the front, giving [gold-rugby, gold-cycling].
        preflight.addAuthorizedChannel("gold-rugby");

        assertEquals(Arrays.asList("first LOGGED_IN", "first [gold-cycling]", "first [gold-rugby, gold-cycling]", "first [gold-rugby, gold-cycling]"), heard);
        assertEquals(Arrays.asList("gold-rugby", "gold-cycling"), preflight.getAuthorizedChannels());
    }

    @Test
    public void preflightWithoutAConfigurationChangesNothing() {
        // With a null configuration, setting channels neither notifies listeners nor stores the
        // list.
        PreflightCheck preflight = new PreflightCheck(null, new NullAuthenticationService());
        preflight.addListener(new Channels("first"));
        preflight.setAuthorizedChannels(Arrays.asList("gold-cycling"));
        assertTrue(heard.isEmpty());
        assertTrue(preflight.getAuthorizedChannels().isEmpty());
    }

    @Test
    public void eventsFanOutToTheListenersInTheOrderTheyWereAdded() {
        NullAuthenticationService service = new NullAuthenticationService();
        Recorder a = new Recorder("a");
        service.addListener(a);
        service.addListener(new Recorder("b"));
        // Listener a is added twice, but the expected record shows it heard the failure once, so a
        // repeated add is ignored.
        service.addListener(a);
        service.setAuthorizationFailure("Not available", "refused", false, "gold-rugby");
        // After removal, the logout reaches only b.
        service.removeListener(a);
        service.setLoggedOut(true);
        assertEquals(Arrays.asList("a failure Not available", "b failure Not available", "b logout"), heard);
    }

    @Test
    public void aRefusedAuthorizationShowsItsDetailsOrTheDefaultMessage() {
        // Gson fills AuthZError from the JSON the service would send, so details carries the
        // message to show.
        AuthZError details = new Gson().fromJson("{\"status\":403,\"details\":\"Not in your package.\"}", AuthZError.class);
        assertEquals("Not in your package.", AdobePassService.getAuthZErrorDescription(new AuthZException("403", details), "default"));
        // With no error body, the caller's default text is used instead.
        assertEquals("default", AdobePassService.getAuthZErrorDescription(new AuthZException("403", null), "default"));
        assertTrue(AdobePassService.isAuthZError(new AuthZException("403", null)));
        // Only an AuthZException counts as an authorization error, even though the message looks
        // like an HTTP status.
        assertFalse(AdobePassService.isAuthZError(new Exception("404")));
    }

    /**
     * Inner, not static, so it can add to the test's heard list; each entry is prefixed with the
     * listener's name so order across listeners can be asserted.
     */
    private class Channels implements PreflightCheck.Listener {
        private final String name;

        Channels(String name) {
            this.name = name;
        }

        @Override
        public void onAuthenticationStateChange(Authentication.Status status) {
            heard.add(name + " " + status);
        }

        @Override
        public void onAuthorizationStateChange(List<String> channels) {
            heard.add(name + " " + channels);
        }
    }

    /**
     * Records only failures and logouts by name; the other callbacks are required by the interface
     * and left empty.
     */
    private class Recorder implements AuthorizationListener {
        private final String name;

        Recorder(String name) {
            this.name = name;
        }

        @Override
        public void onAuthorizationFailure(String title, String message, boolean geoBlocking, String channel) {
            heard.add(name + " failure " + title);
        }

        @Override
        public void onLogout(boolean isManual) {
            heard.add(name + " logout");
        }

        @Override
        public void onLogin(String userId, String userDisplayName, String swid, boolean isManual) {
        }

        @Override
        public void onAuthorizationSuccess(String requestorId, String token) {
        }

        @Override
        public void onUpstreamUserIdReceived(String upstreamUserId) {
        }

        @Override
        public void onVerificationSuccess(String userId) {
        }

        @Override
        public void onVerificationFailure() {
        }
    }
}
