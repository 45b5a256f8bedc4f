package com.cylara.quatelin.ui.core;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.Window;

/**
 * Colour transitions for views and the system bars.
 */
public class ViewUtils {

    private static final long COLOR_ANIMATION_DURATION = 300;

    /**
     * Fades the background from its current colour to the given one. A background that is not a
     * plain colour starts from transparent.
     */
    public static void animateBackgroundColorChange(final View view, int color) {
        Drawable background = view.getBackground();
        int fromColor = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : Color.TRANSPARENT;
        ValueAnimator animator = ValueAnimator.ofArgb(fromColor, color);
        animator.setDuration(COLOR_ANIMATION_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setBackgroundColor((int) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    /**
     * With no previous colours, the gradient fades in from transparent.
     */
    public static void animateBackgroundGradientColorChange(View view, GradientDrawable.Orientation orientation, int[] colors) {
        animateBackgroundGradientColorChange(view, orientation, new int[colors.length], colors);
    }

    /**
     * Each colour of the gradient moves from fromColors to toColors, pairing them by index; both
     * arrays must be the same length.
     */
    public static void animateBackgroundGradientColorChange(final View view, final GradientDrawable.Orientation orientation, final int[] fromColors, final int[] toColors) {
        final ArgbEvaluator evaluator = new ArgbEvaluator();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(COLOR_ANIMATION_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                int[] colors = new int[toColors.length];
                for (int i = 0; i < colors.length; i++) {
                    colors[i] = (int) evaluator.evaluate(fraction, fromColors[i], toColors[i]);
                }
                view.setBackground(new GradientDrawable(orientation, colors));
            }
        });
        animator.start();
    }

    /**
     * Fades the status bar from its current colour to the given one.
     */
    public static void animateSystemBarColorChange(final Window window, int color) {
        ValueAnimator animator = ValueAnimator.ofArgb(window.getStatusBarColor(), color);
        animator.setDuration(COLOR_ANIMATION_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                window.setStatusBarColor((int) animation.getAnimatedValue());
            }
        });
        animator.start();
    }
}
