package com.cylara.quatelin.ui.player.overlay.nhl.bracket;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.databinding.BaseObservable;

/**
 * The heading over the playoff bracket (the playoffs' or the finals' image, which the bracket views
 * load themselves).
 */
public class BracketTopView extends RelativeLayout {

    public BracketTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class ViewModel extends BaseObservable {
    }
}
