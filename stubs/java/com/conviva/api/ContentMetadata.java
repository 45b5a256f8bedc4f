/* Stand-in for the Conviva SDK (not served by the reachable registries): a measurement service, so it sends nothing; it records what it is given. Only the members the app and the SDK files of the first commit call. */
package com.conviva.api;

public class ContentMetadata {
    public String assetName;
}
