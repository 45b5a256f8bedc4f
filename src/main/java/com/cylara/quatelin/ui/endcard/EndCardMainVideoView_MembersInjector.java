/*
 * Injects an EndCardMainVideoView's Picasso, configuration and presenter from three providers. The
 * constructor, or create, stores the providers. injectMembers reads each provider once per call
 * and hands the value to its static setter. The static setters can also be used alone with values
 * that are already resolved.
 */
package com.cylara.quatelin.ui.endcard;

import com.cylara.quatelin.configuration.Configuration;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the view's three injected fields; they must stay non-private and in this package for the
 * direct assignments.
 */
public final class EndCardMainVideoView_MembersInjector implements MembersInjector<EndCardMainVideoView> {
    private final Provider<Picasso> picassoProvider;

    private final Provider<Configuration> configurationProvider;

    private final Provider<EndCardPresenter> presenterProvider;

    public EndCardMainVideoView_MembersInjector(
            Provider<Picasso> picassoProvider,
            Provider<Configuration> configurationProvider,
            Provider<EndCardPresenter> presenterProvider) {
        this.picassoProvider = picassoProvider;
        this.configurationProvider = configurationProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<EndCardMainVideoView> create(
            Provider<Picasso> picassoProvider,
            Provider<Configuration> configurationProvider,
            Provider<EndCardPresenter> presenterProvider) {
        return new EndCardMainVideoView_MembersInjector(picassoProvider, configurationProvider, presenterProvider);
    }

    @Override
    public void injectMembers(EndCardMainVideoView instance) {
        // Values are fetched here rather than in the constructor, so a single injector can be
        // built before the graph supplies them and then reused for many views.
        injectPicasso(instance, picassoProvider.get());
        injectConfiguration(instance, configurationProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPicasso(EndCardMainVideoView instance, Picasso picasso) {
        instance.picasso = picasso;
    }

    public static void injectConfiguration(EndCardMainVideoView instance, Configuration configuration) {
        instance.configuration = configuration;
    }

    /**
     * onMainVideoClicked calls play on this presenter, so a bound view that skipped this setter
     * fails on its first tap.
     */
    public static void injectPresenter(EndCardMainVideoView instance, EndCardPresenter presenter) {
        instance.presenter = presenter;
    }
}
