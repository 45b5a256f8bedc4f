/*
 * A frame with one full-size image view shows a brand's logo. The frame is painted with the
 * brand's background color, and the highlight color goes behind the logo. onSelectBrand loads the
 * logo and both colors from a BrandConfiguration. animateShowHide fades the whole bar: it becomes
 * visible before a fade-in starts and gone after a fade-out ends.
 */
package com.cylara.quatelin.ui.navbar;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cylara.quatelin.QuateLinApplication;
import com.cylara.quatelin.configuration.BrandConfiguration;

/**
 * The channel changer's bar: the current channel's logo on its background color. Colors are hex
 * strings without '#'.
 */
public class ChannelChangerGlobalNavigation extends FrameLayout {

    private final ImageView logo;

    public ChannelChangerGlobalNavigation(Context context) {
        this(context, null);
    }

    public ChannelChangerGlobalNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The logo view is made in code and fills the frame, so no layout file is inflated.
        logo = new ImageView(context);
        addView(logo, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void onSelectBrand(int position, BrandConfiguration brand) {
        loadLogo(brand.getLogoUrl());
        loadBackGroundColor(brand.getBackgroundColor(), brand.getBackgroundHighlightColor());
    }

    public void animateShowHide(boolean show) {
        // Visibility changes only at the ends of the fade, so the bar stays visible while it fades
        // out and then takes no layout space.
        animate().alpha(show ? 1f : 0f).withStartAction(() -> {
            if (show) setVisibility(View.VISIBLE);
        }).withEndAction(() -> {
            if (!show) setVisibility(View.GONE);
        });
    }

    public void loadLogo(String logoUrl) {
        // An empty URL becomes null because Picasso rejects an empty path. A null load clears the
        // image instead.
        QuateLinApplication.component().picasso().load(TextUtils.isEmpty(logoUrl) ? null : logoUrl).into(logo);
    }

    /**
     * A value that is not a color leaves the current one in place.
     */
    public void loadBackGroundColor(String backgroundColor, String highlightColor) {
        try {
            // Both colors are parsed in one try. So if the background parses and the highlight
            // does not, only the frame changes: "FF0000" with "xyz" turns the frame red and leaves
            // the logo's color as it was.
            setBackgroundColor(Color.parseColor("#" + backgroundColor));
            logo.setBackgroundColor(Color.parseColor("#" + highlightColor));
        } catch (IllegalArgumentException | NullPointerException e) {
            // not a color
        }
    }
}
