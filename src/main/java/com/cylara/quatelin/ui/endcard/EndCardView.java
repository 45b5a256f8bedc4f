/*
 * Shows the end card: a background image sized to the view, one main video and three other videos
 * from a playlist, and a countdown that plays the main video when it runs out. On attach the view
 * binds its child views, hands itself to the presenter and calls onLoad. bind fills the videos and
 * starts the countdown when at least four assets are given. The countdown pairs a label fed by the
 * presenter's clock observable with a delayed progress-circle animation. Detaching unbinds the
 * views, releases the presenter and stops the clock.
 */
package com.cylara.quatelin.ui.endcard;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.configuration.Configuration;
import com.cylara.quatelin.ui.main.core.AssetViewModel;
import com.nbcuni.quatelin.gold.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class EndCardView extends RelativeLayout {

    /**
     * Live countdown subscription; it stays null until the delayed start runs, or if the presenter
     * has no clock, and startClock checks it to avoid a second countdown.
     */
    protected Subscription clockSubscription;

    @Inject Picasso picasso;
    @Inject Configuration configuration;
    @Inject AssetViewModel viewModel;
    @Inject EndCardPresenter presenter;

    @BindView(R.id.endcard_progress_circle) ProgressBar endCardProgressCircle;
    @BindView(R.id.endcard_progress_text) TextView progressText;

    @BindView(R.id.endcard_bg_image) ImageView endCardBackgroundImage;

    @BindView(R.id.endcard_main_video) EndCardMainVideoView endCardMainVideoView;
    @BindView(R.id.endcard_other_video_1) EndCardOtherVideoView endCardOtherVideoView1;
    @BindView(R.id.endcard_other_video_2) EndCardOtherVideoView endCardOtherVideoView2;
    @BindView(R.id.endcard_other_video_3) EndCardOtherVideoView endCardOtherVideoView3;

    private Unbinder unbinder;
    private Uri backgroundImageLink;
    /**
     * Seconds left, shown by the label and decremented per clock tick; it is never reset, so a
     * restarted clock begins from whatever is left.
     */
    private int timer = 10;

    public EndCardView(Context context) {
        this(context, null);
    }

    public EndCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EndCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        EndCardActivity.component().inject(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) {
            return;
        }

        // Views are bound before the presenter gets the view, so whatever onLoad leads to finds
        // the fields set.
        unbinder = ButterKnife.bind(this);
        presenter.bindView(this);
        presenter.onLoad();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (unbinder != null) {
            unbinder.unbind();
        }
        presenter.releaseView();
        // Stopping the clock keeps later ticks from writing to progressText, which unbind has just
        // set to null.
        if (clockSubscription != null) {
            clockSubscription.unsubscribe();
        }
    }

    public EndCardPresenter getPresenter(){
        return presenter;
    }

    public void hide(){
        setVisibility(GONE);
    }

    public void show(){
        setVisibility(VISIBLE);
    }

    @Override
    protected void onMeasure (int widthMeasureSpec, int heightMeasureSpec){
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // second round of configuration based on view size
        if (viewModel != null && backgroundImageLink == null) {
            // Runs only while no image link is stored, so only the first measure with a view model
            // loads the image; for example, a measured width of 540 at density 2.0 requests a
            // 1080-wide image.
            int screenWidthPixel = (int)(getMeasuredWidth() * getResources().getDisplayMetrics().density);
            backgroundImageLink = viewModel.getImageUri(
                configuration.getImagesBaseURL(),
                screenWidthPixel
            );
            picasso.load(backgroundImageLink)
                .placeholder(R.drawable.placeholder_image)
                .into(endCardBackgroundImage);
        }
    }

    public void bind(List<Asset> playlist) {
        // Fewer than four assets, for example three, closes the end card through the presenter and
        // never starts the clock.
        if (playlist.isEmpty() || playlist.size() < 4) {
            presenter.close();
            return;
        }

        // Main Video
        endCardMainVideoView.bind(new AssetViewModel(playlist.get(0)));

        // Other videos
        endCardOtherVideoView1.bind(new AssetViewModel(playlist.get(1)));
        endCardOtherVideoView2.bind(new AssetViewModel(playlist.get(2)));
        endCardOtherVideoView3.bind(new AssetViewModel(playlist.get(3)));

        startClock();
    }

    protected void startClock() {
        if (clockSubscription == null || clockSubscription.isUnsubscribed()) {
            progressText.setText(timer+"");

            // The clock and animation start after timer*100 ms (1 s for the initial 10), and the
            // circle then animates from 0 to timer*100 (1000) linearly.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    EndCardView.this.clockSubscription =
                        EndCardView.this.subscribeClock();
                    ObjectAnimator animation = ObjectAnimator.ofInt(endCardProgressCircle, "progress", 0, timer * 100);
                    animation.setDuration(timer * 1000); // 10 seconds
                    animation.setInterpolator(new LinearInterpolator());
                    animation.start();
                }
            }, timer * 100);
        }
    }

    @OnClick(R.id.endcard_done_btn)
    void onDoneClicked(){
        presenter.finish();
    }

    private Subscription subscribeClock() {
        Observable<Long> clock = presenter.getClock();

        if (clock == null) {
            return null;
        }

        // Ticks move to the main thread because the handler updates views; an error is only
        // logged, and the countdown stays stopped.
        return clock
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<Long>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Timber.i(e, "Error updating clock display on endCard");
            }

            @Override
            public void onNext(Long ignoredTime) {
                updateTimerDisplay();
            }
        });
    }

    /**
     * "Count down" to zero, triggering the playing of the main video. During the count down,
     * update the textual time display.
     */
    private void updateTimerDisplay() {
        // With timer at 10, ticks show 10, 9 … 1, and the eleventh tick finds 0, stops the clock
        // and plays the main video.
        if (timer == 0) {
            clockSubscription.unsubscribe();
            endCardMainVideoView.onMainVideoClicked();
        } else {
            progressText.setText(timer--+"");
        }
    }
}
