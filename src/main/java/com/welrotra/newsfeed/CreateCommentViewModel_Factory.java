/*
 * Builds CreateCommentViewModel objects that need one value known only at call time, a
 * CreateCommentState, alongside six injected services. For that reason it does not implement
 * Dagger's Factory: its get() takes the state as an argument, and
 * CreateCommentViewModel_Factory_Impl adapts it to the view model's own Factory interface. Each
 * call resolves all six providers afresh and builds a new view model.
 */
package com.welrotra.newsfeed;

import com.welrotra.analytic.FeedTracking;
import com.welrotra.analytic.KruxTracking;
import com.welrotra.analytic.Tracking;
import com.welrotra.core.util.ConnectivityManagerUtil;
import com.welrotra.core.util.ResourceFetcher;

import javax.inject.Provider;

public final class CreateCommentViewModel_Factory {
  /**
   * Only the injected dependencies are stored; the state is never held by the factory, so one
   * factory can serve many view models with different states.
   */
  private final Provider<FeedRepository> repositoryProvider;

  private final Provider<FeedTracking> feedTrackingProvider;

  private final Provider<KruxTracking> kruxTrackingProvider;

  private final Provider<ResourceFetcher> resourceFetcherProvider;

  private final Provider<ConnectivityManagerUtil> connectivityManagerUtilProvider;

  private final Provider<Tracking> trackingProvider;

  public CreateCommentViewModel_Factory(Provider<FeedRepository> repositoryProvider,
      Provider<FeedTracking> feedTrackingProvider, Provider<KruxTracking> kruxTrackingProvider,
      Provider<ResourceFetcher> resourceFetcherProvider,
      Provider<ConnectivityManagerUtil> connectivityManagerUtilProvider,
      Provider<Tracking> trackingProvider) {
    this.repositoryProvider = repositoryProvider;
    this.feedTrackingProvider = feedTrackingProvider;
    this.kruxTrackingProvider = kruxTrackingProvider;
    this.resourceFetcherProvider = resourceFetcherProvider;
    this.connectivityManagerUtilProvider = connectivityManagerUtilProvider;
    this.trackingProvider = trackingProvider;
  }

  /**
   * The caller's state goes first, then the provided values in the order the constructor expects;
   * changing the constructor's parameter list means changing this call and newInstance together.
   */
  public CreateCommentViewModel get(CreateCommentState initialState) {
    return newInstance(initialState, repositoryProvider.get(), feedTrackingProvider.get(), kruxTrackingProvider.get(), resourceFetcherProvider.get(), connectivityManagerUtilProvider.get(), trackingProvider.get());
  }

  public static CreateCommentViewModel_Factory create(Provider<FeedRepository> repositoryProvider,
      Provider<FeedTracking> feedTrackingProvider, Provider<KruxTracking> kruxTrackingProvider,
      Provider<ResourceFetcher> resourceFetcherProvider,
      Provider<ConnectivityManagerUtil> connectivityManagerUtilProvider,
      Provider<Tracking> trackingProvider) {
    return new CreateCommentViewModel_Factory(repositoryProvider, feedTrackingProvider, kruxTrackingProvider, resourceFetcherProvider, connectivityManagerUtilProvider, trackingProvider);
  }

  /**
   * Direct construction with every dependency already in hand, used by get() and usable without
   * providers.
   */
  public static CreateCommentViewModel newInstance(CreateCommentState initialState,
      FeedRepository repository, FeedTracking feedTracking, KruxTracking kruxTracking,
      ResourceFetcher resourceFetcher, ConnectivityManagerUtil connectivityManagerUtil,
      Tracking tracking) {
    return new CreateCommentViewModel(initialState, repository, feedTracking, kruxTracking, resourceFetcher, connectivityManagerUtil, tracking);
  }
}
