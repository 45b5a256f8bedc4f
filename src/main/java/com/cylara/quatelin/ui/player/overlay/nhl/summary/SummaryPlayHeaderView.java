package com.cylara.quatelin.ui.player.overlay.nhl.summary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The heading over the summary's plays (nhl_summary_header). The summary's list also holds one as
 * the marker of the header's position.
 */
public class SummaryPlayHeaderView extends LinearLayout {

    public SummaryPlayHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
