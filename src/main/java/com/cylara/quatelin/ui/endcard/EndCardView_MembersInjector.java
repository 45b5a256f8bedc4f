/*
 * Fills the configuration, Picasso, presenter and view model fields of an EndCardView from four
 * stored providers. Construction only keeps the providers. injectMembers fetches one value from
 * each and passes it to the matching static setter, which assigns the field directly.
 * EndCardView's constructor runs this injection through the activity component, so these fields
 * are set before onMeasure or onAttachedToWindow read them.
 */
package com.cylara.quatelin.ui.endcard;

import com.cylara.quatelin.configuration.Configuration;
import com.cylara.quatelin.ui.main.core.AssetViewModel;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EndCardView_MembersInjector implements MembersInjector<EndCardView> {
    private final Provider<Configuration> configurationProvider;

    private final Provider<Picasso> picassoProvider;

    private final Provider<EndCardPresenter> presenterProvider;

    private final Provider<AssetViewModel> viewModelProvider;

    public EndCardView_MembersInjector(
            Provider<Configuration> configurationProvider,
            Provider<Picasso> picassoProvider,
            Provider<EndCardPresenter> presenterProvider,
            Provider<AssetViewModel> viewModelProvider) {
        this.configurationProvider = configurationProvider;
        this.picassoProvider = picassoProvider;
        this.presenterProvider = presenterProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<EndCardView> create(
        Provider<Configuration> configurationProvider,
        Provider<Picasso> picassoProvider,
        Provider<EndCardPresenter> presenterProvider,
        Provider<AssetViewModel> viewModelProvider) {
        return new EndCardView_MembersInjector(
            configurationProvider, picassoProvider, presenterProvider, viewModelProvider);
    }

    @Override
    public void injectMembers(EndCardView instance) {
        injectConfiguration(instance, configurationProvider.get());
        injectPicasso(instance, picassoProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectConfiguration(EndCardView instance, Configuration configuration) {
        instance.configuration = configuration;
    }

    public static void injectPicasso(EndCardView instance, Picasso picasso) {
        instance.picasso = picasso;
    }

    public static void injectPresenter(EndCardView instance, EndCardPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectViewModel(EndCardView instance, AssetViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
