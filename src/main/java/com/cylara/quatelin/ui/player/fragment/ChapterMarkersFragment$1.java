package com.cylara.quatelin.ui.player.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Page load has finished on web view. Check to see if its the first time we've loaded ChapterMarkers and
 * update player position if so.
 */
class ChapterMarkersFragment$1 extends WebViewClient {
    /**
     * Page-load callback for the chapter markers web view. It holds the fragment so it can read
     * its start-time flag.
     */
    final ChapterMarkersFragment fragment;

    ChapterMarkersFragment$1(ChapterMarkersFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * This fires on every page load. The player time is updated only while startTimeSet is false.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        if (!this.fragment.startTimeSet) {
            this.fragment.updatePlayerTime(true);
        }
    }
}
