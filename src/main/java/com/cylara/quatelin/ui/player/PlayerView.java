package com.cylara.quatelin.ui.player;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.adobe.mediacore.MediaPlayer;
import com.adobe.mediacore.MediaPlayerStatus;
import com.cylara.quatelin.ads.NbcAdvertisingFactory;
import com.cylara.quatelin.ui.main.core.AssetViewModel;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The view the video plays in: it holds the player's own view and loads the bound asset's stream
 * into the player.
 */
public class PlayerView extends RelativeLayout {

    /**
     * Told each time the view's size changes.
     */
    public interface OnSizeChangeListener {
        void onSizeChange(int width, int height);
    }

    @Inject MediaPlayer player;

    private OnSizeChangeListener onSizeChangeListener;
    private NbcAdvertisingFactory adFactory;
    private String freeWheelParam;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (!isInEditMode() && PlayerActivity.component() != null) {
            PlayerActivity.component().inject(this);
        }
    }

    public void setOnSizeChangeListener(OnSizeChangeListener listener) {
        this.onSizeChangeListener = listener;
    }

    /**
     * In portrait the video keeps 16:9 of the width, and the panel below it takes the rest.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) * 9 / 16, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (onSizeChangeListener != null) {
            onSizeChangeListener.onSizeChange(w, h);
        }
    }

    /**
     * The ad factory whose parameters go with this asset's ad requests.
     */
    public void setupPodbusters(NbcAdvertisingFactory adFactory) {
        this.adFactory = adFactory;
    }

    public String getFreeWheelParam() {
        return freeWheelParam;
    }

    /**
     * Forgets what belonged to the previous asset.
     */
    public void resetMetadata() {
        freeWheelParam = null;
    }

    /**
     * Stops the current stream, so the next bind starts it from the beginning.
     */
    public void restartVideo() {
        if (player != null && player.getStatus() != MediaPlayerStatus.RELEASED) {
            player.reset();
        }
    }

    /**
     * Shows the player's view here and plays the asset's stream: the tokenized one where the
     * asset was authorized for it.
     */
    public void bind(AssetViewModel viewModel) {
        if (player == null || player.getStatus() == MediaPlayerStatus.RELEASED) {
            Timber.d("bind: no player");
            return;
        }
        View playerSurface = player.getView();
        if (playerSurface.getParent() != this) {
            if (playerSurface.getParent() != null) {
                ((ViewGroup) playerSurface.getParent()).removeView(playerSurface);
            }
            addView(playerSurface, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        player.replaceCurrentResource(viewModel.getAuthenticatedStreamUrl());
        player.play();
    }
}
