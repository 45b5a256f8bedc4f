package com.cylara.quatelin.ui.player.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.cylara.quatelin.configuration.WorldCupMultiCam;
import com.cylara.quatelin.ui.main.core.AssetViewModel;
import com.cylara.quatelin.ui.player.PlayerActivity;

/**
 * The World Cup multicam overlay, inflated from the player layout's multicam stubs (the phone one
 * and the tablet one). PlayerActivity binds it to the brand's multicam settings and the playing
 * asset each time it is attached, and again when the asset changes.
 */
public class MulticamOverlay extends FrameLayout {

    private WorldCupMultiCam multiCam;
    private AssetViewModel viewModel;

    public MulticamOverlay(Context context) {
        this(context, null);
    }

    public MulticamOverlay(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MulticamOverlay(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Layout previews run without the player component, so injection is skipped in edit mode.
        if (isInEditMode()) return;
        PlayerActivity.component().inject(this);
    }

    public void bind(WorldCupMultiCam multiCam, AssetViewModel viewModel) {
        this.multiCam = multiCam;
        this.viewModel = viewModel;
    }
}
