/*
 * Builds BasicPostViewHolder instances by merging two sets of inputs. Eighteen Providers hold the
 * graph-supplied dependencies, while get() takes ten per-item values from the caller: the view,
 * fragment manager, listener, lifecycle, remover, three boolean flags, scope provider and content
 * id. get() interleaves both sets into the twenty-eight-argument order that newInstance and the
 * BasicPostViewHolder constructor expect. The class does not implement Factory itself;
 * BasicPostViewHolder_Factory_Impl forwards BasicPostViewHolder.Factory.create calls to get().
 */
package com.welrotra.newsfeed.viewHolders;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.welrotra.adapter.FeedModelRemover;
import com.welrotra.adapter.OnActionListener;
import com.welrotra.analytic.FeedTracking;
import com.welrotra.analytic.Tracking;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.feedmodel.FeedContentId;
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.navigation.EventsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.newsfeed.FeedRepository;
import com.welrotra.newsfeed.StandardActionHandler;
import com.welrotra.newsfeed.presenters.AuthorDescriptionPresenter;
import com.welrotra.newsfeed.presenters.DetailTopHatPresenter;
import com.welrotra.newsfeed.presenters.PostMediaPresenter;
import com.welrotra.newsfeed.presenters.StoryTopHatPresenter;
import com.welrotra.sponsoredPosts.analytic.TrackingTagManager;
import com.welrotra.store.ContentStore;
import com.welrotra.unverifiedFeed.VerificationBottomsheet;
import com.uber.autodispose.ScopeProvider;

import javax.inject.Provider;

public final class BasicPostViewHolder_Factory {
  /**
   * The fields hold Providers, not values: the constructor calls no get(), so no dependency is
   * looked up until a holder is actually built.
   */
  private final Provider<AppConfigurationStore> appConfigStoreProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  private final Provider<ContentStore> contentStoreProvider;

  /**
   * The holder takes two separate tracking objects: the general Tracking goes in as baseTracking
   * and FeedTracking as feedTracking, at positions six and seven of newInstance.
   */
  private final Provider<Tracking> baseTrackingProvider;

  private final Provider<FeedTracking> feedTrackingProvider;

  private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;

  /**
   * The holder receives presenter factories rather than presenters; this class only forwards these
   * factories and never calls them.
   */
  private final Provider<PostMediaPresenter.Factory> postMediaPresenterFactoryProvider;

  private final Provider<DetailTopHatPresenter.Factory> detailTopHatPresenterFactoryProvider;

  private final Provider<StoryTopHatPresenter.Factory> storyTopHatPresenterFactoryProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<TrackingTagManager> trackingTagManagerProvider;

  private final Provider<FeedNavigator> feedNavigatorProvider;

  private final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  private final Provider<StandardActionHandler> standardActionHandlerProvider;

  private final Provider<EventsNavigator> eventsNavigatorProvider;

  private final Provider<VerificationBottomsheet> verificationBottomsheetProvider;

  private final Provider<AuthorDescriptionPresenter.Factory> authorDescriptionPresenterFactoryProvider;

  /**
   * The holder is given a BasicPostViewHolder.Factory, the same interface
   * BasicPostViewHolder_Factory_Impl implements over this class. Because the field holds a
   * Provider and get() resolves it only when a holder is built, constructing this class does not
   * need that Factory to exist yet.
   */
  private final Provider<BasicPostViewHolder.Factory> basicPostViewHolderFactoryProvider;

  public BasicPostViewHolder_Factory(Provider<AppConfigurationStore> appConfigStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<ContentStore> contentStoreProvider, Provider<Tracking> baseTrackingProvider,
      Provider<FeedTracking> feedTrackingProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<PostMediaPresenter.Factory> postMediaPresenterFactoryProvider,
      Provider<DetailTopHatPresenter.Factory> detailTopHatPresenterFactoryProvider,
      Provider<StoryTopHatPresenter.Factory> storyTopHatPresenterFactoryProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<TrackingTagManager> trackingTagManagerProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<StandardActionHandler> standardActionHandlerProvider,
      Provider<EventsNavigator> eventsNavigatorProvider,
      Provider<VerificationBottomsheet> verificationBottomsheetProvider,
      Provider<AuthorDescriptionPresenter.Factory> authorDescriptionPresenterFactoryProvider,
      Provider<BasicPostViewHolder.Factory> basicPostViewHolderFactoryProvider) {
    // Only stores each Provider; resolution is deferred to get().
    this.appConfigStoreProvider = appConfigStoreProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.baseTrackingProvider = baseTrackingProvider;
    this.feedTrackingProvider = feedTrackingProvider;
    this.apiConfigurationManagerProvider = apiConfigurationManagerProvider;
    this.postMediaPresenterFactoryProvider = postMediaPresenterFactoryProvider;
    this.detailTopHatPresenterFactoryProvider = detailTopHatPresenterFactoryProvider;
    this.storyTopHatPresenterFactoryProvider = storyTopHatPresenterFactoryProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.trackingTagManagerProvider = trackingTagManagerProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
    this.standardActionHandlerProvider = standardActionHandlerProvider;
    this.eventsNavigatorProvider = eventsNavigatorProvider;
    this.verificationBottomsheetProvider = verificationBottomsheetProvider;
    this.authorDescriptionPresenterFactoryProvider = authorDescriptionPresenterFactoryProvider;
    this.basicPostViewHolderFactoryProvider = basicPostViewHolderFactoryProvider;
  }

  /**
   * Each call resolves every one of the eighteen Providers again and returns a new
   * BasicPostViewHolder. The ten caller arguments keep their own relative order but are spread
   * between the resolved dependencies.
   */
  public BasicPostViewHolder get(View itemView, FragmentManager fragmentManager,
      OnActionListener actionListener, Lifecycle lifecycle, FeedModelRemover feedModelRemover,
      boolean isForDetail, boolean isModerationToolMode, ScopeProvider scopeProvider,
      FeedContentId feedContextId, boolean isForRepost) {
    // Positions in the merged list: actionListener goes eighth, after feedTracking; lifecycle and
    // feedModelRemover are fourteenth and fifteenth; and the booleans isForDetail,
    // isModerationToolMode and isForRepost land at seventeenth, twenty-second and twenty-seventh.
    // Those three flags share a type, so swapping them here would still compile, and their order
    // has to be kept in step with newInstance by hand.
    return newInstance(itemView, fragmentManager, appConfigStoreProvider.get(), launchControlStoreProvider.get(), contentStoreProvider.get(), baseTrackingProvider.get(), feedTrackingProvider.get(), actionListener, apiConfigurationManagerProvider.get(), postMediaPresenterFactoryProvider.get(), detailTopHatPresenterFactoryProvider.get(), storyTopHatPresenterFactoryProvider.get(), feedRepositoryProvider.get(), lifecycle, feedModelRemover, trackingTagManagerProvider.get(), isForDetail, feedNavigatorProvider.get(), deeplinkNavigatorProvider.get(), standardActionHandlerProvider.get(), eventsNavigatorProvider.get(), isModerationToolMode, scopeProvider, verificationBottomsheetProvider.get(), authorDescriptionPresenterFactoryProvider.get(), feedContextId, isForRepost, basicPostViewHolderFactoryProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, taking the eighteen Providers in the
   * same order.
   */
  public static BasicPostViewHolder_Factory create(
      Provider<AppConfigurationStore> appConfigStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<ContentStore> contentStoreProvider, Provider<Tracking> baseTrackingProvider,
      Provider<FeedTracking> feedTrackingProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<PostMediaPresenter.Factory> postMediaPresenterFactoryProvider,
      Provider<DetailTopHatPresenter.Factory> detailTopHatPresenterFactoryProvider,
      Provider<StoryTopHatPresenter.Factory> storyTopHatPresenterFactoryProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<TrackingTagManager> trackingTagManagerProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<StandardActionHandler> standardActionHandlerProvider,
      Provider<EventsNavigator> eventsNavigatorProvider,
      Provider<VerificationBottomsheet> verificationBottomsheetProvider,
      Provider<AuthorDescriptionPresenter.Factory> authorDescriptionPresenterFactoryProvider,
      Provider<BasicPostViewHolder.Factory> basicPostViewHolderFactoryProvider) {
    return new BasicPostViewHolder_Factory(appConfigStoreProvider, launchControlStoreProvider, contentStoreProvider, baseTrackingProvider, feedTrackingProvider, apiConfigurationManagerProvider, postMediaPresenterFactoryProvider, detailTopHatPresenterFactoryProvider, storyTopHatPresenterFactoryProvider, feedRepositoryProvider, trackingTagManagerProvider, feedNavigatorProvider, deeplinkNavigatorProvider, standardActionHandlerProvider, eventsNavigatorProvider, verificationBottomsheetProvider, authorDescriptionPresenterFactoryProvider, basicPostViewHolderFactoryProvider);
  }

  /**
   * Constructs the holder directly from resolved values, with no Provider involved, so it can be
   * called with hand-built dependencies. Its twenty-eight parameters follow the
   * BasicPostViewHolder constructor order one for one, and get() must pass arguments in exactly
   * this order.
   */
  public static BasicPostViewHolder newInstance(View itemView, FragmentManager fragmentManager,
      AppConfigurationStore appConfigStore, LaunchControlStore launchControlStore,
      ContentStore contentStore, Tracking baseTracking, FeedTracking feedTracking,
      OnActionListener actionListener, ApiConfigurationManager apiConfigurationManager,
      PostMediaPresenter.Factory postMediaPresenterFactory,
      DetailTopHatPresenter.Factory detailTopHatPresenterFactory,
      StoryTopHatPresenter.Factory storyTopHatPresenterFactory, FeedRepository feedRepository,
      Lifecycle lifecycle, FeedModelRemover feedModelRemover, TrackingTagManager trackingTagManager,
      boolean isForDetail, FeedNavigator feedNavigator, DeeplinkNavigator deeplinkNavigator,
      StandardActionHandler standardActionHandler, EventsNavigator eventsNavigator,
      boolean isModerationToolMode, ScopeProvider scopeProvider,
      VerificationBottomsheet verificationBottomsheet,
      AuthorDescriptionPresenter.Factory authorDescriptionPresenterFactory,
      FeedContentId feedContextId, boolean isForRepost,
      BasicPostViewHolder.Factory basicPostViewHolderFactory) {
    return new BasicPostViewHolder(itemView, fragmentManager, appConfigStore, launchControlStore, contentStore, baseTracking, feedTracking, actionListener, apiConfigurationManager, postMediaPresenterFactory, detailTopHatPresenterFactory, storyTopHatPresenterFactory, feedRepository, lifecycle, feedModelRemover, trackingTagManager, isForDetail, feedNavigator, deeplinkNavigator, standardActionHandler, eventsNavigator, isModerationToolMode, scopeProvider, verificationBottomsheet, authorDescriptionPresenterFactory, feedContextId, isForRepost, basicPostViewHolderFactory);
  }
}
