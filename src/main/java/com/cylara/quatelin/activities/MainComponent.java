package com.cylara.quatelin.activities;

import com.cylara.quatelin.authentication.tve.SelectProviderComponent;
import com.cylara.quatelin.cast.CastActivity;
import com.cylara.quatelin.cast.CastHelper;
import com.cylara.quatelin.core.scopes.MainScope;
import com.cylara.quatelin.fragments.LEAPWebBridgeFragment;
import com.cylara.quatelin.fragments.UpcomingNotificationsDialogFragment;
import com.cylara.quatelin.fragments.WebBrandFragment;
import com.cylara.quatelin.fragments.WebFragment;
import com.cylara.quatelin.ui.navbar.GlobalNavigationBar;
import com.cylara.quatelin.ui.navbar.GlobalNavigationBarPresenter;
import com.cylara.quatelin.ui.player.PlayerComponent;

import dagger.BindsInstance;
import dagger.Subcomponent;

/**
 * MainActivity's component, a subcomponent of the application's: the fragments and views that
 * MainActivity hosts inject from it, and the player and provider-selection graphs are its children.
 */
@MainScope
@Subcomponent(modules = MainModule.class)
public interface MainComponent {
    SelectProviderComponent.Factory selectProviderComponent();

    PlayerComponent.Factory playerComponent();

    void inject(MainActivity activity);

    void inject(GlobalNavigationBar globalNavigationBar);

    void inject(GlobalNavigationBarPresenter presenter);

    void inject(WebBrandFragment fragment);

    void inject(LEAPWebBridgeFragment fragment);

    void inject(WebFragment fragment);

    void inject(UpcomingNotificationsDialogFragment fragment);

    void inject(FAQActivity activity);

    void inject(CastActivity activity);

    void inject(CastHelper castHelper);

    /** Each MainActivity builds its own graph over itself. */
    @Subcomponent.Factory
    interface Factory {
        MainComponent create(@BindsInstance MainActivity activity);
    }
}
