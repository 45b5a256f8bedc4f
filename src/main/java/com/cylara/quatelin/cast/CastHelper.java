/*
 * Tracks the app's Google Cast session and keeps the receiver supplied with a user token for the
 * asset being cast. start() links to the shared CastContext and registers the inner session
 * listener. That listener stores each started or resumed session, sends the receiver its app
 * config on start, retries a pending token send on resume and notifies Listener objects on connect
 * and disconnect. A token is sent after authorizing the asset saved in AppPreferences, and a
 * failed authorization sets a preference flag so the send is retried on the next resume.
 */
package com.cylara.quatelin.cast;

import android.content.Context;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.cylara.quatelin.activities.MainActivity;
import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.authentication.AdobePassService;
import com.cylara.quatelin.authentication.AuthorizationBase;
import com.cylara.quatelin.authentication.PlaymakerService;
import com.cylara.quatelin.configuration.Configuration;
import com.cylara.quatelin.content.LiveMoveService;
import com.cylara.quatelin.preferences.AppPreferences;
import com.cylara.quatelin.system.NBCSystem;
import com.quatelin.leapsdk.authentication.common.AdobeAuth;
import com.quatelin.leapsdk.authentication.common.Auth;
import com.nbcuni.quatelin.gold.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class CastHelper {
    @Inject Configuration config;
    @Inject LiveMoveService liveMoveService;
    @Inject AdobePassService adobePassService;
    @Inject PlaymakerService playmakerService;
    @Inject AppPreferences appPreferences;

    /**
     * Null until start() finds a current session or the listener sees one start or resume; stop()
     * and onSessionEnded set it back to null.
     */
    private CastSession castSession;
    private SessionManager castSessionManager;
    private final SessionManagerListener castSessionManagerListener = new CastSessionManagerListener();
    private final List<Listener> listeners = new ArrayList<>();
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    private Context context;

    public CastHelper(Context context) {
        MainActivity.component().inject(this);
        this.context = context;
    }

    public void start() {
        // When Play Services are absent nothing is set up, castSession stays null and
        // handleReceiverTokenRequest then sends nothing.
        if (NBCSystem.PLAY_SERVICES_AVAILABLE) {
            CastContext context = CastContext.getSharedInstance(this.context.getApplicationContext());
            castSessionManager = context.getSessionManager();
            castSession = castSessionManager.getCurrentCastSession();
            // Removing before adding keeps the listener registered once when start() runs again,
            // as it does from handleReceiverTokenRequest.
            castSessionManager.removeSessionManagerListener(castSessionManagerListener);
            castSessionManager.addSessionManagerListener(castSessionManagerListener);

            // Replaces the fixed receiver ID given by CastOptionsProvider with the one from
            // configuration.
            context.setReceiverApplicationId(config.getReceiverAppId());
        }
    }

    /**
     * The session manager is kept, so a later start() can register the listener again.
     */
    public void stop() {
        if (castSessionManager != null) {
            castSessionManager.removeSessionManagerListener(castSessionManagerListener);
        }
        castSession = null;
    }

    /**
     * Duplicates are ignored. The list is iterated directly when the connection changes, so a
     * listener must not add or remove listeners inside onConnectionChange.
     */
    public void addListener(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    public boolean isCastConnected() {
        return castSession != null && castSession.isConnected();
    }

    /**
     * True as soon as a session object is held, even one that is not connected; isCastConnected
     * also checks the link.
     */
    public boolean isStarted() {
        return castSession != null;
    }

    /**
     * The flag is set by handleTokenAuthErrorCase and checked from onSessionResumed, so a token
     * that failed to authorize is sent again on the next resume.
     */
    public void checkAndHandleTokenResend() {
        if (appPreferences.getResendTokenToReceiver()) {
            Timber.d("castRequestNewUserToken resending token after doze-mode");
            handleReceiverTokenRequest();
            appPreferences.setResendTokenToReceiver(false);
        }
    }

    public void handleReceiverTokenRequest() {
        Timber.d("castRequestNewUserToken received");

        // Starts lazily, since a receiver request can arrive before start() was called.
        if (castSession == null) {
            start();
        }

        if (castSession != null) {
            Timber.d("castRequestNewUserToken castSession is not null");
            Asset asset;
            // A missing or unparsable stored asset leaves asset null or throws; in either case the
            // failure, including the null dereference in authzAndUpdateToken, ends in this catch
            // and no token is sent.
            try {
                asset = gson.fromJson(appPreferences.getCurrentCastAsset(), Asset.class);
                authzAndUpdateToken(asset);
            } catch (Exception e) {
                Timber.w("castRequestNewUserToken error parsing asset");
            }
        }
    }

    /**
     * Authorizes against the asset's TV stream URL; success sends the token and failure only
     * raises the resend flag.
     */
    private void authzAndUpdateToken(final Asset asset) {
        AuthorizationBase.Helper.authorize(asset, asset.getTvStreamUrl(), adobePassService, playmakerService, new AuthorizationBase.Helper.AuthorizeListener() {
            @Override
            public void onSuccess(Auth authorization) {
                Timber.w("castRequestNewUserToken auth successful");
                updateTokenToReceiver(asset, authorization);
            }

            @Override
            public void onError(Throwable e) {
                handleTokenAuthErrorCase();
            }
        }, context);
    }

    private void updateTokenToReceiver(Asset asset, Auth authorization) {
        appPreferences.setResendTokenToReceiver(false);
        // For an asset where Asset.isPiano is true the token comes from the authorize response;
        // otherwise authorization must be an AdobeAuth and its short media token is serialized.
        String token = Asset.isPiano(asset)
                ? authorization.getAuthorizeResponse().getAuthorizationToken()
                : ((AdobeAuth) authorization).getShortMediaToken().getSerializedToken();

        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        String message = CastActivity.getCastMessage("updateUserToken", data);
        // Authorization completes after the request, and by then stop() or onSessionEnded may have
        // cleared the session; the token is then dropped with the resend flag already cleared.
        if (castSession == null) {
            Timber.w("castRequestNewUserToken no cast session");
            return;
        }
        castSession.sendMessage("urn:x-cast:com.quatelin.leap-player", message);
        Timber.d("castRequestNewUserToken served - " + message);
    }

    private void handleTokenAuthErrorCase() {
        Timber.w("castRequestNewUserToken Error authenticating asset");
        appPreferences.setResendTokenToReceiver(true);
    }

    /**
     * Builds the receiverAppConfig message sent when a session starts, carrying splash settings,
     * app name, the device ID as receiverId and a fixed player name.
     */
    static String getReceiverAppConfig(Configuration config, String receiverId, String appName) {
        JsonObject appConfigMessage = new JsonObject();
        appConfigMessage.addProperty("appSplashUrl", config.getCast().getSplashImageUrl());
        appConfigMessage.addProperty("appSplashColor", config.getCast().getSplashColor());
        appConfigMessage.addProperty("application", appName);
        appConfigMessage.addProperty("receiverId", receiverId);
        appConfigMessage.addProperty("playerName", "android");

        try {
            // Uses a plain Gson, not the Expose-only one, so every field of the concurrency config
            // is serialized; if that throws, the message goes out without cmConfig.
            appConfigMessage.add("cmConfig", new Gson().toJsonTree(config.getConcurrencyService()));
        } catch (Exception e) {
            Timber.e(e);
        }

        return CastActivity.getCastMessage("receiverAppConfig", appConfigMessage);
    }

    /**
     * Returns null when the stored asset is absent or cannot be parsed.
     */
    public Asset getCurrentCastAsset() {
        try {
            return gson.fromJson(appPreferences.getCurrentCastAsset(), Asset.class);
        } catch (Exception e) {
            return null;
        }
    }

    private class CastSessionManagerListener implements SessionManagerListener<CastSession> {
        /**
         * Only the started, resumed and ended callbacks change state; the rest are left empty.
         */
        @Override
        public void onSessionStarting(CastSession castSession) {
        }

        @Override
        public void onSessionStarted(CastSession castSession, String sessionId) {
            CastHelper.this.castSession = castSession;
            // The receiver gets its config right after the session starts, on the same namespace
            // used for token messages.
            castSession.sendMessage("urn:x-cast:com.quatelin.leap-player", getReceiverAppConfig(config, castSession.getCastDevice().getDeviceId(), context.getString(R.string.cast_name)));

            if (listeners.size() > 0) {
                for (Listener listener : listeners) {
                    listener.onConnectionChange(true);
                }
            }
        }

        @Override
        public void onSessionStartFailed(CastSession castSession, int i) {
        }


        @Override
        public void onSessionResuming(CastSession castSession, String s) {
        }

        @Override
        public void onSessionResumed(CastSession castSession, boolean wasSuspended) {
            // Resume updates the session but does not notify listeners; only start and end do.
            CastHelper.this.castSession = castSession;
            Timber.d("castHelper - onSessionResumed");

            checkAndHandleTokenResend();

            // This path alone registers the context for incoming messages, and only when it
            // implements Cast.MessageReceivedCallback; any failure is printed so the resume still
            // completes.
            try {
                //TODO: find better place to do this?
                if (context instanceof Cast.MessageReceivedCallback) {
                    CastHelper.this.castSession.setMessageReceivedCallbacks("urn:x-cast:com.quatelin.leap-player", (Cast.MessageReceivedCallback) context);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onSessionResumeFailed(CastSession castSession, int i) {
        }

        @Override
        public void onSessionSuspended(CastSession castSession, int i) {
        }

        @Override
        public void onSessionEnding(CastSession castSession) {
        }

        @Override
        public void onSessionEnded(CastSession castSession, int i) {
            if (liveMoveService != null) {
                liveMoveService.terminate();
            }
            // Cleared only when the ended session is the one held, so a newer stored session is
            // not lost.
            if (castSession == CastHelper.this.castSession) {
                CastHelper.this.castSession = null;
            }
            if (listeners.size() > 0) {
                for (Listener listener : listeners) {
                    listener.onConnectionChange(false);
                }
            }
        }
    }

    /**
     * Receives true when a session starts and false when it ends.
     */
    public interface Listener {
        void onConnectionChange(boolean isConnected);
    }
}
