package com.cylara.quatelin.ui.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.adobe.mediacore.MediaPlayer;
import com.adobe.mediacore.MediaPlayerEvent;
import com.adobe.mediacore.MediaPlayerStatus;
import com.adobe.mediacore.TimedMetadataEventListener;
import com.adobe.mediacore.metadata.TimedMetadata;
import com.cylara.quatelin.ads.AdsHelper;
import com.cylara.quatelin.ads.AdsUtil;
import com.cylara.quatelin.ads.CueType;
import com.cylara.quatelin.ads.Midroll;
import com.cylara.quatelin.ads.NbcAdvertisingFactory;
import com.cylara.quatelin.configuration.BrandConfiguration;
import com.cylara.quatelin.configuration.Configuration;
import com.cylara.quatelin.ui.main.core.AssetViewModel;

import javax.inject.Inject;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * The view the video plays in: it holds the player's own view and loads the bound asset's stream
 * into the player, through the asset's ad-stitching server where it has one (the ad request), and
 * keeps the pod buster that the stream's cues signal for the next ad request.
 */
public class PlayerView extends RelativeLayout {

    /**
     * Told each time the view's size changes.
     */
    public interface OnSizeChangeListener {
        void onSizeChange(int width, int height);
    }

    @Inject MediaPlayer player;
    @Inject Configuration config;
    @Inject BrandConfiguration brand;

    private OnSizeChangeListener onSizeChangeListener;
    private NbcAdvertisingFactory adFactory;
    private String freeWheelParam;

    /** A cue whose UPID signals a pod buster gives the key/value of the next ad request. */
    private final TimedMetadataEventListener cueListener = event -> {
        TimedMetadata cue = event.getTimedMetadata();
        try {
            JSONObject signal = AdsUtil.INSTANCE.parseUPID(cue);
            if (adFactory == null || signal == null
                    || CueType.Companion.from(signal.optString("cue")) != CueType.POD_BUSTER) {
                return;
            }
            String duration = cue.getMetadata().get("DURATION");
            freeWheelParam = AdsUtil.INSTANCE.getFreewheelParam(new Midroll(cue.getMetadata().get("ID"), 0,
                    duration == null ? 0 : (long) Double.parseDouble(duration), CueType.POD_BUSTER,
                    signal.optString("key"), signal.optString("value")));
        } catch (Exception e) {
            Timber.e(e, "cue");
        }
    };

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
        if (getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT) {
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
        String channel = viewModel.getAsset().getChannel();
        String url = AdsHelper.getYoSpaceBootstrapUrl(viewModel, "",
                AdsHelper.getSiteSectionId(getContext(), brand, viewModel, null, false),
                AdsHelper.getSfidForAsset(brand, viewModel.isVod(), channel), config != null && config.isSsaiDebug(), false);
        player.addEventListener(MediaPlayerEvent.TIMED_METADATA_AVAILABLE, cueListener);
        player.replaceCurrentResource(url);
        player.play();
    }
}
