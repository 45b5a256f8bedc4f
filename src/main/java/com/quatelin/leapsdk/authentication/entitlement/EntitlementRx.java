/*
 * The entitlement checks run before a signed-in MVPD user may play an asset. The app builds one
 * AssetEntitlement per asset with what it knows (the MVPD and the blackouts that apply to the user's
 * location) and chains the checks with flatMap: MVPD blackout, MLB blackout, general blackout, then
 * entitlement. A check that fails records why and marks the asset not entitled; the later checks
 * pass it on untouched, so the first failure is the one reported.
 */
package com.quatelin.leapsdk.authentication.entitlement;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import timber.log.Timber;

public class EntitlementRx {

    public enum Reason {
        MVPD_BLACKOUT, MLB_BLACKOUT, BLACKOUT, NOT_ENTITLED
    }

    /**
     * The state of one asset's checks.
     */
    public static class AssetEntitlement {
        private final EntitleLog entitleLog = new EntitleLog();
        private StringMessages stringMessages;
        private String mvpd;
        private boolean mvpdBlackout;
        private boolean mlbBlackout;
        private boolean blackout;
        private boolean mvpdEntitled = true;
        private boolean entitled;
        private Reason reason;
        private String message;

        public boolean isEntitled() {
            return entitled;
        }

        /**
         * Why the asset is not entitled; null while it is, or before checkEntitlement ran.
         */
        public Reason getReason() {
            return reason;
        }

        /**
         * The text to show for the failure, from the StringMessages; may be null.
         */
        public String getMessage() {
            return message;
        }

        public EntitleLog getEntitleLog() {
            return entitleLog;
        }

        public StringMessages getStringMessages() {
            return stringMessages;
        }

        public void setStringMessages(StringMessages stringMessages) {
            this.stringMessages = stringMessages;
        }

        public String getMvpd() {
            return mvpd;
        }

        public void setMvpd(String mvpd) {
            this.mvpd = mvpd;
        }

        public void setMvpdBlackout(boolean mvpdBlackout) {
            this.mvpdBlackout = mvpdBlackout;
        }

        public void setMlbBlackout(boolean mlbBlackout) {
            this.mlbBlackout = mlbBlackout;
        }

        public void setBlackout(boolean blackout) {
            this.blackout = blackout;
        }

        /**
         * Whether the user's MVPD carries the asset's channel; true unless the app says otherwise.
         */
        public void setMvpdEntitled(boolean mvpdEntitled) {
            this.mvpdEntitled = mvpdEntitled;
        }

        public void setLogEnabled(boolean logEnabled) {
            entitleLog.enabled = logEnabled;
        }

        private void fail(Reason reason, String message) {
            if (this.reason == null) {
                this.reason = reason;
                this.message = message;
                entitleLog.i("EntitlementRx", "Check failed: %s", reason);
            }
        }
    }

    /**
     * Logs the steps of the checks through Timber while enabled.
     */
    public static class EntitleLog {
        private boolean enabled;

        public void d(String tag, String message) {
            if (enabled) {
                Timber.tag(tag).d(message);
            }
        }

        public void i(String tag, String message, Object... args) {
            if (enabled) {
                Timber.tag(tag).i(message, args);
            }
        }
    }

    public static class Rx {

        public static Function<AssetEntitlement, Observable<AssetEntitlement>> checkMvpdBlackout() {
            return assetEntitlement -> {
                if (assetEntitlement.mvpdBlackout) {
                    StringMessages messages = assetEntitlement.stringMessages;
                    assetEntitlement.fail(Reason.MVPD_BLACKOUT, messages != null ? messages.getBlackout_message_comcast() : null);
                }
                return Observable.just(assetEntitlement);
            };
        }

        public static Function<AssetEntitlement, Observable<AssetEntitlement>> checkMlbBlackout() {
            return assetEntitlement -> {
                if (assetEntitlement.mlbBlackout) {
                    StringMessages messages = assetEntitlement.stringMessages;
                    assetEntitlement.fail(Reason.MLB_BLACKOUT, messages != null ? messages.getEntitlement_retransmission_message() : null);
                }
                return Observable.just(assetEntitlement);
            };
        }

        public static Function<AssetEntitlement, Observable<AssetEntitlement>> checkBlackout() {
            return assetEntitlement -> {
                if (assetEntitlement.blackout) {
                    StringMessages messages = assetEntitlement.stringMessages;
                    assetEntitlement.fail(Reason.BLACKOUT, messages != null ? messages.getEntitlement_retransmission_message() : null);
                }
                return Observable.just(assetEntitlement);
            };
        }

        /**
         * The last check: the asset is entitled when no earlier check failed and the MVPD carries
         * it.
         */
        public static Function<AssetEntitlement, Observable<AssetEntitlement>> checkEntitlement() {
            return assetEntitlement -> {
                if (!assetEntitlement.mvpdEntitled) {
                    StringMessages messages = assetEntitlement.stringMessages;
                    assetEntitlement.fail(Reason.NOT_ENTITLED, messages != null ? messages.getEntitlement_retransmission_no_streaming_rights_message() : null);
                }
                assetEntitlement.entitled = assetEntitlement.reason == null;
                return Observable.just(assetEntitlement);
            };
        }
    }
}
