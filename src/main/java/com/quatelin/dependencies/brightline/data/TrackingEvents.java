/*
 * Groups the tracking URLs of an ad into invitation-accept and impression lists, both starting
 * empty.
 */
package com.quatelin.dependencies.brightline.data;

import java.util.ArrayList;

public class TrackingEvents
{
	public ArrayList<String> acceptInvitation; 
	public ArrayList<String> impression;
	
	public TrackingEvents()
	{
		this.acceptInvitation = new ArrayList<String>(); 
		this.impression = new ArrayList<String>(); 
	}
}
