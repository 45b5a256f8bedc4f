package com.cylara.quatelin.authentication.tve;

import com.google.gson.annotations.Expose;

/**
 * One channel of the requestor lookup (the configuration's requestorIdJson): the Adobe Pass
 * resource that signs in and authorizes the channel's assets.
 */
public class Channel {
    @Expose
    String resourceId;

    public Channel() {
    }

    public Channel(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getResourceId() {
        return resourceId;
    }
}
