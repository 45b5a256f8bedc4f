/* Stand-in for the playback-measurement SDK (com.torvetia.app.sdk, not served by the reachable registries): a measurement service, so it sends nothing; it records what it is given. Only the members the app calls. */
package com.torvetia.app.sdk;

public interface IAppNotifier {
    void onAppSdkEvent(long eventTime, int eventCode, String eventData);
}
