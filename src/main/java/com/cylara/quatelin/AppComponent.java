package com.cylara.quatelin;

import android.app.Application;

import com.cylara.quatelin.activities.MainComponent;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The application's component: MainActivity's component is its subcomponent.
 */
@Singleton
@Component
public interface AppComponent {
    MainComponent mainComponent();

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }
}
