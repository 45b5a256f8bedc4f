package com.quatelin.leapsdk.authentication.common.tgs;

import java.util.List;

/**
 * What an asset tells the sign-in SDK about the media it wants authorized: the channel (also the
 * Adobe Pass resource), the pid and authentication type sent to the Token Generation Service, and
 * the CDN streams to tokenize.
 */
public interface NBCTokenServiceMediaInfoProvider {
    String getChannel();

    String getPid();

    String getAuthenticationType();

    List<NBCTokenServiceStreamCDN> getCdns();
}
