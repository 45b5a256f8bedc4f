/* Stand-in for the IAB Open Measurement SDK (not served by the reachable registries): a measurement service, so it sends nothing; it records what it is given. Only the members the app calls. */
package com.iab.omid.library.nbcuni2.adsession;

public final class Partner {
    private final String name;

    private Partner(String name) {
        this.name = name;
    }

    public static Partner createPartner(String name, String version) {
        if (name == null || name.isEmpty() || version == null || version.isEmpty())
            throw new IllegalArgumentException("Partner name and version are required");
        return new Partner(name);
    }

    public String getName() {
        return name;
    }
}
