package com.cylara.quatelin.ui.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.adobe.mediacore.AdBreakPlaybackEvent;
import com.adobe.mediacore.AdBreakStartedEventListener;
import com.adobe.mediacore.AdPlaybackEvent;
import com.adobe.mediacore.AdStartedEventListener;
import com.adobe.mediacore.MediaPlayer;
import com.adobe.mediacore.MediaPlayerEvent;

import javax.inject.Inject;

/**
 * The player's control bar. It counts the ads played in the current ad break.
 */
public class PlayerControlBar extends RelativeLayout {
    @Inject MediaPlayer player;

    private int adCount;

    private final AdBreakStartedEventListener adBreakStartedListener = new AdBreakStartedEventListener() {
        @Override
        public void onAdBreakStarted(AdBreakPlaybackEvent event) {
            adCount = 0;
        }
    };

    private final AdStartedEventListener adStartedListener = new AdStartedEventListener() {
        @Override
        public void onAdStarted(AdPlaybackEvent event) {
            adCount++;
        }
    };

    public PlayerControlBar(Context context) {
        super(context);
    }

    public PlayerControlBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayerControlBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (!isInEditMode() && PlayerActivity.component() != null) {
            PlayerActivity.component().inject(this);
        }
        if (player != null) {
            player.addEventListener(MediaPlayerEvent.AD_BREAK_START, adBreakStartedListener);
            player.addEventListener(MediaPlayerEvent.AD_START, adStartedListener);
        }
    }

    public int getAdCount() {
        return adCount;
    }
}
