package com.cylara.quatelin.ui.player.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.cylara.quatelin.ui.player.PlayerActivity;
import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;
import com.cylara.quatelin.ui.player.overlay.premierleague.PremierLeagueEngine;
import com.nbcuni.quatelin.gold.R;

import javax.inject.Inject;

/**
 * The data panel under the video on phones in portrait (overlay_portrait in the player layout).
 * PlayerActivity shows it for league overlays and hides it otherwise. It holds the panel of the
 * player's data engine: the soccer overlay's for the Premier League engine, the hockey overlay's for
 * the NHL engine.
 */
public class PanelPortrait extends FrameLayout {

    @Inject
    @Nullable
    DataEngine engine;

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
        if (engine instanceof PremierLeagueEngine) {
            inflate(context, R.layout.pl_panel_portrait, this);
        } else if (engine instanceof NhlEngine) {
            inflate(context, R.layout.nhl_panel_portrait, this);
        }
    }
}
