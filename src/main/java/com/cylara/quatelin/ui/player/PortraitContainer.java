package com.cylara.quatelin.ui.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * The panel under the video in portrait. While disabled (during ad breaks) it takes every touch
 * away from its children.
 */
public class PortraitContainer extends RelativeLayout {
    private boolean enable = true;

    public PortraitContainer(Context context) {
        super(context);
    }

    public PortraitContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PortraitContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !enable || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return !enable || super.onTouchEvent(event);
    }
}
