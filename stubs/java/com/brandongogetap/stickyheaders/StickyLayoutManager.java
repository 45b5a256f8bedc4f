// Stand-in for the sticky-headers library (com.brandongogetap:stickyheaders), which no reachable
// registry serves: only the members the app calls. It lays rows out as a vertical list; the header
// rows scroll with the others instead of sticking to the top.
package com.brandongogetap.stickyheaders;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;

public class StickyLayoutManager extends LinearLayoutManager {

    public StickyLayoutManager(Context context, StickyHeaderHandler headerHandler) {
        super(context);
    }
}
