/*
 * Three-stop slider for choosing TV, both, or digital. initialize places the seek bar at 0, 500 or
 * 1000 and highlights the matching icon. When the user releases the thumb, it animates to the
 * nearest stop; the icon changes as the animation starts and the listener hears the choice when it
 * ends. The view swallows every touch on itself, and its child views are bound by ButterKnife on
 * attach, with initialize looking them up directly if called earlier.
 */
package com.cylara.quatelin.ui.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.nbcuni.quatelin.gold.R;

public class DigitalToTvView extends RelativeLayout {
    private static final String TAG = DigitalToTvView.class.getSimpleName();
    /**
     * The seek bar runs from 0 to 1000. TV sits at 0, both at 500 and digital at 1000, and a
     * release below 300 or above 700 snaps to the outer stops.
     */
    private static final int PROGRESS_BOTH = 500;
    private static final int PROGRESS_TV = 0;
    private static final int PROGRESS_DIGITAL = 1000;
    private static final int PROGRESS_DIGITAL_THRESHOLD = 700;
    private static final int PROGRESS_TV_THRESHOLD = 300;
    /**
     * May be null; every callback is guarded.
     */
    OnOptionSelectedListener listener;
    private ObjectAnimator anim;
    /**
     * Last progress reported by the seek bar, from drags and from animator steps alike; it is the
     * start value of the snap animation.
     */
    private int currentProgress;
    private Unbinder unbinder;
    /**
     * Filled by DigitalToTvView_ViewBinding on attach and set back to null on detach.
     */
    @BindView(R.id.iv_stream_type_tv)
    ImageView iv_stream_type_tv;
    @BindView(R.id.iv_stream_type_digital)
    ImageView iv_stream_type_digital;
    @BindView(R.id.iv_stream_type_both)
    ImageView iv_stream_type_both;
    @BindView(R.id.digital_to_tv_slider)
    SeekBar digitalTvSlider;

    public DigitalToTvView(Context context) {
        super(context);
        init();
    }

    public DigitalToTvView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DigitalToTvView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public DigitalToTvView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.digital_to_tv_view, this);
        // consume all touches so they don't reach views underneath
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binding waits until attach; detach unbinds, which clears these fields, so a later
        // initialize falls back to findViewById.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void initialize(final Type type) {
        // Before attach the bound fields are still null, so the views are found directly. Only the
        // slider is tested, since all four are bound and cleared together.
        if(digitalTvSlider==null)
        {
            digitalTvSlider = (SeekBar)findViewById(R.id.digital_to_tv_slider);
            iv_stream_type_both = (ImageView)findViewById(R.id.iv_stream_type_both);
            iv_stream_type_tv = (ImageView)findViewById(R.id.iv_stream_type_tv);
            iv_stream_type_digital = (ImageView)findViewById(R.id.iv_stream_type_digital);
        }

        // The change listener is removed so the setProgress below fires no onSlidingStart and
        // leaves currentProgress untouched.
        digitalTvSlider.setOnSeekBarChangeListener(null);
        digitalTvSlider.setMax(PROGRESS_DIGITAL);
        // Anything other than DIGITAL or TV, null included, starts at the middle stop.
        if (type == Type.DIGITAL) {
            digitalTvSlider.setProgress(PROGRESS_DIGITAL);
            setSelectedStreamTypeImage(Type.DIGITAL);
        } else if (type == Type.TV) {
            digitalTvSlider.setProgress(PROGRESS_TV);
            setSelectedStreamTypeImage(Type.TV);
        } else {
            // A null type also lands here.
            digitalTvSlider.setProgress(PROGRESS_BOTH);
            setSelectedStreamTypeImage(Type.BOTH);
        }

        digitalTvSlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This also fires for each animator step, because the "progress" property calls
                // setProgress, so onSlidingStart repeats while the snap runs.
                currentProgress = progress;
                if (listener != null) {
                    listener.onSlidingStart();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // For example, releasing at 250 snaps to TV, at 750 to digital, and at 300 or 700
                // to both. The third branch covers the remaining 300 to 700 inclusive.
                if (currentProgress < PROGRESS_TV_THRESHOLD) {
                    animateProgress(PROGRESS_TV, new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            // The icon updates when the animation starts, but the selection is
                            // reported only once the thumb reaches the stop.
                            setSelectedStreamTypeImage(Type.TV);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            if (listener != null) {
                                listener.onTvSelected();
                            }
                        }
                    });
                } else if (currentProgress > PROGRESS_DIGITAL_THRESHOLD) {
                    animateProgress(PROGRESS_DIGITAL, new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            setSelectedStreamTypeImage(Type.DIGITAL);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            if (listener != null) {
                                listener.onDigitalSelected();
                            }
                        }
                    });
                } else if (currentProgress >= PROGRESS_TV_THRESHOLD && currentProgress <= PROGRESS_DIGITAL_THRESHOLD) {
                    animateProgress(PROGRESS_BOTH, new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            setSelectedStreamTypeImage(Type.BOTH);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            if (listener != null) {
                                listener.onBothSelected();
                            }
                        }
                    });
                }
                // Called on release before the snap finishes, so onSlidingStop comes before the
                // matching selected callback.
                if (listener != null) {
                    listener.onSlidingStop();
                }
            }
        });
    }

    /**
     * Every icon is reset to its off image first, so only one shows as on. Any type other than
     * BOTH or TV lights digital, and type must not be null.
     */
    private void setSelectedStreamTypeImage(Type type) {
        iv_stream_type_both.setImageDrawable(getResources().getDrawable(R.drawable.all_off));
        iv_stream_type_tv.setImageDrawable(getResources().getDrawable(R.drawable.tv_off));
        iv_stream_type_digital.setImageDrawable(getResources().getDrawable(R.drawable.digital_off));
        if (type.ordinal() == Type.BOTH.ordinal())
            iv_stream_type_both.setImageDrawable(getResources().getDrawable(R.drawable.all_on));
        else if (type.ordinal() == Type.TV.ordinal())
            iv_stream_type_tv.setImageDrawable(getResources().getDrawable(R.drawable.tv_on));
        else
            iv_stream_type_digital.setImageDrawable(getResources().getDrawable(R.drawable.digital_on));
    }

    /**
     * animationMode is the target progress. While a snap is still running, a new request is
     * dropped with its listener, so that release reports no selection. Each accepted snap gets a
     * fresh animator, so listeners do not pile up.
     */
    private void animateProgress(int animationMode, AnimatorListenerAdapter listener) {
        if (anim != null && anim.isRunning()) {
            return;
        } else {
            anim = ObjectAnimator.ofInt(digitalTvSlider, "progress", currentProgress, animationMode);
        }
        anim.addListener(listener);
        anim.setDuration(500);
        anim.start();
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        this.listener = listener;
    }

    public enum Type {DIGITAL, TV, BOTH}

    /**
     * The order is onSlidingStart for each progress change, onSlidingStop on release, then one of
     * the three selection callbacks when the snap ends.
     */
    public interface OnOptionSelectedListener {
        void onDigitalSelected();

        void onTvSelected();

        void onBothSelected();

        void onSlidingStart();

        void onSlidingStop();

    }
}
