/*
 * Wires the bar's button and labels to the injected MediaPlayer. Six player event listeners all
 * lead to update(), which redraws the play/pause label, the time text and the status text from the
 * player's current state. The ad-break listeners also keep the break flag and ad counter that
 * update() reads. Nothing is wired, and update() never runs, unless injection supplied a player in
 * onFinishInflate.
 */
package com.cylara.quatelin.ui.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adobe.mediacore.AdBreakCompletedEventListener;
import com.adobe.mediacore.AdBreakPlaybackEvent;
import com.adobe.mediacore.AdBreakStartedEventListener;
import com.adobe.mediacore.AdPlaybackEvent;
import com.adobe.mediacore.AdStartedEventListener;
import com.adobe.mediacore.MediaPlayer;
import com.adobe.mediacore.MediaPlayerEvent;
import com.adobe.mediacore.MediaPlayerStatus;
import com.adobe.mediacore.MediaPlayerStatusChangeEvent;
import com.adobe.mediacore.SeekEndEventListener;
import com.adobe.mediacore.SeekEvent;
import com.adobe.mediacore.StatusChangeEventListener;
import com.adobe.mediacore.TimeChangeEvent;
import com.adobe.mediacore.TimeChangeEventListener;
import com.nbcuni.quatelin.gold.R;

import javax.inject.Inject;

/**
 * The player's control bar: play/pause, seeking back and forward, the playhead over the stream's
 * length and the player's state. It counts the ads played in the current ad break, and while
 * one plays its state names the ad.
 */
public class PlayerControlBar extends RelativeLayout {
    @Inject MediaPlayer player;

    /**
     * Reset to 0 at each break start and raised by one per ad start, so the first ad of a break
     * reads 1. It keeps its value after the break ends, until the next break starts.
     */
    private int adCount;
    /**
     * Set at break start and cleared at break complete. update() shows the ad label only while
     * this is true and the player is playing.
     */
    private boolean inAdBreak;
    private Button playPause;
    private TextView time;
    private TextView state;

    private final AdBreakStartedEventListener adBreakStartedListener = new AdBreakStartedEventListener() {
        @Override
        public void onAdBreakStarted(AdBreakPlaybackEvent event) {
            // No update() call here, so the label changes at the next ad start, status, time or
            // seek event.
            adCount = 0;
            inAdBreak = true;
        }
    };

    private final AdBreakCompletedEventListener adBreakCompletedListener = new AdBreakCompletedEventListener() {
        @Override
        public void onAdBreakCompleted(AdBreakPlaybackEvent event) {
            inAdBreak = false;
            update();
        }
    };

    private final AdStartedEventListener adStartedListener = new AdStartedEventListener() {
        @Override
        public void onAdStarted(AdPlaybackEvent event) {
            adCount++;
            update();
        }
    };

    private final StatusChangeEventListener statusListener = new StatusChangeEventListener() {
        @Override
        public void onStatusChanged(MediaPlayerStatusChangeEvent event) {
            update();
        }
    };

    private final TimeChangeEventListener timeListener = new TimeChangeEventListener() {
        @Override
        public void onTimeChanged(TimeChangeEvent event) {
            update();
        }
    };

    private final SeekEndEventListener seekEndListener = new SeekEndEventListener() {
        @Override
        public void onSeekEnd(SeekEvent event) {
            update();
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
        // Inflates the bar's own layout as children of this view, so the findViewById calls below
        // find the button and labels inside it.
        inflate(getContext(), R.layout.player_control_bar, this);
        playPause = findViewById(R.id.play_pause);
        time = findViewById(R.id.player_time);
        state = findViewById(R.id.player_status);
        // Skipped in the layout editor and when no player component exists. The player then stays
        // null and the block below is skipped, leaving the buttons without click handlers.
        if (!isInEditMode() && PlayerActivity.component() != null) {
            PlayerActivity.component().inject(this);
        }
        if (player != null) {
            player.addEventListener(MediaPlayerEvent.AD_BREAK_START, adBreakStartedListener);
            player.addEventListener(MediaPlayerEvent.AD_START, adStartedListener);
            player.addEventListener(MediaPlayerEvent.AD_BREAK_COMPLETE, adBreakCompletedListener);
            player.addEventListener(MediaPlayerEvent.STATUS_CHANGED, statusListener);
            player.addEventListener(MediaPlayerEvent.TIME_CHANGED, timeListener);
            player.addEventListener(MediaPlayerEvent.SEEK_END, seekEndListener);
            playPause.setOnClickListener(v -> {
                // Any status other than PLAYING, including paused, complete or error, sends
                // play().
                if (player.getStatus() == MediaPlayerStatus.PLAYING) {
                    player.pause();
                } else {
                    player.play();
                }
            });
            // Both seek buttons move one step from the time at the moment of the click. With a
            // 10000 ms step at 30000 ms, back seeks to 20000 and forward to 40000.
            int step = getResources().getInteger(R.integer.player_seek_step_ms);
            findViewById(R.id.seek_back).setOnClickListener(v -> player.seek(player.getCurrentTime() - step));
            findViewById(R.id.seek_forward).setOnClickListener(v -> player.seek(player.getCurrentTime() + step));
            update();
        }
    }

    /** Shows the player's state, and the playhead over the stream's length once it is known. */
    private void update() {
        MediaPlayerStatus status = player.getStatus();
        playPause.setText(status == MediaPlayerStatus.PLAYING ? R.string.player_pause : R.string.player_play);
        // While the duration is zero or unknown, the time label is blank rather than showing a
        // clock.
        time.setText(player.getDuration() > 0
                ? getResources().getString(R.string.player_time, clock(player.getCurrentTime()), clock(player.getDuration()))
                : "");
        // Any status not matched below reads as loading.
        int text = R.string.player_status_loading;
        if (status == MediaPlayerStatus.PLAYING) text = R.string.player_status_playing;
        else if (status == MediaPlayerStatus.PAUSED) text = R.string.player_status_paused;
        else if (status == MediaPlayerStatus.COMPLETE) text = R.string.player_status_complete;
        else if (status == MediaPlayerStatus.ERROR) text = R.string.player_status_error;
        state.setText(text);
        // Overrides the status just set. During the second ad of a playing break, the ad string is
        // formatted with 2; a paused ad shows as paused.
        if (inAdBreak && status == MediaPlayerStatus.PLAYING) {
            state.setText(getResources().getString(R.string.player_status_ad, adCount));
        }
    }

    /** 75000 ms reads "1:15". */
    static String clock(long ms) {
        // Integer division drops the milliseconds and minutes never wrap into hours, so 3725000 ms
        // gives "62:05". Locale.US keeps the digits ASCII.
        long seconds = ms / 1000;
        return String.format(java.util.Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    public int getAdCount() {
        return adCount;
    }
}
