package com.quatelin.leapsdk.authentication.concurrency;

/**
 * Where concurrency monitoring reads the signed-in MVPD and user from.
 */
public interface ICMMVPDDataSource {
    /**
     * Never null: empty when no MVPD is known.
     */
    String getMvpdID();

    String getUserID();

    /**
     * Whether concurrency monitoring applies to the current user.
     */
    boolean getCmEnabled();

    boolean isTempPass();

    boolean getHbaStatus();
}
