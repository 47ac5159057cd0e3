/*
 * Builds FeedViewModel instances for Dagger from twenty injected providers, one for each view
 * model dependency. The constructor and the static create method only store the providers, and
 * nothing is resolved until get() is called. Each get() call asks every provider for a value in a
 * fixed order and hands the twenty values to newInstance, which calls the FeedViewModel
 * constructor, so each call yields a new view model. newInstance can also be called directly by
 * code that already holds the dependencies.
 */
package com.welrotra.newsfeed;

import com.welrotra.ads.domain.AdsUseCases;
import com.welrotra.analytic.FeedTracking;
import com.welrotra.analytic.KruxTracking;
import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.bookmark.repository.BookmarksRepository;
import com.welrotra.business.TaggingApi;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.event.repository.EventRepository;
import com.welrotra.exception.ExceptionManager;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.map.repository.NeighborhoodMapApi;
import com.welrotra.moderation.api.GetModerationNodeApi;
import com.welrotra.networking.nux.NuxNameRepository;
import com.welrotra.notificationnetworking.repository.NotificationCenterRepository;
import com.welrotra.promos.repository.PromoRepository;
import com.welrotra.recommendations.api.pages.PageRepository;
import com.welrotra.store.ContentStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The only state is the twenty providers, so one factory can be asked for any number of view
 * models. Whether those view models share dependency instances depends on what each provider
 * returns, not on this class.
 */
public final class FeedViewModel_Factory implements Factory<FeedViewModel> {
  /**
   * The providers are listed in the order of the FeedViewModel constructor parameters, the same
   * order used by get(), create and newInstance.
   */
  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<KruxTracking> kruxTrackingProvider;

  private final Provider<AppConfigurationStore> appConfigStoreProvider;

  private final Provider<AdsUseCases> adsUseCasesProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<BookmarksRepository> bookmarksRepositoryProvider;

  private final Provider<PromoRepository> promoRepositoryProvider;

  private final Provider<PageRepository> pageRepositoryProvider;

  private final Provider<TaggingApi> taggingApiProvider;

  private final Provider<GetModerationNodeApi> getModerationNodeApiProvider;

  private final Provider<FeedTracking> feedTrackingProvider;

  private final Provider<NeighborhoodMapApi> neighborhoodMapApiProvider;

  private final Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

  private final Provider<NuxNameRepository> nuxNameRepositoryProvider;

  /**
   * This is a separate type from the CurrentUserRepository supplied second, and each is passed to
   * the view model in its own parameter.
   */
  private final Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  /**
   * Each provider is stored as given, without being called or checked for null. A null provider
   * only fails, with a NullPointerException, when get() reaches it.
   */
  public FeedViewModel_Factory(
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<Tracking> trackingProvider,
      Provider<KruxTracking> kruxTrackingProvider,
      Provider<AppConfigurationStore> appConfigStoreProvider,
      Provider<AdsUseCases> adsUseCasesProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<BookmarksRepository> bookmarksRepositoryProvider,
      Provider<PromoRepository> promoRepositoryProvider,
      Provider<PageRepository> pageRepositoryProvider,
      Provider<TaggingApi> taggingApiProvider,
      Provider<GetModerationNodeApi> getModerationNodeApiProvider,
      Provider<FeedTracking> feedTrackingProvider,
      Provider<NeighborhoodMapApi> neighborhoodMapApiProvider,
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider,
      Provider<NuxNameRepository> nuxNameRepositoryProvider,
      Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider,
      Provider<PreferenceStore> preferenceStoreProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.trackingProvider = trackingProvider;
    this.kruxTrackingProvider = kruxTrackingProvider;
    this.appConfigStoreProvider = appConfigStoreProvider;
    this.adsUseCasesProvider = adsUseCasesProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.bookmarksRepositoryProvider = bookmarksRepositoryProvider;
    this.promoRepositoryProvider = promoRepositoryProvider;
    this.pageRepositoryProvider = pageRepositoryProvider;
    this.taggingApiProvider = taggingApiProvider;
    this.getModerationNodeApiProvider = getModerationNodeApiProvider;
    this.feedTrackingProvider = feedTrackingProvider;
    this.neighborhoodMapApiProvider = neighborhoodMapApiProvider;
    this.notificationCenterRepositoryProvider = notificationCenterRepositoryProvider;
    this.nuxNameRepositoryProvider = nuxNameRepositoryProvider;
    this.gqlCurrentUserRepositoryProvider = gqlCurrentUserRepositoryProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public FeedViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in the order written,
    // from feedRepositoryProvider to preferenceStoreProvider. If one throws, the later ones are
    // never called and no FeedViewModel is built. Adding a dependency means adding a field, a
    // parameter to the constructor and to create, a provider call here and a newInstance
    // parameter, all at the same position.
    return newInstance(feedRepositoryProvider.get(), currentUserRepositoryProvider.get(), trackingProvider.get(), kruxTrackingProvider.get(), appConfigStoreProvider.get(), adsUseCasesProvider.get(), contentStoreProvider.get(), exceptionManagerProvider.get(), eventRepositoryProvider.get(), bookmarksRepositoryProvider.get(), promoRepositoryProvider.get(), pageRepositoryProvider.get(), taggingApiProvider.get(), getModerationNodeApiProvider.get(), feedTrackingProvider.get(), neighborhoodMapApiProvider.get(), notificationCenterRepositoryProvider.get(), nuxNameRepositoryProvider.get(), gqlCurrentUserRepositoryProvider.get(), preferenceStoreProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameters in the same order; it returns
   * a new factory on every call.
   */
  public static FeedViewModel_Factory create(
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<Tracking> trackingProvider,
      Provider<KruxTracking> kruxTrackingProvider,
      Provider<AppConfigurationStore> appConfigStoreProvider,
      Provider<AdsUseCases> adsUseCasesProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<BookmarksRepository> bookmarksRepositoryProvider,
      Provider<PromoRepository> promoRepositoryProvider,
      Provider<PageRepository> pageRepositoryProvider,
      Provider<TaggingApi> taggingApiProvider,
      Provider<GetModerationNodeApi> getModerationNodeApiProvider,
      Provider<FeedTracking> feedTrackingProvider,
      Provider<NeighborhoodMapApi> neighborhoodMapApiProvider,
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider,
      Provider<NuxNameRepository> nuxNameRepositoryProvider,
      Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider,
      Provider<PreferenceStore> preferenceStoreProvider) {
    return new FeedViewModel_Factory(feedRepositoryProvider, currentUserRepositoryProvider, trackingProvider, kruxTrackingProvider, appConfigStoreProvider, adsUseCasesProvider, contentStoreProvider, exceptionManagerProvider, eventRepositoryProvider, bookmarksRepositoryProvider, promoRepositoryProvider, pageRepositoryProvider, taggingApiProvider, getModerationNodeApiProvider, feedTrackingProvider, neighborhoodMapApiProvider, notificationCenterRepositoryProvider, nuxNameRepositoryProvider, gqlCurrentUserRepositoryProvider, preferenceStoreProvider);
  }

  /**
   * Builds a FeedViewModel from ready instances with no provider involved. Each argument is passed
   * straight through by position, in the order the FeedViewModel constructor declares.
   */
  public static FeedViewModel newInstance(FeedRepository feedRepository,
      CurrentUserRepository currentUserRepository, Tracking tracking, KruxTracking kruxTracking,
      AppConfigurationStore appConfigStore, AdsUseCases adsUseCases, ContentStore contentStore,
      ExceptionManager exceptionManager, EventRepository eventRepository,
      BookmarksRepository bookmarksRepository, PromoRepository promoRepository,
      PageRepository pageRepository, TaggingApi taggingApi, GetModerationNodeApi getModerationNodeApi,
      FeedTracking feedTracking, NeighborhoodMapApi neighborhoodMapApi,
      NotificationCenterRepository notificationCenterRepository, NuxNameRepository nuxNameRepository,
      GQLCurrentUserRepository gqlCurrentUserRepository, PreferenceStore preferenceStore) {
    return new FeedViewModel(feedRepository, currentUserRepository, tracking, kruxTracking, appConfigStore, adsUseCases, contentStore, exceptionManager, eventRepository, bookmarksRepository, promoRepository, pageRepository, taggingApi, getModerationNodeApi, feedTracking, neighborhoodMapApi, notificationCenterRepository, nuxNameRepository, gqlCurrentUserRepository, preferenceStore);
  }
}
