package com.cylara.quatelin.ui.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The playback-quality readout over the player. Nothing on the player screen shows it yet.
 */
public class PlayerQosOverlayView extends FrameLayout {
    public PlayerQosOverlayView(Context context) {
        super(context);
    }

    public PlayerQosOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
