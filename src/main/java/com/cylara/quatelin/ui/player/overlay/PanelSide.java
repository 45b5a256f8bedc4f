package com.cylara.quatelin.ui.player.overlay;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.cylara.quatelin.ui.player.PlayerActivity;
import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;
import com.nbcuni.quatelin.gold.R;

import javax.inject.Inject;

/**
 * The data panel beside the video in landscape. League overlays fill it: the NHL engine with the hockey
 * overlay's panel (nhl_panel_side).
 */
public class PanelSide extends FrameLayout {

    @Inject
    @Nullable
    DataEngine engine;

    public PanelSide(Context context) {
        this(context, null);
    }

    public PanelSide(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PanelSide(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Layout previews run without the player component, so injection is skipped in edit mode.
        if (isInEditMode()) return;
        PlayerActivity.component().inject(this);
        if (engine instanceof NhlEngine) {
            inflate(context, R.layout.nhl_panel_side, this);
            showFor(getResources().getConfiguration());
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        showFor(newConfig);
    }

    /** The league's panel shows in landscape; in portrait the portrait panel holds the overlay. */
    private void showFor(Configuration config) {
        if (getChildCount() > 0) {
            getChildAt(0).setVisibility(config.orientation == Configuration.ORIENTATION_LANDSCAPE ? VISIBLE : GONE);
        }
    }
}
