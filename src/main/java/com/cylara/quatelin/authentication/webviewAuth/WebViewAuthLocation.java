/*
 * Copies a location's coordinates once, at construction, and serializes them to JSON with Gson,
 * routed through the New Relic instrumentation wrapper.
 */
package com.cylara.quatelin.authentication.webviewAuth;

import android.location.Location;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

public class WebViewAuthLocation
{
	@SerializedName("longitude")
	private double longitude;
	@SerializedName("latitude")
	private double latitude;

	/**
	 * A null location throws NullPointerException here. Later changes to the same Location object
	 * are not seen, because only the two values are copied.
	 */
	public WebViewAuthLocation(Location location)
	{
		longitude = location.getLongitude();
		latitude = location.getLatitude();
	}

	public String toJsonString()
	{
		Gson gson = new Gson();
		return GsonInstrumentation.toJson(gson, this);
	}
}
