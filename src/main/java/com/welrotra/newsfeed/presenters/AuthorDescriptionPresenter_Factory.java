/*
 * Builds AuthorDescriptionPresenter instances by combining seven collaborators, resolved from
 * providers when a presenter is requested, with eight arguments the caller supplies: the recycler
 * view, model remover, caret listener, an init source string and four display flags. get resolves
 * each provider once per call and passes everything to newInstance, which calls the presenter
 * constructor with all fifteen arguments in a fixed, interleaved order. The static create is a
 * shortcut for the constructor. Nothing is cached here, so every get call yields a new presenter
 * and queries every provider again.
 */
package com.welrotra.newsfeed.presenters;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.adapter.FeedModelRemover;
import com.welrotra.adapter.OnCaretActionListener;
import com.welrotra.analytic.Tracking;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.navigation.ProfileNavigator;
import com.welrotra.store.ContentStore;
import com.welrotra.unverifiedFeed.VerificationBottomsheet;
import com.welrotra.web.Browser;

import javax.inject.Provider;

public final class AuthorDescriptionPresenter_Factory {
  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<ProfileNavigator> profileNavigatorProvider;

  private final Provider<Browser> browserProvider;

  private final Provider<VerificationBottomsheet> verificationBottomsheetProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get runs.
   */
  public AuthorDescriptionPresenter_Factory(Provider<ContentStore> contentStoreProvider,
      Provider<Tracking> trackingProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<ProfileNavigator> profileNavigatorProvider, Provider<Browser> browserProvider,
      Provider<VerificationBottomsheet> verificationBottomsheetProvider,
      Provider<LaunchControlStore> launchControlStoreProvider) {
    this.contentStoreProvider = contentStoreProvider;
    this.trackingProvider = trackingProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.profileNavigatorProvider = profileNavigatorProvider;
    this.browserProvider = browserProvider;
    this.verificationBottomsheetProvider = verificationBottomsheetProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
  }

  /**
   * The eight caller arguments pass through unchanged while each of the seven providers is queried
   * during this call, so how those bindings are scoped decides whether presenters share instances.
   */
  public AuthorDescriptionPresenter get(EpoxyRecyclerView epoxyRecyclerView,
      FeedModelRemover feedModelRemover, OnCaretActionListener onCaretActionListener,
      boolean forDetail, String initSource, boolean forVideo, boolean isNeighborhoodFeed,
      boolean isModerationVisible) {
    // Argument order must match the presenter constructor exactly; forDetail, forVideo,
    // isNeighborhoodFeed and isModerationVisible are all boolean, so swapping any two would still
    // compile but silently change the presenter's behaviour.
    return newInstance(epoxyRecyclerView, contentStoreProvider.get(), trackingProvider.get(), feedModelRemover, appConfigurationStoreProvider.get(), profileNavigatorProvider.get(), browserProvider.get(), onCaretActionListener, forDetail, initSource, forVideo, verificationBottomsheetProvider.get(), launchControlStoreProvider.get(), isNeighborhoodFeed, isModerationVisible);
  }

  public static AuthorDescriptionPresenter_Factory create(
      Provider<ContentStore> contentStoreProvider, Provider<Tracking> trackingProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<ProfileNavigator> profileNavigatorProvider, Provider<Browser> browserProvider,
      Provider<VerificationBottomsheet> verificationBottomsheetProvider,
      Provider<LaunchControlStore> launchControlStoreProvider) {
    return new AuthorDescriptionPresenter_Factory(contentStoreProvider, trackingProvider, appConfigurationStoreProvider, profileNavigatorProvider, browserProvider, verificationBottomsheetProvider, launchControlStoreProvider);
  }

  /**
   * Static so that code holding concrete dependencies can build a presenter without any providers;
   * it adds no checks, so null or empty inputs such as an empty initSource reach the constructor
   * exactly as given.
   */
  public static AuthorDescriptionPresenter newInstance(EpoxyRecyclerView epoxyRecyclerView,
      ContentStore contentStore, Tracking tracking, FeedModelRemover feedModelRemover,
      AppConfigurationStore appConfigurationStore, ProfileNavigator profileNavigator,
      Browser browser, OnCaretActionListener onCaretActionListener, boolean forDetail,
      String initSource, boolean forVideo, VerificationBottomsheet verificationBottomsheet,
      LaunchControlStore launchControlStore, boolean isNeighborhoodFeed,
      boolean isModerationVisible) {
    return new AuthorDescriptionPresenter(epoxyRecyclerView, contentStore, tracking, feedModelRemover, appConfigurationStore, profileNavigator, browser, onCaretActionListener, forDetail, initSource, forVideo, verificationBottomsheet, launchControlStore, isNeighborhoodFeed, isModerationVisible);
  }
}
