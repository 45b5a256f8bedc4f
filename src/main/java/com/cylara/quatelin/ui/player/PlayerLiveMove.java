package com.cylara.quatelin.ui.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The live-move notice over the player. Nothing on the player screen shows it yet.
 */
public class PlayerLiveMove extends FrameLayout {
    public PlayerLiveMove(Context context) {
        super(context);
    }

    public PlayerLiveMove(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
