/* Stand-in for the Conviva SDK (not served by the reachable registries): a measurement service, so it sends nothing; it records what it is given. Only the members the app and the SDK files of the first commit call. */
package com.conviva.api;

import com.conviva.api.system.SystemInterface;
import com.conviva.utils.Logger;

import java.util.Map;

public class SystemFactory {
    public final SystemInterface systemInterface;
    public final SystemSettings settings;
    public boolean released;

    public SystemFactory(SystemInterface systemInterface, SystemSettings settings) {
        this.systemInterface = systemInterface;
        this.settings = settings;
    }

    public Logger buildLogger() {
        return new Logger();
    }

    public void release() {
        released = true;
    }

    public static void setUserPreferenceForDataCollection(Map<String, Boolean> preference) {
    }

    public static void setUserPreferenceForDataDeletion(Map<String, Boolean> preference) {
    }
}
