package com.cylara.quatelin.ui.navbar;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cylara.quatelin.QuateLinApplication;
import com.cylara.quatelin.configuration.BrandConfiguration;

/**
 * The bar under the navigation bar showing the selected brand's sponsor logo; it is hidden for a
 * brand without one. Colors are hex strings without '#'.
 */
public class GlobalSponsorCarrierBar extends FrameLayout {

    private final ImageView sponsorLogo;

    public GlobalSponsorCarrierBar(Context context) {
        this(context, null);
    }

    public GlobalSponsorCarrierBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        sponsorLogo = new ImageView(context);
        addView(sponsorLogo, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void onSelectBrand(int position, BrandConfiguration brand) {
        String logoUrl = brand.getSponsorLogo();
        if (TextUtils.isEmpty(logoUrl)) {
            setVisibility(GONE);
            sponsorLogo.setImageDrawable(null);
        } else {
            setVisibility(VISIBLE);
            QuateLinApplication.component().picasso().load(logoUrl).into(sponsorLogo);
        }
    }

    /**
     * A value that is not a color leaves the current one in place.
     */
    public void setBackgroundColor(String backgroundColor, String highlightColor) {
        try {
            setBackgroundColor(Color.parseColor("#" + backgroundColor));
        } catch (IllegalArgumentException | NullPointerException e) {
            // not a color
        }
    }
}
