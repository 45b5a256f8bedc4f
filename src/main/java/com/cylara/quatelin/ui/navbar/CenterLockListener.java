package com.cylara.quatelin.ui.navbar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * When a horizontal list comes to rest, scrolls the cell nearest to the center line so that it
 * sits on it, then reports that cell's adapter position. center is in the list's own pixels.
 */
public class CenterLockListener extends RecyclerView.OnScrollListener {

    public interface Callback {
        void onViewCentered(int position);
    }

    private final int center;
    private final Callback callback;
    /** Set while the list scrolls to center a cell, so the next rest reports instead of scrolling again. */
    private boolean centering;

    public CenterLockListener(int center, Callback callback) {
        this.center = center;
        this.callback = callback;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            centering = false;
        }
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        View nearest = findNearestChild(recyclerView);
        if (nearest == null) {
            return;
        }
        int offset = (nearest.getLeft() + nearest.getRight()) / 2 - center;
        if (offset != 0 && !centering) {
            centering = true;
            recyclerView.smoothScrollBy(offset, 0);
            return;
        }
        centering = false;
        callback.onViewCentered(recyclerView.getChildAdapterPosition(nearest));
    }

    private View findNearestChild(RecyclerView recyclerView) {
        View nearest = null;
        int nearestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int distance = Math.abs((child.getLeft() + child.getRight()) / 2 - center);
            if (distance < nearestDistance) {
                nearest = child;
                nearestDistance = distance;
            }
        }
        return nearest;
    }
}
