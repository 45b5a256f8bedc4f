/*
 * Coordinates brand selection across the navigation bar, the sponsor carrier bar and the channel
 * changer, keeping the current brand and position. selectBrand passes a new selection to every
 * view bound so far, then stores it and hands it to the application. A sponsor bar bound after a
 * selection gets the stored brand straight away. The activity is held weakly, and extending
 * ContextWrapper gives access to getApplicationContext for that hand-off.
 */
package com.cylara.quatelin.ui.navbar;

import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;

import com.cylara.quatelin.QuateLinApplication;
import com.cylara.quatelin.activities.MainActivity;
import com.cylara.quatelin.analytics.TrackingPixel;
import com.cylara.quatelin.configuration.BrandConfiguration;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class GlobalNavigationBarPresenter extends ContextWrapper {

    public ChannelChangerGlobalNavigation channelChangerGlobalNav;
    /**
     * Weak so the presenter does not keep the activity alive after it is destroyed.
     */
    private WeakReference<MainActivity> activity;
    public GlobalNavigationBar globalNavigationBar;
    private GlobalSponsorCarrierBar globalSponsorCarrierBar;
    private BrandConfiguration currentBrand;
    /**
     * Starts at -1 so that the first selection, even at position 0, passes the change check in
     * selectBrand.
     */
    private int currentPosition = -1;
    private int selectedTab;
    /**
     * Set by the members injector during construction, and left null if no component exists then.
     */
    @Inject TrackingPixel trackingPixel;

    public GlobalNavigationBarPresenter(MainActivity activity) {
        super(activity);
        this.activity = new WeakReference<>(activity);
        if (MainActivity.component() != null)
        {
            MainActivity.component().inject(this);
        }
    }

    public void bindGlobalSponsorCarrierBar(GlobalSponsorCarrierBar globalSponsorCarrierBar){
        this.globalSponsorCarrierBar = globalSponsorCarrierBar;
        // Replays the last selection so a late-bound sponsor bar matches the other views.
        if (currentBrand != null) {
            globalSponsorCarrierBar.onSelectBrand(currentPosition, currentBrand);
        }
    }

    public void bindGlobalNavigationBar(GlobalNavigationBar globalNavigationBar){
        this.globalNavigationBar = globalNavigationBar;
        // The callback is null if the activity is already gone or finishing.
        this.globalNavigationBar.setCallback(getActivity());
    }

    public void bindChannelChangerGlobalNav(ChannelChangerGlobalNavigation channelChangerGlobalNav){
        this.channelChangerGlobalNav = channelChangerGlobalNav;
    }

    public void selectBrand(BrandConfiguration brand, int position) {
        selectBrand(brand, position, false, false);
    }

    /**
     * Only acts when the position changes or forceSelect is set; with position 2 current,
     * selecting 2 again does nothing unless forced. The bound views are notified first, then the
     * state is stored and passed to the application.
     */
    public void selectBrand(BrandConfiguration brand, int position, boolean forceSelect, boolean notifyPager){
        if (currentPosition != position || forceSelect) {
            if (globalSponsorCarrierBar != null) {
                globalSponsorCarrierBar.onSelectBrand(position, brand);
            }
            if(globalNavigationBar != null){
                globalNavigationBar.onSelectBrand(position, brand, notifyPager);
            }
            if (channelChangerGlobalNav != null){
                channelChangerGlobalNav.onSelectBrand(position, brand);
            }
            currentBrand = brand;
            currentPosition = position;
            ((QuateLinApplication) getApplicationContext()).setCurrentBrand(currentBrand);
        }
    }

    public void showNavigationBar(boolean show) {
        if(globalNavigationBar != null) {
            globalNavigationBar.animateShowHide(show);
        }
    }

    public void showChannelChangerGlobalNav(boolean show) {
        if(channelChangerGlobalNav != null) channelChangerGlobalNav.animateShowHide(show);
    }

    /**
     * Treats the string as a URI and opens it with ACTION_VIEW; does nothing if no live activity
     * exists.
     */
    public void openLink(String trackEvent) {
        MainActivity activity = getActivity();
        if (activity != null) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(trackEvent)));
        }
    }

    private MainActivity getActivity() {
        if (activity == null) return null;
        MainActivity a = activity.get();
        // A finishing activity counts as absent, so callers skip it.
        return a == null || a.isFinishing() ? null : a;
    }

    public int getSelectedTab() {
        return selectedTab;
    }

    /**
     * Changes only the stored brand; the position and the bound views are not updated.
     */
    public void setCurrentBrand(BrandConfiguration currentBrand) {
        this.currentBrand = currentBrand;
    }

    public BrandConfiguration getCurrentBrand() {
        return currentBrand;
    }

    public void pianoSignInClicked()
    {
        // Reads the reference directly, so unlike getActivity it also reaches an activity that is
        // finishing.
        MainActivity mainActivity = activity.get();
        if (mainActivity != null)
        {
            mainActivity.getMenuRouter().onPianoSignInClick(false);
        }

    }

    /**
     * Applies the logo and colors to the channel changer and the sponsor bar colors; the
     * navigation bar is left untouched.
     */
    public void changeLogo(String backgroundColor,String highlightColor, String pianoLogo) {
        if(channelChangerGlobalNav != null) {
            channelChangerGlobalNav.loadLogo(pianoLogo);
            channelChangerGlobalNav.loadBackGroundColor(backgroundColor, highlightColor);
        }
        if(globalSponsorCarrierBar != null){
            globalSponsorCarrierBar.setBackgroundColor(backgroundColor, highlightColor);
        }
    }

    public void updateHamburgerIconColor(int color) {
        // Requires bindGlobalNavigationBar to have been called first, since there is no null check
        // here.
        globalNavigationBar.updateMenuIconColor(color);
    }
}
