package com.cylara.quatelin.ui.player.overlay.nhl.core;

import android.widget.ImageView;

import com.cylara.quatelin.ui.player.overlay.nhl.standings.StandingsPortraitItemView;

/**
 * Image setters of the hockey overlay's bindings.
 */
public class ImageViewBindingAdapter {

    /**
     * A team's logo by its team id; 0, an unset id, leaves the image as it is.
     */
    public static void setTeamIcon(ImageView imageView, int teamId) {
        StandingsPortraitItemView.setTeamLogo(imageView, teamId);
    }

    /**
     * An event's icon by its drawable resource; 0 clears the image.
     */
    public static void setHighlightIcon(ImageView imageView, int drawableRes) {
        if (drawableRes == 0) {
            imageView.setImageDrawable(null);
        } else {
            imageView.setImageResource(drawableRes);
        }
    }
}
