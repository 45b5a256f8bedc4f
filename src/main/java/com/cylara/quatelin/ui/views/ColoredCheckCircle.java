/*
 * Checkable frame that shows a tinted background and an "on" view when checked, and only an "off"
 * view when unchecked. The tint comes from setCheckedColor and is applied only when setChecked or
 * toggle runs next.
 */
package com.cylara.quatelin.ui.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.nbcuni.quatelin.gold.R;

public class ColoredCheckCircle extends FrameLayout implements Checkable {
    public ColoredCheckCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private ImageView mCheckImageBackground;
    private View mCheckImageOn, mCheckImageOff;
    private boolean mIsChecked;
    /**
     * Stays 0 until setCheckedColor is called. Changing it does not repaint a circle that is
     * already checked; only the next setChecked call applies it.
     */
    private int mColor;

    private void init(Context context, AttributeSet attrs) {
        // The layout is inflated into this frame before its three child views are looked up, and
        // only the two-argument constructor runs this.
        View.inflate(context, R.layout.view_colored_check_circle, this);
        mCheckImageBackground = (ImageView) findViewById(R.id.main_drawer_brand_sub_alert_icon_background);
        mCheckImageOn = findViewById(R.id.main_drawer_brand_sub_alert_icon_on);
        mCheckImageOff = findViewById(R.id.main_drawer_brand_sub_alert_icon_off);
    }

    private void setCheckedState(ImageView background, View on, View off, boolean checked, int color) {
        if (checked) {
            // The background image must be a GradientDrawable in the layout, or this cast fails on
            // the first check.
            GradientDrawable drawable = (GradientDrawable) background.getDrawable();
            drawable.setColor(color);
            background.setVisibility(VISIBLE);
            on.setVisibility(VISIBLE);
            off.setVisibility(GONE);
        } else {
            background.setVisibility(GONE);
            on.setVisibility(GONE);
            off.setVisibility(VISIBLE);
        }
        // The stored state changes only after the views have been updated, so isChecked reflects
        // the last setChecked call.
        mIsChecked = checked;
    }

    @Override
    public void setChecked(boolean checked) {
        setCheckedState(mCheckImageBackground, mCheckImageOn, mCheckImageOff, checked, mColor);
    }

    @Override
    public boolean isChecked() {
        return mIsChecked;
    }

    @Override
    public void toggle() {
        setChecked(!isChecked());
    }

    public void setCheckedColor(int color) {
        mColor = color;
    }
}
