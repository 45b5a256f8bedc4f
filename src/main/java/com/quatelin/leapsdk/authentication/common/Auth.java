/*
 * Holds what a sign-in or authorization call has collected so far; PianoService builds it directly
 * and AdobeAuth extends it with Adobe Pass values. Each step of a call sets only the fields it
 * obtains, through the plain setters, so any field the call did not reach is null. The fields are
 * protected so subclasses can read and write them directly.
 */
package com.quatelin.leapsdk.authentication.common;

import android.net.Uri;

import com.quatelin.leapsdk.authentication.common.tgs.NBCTokenServiceTokenizedResponse;
import com.quatelin.leapsdk.authentication.piano.response.AuthorizeResponse;
import com.quatelin.leapsdk.authentication.piano.response.PianoToken;
import com.quatelin.leapsdk.authentication.piano.response.Resource;
import com.quatelin.leapsdk.authentication.piano.response.User;

import java.util.List;
import java.util.Map;

/**
 * The result that each sign-in call emits: the steps of a call fill in the values they obtain, so
 * any of them may be null.
 */
public class Auth {
    /**
     * PianoService.isSignedIn copies the access token it holds at that moment into this field.
     */
    protected String accessToken;
    protected PianoToken pianoToken;
    protected AuthorizeResponse authorizeResponse;
    protected Uri loginUri;
    /**
     * Filled from the Piano user GET; getResources leaves it null when that read fails and keeps
     * the resources anyway.
     */
    protected User user;
    /**
     * The resources the user has access to, parsed from the Piano access GET.
     */
    protected Resource resource;
    protected String requestorId;
    protected String resourceId;
    protected String resourcePassNBCXml;
    /**
     * CDN name to its tokenized streams, as the Token Generation Service returned them.
     */
    protected Map<String, List<NBCTokenServiceTokenizedResponse>> nbcCDNTokens;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public PianoToken getPianoToken() {
        return pianoToken;
    }

    public void setPianoToken(PianoToken pianoToken) {
        this.pianoToken = pianoToken;
    }

    public AuthorizeResponse getAuthorizeResponse() {
        return authorizeResponse;
    }

    public void setAuthorizeResponse(AuthorizeResponse authorizeResponse) {
        this.authorizeResponse = authorizeResponse;
    }

    public Uri getLoginUri() {
        return loginUri;
    }

    public void setLoginUri(Uri loginUri) {
        this.loginUri = loginUri;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Resource getResource() {
        return resource;
    }

    public void setResource(Resource resource) {
        this.resource = resource;
    }

    public String getRequestorId() {
        return requestorId;
    }

    public void setRequestorId(String requestorId) {
        this.requestorId = requestorId;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getResourcePassNBCXml() {
        return resourcePassNBCXml;
    }

    public void setResourcePassNBCXml(String resourcePassNBCXml) {
        this.resourcePassNBCXml = resourcePassNBCXml;
    }

    public Map<String, List<NBCTokenServiceTokenizedResponse>> getNbcCDNTokens() {
        return nbcCDNTokens;
    }

    public void setNbcCDNTokens(Map<String, List<NBCTokenServiceTokenizedResponse>> nbcCDNTokens) {
        // Keeps the caller's map itself rather than a copy, so later changes to that map show
        // through the getter.
        this.nbcCDNTokens = nbcCDNTokens;
    }

    @Override
    public String toString() {
        // Prints the access token, login URI, user, resource, both ids and the CDN tokens; the
        // Piano token, the authorize response and the resource XML are left out.
        return "Auth{" +
                "accessToken='" + accessToken + '\'' +
                ", loginUri=" + loginUri +
                ", user=" + user +
                ", resource=" + resource +
                ", requestorId='" + requestorId + '\'' +
                ", resourceId='" + resourceId + '\'' +
                ", nbcCDNTokens=" + nbcCDNTokens +
                '}';
    }
}
