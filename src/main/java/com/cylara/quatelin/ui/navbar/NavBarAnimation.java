/*
 * An Animation that sets a view's layout height on every frame from the interpolated time. It
 * grows the view from zero to the given height when show is true and shrinks it from that height
 * to zero otherwise. Each run lasts 300 ms.
 */
package com.cylara.quatelin.ui.navbar;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Opens the view to the given height when show is set, and closes it to no height otherwise.
 */
public class NavBarAnimation extends Animation {

    private static final long DURATION_MS = 300;

    private final View view;
    private final int height;
    private final boolean show;

    public NavBarAnimation(View view, int height, boolean show) {
        this.view = view;
        this.height = height;
        this.show = show;
        setDuration(DURATION_MS);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // E.g. height 120 at interpolated time 0.25 gives 30 when showing and 90 when hiding; the
        // cast truncates any fraction.
        params.height = (int) (height * (show ? interpolatedTime : 1 - interpolatedTime));
        view.setLayoutParams(params);
    }

    @Override
    public boolean willChangeBounds() {
        // Tells the framework that the view's bounds change while this animation runs.
        return true;
    }
}
