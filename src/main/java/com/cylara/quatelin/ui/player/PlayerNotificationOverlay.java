package com.cylara.quatelin.ui.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The notification shown over the player. Nothing on the player screen shows it yet.
 */
public class PlayerNotificationOverlay extends FrameLayout {
    public PlayerNotificationOverlay(Context context) {
        super(context);
    }

    public PlayerNotificationOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
