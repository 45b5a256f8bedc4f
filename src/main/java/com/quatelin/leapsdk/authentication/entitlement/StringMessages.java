/*
 * Holds the four texts that the entitlement checks and AnvatoService show, set by the app through
 * plain setters. Callers test whether the StringMessages itself is null but not its texts, so an
 * unset text reaches them as null.
 */
package com.quatelin.leapsdk.authentication.entitlement;

/**
 * The app's texts that entitlement checks show; each stays null until the app sets it.
 */
public class StringMessages {
    /**
     * AnvatoService uses this as the message of every IOException it throws.
     */
    String dvr_dialog_devices_error_network;
    /**
     * checkEntitlement shows this when the user's MVPD does not carry the asset.
     */
    String entitlement_retransmission_no_streaming_rights_message;
    /**
     * Shared by the MLB blackout check and the general blackout check.
     */
    String entitlement_retransmission_message;
    /**
     * Shown only by the MVPD blackout check.
     */
    String blackout_message_comcast;

    public String getDvr_dialog_devices_error_network() {
        return dvr_dialog_devices_error_network;
    }

    public void setDvr_dialog_devices_error_network(String dvr_dialog_devices_error_network) {
        this.dvr_dialog_devices_error_network = dvr_dialog_devices_error_network;
    }

    public String getEntitlement_retransmission_no_streaming_rights_message() {
        return entitlement_retransmission_no_streaming_rights_message;
    }

    public void setEntitlement_retransmission_no_streaming_rights_message(String entitlement_retransmission_no_streaming_rights_message) {
        this.entitlement_retransmission_no_streaming_rights_message = entitlement_retransmission_no_streaming_rights_message;
    }

    public String getEntitlement_retransmission_message() {
        return entitlement_retransmission_message;
    }

    public void setEntitlement_retransmission_message(String entitlement_retransmission_message) {
        this.entitlement_retransmission_message = entitlement_retransmission_message;
    }

    public String getBlackout_message_comcast() {
        return blackout_message_comcast;
    }

    public void setBlackout_message_comcast(String blackout_message_comcast) {
        this.blackout_message_comcast = blackout_message_comcast;
    }
}
