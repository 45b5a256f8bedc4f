/*
 * Builds two image views in code once inflation finishes: one aligned to the start edge and
 * hidden, one aligned to the end edge. It then has Picasso load the injected brand's logo into the
 * first and the brand's sponsor logo into the second. Injection comes from the player activity's
 * component when it is not null. Without it, brand and picasso stay null and both images stay
 * empty. showChannelImage toggles the start image, and setAssetViewModel only stores the model.
 */
package com.cylara.quatelin.ui.player;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cylara.quatelin.configuration.BrandConfiguration;
import com.cylara.quatelin.ui.main.core.AssetViewModel;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

/**
 * The brand's bar over the player: its sponsor logo, and its channel logo, which shows in
 * landscape only.
 */
public class ActionBarSponsorView extends RelativeLayout {
    @Inject BrandConfiguration brand;
    @Inject Picasso picasso;

    private AssetViewModel viewModel;
    private ImageView channelImageView;
    private ImageView sponsorImageView;

    /**
     * No constructor builds the children. They are made in onFinishInflate, which runs only when
     * the view is inflated from a layout, so a view built in code has no images.
     */
    public ActionBarSponsorView(Context context) {
        super(context);
    }

    public ActionBarSponsorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionBarSponsorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout editor gets neither injection nor the image views.
        if (isInEditMode()) {
            return;
        }
        // With no player component, brand and picasso stay null, and the check further down skips
        // loading.
        if (PlayerActivity.component() != null) {
            PlayerActivity.component().inject(this);
        }

        channelImageView = new ImageView(getContext());
        LayoutParams channelParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        channelParams.addRule(ALIGN_PARENT_START);
        addView(channelImageView, channelParams);
        // Starts hidden until showChannelImage(true) is called.
        channelImageView.setVisibility(GONE);

        sponsorImageView = new ImageView(getContext());
        LayoutParams sponsorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        sponsorParams.addRule(ALIGN_PARENT_END);
        addView(sponsorImageView, sponsorParams);

        if (brand != null && picasso != null) {
            // An empty logo URL is skipped, which leaves that image blank.
            if (!TextUtils.isEmpty(brand.getLogoUrl())) {
                picasso.load(brand.getLogoUrl()).into(channelImageView);
            }
            if (!TextUtils.isEmpty(brand.getSponsorLogo())) {
                picasso.load(brand.getSponsorLogo()).into(sponsorImageView);
            }
        }
    }

    public void setAssetViewModel(AssetViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void showChannelImage(boolean show) {
        // The image view is null until onFinishInflate has run, so a call before then does
        // nothing.
        if (channelImageView != null) {
            channelImageView.setVisibility(show ? VISIBLE : GONE);
        }
    }
}
