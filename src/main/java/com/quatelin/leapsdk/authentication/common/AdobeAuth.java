/*
 * Carries the Adobe Pass outcome of a sign-in call on top of the shared Auth fields. Tokens,
 * metadata and the MVPD list are set and read one by one. The four values of the chosen MVPD are
 * filled together only by setMvpd, so they stay null until it runs.
 */
package com.quatelin.leapsdk.authentication.common;

import com.quatelin.leapsdk.authentication.adobepass.api.MvpdListAPI;
import com.quatelin.leapsdk.authentication.adobepass.response.AuthNToken;
import com.quatelin.leapsdk.authentication.adobepass.response.AuthZToken;
import com.quatelin.leapsdk.authentication.adobepass.response.ShortMediaToken;
import com.quatelin.leapsdk.authentication.adobepass.response.UserMetadata;

import java.util.List;

/**
 * The Adobe Pass result: the tokens of sign-in and authorization, the user metadata, and the
 * chosen MVPD's name, logos and redirect URL as the MVPD list gives them.
 */
public class AdobeAuth extends Auth {
    private AuthNToken authNToken;
    private AuthZToken authZToken;
    private ShortMediaToken shortMediaToken;
    private UserMetadata userMetadata;
    /**
     * The whole MVPD list; storing it picks none of its entries, which is left to setMvpd.
     */
    private List<MvpdListAPI.Mvpd> mvpds;
    private String mvpdDisplayName;
    private String mvpdRedirectUrl;
    private String teamViewLogoUrl;
    /**
     * Filled by setMvpd from the entry's getLogoUrl value; there is no separate landscape value in
     * the list entry.
     */
    private String landScapeLogoUrl;

    public AuthNToken getAuthNToken() {
        return authNToken;
    }

    public void setAuthNToken(AuthNToken authNToken) {
        this.authNToken = authNToken;
    }

    public AuthZToken getAuthZToken() {
        return authZToken;
    }

    public void setAuthZToken(AuthZToken authZToken) {
        this.authZToken = authZToken;
    }

    public ShortMediaToken getShortMediaToken() {
        return shortMediaToken;
    }

    public void setShortMediaToken(ShortMediaToken shortMediaToken) {
        this.shortMediaToken = shortMediaToken;
    }

    public UserMetadata getUserMetadata() {
        return userMetadata;
    }

    public void setUserMetadata(UserMetadata userMetadata) {
        this.userMetadata = userMetadata;
    }

    public List<MvpdListAPI.Mvpd> getMvpds() {
        return mvpds;
    }

    public void setMvpds(List<MvpdListAPI.Mvpd> mvpds) {
        this.mvpds = mvpds;
    }

    public String getMvpdDisplayName() {
        return mvpdDisplayName;
    }

    public String getMvpdRedirectUrl() {
        return mvpdRedirectUrl;
    }

    public String getTeamViewLogoUrl() {
        return teamViewLogoUrl;
    }

    public String getLandScapeLogoUrl() {
        return landScapeLogoUrl;
    }

    /**
     * Copies the display name, redirect URL and logos of the MVPD the user signed in with.
     */
    public void setMvpd(MvpdListAPI.Mvpd mvpd) {
        // mvpd must not be null, or this first getter call throws NullPointerException. Each value
        // is copied as it is, null included, so a second call with another entry replaces all
        // four.
        mvpdDisplayName = mvpd.getDisplayName();
        mvpdRedirectUrl = mvpd.getRedirectUrl();
        teamViewLogoUrl = mvpd.getTeamViewLogoUrl();
        landScapeLogoUrl = mvpd.getLogoUrl();
    }

    @Override
    public String toString() {
        // Lists the two tokens, the metadata and the display name only; the short media token, the
        // MVPD list, the redirect URL and the logos do not appear in the text.
        return "AdobeAuth{" +
                "authNToken=" + authNToken +
                ", authZToken=" + authZToken +
                ", userMetadata=" + userMetadata +
                ", mvpdDisplayName='" + mvpdDisplayName + '\'' +
                '}';
    }
}
