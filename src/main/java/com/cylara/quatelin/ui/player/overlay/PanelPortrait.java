package com.cylara.quatelin.ui.player.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.cylara.quatelin.ui.player.PlayerActivity;

/**
 * The data panel under the video on phones in portrait (overlay_portrait in the player layout).
 * PlayerActivity shows it for league overlays and hides it otherwise.
 */
public class PanelPortrait extends FrameLayout {

    public PanelPortrait(Context context) {
        this(context, null);
    }

    public PanelPortrait(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PanelPortrait(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Layout previews run without the player component, so injection is skipped in edit mode.
        if (isInEditMode()) return;
        PlayerActivity.component().inject(this);
    }
}
