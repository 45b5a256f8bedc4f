package com.cylara.quatelin.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * The web view of WebFragment: a bridge web view that reports how far a finger has dragged the
 * page since it touched down. deltaY is positive while the finger moves up (the page scrolls
 * down) and negative while it moves down.
 */
public class CustomView extends BridgeWebView {
    public interface ScrollListener {
        void onScroll(float deltaY);
    }

    private ScrollListener scrollListener;
    private float downY;

    public CustomView(Context context) {
        super(context);
    }

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && scrollListener != null) {
            scrollListener.onScroll(downY - event.getY());
        }
        return super.onTouchEvent(event);
    }
}
