/*
 * Data binding adapters that let the overlay layouts set an image tint, a background tint or a
 * number through layout attributes.
 */
package com.cylara.quatelin.ui.core;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.BindingAdapter;

/**
 * Binding adapters shared by the overlay layouts.
 */
public class BindingUtils {

    @BindingAdapter("imageTint")
    public static void setImageTint(ImageView view, int color) {
        // ColorStateList.valueOf gives one colour for every view state, so pressed or disabled
        // states are tinted the same.
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color));
    }

    @BindingAdapter("backgroundTint")
    public static void setBackgroundTint(View view, int color) {
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color));
    }

    @BindingAdapter("number")
    public static void setNumber(TextView view, int number) {
        // String.valueOf is required here: setText with a bare int is read as a string resource
        // id, so 5 would look up resource 5 instead of showing "5".
        view.setText(String.valueOf(number));
    }
}
