package com.cylara.quatelin.ui.player.overlay;

import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * Visibility binding adapters of the overlay layouts.
 */
public class ViewBindingAdapter {

    @BindingAdapter("isGone")
    public static void setIsGone(View view, boolean isGone) {
        view.setVisibility(isGone ? View.GONE : View.VISIBLE);
    }

    @BindingAdapter("isInvisible")
    public static void setIsInvisible(View view, boolean isInvisible) {
        view.setVisibility(isInvisible ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Shows the view by fading it in, hides it (gone) at once.
     */
    @BindingAdapter("isVisibleAnimated")
    public static void setIsVisibleAnimated(View view, boolean isVisible) {
        if (isVisible) {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1f);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
