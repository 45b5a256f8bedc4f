/*
 * Fills a CastActivity's service fields from Dagger providers. The constructor, or create, stores
 * eight providers. injectMembers then asks each provider for an instance and passes it to a static
 * setter that writes straight into the matching CastActivity field. Because the providers are
 * queried only inside injectMembers, nothing is built until an activity is injected. Whether two
 * injections share an instance depends on each provider's scope. The static setters also work on
 * their own, for example to put one replacement service into an activity.
 */
package com.cylara.quatelin.cast;

import com.cylara.quatelin.authentication.AdobePassService;
import com.cylara.quatelin.authentication.PlaymakerService;
import com.cylara.quatelin.authentication.tve.MvpdLookups;
import com.cylara.quatelin.configuration.Configuration;
import com.cylara.quatelin.content.LiveMoveService;
import com.cylara.quatelin.preferences.AppPreferences;
import com.cylara.quatelin.ui.player.overlay.ChapterMarkersService;
import com.quatelin.leapsdk.authentication.concurrency.ICMMVPDDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CastActivity_MembersInjector implements MembersInjector<CastActivity> {
  /**
   * Providers are kept rather than instances, so each injectMembers call obtains its values at the
   * moment of injection.
   */
  private final Provider<AdobePassService> adobePassServiceProvider;

  private final Provider<PlaymakerService> playmakerServiceProvider;

  private final Provider<Configuration> configProvider;

  private final Provider<MvpdLookups> lookupsProvider;

  private final Provider<ChapterMarkersService> chapterMarkersServiceProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<LiveMoveService> liveMoveServiceProvider;

  private final Provider<ICMMVPDDataSource> icmmvpdDataSourceProvider;

  public CastActivity_MembersInjector(Provider<AdobePassService> adobePassServiceProvider,
      Provider<PlaymakerService> playmakerServiceProvider, Provider<Configuration> configProvider,
      Provider<MvpdLookups> lookupsProvider,
      Provider<ChapterMarkersService> chapterMarkersServiceProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<LiveMoveService> liveMoveServiceProvider,
      Provider<ICMMVPDDataSource> icmmvpdDataSourceProvider) {
    this.adobePassServiceProvider = adobePassServiceProvider;
    this.playmakerServiceProvider = playmakerServiceProvider;
    this.configProvider = configProvider;
    this.lookupsProvider = lookupsProvider;
    this.chapterMarkersServiceProvider = chapterMarkersServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.liveMoveServiceProvider = liveMoveServiceProvider;
    this.icmmvpdDataSourceProvider = icmmvpdDataSourceProvider;
  }

  /**
   * Behaves the same as the constructor. Arguments must follow this parameter order, though
   * because all eight types differ, a swapped pair fails to compile.
   */
  public static MembersInjector<CastActivity> create(
      Provider<AdobePassService> adobePassServiceProvider,
      Provider<PlaymakerService> playmakerServiceProvider, Provider<Configuration> configProvider,
      Provider<MvpdLookups> lookupsProvider,
      Provider<ChapterMarkersService> chapterMarkersServiceProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<LiveMoveService> liveMoveServiceProvider,
      Provider<ICMMVPDDataSource> icmmvpdDataSourceProvider) {
    return new CastActivity_MembersInjector(adobePassServiceProvider, playmakerServiceProvider, configProvider, lookupsProvider, chapterMarkersServiceProvider, preferencesProvider, liveMoveServiceProvider, icmmvpdDataSourceProvider);
  }

  /**
   * Assigns the fields one by one in a fixed order. If a provider's get() throws, the fields
   * already assigned stay set and the remaining ones keep their earlier values.
   */
  @Override
  public void injectMembers(CastActivity instance) {
    injectAdobePassService(instance, adobePassServiceProvider.get());
    injectPlaymakerService(instance, playmakerServiceProvider.get());
    injectConfig(instance, configProvider.get());
    injectLookups(instance, lookupsProvider.get());
    injectChapterMarkersService(instance, chapterMarkersServiceProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectLiveMoveService(instance, liveMoveServiceProvider.get());
    injectIcmmvpdDataSource(instance, icmmvpdDataSourceProvider.get());
  }

  public static void injectAdobePassService(CastActivity instance,
      AdobePassService adobePassService) {
    // Assigns directly, so this field cannot be private in CastActivity and must be visible within
    // the package. Any value already there is overwritten. The other setters below follow the same
    // pattern.
    instance.adobePassService = adobePassService;
  }

  public static void injectPlaymakerService(CastActivity instance,
      PlaymakerService playmakerService) {
    instance.playmakerService = playmakerService;
  }

  public static void injectConfig(CastActivity instance, Configuration config) {
    instance.config = config;
  }

  public static void injectLookups(CastActivity instance, MvpdLookups lookups) {
    instance.lookups = lookups;
  }

  public static void injectChapterMarkersService(CastActivity instance,
      ChapterMarkersService chapterMarkersService) {
    instance.chapterMarkersService = chapterMarkersService;
  }

  public static void injectPreferences(CastActivity instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectLiveMoveService(CastActivity instance,
      LiveMoveService liveMoveService) {
    instance.liveMoveService = liveMoveService;
  }

  public static void injectIcmmvpdDataSource(CastActivity instance,
      ICMMVPDDataSource icmmvpdDataSource) {
    instance.icmmvpdDataSource = icmmvpdDataSource;
  }
}
