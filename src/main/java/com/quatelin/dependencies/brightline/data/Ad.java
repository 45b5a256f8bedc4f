/*
 * Holds an ad's URL and its tracking URL lists.
 */
package com.quatelin.dependencies.brightline.data;

public class Ad
{
	public TrackingEvents trackingEvents;
	public String url;
	
	public Ad()
	{
		this.trackingEvents = new TrackingEvents();
	}
}
