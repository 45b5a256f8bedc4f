package com.cylara.quatelin.ui.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The layer over the video during ads. Nothing on the player screen shows it yet.
 */
public class AdOverlay extends FrameLayout {
    public AdOverlay(Context context) {
        super(context);
    }

    public AdOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
