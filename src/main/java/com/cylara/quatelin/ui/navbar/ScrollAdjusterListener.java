package com.cylara.quatelin.ui.navbar;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes a second list follow the horizontal scrolling of the list it listens to, pixel for pixel.
 */
public class ScrollAdjusterListener extends RecyclerView.OnScrollListener {

    private final RecyclerView follower;

    public ScrollAdjusterListener(RecyclerView follower) {
        this.follower = follower;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        follower.scrollBy(dx, 0);
    }
}
