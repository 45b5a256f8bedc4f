/*
 * Fills the four dependency fields of an EndCardPresenter (system UI helper, end card service,
 * asset view model and playlist) from providers held since construction. The create factory and
 * the constructor only store those providers, and nothing is fetched until injectMembers runs.
 * That method asks each provider for a value at that moment and hands it to the matching static
 * setter. The setters write straight into the presenter's fields, so callers that already hold the
 * values can use them too. Providers are asked again on every injectMembers call, so whether two
 * presenters share an instance depends on how each provider is scoped.
 */
package com.cylara.quatelin.ui.endcard;

import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.content.EndCardService;
import com.cylara.quatelin.ui.main.core.AssetViewModel;
import com.cylara.quatelin.ui.systemui.SystemUiHelper;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class EndCardPresenter_MembersInjector implements MembersInjector<EndCardPresenter> {
    private final Provider<SystemUiHelper> systemUiHelperProvider;

    private final Provider<EndCardService> endCardServiceProvider;

    private final Provider<AssetViewModel> viewModelProvider;

    private final Provider<List<Asset>> playlistProvider;

    public EndCardPresenter_MembersInjector(
        Provider<SystemUiHelper> systemUiHelperProvider,
        Provider<EndCardService> endCardServiceProvider,
        Provider<AssetViewModel> viewModelProvider,
        Provider<List<Asset>> playlistProvider) {
        this.systemUiHelperProvider = systemUiHelperProvider;
        this.endCardServiceProvider = endCardServiceProvider;
        this.viewModelProvider = viewModelProvider;
        this.playlistProvider = playlistProvider;
    }

    public static MembersInjector<EndCardPresenter> create(
        Provider<SystemUiHelper> systemUiHelperProvider,
        Provider<EndCardService> endCardServiceProvider,
        Provider<AssetViewModel> viewModelProvider,
        Provider<List<Asset>> playlistProvider) {
      return new EndCardPresenter_MembersInjector(
          systemUiHelperProvider, endCardServiceProvider, viewModelProvider, playlistProvider);
    }

    @Override
    public void injectMembers(EndCardPresenter instance) {
      injectSystemUiHelper(instance, systemUiHelperProvider.get());
      injectEndCardService(instance, endCardServiceProvider.get());
      injectViewModel(instance, viewModelProvider.get());
      injectPlaylist(instance, playlistProvider.get());
    }

    public static void injectSystemUiHelper(EndCardPresenter instance, SystemUiHelper systemUiHelper) {
      instance.systemUiHelper = systemUiHelper;
    }

    public static void injectEndCardService(EndCardPresenter instance, EndCardService endCardService) {
      instance.endCardService = endCardService;
    }

    public static void injectViewModel(EndCardPresenter instance, AssetViewModel viewModel) {
      instance.viewModel = viewModel;
    }

    public static void injectPlaylist(EndCardPresenter instance, List<Asset> playlist) {
      instance.playlist = playlist;
    }
}
