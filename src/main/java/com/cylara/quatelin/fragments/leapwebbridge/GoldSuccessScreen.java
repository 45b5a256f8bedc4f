/*
 * Declares only a listener interface for an okay-button click callback.
 */
package com.cylara.quatelin.fragments.leapwebbridge;

public class GoldSuccessScreen {
    public interface Listener {
        void onOkayClicked();
    }

}
