/*
 * Binds BrightlineInterface to BrightlineHelper as a singleton, resolving the lazily requested
 * helper at once inside the provider method.
 */
package com.cylara.quatelin.ui.player.brightline;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import timber.log.Timber;

@Module
public class BrightlineModule {

    @Provides
    @Singleton
    BrightlineInterface brightlineHelper(Lazy<BrightlineHelper> helperLazy) {
        Timber.d("brightlineHelper is getting setup");
        return helperLazy.get();
    }
}
