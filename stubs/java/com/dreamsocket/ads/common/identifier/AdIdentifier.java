// Stand-in for the Dreamsocket Android library (com.dreamsocket), which no reachable registry serves:
// only the members the app calls.
package com.dreamsocket.ads.common.identifier;

/**
 * The device's advertising id and whether the user limits ad tracking.
 */
public class AdIdentifier {
    public String id;
    public boolean limit;

    public AdIdentifier(String id, boolean limit) {
        this.id = id;
        this.limit = limit;
    }
}
