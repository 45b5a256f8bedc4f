package com.cylara.quatelin.ui.core;

import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import com.cylara.quatelin.ads.AdManager;
import com.cylara.quatelin.authentication.AdobePassService;
import com.cylara.quatelin.authentication.IAuthorization;
import com.cylara.quatelin.authentication.PlaymakerService;
import com.cylara.quatelin.authentication.tve.TveService;
import com.cylara.quatelin.configuration.Configuration;
import com.cylara.quatelin.metrics.TrackingHelper;
import com.cylara.quatelin.ui.navbar.GlobalNavigationBarPresenter;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

/**
 * Base of the app's fragments: holds the services every screen uses, filled by the host's
 * component, and the view binding that subclasses set in onCreateView and that is released with
 * the view.
 */
public abstract class BaseFragment extends Fragment {

    @Inject protected AdobePassService adobePassService;
    @Inject protected PlaymakerService playmakerService;
    @Inject protected Picasso picasso;
    @Inject protected AdManager adManager;
    @Inject protected Configuration configuration;
    @Inject protected TrackingHelper trackingHelper;
    @Inject protected GlobalNavigationBarPresenter navigationBarPresenter;
    @Inject protected TveService tveService;

    /**
     * The service that signs in for the asset being played; subclasses set it before calling login.
     */
    protected IAuthorization auth;

    protected Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Called on login (with the user's name and avatar) and logout (with nulls); screens that show
     * the signed-in user override it.
     */
    protected void setTopBanner(String displayName, String avatarUrl) {
    }

    /**
     * Hides the screen's own loading indicator; screens that have one override it.
     */
    protected void hideProgress() {
    }
}
