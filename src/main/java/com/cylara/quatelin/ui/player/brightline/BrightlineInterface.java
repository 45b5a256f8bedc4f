/*
 * The contract that player code uses for the analytics helper, covering configuration-based
 * startup, life-cycle tracking and teardown.
 */
package com.cylara.quatelin.ui.player.brightline;

import com.cylara.quatelin.configuration.Configuration;
import com.quatelin.dependencies.brightline.Brightline;

public interface BrightlineInterface {
    void init(final Configuration configuration);

    void trackForeground();

    void trackBackground();

    void setManualLifeCycleTracking(boolean bValue);

    /**
     * The implementation returns null here until an init has succeeded.
     */
    Brightline getAPI();

    void destroy();
}
