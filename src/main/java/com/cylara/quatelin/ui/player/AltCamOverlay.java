package com.cylara.quatelin.ui.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The alternate cameras' picker over the player. Nothing on the player screen shows it yet.
 */
public class AltCamOverlay extends FrameLayout {
    public AltCamOverlay(Context context) {
        super(context);
    }

    public AltCamOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
