/*
 * Specializes the legacy player monitor for ad playback. Creating a session links the new ad
 * session to the content monitor's session id when a content monitor exists. Cleanup runs an
 * ad-specific step after the base cleanup.
 */
package com.conviva.sdk;

import com.conviva.api.Client;
import com.conviva.api.ConvivaException;
import com.conviva.utils.Logger;

class ConvivaLegacyAdPlayerMonitor extends ConvivaLegacyPlayerMonitor {

    ConvivaLegacyAdPlayerMonitor(Client client, Logger logger) {

        super(client, logger);
    }

    /**
     * Runs only while sessionId is still -2 and no state manager is held, so repeated calls after
     * success do nothing.
     */
    @Override
    protected void createSession() {
        if (mClient == null) {
            return;
        }
        // -2 marks that no session has been created yet
        if (this.sessionId != -2
                || playerStateManager != null)
            return;

        // Stays -2 when no content monitor is found, and is passed to createAdSession as is.
        int contentSessionId = -2;
        ConvivaLegacyPlayerMonitor contentPlayerMonitor= (ConvivaLegacyPlayerMonitor) getContentPlayerMonitor();
        if(contentPlayerMonitor!=null){
            contentSessionId=contentPlayerMonitor.getSessionId();
        }
        try {
            playerStateManager=mClient.getPlayerStateManager();
            onPlayerInfoChanged();
            playerStateManager.setClientMeasureInterface(this);
            this.sessionId= mClient.createAdSession(contentSessionId,contentMetadata,playerStateManager);
        } catch (ConvivaException e) {
            // No ad session was created, so clear the state manager to allow a later retry
            playerStateManager = null;
        }

    }

    @Override
    protected void cleanupPlayerMonitor() {

        super.cleanupPlayerMonitor();
        // Runs after the base cleanup.
        onAdPlayerMonitorCleanUp();
    }
}
