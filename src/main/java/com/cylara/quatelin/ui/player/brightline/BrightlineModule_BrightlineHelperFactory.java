/*
 * Supplies BrightlineInterface by calling the module's provider method with the helper provider
 * wrapped as a Lazy. A null result from the module is rejected before it can be injected. Because
 * the module calls get on that Lazy immediately, each call to this factory's get draws one helper
 * from the provider.
 */
package com.cylara.quatelin.ui.player.brightline;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrightlineModule_BrightlineHelperFactory implements Factory<BrightlineInterface> {
  private final BrightlineModule module;

  private final Provider<BrightlineHelper> brightlineHelperLazyProvider;

  public BrightlineModule_BrightlineHelperFactory(BrightlineModule module,
      Provider<BrightlineHelper> brightlineHelperLazyProvider) {
    this.module = module;
    this.brightlineHelperLazyProvider = brightlineHelperLazyProvider;
  }

  @Override
  public BrightlineInterface get() {
    // A new Lazy wrapper is made on every call, so it caches only within this single call. Reuse
    // across calls depends on the provider passed in.
    return brightlineHelper(module, DoubleCheck.lazy(brightlineHelperLazyProvider));
  }

  public static BrightlineModule_BrightlineHelperFactory create(BrightlineModule module,
      Provider<BrightlineHelper> brightlineHelperLazyProvider) {
    return new BrightlineModule_BrightlineHelperFactory(module, brightlineHelperLazyProvider);
  }

  public static BrightlineInterface brightlineHelper(BrightlineModule instance,
      Lazy<BrightlineHelper> helperLazy) {
    // If the module method returns null, an exception is thrown instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.brightlineHelper(helperLazy));
  }
}
