/*
 * Sets an ActionBarSponsorView's brand configuration and Picasso instance by writing its fields
 * directly. Each value comes from a Provider that was stored when the injector was built.
 */
package com.cylara.quatelin.ui.player;

import com.cylara.quatelin.configuration.BrandConfiguration;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionBarSponsorView_MembersInjector implements MembersInjector<ActionBarSponsorView> {
  private final Provider<BrandConfiguration> brandProvider;

  private final Provider<Picasso> picassoProvider;

  public ActionBarSponsorView_MembersInjector(
      Provider<BrandConfiguration> brandProvider,
      Provider<Picasso> picassoProvider) {
    this.brandProvider = brandProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<ActionBarSponsorView> create(
      Provider<BrandConfiguration> brandProvider,
      Provider<Picasso> picassoProvider) {
    return new ActionBarSponsorView_MembersInjector(brandProvider, picassoProvider);
  }

  /**
   * Pulls one value from each provider per call, brand first. If brandProvider.get() throws,
   * neither field is set; if picassoProvider.get() throws, brand is already set.
   */
  @Override
  public void injectMembers(ActionBarSponsorView instance) {
    injectBrand(instance, brandProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Public and static so one field can be set without any providers. The plain write needs the
   * view's field to be non-private.
   */
  public static void injectBrand(ActionBarSponsorView instance, BrandConfiguration brand) {
    instance.brand = brand;
  }

  public static void injectPicasso(ActionBarSponsorView instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
