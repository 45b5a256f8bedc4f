/*
 * Keeps the player's top bar in step with the presenter. When inflation finishes it injects its
 * fields from the player activity's component, takes its title from the presenter, and adds the
 * menu with the full-screen item hidden. Each tap on that item flips a local flag and hands it to
 * the presenter's hideOverlays. The sponsor logo and the cast button appear only when
 * loadSponsorAd and loadChromecastButton are called, and loadSponsorAd does nothing until
 * injection has filled the configuration and the presenter.
 */
package com.cylara.quatelin.ui.player;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.configuration.Configuration;
import com.cylara.quatelin.configuration.SponsorLogo;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.nbcuni.quatelin.gold.R;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The player's top bar: the asset's title, the sponsor logo of its channel or league, the cast
 * button and, where overlays can show, the full-screen item that hides or shows them.
 */
public class PlayerToolbar extends Toolbar {
    /**
     * These three stay null when the activity has no component at inflation, which is why the
     * click handler and loadSponsorAd check for null before using them.
     */
    @Inject Configuration configuration;
    @Inject Picasso picasso;
    @Inject IPlayerPresenter playerPresenter;

    /**
     * Created on the first matching logo and reused for later assets.
     */
    private ImageView sponsorImageView;
    /**
     * Starts false, so the first tap on the full-screen item asks the presenter to hide the
     * overlays, and the second tap shows them again.
     */
    private boolean fullScreen;

    public PlayerToolbar(Context context) {
        super(context);
    }

    public PlayerToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayerToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // In the layout editor there is no component or presenter, so injection and the menu are
        // skipped.
        if (isInEditMode()) {
            return;
        }
        if (PlayerActivity.component() != null) {
            PlayerActivity.component().inject(this);
        }
        // getTitle reads the view model's asset, so it is called only once a view model exists.
        if (playerPresenter != null && playerPresenter.getViewModel() != null) {
            setTitle(playerPresenter.getTitle());
        }
        setTitleTextColor(Color.WHITE);
        inflateMenu(R.menu.player_toolbar);
        // The item stays hidden until showMenuItemFullScreen(true) is called.
        getMenu().findItem(R.id.action_full_screen).setVisible(false);
        setOnMenuItemClickListener(new OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_full_screen && playerPresenter != null) {
                    fullScreen = !fullScreen;
                    playerPresenter.hideOverlays(fullScreen);
                    return true;
                }
                // Returning false leaves any other menu item to its own handling.
                return false;
            }
        });
    }

    public void showMenuItemFullScreen(boolean show) {
        MenuItem item = getMenu().findItem(R.id.action_full_screen);
        if (item != null) {
            item.setVisible(show);
        }
    }

    /**
     * Shows the configured sponsor logo whose code is the asset's channel or league, if any.
     */
    public void loadSponsorAd() {
        if (configuration == null || playerPresenter == null || playerPresenter.getViewModel() == null) {
            return;
        }
        Asset asset = playerPresenter.getViewModel().getAsset();
        String logoUrl = null;
        // The first logo in configured order wins, and its code may match either field, compared
        // case-insensitively. For example, code "abc" matches an asset whose channel is "ABC".
        for (SponsorLogo logo : configuration.getSponsorLogos()) {
            if (logo.getCode() != null && asset != null
                    && (logo.getCode().equalsIgnoreCase(asset.getChannel())
                    || logo.getCode().equalsIgnoreCase(asset.getLeague()))) {
                logoUrl = logo.getLogoUrl();
                break;
            }
        }
        // With no match or an empty URL, a logo from an earlier asset is hidden so that it does
        // not stay on screen.
        if (TextUtils.isEmpty(logoUrl)) {
            if (sponsorImageView != null) {
                sponsorImageView.setVisibility(GONE);
            }
            return;
        }
        if (sponsorImageView == null) {
            sponsorImageView = new ImageView(getContext());
            // The logo is added once, full height and pinned to the toolbar's end.
            addView(sponsorImageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        }
        sponsorImageView.setVisibility(VISIBLE);
        picasso.load(logoUrl).into(sponsorImageView);
    }

    /**
     * Puts the cast button in the menu. Without cast services (no Play services) it stays hidden.
     */
    public void loadChromecastButton() {
        try {
            CastButtonFactory.setUpMediaRouteButton(getContext().getApplicationContext(), getMenu(), R.id.media_route_menu_item);
        } catch (Exception e) {
            Timber.e(e, "Unable to set up the cast button");
        }
    }
}
