/*
 * Supplies two bindings to MainComponent's graph: one hands back an object MainActivity already
 * holds, and the other builds the deep-link use case from services the graph provides.
 */
package com.cylara.quatelin.activities;

import com.cylara.quatelin.activities.models.DeepLinkIntoPidUseCase;
import com.cylara.quatelin.activities.models.DeepLinkIntoPidUseCaseImpl;
import com.cylara.quatelin.authentication.PlaymakerService;
import com.cylara.quatelin.configuration.RuntimeConfiguration;
import com.cylara.quatelin.content.AssetService;
import com.cylara.quatelin.core.scopes.MainScope;
import com.cylara.quatelin.iap.IAPManager;
import com.cylara.quatelin.ui.navbar.GlobalNavigationBarPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * MainActivity's bindings: the navigation bar's presenter is the activity's own, and the deep-link
 * use case is made once per activity.
 */
@Module
public class MainModule {

    /**
     * Unscoped, so the activity's field is read on each request; it is null until
     * MainActivity.onCreate creates the presenter, after its own injection.
     */
    @Provides
    public GlobalNavigationBarPresenter navigationBarPresenter(MainActivity activity) {
        return activity.getNavigationBarPresenter();
    }

    @Provides
    @MainScope
    public DeepLinkIntoPidUseCase deepLinkIntoPid(RuntimeConfiguration runtimeConfiguration, AssetService assetService,
                                           PlaymakerService playmakerService, IAPManager iapManager) {
        return new DeepLinkIntoPidUseCaseImpl(runtimeConfiguration, assetService, playmakerService, iapManager);
    }
}
