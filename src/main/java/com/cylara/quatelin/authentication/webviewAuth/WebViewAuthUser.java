/*
 * Builds a user record from one of two sign-in providers and serializes it to JSON through Gson
 * and the New Relic wrapper. Each constructor fills a different subset of fields. A plain new
 * Gson() leaves out null fields, so the JSON's keys depend on which constructor ran and which
 * setters were called afterward. zipCode and userId have no setters and keep whatever the
 * constructor put in them.
 */
package com.cylara.quatelin.authentication.webviewAuth;

import com.google.gson.Gson;
import com.quatelin.leapsdk.authentication.adobepass.response.UserMetadata;
import com.quatelin.leapsdk.authentication.piano.response.User;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.ArrayList;

/**
 * Holds the authenticated user so it can be serialized to JSON for the web view.
 */
public class WebViewAuthUser
{
	String firstName;
	String lastName;
	String zipCode;
	String userId;
	String upstreamUserId;
	String provider;
	/**
	 * Stored as the string "true", so the JSON carries "isAuthenticated":"true" rather than a
	 * boolean.
	 */
	String isAuthenticated;
	/**
	 * Set only through setResourceAccessList. Until then it is null and therefore absent from the
	 * JSON.
	 */
	ArrayList<String> resourceAccessList;

	public ArrayList<String> getResourceAccessList() {
		return resourceAccessList;
	}

	/**
	 * Piano path: fills the names and the uid, and leaves zipCode and upstreamUserId null.
	 */
	public WebViewAuthUser(User.Info piano)
	{
		super();
		firstName = piano.getFirstName();
		lastName = piano.getLastName();
		userId = piano.getUid();
		provider = "piano";
		isAuthenticated = "true";
	}

	/**
	 * Adobe Pass path: fills both ids and the encrypted zip exactly as received, and leaves
	 * firstName and lastName null.
	 */
	public WebViewAuthUser(UserMetadata.Data adobePassUser)
	{
		userId = adobePassUser.getUserID();
		upstreamUserId = adobePassUser.getUpstreamUserID();
		zipCode = adobePassUser.getEncryptedZip();
		provider = "adobe-pass";
		isAuthenticated = "true";
	}

	public String toJsonString()
	{
		Gson gson = new Gson();
		return GsonInstrumentation.toJson(gson, this);
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getZipCode() {
		return zipCode;
	}

	public String getUserId() {
		return userId;
	}

	public String getUpstreamUserId() {
		return upstreamUserId;
	}

	public String getProvider() {
		return provider;
	}

	public String getIsAuthenticated() {
		return isAuthenticated;
	}

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setUpstreamUserId(String upstreamUserId) {
        this.upstreamUserId = upstreamUserId;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setIsAuthenticated(String isAuthenticated) {
        this.isAuthenticated = isAuthenticated;
    }

    public void setResourceAccessList(ArrayList<String> resourceAccessList) {
        this.resourceAccessList = resourceAccessList;
    }
}
