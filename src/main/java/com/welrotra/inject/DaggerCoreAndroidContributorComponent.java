package com.welrotra.inject;
import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import androidx.fragment.app.Fragment;
import com.google.common.collect.ImmutableMap;
import com.welrotra.activity.AdsPreloadingLoggedInActivity_MembersInjector;
import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.activity.BuildingResidentsActivity;
import com.welrotra.activity.BuildingResidentsActivity_MembersInjector;
import com.welrotra.activity.DetailFeedActivity;
import com.welrotra.activity.EmailInviteActivity;
import com.welrotra.activity.GroupsDetailPageActivity;
import com.welrotra.activity.GroupsDetailPageInfoActivity;
import com.welrotra.activity.InvitationChainingActivity;
import com.welrotra.activity.InviteRedesignActivity;
import com.welrotra.activity.InviteRedesignActivity_MembersInjector;
import com.welrotra.activity.LoggedInActivity_MembersInjector;
import com.welrotra.activity.MoreMenuActivity;
import com.welrotra.activity.MoreMenuActivity_MembersInjector;
import com.welrotra.activity.NearbyLeadsActivity;
import com.welrotra.activity.NearbyLeadsActivity_MembersInjector;
import com.welrotra.activity.PostcardActivity;
import com.welrotra.activity.PostcardActivity_MembersInjector;
import com.welrotra.activity.TopLevelActivityActionBarUtil;
import com.welrotra.activity.TopLevelActivityActionBarUtil_Factory;
import com.welrotra.adapter.DetailFeedRecyclerAdapter;
import com.welrotra.adapter.DetailFeedRecyclerAdapter_Factory;
import com.welrotra.adapter.DetailFeedRecyclerAdapter_Factory_Impl;
import com.welrotra.adapter.FeedRecyclerAdapter;
import com.welrotra.ads.dagger.AdsComponent;
import com.welrotra.ads.domain.AdsUseCases;
import com.welrotra.ads.util.AdSessionUtil;
import com.welrotra.analytic.FeedTracking;
import com.welrotra.analytic.PerformanceTracker;
import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.channels.viewmodel.ChannelsViewModelFactory;
import com.welrotra.chat.repository.MessageRepository;
import com.welrotra.classifieds.api.ClassifiedRepository;
import com.welrotra.classifieds.dagger.ChatNetworkingModule_MessagesRepositoryFactory;
import com.welrotra.config.AppConfigRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.GQLAppConfigRepository;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.config.LaunchControlStore_Factory;
import com.welrotra.contentCreation.shared.epoxyController.SelectableMediaEpoxyController;
import com.welrotra.core.mvrx.WelrotraMvRxFragment;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.core.util.ConnectivityManagerUtil;
import com.welrotra.core.util.ResourceFetcher;
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.deeplink.UrlRouter;
import com.welrotra.dialog.ModerationOptionsProvider;
import com.welrotra.dialog.RecreationSurvivingBottomSheetOptionsDialogFragment;
import com.welrotra.exception.activity.OutdatedClientActivity;
import com.welrotra.fragment.BaseBottomSheetRxDialogFragment_MembersInjector;
import com.welrotra.fragment.BaseFragment_MembersInjector;
import com.welrotra.fragment.BaseListFragment;
import com.welrotra.fragment.BuildingResidentsFragment;
import com.welrotra.fragment.ConfirmationDialogFragment;
import com.welrotra.fragment.DetailFeedFragment;
import com.welrotra.fragment.DetailFeedFragment_MembersInjector;
import com.welrotra.fragment.EmailInviteFragment;
import com.welrotra.fragment.EmptyFlowFragment;
import com.welrotra.fragment.FeedDwellTracker;
import com.welrotra.fragment.FeedImpressionTracker;
import com.welrotra.fragment.FeedRecyclerFragment;
import com.welrotra.fragment.FeedRecyclerFragment_MembersInjector;
import com.welrotra.fragment.FlowFragment;
import com.welrotra.fragment.GroupsDetailPageInfoFragment;
import com.welrotra.fragment.GroupsDetailPageInfoFragment_MembersInjector;
import com.welrotra.fragment.InvitationChainingFragment;
import com.welrotra.fragment.InvitationChainingFragment_MembersInjector;
import com.welrotra.fragment.MapUserListFragment;
import com.welrotra.fragment.MapUserListFragment_MembersInjector;
import com.welrotra.fragment.MoreMenuFragment;
import com.welrotra.fragment.MoreMenuFragment_MembersInjector;
import com.welrotra.fragment.NeighborDirectoryFragment;
import com.welrotra.fragment.NeighborDirectoryFragment_MembersInjector;
import com.welrotra.fragment.NeighborsFragment;
import com.welrotra.fragment.NeighborsFragment_MembersInjector;
import com.welrotra.fragment.PostSelectAudienceFragment;
import com.welrotra.fragment.PostSelectAudienceFragment_MembersInjector;
import com.welrotra.fragment.PostcardMessageFragment;
import com.welrotra.fragment.PostcardMessageFragment_MembersInjector;
import com.welrotra.fragment.map.BaseMapFragment;
import com.welrotra.fragment.map.NeighborhoodMapFragment;
import com.welrotra.fragment.map.NeighborhoodMapFragment_MembersInjector;
import com.welrotra.fragment.map.PostcardMapFragment;
import com.welrotra.fragment.map.PostcardMapFragment_MembersInjector;
import com.welrotra.geotagging.GeoTagDetailActivity;
import com.welrotra.geotagging.GeoTagPickerActivity;
import com.welrotra.geotagging.GeoTagPickerFragment;
import com.welrotra.geotagging.GeoTagPickerFragment_MembersInjector;
import com.welrotra.inject.FeedFragmentContributorModule_ContributeChannelWebViewFragment.ChannelWebViewFragmentSubcomponent;
import com.welrotra.inject.FeedFragmentContributorModule_ContributeClassifiedPaymentWebViewFragment.ClassifiedPaymentWebViewFragmentSubcomponent;
import com.welrotra.inject.FeedFragmentContributorModule_ContributeGenericWebviewFragment.GenericWebviewFragmentSubcomponent;
import com.welrotra.inject.FeedFragmentContributorModule_ContributeOktaWebviewFragment.OktaWebviewFragmentSubcomponent;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.libraries.preferencestore.dagger.PreferenceStoreModule_PreferenceStoreFactory;
import com.welrotra.libraries.preferencestore.dagger.SharedPreferencesModule_SharedPreferencesFactory;
import com.welrotra.media.dagger.MediaComponent;
import com.welrotra.mentions.presenter.MentionsPresenter;
import com.welrotra.moderation.activity.ModerationAddNoteActivity;
import com.welrotra.moderation.activity.ModerationToolActivity;
import com.welrotra.moderation.api.GetModerationNodeApi;
import com.welrotra.moderation.fragment.ModerationAddNoteFragment;
import com.welrotra.moderation.fragment.ModerationAddNoteFragment_MembersInjector;
import com.welrotra.moderation.fragment.ModerationToolFragment;
import com.welrotra.moderation.fragment.ModerationToolFragment_MembersInjector;
import com.welrotra.navigation.BusinessOnboardingNavigator;
import com.welrotra.navigation.CameraNavigator;
import com.welrotra.navigation.ChatNavigator;
import com.welrotra.navigation.ClassifiedsNavigator;
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.EventsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.navigation.ProfileNavigator;
import com.welrotra.navigation.ViralityNavigator;
import com.welrotra.neighborYouKnow.activity.NeighborYouKnowActivity;
import com.welrotra.neighborYouKnow.epoxy.NeighborYouKnowPostsEpoxyController;
import com.welrotra.neighborYouKnow.fragment.NeighborYouKnowFragment;
import com.welrotra.neighborYouKnow.fragment.NeighborYouKnowFragment_MembersInjector;
import com.welrotra.neighborhoods.BrowseNeighborhoodsActivity;
import com.welrotra.neighborhoods.BrowseNeighborhoodsFragment;
import com.welrotra.neighborhoods.BrowseNeighborhoodsFragment_MembersInjector;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.network.repository.AuthRepository;
import com.welrotra.networking.nux.NuxNameRepository;
import com.welrotra.newsfeed.FeedGraphQLClient;
import com.welrotra.newsfeed.FeedRepository;
import com.welrotra.newsfeed.FeedViewModelFactory;
import com.welrotra.newsfeed.StandardActionHandler;
import com.welrotra.newsfeed.activities.AdPrivacyConsentActivity;
import com.welrotra.newsfeed.activities.EmailConsentActivity;
import com.welrotra.newsfeed.activities.FullscreenPhotoViewActivity;
import com.welrotra.newsfeed.activities.FullscreenVideoActivity;
import com.welrotra.newsfeed.activities.MainFeedActivity;
import com.welrotra.newsfeed.activities.UserLocationPermissionActivity;
import com.welrotra.newsfeed.feedtabviewpager.FeedTabViewPagerAdapter;
import com.welrotra.newsfeed.fragments.AdPrivacyConsentFragment;
import com.welrotra.newsfeed.fragments.AdPrivacyConsentFragment_MembersInjector;
import com.welrotra.newsfeed.fragments.EmailConsentFragment;
import com.welrotra.newsfeed.fragments.EmailConsentFragment_MembersInjector;
import com.welrotra.newsfeed.fragments.FullscreenPhotoFragment;
import com.welrotra.newsfeed.fragments.FullscreenPhotoFragment_MembersInjector;
import com.welrotra.newsfeed.fragments.FullscreenVideoFragment;
import com.welrotra.newsfeed.fragments.FullscreenVideoFragment_MembersInjector;
import com.welrotra.newsfeed.fragments.GeoTagDetailFragment;
import com.welrotra.newsfeed.fragments.GeoTagDetailFragment_MembersInjector;
import com.welrotra.newsfeed.fragments.MainFeedFragment;
import com.welrotra.newsfeed.fragments.MainFeedFragmentWithViewPager;
import com.welrotra.newsfeed.fragments.MainFeedFragmentWithViewPager_MembersInjector;
import com.welrotra.newsfeed.fragments.MainFeedFragment_MembersInjector;
import com.welrotra.newsfeed.fragments.UserLocationPermissionFragment;
import com.welrotra.newsfeed.fragments.UserLocationPermissionFragment_MembersInjector;
import com.welrotra.newsfeed.model.epoxy.CommentItemController;
import com.welrotra.newsfeed.model.epoxy.CommentItemController_Factory;
import com.welrotra.newsfeed.model.epoxy.FeedController;
import com.welrotra.newsfeed.model.epoxy.FeedController_Factory;
import com.welrotra.newsfeed.presenters.AuthorDescriptionPresenter;
import com.welrotra.newsfeed.presenters.AuthorDescriptionPresenter_Factory;
import com.welrotra.newsfeed.presenters.AuthorDescriptionPresenter_Factory_Impl;
import com.welrotra.newsfeed.presenters.DetailTopHatPresenter;
import com.welrotra.newsfeed.presenters.DetailTopHatPresenter_Factory_Factory;
import com.welrotra.newsfeed.presenters.MenuItemPresenter;
import com.welrotra.newsfeed.presenters.PostMediaPresenter;
import com.welrotra.newsfeed.presenters.PostMediaPresenter_Factory_Factory;
import com.welrotra.newsfeed.presenters.StoryTopHatPresenter;
import com.welrotra.newsfeed.presenters.StoryTopHatPresenter_Factory_Factory;
import com.welrotra.newsfeed.tracking.AdPrivacyConsentTracking;
import com.welrotra.newsfeed.tracking.EmailConsentTracking;
import com.welrotra.newsfeed.tracking.FeedRollupTracking;
import com.welrotra.newsfeed.viewHolders.BasicPostViewHolder;
import com.welrotra.newsfeed.viewHolders.BasicPostViewHolder_Factory;
import com.welrotra.newsfeed.viewHolders.BasicPostViewHolder_Factory_Impl;
import com.welrotra.newsfeed.viewHolders.CarouselRollupViewHolder;
import com.welrotra.newsfeed.viewHolders.GenericFeedItemViewHolder;
import com.welrotra.newsfeed.viewHolders.ListRollupViewHolder;
import com.welrotra.nux.FoundingMemberActivity;
import com.welrotra.nux.FoundingMemberFragment;
import com.welrotra.nux.FoundingMemberFragment_MembersInjector;
import com.welrotra.nux.FoundingMemberTracking;
import com.welrotra.nux.NuxActivity;
import com.welrotra.nux.NuxActivity_MembersInjector;
import com.welrotra.nux.NuxAuthorizationErrorFragment;
import com.welrotra.nux.NuxAuthorizationErrorFragment_MembersInjector;
import com.welrotra.nux.NuxErrorFragment;
import com.welrotra.nux.NuxErrorFragment_MembersInjector;
import com.welrotra.nux.NuxFlowHelper;
import com.welrotra.nux.NuxFlowHelper_Factory;
import com.welrotra.nux.NuxFurtherAssistanceNeededFragment;
import com.welrotra.nux.NuxFurtherAssistanceNeededFragment_MembersInjector;
import com.welrotra.nux.NuxGenericMessageFragment;
import com.welrotra.nux.NuxMapFragment;
import com.welrotra.nux.NuxMapFragment_MembersInjector;
import com.welrotra.nux.NuxNoApprovedFoundingMemberFragment;
import com.welrotra.nux.NuxNoApprovedFoundingMemberFragment_MembersInjector;
import com.welrotra.nux.NuxResponseRecordedFragment;
import com.welrotra.nux.NuxResponseRecordedFragment_MembersInjector;
import com.welrotra.nux.NuxStartNeighborhoodFragment;
import com.welrotra.nux.NuxStartNeighborhoodFragment_MembersInjector;
import com.welrotra.nux.inject.NuxModule_ContributeFoundingMemberFragment;
import com.welrotra.polls.activity.CreatePollActivity;
import com.welrotra.polls.activity.CreatePollActivity_MembersInjector;
import com.welrotra.polls.activity.GroupsCreatePollActivity;
import com.welrotra.polls.fragment.CreatePollAddChoicesFragment;
import com.welrotra.polls.fragment.CreatePollDescriptionFragment;
import com.welrotra.polls.fragment.CreatePollDescriptionFragment_MembersInjector;
import com.welrotra.profileswitcher.ProfileSwitcherModule_ProfileSwitcherPresenterFactory;
import com.welrotra.profileswitcher.ProfileSwitcherPresenter;
import com.welrotra.pushNotification.NotificationActionHandlerRegistry;
import com.welrotra.pushNotification.NotificationActionReceiver;
import com.welrotra.pushNotification.NotificationActionReceiver_MembersInjector;
import com.welrotra.pushNotification.NotificationChannelStatusStore;
import com.welrotra.pushNotification.NotificationDismissedReceiver;
import com.welrotra.pushNotification.NotificationDismissedReceiver_MembersInjector;
import com.welrotra.pushNotification.NotificationHandlerRegistry;
import com.welrotra.pushNotification.NotificationOpenedReceiver;
import com.welrotra.pushNotification.NotificationOpenedReceiver_MembersInjector;
import com.welrotra.pushNotification.NotificationSettingsListener;
import com.welrotra.pushNotification.NotificationSettingsListener_MembersInjector;
import com.welrotra.pushNotification.PrivateMessageReplyActionService;
import com.welrotra.pushNotification.PrivateMessageReplyActionService_MembersInjector;
import com.welrotra.pushNotification.PushNotificationHandler;
import com.welrotra.pushNotification.PushNotificationModule;
import com.welrotra.pushNotification.PushNotificationModule_ChannelStatusStoreFactory;
import com.welrotra.pushNotification.PushNotificationModule_NotificationActionHandlerRegistryFactory;
import com.welrotra.pushNotification.PushNotificationModule_NotificationHandlerRegistryFactory;
import com.welrotra.pushNotification.PushNotificationModule_PushNotificationHandlerFactory;
import com.welrotra.pushNotification.PushNotificationModule_PushNotificationTrackingFactory;
import com.welrotra.pushNotification.PushNotificationTracking;
import com.welrotra.pushNotification.WelrotraFirebaseMessagingService;
import com.welrotra.pushNotification.WelrotraFirebaseMessagingService_MembersInjector;
import com.welrotra.recommendations.activity.BusinessTaggingFlowActivity;
import com.welrotra.recommendations.activity.BusinessTaggingFlowActivityV2;
import com.welrotra.recommendations.epoxy.IntegratedSearchEpoxyController;
import com.welrotra.recommendations.fragment.BusinessTaggingFlowDialogFragment;
import com.welrotra.recommendations.fragment.BusinessTaggingFlowDialogFragment_MembersInjector;
import com.welrotra.recommendations.view.ApplySentimentFragment;
import com.welrotra.recommendations.view.ChooseSuggestedBusinessFragment;
import com.welrotra.recommendations.view.IntegratedSearchFragment;
import com.welrotra.recommendations.view.IntegratedSearchFragment_MembersInjector;
import com.welrotra.recommendations.viewmodel.BusinessTaggingFragment;
import com.welrotra.reminderpresenter.ReminderPresenter;
import com.welrotra.sponsoredPosts.analytic.TrackingTagManager;
import com.welrotra.sponsoredPosts.view.SponsoredPostOptionsDialogFragment;
import com.welrotra.sponsoredPosts.view.SponsoredPostOptionsDialogFragment_MembersInjector;
import com.welrotra.store.ContentStore;
import com.welrotra.unverifiedFeed.VerificationBottomsheet;
import com.welrotra.web.Browser;
import com.welrotra.web.GenericWebviewActivity;
import com.welrotra.web.GenericWebviewFragment;
import com.welrotra.web.GenericWebviewFragment_MembersInjector;
import com.welrotra.web.WebViewStore;
import com.welrotra.web.customwebviews.ChannelWebViewFragment;
import com.welrotra.web.customwebviews.ChannelWebViewFragment_MembersInjector;
import com.welrotra.web.customwebviews.ClassifiedPaymentWebViewFragment;
import com.welrotra.web.customwebviews.ModerationOptionsWebviewFragment;
import com.welrotra.web.customwebviews.OktaWebviewFragment;
import com.welrotra.web.customwebviews.OktaWebviewFragment_MembersInjector;
import com.welrotra.web.customwebviews.ReportGroupWebviewFragment;
import com.welrotra.web.customwebviews.ReportMemberWebviewFragment;
import com.welrotra.web.customwebviews.TagTopicWebviewFragment;
import com.welrotra.web.customwebviews.TagTopicWebviewFragment_MembersInjector;
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry;
import com.welrotra.webview.dagger.WebviewComponent;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import java.util.Map;
import javax.inject.Provider;

/**
 * Holds the feed, webview, ads and media components this component draws from, plus one provider
 * per binding it exposes.
 */
public final class DaggerCoreAndroidContributorComponent implements CoreAndroidContributorComponent {
  /**
   * Every subcomponent below reads its bindings through this instance. Each lookup is wrapped in
   * checkNotNullFromComponent, so a null from any of its methods fails with a NullPointerException
   * during injection rather than later inside the fragment.
   */
  private final FeedComponent feedComponent;
    /**
     * In this code webviewComponent supplies only browser and webviewJavascriptInterfaceRegistry.
     */
    private final WebviewComponent webviewComponent;
  /**
   * Parent components this component delegates to. They are fixed at construction and read by
   * every subcomponent.
   */
  private final AdsComponent adsComponent;

  private final MediaComponent mediaComponent;

  /**
   * These provider fields are not final. Subcomponents read them when they are created or
   * injected, so the fields must be set before any factory below is used. A null
   * launchControlStoreProvider would fail at its get() call during fragment injection.
   */
  private Provider<Tracking> trackingProvider;

  private Provider<ProfileNavigator> profileNavigatorProvider;

  private Provider<ViralityNavigator> viralityNavigatorProvider;

  private Provider<ResourceFetcher> resourceFetcherProvider;

  private Provider<VerificationBottomsheet> verificationBottomsheetProvider;
  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<FeedFragmentContributorModule_ContributeTagTopicWebviewFragment.TagTopicWebviewFragmentSubcomponent.Factory> tagTopicWebviewFragmentSubcomponentFactoryProvider;
  private Provider<FeedFragmentContributorModule_ContributeReportMemberWebviewFragment.ReportMemberWebviewFragmentSubcomponent.Factory> reportMemberWebviewFragmentSubcomponentFactoryProvider;
  private Provider<FeedFragmentContributorModule_ContributeReportGroupWebviewFragment.ReportGroupWebviewFragmentSubcomponent.Factory> reportGroupWebviewFragmentSubcomponentFactoryProvider;
  private Provider<FeedFragmentContributorModule_ContributeRecreationSurvivingBottomSheetOptionsDialogFragment.RecreationSurvivingBottomSheetOptionsDialogFragmentSubcomponent.Factory> recreationSurvivingBottomSheetOptionsDialogFragmentSubcomponentFactoryProvider;
  private Provider<FeedFragmentContributorModule_ContributeSponsoredPostOptionsDialogFragment.SponsoredPostOptionsDialogFragmentSubcomponent.Factory> sponsoredPostOptionsDialogFragmentSubcomponentFactoryProvider;
  private Provider<FeedActivityContributorModule_UserLocationPermissionActivity.UserLocationPermissionActivitySubcomponent.Factory> userLocationPermissionActivitySubcomponentFactoryProvider;
  private Provider<FeedActivityContributorModule_UserLocationPermissionFragment.UserLocationPermissionFragmentSubcomponent.Factory> userLocationPermissionFragmentSubcomponentFactoryProvider;

  private Provider<WebviewJavascriptInterfaceRegistry>
      webviewJavascriptInterfaceRegistryProvider;
    private Provider<WebViewStore> webviewStoreProvider;

  private Provider<StandardActionHandler> standardActionHandlerProvider;

  private Provider<TrackingTagManager> trackingTagManagerProvider;

  /**
   * The constructor is private, so instances come only from builder(). Its parameter order (feed,
   * webview, media, ads) differs from the field order, so keep call sites in this order.
   */
  private DaggerCoreAndroidContributorComponent(FeedComponent feedComponent, WebviewComponent webviewComponent, MediaComponent mediaComponent, AdsComponent adsComponent) {
    this.feedComponent = feedComponent;
    this.webviewComponent = webviewComponent;
    this.adsComponent = adsComponent;
    this.mediaComponent = mediaComponent;
    // The fields are assigned first so they are already set when the initialize calls run. Both
    // calls finish before the constructor returns.
    initialize(feedComponent, webviewComponent, mediaComponent, adsComponent);
    initialize2(feedComponent, webviewComponent, mediaComponent, adsComponent);
  }

  /**
   * Returns a new Builder on every call, so callers never share builder state.
   */
  public static CoreAndroidContributorComponent.Builder builder() {
    return new Builder();
  }

  // Every Provider field here must be assigned before the map method runs.
  // ImmutableMap.Builder.put throws NullPointerException on a null value, so one unset field fails
  // the whole map, not just its own entry. The map stores the Provider itself, not a factory taken
  // from it, so no factory is obtained until a caller calls get on the stored Provider.
  private Provider<FeedActivityContributorModule_ContributeAdPrivacyConsentActivity.AdPrivacyConsentActivitySubcomponent.Factory> adPrivacyConsentActivitySubcomponentFactoryProvider;

  private Provider<FeedFragmentContributorModule_ContributeAdPrivacyConsentFragment.AdPrivacyConsentFragmentSubcomponent.Factory> adPrivacyConsentFragmentSubcomponentFactoryProvider;

  // This factory type sits under the activity contributor module although its map key is a
  // fragment class. The map pairs it with ApplySentimentFragment, and that key is the class it is
  // looked up by.
  private Provider<FeedActivityContributorModule_ContributeApplySentimentFragment.ApplySentimentFragmentSubcomponent.Factory> applySentimentFragmentSubcomponentFactoryProvider;

  private Provider<FeedFragmentContributorModule_ContributeBaseListFragment.BaseListFragmentSubcomponent.Factory> baseListFragmentSubcomponentFactoryProvider;

  private Provider<FeedFragmentContributorModule_ContributeBaseMapFragment.BaseMapFragmentSubcomponent.Factory> baseMapFragmentSubcomponentFactoryProvider;

  /**
   * This module type is named without the Contribute prefix that most of its neighbours carry. Use
   * the name exactly as it stands when referring to it.
   */
  private Provider<FeedActivityContributorModule_BrowseNeighborhoodsActivity.BrowseNeighborhoodsActivitySubcomponent.Factory> browseNeighborhoodsActivitySubcomponentFactoryProvider;

  private Provider<FeedFragmentContributorModule_ContributeBrowseNeighborhoodsFragment.BrowseNeighborhoodsFragmentSubcomponent.Factory> browseNeighborhoodsFragmentSubcomponentFactoryProvider;

  private Provider<FeedActivityContributorModule_ContributeBuildingResidentsActivity.BuildingResidentsActivitySubcomponent.Factory> buildingResidentsActivitySubcomponentFactoryProvider;

  private Provider<FeedFragmentContributorModule_ContributeBuildingResidentsFragment.BuildingResidentsFragmentSubcomponent.Factory> buildingResidentsFragmentSubcomponentFactoryProvider;

  private Provider<FeedActivityContributorModule_ContributeBusinessTaggingFlowActivity.BusinessTaggingFlowActivitySubcomponent.Factory> businessTaggingFlowActivitySubcomponentFactoryProvider;

  // This has its own field and its own map key, separate from BusinessTaggingFlowActivity. Map
  // lookups match Class objects by equality, not by subtype, so a lookup with either activity
  // class never returns the other's provider.
  private Provider<FeedActivityContributorModule_ContributeBusinessTaggingFlowActivityV2.BusinessTaggingFlowActivityV2Subcomponent.Factory> businessTaggingFlowActivityV2SubcomponentFactoryProvider;

  private Provider<FeedFragmentContributorModule_ContributeBusinessTaggingFlowDialogFragment.BusinessTaggingFlowDialogFragmentSubcomponent.Factory> businessTaggingFlowDialogFragmentSubcomponentFactoryProvider;

  /**
   * As with the ApplySentiment field, a fragment's factory comes from the activity contributor
   * module. Moving it to another module means changing this type, while the map key stays the
   * same.
   */
  private Provider<FeedActivityContributorModule_ContributeBusinessTaggingFragment.BusinessTaggingFragmentSubcomponent.Factory> businessTaggingFragmentSubcomponentFactoryProvider;

  private Provider<FeedFragmentContributorModule_ContributeChannelWebViewFragment.ChannelWebViewFragmentSubcomponent.Factory> channelWebViewFragmentSubcomponentFactoryProvider;

  /**
   * Another fragment factory declared under FeedActivityContributorModule. Its map entry is keyed
   * by ChooseSuggestedBusinessFragment.class.
   */
  private Provider<FeedActivityContributorModule_ContributeChooseSuggestedBusinessFragment.ChooseSuggestedBusinessFragmentSubcomponent.Factory> chooseSuggestedBusinessFragmentSubcomponentFactoryProvider;

  private Provider<FeedFragmentContributorModule_ContributeClassifiedPaymentWebViewFragment.ClassifiedPaymentWebViewFragmentSubcomponent.Factory> classifiedPaymentWebViewFragmentSubcomponentFactoryProvider;

  /**
   * Keyed by ConfirmationDialogFragment.class. Dialog fragments get injected through the same map
   * as ordinary fragments, with no separate registry.
   */
  private Provider<FeedFragmentContributorModule_ContributeConfirmationDialogFragment.ConfirmationDialogFragmentSubcomponent.Factory> confirmationDialogFragmentSubcomponentFactoryProvider;

  private Provider<FeedActivityContributorModule_ContributeCreatePollActivity.CreatePollActivitySubcomponent.Factory> createPollActivitySubcomponentFactoryProvider;

  private Provider<FeedFragmentContributorModule_ContributeCreatePollAddChoicesFragment.CreatePollAddChoicesFragmentSubcomponent.Factory> createPollAddChoicesFragmentSubcomponentFactoryProvider;

  private Provider<FeedFragmentContributorModule_ContributeCreatePollDescriptionFragment.CreatePollDescriptionFragmentSubcomponent.Factory> createPollDescriptionFragmentSubcomponentFactoryProvider;

  /**
   * The activity and its fragment are registered separately, here and in the DetailFeedFragment
   * field below. Each class gets its own subcomponent factory and its own map entry.
   */
  private Provider<FeedActivityContributorModule_ContributeDetailFeedActivity.DetailFeedActivitySubcomponent.Factory> detailFeedActivitySubcomponentFactoryProvider;

  private Provider<FeedFragmentContributorModule_ContributeDetailFeedFragment.DetailFeedFragmentSubcomponent.Factory> detailFeedFragmentSubcomponentFactoryProvider;

  private Provider<FeedActivityContributorModule_ContributeEmailConsentActivity.EmailConsentActivitySubcomponent.Factory> emailConsentActivitySubcomponentFactoryProvider;

  // Builds a new map on every call, reading each field at that moment. The 94 entries are 30
  // activities, 58 fragments and the 6 classes from the pushNotification package: 30 + 58 + 6 =
  // 94, the size hint passed to the builder.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The size hint only presizes the builder. Adding or removing an entry without changing it
    // still builds a correct map, but the hint no longer matches the count. build() throws
    // IllegalArgumentException if the same class is put twice, so each key may appear only once.
    // The raw cast also means the compiler does not check that a provider belongs with its key, so
    // pairing a key with the wrong field still compiles. The map iterates in the order the entries
    // are put, but lookups do not depend on that order.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(94).put(DetailFeedActivity.class, ((Provider) detailFeedActivitySubcomponentFactoryProvider)).put(BuildingResidentsActivity.class, ((Provider) buildingResidentsActivitySubcomponentFactoryProvider)).put(InviteRedesignActivity.class, ((Provider) inviteRedesignActivitySubcomponentFactoryProvider)).put(InvitationChainingActivity.class, ((Provider) invitationChainingActivitySubcomponentFactoryProvider)).put(EmailInviteActivity.class, ((Provider) emailInviteActivitySubcomponentFactoryProvider)).put(MoreMenuActivity.class, ((Provider) moreMenuActivitySubcomponentFactoryProvider)).put(PostcardActivity.class, ((Provider) postcardActivitySubcomponentFactoryProvider)).put(OutdatedClientActivity.class, ((Provider) outdatedClientActivitySubcomponentFactoryProvider)).put(FullscreenPhotoViewActivity.class, ((Provider) fullscreenPhotoViewActivitySubcomponentFactoryProvider)).put(MainFeedActivity.class, ((Provider) mainFeedActivitySubcomponentFactoryProvider)).put(NeighborYouKnowActivity.class, ((Provider) neighborYouKnowActivitySubcomponentFactoryProvider)).put(NuxActivity.class, ((Provider) nuxActivitySubcomponentFactoryProvider)).put(CreatePollActivity.class, ((Provider) createPollActivitySubcomponentFactoryProvider)).put(BusinessTaggingFlowActivity.class, ((Provider) businessTaggingFlowActivitySubcomponentFactoryProvider)).put(BusinessTaggingFlowActivityV2.class, ((Provider) businessTaggingFlowActivityV2SubcomponentFactoryProvider)).put(GenericWebviewActivity.class, ((Provider) genericWebviewActivitySubcomponentFactoryProvider)).put(FullscreenVideoActivity.class, ((Provider) fullscreenVideoActivitySubcomponentFactoryProvider)).put(FoundingMemberActivity.class, ((Provider) foundingMemberActivitySubcomponentFactoryProvider)).put(AdPrivacyConsentActivity.class, ((Provider) adPrivacyConsentActivitySubcomponentFactoryProvider)).put(EmailConsentActivity.class, ((Provider) emailConsentActivitySubcomponentFactoryProvider)).put(NearbyLeadsActivity.class, ((Provider) nearbyLeadsActivitySubcomponentFactoryProvider)).put(ModerationToolActivity.class, ((Provider) moderationToolActivitySubcomponentFactoryProvider)).put(ModerationAddNoteActivity.class, ((Provider) moderationAddNoteActivitySubcomponentFactoryProvider)).put(GroupsDetailPageActivity.class, ((Provider) groupsDetailPageActivitySubcomponentFactoryProvider)).put(GroupsDetailPageInfoActivity.class, ((Provider) groupsDetailPageInfoActivitySubcomponentFactoryProvider)).put(GroupsCreatePollActivity.class, ((Provider) groupsCreatePollActivitySubcomponentFactoryProvider)).put(GeoTagDetailActivity.class, ((Provider) geoTagDetailActivitySubcomponentFactoryProvider)).put(GeoTagDetailFragment.class, ((Provider) geoTagDetailFragmentSubcomponentFactoryProvider)).put(GeoTagPickerActivity.class, ((Provider) geoTagPickerActivitySubcomponentFactoryProvider)).put(GeoTagPickerFragment.class, ((Provider) geoTagPickerFragmentSubcomponentFactoryProvider)).put(UserLocationPermissionActivity.class, ((Provider) userLocationPermissionActivitySubcomponentFactoryProvider)).put(UserLocationPermissionFragment.class, ((Provider) userLocationPermissionFragmentSubcomponentFactoryProvider)).put(BrowseNeighborhoodsActivity.class, ((Provider) browseNeighborhoodsActivitySubcomponentFactoryProvider)).put(BusinessTaggingFragment.class, ((Provider) businessTaggingFragmentSubcomponentFactoryProvider)).put(ChooseSuggestedBusinessFragment.class, ((Provider) chooseSuggestedBusinessFragmentSubcomponentFactoryProvider)).put(ApplySentimentFragment.class, ((Provider) applySentimentFragmentSubcomponentFactoryProvider)).put(IntegratedSearchFragment.class, ((Provider) integratedSearchFragmentSubcomponentFactoryProvider)).put(WelrotraMvRxFragment.class, ((Provider) welrotraMvRxFragmentSubcomponentFactoryProvider)).put(MainFeedFragment.class, ((Provider) mainFeedFragmentSubcomponentFactoryProvider)).put(MainFeedFragmentWithViewPager.class, ((Provider) mainFeedFragmentWithViewPagerSubcomponentFactoryProvider)).put(BaseListFragment.class, ((Provider) baseListFragmentSubcomponentFactoryProvider)).put(BaseMapFragment.class, ((Provider) baseMapFragmentSubcomponentFactoryProvider)).put(BuildingResidentsFragment.class, ((Provider) buildingResidentsFragmentSubcomponentFactoryProvider)).put(CreatePollAddChoicesFragment.class, ((Provider) createPollAddChoicesFragmentSubcomponentFactoryProvider)).put(CreatePollDescriptionFragment.class, ((Provider) createPollDescriptionFragmentSubcomponentFactoryProvider)).put(EmptyFlowFragment.class, ((Provider) emptyFlowFragmentSubcomponentFactoryProvider)).put(FlowFragment.class, ((Provider) flowFragmentSubcomponentFactoryProvider)).put(MapUserListFragment.class, ((Provider) mapUserListFragmentSubcomponentFactoryProvider)).put(NeighborDirectoryFragment.class, ((Provider) neighborDirectoryFragmentSubcomponentFactoryProvider)).put(NeighborhoodMapFragment.class, ((Provider) neighborhoodMapFragmentSubcomponentFactoryProvider)).put(NeighborsFragment.class, ((Provider) neighborsFragmentSubcomponentFactoryProvider)).put(NeighborYouKnowFragment.class, ((Provider) neighborYouKnowFragmentSubcomponentFactoryProvider)).put(NuxAuthorizationErrorFragment.class, ((Provider) nuxAuthorizationErrorFragmentSubcomponentFactoryProvider)).put(NuxErrorFragment.class, ((Provider) nuxErrorFragmentSubcomponentFactoryProvider)).put(NuxFurtherAssistanceNeededFragment.class, ((Provider) nuxFurtherAssistanceNeededFragmentSubcomponentFactoryProvider)).put(NuxGenericMessageFragment.class, ((Provider) nuxGenericMessageFragmentSubcomponentFactoryProvider)).put(NuxMapFragment.class, ((Provider) nuxMapFragmentSubcomponentFactoryProvider)).put(NuxNoApprovedFoundingMemberFragment.class, ((Provider) nuxNoApprovedFoundingMemberFragmentSubcomponentFactoryProvider)).put(NuxResponseRecordedFragment.class, ((Provider) nuxResponseRecordedFragmentSubcomponentFactoryProvider)).put(NuxStartNeighborhoodFragment.class, ((Provider) nuxStartNeighborhoodFragmentSubcomponentFactoryProvider)).put(PostcardMapFragment.class, ((Provider) postcardMapFragmentSubcomponentFactoryProvider)).put(PostcardMessageFragment.class, ((Provider) postcardMessageFragmentSubcomponentFactoryProvider)).put(PostSelectAudienceFragment.class, ((Provider) postSelectAudienceFragmentSubcomponentFactoryProvider)).put(MoreMenuFragment.class, ((Provider) moreMenuFragmentSubcomponentFactoryProvider)).put(GenericWebviewFragment.class, ((Provider) genericWebviewFragmentSubcomponentFactoryProvider)).put(OktaWebviewFragment.class, ((Provider) oktaWebviewFragmentSubcomponentFactoryProvider)).put(ClassifiedPaymentWebViewFragment.class, ((Provider) classifiedPaymentWebViewFragmentSubcomponentFactoryProvider)).put(ChannelWebViewFragment.class, ((Provider) channelWebViewFragmentSubcomponentFactoryProvider)).put(ModerationOptionsWebviewFragment.class, ((Provider) moderationOptionsWebviewFragmentSubcomponentFactoryProvider)).put(BusinessTaggingFlowDialogFragment.class, ((Provider) businessTaggingFlowDialogFragmentSubcomponentFactoryProvider)).put(ConfirmationDialogFragment.class, ((Provider) confirmationDialogFragmentSubcomponentFactoryProvider)).put(SponsoredPostOptionsDialogFragment.class, ((Provider) sponsoredPostOptionsDialogFragmentSubcomponentFactoryProvider)).put(AdPrivacyConsentFragment.class, ((Provider) adPrivacyConsentFragmentSubcomponentFactoryProvider)).put(EmailConsentFragment.class, ((Provider) emailConsentFragmentSubcomponentFactoryProvider)).put(TagTopicWebviewFragment.class, ((Provider) tagTopicWebviewFragmentSubcomponentFactoryProvider)).put(FeedRecyclerFragment.class, ((Provider) feedRecyclerFragmentSubcomponentFactoryProvider)).put(DetailFeedFragment.class, ((Provider) detailFeedFragmentSubcomponentFactoryProvider)).put(RecreationSurvivingBottomSheetOptionsDialogFragment.class, ((Provider) recreationSurvivingBottomSheetOptionsDialogFragmentSubcomponentFactoryProvider)).put(ModerationAddNoteFragment.class, ((Provider) moderationAddNoteFragmentSubcomponentFactoryProvider)).put(GroupsDetailPageInfoFragment.class, ((Provider) groupsDetailPageInfoFragmentSubcomponentFactoryProvider)).put(ModerationToolFragment.class, ((Provider) moderationToolFragmentSubcomponentFactoryProvider)).put(ReportMemberWebviewFragment.class, ((Provider) reportMemberWebviewFragmentSubcomponentFactoryProvider)).put(ReportGroupWebviewFragment.class, ((Provider) reportGroupWebviewFragmentSubcomponentFactoryProvider)).put(FullscreenVideoFragment.class, ((Provider) fullscreenVideoFragmentSubcomponentFactoryProvider)).put(FullscreenPhotoFragment.class, ((Provider) fullscreenPhotoFragmentSubcomponentFactoryProvider)).put(BrowseNeighborhoodsFragment.class, ((Provider) browseNeighborhoodsFragmentSubcomponentFactoryProvider)).put(InvitationChainingFragment.class, ((Provider) invitationChainingFragmentSubcomponentFactoryProvider)).put(EmailInviteFragment.class, ((Provider) emailInviteFragmentSubcomponentFactoryProvider)).put(NotificationDismissedReceiver.class, ((Provider) notificationDismissedReceiverSubcomponentFactoryProvider)).put(NotificationOpenedReceiver.class, ((Provider) notificationOpenedReceiverSubcomponentFactoryProvider)).put(NotificationActionReceiver.class, ((Provider) notificationActionReceiverSubcomponentFactoryProvider)).put(WelrotraFirebaseMessagingService.class, ((Provider) welrotraFirebaseMessagingServiceSubcomponentFactoryProvider)).put(PrivateMessageReplyActionService.class, ((Provider) privateMessageReplyActionServiceSubcomponentFactoryProvider)).put(NotificationSettingsListener.class, ((Provider) notificationSettingsListenerSubcomponentFactoryProvider)).build();
  }

  /**
   * A Provider view of FeedComponent's auth store. profileSwitcherPresenter() does not use it; it
   * calls feedComponent.authStore() directly, so the two paths are independent.
   */
  private Provider<AuthStore> authStoreProvider;

  /**
   * The base of the provider chain: sharedPreferencesProvider is built on it, and
   * preferenceStoreProvider is built on that in turn.
   */
  private Provider<Context> contextProvider;
    private Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  /**
   * A Provider view of FeedComponent's feed navigator. profileSwitcherPresenter() calls
   * feedComponent.feedNavigator() directly instead of going through this field.
   */
  private Provider<FeedNavigator> feedNavigatorProvider;
  /**
   * Read through get() each time urlRouter() runs, so each new router sees whatever the provider
   * returns at that moment. Unlike the component provisions, the result is not null-checked.
   */
  private Provider<LaunchControlStore> launchControlStoreProvider;

  /**
   * Unscoped: each call goes back to FeedComponent for the context and runs the module method
   * again. This direct path and sharedPreferencesProvider are two separate routes to the same
   * binding, and nothing at this level ties their results together.
   */
  private SharedPreferences sharedPreferences() {
    // checkNotNullFromComponent turns a null Context returned by FeedComponent into an immediate
    // NullPointerException, so null never reaches the module method.
    return SharedPreferencesModule_SharedPreferencesFactory.sharedPreferences(Preconditions.checkNotNullFromComponent(
            feedComponent.context()));
  }

  /**
   * Also unscoped. Each call wraps a freshly obtained SharedPreferences, and whether two calls
   * yield the same store depends on the module method alone.
   */
  private PreferenceStore preferenceStore() {
    // Calls sharedPreferences() inside, so each store built here triggers its own context fetch
    // and null check first.
    return PreferenceStoreModule_PreferenceStoreFactory.preferenceStore(sharedPreferences());

  }

  /**
   * Nothing caches the result here. Every call builds the presenter again and fetches all eight
   * dependencies afresh, so two callers get two separate presenter objects.
   */
  private ProfileSwitcherPresenter profileSwitcherPresenter() {
    // Argument order must match the module method's parameter list: resourceFetcher, authStore,
    // appConfigStore, launch control store, businessOnboardingNavigator, gqlCurrentUserRepository,
    // feedNavigator, tracking. Every value except the launch control store is read straight from
    // feedComponent and null-checked, so a null from any of those methods throws
    // NullPointerException before the presenter is built. The launch control store comes through
    // launchControlStoreProvider instead, so this method relies on that field holding a provider
    // when it is called.
    return ProfileSwitcherModule_ProfileSwitcherPresenterFactory.profileSwitcherPresenter(Preconditions.checkNotNullFromComponent(
            feedComponent.resourceFetcher()), Preconditions.checkNotNullFromComponent(feedComponent.authStore()), Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()), launchControlStoreProvider.get(), Preconditions.checkNotNullFromComponent(feedComponent.businessOnboardingNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.gqlCurrentUserRepository()), Preconditions.checkNotNullFromComponent(feedComponent.feedNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
  }

  private void initialize(final FeedComponent feedComponentParam,
      final WebviewComponent webviewComponentParam, final MediaComponent mediaComponentParam,
      final AdsComponent adsComponentParam) {
    // Each anonymous Provider defers construction, so initialize builds no subcomponent factory.
    // Every get() returns a brand-new factory object, and two lookups of the same key never share
    // one.
    this.detailFeedActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeDetailFeedActivity.DetailFeedActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeDetailFeedActivity.DetailFeedActivitySubcomponent.Factory get() {
        return new DetailFeedActivitySubcomponentFactory();
      }
    };
    this.buildingResidentsActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeBuildingResidentsActivity.BuildingResidentsActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeBuildingResidentsActivity.BuildingResidentsActivitySubcomponent.Factory get() {
        return new BuildingResidentsActivitySubcomponentFactory();
      }
    };
    this.inviteRedesignActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeInviteRedesignActivity.InviteRedesignActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeInviteRedesignActivity.InviteRedesignActivitySubcomponent.Factory get() {
        return new InviteRedesignActivitySubcomponentFactory();
      }
    };
    this.invitationChainingActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeInvitationChainingActivity.InvitationChainingActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeInvitationChainingActivity.InvitationChainingActivitySubcomponent.Factory get() {
        return new InvitationChainingActivitySubcomponentFactory();
      }
    };
    this.emailInviteActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeEmailInviteActivity.EmailInviteActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeEmailInviteActivity.EmailInviteActivitySubcomponent.Factory get() {
        return new EmailInviteActivitySubcomponentFactory();
      }
    };
    this.moreMenuActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeMoreMenuActivity.MoreMenuActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeMoreMenuActivity.MoreMenuActivitySubcomponent.Factory get() {
        return new MoreMenuActivitySubcomponentFactory();
      }
    };
    this.postcardActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributePostcardActivity.PostcardActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributePostcardActivity.PostcardActivitySubcomponent.Factory get() {
        return new PostcardActivitySubcomponentFactory();
      }
    };
    this.outdatedClientActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeOutdatedClientActivity.OutdatedClientActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeOutdatedClientActivity.OutdatedClientActivitySubcomponent.Factory get() {
        return new OutdatedClientActivitySubcomponentFactory();
      }
    };
    this.fullscreenPhotoViewActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeFullscreenPhotoViewActivity.FullscreenPhotoViewActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeFullscreenPhotoViewActivity.FullscreenPhotoViewActivitySubcomponent.Factory get() {
        return new FullscreenPhotoViewActivitySubcomponentFactory();
      }
    };
    this.mainFeedActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeMainFeedActivity.MainFeedActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeMainFeedActivity.MainFeedActivitySubcomponent.Factory get() {
        return new MainFeedActivitySubcomponentFactory();
      }
    };
    this.neighborYouKnowActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeNeighborYouKnowActivity.NeighborYouKnowActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeNeighborYouKnowActivity.NeighborYouKnowActivitySubcomponent.Factory get() {
        return new NeighborYouKnowActivitySubcomponentFactory();
      }
    };
    this.nuxActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeNuxActivity.NuxActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeNuxActivity.NuxActivitySubcomponent.Factory get() {
        return new NuxActivitySubcomponentFactory();
      }
    };
    this.createPollActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeCreatePollActivity.CreatePollActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeCreatePollActivity.CreatePollActivitySubcomponent.Factory get() {
        return new CreatePollActivitySubcomponentFactory();
      }
    };
    this.businessTaggingFlowActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeBusinessTaggingFlowActivity.BusinessTaggingFlowActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeBusinessTaggingFlowActivity.BusinessTaggingFlowActivitySubcomponent.Factory get() {
        return new BusinessTaggingFlowActivitySubcomponentFactory();
      }
    };
    // The V2 activity is a separate key with its own factory, and neither business tagging flow
    // activity can be served by the other's subcomponent.
    this.businessTaggingFlowActivityV2SubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeBusinessTaggingFlowActivityV2.BusinessTaggingFlowActivityV2Subcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeBusinessTaggingFlowActivityV2.BusinessTaggingFlowActivityV2Subcomponent.Factory get() {
        return new BusinessTaggingFlowActivityV2SubcomponentFactory();
      }
    };
    this.genericWebviewActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeGenericWebviewActivity.GenericWebviewActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeGenericWebviewActivity.GenericWebviewActivitySubcomponent.Factory get() {
        return new GenericWebviewActivitySubcomponentFactory();
      }
    };
    // The contributing module is ContributesFullScreenVideoActivity while the subcomponent is
    // FullscreenVideoActivitySubcomponent. Each spelling must stay exactly as declared for the
    // nested type to resolve.
    this.fullscreenVideoActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributesFullScreenVideoActivity.FullscreenVideoActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributesFullScreenVideoActivity.FullscreenVideoActivitySubcomponent.Factory get() {
        return new FullscreenVideoActivitySubcomponentFactory();
      }
    };
    this.foundingMemberActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeFoundingMemberActivity.FoundingMemberActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeFoundingMemberActivity.FoundingMemberActivitySubcomponent.Factory get() {
        return new FoundingMemberActivitySubcomponentFactory();
      }
    };
    this.adPrivacyConsentActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeAdPrivacyConsentActivity.AdPrivacyConsentActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeAdPrivacyConsentActivity.AdPrivacyConsentActivitySubcomponent.Factory get() {
        return new AdPrivacyConsentActivitySubcomponentFactory();
      }
    };
    this.emailConsentActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeEmailConsentActivity.EmailConsentActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeEmailConsentActivity.EmailConsentActivitySubcomponent.Factory get() {
        return new EmailConsentActivitySubcomponentFactory();
      }
    };
    this.nearbyLeadsActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeNearbyLeadsActivity.NearbyLeadsActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeNearbyLeadsActivity.NearbyLeadsActivitySubcomponent.Factory get() {
        return new NearbyLeadsActivitySubcomponentFactory();
      }
    };
    this.moderationToolActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeModerationToolActivity.ModerationToolActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeModerationToolActivity.ModerationToolActivitySubcomponent.Factory get() {
        return new ModerationToolActivitySubcomponentFactory();
      }
    };
    this.moderationAddNoteActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeModerationAddNoteActivity.ModerationAddNoteActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeModerationAddNoteActivity.ModerationAddNoteActivitySubcomponent.Factory get() {
        return new ModerationAddNoteActivitySubcomponentFactory();
      }
    };
    this.groupsDetailPageActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeGroupsDetailPageActivity.GroupsDetailPageActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeGroupsDetailPageActivity.GroupsDetailPageActivitySubcomponent.Factory get() {
        return new GroupsDetailPageActivitySubcomponentFactory();
      }
    };
    this.groupsDetailPageInfoActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeGroupsDetailPageInfoActivity.GroupsDetailPageInfoActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeGroupsDetailPageInfoActivity.GroupsDetailPageInfoActivitySubcomponent.Factory get() {
        return new GroupsDetailPageInfoActivitySubcomponentFactory();
      }
    };
    this.groupsCreatePollActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeGroupsCreatePollActivity.GroupsCreatePollActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeGroupsCreatePollActivity.GroupsCreatePollActivitySubcomponent.Factory get() {
        return new GroupsCreatePollActivitySubcomponentFactory();
      }
    };
    this.geoTagDetailActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeGeotagDetailActivity.GeoTagDetailActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeGeotagDetailActivity.GeoTagDetailActivitySubcomponent.Factory get() {
        return new GeoTagDetailActivitySubcomponentFactory();
      }
    };
    // Although this is a fragment, its key type nests in FeedActivityContributorModule, as do the
    // geotag picker, location permission, business tagging, suggested business, sentiment and
    // integrated search fragments around it. The field type follows that module, not
    // FeedFragmentContributorModule.
    this.geoTagDetailFragmentSubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeGeotagDetailFragment.GeoTagDetailFragmentSubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeGeotagDetailFragment.GeoTagDetailFragmentSubcomponent.Factory get() {
        return new GeoTagDetailFragmentSubcomponentFactory();
      }
    };
    this.geoTagPickerActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeGeotagPickerActivity.GeoTagPickerActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeGeotagPickerActivity.GeoTagPickerActivitySubcomponent.Factory get() {
        return new GeoTagPickerActivitySubcomponentFactory();
      }
    };
    this.geoTagPickerFragmentSubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeGeotagPickerFragment.GeoTagPickerFragmentSubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeGeotagPickerFragment.GeoTagPickerFragmentSubcomponent.Factory get() {
        return new GeoTagPickerFragmentSubcomponentFactory();
      }
    };
    this.userLocationPermissionActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_UserLocationPermissionActivity.UserLocationPermissionActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_UserLocationPermissionActivity.UserLocationPermissionActivitySubcomponent.Factory get() {
        return new UserLocationPermissionActivitySubcomponentFactory();
      }
    };
    this.userLocationPermissionFragmentSubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_UserLocationPermissionFragment.UserLocationPermissionFragmentSubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_UserLocationPermissionFragment.UserLocationPermissionFragmentSubcomponent.Factory get() {
        return new UserLocationPermissionFragmentSubcomponentFactory();
      }
    };
    // This module name has no Contribute prefix, unlike most of its neighbours. The field type
    // follows it as declared.
    this.browseNeighborhoodsActivitySubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_BrowseNeighborhoodsActivity.BrowseNeighborhoodsActivitySubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_BrowseNeighborhoodsActivity.BrowseNeighborhoodsActivitySubcomponent.Factory get() {
        return new BrowseNeighborhoodsActivitySubcomponentFactory();
      }
    };
    this.businessTaggingFragmentSubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeBusinessTaggingFragment.BusinessTaggingFragmentSubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeBusinessTaggingFragment.BusinessTaggingFragmentSubcomponent.Factory get() {
        return new BusinessTaggingFragmentSubcomponentFactory();
      }
    };
    this.chooseSuggestedBusinessFragmentSubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeChooseSuggestedBusinessFragment.ChooseSuggestedBusinessFragmentSubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeChooseSuggestedBusinessFragment.ChooseSuggestedBusinessFragmentSubcomponent.Factory get() {
        return new ChooseSuggestedBusinessFragmentSubcomponentFactory();
      }
    };
    this.applySentimentFragmentSubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeApplySentimentFragment.ApplySentimentFragmentSubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeApplySentimentFragment.ApplySentimentFragmentSubcomponent.Factory get() {
        return new ApplySentimentFragmentSubcomponentFactory();
      }
    };
    this.integratedSearchFragmentSubcomponentFactoryProvider = new Provider<FeedActivityContributorModule_ContributeIntegratedSearchFragment.IntegratedSearchFragmentSubcomponent.Factory>() {
      @Override
      public FeedActivityContributorModule_ContributeIntegratedSearchFragment.IntegratedSearchFragmentSubcomponent.Factory get() {
        return new IntegratedSearchFragmentSubcomponentFactory();
      }
    };
    this.welrotraMvRxFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeWelrotraMvRxFragment.WelrotraMvRxFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeWelrotraMvRxFragment.WelrotraMvRxFragmentSubcomponent.Factory get() {
        return new WelrotraMvRxFragmentSubcomponentFactory();
      }
    };
    this.mainFeedFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeMainFeedFragment.MainFeedFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeMainFeedFragment.MainFeedFragmentSubcomponent.Factory get() {
        return new MainFeedFragmentSubcomponentFactory();
      }
    };
    // MainFeedFragment and MainFeedFragmentWithViewPager are distinct keys, each with its own
    // factory, and each needs its own entry.
    this.mainFeedFragmentWithViewPagerSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeMainFeedFragmentWithViewPager.MainFeedFragmentWithViewPagerSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeMainFeedFragmentWithViewPager.MainFeedFragmentWithViewPagerSubcomponent.Factory get() {
        return new MainFeedFragmentWithViewPagerSubcomponentFactory();
      }
    };
    this.baseListFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeBaseListFragment.BaseListFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeBaseListFragment.BaseListFragmentSubcomponent.Factory get() {
        return new BaseListFragmentSubcomponentFactory();
      }
    };
    this.baseMapFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeBaseMapFragment.BaseMapFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeBaseMapFragment.BaseMapFragmentSubcomponent.Factory get() {
        return new BaseMapFragmentSubcomponentFactory();
      }
    };
    this.buildingResidentsFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeBuildingResidentsFragment.BuildingResidentsFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeBuildingResidentsFragment.BuildingResidentsFragmentSubcomponent.Factory get() {
        return new BuildingResidentsFragmentSubcomponentFactory();
      }
    };
    this.createPollAddChoicesFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeCreatePollAddChoicesFragment.CreatePollAddChoicesFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeCreatePollAddChoicesFragment.CreatePollAddChoicesFragmentSubcomponent.Factory get() {
        return new CreatePollAddChoicesFragmentSubcomponentFactory();
      }
    };
    this.createPollDescriptionFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeCreatePollDescriptionFragment.CreatePollDescriptionFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeCreatePollDescriptionFragment.CreatePollDescriptionFragmentSubcomponent.Factory get() {
        return new CreatePollDescriptionFragmentSubcomponentFactory();
      }
    };
    this.emptyFlowFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeEmptyFlowFragment.EmptyFlowFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeEmptyFlowFragment.EmptyFlowFragmentSubcomponent.Factory get() {
        return new EmptyFlowFragmentSubcomponentFactory();
      }
    };
    // FlowFragment and EmptyFlowFragment above are separate keys, so the factory for one is never
    // handed out for the other.
    this.flowFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeFlowFragment.FlowFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeFlowFragment.FlowFragmentSubcomponent.Factory get() {
        return new FlowFragmentSubcomponentFactory();
      }
    };
    this.mapUserListFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeMapUserListFragment.MapUserListFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeMapUserListFragment.MapUserListFragmentSubcomponent.Factory get() {
        return new MapUserListFragmentSubcomponentFactory();
      }
    };
    this.neighborDirectoryFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeNeighborDirectoryFragment.NeighborDirectoryFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeNeighborDirectoryFragment.NeighborDirectoryFragmentSubcomponent.Factory get() {
        return new NeighborDirectoryFragmentSubcomponentFactory();
      }
    };
    this.neighborhoodMapFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeNeighborhoodMapFragment.NeighborhoodMapFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeNeighborhoodMapFragment.NeighborhoodMapFragmentSubcomponent.Factory get() {
        return new NeighborhoodMapFragmentSubcomponentFactory();
      }
    };
    this.neighborsFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeNeighborsFragment.NeighborsFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeNeighborsFragment.NeighborsFragmentSubcomponent.Factory get() {
        return new NeighborsFragmentSubcomponentFactory();
      }
    };
    this.neighborYouKnowFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeNeighborYouKnowFragment.NeighborYouKnowFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeNeighborYouKnowFragment.NeighborYouKnowFragmentSubcomponent.Factory get() {
        return new NeighborYouKnowFragmentSubcomponentFactory();
      }
    };
    this.nuxAuthorizationErrorFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeNuxAuthorizationErrorFragment.NuxAuthorizationErrorFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeNuxAuthorizationErrorFragment.NuxAuthorizationErrorFragmentSubcomponent.Factory get() {
        return new NuxAuthorizationErrorFragmentSubcomponentFactory();
      }
    };
    this.nuxErrorFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeNuxErrorFragment.NuxErrorFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeNuxErrorFragment.NuxErrorFragmentSubcomponent.Factory get() {
        return new NuxErrorFragmentSubcomponentFactory();
      }
    };
    this.nuxFurtherAssistanceNeededFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeNuxFurtherAssistanceNeededFragment.NuxFurtherAssistanceNeededFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeNuxFurtherAssistanceNeededFragment.NuxFurtherAssistanceNeededFragmentSubcomponent.Factory get() {
        return new NuxFurtherAssistanceNeededFragmentSubcomponentFactory();
      }
    };
    this.nuxGenericMessageFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeNuxGenericMessageFragment.NuxGenericMessageFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeNuxGenericMessageFragment.NuxGenericMessageFragmentSubcomponent.Factory get() {
        return new NuxGenericMessageFragmentSubcomponentFactory();
      }
    };
    this.nuxMapFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeNuxMapFragment.NuxMapFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeNuxMapFragment.NuxMapFragmentSubcomponent.Factory get() {
        return new NuxMapFragmentSubcomponentFactory();
      }
    };
    this.nuxNoApprovedFoundingMemberFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeNuxNoApprovedFoundingMemberFragment.NuxNoApprovedFoundingMemberFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeNuxNoApprovedFoundingMemberFragment.NuxNoApprovedFoundingMemberFragmentSubcomponent.Factory get() {
        return new NuxNoApprovedFoundingMemberFragmentSubcomponentFactory();
      }
    };
    this.nuxResponseRecordedFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeNuxResponseRecordedFragment.NuxResponseRecordedFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeNuxResponseRecordedFragment.NuxResponseRecordedFragmentSubcomponent.Factory get() {
        return new NuxResponseRecordedFragmentSubcomponentFactory();
      }
    };
    this.nuxStartNeighborhoodFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeNuxStartNeighborhoodFragment.NuxStartNeighborhoodFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeNuxStartNeighborhoodFragment.NuxStartNeighborhoodFragmentSubcomponent.Factory get() {
        return new NuxStartNeighborhoodFragmentSubcomponentFactory();
      }
    };
    this.postcardMapFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributePostcardMapFragment.PostcardMapFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributePostcardMapFragment.PostcardMapFragmentSubcomponent.Factory get() {
        return new PostcardMapFragmentSubcomponentFactory();
      }
    };
    this.postcardMessageFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributePostcardMessageFragment.PostcardMessageFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributePostcardMessageFragment.PostcardMessageFragmentSubcomponent.Factory get() {
        return new PostcardMessageFragmentSubcomponentFactory();
      }
    };
    this.postSelectAudienceFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributePostSelectAudienceFragment.PostSelectAudienceFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributePostSelectAudienceFragment.PostSelectAudienceFragmentSubcomponent.Factory get() {
        return new PostSelectAudienceFragmentSubcomponentFactory();
      }
    };
    this.moreMenuFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeMoreMenuFragment.MoreMenuFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeMoreMenuFragment.MoreMenuFragmentSubcomponent.Factory get() {
        return new MoreMenuFragmentSubcomponentFactory();
      }
    };
    this.genericWebviewFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeGenericWebviewFragment.GenericWebviewFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeGenericWebviewFragment.GenericWebviewFragmentSubcomponent.Factory get() {
        return new GenericWebviewFragmentSubcomponentFactory();
      }
    };
    this.oktaWebviewFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeOktaWebviewFragment.OktaWebviewFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeOktaWebviewFragment.OktaWebviewFragmentSubcomponent.Factory get() {
        return new OktaWebviewFragmentSubcomponentFactory();
      }
    };
    this.classifiedPaymentWebViewFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeClassifiedPaymentWebViewFragment.ClassifiedPaymentWebViewFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeClassifiedPaymentWebViewFragment.ClassifiedPaymentWebViewFragmentSubcomponent.Factory get() {
        return new ClassifiedPaymentWebViewFragmentSubcomponentFactory();
      }
    };
    this.channelWebViewFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeChannelWebViewFragment.ChannelWebViewFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeChannelWebViewFragment.ChannelWebViewFragmentSubcomponent.Factory get() {
        return new ChannelWebViewFragmentSubcomponentFactory();
      }
    };
    this.moderationOptionsWebviewFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeModerationOptionsWebviewFragment.ModerationOptionsWebviewFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeModerationOptionsWebviewFragment.ModerationOptionsWebviewFragmentSubcomponent.Factory get() {
        return new ModerationOptionsWebviewFragmentSubcomponentFactory();
      }
    };
    this.businessTaggingFlowDialogFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeBusinessTaggingFlowDialogFragment.BusinessTaggingFlowDialogFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeBusinessTaggingFlowDialogFragment.BusinessTaggingFlowDialogFragmentSubcomponent.Factory get() {
        return new BusinessTaggingFlowDialogFragmentSubcomponentFactory();
      }
    };
    this.confirmationDialogFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeConfirmationDialogFragment.ConfirmationDialogFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeConfirmationDialogFragment.ConfirmationDialogFragmentSubcomponent.Factory get() {
        return new ConfirmationDialogFragmentSubcomponentFactory();
      }
    };
    this.sponsoredPostOptionsDialogFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeSponsoredPostOptionsDialogFragment.SponsoredPostOptionsDialogFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeSponsoredPostOptionsDialogFragment.SponsoredPostOptionsDialogFragmentSubcomponent.Factory get() {
        return new SponsoredPostOptionsDialogFragmentSubcomponentFactory();
      }
    };
    this.adPrivacyConsentFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeAdPrivacyConsentFragment.AdPrivacyConsentFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeAdPrivacyConsentFragment.AdPrivacyConsentFragmentSubcomponent.Factory get() {
        return new AdPrivacyConsentFragmentSubcomponentFactory();
      }
    };
    this.emailConsentFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeEmailConsentFragment.EmailConsentFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeEmailConsentFragment.EmailConsentFragmentSubcomponent.Factory get() {
        return new EmailConsentFragmentSubcomponentFactory();
      }
    };
    this.tagTopicWebviewFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeTagTopicWebviewFragment.TagTopicWebviewFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeTagTopicWebviewFragment.TagTopicWebviewFragmentSubcomponent.Factory get() {
        return new TagTopicWebviewFragmentSubcomponentFactory();
      }
    };
    this.feedRecyclerFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeFeedRecyclerFragment.FeedRecyclerFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeFeedRecyclerFragment.FeedRecyclerFragmentSubcomponent.Factory get() {
        return new FeedRecyclerFragmentSubcomponentFactory();
      }
    };
    this.detailFeedFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeDetailFeedFragment.DetailFeedFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeDetailFeedFragment.DetailFeedFragmentSubcomponent.Factory get() {
        return new DetailFeedFragmentSubcomponentFactory();
      }
    };
    this.recreationSurvivingBottomSheetOptionsDialogFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeRecreationSurvivingBottomSheetOptionsDialogFragment.RecreationSurvivingBottomSheetOptionsDialogFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeRecreationSurvivingBottomSheetOptionsDialogFragment.RecreationSurvivingBottomSheetOptionsDialogFragmentSubcomponent.Factory get() {
        return new RecreationSurvivingBottomSheetOptionsDialogFragmentSubcomponentFactory();
      }
    };
    this.moderationAddNoteFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeModerationAddNoteFragment.ModerationAddNoteFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeModerationAddNoteFragment.ModerationAddNoteFragmentSubcomponent.Factory get() {
        return new ModerationAddNoteFragmentSubcomponentFactory();
      }
    };
    this.groupsDetailPageInfoFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeGroupsDetailPageInfoFragment.GroupsDetailPageInfoFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeGroupsDetailPageInfoFragment.GroupsDetailPageInfoFragmentSubcomponent.Factory get() {
        return new GroupsDetailPageInfoFragmentSubcomponentFactory();
      }
    };
    this.moderationToolFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeModerationToolFragment.ModerationToolFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeModerationToolFragment.ModerationToolFragmentSubcomponent.Factory get() {
        return new ModerationToolFragmentSubcomponentFactory();
      }
    };
    this.reportMemberWebviewFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeReportMemberWebviewFragment.ReportMemberWebviewFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeReportMemberWebviewFragment.ReportMemberWebviewFragmentSubcomponent.Factory get() {
        return new ReportMemberWebviewFragmentSubcomponentFactory();
      }
    };
    this.reportGroupWebviewFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeReportGroupWebviewFragment.ReportGroupWebviewFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeReportGroupWebviewFragment.ReportGroupWebviewFragmentSubcomponent.Factory get() {
        return new ReportGroupWebviewFragmentSubcomponentFactory();
      }
    };
    this.fullscreenVideoFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeVideoFullscreenFragment.FullscreenVideoFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeVideoFullscreenFragment.FullscreenVideoFragmentSubcomponent.Factory get() {
        return new FullscreenVideoFragmentSubcomponentFactory();
      }
    };
    // The key type nests in ContributeVideoPhotoFragment while the factory is for
    // FullscreenPhotoFragment. Field and provider types have to follow the module name as
    // declared, not the fragment name.
    this.fullscreenPhotoFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeVideoPhotoFragment.FullscreenPhotoFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeVideoPhotoFragment.FullscreenPhotoFragmentSubcomponent.Factory get() {
        return new FullscreenPhotoFragmentSubcomponentFactory();
      }
    };
    this.browseNeighborhoodsFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeBrowseNeighborhoodsFragment.BrowseNeighborhoodsFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeBrowseNeighborhoodsFragment.BrowseNeighborhoodsFragmentSubcomponent.Factory get() {
        return new BrowseNeighborhoodsFragmentSubcomponentFactory();
      }
    };
    this.invitationChainingFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeInvitationChainingFragment.InvitationChainingFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeInvitationChainingFragment.InvitationChainingFragmentSubcomponent.Factory get() {
        return new InvitationChainingFragmentSubcomponentFactory();
      }
    };
    this.emailInviteFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentContributorModule_ContributeEmailInviteFragment.EmailInviteFragmentSubcomponent.Factory>() {
      @Override
      public FeedFragmentContributorModule_ContributeEmailInviteFragment.EmailInviteFragmentSubcomponent.Factory get() {
        return new EmailInviteFragmentSubcomponentFactory();
      }
    };
    // The dismissed-notification receiver comes from BroadcastReceiverContributorModule. The
    // opened and action receivers and the services that follow come from
    // PushNotificationContributorModule, so their factory types nest in different modules.
    this.notificationDismissedReceiverSubcomponentFactoryProvider = new Provider<BroadcastReceiverContributorModule_ContributesNotificationDismissedReceiver.NotificationDismissedReceiverSubcomponent.Factory>() {
      @Override
      public BroadcastReceiverContributorModule_ContributesNotificationDismissedReceiver.NotificationDismissedReceiverSubcomponent.Factory get() {
        return new NotificationDismissedReceiverSubcomponentFactory();
      }
    };
    this.notificationOpenedReceiverSubcomponentFactoryProvider = new Provider<PushNotificationContributorModule_ContributesNotificationOpenedReceiver.NotificationOpenedReceiverSubcomponent.Factory>() {
      @Override
      public PushNotificationContributorModule_ContributesNotificationOpenedReceiver.NotificationOpenedReceiverSubcomponent.Factory get() {
        return new NotificationOpenedReceiverSubcomponentFactory();
      }
    };
    this.notificationActionReceiverSubcomponentFactoryProvider = new Provider<PushNotificationContributorModule_ContributesNotificationActionReceiver.NotificationActionReceiverSubcomponent.Factory>() {
      @Override
      public PushNotificationContributorModule_ContributesNotificationActionReceiver.NotificationActionReceiverSubcomponent.Factory get() {
        return new NotificationActionReceiverSubcomponentFactory();
      }
    };
    this.welrotraFirebaseMessagingServiceSubcomponentFactoryProvider = new Provider<PushNotificationContributorModule_ContributesWelrotraFirebaseMessagingService.WelrotraFirebaseMessagingServiceSubcomponent.Factory>() {
      @Override
      public PushNotificationContributorModule_ContributesWelrotraFirebaseMessagingService.WelrotraFirebaseMessagingServiceSubcomponent.Factory get() {
        return new WelrotraFirebaseMessagingServiceSubcomponentFactory();
      }
    };
    this.privateMessageReplyActionServiceSubcomponentFactoryProvider = new Provider<PushNotificationContributorModule_ContributesPrivateMessageReplyActionService.PrivateMessageReplyActionServiceSubcomponent.Factory>() {
      @Override
      public PushNotificationContributorModule_ContributesPrivateMessageReplyActionService.PrivateMessageReplyActionServiceSubcomponent.Factory get() {
        return new PrivateMessageReplyActionServiceSubcomponentFactory();
      }
    };
    this.notificationSettingsListenerSubcomponentFactoryProvider = new Provider<PushNotificationContributorModule_ContributesNotificationSettingsListener.NotificationSettingsListenerSubcomponent.Factory>() {
      @Override
      public PushNotificationContributorModule_ContributesNotificationSettingsListener.NotificationSettingsListenerSubcomponent.Factory get(
          ) {
        return new NotificationSettingsListenerSubcomponentFactory();
      }
    };
    // The context comes from the parent FeedComponent passed in here. The SharedPreferences and
    // PreferenceStore providers below are built on this adapter, so it has to be the first of the
    // non-factory providers assigned.
    this.contextProvider = new com_welrotra_inject_FeedComponent_context(feedComponentParam);
    // This line has to come after contextProvider is assigned. create() takes the provider
    // reference as it stands at this moment, so swapping it with the line above would leave the
    // factory holding null, and the failure would come on its first get(), not here.
    this.sharedPreferencesProvider = SharedPreferencesModule_SharedPreferencesFactory.create(contextProvider);
    this.preferenceStoreProvider = PreferenceStoreModule_PreferenceStoreFactory.create(sharedPreferencesProvider);
    // These three adapters depend on nothing else in this method, so their order among themselves
    // does not matter. They only need to be in place before anything calls get() on them.
    this.developerSettingsNavigatorProvider = new com_welrotra_inject_FeedComponent_developerSettingsNavigator(feedComponentParam);
    this.feedNavigatorProvider = new com_welrotra_inject_FeedComponent_feedNavigator(feedComponentParam);
    this.authStoreProvider = new com_welrotra_inject_FeedComponent_authStore(feedComponentParam);
  }

  /**
   * The subcomponents capture these providers when they initialize, not when they are used. So
   * each one must be assigned before the first subcomponent is created.
   */
  private Provider<AudioManager> audioManagerProvider;

  private Provider<CameraNavigator> cameraNavigatorProvider;

  private Provider<ChatNavigator> chatNavigatorProvider;

  private Provider<ClassifiedsNavigator> classifiedsNavigatorProvider;

  private Provider<ClassifiedRepository> classifiedRepositoryProvider;

  private Provider<ConnectivityManagerUtil> connectivityManagerUtilProvider;

  /**
   * These provider fields are not final. The subcomponent's initialize copies their current values
   * into the factories it creates, so a field must be assigned before that runs. Reassigning it
   * afterwards does not reach factories already built.
   */
  private Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  private Provider<EventsNavigator> eventsNavigatorProvider;

  private Provider<FeedRepository> feedRepositoryProvider;
    private Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider;

  /**
   * Shared by every subcomponent, unlike the launch control store, which
   * PostSelectAudienceFragmentSubcomponentImpl memoizes per instance.
   */
  private Provider<PerformanceTracker> performanceTrackerProvider;
    private Provider<AuthRepository> authRepositoryProvider;
    private Provider<CurrentUserRepository> currentUserRepositoryProvider;

  /**
   * Each activity subcomponent captures this reference when it is built, so it must be assigned
   * before any subcomponent factory's create runs. Reassigning it later does not reach
   * subcomponents that already exist.
   */
  private Provider<GQLAppConfigRepository> gqlAppConfigRepositoryProvider;
    private Provider<AppConfigRepository> appConfigRepositoryProvider;
    private Provider<ApiConfigurationManager> apiConfigManagerProvider;

  /**
   * These providers are read by every subcomponent's presenter factory. They must be set before
   * any subcomponent is created, because subcomponents capture them when they are constructed.
   */
  private Provider<ContentStore> contentStoreProvider;
    private Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider;
    private Provider<LobbyNavigator> lobbyNavigatorProvider;

  private Provider<NuxNameRepository> nuxNameRepositoryProvider;

  private Provider<Browser> browserProvider;
    private Provider<AppConfigurationStore> appConfigStoreProvider;
    private Provider<FeedTracking> feedTrackingProvider;
  /**
   * The subcomponents below read these provider fields when they are built or when they inject, so
   * every field must be assigned before any activity subcomponent is created.
   */
  private Provider<AdsUseCases> adsUseCasesProvider;

  private Provider<AdSessionUtil> adSessionUtilProvider;

  /**
   * Each get() asks adsComponent again and keeps no result. Whether callers share one
   * AdSessionUtil therefore depends on how adsComponent scopes it.
   */
  private static final class com_welrotra_ads_dagger_AdsComponent_adSessionUtil implements Provider<AdSessionUtil> {
    private final AdsComponent adsComponent;

    com_welrotra_ads_dagger_AdsComponent_adSessionUtil(AdsComponent adsComponent) {
      this.adsComponent = adsComponent;
    }

    @Override
    public AdSessionUtil get() {
      // checkNotNullFromComponent throws if the component returns null, so a null binding fails
      // here at lookup rather than later in the consumer.
      return Preconditions.checkNotNullFromComponent(adsComponent.adSessionUtil());
    }
  }

  /**
   * Looks up feedComponent on every get() and caches nothing, so each call sees whatever
   * feedComponent hands out at that moment.
   */
  private static final class com_welrotra_inject_FeedComponent_classifiedsNavigator implements Provider<ClassifiedsNavigator> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_classifiedsNavigator(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public ClassifiedsNavigator get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.classifiedsNavigator());
    }
  }

  /**
   * Delegates each get() to feedComponent without caching. A null from the component fails inside
   * get().
   */
  private static final class com_welrotra_inject_FeedComponent_classifiedRepository implements Provider<ClassifiedRepository> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_classifiedRepository(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public ClassifiedRepository get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.classifiedRepository());
    }
  }

  /**
   * Delegates each get() to feedComponent without caching. A null from the component fails inside
   * get().
   */
  private static final class com_welrotra_inject_FeedComponent_eventsNavigator implements Provider<EventsNavigator> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_eventsNavigator(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public EventsNavigator get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.eventsNavigator());
    }
  }

  /**
   * Delegates each get() to feedComponent without caching. A null from the component fails inside
   * get().
   */
  private static final class com_welrotra_inject_FeedComponent_trackingTagManager implements Provider<TrackingTagManager> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_trackingTagManager(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public TrackingTagManager get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.trackingTagManager());
    }
  }

  /**
   * Fills every provider field from the parent components passed in. Apart from
   * launchControlStoreProvider, each field wraps a component directly, so those lines can go in
   * any order. Each wrapper keeps its component reference, and nothing is looked up until get() is
   * called.
   */
  private void initialize2(final FeedComponent feedComponentParam,
      final WebviewComponent webviewComponentParam, final MediaComponent mediaComponentParam,
      final AdsComponent adsComponentParam) {
    this.performanceTrackerProvider = new com_welrotra_inject_FeedComponent_performanceTracker(feedComponentParam);
    this.authRepositoryProvider = new com_welrotra_inject_FeedComponent_authRepository(feedComponentParam);
    this.appConfigStoreProvider = new com_welrotra_inject_FeedComponent_appConfigStore(feedComponentParam);
    this.gqlAppConfigRepositoryProvider = new com_welrotra_inject_FeedComponent_gqlAppConfigRepository(feedComponentParam);
    this.currentUserRepositoryProvider = new com_welrotra_inject_FeedComponent_currentUserRepository(feedComponentParam);
    this.gqlCurrentUserRepositoryProvider = new com_welrotra_inject_FeedComponent_gqlCurrentUserRepository(feedComponentParam);
    this.contentStoreProvider = new com_welrotra_inject_FeedComponent_contentStore(feedComponentParam);
    this.lobbyNavigatorProvider = new com_welrotra_inject_FeedComponent_lobbyNavigator(feedComponentParam);
    this.webviewJavascriptInterfaceRegistryProvider = new com_welrotra_webview_dagger_WebviewComponent_webviewJavascriptInterfaceRegistry(webviewComponentParam);
    this.appConfigRepositoryProvider = new com_welrotra_inject_FeedComponent_appConfigRepository(feedComponentParam);
    this.businessOnboardingNavigatorProvider = new com_welrotra_inject_FeedComponent_businessOnboardingNavigator(feedComponentParam);
    this.apiConfigManagerProvider = new com_welrotra_inject_FeedComponent_apiConfigManager(feedComponentParam);
    this.webviewStoreProvider = new com_welrotra_webview_dagger_WebviewComponent_webviewStore(webviewComponentParam);
    this.adsUseCasesProvider = new com_welrotra_ads_dagger_AdsComponent_adsUseCases(adsComponentParam);
    this.viralityNavigatorProvider = new com_welrotra_inject_FeedComponent_viralityNavigator(feedComponentParam);
    this.trackingProvider = new com_welrotra_inject_FeedComponent_tracking(feedComponentParam);
    this.chatNavigatorProvider = new com_welrotra_inject_FeedComponent_chatNavigator(feedComponentParam);
    this.verificationBottomsheetProvider = new com_welrotra_inject_FeedComponent_verificationBottomsheet(feedComponentParam);
    this.nuxNameRepositoryProvider = new com_welrotra_inject_FeedComponent_nuxNameRepository(feedComponentParam);
    this.feedRepositoryProvider = new com_welrotra_inject_FeedComponent_feedRepository(feedComponentParam);
    this.deeplinkNavigatorProvider = new com_welrotra_inject_FeedComponent_deeplinkNavigator(feedComponentParam);
    this.cameraNavigatorProvider = new com_welrotra_inject_FeedComponent_cameraNavigator(feedComponentParam);
    // SingleCheck caches the first LaunchControlStore it gets, so later get() calls on this
    // component return that same store. The factory keeps the gqlAppConfigRepositoryProvider
    // reference it is handed here, so that field has to be assigned earlier in this method. Moving
    // this line above that assignment would hand the factory a null provider.
    this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(gqlAppConfigRepositoryProvider));
    this.resourceFetcherProvider = new com_welrotra_inject_FeedComponent_resourceFetcher(feedComponentParam);
    this.feedTrackingProvider = new com_welrotra_inject_FeedComponent_feedTracking(feedComponentParam);
    this.profileNavigatorProvider = new com_welrotra_inject_FeedComponent_profileNavigator(feedComponentParam);
    this.browserProvider = new com_welrotra_webview_dagger_WebviewComponent_browser(webviewComponentParam);
    this.audioManagerProvider = new com_welrotra_inject_FeedComponent_audioManager(feedComponentParam);
    this.connectivityManagerUtilProvider = new com_welrotra_inject_FeedComponent_connectivityManagerUtil(feedComponentParam);
    this.standardActionHandlerProvider = new com_welrotra_inject_FeedComponent_standardActionHandler(feedComponentParam);
    this.trackingTagManagerProvider = new com_welrotra_inject_FeedComponent_trackingTagManager(feedComponentParam);
    this.eventsNavigatorProvider = new com_welrotra_inject_FeedComponent_eventsNavigator(feedComponentParam);
    this.classifiedRepositoryProvider = new com_welrotra_inject_FeedComponent_classifiedRepository(feedComponentParam);
    this.classifiedsNavigatorProvider = new com_welrotra_inject_FeedComponent_classifiedsNavigator(feedComponentParam);
    this.adSessionUtilProvider = new com_welrotra_ads_dagger_AdsComponent_adSessionUtil(adsComponentParam);
  }

  @Override
  public DispatchingAndroidInjector<Activity> activityInjector() {
    // Builds a new DispatchingAndroidInjector on every call rather than reusing one. The second
    // map is empty, so dispatch relies only on the class-keyed map.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  @Override
  public DispatchingAndroidInjector<Fragment> fragmentInjector() {
    // Uses the same class-keyed map as the other injector methods. Only entries whose key matches
    // the instance's class can inject a fragment.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  @Override
  public DispatchingAndroidInjector<Service> serviceInjector() {
    // Services such as PrivateMessageReplyActionService and WelrotraFirebaseMessagingService are
    // reached through this injector's class-keyed map.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  @Override
  public DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    // Returns a fresh injector each call, and the string-keyed map is always empty.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  /**
   * Injects one PrivateMessageReplyActionService. Every dependency is read from feedComponent when
   * inject runs, so nothing is cached between injections.
   */
  private final class PrivateMessageReplyActionServiceSubcomponentImpl implements PushNotificationContributorModule_ContributesPrivateMessageReplyActionService.PrivateMessageReplyActionServiceSubcomponent {
    /**
     * The service instance is not stored, because injection receives it again through inject().
     */
    private PrivateMessageReplyActionServiceSubcomponentImpl(PrivateMessageReplyActionService arg0) {


    }

    /**
     * Builds a new MessageRepository on every call. It is not shared between services or between
     * injections. All four inputs must be non-null or the call throws before the repository is
     * built.
     */
    private MessageRepository messageRepository() {
      return ChatNetworkingModule_MessagesRepositoryFactory.messagesRepository(Preconditions.checkNotNullFromComponent(feedComponent.rawChatApi()), Preconditions.checkNotNullFromComponent(feedComponent.socketFactory()), Preconditions.checkNotNullFromComponent(feedComponent.socketApi()), Preconditions.checkNotNullFromComponent(feedComponent.scheduler()));
    }

    @Override
    public void inject(PrivateMessageReplyActionService arg0) {
      injectPrivateMessageReplyActionService(arg0);
    }

    /**
     * Each field setter runs in this order. Any null from feedComponent throws at that setter, and
     * the fields set before it stay set.
     */
    private PrivateMessageReplyActionService injectPrivateMessageReplyActionService(PrivateMessageReplyActionService instance) {
      PrivateMessageReplyActionService_MembersInjector.injectResourceFetcher(instance, Preconditions.checkNotNullFromComponent(feedComponent.resourceFetcher()));
      PrivateMessageReplyActionService_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      PrivateMessageReplyActionService_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNullFromComponent(feedComponent.notificationManager()));
      PrivateMessageReplyActionService_MembersInjector.injectMessageRepository(instance, messageRepository());
      PrivateMessageReplyActionService_MembersInjector.injectNotificationStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.notificationStore()));
      PrivateMessageReplyActionService_MembersInjector.injectAppConfigStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()));
      PrivateMessageReplyActionService_MembersInjector.injectDeeplinkNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.deeplinkNavigator()));
      return instance;
    }
  }

  private final class PrivateMessageReplyActionServiceSubcomponentFactory implements PushNotificationContributorModule_ContributesPrivateMessageReplyActionService.PrivateMessageReplyActionServiceSubcomponent.Factory {
    @Override
    public PushNotificationContributorModule_ContributesPrivateMessageReplyActionService.PrivateMessageReplyActionServiceSubcomponent create(PrivateMessageReplyActionService arg0) {
      // Rejects a null service here, because the subcomponent constructor does not check its
      // argument.
      Preconditions.checkNotNull(arg0);
      return new PrivateMessageReplyActionServiceSubcomponentImpl(arg0);
    }
  }

  /**
   * Injects one WelrotraFirebaseMessagingService, using pushNotificationModule to build the
   * notification objects.
   */
  private final class WelrotraFirebaseMessagingServiceSubcomponentImpl implements PushNotificationContributorModule_ContributesWelrotraFirebaseMessagingService.WelrotraFirebaseMessagingServiceSubcomponent {
    private final PushNotificationModule pushNotificationModule;

    /**
     * Only the module is kept. The service passed here is not stored.
     */
    private WelrotraFirebaseMessagingServiceSubcomponentImpl(PushNotificationModule pushNotificationModuleParam,
        WelrotraFirebaseMessagingService arg1) {

      this.pushNotificationModule = pushNotificationModuleParam;

    }

    /**
     * Builds a new registry on each call. Every feedComponent input is checked for null, and the
     * first null throws before the registry exists.
     */
    private NotificationHandlerRegistry notificationHandlerRegistry() {
      return PushNotificationModule_NotificationHandlerRegistryFactory.notificationHandlerRegistry(pushNotificationModule, Preconditions.checkNotNullFromComponent(feedComponent.context()), Preconditions.checkNotNullFromComponent(feedComponent.notificationStore()), Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()), Preconditions.checkNotNullFromComponent(feedComponent.notificationManager()), Preconditions.checkNotNullFromComponent(feedComponent.deeplinkNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.eventsNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.feedNavigator()));
    }

    /**
     * Builds a new store on each call, so two trackers built through here do not share one store.
     */
    private NotificationChannelStatusStore notificationChannelStatusStore() {
      return PushNotificationModule_ChannelStatusStoreFactory.channelStatusStore(pushNotificationModule, preferenceStore());
    }

    /**
     * Creates its own NotificationChannelStatusStore through notificationChannelStatusStore(), so
     * each tracker gets a separate store instance.
     */
    private PushNotificationTracking pushNotificationTracking() {
      return PushNotificationModule_PushNotificationTrackingFactory.pushNotificationTracking(pushNotificationModule, Preconditions.checkNotNullFromComponent(feedComponent.tracking()), notificationChannelStatusStore());
    }

    /**
     * One call builds a registry, a tracker and a channel status store, all new, plus the handler
     * itself.
     */
    private PushNotificationHandler pushNotificationHandler() {
      return PushNotificationModule_PushNotificationHandlerFactory.pushNotificationHandler(pushNotificationModule, Preconditions.checkNotNullFromComponent(feedComponent.notificationManager()), notificationHandlerRegistry(), pushNotificationTracking());
    }

    @Override
    public void inject(WelrotraFirebaseMessagingService welrotraFirebaseMessagingService) {
      injectWelrotraFirebaseMessagingService(welrotraFirebaseMessagingService);
    }

    /**
     * Each dependency is resolved just before its setter runs. A null from feedComponent stops
     * injection partway, with earlier fields already assigned.
     */
    private WelrotraFirebaseMessagingService injectWelrotraFirebaseMessagingService(WelrotraFirebaseMessagingService instance) {
      WelrotraFirebaseMessagingService_MembersInjector.injectTracking(instance, pushNotificationTracking());
      WelrotraFirebaseMessagingService_MembersInjector.injectPushNotificationHandler(instance, pushNotificationHandler());
      WelrotraFirebaseMessagingService_MembersInjector.injectPushTokenStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.pushTokenStore()));
      WelrotraFirebaseMessagingService_MembersInjector.injectPushTokenRepository(instance, Preconditions.checkNotNullFromComponent(feedComponent.pushTokenRepository()));
      WelrotraFirebaseMessagingService_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()));
      WelrotraFirebaseMessagingService_MembersInjector.injectNdActivityHandler(instance, Preconditions.checkNotNullFromComponent(feedComponent.ndActivityHandler()));
      return instance;
    }
  }

  /**
   * Injects a NotificationSettingsListener with a push token repository and the app configuration
   * store from feedComponent.
   */
  private final class NotificationSettingsListenerSubcomponentImpl implements PushNotificationContributorModule_ContributesNotificationSettingsListener.NotificationSettingsListenerSubcomponent {
    /**
     * The listener instance is not kept, and the constructor never checks it for null.
     */
    private NotificationSettingsListenerSubcomponentImpl(NotificationSettingsListener arg0) {


    }

    @Override
    public void inject(NotificationSettingsListener arg0) {
      injectNotificationSettingsListener(arg0);
    }

    /**
     * Sets the push token repository before the configuration store. A null from either
     * feedComponent lookup throws at that step.
     */
    private NotificationSettingsListener injectNotificationSettingsListener(NotificationSettingsListener instance) {
      NotificationSettingsListener_MembersInjector.injectPushTokenRepository(instance, Preconditions.checkNotNullFromComponent(feedComponent.pushTokenRepository()));
      NotificationSettingsListener_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()));
      return instance;
    }
  }

  private final class NotificationSettingsListenerSubcomponentFactory implements PushNotificationContributorModule_ContributesNotificationSettingsListener.NotificationSettingsListenerSubcomponent.Factory {
    @Override
    public PushNotificationContributorModule_ContributesNotificationSettingsListener.NotificationSettingsListenerSubcomponent create(NotificationSettingsListener arg0) {
      // Null is rejected before the subcomponent exists, because neither the constructor nor
      // inject() checks the argument.
      Preconditions.checkNotNull(arg0);
      return new NotificationSettingsListenerSubcomponentImpl(arg0);
    }
  }


  private final class NotificationActionReceiverSubcomponentImpl implements PushNotificationContributorModule_ContributesNotificationActionReceiver.NotificationActionReceiverSubcomponent {
    private final PushNotificationModule pushNotificationModule;

    /**
     * The receiver argument is accepted but not kept. Only the module is stored, for the factory
     * methods below.
     */
    private NotificationActionReceiverSubcomponentImpl(PushNotificationModule pushNotificationModuleParam,
        NotificationActionReceiver notificationActionReceiverParam) {
      pushNotificationModule = pushNotificationModuleParam;

    }

    /**
     * This is called anew on every use and nothing here caches the result. Each
     * pushNotificationTracking() call therefore builds its own channel status store.
     */
    private NotificationChannelStatusStore notificationChannelStatusStore() {
      return PushNotificationModule_ChannelStatusStoreFactory.channelStatusStore(pushNotificationModule, preferenceStore());
    }

    private PushNotificationTracking pushNotificationTracking() {
      return PushNotificationModule_PushNotificationTrackingFactory.pushNotificationTracking(pushNotificationModule, Preconditions.checkNotNullFromComponent(feedComponent.tracking()), notificationChannelStatusStore());
    }

    private NotificationActionHandlerRegistry notificationActionHandlerRegistry() {
      return PushNotificationModule_NotificationActionHandlerRegistryFactory.notificationActionHandlerRegistry(pushNotificationModule, Preconditions.checkNotNullFromComponent(feedComponent.currentUserRepository()));
    }

    @Override
    public void inject(NotificationActionReceiver notificationActionReceiver) {
      injectNotificationActionReceiver(notificationActionReceiver);
    }

    /**
     * Each dependency is resolved just before its setter runs. If a later lookup throws, the
     * fields set earlier stay set, and the receiver is left partly injected.
     */
    private NotificationActionReceiver injectNotificationActionReceiver(NotificationActionReceiver instance) {
      NotificationActionReceiver_MembersInjector.injectTracking(instance, pushNotificationTracking());
      NotificationActionReceiver_MembersInjector.injectNotificationActionHandlerRegistry(instance, notificationActionHandlerRegistry());
      NotificationActionReceiver_MembersInjector.injectNdActivityHandler(instance, Preconditions.checkNotNullFromComponent(feedComponent.ndActivityHandler()));
      return instance;
    }
  }

  private final class NotificationActionReceiverSubcomponentFactory implements PushNotificationContributorModule_ContributesNotificationActionReceiver.NotificationActionReceiverSubcomponent.Factory {
    @Override
    public PushNotificationContributorModule_ContributesNotificationActionReceiver.NotificationActionReceiverSubcomponent create(
        NotificationActionReceiver notificationActionReceiver) {
      // A null receiver is rejected here with NullPointerException, before any subcomponent or
      // module is created.
      Preconditions.checkNotNull(notificationActionReceiver);
      // A fresh PushNotificationModule is created per call, so no module state is shared between
      // receiver instances.
      return new NotificationActionReceiverSubcomponentImpl(new PushNotificationModule(), notificationActionReceiver);
    }
  }

  private final class WelrotraFirebaseMessagingServiceSubcomponentFactory implements PushNotificationContributorModule_ContributesWelrotraFirebaseMessagingService.WelrotraFirebaseMessagingServiceSubcomponent.Factory {
    @Override
    public PushNotificationContributorModule_ContributesWelrotraFirebaseMessagingService.WelrotraFirebaseMessagingServiceSubcomponent create(
        WelrotraFirebaseMessagingService welrotraFirebaseMessagingService) {
      Preconditions.checkNotNull(welrotraFirebaseMessagingService);
      // A fresh module is created per call, as for the other push subcomponents.
      return new WelrotraFirebaseMessagingServiceSubcomponentImpl(new PushNotificationModule(), welrotraFirebaseMessagingService);
    }
  }

  private final class NotificationOpenedReceiverSubcomponentImpl implements PushNotificationContributorModule_ContributesNotificationOpenedReceiver.NotificationOpenedReceiverSubcomponent {
    private final PushNotificationModule pushNotificationModule;

    private NotificationOpenedReceiverSubcomponentImpl(PushNotificationModule pushNotificationModuleParam,
        NotificationOpenedReceiver notificationOpenedReceiverParam) {
      pushNotificationModule = pushNotificationModuleParam;

    }

    /**
     * This is called anew on every use and nothing here caches the result. Each tracking object
     * gets its own channel status store.
     */
    private NotificationChannelStatusStore notificationChannelStatusStore() {
      return PushNotificationModule_ChannelStatusStoreFactory.channelStatusStore(pushNotificationModule, preferenceStore());
    }

    private PushNotificationTracking pushNotificationTracking() {
      return PushNotificationModule_PushNotificationTrackingFactory.pushNotificationTracking(pushNotificationModule, Preconditions.checkNotNullFromComponent(feedComponent.tracking()), notificationChannelStatusStore());
    }

    @Override
    public void inject(NotificationOpenedReceiver notificationOpenedReceiver) {
      injectNotificationOpenedReceiver(notificationOpenedReceiver);
    }

    private NotificationOpenedReceiver injectNotificationOpenedReceiver(NotificationOpenedReceiver instance) {
      NotificationOpenedReceiver_MembersInjector.injectTracking(instance, pushNotificationTracking());
      NotificationOpenedReceiver_MembersInjector.injectPerformanceTracker(instance, Preconditions.checkNotNullFromComponent(feedComponent.performanceTracker()));
      return instance;
    }
  }

  private final class NotificationOpenedReceiverSubcomponentFactory implements PushNotificationContributorModule_ContributesNotificationOpenedReceiver.NotificationOpenedReceiverSubcomponent.Factory {
    @Override
    public PushNotificationContributorModule_ContributesNotificationOpenedReceiver.NotificationOpenedReceiverSubcomponent create(
        NotificationOpenedReceiver notificationOpenedReceiver) {
      Preconditions.checkNotNull(notificationOpenedReceiver);
      // A fresh module is created per call, so each opened receiver gets its own.
      return new NotificationOpenedReceiverSubcomponentImpl(new PushNotificationModule(), notificationOpenedReceiver);
    }
  }

  private final class NotificationDismissedReceiverSubcomponentImpl implements BroadcastReceiverContributorModule_ContributesNotificationDismissedReceiver.NotificationDismissedReceiverSubcomponent {
    /**
     * The receiver argument is not stored. Injection reads everything from feedComponent.
     */
    private NotificationDismissedReceiverSubcomponentImpl(NotificationDismissedReceiver notificationDismissedReceiverParam) {

    }

    @Override
    public void inject(NotificationDismissedReceiver notificationDismissedReceiver) {
      injectNotificationDismissedReceiver(notificationDismissedReceiver);
    }

    private NotificationDismissedReceiver injectNotificationDismissedReceiver(NotificationDismissedReceiver instance) {
      NotificationDismissedReceiver_MembersInjector.injectPerformanceTracker(instance, Preconditions.checkNotNullFromComponent(feedComponent.performanceTracker()));
      NotificationDismissedReceiver_MembersInjector.injectActiveNotifications(instance, Preconditions.checkNotNullFromComponent(feedComponent.notificationStore()));
      return instance;
    }
  }

  private final class NotificationDismissedReceiverSubcomponentFactory implements BroadcastReceiverContributorModule_ContributesNotificationDismissedReceiver.NotificationDismissedReceiverSubcomponent.Factory {
    @Override
    public BroadcastReceiverContributorModule_ContributesNotificationDismissedReceiver.NotificationDismissedReceiverSubcomponent create(
        NotificationDismissedReceiver notificationDismissedReceiver) {
      // A null receiver throws NullPointerException here instead of producing a subcomponent.
      Preconditions.checkNotNull(notificationDismissedReceiver);
      return new NotificationDismissedReceiverSubcomponentImpl(notificationDismissedReceiver);
    }
  }

  private final class EmailInviteFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeEmailInviteFragment.EmailInviteFragmentSubcomponent {
    private EmailInviteFragmentSubcomponentImpl(EmailInviteFragment emailInviteFragmentParam) {

    }

    /**
     * A new injector is built on every call. The string-keyed map is empty, so lookups rely only
     * on the class-keyed map from the outer component.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(EmailInviteFragment emailInviteFragment) {
      injectEmailInviteFragment(emailInviteFragment);
    }

    private EmailInviteFragment injectEmailInviteFragment(EmailInviteFragment instance) {
      // The Android injector is set before the bus. Both come from fresh lookups, and neither
      // depends on the other.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      return instance;
    }
  }

  private final class EmailInviteFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeEmailInviteFragment.EmailInviteFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeEmailInviteFragment.EmailInviteFragmentSubcomponent create(
        EmailInviteFragment emailInviteFragment) {
      // A null fragment throws NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(emailInviteFragment);
      return new EmailInviteFragmentSubcomponentImpl(emailInviteFragment);
    }
  }

  private final class InvitationChainingFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeInvitationChainingFragment.InvitationChainingFragmentSubcomponent {
    private InvitationChainingFragmentSubcomponentImpl(
        InvitationChainingFragment invitationChainingFragmentParam) {

    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A new injector is built on every call. The empty second map means only class-keyed
      // injector factories are available.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(InvitationChainingFragment invitationChainingFragment) {
      injectInvitationChainingFragment(invitationChainingFragment);
    }

    private InvitationChainingFragment injectInvitationChainingFragment(InvitationChainingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      InvitationChainingFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      InvitationChainingFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.contentStore()));
      // This value comes from this component's own provider, not from feedComponent, so no
      // component null check applies to it.
      InvitationChainingFragment_MembersInjector.injectLaunchControlStore(instance, launchControlStoreProvider.get());
      InvitationChainingFragment_MembersInjector.injectContactSyncNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.contactUploadNavigator()));
      return instance;
    }
  }

  private final class InvitationChainingFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeInvitationChainingFragment.InvitationChainingFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeInvitationChainingFragment.InvitationChainingFragmentSubcomponent create(
        InvitationChainingFragment invitationChainingFragment) {
      // A null fragment throws NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(invitationChainingFragment);
      return new InvitationChainingFragmentSubcomponentImpl(invitationChainingFragment);
    }
  }

  private final class BrowseNeighborhoodsFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeBrowseNeighborhoodsFragment.BrowseNeighborhoodsFragmentSubcomponent {
    private BrowseNeighborhoodsFragmentSubcomponentImpl(
        BrowseNeighborhoodsFragment browseNeighborhoodsFragmentParam) {

    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A new injector is built on every call. The empty second map leaves only the class-keyed
      // factories.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(BrowseNeighborhoodsFragment browseNeighborhoodsFragment) {
      injectBrowseNeighborhoodsFragment(browseNeighborhoodsFragment);
    }

    private BrowseNeighborhoodsFragment injectBrowseNeighborhoodsFragment(BrowseNeighborhoodsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      BrowseNeighborhoodsFragment_MembersInjector.injectNavigationPresenterFactory(instance, Preconditions.checkNotNullFromComponent(feedComponent.bottomNavigationPresenterFactory()));
      BrowseNeighborhoodsFragment_MembersInjector.injectFeedNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.feedNavigator()));
      // This is read from the outer provider field, which must already be set. Unlike the
      // feedComponent values, it is not checked for null.
      BrowseNeighborhoodsFragment_MembersInjector.injectLaunchControlStore(instance, launchControlStoreProvider.get());
      return instance;
    }
  }

  private final class BrowseNeighborhoodsFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeBrowseNeighborhoodsFragment.BrowseNeighborhoodsFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeBrowseNeighborhoodsFragment.BrowseNeighborhoodsFragmentSubcomponent create(
        BrowseNeighborhoodsFragment browseNeighborhoodsFragment) {
      // A null fragment throws NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(browseNeighborhoodsFragment);
      return new BrowseNeighborhoodsFragmentSubcomponentImpl(browseNeighborhoodsFragment);
    }
  }

  private final class FullscreenPhotoFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeVideoPhotoFragment.FullscreenPhotoFragmentSubcomponent {
    private Provider<AuthorDescriptionPresenter.Factory> factoryProvider;

    private AuthorDescriptionPresenter_Factory authorDescriptionPresenterProvider;

    private FullscreenPhotoFragmentSubcomponentImpl(FullscreenPhotoFragment arg0) {
      // The presenter factory provider is built once per subcomponent, here. Each inject call then
      // takes its value through factoryProvider.get(). The seven providers are passed in the order
      // AuthorDescriptionPresenter_Factory.create expects, so reordering them would change which
      // dependency fills which slot.
      this.factoryProvider = AuthorDescriptionPresenter_Factory_Impl.create(AuthorDescriptionPresenter_Factory.create(DaggerCoreAndroidContributorComponent.this.contentStoreProvider, DaggerCoreAndroidContributorComponent.this.trackingProvider, DaggerCoreAndroidContributorComponent.this.appConfigStoreProvider, DaggerCoreAndroidContributorComponent.this.profileNavigatorProvider, DaggerCoreAndroidContributorComponent.this.browserProvider, DaggerCoreAndroidContributorComponent.this.verificationBottomsheetProvider, DaggerCoreAndroidContributorComponent.this.launchControlStoreProvider));
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A new injector is built on every call, with an empty string-keyed map.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FullscreenPhotoFragment fullscreenPhotoFragmentParam) {
      // The presenter factory is built once per subcomponent and receives the outer providers
      // themselves, not values taken from them. The inner assignment stores
      // authorDescriptionPresenterProvider in the same statement that wraps it into
      // factoryProvider.
      this.factoryProvider = AuthorDescriptionPresenter_Factory_Impl.create(authorDescriptionPresenterProvider = AuthorDescriptionPresenter_Factory.create(contentStoreProvider, trackingProvider, appConfigStoreProvider, profileNavigatorProvider, browserProvider, verificationBottomsheetProvider, launchControlStoreProvider));

    }

    @Override
    public void inject(FullscreenPhotoFragment fullscreenPhotoFragment) {
      injectFullscreenPhotoFragment(fullscreenPhotoFragment);
    }

    /**
     * Supertype members (the Android injector, then the bus) are set before this fragment's own
     * members. Base-class state is therefore in place when subclass fields arrive. The instance is
     * returned so calls can be chained.
     */
    private FullscreenPhotoFragment injectFullscreenPhotoFragment(FullscreenPhotoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // checkNotNullFromComponent throws NullPointerException when feedComponent hands back null.
      // A missing dependency fails here, at injection, not later inside the fragment.
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.bus()));
      // Taken from this component's provider, not from feedComponent, so it does not go through
      // the not-null check.
      FullscreenPhotoFragment_MembersInjector.injectLaunchControlStore(instance, DaggerCoreAndroidContributorComponent.this.launchControlStoreProvider.get());
      // The app configuration store is injected into two members, here and below. Each one makes
      // its own call to feedComponent.appConfigStore().
      FullscreenPhotoFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.appConfigStore()));
      FullscreenPhotoFragment_MembersInjector.injectFeedRepository(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.feedRepository()));
      FullscreenPhotoFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.tracking()));
      FullscreenPhotoFragment_MembersInjector.injectFeedNavigator(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.feedNavigator()));
      FullscreenPhotoFragment_MembersInjector.injectVerificationBottomsheet(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.verificationBottomsheet()));
      FullscreenPhotoFragment_MembersInjector.injectAuthordescriptionpresenterFactory(instance, factoryProvider.get());
      FullscreenPhotoFragment_MembersInjector.injectDeeplinkNavigator(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.deeplinkNavigator()));
      FullscreenPhotoFragment_MembersInjector.injectAppConfigStore(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.appConfigStore()));
      FullscreenPhotoFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.contentStore()));
      FullscreenPhotoFragment_MembersInjector.injectProfileNavigator(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.profileNavigator()));
      // Browser is the only dependency here that comes from webviewComponent.
      FullscreenPhotoFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.webviewComponent.browser()));
      return instance;
    }
  }

  /**
   * Rejects a null fragment before any subcomponent is built.
   */
  private final class FullscreenPhotoFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeVideoPhotoFragment.FullscreenPhotoFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeVideoPhotoFragment.FullscreenPhotoFragmentSubcomponent create(FullscreenPhotoFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FullscreenPhotoFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent for FullscreenVideoFragment. It builds the same presenter factory chain as the
   * photo subcomponent, but keeps the inner AuthorDescriptionPresenter_Factory in its own field.
   */
  private final class FullscreenVideoFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeVideoFullscreenFragment.FullscreenVideoFragmentSubcomponent {
    private AuthorDescriptionPresenter_Factory authorDescriptionPresenterProvider;

    private Provider<AuthorDescriptionPresenter.Factory> factoryProvider;

    private FullscreenVideoFragmentSubcomponentImpl(FullscreenVideoFragment arg0) {
      initialize(arg0);
    }

    /**
     * Each call builds a new DispatchingAndroidInjector. The second map is empty, so only the
     * class-keyed injector factories are available for dispatch.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Called once from the constructor. factoryProvider wraps authorDescriptionPresenterProvider,
     * so the two assignments must stay in this order.
     */
    private void initialize(final FullscreenVideoFragment arg0) {
      this.authorDescriptionPresenterProvider = AuthorDescriptionPresenter_Factory.create(DaggerCoreAndroidContributorComponent.this.contentStoreProvider, DaggerCoreAndroidContributorComponent.this.trackingProvider, DaggerCoreAndroidContributorComponent.this.appConfigStoreProvider, DaggerCoreAndroidContributorComponent.this.profileNavigatorProvider, DaggerCoreAndroidContributorComponent.this.browserProvider, DaggerCoreAndroidContributorComponent.this.verificationBottomsheetProvider, DaggerCoreAndroidContributorComponent.this.launchControlStoreProvider);
      this.factoryProvider = AuthorDescriptionPresenter_Factory_Impl.create(authorDescriptionPresenterProvider);
    }

    @Override
    public void inject(FullscreenVideoFragment arg0) {
      injectFullscreenVideoFragment(arg0);
    }

    /**
     * Injection follows the same order as the photo fragment: the Android injector and bus go to
     * the supertypes first, then the video fragment's own members.
     */
    private FullscreenVideoFragment injectFullscreenVideoFragment(FullscreenVideoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.bus()));
      FullscreenVideoFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.tracking()));
      FullscreenVideoFragment_MembersInjector.injectAudioManager(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.audioManager()));
      FullscreenVideoFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.appConfigStore()));
      // Not null-checked, unlike the feedComponent-sourced values around it.
      FullscreenVideoFragment_MembersInjector.injectLaunchControlStore(instance, DaggerCoreAndroidContributorComponent.this.launchControlStoreProvider.get());
      FullscreenVideoFragment_MembersInjector.injectProfileNavigator(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.profileNavigator()));
      FullscreenVideoFragment_MembersInjector.injectFeedRepository(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.feedRepository()));
      FullscreenVideoFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.webviewComponent.browser()));
      FullscreenVideoFragment_MembersInjector.injectVerificationBottomsheet(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.verificationBottomsheet()));
      // Every injected fragment gets its factory from the provider built in initialize, which this
      // subcomponent owns.
      FullscreenVideoFragment_MembersInjector.injectAuthorDescriptionPresenterFactory(instance, factoryProvider.get());
      FullscreenVideoFragment_MembersInjector.injectDeeplinkNavigator(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.deeplinkNavigator()));
      FullscreenVideoFragment_MembersInjector.injectAppConfigStore(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.appConfigStore()));
      FullscreenVideoFragment_MembersInjector.injectFeedNavigator(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.feedNavigator()));
      FullscreenVideoFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.contentStore()));
      return instance;
    }
  }

  private final class FullscreenVideoFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeVideoFullscreenFragment.FullscreenVideoFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeVideoFullscreenFragment.FullscreenVideoFragmentSubcomponent create(FullscreenVideoFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FullscreenVideoFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent for ReportGroupWebviewFragment. Its constructor holds no state, so every
   * dependency is fetched when inject runs.
   */
  private final class ReportGroupWebviewFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeReportGroupWebviewFragment.ReportGroupWebviewFragmentSubcomponent {
    private ReportGroupWebviewFragmentSubcomponentImpl(ReportGroupWebviewFragment arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * A new UrlRouter is built on each call, so each injected fragment gets its own router. The
     * thirteen arguments are positional and must match the UrlRouter constructor order. All of
     * them except the launch control store pass the not-null check.
     */
    private UrlRouter urlRouter() {
      return new UrlRouter(Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.businessOnboardingNavigator()), Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.compositionNavigator()), Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.realEstateNavigator()), Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.recommendationsNavigator()), Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.verificationNavigator()), Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.lobbyNavigator()), Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.feedNavigator()), Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.webviewComponent.browser()), DaggerCoreAndroidContributorComponent.this.launchControlStoreProvider.get(), Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.groupsNavigator()), Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.profileNavigator()), Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.searchNavigator()), Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.tracking()));
    }

    @Override
    public void inject(ReportGroupWebviewFragment arg0) {
      injectReportGroupWebviewFragment(arg0);
    }

    /**
     * Only GenericWebviewFragment members are set here. The order runs from the DaggerFragment
     * supertype down to the webview base class.
     */
    private ReportGroupWebviewFragment injectReportGroupWebviewFragment(ReportGroupWebviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      GenericWebviewFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.tracking()));
      GenericWebviewFragment_MembersInjector.injectApiConfigurationManager(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.apiConfigManager()));
      GenericWebviewFragment_MembersInjector.injectPreferenceStore(instance, preferenceStore());
      GenericWebviewFragment_MembersInjector.injectAuthStore(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.authStore()));
      GenericWebviewFragment_MembersInjector.injectAuthRepository(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.authRepository()));
      // The JavaScript interface registry comes from webviewComponent, not feedComponent.
      GenericWebviewFragment_MembersInjector.injectWebviewJsInterfaceRegistry(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.webviewComponent.webviewJavascriptInterfaceRegistry()));
      GenericWebviewFragment_MembersInjector.injectFeedNavigator(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.feedNavigator()));
      GenericWebviewFragment_MembersInjector.injectDeeplinkNavigator(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.deeplinkNavigator()));
      // The router is built during this injection, so it reflects the navigators feedComponent
      // returns at this moment.
      GenericWebviewFragment_MembersInjector.injectUrlRouter(instance, urlRouter());
      GenericWebviewFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.webviewComponent.browser()));
      GenericWebviewFragment_MembersInjector.injectAppVersionUtil(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.appVersionUtil()));
      GenericWebviewFragment_MembersInjector.injectProfileSwitcherPresenter(instance, profileSwitcherPresenter());
      return instance;
    }
  }

  /**
   * Rejects a null fragment before building the group-report subcomponent.
   */
  private final class ReportGroupWebviewFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeReportGroupWebviewFragment.ReportGroupWebviewFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeReportGroupWebviewFragment.ReportGroupWebviewFragmentSubcomponent create(ReportGroupWebviewFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ReportGroupWebviewFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent for ReportMemberWebviewFragment. Like the group-report one, it keeps no state
   * from its constructor.
   */
  private final class ReportMemberWebviewFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeReportMemberWebviewFragment.ReportMemberWebviewFragmentSubcomponent {
    private ReportMemberWebviewFragmentSubcomponentImpl(ReportMemberWebviewFragment arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Same argument list and order as the group-report router. A change to the UrlRouter
     * constructor has to be made in both places.
     */
    private UrlRouter urlRouter() {
      return new UrlRouter(Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.businessOnboardingNavigator()), Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.compositionNavigator()), Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.realEstateNavigator()), Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.recommendationsNavigator()), Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.verificationNavigator()), Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.lobbyNavigator()), Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.feedNavigator()), Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.webviewComponent.browser()), DaggerCoreAndroidContributorComponent.this.launchControlStoreProvider.get(), Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.groupsNavigator()), Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.profileNavigator()), Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.searchNavigator()), Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.tracking()));
    }

    @Override
    public void inject(ReportMemberWebviewFragment arg0) {
      injectReportMemberWebviewFragment(arg0);
    }
    /**
     * Most values are null-checked from the feed or webview component. The preference store and
     * profile switcher presenter come from this outer component and are passed unchecked.
     */
    private ReportMemberWebviewFragment injectReportMemberWebviewFragment(
        ReportMemberWebviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      GenericWebviewFragment_MembersInjector.injectTracking(
          instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      GenericWebviewFragment_MembersInjector.injectApiConfigurationManager(
          instance, Preconditions.checkNotNullFromComponent(feedComponent.apiConfigManager()));
      GenericWebviewFragment_MembersInjector.injectPreferenceStore(
          instance, DaggerCoreAndroidContributorComponent.this.preferenceStore());
      GenericWebviewFragment_MembersInjector.injectAuthStore(
          instance, Preconditions.checkNotNullFromComponent(feedComponent.authStore()));
      GenericWebviewFragment_MembersInjector.injectAuthRepository(
          instance, Preconditions.checkNotNullFromComponent(feedComponent.authRepository()));
      GenericWebviewFragment_MembersInjector.injectWebviewJsInterfaceRegistry(
          instance,
          Preconditions.checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry()));
      GenericWebviewFragment_MembersInjector.injectFeedNavigator(
          instance, Preconditions.checkNotNullFromComponent(feedComponent.feedNavigator()));
      GenericWebviewFragment_MembersInjector.injectDeeplinkNavigator(
          instance, Preconditions.checkNotNullFromComponent(feedComponent.deeplinkNavigator()));
      GenericWebviewFragment_MembersInjector.injectUrlRouter(instance, urlRouter());
      GenericWebviewFragment_MembersInjector.injectBrowser(
          instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
      GenericWebviewFragment_MembersInjector.injectAppVersionUtil(
          instance, Preconditions.checkNotNullFromComponent(feedComponent.appVersionUtil()));
      GenericWebviewFragment_MembersInjector.injectProfileSwitcherPresenter(
          instance, DaggerCoreAndroidContributorComponent.this.profileSwitcherPresenter());
      return instance;
    }
  }

  private final class ReportMemberWebviewFragmentSubcomponentFactory
      implements FeedFragmentContributorModule_ContributeReportMemberWebviewFragment
          .ReportMemberWebviewFragmentSubcomponent.Factory {
    @Override
    public
        FeedFragmentContributorModule_ContributeReportMemberWebviewFragment
            .ReportMemberWebviewFragmentSubcomponent
        create(ReportMemberWebviewFragment arg0) {
      // A null fragment fails here, before a subcomponent is built, rather than later inside
      // inject.
      Preconditions.checkNotNull(arg0);
      return new ReportMemberWebviewFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ModerationToolFragmentSubcomponentFactory
      implements FeedFragmentContributorModule_ContributeModerationToolFragment
          .ModerationToolFragmentSubcomponent.Factory {
    @Override
    public
        FeedFragmentContributorModule_ContributeModerationToolFragment
            .ModerationToolFragmentSubcomponent
        create(ModerationToolFragment arg0) {
      // A null fragment fails here, before a subcomponent is built, rather than later inside
      // inject.
      Preconditions.checkNotNull(arg0);
      return new ModerationToolFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ModerationToolFragmentSubcomponentImpl
      implements FeedFragmentContributorModule_ContributeModerationToolFragment
          .ModerationToolFragmentSubcomponent {
    /**
     * The fragment is not kept; it only matters when passed to inject.
     */
    private ModerationToolFragmentSubcomponentImpl(ModerationToolFragment arg0) {}

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A new injector is built on every call. The second map is empty, so lookups use only the
      // class-keyed factories.
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(ModerationToolFragment arg0) {
      injectModerationToolFragment(arg0);
    }

    /**
     * Each value from the feed component goes through checkNotNullFromComponent. A null there
     * throws NullPointerException instead of leaving a null field on the fragment.
     */
    private ModerationToolFragment injectModerationToolFragment(ModerationToolFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(
          instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      ModerationToolFragment_MembersInjector.injectDeeplinkNavigator(
          instance, Preconditions.checkNotNullFromComponent(feedComponent.deeplinkNavigator()));
      return instance;
    }
  }

  private final class GroupsDetailPageInfoFragmentSubcomponentImpl
      implements FeedFragmentContributorModule_ContributeGroupsDetailPageInfoFragment
          .GroupsDetailPageInfoFragmentSubcomponent {
    /**
     * These provider fields are not final. The adapter factory below calls get() on
     * factoryProvider and factoryProvider5, so both must be assigned before it runs.
     */
    private Provider<AuthorDescriptionPresenter.Factory> factoryProvider;

    private AuthorDescriptionPresenter_Factory authorDescriptionPresenterProvider;

    private Provider<PostMediaPresenter.Factory> factoryProvider2;

    private Provider<DetailTopHatPresenter.Factory> factoryProvider3;

    private Provider<StoryTopHatPresenter.Factory> factoryProvider4;

    private BasicPostViewHolder_Factory basicPostViewHolderProvider;

    private Provider<BasicPostViewHolder.Factory> factoryProvider5;

    private GroupsDetailPageInfoFragmentSubcomponentImpl(GroupsDetailPageInfoFragment arg0) {
      // Runs in the constructor, before any factory method can read the provider fields.
      initialize(arg0);
    }

    /**
     * A new injector is built on every call. The second map is empty, so lookups use only the
     * class-keyed factories.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * A new router is built on every call. The arguments are positional, so their order must match
     * the UrlRouter constructor. The launch control store is read from the outer provider at call
     * time and is not null-checked here.
     */
    private UrlRouter urlRouter() {
      return new UrlRouter(
          Preconditions.checkNotNullFromComponent(feedComponent.businessOnboardingNavigator()),
          Preconditions.checkNotNullFromComponent(feedComponent.compositionNavigator()),
          Preconditions.checkNotNullFromComponent(feedComponent.realEstateNavigator()),
          Preconditions.checkNotNullFromComponent(feedComponent.recommendationsNavigator()),
          Preconditions.checkNotNullFromComponent(feedComponent.verificationNavigator()),
          Preconditions.checkNotNullFromComponent(feedComponent.lobbyNavigator()),
          Preconditions.checkNotNullFromComponent(feedComponent.feedNavigator()),
          Preconditions.checkNotNullFromComponent(webviewComponent.browser()),
          DaggerCoreAndroidContributorComponent.this.launchControlStoreProvider.get(),
          Preconditions.checkNotNullFromComponent(feedComponent.groupsNavigator()),
          Preconditions.checkNotNullFromComponent(feedComponent.profileNavigator()),
          Preconditions.checkNotNullFromComponent(feedComponent.searchNavigator()),
          Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
    }

    /**
     * A new instance is built on every call. One adapter factory build calls this twice, once for
     * the carousel holder and once for the list holder, so those two do not share it.
     */
    private FeedRollupTracking.Factory feedRollupTrackingFactory() {
      return new FeedRollupTracking.Factory(
          Preconditions.checkNotNullFromComponent(feedComponent.tracking()),
          Preconditions.checkNotNullFromComponent(feedComponent.feedTracking()),
          Preconditions.checkNotNullFromComponent(feedComponent.application()));
    }

    /**
     * Not shared: one adapter factory build creates three of these, for the carousel, generic and
     * list holders.
     */
    private MenuItemPresenter menuItemPresenter() {
      return new MenuItemPresenter(
          Preconditions.checkNotNullFromComponent(feedComponent.standardActionHandler()));
    }

    private CarouselRollupViewHolder.Factory carouselRollupViewHolderFactory() {
      return new CarouselRollupViewHolder.Factory(
          Preconditions.checkNotNullFromComponent(feedComponent.tracking()),
          Preconditions.checkNotNullFromComponent(feedComponent.feedTracking()),
          feedRollupTrackingFactory(),
          Preconditions.checkNotNullFromComponent(feedComponent.deeplinkNavigator()),
          menuItemPresenter());
    }

    /**
     * Tracking and feed tracking are passed as providers, not values, so they are resolved only
     * when the presenter factory calls get(). The launch control store is resolved now.
     */
    private PostMediaPresenter.Factory postMediaPresenterFactory() {
      return new PostMediaPresenter.Factory(
          DaggerCoreAndroidContributorComponent.this.trackingProvider,
          DaggerCoreAndroidContributorComponent.this.feedTrackingProvider,
          Preconditions.checkNotNullFromComponent(feedComponent.audioManager()),
          Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()),
          DaggerCoreAndroidContributorComponent.this.launchControlStoreProvider.get(),
          Preconditions.checkNotNullFromComponent(feedComponent.contentStore()),
          Preconditions.checkNotNullFromComponent(feedComponent.connectivityManagerUtil()));
    }

    /**
     * Takes the same two dependencies as the story top hat factory below; they are kept as
     * separate types.
     */
    private DetailTopHatPresenter.Factory detailTopHatPresenterFactory() {
      return new DetailTopHatPresenter.Factory(
          Preconditions.checkNotNullFromComponent(feedComponent.deeplinkNavigator()),
          Preconditions.checkNotNullFromComponent(feedComponent.standardActionHandler()));
    }

    private StoryTopHatPresenter.Factory storyTopHatPresenterFactory() {
      return new StoryTopHatPresenter.Factory(
          Preconditions.checkNotNullFromComponent(feedComponent.deeplinkNavigator()),
          Preconditions.checkNotNullFromComponent(feedComponent.standardActionHandler()));
    }

    private GenericFeedItemViewHolder.Factory genericFeedItemViewHolderFactory() {
      return new GenericFeedItemViewHolder.Factory(
          Preconditions.checkNotNullFromComponent(feedComponent.tracking()),
          Preconditions.checkNotNullFromComponent(feedComponent.feedTracking()),
          Preconditions.checkNotNullFromComponent(feedComponent.deeplinkNavigator()),
          menuItemPresenter());
    }

    private ListRollupViewHolder.Factory listRollupViewHolderFactory() {
      return new ListRollupViewHolder.Factory(
          Preconditions.checkNotNullFromComponent(feedComponent.feedTracking()),
          feedRollupTrackingFactory(),
          Preconditions.checkNotNullFromComponent(feedComponent.deeplinkNavigator()),
          menuItemPresenter());
    }

    /**
     * Every argument is built or fetched again on each call, including a fresh UrlRouter and each
     * view holder factory. Arguments are positional, so adding or reordering one must match the
     * FeedRecyclerAdapter.Factory constructor.
     */
    private FeedRecyclerAdapter.Factory feedRecyclerAdapterFactory() {
      return new FeedRecyclerAdapter.Factory(
          Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()),
          DaggerCoreAndroidContributorComponent.this.launchControlStoreProvider.get(),
          Preconditions.checkNotNullFromComponent(feedComponent.contentStore()),
          Preconditions.checkNotNullFromComponent(feedComponent.tracking()),
          Preconditions.checkNotNullFromComponent(feedComponent.feedTracking()),
          Preconditions.checkNotNullFromComponent(feedComponent.trackingTagManager()),
          Preconditions.checkNotNullFromComponent(
              webviewComponent.webviewJavascriptInterfaceRegistry()),
          Preconditions.checkNotNullFromComponent(feedComponent.classifiedRepository()),
          Preconditions.checkNotNullFromComponent(feedComponent.classifiedsNavigator()),
          Preconditions.checkNotNullFromComponent(feedComponent.apiConfigManager()),
          Preconditions.checkNotNullFromComponent(feedComponent.feedRepository()),
          Preconditions.checkNotNullFromComponent(feedComponent.promoRepository()),
          Preconditions.checkNotNullFromComponent(feedComponent.realEstateNavigator()),
          Preconditions.checkNotNullFromComponent(feedComponent.deeplinkNavigator()),
          Preconditions.checkNotNullFromComponent(feedComponent.feedNavigator()),
          Preconditions.checkNotNullFromComponent(feedComponent.profileNavigator()),
          urlRouter(),
          Preconditions.checkNotNullFromComponent(webviewComponent.browser()),
          carouselRollupViewHolderFactory(),
          postMediaPresenterFactory(),
          detailTopHatPresenterFactory(),
          storyTopHatPresenterFactory(),
          genericFeedItemViewHolderFactory(),
          Preconditions.checkNotNullFromComponent(feedComponent.standardActionHandler()),
          listRollupViewHolderFactory(),
          Preconditions.checkNotNullFromComponent(feedComponent.resourceFetcher()),
          Preconditions.checkNotNullFromComponent(feedComponent.compositionNavigator()),
          Preconditions.checkNotNullFromComponent(feedComponent.eventsNavigator()),
          Preconditions.checkNotNullFromComponent(feedComponent.chatNavigator()),
          DaggerCoreAndroidContributorComponent.this.preferenceStore(),
          Preconditions.checkNotNullFromComponent(adsComponent.adSessionUtil()),
          Preconditions.checkNotNullFromComponent(feedComponent.nuxNameRepository()),
          Preconditions.checkNotNullFromComponent(feedComponent.verificationBottomsheet()),
          factoryProvider.get(),
          factoryProvider5.get());
    }

    /**
     * Wraps the feed component's moderation node API. A null from that getter throws before
     * construction.
     */
    private GetModerationNodeApi getModerationNodeApi() {
      return new GetModerationNodeApi(
          Preconditions.checkNotNullFromComponent(feedComponent.moderationNodeApi()));
    }

    /**
     * Builds a new FeedViewModelFactory on each call. Argument order must match the constructor
     * exactly. checkNotNullFromComponent throws NullPointerException if a component method returns
     * null, so a null dependency fails at injection instead of inside the view model.
     */
    private FeedViewModelFactory feedViewModelFactory() {
      return new FeedViewModelFactory(Preconditions.checkNotNullFromComponent(feedComponent.application()), Preconditions.checkNotNullFromComponent(feedComponent.currentUserRepository()), Preconditions.checkNotNullFromComponent(feedComponent.feedRepository()), Preconditions.checkNotNullFromComponent(feedComponent.tracking()), Preconditions.checkNotNullFromComponent(feedComponent.kruxTracking()), Preconditions.checkNotNullFromComponent(feedComponent.apiConfigManager()), Preconditions.checkNotNullFromComponent(adsComponent.adsUseCases()), Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()), Preconditions.checkNotNullFromComponent(feedComponent.contentStore()), Preconditions.checkNotNullFromComponent(feedComponent.exceptionManager()), Preconditions.checkNotNullFromComponent(feedComponent.eventRepository()), Preconditions.checkNotNullFromComponent(feedComponent.bookmarksRepository2()), Preconditions.checkNotNullFromComponent(feedComponent.promoRepository()), Preconditions.checkNotNullFromComponent(feedComponent.pageRepository()), Preconditions.checkNotNullFromComponent(feedComponent.taggingApi()), getModerationNodeApi(), Preconditions.checkNotNullFromComponent(feedComponent.feedTracking()), Preconditions.checkNotNullFromComponent(feedComponent.neighborhoodMapApi()), Preconditions.checkNotNullFromComponent(feedComponent.notificationCenterRepository()), Preconditions.checkNotNullFromComponent(feedComponent.nuxNameRepository()), Preconditions.checkNotNullFromComponent(feedComponent.gqlCurrentUserRepository()), preferenceStore());
    }

    /**
     * Order matters. The three presenter factories on 124–126 must exist before 129, because they
     * are passed in there by reference.
     */
    private void initialize(final GroupsDetailPageInfoFragment groupsDetailPageInfoFragment) {
      // The raw factory is kept in its own field and also wrapped as the
      // AuthorDescriptionPresenter.Factory that view holders receive.
      this.factoryProvider = AuthorDescriptionPresenter_Factory_Impl.create(this.authorDescriptionPresenterProvider = AuthorDescriptionPresenter_Factory.create(contentStoreProvider, trackingProvider, appConfigStoreProvider, profileNavigatorProvider, browserProvider, verificationBottomsheetProvider, launchControlStoreProvider));
      this.factoryProvider2 = PostMediaPresenter_Factory_Factory.create(trackingProvider, feedTrackingProvider, audioManagerProvider, appConfigStoreProvider, launchControlStoreProvider, contentStoreProvider, connectivityManagerUtilProvider);
      this.factoryProvider3 = DetailTopHatPresenter_Factory_Factory.create(deeplinkNavigatorProvider, standardActionHandlerProvider);
      this.factoryProvider4 = StoryTopHatPresenter_Factory_Factory.create(deeplinkNavigatorProvider, standardActionHandlerProvider);
      // The view holder factory needs a provider of itself, so it is wired through a DelegateFactory.
      this.factoryProvider5 = new DelegateFactory<>();
      // factoryProvider5 is still an empty DelegateFactory at this point. Nothing may call get()
      // on it until 130 runs, or it throws IllegalStateException.
      BasicPostViewHolder_Factory factory = this.basicPostViewHolderProvider = BasicPostViewHolder_Factory.create(appConfigStoreProvider, launchControlStoreProvider, contentStoreProvider, trackingProvider, feedTrackingProvider, apiConfigManagerProvider, factoryProvider2, factoryProvider3, factoryProvider4, feedRepositoryProvider, trackingTagManagerProvider, feedNavigatorProvider, deeplinkNavigatorProvider, standardActionHandlerProvider, eventsNavigatorProvider, verificationBottomsheetProvider, factoryProvider, factoryProvider5);
      // Completes the cycle. setDelegate may be called only once per DelegateFactory; a second
      // call throws IllegalStateException.
      DelegateFactory.setDelegate(factoryProvider5, BasicPostViewHolder_Factory_Impl.create(factory));
    }

    @Override
    public void inject(GroupsDetailPageInfoFragment instance) {
      injectGroupsDetailPageInfoFragment(instance);
    }

    /**
     * Fills the fields in base-class-first order: the DaggerFragment injector, then the bus, then
     * the fragment's own adapter and view model factory. Returns the same instance it was given.
     */
    private GroupsDetailPageInfoFragment injectGroupsDetailPageInfoFragment(GroupsDetailPageInfoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      // A fresh adapter and view model factory are made on each injection. Re-injecting a fragment
      // replaces them instead of reusing the old ones.
      GroupsDetailPageInfoFragment_MembersInjector.injectFeedRecyclerAdapter(instance, feedRecyclerAdapterFactory());
      GroupsDetailPageInfoFragment_MembersInjector.injectFeedViewModelFactory(instance, feedViewModelFactory());
      return instance;
    }
  }

  /**
   * Entry point used by the Android injector map for GroupsDetailPageInfoFragment.
   */
  private final class GroupsDetailPageInfoFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeGroupsDetailPageInfoFragment.GroupsDetailPageInfoFragmentSubcomponent.Factory  {
    @Override
    public FeedFragmentContributorModule_ContributeGroupsDetailPageInfoFragment.GroupsDetailPageInfoFragmentSubcomponent create(GroupsDetailPageInfoFragment instance) {
      // A null fragment fails here with NullPointerException, before any wiring runs.
      Preconditions.checkNotNull(instance);
      return new GroupsDetailPageInfoFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Holds no per-instance state. Every dependency is fetched from feedComponent at inject time.
   */
  private final class ModerationAddNoteFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeModerationAddNoteFragment.ModerationAddNoteFragmentSubcomponent {
    private ModerationAddNoteFragmentSubcomponentImpl(ModerationAddNoteFragment moderationAddNoteFragment) {
    }

    /**
     * The second map, keyed by class name string, is always empty, so child injectors are found
     * only by class. A new injector is built on each call.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(ModerationAddNoteFragment instance) {
      injectModerationAddNoteFragment(instance);
    }

    private ModerationAddNoteFragment injectModerationAddNoteFragment(ModerationAddNoteFragment instance) {
      // Same base-class injection as the other MvRx fragments. The only extra field is the
      // deeplink navigator.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      ModerationAddNoteFragment_MembersInjector.injectDeeplinkNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.deeplinkNavigator()));
      return instance;
    }
  }

  private final class ModerationAddNoteFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeModerationAddNoteFragment.ModerationAddNoteFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeModerationAddNoteFragment.ModerationAddNoteFragmentSubcomponent create(ModerationAddNoteFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ModerationAddNoteFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * This dialog derives from BaseBottomSheetRxDialogFragment, not the MvRx fragment base. It gets
   * no bus and no DaggerFragment injector, only the fields listed in its inject method.
   */
  private final class RecreationSurvivingBottomSheetOptionsDialogFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeRecreationSurvivingBottomSheetOptionsDialogFragment.RecreationSurvivingBottomSheetOptionsDialogFragmentSubcomponent {
    private RecreationSurvivingBottomSheetOptionsDialogFragmentSubcomponentImpl(RecreationSurvivingBottomSheetOptionsDialogFragment dialogFragment) {
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(RecreationSurvivingBottomSheetOptionsDialogFragment instance) {
      injectRecreationSurvivingBottomSheetOptionsDialogFragment(instance);
    }

    private RecreationSurvivingBottomSheetOptionsDialogFragment injectRecreationSurvivingBottomSheetOptionsDialogFragment(RecreationSurvivingBottomSheetOptionsDialogFragment instance) {
      BaseBottomSheetRxDialogFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.contentStore()));
      BaseBottomSheetRxDialogFragment_MembersInjector.injectFeedRepository(instance, Preconditions.checkNotNullFromComponent(feedComponent.feedRepository()));
      BaseBottomSheetRxDialogFragment_MembersInjector.injectPrivacySettingsApi(instance, Preconditions.checkNotNullFromComponent(feedComponent.privacySettingsApi()));
      // The child injector is set last. It lets fragments hosted inside the bottom sheet be
      // injected from the same map.
      BaseBottomSheetRxDialogFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class RecreationSurvivingBottomSheetOptionsDialogFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeRecreationSurvivingBottomSheetOptionsDialogFragment.RecreationSurvivingBottomSheetOptionsDialogFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeRecreationSurvivingBottomSheetOptionsDialogFragment.RecreationSurvivingBottomSheetOptionsDialogFragmentSubcomponent create(RecreationSurvivingBottomSheetOptionsDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RecreationSurvivingBottomSheetOptionsDialogFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Separate graph for DetailFeedFragment. Its factory fields are numbered differently from the
   * groups subcomponent: factoryProvider here is PostMediaPresenter.Factory, not
   * AuthorDescriptionPresenter.Factory. Match fields by type, not by suffix.
   */
  private final class DetailFeedFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeDetailFeedFragment.DetailFeedFragmentSubcomponent {

    private AuthorDescriptionPresenter_Factory authorDescriptionPresenterProvider;

    private BasicPostViewHolder_Factory basicPostViewHolderProvider;

    private Provider<CommentItemController> commentItemControllerProvider;

    private DetailFeedRecyclerAdapter_Factory detailFeedRecyclerAdapterProvider;

    /**
     * See the class note above: the numeric suffixes do not line up with the groups subcomponent.
     */
    private Provider<PostMediaPresenter.Factory> factoryProvider;

    private Provider<AuthorDescriptionPresenter.Factory> factoryProvider2;

    private Provider<DetailTopHatPresenter.Factory> factoryProvider3;

    private Provider<StoryTopHatPresenter.Factory> factoryProvider4;

    private Provider<BasicPostViewHolder.Factory> factoryProvider5;

    private Provider<DetailFeedRecyclerAdapter.Factory> factoryProvider6;

    private DetailFeedFragmentSubcomponentImpl(DetailFeedFragment detailFeedFragment) {
      initialize(detailFeedFragment);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Wraps the component's moderation node API in a new GetModerationNodeApi on each call.
     */
    private GetModerationNodeApi getModerationNodeApi() {
      return new GetModerationNodeApi(Preconditions.checkNotNullFromComponent(feedComponent.moderationNodeApi()));
    }

    /**
     * Builds a new factory on each call, mixing feed and webview dependencies. Of all these
     * dependencies, only the launch control store is read through a provider. get() is called
     * here, so the factory holds the value current at this moment.
     */
    private ModerationOptionsProvider.Factory moderationOptionsProviderFactory() {
      return new ModerationOptionsProvider.Factory(Preconditions.checkNotNullFromComponent(feedComponent.contentStore()), Preconditions.checkNotNullFromComponent(feedComponent.tracking()), Preconditions.checkNotNullFromComponent(feedComponent.feedTracking()), Preconditions.checkNotNullFromComponent(feedComponent.apiConfigManager()), Preconditions.checkNotNullFromComponent(feedComponent.postSubscriptionRepository()), Preconditions.checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry()), Preconditions.checkNotNullFromComponent(feedComponent.compositionNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.settingsNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.webUrlBuilder()), Preconditions.checkNotNullFromComponent(webviewComponent.browser()), Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()), Preconditions.checkNotNullFromComponent(feedComponent.chatNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.verificationBottomsheet()), launchControlStoreProvider.get());
    }

    /**
     * Must run before inject. Until then every factory field is null and injectDetailFeedFragment
     * would fail on factoryProvider6 or factoryProvider2.
     */
    private void initialize(final DetailFeedFragment detailFeedFragment) {
      // SingleCheck caches the first controller and returns it on every later get within this
      // subcomponent. It takes no lock, so racing first calls on different threads could each
      // build one.
      this.commentItemControllerProvider = SingleCheck.provider(CommentItemController_Factory.create(appConfigStoreProvider, resourceFetcherProvider));
      // Not wrapped in SingleCheck, so nothing here caches the PostMediaPresenter.Factory. The
      // same provider object is handed to both the view holder and the adapter below.
      this.factoryProvider = PostMediaPresenter_Factory_Factory.create(trackingProvider, feedTrackingProvider, audioManagerProvider, appConfigStoreProvider, launchControlStoreProvider, contentStoreProvider, connectivityManagerUtilProvider);
      this.authorDescriptionPresenterProvider = AuthorDescriptionPresenter_Factory.create(contentStoreProvider, trackingProvider, appConfigStoreProvider, profileNavigatorProvider, browserProvider, verificationBottomsheetProvider, launchControlStoreProvider);
      // The plain _Factory is kept in its own field because the _Impl wraps it. View holders, the
      // adapter and the fragment all receive this one provider.
      this.factoryProvider2 = AuthorDescriptionPresenter_Factory_Impl.create(authorDescriptionPresenterProvider);
      this.factoryProvider3 = DetailTopHatPresenter_Factory_Factory.create(deeplinkNavigatorProvider, standardActionHandlerProvider);
      this.factoryProvider4 = StoryTopHatPresenter_Factory_Factory.create(deeplinkNavigatorProvider, standardActionHandlerProvider);
      // The view holder factory depends on itself, so it is wired through a delegate.
      this.factoryProvider5 = new DelegateFactory<>();
      // factoryProvider5 is passed in while it still has no delegate. Calling get on it here or in
      // BasicPostViewHolder_Factory.create would throw, because DelegateFactory rejects get before
      // setDelegate.
      this.basicPostViewHolderProvider = BasicPostViewHolder_Factory.create(appConfigStoreProvider, launchControlStoreProvider, contentStoreProvider, trackingProvider, feedTrackingProvider, apiConfigManagerProvider, factoryProvider, factoryProvider3, factoryProvider4, feedRepositoryProvider, trackingTagManagerProvider, feedNavigatorProvider, deeplinkNavigatorProvider, standardActionHandlerProvider, eventsNavigatorProvider, verificationBottomsheetProvider, factoryProvider2, factoryProvider5);
      // Closes the cycle; setDelegate accepts only one delegate per DelegateFactory. Moving this
      // above the previous statement is impossible, since it needs basicPostViewHolderProvider.
      DelegateFactory.setDelegate(factoryProvider5, BasicPostViewHolder_Factory_Impl.create(basicPostViewHolderProvider));
      // Reuses factoryProvider5 and factoryProvider2 so that adapter rows and nested view holders
      // are built through the same wiring.
      this.detailFeedRecyclerAdapterProvider = DetailFeedRecyclerAdapter_Factory.create(contentStoreProvider, appConfigStoreProvider, launchControlStoreProvider, apiConfigManagerProvider, trackingProvider, feedTrackingProvider, commentItemControllerProvider, factoryProvider, browserProvider, classifiedRepositoryProvider, deeplinkNavigatorProvider, feedNavigatorProvider, profileNavigatorProvider, standardActionHandlerProvider, classifiedsNavigatorProvider, webviewJavascriptInterfaceRegistryProvider, chatNavigatorProvider, adSessionUtilProvider, nuxNameRepositoryProvider, verificationBottomsheetProvider, factoryProvider2, factoryProvider5);
      this.factoryProvider6 = DetailFeedRecyclerAdapter_Factory_Impl.create(detailFeedRecyclerAdapterProvider);
    }

    @Override
    public void inject(DetailFeedFragment fragment) {
      injectDetailFeedFragment(fragment);
    }

    /**
     * Injection runs from the outermost supertype inward: DaggerFragment's injector, then the
     * WelrotraMvRxFragment bus, then DetailFeedFragment's own members. Each
     * checkNotNullFromComponent throws NullPointerException if a parent accessor returns null.
     * Injection then stops partway, and the fields set before that point stay set.
     */
    private DetailFeedFragment injectDetailFeedFragment(DetailFeedFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      DetailFeedFragment_MembersInjector.injectGetModerationNodeApi(instance, getModerationNodeApi());
      DetailFeedFragment_MembersInjector.injectClock(instance, Preconditions.checkNotNullFromComponent(feedComponent.clock()));
      DetailFeedFragment_MembersInjector.injectPrivacySettingsApi(instance, Preconditions.checkNotNullFromComponent(feedComponent.privacySettingsApi()));
      DetailFeedFragment_MembersInjector.injectTrackingTagManager(instance, Preconditions.checkNotNullFromComponent(feedComponent.trackingTagManager()));
      DetailFeedFragment_MembersInjector.injectWebUrlBuilder(instance, Preconditions.checkNotNullFromComponent(feedComponent.webUrlBuilder()));
      DetailFeedFragment_MembersInjector.injectBookmarksRepository(instance, Preconditions.checkNotNullFromComponent(feedComponent.bookmarksRepository2()));
      DetailFeedFragment_MembersInjector.injectEventRepository(instance, Preconditions.checkNotNullFromComponent(feedComponent.eventRepository()));
      DetailFeedFragment_MembersInjector.injectPromoRepository(instance, Preconditions.checkNotNullFromComponent(feedComponent.promoRepository()));
      DetailFeedFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      DetailFeedFragment_MembersInjector.injectFeedTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.feedTracking()));
      DetailFeedFragment_MembersInjector.injectKruxTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.kruxTracking()));
      DetailFeedFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.contentStore()));
      DetailFeedFragment_MembersInjector.injectMediaManager(instance, Preconditions.checkNotNullFromComponent(mediaComponent.mediaManager()));
      DetailFeedFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()));
      // Read through this component's provider field instead of from feedComponent, and not
      // null-checked here.
      DetailFeedFragment_MembersInjector.injectLaunchControlStore(instance, launchControlStoreProvider.get());
      DetailFeedFragment_MembersInjector.injectPostSubscriptionRepository(instance, Preconditions.checkNotNullFromComponent(feedComponent.postSubscriptionRepository()));
      DetailFeedFragment_MembersInjector.injectFeedRepository(instance, Preconditions.checkNotNullFromComponent(feedComponent.feedRepository()));
      DetailFeedFragment_MembersInjector.injectCompositionNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.compositionNavigator()));
      DetailFeedFragment_MembersInjector.injectProfileNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.profileNavigator()));
      DetailFeedFragment_MembersInjector.injectBusinessApi(instance, Preconditions.checkNotNullFromComponent(feedComponent.businessApi()));
      // Resolved on every inject call. Each fragment receives whatever the unscoped _Impl provider
      // returns for that call.
      DetailFeedFragment_MembersInjector.injectAdapterFactory(instance, factoryProvider6.get());
      // Qualified with the outer class because moderationOptionsProviderFactory belongs to the
      // enclosing component, not to this subcomponent.
      DetailFeedFragment_MembersInjector.injectModerationOptionsProviderFactory(instance, DaggerCoreAndroidContributorComponent.this.moderationOptionsProviderFactory());
      DetailFeedFragment_MembersInjector.injectFeedImpressionTrackerFactory(instance, feedImpressionTrackerFactory());
      DetailFeedFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
      DetailFeedFragment_MembersInjector.injectNavigationPresenterFactory(instance, Preconditions.checkNotNullFromComponent(feedComponent.bottomNavigationPresenterFactory()));
      DetailFeedFragment_MembersInjector.injectDeeplinkNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.deeplinkNavigator()));
      DetailFeedFragment_MembersInjector.injectStandardActionHandler(instance, Preconditions.checkNotNullFromComponent(feedComponent.standardActionHandler()));
      DetailFeedFragment_MembersInjector.injectChatNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.chatNavigator()));
      // Created directly, so each injected fragment gets its own controller and none is shared
      // between fragments.
      DetailFeedFragment_MembersInjector.injectSelectablePhotoEpoxyController(instance, new SelectableMediaEpoxyController());
      DetailFeedFragment_MembersInjector.injectFeedNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.feedNavigator()));
      DetailFeedFragment_MembersInjector.injectGeoTagLocationCache(instance, Preconditions.checkNotNullFromComponent(feedComponent.geoTagPickerLocationCache()));
      DetailFeedFragment_MembersInjector.injectReminderPresenter(instance, reminderPresenter());
      DetailFeedFragment_MembersInjector.injectVerificationBottomsheet(instance, Preconditions.checkNotNullFromComponent(feedComponent.verificationBottomsheet()));
      DetailFeedFragment_MembersInjector.injectMentionsPresenterFactory(instance, mentionsPresenterFactory());
      DetailFeedFragment_MembersInjector.injectAuthorDescriptionPresenterFactory(instance, factoryProvider2.get());
      return instance;
    }

    /**
     * Builds a new FeedRollupTracking.Factory on each call. The one inside
     * feedImpressionTrackerFactory is therefore never shared with any other caller.
     */
    private FeedRollupTracking.Factory feedRollupTrackingFactory() {
      return new FeedRollupTracking.Factory(Preconditions.checkNotNullFromComponent(feedComponent.tracking()), Preconditions.checkNotNullFromComponent(feedComponent.feedTracking()), Preconditions.checkNotNullFromComponent(feedComponent.application()));
    }

    /**
     * New factory per call. The application, clock, stores and repositories are fetched again from
     * feedComponent and null-checked each time.
     */
    private FeedImpressionTracker.Factory feedImpressionTrackerFactory() {
      return new FeedImpressionTracker.Factory(Preconditions.checkNotNullFromComponent(feedComponent.application()), Preconditions.checkNotNullFromComponent(feedComponent.promoRepository()), Preconditions.checkNotNullFromComponent(feedComponent.tracking()), Preconditions.checkNotNullFromComponent(feedComponent.feedTracking()), Preconditions.checkNotNullFromComponent(feedComponent.clock()), Preconditions.checkNotNullFromComponent(feedComponent.trackingTagManager()), Preconditions.checkNotNullFromComponent(feedComponent.contentStore()), Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()), feedRollupTrackingFactory(), Preconditions.checkNotNullFromComponent(feedComponent.feedRepository()));
    }

    /**
     * New presenter per injection; it combines tracking from feedComponent with the browser from
     * webviewComponent.
     */
    private ReminderPresenter reminderPresenter() {
      return new ReminderPresenter(Preconditions.checkNotNullFromComponent(feedComponent.tracking()), Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
    }

    /**
     * New factory per injection, holding only the tracking instance taken from feedComponent.
     */
    private MentionsPresenter.Factory mentionsPresenterFactory() {
      return new MentionsPresenter.Factory(Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
    }
  }

    /**
     * Every create call builds a new DetailFeedFragmentSubcomponentImpl; nothing is cached between
     * fragments.
     */
    private final class DetailFeedFragmentSubcomponentFactory
            implements FeedFragmentContributorModule_ContributeDetailFeedFragment.DetailFeedFragmentSubcomponent.Factory {
        @Override
        public FeedFragmentContributorModule_ContributeDetailFeedFragment.DetailFeedFragmentSubcomponent create(
                DetailFeedFragment fragment
        ) {
            // A null fragment fails here with a NullPointerException, before any subcomponent
            // state is built.
            Preconditions.checkNotNull(fragment);
            return new DetailFeedFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Builds the objects injected into a {@link FeedRecyclerFragment}.
     */
    private final class FeedRecyclerFragmentSubcomponentImpl
            implements FeedFragmentContributorModule_ContributeFeedRecyclerFragment.FeedRecyclerFragmentSubcomponent {
        /**
         * These fields are not final, and the builder methods below read them on each call, so
         * they must hold their providers before any of those methods runs.
         */
        private AuthorDescriptionPresenter_Factory authorDescriptionPresenterProvider;
        private BasicPostViewHolder_Factory basicPostViewHolderProvider;
        private Provider<CommentItemController> commentItemControllerProvider;
        /**
         * The numeric suffixes on factoryProvider carry no meaning; the declared type is the only
         * way to tell them apart.
         */
        private Provider<AuthorDescriptionPresenter.Factory> factoryProvider;
        private Provider<PostMediaPresenter.Factory> factoryProvider2;
        private Provider<DetailTopHatPresenter.Factory> factoryProvider3;
        private Provider<StoryTopHatPresenter.Factory> factoryProvider4;
        private Provider<BasicPostViewHolder.Factory> factoryProvider5;
        private Provider<FeedController> feedControllerProvider;

        /**
         * Construction does nothing but hand the fragment to initialize.
         */
        private FeedRecyclerFragmentSubcomponentImpl(
                FeedRecyclerFragment TheClass_thatWeWantToBeInjected
        ) {
            initialize(TheClass_thatWeWantToBeInjected);
        }

        /**
         * Returns a new injector on every call. The second map is the string-keyed injector
         * factories, and it is always empty, so only class-keyed entries can dispatch.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                    ImmutableMap.of());
        }

        /**
         * Every checkNotNullFromComponent call throws a NullPointerException if the dependency
         * component returns null, so a missing binding fails when this method runs rather than
         * later. launchControlStoreProvider is read again on each call, and its value is not kept
         * here.
         */
        private ModerationOptionsProvider.Factory moderationOptionsProviderFactory() {
            return new ModerationOptionsProvider.Factory(
                    Preconditions.checkNotNullFromComponent(feedComponent.contentStore()),
                    Preconditions.checkNotNullFromComponent(feedComponent.tracking()),
                    Preconditions.checkNotNullFromComponent(feedComponent.feedTracking()),
                    Preconditions.checkNotNullFromComponent(feedComponent.apiConfigManager()),
                    Preconditions.checkNotNullFromComponent(feedComponent.postSubscriptionRepository()),
                    Preconditions.checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry()),
                    Preconditions.checkNotNullFromComponent(feedComponent.compositionNavigator()),
                    Preconditions.checkNotNullFromComponent(feedComponent.settingsNavigator()),
                    Preconditions.checkNotNullFromComponent(feedComponent.webUrlBuilder()),
                    Preconditions.checkNotNullFromComponent(webviewComponent.browser()),
                    Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()),
                    Preconditions.checkNotNullFromComponent(feedComponent.chatNavigator()),
                    Preconditions.checkNotNullFromComponent(feedComponent.verificationBottomsheet()),
                    launchControlStoreProvider.get());
        }

        /**
         * Arguments are positional and must follow the UrlRouter constructor's parameter order.
         * Here the launch control store sits between browser and groupsNavigator. A new router is
         * built on every call.
         */
        private UrlRouter urlRouter() {
            return new UrlRouter(
                    Preconditions.checkNotNullFromComponent(feedComponent.businessOnboardingNavigator()),
                    Preconditions.checkNotNullFromComponent(feedComponent.compositionNavigator()),
                    Preconditions.checkNotNullFromComponent(feedComponent.realEstateNavigator()),
                    Preconditions.checkNotNullFromComponent(feedComponent.recommendationsNavigator()),
                    Preconditions.checkNotNullFromComponent(feedComponent.verificationNavigator()),
                    Preconditions.checkNotNullFromComponent(feedComponent.lobbyNavigator()),
                    Preconditions.checkNotNullFromComponent(feedComponent.feedNavigator()),
                    Preconditions.checkNotNullFromComponent(webviewComponent.browser()),
                    launchControlStoreProvider.get(),
                    Preconditions.checkNotNullFromComponent(feedComponent.groupsNavigator()),
                    Preconditions.checkNotNullFromComponent(feedComponent.profileNavigator()),
                    Preconditions.checkNotNullFromComponent(feedComponent.searchNavigator()),
                    Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
        }

        /**
         * Returns a new instance on every call. Within one feedRecyclerAdapterFactory call it is
         * built twice, once for the carousel factory and once for the list rollup factory.
         */
        private FeedRollupTracking.Factory feedRollupTrackingFactory() {
            return new FeedRollupTracking.Factory(
                    Preconditions.checkNotNullFromComponent(feedComponent.tracking()),
                    Preconditions.checkNotNullFromComponent(feedComponent.feedTracking()),
                    Preconditions.checkNotNullFromComponent(feedComponent.application()));
        }

        /**
         * Returns a new presenter on every call, so the three view holder factories built for one
         * adapter factory (carousel, generic, list rollup) each get their own MenuItemPresenter.
         */
        private MenuItemPresenter menuItemPresenter() {
            return new MenuItemPresenter(
                    Preconditions.checkNotNullFromComponent(feedComponent.standardActionHandler()));
        }

        private CarouselRollupViewHolder.Factory carouselRollupViewHolderFactory() {
            return new CarouselRollupViewHolder.Factory(
                    Preconditions.checkNotNullFromComponent(feedComponent.tracking()),
                    Preconditions.checkNotNullFromComponent(feedComponent.feedTracking()),
                    feedRollupTrackingFactory(),
                    Preconditions.checkNotNullFromComponent(feedComponent.deeplinkNavigator()),
                    menuItemPresenter());
        }

        /**
         * Tracking and feed tracking are passed as providers, not resolved values, so their
         * instances are fetched only when the factory calls get. Every other argument is resolved
         * now.
         */
        private PostMediaPresenter.Factory postMediaPresenterFactory() {
            return new PostMediaPresenter.Factory(
                    trackingProvider,
                    feedTrackingProvider,
                    Preconditions.checkNotNullFromComponent(feedComponent.audioManager()),
                    Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()),
                    launchControlStoreProvider.get(),
                    Preconditions.checkNotNullFromComponent(feedComponent.contentStore()),
                    Preconditions.checkNotNullFromComponent(feedComponent.connectivityManagerUtil()));
        }

        /**
         * Its dependencies are the same as StoryTopHatPresenter.Factory's, in the same order. The
         * two are still separate instances.
         */
        private DetailTopHatPresenter.Factory detailTopHatPresenterFactory() {
            return new DetailTopHatPresenter.Factory(
                    Preconditions.checkNotNullFromComponent(feedComponent.deeplinkNavigator()),
                    Preconditions.checkNotNullFromComponent(feedComponent.standardActionHandler()));
        }

        private StoryTopHatPresenter.Factory storyTopHatPresenterFactory() {
            return new StoryTopHatPresenter.Factory(
                    Preconditions.checkNotNullFromComponent(feedComponent.deeplinkNavigator()),
                    Preconditions.checkNotNullFromComponent(feedComponent.standardActionHandler()));
        }

        private GenericFeedItemViewHolder.Factory genericFeedItemViewHolderFactory() {
            return new GenericFeedItemViewHolder.Factory(
                    Preconditions.checkNotNullFromComponent(feedComponent.tracking()),
                    Preconditions.checkNotNullFromComponent(feedComponent.feedTracking()),
                    Preconditions.checkNotNullFromComponent(feedComponent.deeplinkNavigator()),
                    menuItemPresenter());
        }

        private ListRollupViewHolder.Factory listRollupViewHolderFactory() {
            return new ListRollupViewHolder.Factory(
                    Preconditions.checkNotNullFromComponent(feedComponent.feedTracking()),
                    feedRollupTrackingFactory(),
                    Preconditions.checkNotNullFromComponent(feedComponent.deeplinkNavigator()),
                    menuItemPresenter());
        }

        /**
         * One call builds a full tree. That is six nested factories, plus a new UrlRouter, three
         * MenuItemPresenters and two FeedRollupTracking factories. Every argument is positional,
         * so new dependencies must go in the constructor's exact slot. The last two values come
         * from factoryProvider and factoryProvider5, read on each call. They are typed
         * AuthorDescriptionPresenter.Factory and BasicPostViewHolder.Factory.
         */
        private FeedRecyclerAdapter.Factory feedRecyclerAdapterFactory() {
            return new FeedRecyclerAdapter.Factory(
                    Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()),
                    launchControlStoreProvider.get(),
                    Preconditions.checkNotNullFromComponent(feedComponent.contentStore()),
                    Preconditions.checkNotNullFromComponent(feedComponent.tracking()),
                    Preconditions.checkNotNullFromComponent(feedComponent.feedTracking()),
                    Preconditions.checkNotNullFromComponent(feedComponent.trackingTagManager()),
                    Preconditions.checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry()),
                    Preconditions.checkNotNullFromComponent(feedComponent.classifiedRepository()),
                    Preconditions.checkNotNullFromComponent(feedComponent.classifiedsNavigator()),
                    Preconditions.checkNotNullFromComponent(feedComponent.apiConfigManager()),
                    Preconditions.checkNotNullFromComponent(feedComponent.feedRepository()),
                    Preconditions.checkNotNullFromComponent(feedComponent.promoRepository()),
                    Preconditions.checkNotNullFromComponent(feedComponent.realEstateNavigator()),
                    Preconditions.checkNotNullFromComponent(feedComponent.deeplinkNavigator()),
                    Preconditions.checkNotNullFromComponent(feedComponent.feedNavigator()),
                    Preconditions.checkNotNullFromComponent(feedComponent.profileNavigator()),
                    urlRouter(),
                    Preconditions.checkNotNullFromComponent(webviewComponent.browser()),
                    carouselRollupViewHolderFactory(), postMediaPresenterFactory(), detailTopHatPresenterFactory(),
                    storyTopHatPresenterFactory(), genericFeedItemViewHolderFactory(),
                    Preconditions.checkNotNullFromComponent(feedComponent.standardActionHandler()),
                    listRollupViewHolderFactory(),
                    Preconditions.checkNotNullFromComponent(feedComponent.resourceFetcher()),
                    Preconditions.checkNotNullFromComponent(feedComponent.compositionNavigator()),
                    Preconditions.checkNotNullFromComponent(feedComponent.eventsNavigator()),
                    Preconditions.checkNotNullFromComponent(feedComponent.chatNavigator()),
                    preferenceStore(),
                    Preconditions.checkNotNullFromComponent(adsComponent.adSessionUtil()),
                    Preconditions.checkNotNullFromComponent(feedComponent.nuxNameRepository()),
                    Preconditions.checkNotNullFromComponent(feedComponent.verificationBottomsheet()),
                    factoryProvider.get(), factoryProvider5.get());
        }

        /**
         * The clock comes from feedComponent, the same source feedDwellTrackerFactory uses, so
         * impression and dwell timings share one time base.
         */
        private FeedImpressionTracker.Factory feedImpressionTrackerFactory() {
            return new FeedImpressionTracker.Factory(
                    Preconditions.checkNotNullFromComponent(feedComponent.application()),
                    Preconditions.checkNotNullFromComponent(feedComponent.promoRepository()),
                    Preconditions.checkNotNullFromComponent(feedComponent.tracking()),
                    Preconditions.checkNotNullFromComponent(feedComponent.feedTracking()),
                    Preconditions.checkNotNullFromComponent(feedComponent.clock()),
                    Preconditions.checkNotNullFromComponent(feedComponent.trackingTagManager()),
                    Preconditions.checkNotNullFromComponent(feedComponent.contentStore()),
                    Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()),
                    feedRollupTrackingFactory(),
                    Preconditions.checkNotNullFromComponent(feedComponent.feedRepository()));
        }

        /**
         * Wraps feedComponent's moderationNodeApi in a new GetModerationNodeApi on every call.
         */
        private GetModerationNodeApi getModerationNodeApi() {
            return new GetModerationNodeApi(
                    Preconditions.checkNotNullFromComponent(feedComponent.moderationNodeApi()));
        }

        /**
         * Twenty-two positional arguments. getModerationNodeApi and preferenceStore are built per
         * call; everything else is taken from the dependency components. A null from any
         * feedComponent or adsComponent accessor throws before the factory exists.
         */
        private FeedViewModelFactory feedViewModelFactory() {
            return new FeedViewModelFactory(
                    Preconditions.checkNotNullFromComponent(feedComponent.application()),
                    Preconditions.checkNotNullFromComponent(feedComponent.currentUserRepository()),
                    Preconditions.checkNotNullFromComponent(feedComponent.feedRepository()),
                    Preconditions.checkNotNullFromComponent(feedComponent.tracking()),
                    Preconditions.checkNotNullFromComponent(feedComponent.kruxTracking()),
                    Preconditions.checkNotNullFromComponent(feedComponent.apiConfigManager()),
                    Preconditions.checkNotNullFromComponent(adsComponent.adsUseCases()),
                    Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()),
                    Preconditions.checkNotNullFromComponent(feedComponent.contentStore()),
                    Preconditions.checkNotNullFromComponent(feedComponent.exceptionManager()),
                    Preconditions.checkNotNullFromComponent(feedComponent.eventRepository()),
                    Preconditions.checkNotNullFromComponent(feedComponent.bookmarksRepository2()),
                    Preconditions.checkNotNullFromComponent(feedComponent.promoRepository()),
                    Preconditions.checkNotNullFromComponent(feedComponent.pageRepository()),
                    Preconditions.checkNotNullFromComponent(feedComponent.taggingApi()),
                    getModerationNodeApi(),
                    Preconditions.checkNotNullFromComponent(feedComponent.feedTracking()),
                    Preconditions.checkNotNullFromComponent(feedComponent.neighborhoodMapApi()),
                    Preconditions.checkNotNullFromComponent(feedComponent.notificationCenterRepository()),
                    Preconditions.checkNotNullFromComponent(feedComponent.nuxNameRepository()),
                    Preconditions.checkNotNullFromComponent(feedComponent.gqlCurrentUserRepository()),
                    preferenceStore());
        }

        /**
         * Needs only feed tracking and the clock. A new factory is returned on every call.
         */
        private FeedDwellTracker.Factory feedDwellTrackerFactory() {
            return new FeedDwellTracker.Factory(
                    Preconditions.checkNotNullFromComponent(feedComponent.feedTracking()),
                    Preconditions.checkNotNullFromComponent(feedComponent.clock()));
        }

    /**
     * Each provider is read from its field at the moment it is passed on. Every field used as an
     * argument must therefore already be assigned above its use, or null gets captured. The same
     * applies to the outer provider fields, which must be set before this subcomponent is created.
     */
    private void initialize(final FeedRecyclerFragment feedRecyclerFragmentParam) {
      // commentItemControllerProvider is assigned inline so that the same cached instance is
      // handed to FeedController_Factory. SingleCheck keeps the first object produced, so every
      // get() on this subcomponent returns one FeedController.
      this.feedControllerProvider = SingleCheck.provider(FeedController_Factory.create(commentItemControllerProvider = SingleCheck.provider(CommentItemController_Factory.create(appConfigStoreProvider, resourceFetcherProvider))));
      // Unscoped, so each presenter built through factoryProvider gets a fresh
      // AuthorDescriptionPresenter.
      this.authorDescriptionPresenterProvider = AuthorDescriptionPresenter_Factory.create(contentStoreProvider, trackingProvider, appConfigStoreProvider, profileNavigatorProvider, browserProvider, verificationBottomsheetProvider, launchControlStoreProvider);
      this.factoryProvider = AuthorDescriptionPresenter_Factory_Impl.create(this.authorDescriptionPresenterProvider);
      this.factoryProvider2 = PostMediaPresenter_Factory_Factory.create(trackingProvider, feedTrackingProvider, audioManagerProvider, appConfigStoreProvider, launchControlStoreProvider, contentStoreProvider, connectivityManagerUtilProvider);
      this.factoryProvider3 = DetailTopHatPresenter_Factory_Factory.create(deeplinkNavigatorProvider, standardActionHandlerProvider);
      this.factoryProvider4 = StoryTopHatPresenter_Factory_Factory.create(deeplinkNavigatorProvider, standardActionHandlerProvider);
      // The view holder factory depends on a provider of itself, so it is wired through a delegate.
      this.factoryProvider5 = new DelegateFactory<BasicPostViewHolder.Factory>();
      // factoryProvider5 is still an empty delegate here. Nothing may call get() on it until
      // setDelegate below has run, or DelegateFactory throws.
      this.basicPostViewHolderProvider = BasicPostViewHolder_Factory.create(appConfigStoreProvider, launchControlStoreProvider, contentStoreProvider, trackingProvider, feedTrackingProvider, apiConfigManagerProvider, factoryProvider2, factoryProvider3, factoryProvider4, feedRepositoryProvider, trackingTagManagerProvider, feedNavigatorProvider, deeplinkNavigatorProvider, standardActionHandlerProvider, eventsNavigatorProvider, verificationBottomsheetProvider, factoryProvider, factoryProvider5);
      // This must run after basicPostViewHolderProvider exists and only once; a second setDelegate
      // on the same DelegateFactory throws.
      DelegateFactory.setDelegate(factoryProvider5, BasicPostViewHolder_Factory_Impl.create(this.basicPostViewHolderProvider));
    }

    @Override
    public void inject(FeedRecyclerFragment arg0) {
      injectFeedRecyclerFragment(arg0);
    }

    /**
     * Members are set from the DaggerFragment and WelrotraMvRxFragment injectors first, then
     * FeedRecyclerFragment's own. checkNotNullFromComponent throws if a dependency component
     * returns null, naming the component method instead of leaving a null field.
     */
    private FeedRecyclerFragment injectFeedRecyclerFragment(FeedRecyclerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      FeedRecyclerFragment_MembersInjector.injectPerformanceTracker(instance, Preconditions.checkNotNullFromComponent(feedComponent.performanceTracker()));
      FeedRecyclerFragment_MembersInjector.injectAdsUseCases(instance, Preconditions.checkNotNullFromComponent(adsComponent.adsUseCases()));
      FeedRecyclerFragment_MembersInjector.injectFeedRepository(instance, Preconditions.checkNotNullFromComponent(feedComponent.feedRepository()));
      FeedRecyclerFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      FeedRecyclerFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()));
      FeedRecyclerFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.contentStore()));
      FeedRecyclerFragment_MembersInjector.injectApiConfigurationManager(instance, Preconditions.checkNotNullFromComponent(feedComponent.apiConfigManager()));
      // Repeated inject calls on this subcomponent receive the same FeedController instance,
      // because its provider is SingleCheck-wrapped.
      FeedRecyclerFragment_MembersInjector.injectFeedController(instance, feedControllerProvider.get());
      // These factory methods build a new object on every call, so each injection gets its own
      // instance.
      FeedRecyclerFragment_MembersInjector.injectModerationOptionsProviderFactory(instance, moderationOptionsProviderFactory());
      FeedRecyclerFragment_MembersInjector.injectFeedRecyclerAdapter(instance, feedRecyclerAdapterFactory());
      FeedRecyclerFragment_MembersInjector.injectFeedImpressionTrackerFactory(instance, feedImpressionTrackerFactory());
      FeedRecyclerFragment_MembersInjector.injectFeedTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.feedTracking()));
      FeedRecyclerFragment_MembersInjector.injectFeedViewModelFactory(instance, feedViewModelFactory());
      FeedRecyclerFragment_MembersInjector.injectFeedDwellTrackerFactory(instance, feedDwellTrackerFactory());
      FeedRecyclerFragment_MembersInjector.injectBottomNavigationPresenterFactory(instance, Preconditions.checkNotNullFromComponent(feedComponent.bottomNavigationPresenterFactory()));
      FeedRecyclerFragment_MembersInjector.injectNavigationControllerFactory(instance, Preconditions.checkNotNullFromComponent(feedComponent.navigationControllerFactory()));
      FeedRecyclerFragment_MembersInjector.injectNotificationCenterRepository(instance, Preconditions.checkNotNullFromComponent(feedComponent.notificationCenterRepository()));
      FeedRecyclerFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
      FeedRecyclerFragment_MembersInjector.injectDeeplinkNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.deeplinkNavigator()));
      FeedRecyclerFragment_MembersInjector.injectResourceFetcher(instance, Preconditions.checkNotNullFromComponent(feedComponent.resourceFetcher()));
      FeedRecyclerFragment_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, Preconditions.checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry()));
      FeedRecyclerFragment_MembersInjector.injectStandardActionHandler(instance, Preconditions.checkNotNullFromComponent(feedComponent.standardActionHandler()));
      // This value comes from the outer provider field rather than a component method, so it is
      // not passed through checkNotNullFromComponent.
      FeedRecyclerFragment_MembersInjector.injectLaunchControlStore(instance, launchControlStoreProvider.get());
      return instance;
    }
    }

  /**
   * Creates one subcomponent per call. A null fragment is rejected here rather than failing later
   * inside inject.
   */
  private final class FeedRecyclerFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeFeedRecyclerFragment.FeedRecyclerFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeFeedRecyclerFragment.FeedRecyclerFragmentSubcomponent create(FeedRecyclerFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FeedRecyclerFragmentSubcomponentImpl(arg0);
    }
  }

  private final class TagTopicWebviewFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeTagTopicWebviewFragment.TagTopicWebviewFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeTagTopicWebviewFragment.TagTopicWebviewFragmentSubcomponent create(TagTopicWebviewFragment arg0) {
      // A null fragment fails at creation, before any injection is attempted.
      Preconditions.checkNotNull(arg0);
      return new TagTopicWebviewFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Keeps no providers; every inject call builds its collaborators anew from feedComponent and
   * webviewComponent.
   */
  private final class TagTopicWebviewFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeTagTopicWebviewFragment.TagTopicWebviewFragmentSubcomponent {
    private TagTopicWebviewFragmentSubcomponentImpl(TagTopicWebviewFragment tagTopicWebviewFragmentParam) {
    }

    @Override
    public void inject(TagTopicWebviewFragment arg0) {
      injectTagTopicWebviewFragment(arg0);
    }

    /**
     * Returns a new injector on each call, backed by the outer class-keyed factory map and an
     * empty ImmutableMap for the second map argument.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(DaggerCoreAndroidContributorComponent.this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * A new UrlRouter is created for each injection. The arguments are positional, so their order
     * must match the UrlRouter constructor. launchControlStore comes from a provider and is not
     * null-checked like the rest.
     */
    private UrlRouter urlRouter() {
      return new UrlRouter(Preconditions.checkNotNullFromComponent(feedComponent.businessOnboardingNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.compositionNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.realEstateNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.recommendationsNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.verificationNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.lobbyNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.feedNavigator()), Preconditions.checkNotNullFromComponent(webviewComponent.browser()), launchControlStoreProvider.get(), Preconditions.checkNotNullFromComponent(feedComponent.groupsNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.profileNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.searchNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
    }

    /**
     * A new factory for each injection, built over the channels and feed repositories from
     * feedComponent.
     */
    private ChannelsViewModelFactory channelsViewModelFactory() {
      return new ChannelsViewModelFactory(Preconditions.checkNotNullFromComponent(feedComponent.channelsRepository()), Preconditions.checkNotNullFromComponent(feedComponent.feedRepository()));
    }

    /**
     * GenericWebviewFragment members are set first, and the TagTopicWebviewFragment view model
     * factory last. Each call yields fresh UrlRouter, ChannelsViewModelFactory and injector
     * instances.
     */
    private TagTopicWebviewFragment injectTagTopicWebviewFragment(TagTopicWebviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      GenericWebviewFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      GenericWebviewFragment_MembersInjector.injectApiConfigurationManager(instance, Preconditions.checkNotNullFromComponent(feedComponent.apiConfigManager()));
      GenericWebviewFragment_MembersInjector.injectPreferenceStore(instance, preferenceStore());
      GenericWebviewFragment_MembersInjector.injectAuthStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.authStore()));
      GenericWebviewFragment_MembersInjector.injectAuthRepository(instance, Preconditions.checkNotNullFromComponent(feedComponent.authRepository()));
      GenericWebviewFragment_MembersInjector.injectWebviewJsInterfaceRegistry(instance, Preconditions.checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry()));
      GenericWebviewFragment_MembersInjector.injectFeedNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.feedNavigator()));
      GenericWebviewFragment_MembersInjector.injectDeeplinkNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.deeplinkNavigator()));
      GenericWebviewFragment_MembersInjector.injectUrlRouter(instance, urlRouter());
      GenericWebviewFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
      GenericWebviewFragment_MembersInjector.injectAppVersionUtil(instance, Preconditions.checkNotNullFromComponent(feedComponent.appVersionUtil()));
      GenericWebviewFragment_MembersInjector.injectProfileSwitcherPresenter(instance, profileSwitcherPresenter());
      TagTopicWebviewFragment_MembersInjector.injectViewModelFactory(instance, channelsViewModelFactory());
      return instance;
    }
  }

  private final class ConfirmationDialogFragmentSubcomponentImpl
      implements
          FeedFragmentContributorModule_ContributeConfirmationDialogFragment.ConfirmationDialogFragmentSubcomponent {
    /**
     * The fragment argument is not kept. The factory passes it only after its null check, and
     * members are set later through inject().
     */
    private ConfirmationDialogFragmentSubcomponentImpl(ConfirmationDialogFragment fragment) {}


    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A fresh injector is built on every call, keyed by fragment class from the outer
      // component's map. The second, empty map holds no class-name keys, so a child fragment
      // resolves only if its class appears in the first map.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(DaggerCoreAndroidContributorComponent.this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(ConfirmationDialogFragment fragment) {
      injectConfirmationDialogFragment(fragment);
    }

    private ConfirmationDialogFragment injectConfirmationDialogFragment(ConfirmationDialogFragment instance) {
      // Only the Android injector is set; this fragment receives nothing else from this component.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class ConfirmationDialogFragmentSubcomponentFactory
      implements
          FeedFragmentContributorModule_ContributeConfirmationDialogFragment.ConfirmationDialogFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeConfirmationDialogFragment.ConfirmationDialogFragmentSubcomponent create(
        ConfirmationDialogFragment instance) {
      // A null fragment throws here, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new ConfirmationDialogFragmentSubcomponentImpl(instance);
    }
  }

  private final class BusinessTaggingFlowDialogFragmentSubcomponentImpl
      implements
          FeedFragmentContributorModule_ContributeBusinessTaggingFlowDialogFragment.BusinessTaggingFlowDialogFragmentSubcomponent {
    private BusinessTaggingFlowDialogFragmentSubcomponentImpl(BusinessTaggingFlowDialogFragment fragment) {}


    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(DaggerCoreAndroidContributorComponent.this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(BusinessTaggingFlowDialogFragment fragment) {
      injectBusinessTaggingFlowDialogFragment(fragment);
    }

    private BusinessTaggingFlowDialogFragment injectBusinessTaggingFlowDialogFragment(BusinessTaggingFlowDialogFragment instance) {
      // Base-class members are set before the fragment's own, following the class hierarchy.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Each provision is null-checked as it is read. If a parent component hands back null,
      // injection stops here with an exception instead of leaving a null field in the fragment.
      BusinessTaggingFlowDialogFragment_MembersInjector.injectConfigStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()));
      BusinessTaggingFlowDialogFragment_MembersInjector.injectBusinessApi(instance, Preconditions.checkNotNullFromComponent(feedComponent.businessApi()));
      BusinessTaggingFlowDialogFragment_MembersInjector.injectBusinessGraphQLApi(instance, Preconditions.checkNotNullFromComponent(feedComponent.businessGraphQLApi()));
      BusinessTaggingFlowDialogFragment_MembersInjector.injectExceptionManager(instance, Preconditions.checkNotNullFromComponent(feedComponent.exceptionManager()));
      BusinessTaggingFlowDialogFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      BusinessTaggingFlowDialogFragment_MembersInjector.injectBusinessSearchApi(instance, Preconditions.checkNotNullFromComponent(feedComponent.businessSearchApi()));
      BusinessTaggingFlowDialogFragment_MembersInjector.injectGooglePlacesProxyApi(instance, Preconditions.checkNotNullFromComponent(feedComponent.googlePlacesProxyApi()));
      BusinessTaggingFlowDialogFragment_MembersInjector.injectFeedRepository(instance, Preconditions.checkNotNullFromComponent(feedComponent.feedRepository()));
      return instance;
    }
  }

  private final class BusinessTaggingFlowDialogFragmentSubcomponentFactory
      implements
          FeedFragmentContributorModule_ContributeBusinessTaggingFlowDialogFragment.BusinessTaggingFlowDialogFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeBusinessTaggingFlowDialogFragment.BusinessTaggingFlowDialogFragmentSubcomponent create(
        BusinessTaggingFlowDialogFragment instance) {
      // A null fragment throws here, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new BusinessTaggingFlowDialogFragmentSubcomponentImpl(instance);
    }
  }

  private final class ModerationOptionsWebviewFragmentSubcomponentImpl
      implements
          FeedFragmentContributorModule_ContributeModerationOptionsWebviewFragment.ModerationOptionsWebviewFragmentSubcomponent {
    private ModerationOptionsWebviewFragmentSubcomponentImpl(ModerationOptionsWebviewFragment fragment) {}


    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(DaggerCoreAndroidContributorComponent.this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }


    private UrlRouter urlRouter() {
      // Arguments are positional and must follow the UrlRouter constructor's order. The browser
      // comes from webviewComponent, and the launch-control store comes from the provider on each
      // call without a null check. Everything else comes from feedComponent and is null-checked as
      // it is read.
      return new UrlRouter(Preconditions.checkNotNullFromComponent(feedComponent.businessOnboardingNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.compositionNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.realEstateNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.recommendationsNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.verificationNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.lobbyNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.feedNavigator()), Preconditions.checkNotNullFromComponent(webviewComponent.browser()), launchControlStoreProvider.get(), Preconditions.checkNotNullFromComponent(feedComponent.groupsNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.profileNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.searchNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
    }

    @Override
    public void inject(ModerationOptionsWebviewFragment fragment) {
      injectModerationOptionsWebviewFragment(fragment);
    }

    private ModerationOptionsWebviewFragment injectModerationOptionsWebviewFragment(ModerationOptionsWebviewFragment instance) {
      // Sets the DaggerFragment injector first, then every GenericWebviewFragment member. This
      // subcomponent sets no members declared by ModerationOptionsWebviewFragment itself.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      GenericWebviewFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      GenericWebviewFragment_MembersInjector.injectApiConfigurationManager(instance, Preconditions.checkNotNullFromComponent(feedComponent.apiConfigManager()));
      GenericWebviewFragment_MembersInjector.injectPreferenceStore(instance, preferenceStore());
      GenericWebviewFragment_MembersInjector.injectAuthStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.authStore()));
      GenericWebviewFragment_MembersInjector.injectAuthRepository(instance, Preconditions.checkNotNullFromComponent(feedComponent.authRepository()));
      GenericWebviewFragment_MembersInjector.injectWebviewJsInterfaceRegistry(instance, Preconditions.checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry()));
      GenericWebviewFragment_MembersInjector.injectFeedNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.feedNavigator()));
      GenericWebviewFragment_MembersInjector.injectDeeplinkNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.deeplinkNavigator()));
      // Each injection builds its own UrlRouter; routers are not shared between fragment
      // instances.
      GenericWebviewFragment_MembersInjector.injectUrlRouter(instance, urlRouter());
      // The browser is requested from webviewComponent again here, as a separate call from the one
      // made inside urlRouter().
      GenericWebviewFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
      GenericWebviewFragment_MembersInjector.injectAppVersionUtil(instance, Preconditions.checkNotNullFromComponent(feedComponent.appVersionUtil()));
      GenericWebviewFragment_MembersInjector.injectProfileSwitcherPresenter(instance, profileSwitcherPresenter());
      return instance;
    }
  }

  private final class ModerationOptionsWebviewFragmentSubcomponentFactory
      implements
          FeedFragmentContributorModule_ContributeModerationOptionsWebviewFragment.ModerationOptionsWebviewFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeModerationOptionsWebviewFragment.ModerationOptionsWebviewFragmentSubcomponent create(
        ModerationOptionsWebviewFragment instance) {
      // A null fragment throws here, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new ModerationOptionsWebviewFragmentSubcomponentImpl(instance);
    }
  }

  private final class ChannelWebViewFragmentSubcomponentImpl
      implements
          FeedFragmentContributorModule_ContributeChannelWebViewFragment.ChannelWebViewFragmentSubcomponent {
    private ChannelWebViewFragmentSubcomponentImpl(ChannelWebViewFragment arg0) {
    }


    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(DaggerCoreAndroidContributorComponent.this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Builds a new UrlRouter on every call, so each injected fragment gets its own router.
     * Arguments are positional and must follow the UrlRouter constructor's parameter order. The
     * browser from the webview component sits between the feed navigator and the launch control
     * store.
     */
    private UrlRouter urlRouter() {
      // Each checkNotNullFromComponent throws NullPointerException if a component method returns
      // null, so one missing navigator fails the whole injection.
      return new UrlRouter(
          checkNotNullFromComponent(feedComponent.businessOnboardingNavigator()),
          checkNotNullFromComponent(feedComponent.compositionNavigator()),
          checkNotNullFromComponent(feedComponent.realEstateNavigator()),
          checkNotNullFromComponent(feedComponent.recommendationsNavigator()),
          checkNotNullFromComponent(feedComponent.verificationNavigator()),
          checkNotNullFromComponent(feedComponent.lobbyNavigator()),
          checkNotNullFromComponent(feedComponent.feedNavigator()),
          checkNotNullFromComponent(webviewComponent.browser()),
          launchControlStoreProvider.get(),
          checkNotNullFromComponent(feedComponent.groupsNavigator()),
          checkNotNullFromComponent(feedComponent.profileNavigator()),
          checkNotNullFromComponent(feedComponent.searchNavigator()),
          checkNotNullFromComponent(feedComponent.tracking()));
    }

    /**
     * A new factory is built per call, reading both repositories from the feed component at that
     * moment.
     */
    private ChannelsViewModelFactory channelsViewModelFactory() {
      return new ChannelsViewModelFactory(
          checkNotNullFromComponent(feedComponent.channelsRepository()),
          checkNotNullFromComponent(feedComponent.feedRepository()));
    }

    @Override
    public void inject(ChannelWebViewFragment arg0) {
      injectChannelWebViewFragment(arg0);
    }

    /**
     * Members are set from the base class outward: the DaggerFragment injector, then the
     * GenericWebviewFragment fields, then fields declared only on this fragment. A member added to
     * a subclass belongs after the shared block.
     */
    private ChannelWebViewFragment injectChannelWebViewFragment(ChannelWebViewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      GenericWebviewFragment_MembersInjector.injectTracking(instance, checkNotNullFromComponent(feedComponent.tracking()));
      GenericWebviewFragment_MembersInjector.injectApiConfigurationManager(instance, checkNotNullFromComponent(feedComponent.apiConfigManager()));
      GenericWebviewFragment_MembersInjector.injectPreferenceStore(instance, preferenceStore());
      GenericWebviewFragment_MembersInjector.injectAuthStore(instance, checkNotNullFromComponent(feedComponent.authStore()));
      GenericWebviewFragment_MembersInjector.injectAuthRepository(instance, checkNotNullFromComponent(feedComponent.authRepository()));
      GenericWebviewFragment_MembersInjector.injectWebviewJsInterfaceRegistry(instance, checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry()));
      GenericWebviewFragment_MembersInjector.injectFeedNavigator(instance, checkNotNullFromComponent(feedComponent.feedNavigator()));
      GenericWebviewFragment_MembersInjector.injectDeeplinkNavigator(instance, checkNotNullFromComponent(feedComponent.deeplinkNavigator()));
      // The router here is separate from the browser injected below, even though both ask the
      // webview component for a browser. Each call goes back to the component.
      GenericWebviewFragment_MembersInjector.injectUrlRouter(instance, urlRouter());
      GenericWebviewFragment_MembersInjector.injectBrowser(instance, checkNotNullFromComponent(webviewComponent.browser()));
      GenericWebviewFragment_MembersInjector.injectAppVersionUtil(instance, checkNotNullFromComponent(feedComponent.appVersionUtil()));
      GenericWebviewFragment_MembersInjector.injectProfileSwitcherPresenter(instance, profileSwitcherPresenter());
      // This is the only member specific to the channel fragment. Without it the fragment is left
      // with no view model factory.
      ChannelWebViewFragment_MembersInjector.injectViewModelFactory(instance, channelsViewModelFactory());
      return instance;
    }
  }

  private final class SponsoredPostOptionsDialogFragmentSubcomponentImpl
      implements
          FeedFragmentContributorModule_ContributeSponsoredPostOptionsDialogFragment.SponsoredPostOptionsDialogFragmentSubcomponent {
    private SponsoredPostOptionsDialogFragmentSubcomponentImpl(SponsoredPostOptionsDialogFragment fragment) {}


    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(DaggerCoreAndroidContributorComponent.this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(SponsoredPostOptionsDialogFragment fragment) {
      injectSponsoredPostOptionsDialogFragment(fragment);
    }

    private SponsoredPostOptionsDialogFragment injectSponsoredPostOptionsDialogFragment(SponsoredPostOptionsDialogFragment instance) {
      // This fragment gets no DaggerDialogFragment injector. Child fragments are served through
      // injectChildFragmentInjector further down. BaseBottomSheetRxDialogFragment fields are set
      // before the SponsoredPostOptionsDialogFragment ones.
      BaseBottomSheetRxDialogFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.contentStore()));
      BaseBottomSheetRxDialogFragment_MembersInjector.injectFeedRepository(instance, Preconditions.checkNotNullFromComponent(feedComponent.feedRepository()));
      BaseBottomSheetRxDialogFragment_MembersInjector.injectPrivacySettingsApi(instance, Preconditions.checkNotNullFromComponent(feedComponent.privacySettingsApi()));
      BaseBottomSheetRxDialogFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      SponsoredPostOptionsDialogFragment_MembersInjector.injectPromoRepository(instance, Preconditions.checkNotNullFromComponent(feedComponent.promoRepository()));
      SponsoredPostOptionsDialogFragment_MembersInjector.injectChatNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.chatNavigator()));
      // The browser comes from webviewComponent, while every other member here comes from
      // feedComponent.
      SponsoredPostOptionsDialogFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
      return instance;
    }
  }

  private final class SponsoredPostOptionsDialogFragmentSubcomponentFactory
      implements
          FeedFragmentContributorModule_ContributeSponsoredPostOptionsDialogFragment.SponsoredPostOptionsDialogFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeSponsoredPostOptionsDialogFragment.SponsoredPostOptionsDialogFragmentSubcomponent create(
        SponsoredPostOptionsDialogFragment instance) {
      // A null fragment throws here, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new SponsoredPostOptionsDialogFragmentSubcomponentImpl(instance);
    }
  }

  private final class AdPrivacyConsentFragmentSubcomponentImpl
      implements
          FeedFragmentContributorModule_ContributeAdPrivacyConsentFragment.AdPrivacyConsentFragmentSubcomponent {
    private AdPrivacyConsentFragmentSubcomponentImpl(AdPrivacyConsentFragment fragment) {}


    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(DaggerCoreAndroidContributorComponent.this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }


    private AdPrivacyConsentTracking adPrivacyConsentTracking() {
      // Each injection wraps the feed tracking in a new AdPrivacyConsentTracking; the wrapper is
      // not reused across fragments.
      return new AdPrivacyConsentTracking(Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
    }

    @Override
    public void inject(AdPrivacyConsentFragment fragment) {
      injectAdPrivacyConsentFragment(fragment);
    }

    private AdPrivacyConsentFragment injectAdPrivacyConsentFragment(AdPrivacyConsentFragment instance) {
      // Order follows the class chain: the DaggerFragment injector, then the WelrotraMvRxFragment
      // bus, then the fragment's own tracking and text-link members.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      AdPrivacyConsentFragment_MembersInjector.injectTracking(instance, adPrivacyConsentTracking());
      AdPrivacyConsentFragment_MembersInjector.injectTextLinkUtils(instance, Preconditions.checkNotNullFromComponent(feedComponent.textLinkUtils()));
      return instance;
    }
  }

  private final class AdPrivacyConsentFragmentSubcomponentFactory
      implements
          FeedFragmentContributorModule_ContributeAdPrivacyConsentFragment.AdPrivacyConsentFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeAdPrivacyConsentFragment.AdPrivacyConsentFragmentSubcomponent create(
        AdPrivacyConsentFragment instance) {
      // A null fragment throws here, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new AdPrivacyConsentFragmentSubcomponentImpl(instance);
    }
  }

  private final class EmailConsentFragmentSubcomponentImpl
      implements
          FeedFragmentContributorModule_ContributeEmailConsentFragment.EmailConsentFragmentSubcomponent {
    private EmailConsentFragmentSubcomponentImpl(EmailConsentFragment fragment) {}


    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(DaggerCoreAndroidContributorComponent.this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }


    private EmailConsentTracking emailConsentTracking() {
      // Each injection wraps the feed tracking in a new EmailConsentTracking; the wrapper is not
      // reused across fragments.
      return new EmailConsentTracking(Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
    }

    @Override
    public void inject(EmailConsentFragment fragment) {
      injectEmailConsentFragment(fragment);
    }

    private EmailConsentFragment injectEmailConsentFragment(EmailConsentFragment instance) {
      // Same chain as the ad-privacy fragment: the DaggerFragment injector, then the
      // WelrotraMvRxFragment bus, then this fragment's own members.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      EmailConsentFragment_MembersInjector.injectTracking(instance, emailConsentTracking());
      EmailConsentFragment_MembersInjector.injectTextLinkUtils(instance, Preconditions.checkNotNullFromComponent(feedComponent.textLinkUtils()));
      return instance;
    }
  }

  private final class EmailConsentFragmentSubcomponentFactory
      implements
          FeedFragmentContributorModule_ContributeEmailConsentFragment.EmailConsentFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeEmailConsentFragment.EmailConsentFragmentSubcomponent create(
        EmailConsentFragment instance) {
      // A null fragment throws here, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new EmailConsentFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Injector factory for the Okta web view fragment. It keeps no state, so one factory can serve
   * any number of fragments.
   */
  private final class OktaWebviewFragmentSubcomponentFactory
      implements OktaWebviewFragmentSubcomponent.Factory {
    @Override
    public OktaWebviewFragmentSubcomponent create(OktaWebviewFragment arg0) {
      // A null fragment fails here with NullPointerException, before any subcomponent is built.
      checkNotNull(arg0);
      return new OktaWebviewFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Factory for channel fragment injectors. It rejects a null fragment and otherwise returns a new
   * injector on every call.
   */
  private final class ChannelWebViewFragmentSubcomponentFactory
      implements ChannelWebViewFragmentSubcomponent.Factory {
    @Override
    public ChannelWebViewFragmentSubcomponent create(ChannelWebViewFragment arg0) {
      checkNotNull(arg0);
      return new ChannelWebViewFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ClassifiedPaymentWebViewFragmentSubcomponentFactory
      implements ClassifiedPaymentWebViewFragmentSubcomponent.Factory {
    @Override
    public ClassifiedPaymentWebViewFragmentSubcomponent create(ClassifiedPaymentWebViewFragment arg0) {
      checkNotNull(arg0);
      return new ClassifiedPaymentWebViewFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Injects a ClassifiedPaymentWebViewFragment with exactly the GenericWebviewFragment member set.
   * No extra member is set for this type.
   */
  private final class ClassifiedPaymentWebViewFragmentSubcomponentImpl
      implements ClassifiedPaymentWebViewFragmentSubcomponent {
    private ClassifiedPaymentWebViewFragmentSubcomponentImpl(ClassifiedPaymentWebViewFragment arg0) {
    }

    /**
     * Returns a new dispatching injector on every call. The second map is empty, so child lookups
     * go only through the class-keyed map.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    private UrlRouter urlRouter() {
      return new UrlRouter(
          checkNotNullFromComponent(feedComponent.businessOnboardingNavigator()),
          checkNotNullFromComponent(feedComponent.compositionNavigator()),
          checkNotNullFromComponent(feedComponent.realEstateNavigator()),
          checkNotNullFromComponent(feedComponent.recommendationsNavigator()),
          checkNotNullFromComponent(feedComponent.verificationNavigator()),
          checkNotNullFromComponent(feedComponent.lobbyNavigator()),
          checkNotNullFromComponent(feedComponent.feedNavigator()),
          checkNotNullFromComponent(webviewComponent.browser()),
          launchControlStoreProvider.get(),
          checkNotNullFromComponent(feedComponent.groupsNavigator()),
          checkNotNullFromComponent(feedComponent.profileNavigator()),
          checkNotNullFromComponent(feedComponent.searchNavigator()),
          checkNotNullFromComponent(feedComponent.tracking()));
    }

    @Override
    public void inject(ClassifiedPaymentWebViewFragment arg0) {
      injectClassifiedPaymentWebViewFragment(arg0);
    }

    /**
     * Uses the same order as the channel fragment, minus the view model factory. Keep the two in
     * step when a shared member is added.
     */
    private ClassifiedPaymentWebViewFragment injectClassifiedPaymentWebViewFragment(
        ClassifiedPaymentWebViewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      GenericWebviewFragment_MembersInjector.injectTracking(instance, checkNotNullFromComponent(feedComponent.tracking()));
      GenericWebviewFragment_MembersInjector.injectApiConfigurationManager(instance, checkNotNullFromComponent(feedComponent.apiConfigManager()));
      GenericWebviewFragment_MembersInjector.injectPreferenceStore(instance, preferenceStore());
      GenericWebviewFragment_MembersInjector.injectAuthStore(instance, checkNotNullFromComponent(feedComponent.authStore()));
      GenericWebviewFragment_MembersInjector.injectAuthRepository(instance, checkNotNullFromComponent(feedComponent.authRepository()));
      GenericWebviewFragment_MembersInjector.injectWebviewJsInterfaceRegistry(instance, checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry()));
      GenericWebviewFragment_MembersInjector.injectFeedNavigator(instance, checkNotNullFromComponent(feedComponent.feedNavigator()));
      GenericWebviewFragment_MembersInjector.injectDeeplinkNavigator(instance, checkNotNullFromComponent(feedComponent.deeplinkNavigator()));
      GenericWebviewFragment_MembersInjector.injectUrlRouter(instance, urlRouter());
      GenericWebviewFragment_MembersInjector.injectBrowser(instance, checkNotNullFromComponent(webviewComponent.browser()));
      GenericWebviewFragment_MembersInjector.injectAppVersionUtil(instance, checkNotNullFromComponent(feedComponent.appVersionUtil()));
      GenericWebviewFragment_MembersInjector.injectProfileSwitcherPresenter(instance, profileSwitcherPresenter());
      return instance;
    }
  }

  /**
   * Injects an OktaWebviewFragment with the shared web view members plus a request header manager.
   */
  private final class OktaWebviewFragmentSubcomponentImpl
      implements OktaWebviewFragmentSubcomponent {
    private OktaWebviewFragmentSubcomponentImpl(OktaWebviewFragment arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    private UrlRouter urlRouter() {
      return new UrlRouter(
          checkNotNullFromComponent(feedComponent.businessOnboardingNavigator()),
          checkNotNullFromComponent(feedComponent.compositionNavigator()),
          checkNotNullFromComponent(feedComponent.realEstateNavigator()),
          checkNotNullFromComponent(feedComponent.recommendationsNavigator()),
          checkNotNullFromComponent(feedComponent.verificationNavigator()),
          checkNotNullFromComponent(feedComponent.lobbyNavigator()),
          checkNotNullFromComponent(feedComponent.feedNavigator()),
          checkNotNullFromComponent(webviewComponent.browser()),
          launchControlStoreProvider.get(),
          checkNotNullFromComponent(feedComponent.groupsNavigator()),
          checkNotNullFromComponent(feedComponent.profileNavigator()),
          checkNotNullFromComponent(feedComponent.searchNavigator()),
          checkNotNullFromComponent(feedComponent.tracking()));
    }

    @Override
    public void inject(OktaWebviewFragment arg0) {
      injectOktaWebviewFragment(arg0);
    }

    /**
     * The shared members come first and the Okta-only request header manager comes last, following
     * the class hierarchy.
     */
    private OktaWebviewFragment injectOktaWebviewFragment(OktaWebviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      GenericWebviewFragment_MembersInjector.injectTracking(instance, checkNotNullFromComponent(feedComponent.tracking()));
      GenericWebviewFragment_MembersInjector.injectApiConfigurationManager(instance, checkNotNullFromComponent(feedComponent.apiConfigManager()));
      GenericWebviewFragment_MembersInjector.injectPreferenceStore(instance, preferenceStore());
      GenericWebviewFragment_MembersInjector.injectAuthStore(instance, checkNotNullFromComponent(feedComponent.authStore()));
      GenericWebviewFragment_MembersInjector.injectAuthRepository(instance, checkNotNullFromComponent(feedComponent.authRepository()));
      GenericWebviewFragment_MembersInjector.injectWebviewJsInterfaceRegistry(instance, checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry()));
      GenericWebviewFragment_MembersInjector.injectFeedNavigator(instance, checkNotNullFromComponent(feedComponent.feedNavigator()));
      GenericWebviewFragment_MembersInjector.injectDeeplinkNavigator(instance, checkNotNullFromComponent(feedComponent.deeplinkNavigator()));
      GenericWebviewFragment_MembersInjector.injectUrlRouter(instance, urlRouter());
      GenericWebviewFragment_MembersInjector.injectBrowser(instance, checkNotNullFromComponent(webviewComponent.browser()));
      GenericWebviewFragment_MembersInjector.injectAppVersionUtil(instance, checkNotNullFromComponent(feedComponent.appVersionUtil()));
      GenericWebviewFragment_MembersInjector.injectProfileSwitcherPresenter(instance, profileSwitcherPresenter());
      // The request header manager comes from the feed component. A null result throws
      // NullPointerException, leaving the fragment partly injected.
      OktaWebviewFragment_MembersInjector.injectRequestHeaderManager(instance, checkNotNullFromComponent(feedComponent.requestHeaderManager()));
      return instance;
    }
  }

  /**
   * Injector for the plain GenericWebviewFragment. Its router and dispatching injector are built
   * the same way as in the subclasses' injectors.
   */
  private final class GenericWebviewFragmentSubcomponentImpl
      implements GenericWebviewFragmentSubcomponent {
    private GenericWebviewFragmentSubcomponentImpl(GenericWebviewFragment arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    private UrlRouter urlRouter() {
      return new UrlRouter(
          checkNotNullFromComponent(feedComponent.businessOnboardingNavigator()),
          checkNotNullFromComponent(feedComponent.compositionNavigator()),
          checkNotNullFromComponent(feedComponent.realEstateNavigator()),
          checkNotNullFromComponent(feedComponent.recommendationsNavigator()),
          checkNotNullFromComponent(feedComponent.verificationNavigator()),
          checkNotNullFromComponent(feedComponent.lobbyNavigator()),
          checkNotNullFromComponent(feedComponent.feedNavigator()),
          checkNotNullFromComponent(webviewComponent.browser()),
          launchControlStoreProvider.get(),
          checkNotNullFromComponent(feedComponent.groupsNavigator()),
          checkNotNullFromComponent(feedComponent.profileNavigator()),
          checkNotNullFromComponent(feedComponent.searchNavigator()),
          checkNotNullFromComponent(feedComponent.tracking()));
    }

    /**
     * The injection helper's return value is dropped. Injection works by mutating the fragment in
     * place.
     */
    @Override
    public void inject(GenericWebviewFragment arg0) {
      injectGenericWebviewFragment(arg0);
    }

    /**
     * Members are written in the order shown; a null from any component accessor stops injection
     * at that line and leaves the later fields unset.
     */
    private GenericWebviewFragment injectGenericWebviewFragment(GenericWebviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      GenericWebviewFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      GenericWebviewFragment_MembersInjector.injectApiConfigurationManager(instance, Preconditions.checkNotNullFromComponent(feedComponent.apiConfigManager()));
      GenericWebviewFragment_MembersInjector.injectPreferenceStore(instance, preferenceStore());
      GenericWebviewFragment_MembersInjector.injectAuthStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.authStore()));
      GenericWebviewFragment_MembersInjector.injectAuthRepository(instance, Preconditions.checkNotNullFromComponent(feedComponent.authRepository()));
      GenericWebviewFragment_MembersInjector.injectWebviewJsInterfaceRegistry(instance, Preconditions.checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry()));
      GenericWebviewFragment_MembersInjector.injectFeedNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.feedNavigator()));
      GenericWebviewFragment_MembersInjector.injectDeeplinkNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.deeplinkNavigator()));
      GenericWebviewFragment_MembersInjector.injectUrlRouter(instance, urlRouter());
      GenericWebviewFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
      GenericWebviewFragment_MembersInjector.injectAppVersionUtil(instance, Preconditions.checkNotNullFromComponent(feedComponent.appVersionUtil()));
      GenericWebviewFragment_MembersInjector.injectProfileSwitcherPresenter(instance, profileSwitcherPresenter());
      return instance;
    }
  }

  /**
   * Each create call builds a new subcomponent. A null fragment fails with NullPointerException
   * here, before any subcomponent exists; the sibling factories below follow the same rule.
   */
  private final class MoreMenuFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeMoreMenuFragment.MoreMenuFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeMoreMenuFragment.MoreMenuFragmentSubcomponent create(MoreMenuFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MoreMenuFragmentSubcomponentImpl(arg0);
    }
  }

  private final class GenericWebviewFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeGenericWebviewFragment.GenericWebviewFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeGenericWebviewFragment.GenericWebviewFragmentSubcomponent create(GenericWebviewFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new GenericWebviewFragmentSubcomponentImpl(arg0);
    }
  }

  private final class PostSelectAudienceFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributePostSelectAudienceFragment.PostSelectAudienceFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributePostSelectAudienceFragment.PostSelectAudienceFragmentSubcomponent create(PostSelectAudienceFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PostSelectAudienceFragmentSubcomponentImpl(arg0);
    }
  }

  private final class PostcardMessageFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributePostcardMessageFragment.PostcardMessageFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributePostcardMessageFragment.PostcardMessageFragmentSubcomponent create(PostcardMessageFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PostcardMessageFragmentSubcomponentImpl(arg0);
    }
  }

  private final class PostcardMapFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributePostcardMapFragment.PostcardMapFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributePostcardMapFragment.PostcardMapFragmentSubcomponent create(PostcardMapFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PostcardMapFragmentSubcomponentImpl(arg0);
    }
  }

  private final class NuxStartNeighborhoodFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeNuxStartNeighborhoodFragment.NuxStartNeighborhoodFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeNuxStartNeighborhoodFragment.NuxStartNeighborhoodFragmentSubcomponent create(NuxStartNeighborhoodFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new NuxStartNeighborhoodFragmentSubcomponentImpl(arg0);
    }
  }

  private final class NuxResponseRecordedFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeNuxResponseRecordedFragment.NuxResponseRecordedFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeNuxResponseRecordedFragment.NuxResponseRecordedFragmentSubcomponent create(NuxResponseRecordedFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new NuxResponseRecordedFragmentSubcomponentImpl(arg0);
    }
  }

  private final class MoreMenuFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeMoreMenuFragment.MoreMenuFragmentSubcomponent {
    /**
     * The fragment argument is ignored and the subcomponent keeps no state, so one instance can
     * inject any number of fragments.
     */
    private MoreMenuFragmentSubcomponentImpl(MoreMenuFragment arg0) {
    }

    /**
     * A new injector is built on every call. The empty second map means no string-keyed factories
     * exist, so dispatch relies only on the class-keyed map.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(MoreMenuFragment arg0) {
      injectMoreMenuFragment(arg0);
    }

    /**
     * Superclass members (the injector, then the BaseFragment bus) are set before the fragment's
     * own fields. If a component accessor returns null, checkNotNullFromComponent throws partway
     * through, and fields set before that point stay set.
     */
    private MoreMenuFragment injectMoreMenuFragment(MoreMenuFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      MoreMenuFragment_MembersInjector.injectTextLinkUtils(instance, Preconditions.checkNotNullFromComponent(feedComponent.textLinkUtils()));
      MoreMenuFragment_MembersInjector.injectAuthStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.authStore()));
      MoreMenuFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
      MoreMenuFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      MoreMenuFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()));
      MoreMenuFragment_MembersInjector.injectProfileSwitcherPresenter(instance, profileSwitcherPresenter());
      MoreMenuFragment_MembersInjector.injectNavigationControllerFactory(instance, Preconditions.checkNotNullFromComponent(feedComponent.navigationControllerFactory()));
      return instance;
    }
  }

  private final class PostSelectAudienceFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributePostSelectAudienceFragment.PostSelectAudienceFragmentSubcomponent {
    /**
     * This field hides the outer launchControlStoreProvider. Every use inside this class,
     * including feedGraphQLClient, sees the store memoized for this subcomponent instance rather
     * than the component-wide provider.
     */
    private Provider<LaunchControlStore> launchControlStoreProvider;

    private PostSelectAudienceFragmentSubcomponentImpl(PostSelectAudienceFragment arg0) {

      // Must run in the constructor. Otherwise inject would reach feedGraphQLClient while the
      // provider field is still null.
      initialize(arg0);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Returns a new client on every call. The Lazy wrappers put off creating the tracker and the
     * store until the client first asks for them. After that, each wrapper returns the same object
     * for the rest of that client's life.
     */
    private FeedGraphQLClient feedGraphQLClient() {
      return new FeedGraphQLClient(Preconditions.checkNotNullFromComponent(feedComponent.feedGraphQLApi()), DoubleCheck.lazy(performanceTrackerProvider), DoubleCheck.lazy(launchControlStoreProvider));
    }

    private void initialize(final PostSelectAudienceFragment arg0) {
      // SingleCheck keeps the first LaunchControlStore it builds for this subcomponent. If several
      // threads make the first call at once, more than one store may be built, and they may not
      // all receive the same one.
      this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(gqlAppConfigRepositoryProvider));
    }

    @Override
    public void inject(PostSelectAudienceFragment arg0) {
      injectPostSelectAudienceFragment(arg0);
    }

    /**
     * Only the androidInjector and bus come from superclass injectors. The feed GraphQL client is
     * assembled locally rather than fetched from feedComponent.
     */
    private PostSelectAudienceFragment injectPostSelectAudienceFragment(PostSelectAudienceFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      PostSelectAudienceFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      PostSelectAudienceFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.contentStore()));
      PostSelectAudienceFragment_MembersInjector.injectCurrentUserRepository(instance, Preconditions.checkNotNullFromComponent(feedComponent.currentUserRepository()));
      PostSelectAudienceFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()));
      PostSelectAudienceFragment_MembersInjector.injectFeedGraphQLClient(instance, feedGraphQLClient());
      return instance;
    }
  }

  private final class PostcardMessageFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributePostcardMessageFragment.PostcardMessageFragmentSubcomponent {
    private PostcardMessageFragmentSubcomponentImpl(PostcardMessageFragment arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(PostcardMessageFragment arg0) {
      injectPostcardMessageFragment(arg0);
    }

    /**
     * Only the bus and content store are injected. Any other field this fragment reads must be set
     * elsewhere.
     */
    private PostcardMessageFragment injectPostcardMessageFragment(PostcardMessageFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      PostcardMessageFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.contentStore()));
      return instance;
    }
  }

  private final class PostcardMapFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributePostcardMapFragment.PostcardMapFragmentSubcomponent {
    private PostcardMapFragmentSubcomponentImpl(PostcardMapFragment arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(PostcardMapFragment arg0) {
      injectPostcardMapFragment(arg0);
    }

    /**
     * The commander, repository and current user come from feedComponent at injection time. Two
     * fragments share an object only if feedComponent returns the same one.
     */
    private PostcardMapFragment injectPostcardMapFragment(PostcardMapFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      PostcardMapFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.contentStore()));
      PostcardMapFragment_MembersInjector.injectCommander(instance, Preconditions.checkNotNullFromComponent(feedComponent.commander()));
      PostcardMapFragment_MembersInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(feedComponent.neighborhoodMapRepository()));
      PostcardMapFragment_MembersInjector.injectCurrentUserRepository(instance, Preconditions.checkNotNullFromComponent(feedComponent.currentUserRepository()));
      PostcardMapFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      return instance;
    }
  }

  private final class NuxStartNeighborhoodFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeNuxStartNeighborhoodFragment.NuxStartNeighborhoodFragmentSubcomponent {
    private NuxStartNeighborhoodFragmentSubcomponentImpl(NuxStartNeighborhoodFragment arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(NuxStartNeighborhoodFragment arg0) {
      injectNuxStartNeighborhoodFragment(arg0);
    }

    /**
     * The lobby navigator is fetched from feedComponent on each injection rather than kept by this
     * subcomponent.
     */
    private NuxStartNeighborhoodFragment injectNuxStartNeighborhoodFragment(NuxStartNeighborhoodFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      NuxStartNeighborhoodFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      NuxStartNeighborhoodFragment_MembersInjector.injectCommander(instance, Preconditions.checkNotNullFromComponent(feedComponent.commander()));
      NuxStartNeighborhoodFragment_MembersInjector.injectLobbyNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.lobbyNavigator()));
      return instance;
    }
  }

  private final class NuxResponseRecordedFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeNuxResponseRecordedFragment.NuxResponseRecordedFragmentSubcomponent {
    private NuxResponseRecordedFragmentSubcomponentImpl(NuxResponseRecordedFragment arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(NuxResponseRecordedFragment arg0) {
      injectNuxResponseRecordedFragment(arg0);
    }

    /**
     * The smallest injection set here: the injector, the bus and the lobby navigator. A null from
     * either accessor stops injection with a NullPointerException.
     */
    private NuxResponseRecordedFragment injectNuxResponseRecordedFragment(NuxResponseRecordedFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      NuxResponseRecordedFragment_MembersInjector.injectLobbyNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.lobbyNavigator()));
      return instance;
    }
  }

  /**
   * Takes no state from the fragment; the constructor ignores its argument. Every inject call
   * reads the current objects from feedComponent.
   */
  private final class NeighborsFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeNeighborsFragment.NeighborsFragmentSubcomponent {
    private NeighborsFragmentSubcomponentImpl(NeighborsFragment neighborsFragment) {
    }

    /**
     * Returns a new injector on every call, built from the outer class-keyed map and an empty
     * string-keyed map. Fragments nested inside this fragment can only be injected for classes
     * present in that map.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(NeighborsFragment fragment) {
      injectNeighborsFragment(fragment);
    }

    /**
     * Fields are set in class order: the Dagger injector first, then the base-class bus, then this
     * class's own fields. Each checkNotNullFromComponent throws NullPointerException if
     * feedComponent returns null, so no field is ever left null by this method.
     */
    private NeighborsFragment injectNeighborsFragment(NeighborsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      NeighborsFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.contentStore()));
      return instance;
    }
  }

  /**
   * Rejects a null fragment when create is called, before an injector exists, even though the
   * constructor never reads the fragment.
   */
  private final class NeighborsFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeNeighborsFragment.NeighborsFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeNeighborsFragment.NeighborsFragmentSubcomponent create(NeighborsFragment neighborsFragment) {
      Preconditions.checkNotNull(neighborsFragment);
      return new NeighborsFragmentSubcomponentImpl(neighborsFragment);
    }
  }

  /**
   * Unlike most injectors here, this one creates state once per instance: a LaunchControlStore
   * that lives as long as this child injector.
   */
  private final class NeighborYouKnowFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeNeighborYouKnowFragment.NeighborYouKnowFragmentSubcomponent {
    /**
     * Hides the outer field of the same name. The store comes from this field, not from the outer
     * component.
     */
    private Provider<LaunchControlStore> launchControlStoreProvider;

    private NeighborYouKnowFragmentSubcomponentImpl(NeighborYouKnowFragment neighborYouKnowFragment) {

      initialize(neighborYouKnowFragment);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Runs once, from the constructor, so the cached store is scoped to this child injector.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final NeighborYouKnowFragment neighborYouKnowFragment) {
      // SingleCheck keeps the first store it builds and returns it on later calls. If two threads
      // make the first call at the same moment, each may build its own store. Two
      // NeighborYouKnowFragment injectors never share a store.
      this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(gqlAppConfigRepositoryProvider));
    }

    @Override
    public void inject(NeighborYouKnowFragment fragment) {
      injectNeighborYouKnowFragment(fragment);
    }

    /**
     * The bus goes through WelrotraMvRxFragment_MembersInjector rather than
     * BaseFragment_MembersInjector, because this fragment's bus field is declared on that base
     * type. If the fragment moves to another base class, this line must change with it.
     */
    private NeighborYouKnowFragment injectNeighborYouKnowFragment(NeighborYouKnowFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      NeighborYouKnowFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.contentStore()));
      NeighborYouKnowFragment_MembersInjector.injectFeedNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.feedNavigator()));
      // Every inject call on this child injector gets the same cached store, so injecting the same
      // fragment again does not create a new one.
      NeighborYouKnowFragment_MembersInjector.injectLaunchControlStore(instance, launchControlStoreProvider.get());
      NeighborYouKnowFragment_MembersInjector.injectNavigationControllerFactory(instance, Preconditions.checkNotNullFromComponent(feedComponent.navigationControllerFactory()));
      // A new controller is built for each injection and never shared. Injecting the same fragment
      // twice replaces its controller.
      NeighborYouKnowFragment_MembersInjector.injectNeighborYouKnowPostsEpoxyController(instance, new NeighborYouKnowPostsEpoxyController());
      NeighborYouKnowFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      return instance;
    }
  }

  private final class NeighborYouKnowFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeNeighborYouKnowFragment.NeighborYouKnowFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeNeighborYouKnowFragment.NeighborYouKnowFragmentSubcomponent create(NeighborYouKnowFragment neighborYouKnowFragment) {
      Preconditions.checkNotNull(neighborYouKnowFragment);
      return new NeighborYouKnowFragmentSubcomponentImpl(neighborYouKnowFragment);
    }
  }

  private final class NuxAuthorizationErrorFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeNuxAuthorizationErrorFragment.NuxAuthorizationErrorFragmentSubcomponent {
    private NuxAuthorizationErrorFragmentSubcomponentImpl(NuxAuthorizationErrorFragment nuxAuthorizationErrorFragment) {
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(NuxAuthorizationErrorFragment fragment) {
      injectNuxAuthorizationErrorFragment(fragment);
    }

    /**
     * Only this injector uses webviewComponent. A null browser fails here with
     * NullPointerException, even when feedComponent is complete.
     */
    private NuxAuthorizationErrorFragment injectNuxAuthorizationErrorFragment(NuxAuthorizationErrorFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      NuxAuthorizationErrorFragment_MembersInjector.injectApiConfigurationManager(instance, Preconditions.checkNotNullFromComponent(feedComponent.apiConfigManager()));
      NuxAuthorizationErrorFragment_MembersInjector.injectLobbyNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.lobbyNavigator()));
      NuxAuthorizationErrorFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
      return instance;
    }
  }

  private final class NuxAuthorizationErrorFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeNuxAuthorizationErrorFragment.NuxAuthorizationErrorFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeNuxAuthorizationErrorFragment.NuxAuthorizationErrorFragmentSubcomponent create(NuxAuthorizationErrorFragment nuxAuthorizationErrorFragment) {
      Preconditions.checkNotNull(nuxAuthorizationErrorFragment);
      return new NuxAuthorizationErrorFragmentSubcomponentImpl(nuxAuthorizationErrorFragment);
    }
  }

  private final class NuxErrorFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeNuxErrorFragment.NuxErrorFragmentSubcomponent {
    private NuxErrorFragmentSubcomponentImpl(NuxErrorFragment nuxErrorFragment) {
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(NuxErrorFragment fragment) {
      injectNuxErrorFragment(fragment);
    }

    /**
     * Sets only the bus and the lobby navigator; all other fields of this fragment keep their
     * declared defaults.
     */
    private NuxErrorFragment injectNuxErrorFragment(NuxErrorFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      NuxErrorFragment_MembersInjector.injectLobbyNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.lobbyNavigator()));
      return instance;
    }
  }

  private final class NuxErrorFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeNuxErrorFragment.NuxErrorFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeNuxErrorFragment.NuxErrorFragmentSubcomponent create(NuxErrorFragment nuxErrorFragment) {
      Preconditions.checkNotNull(nuxErrorFragment);
      return new NuxErrorFragmentSubcomponentImpl(nuxErrorFragment);
    }
  }

  private final class NuxFurtherAssistanceNeededFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeNuxFurtherAssistanceNeededFragment.NuxFurtherAssistanceNeededFragmentSubcomponent {
    private NuxFurtherAssistanceNeededFragmentSubcomponentImpl(NuxFurtherAssistanceNeededFragment nuxFurtherAssistanceNeededFragment) {
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(NuxFurtherAssistanceNeededFragment fragment) {
      injectNuxFurtherAssistanceNeededFragment(fragment);
    }

    /**
     * Tracking is set before the lobby navigator. Both are plain field writes, so the order does
     * not change what the fragment ends up with.
     */
    private NuxFurtherAssistanceNeededFragment injectNuxFurtherAssistanceNeededFragment(NuxFurtherAssistanceNeededFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      NuxFurtherAssistanceNeededFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      NuxFurtherAssistanceNeededFragment_MembersInjector.injectLobbyNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.lobbyNavigator()));
      return instance;
    }
  }

  private final class NuxFurtherAssistanceNeededFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeNuxFurtherAssistanceNeededFragment.NuxFurtherAssistanceNeededFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeNuxFurtherAssistanceNeededFragment.NuxFurtherAssistanceNeededFragmentSubcomponent create(NuxFurtherAssistanceNeededFragment nuxFurtherAssistanceNeededFragment) {
      Preconditions.checkNotNull(nuxFurtherAssistanceNeededFragment);
      return new NuxFurtherAssistanceNeededFragmentSubcomponentImpl(nuxFurtherAssistanceNeededFragment);
    }
  }

  private final class NuxGenericMessageFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeNuxGenericMessageFragment.NuxGenericMessageFragmentSubcomponent {
    private NuxGenericMessageFragmentSubcomponentImpl(NuxGenericMessageFragment nuxGenericMessageFragment) {
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(NuxGenericMessageFragment fragment) {
      injectNuxGenericMessageFragment(fragment);
    }

    /**
     * Gets only the shared members: the Android injector and the bus. No fields of its own are
     * injected.
     */
    private NuxGenericMessageFragment injectNuxGenericMessageFragment(NuxGenericMessageFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      return instance;
    }
  }

  private final class NuxGenericMessageFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeNuxGenericMessageFragment.NuxGenericMessageFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeNuxGenericMessageFragment.NuxGenericMessageFragmentSubcomponent create(NuxGenericMessageFragment nuxGenericMessageFragment) {
      Preconditions.checkNotNull(nuxGenericMessageFragment);
      return new NuxGenericMessageFragmentSubcomponentImpl(nuxGenericMessageFragment);
    }
  }

  /**
   * Holds an NuxFlowHelper that is created lazily, once per child injector, from the outer content
   * store and virality navigator providers.
   */
  private final class NuxMapFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeNuxMapFragment.NuxMapFragmentSubcomponent {
    private Provider<NuxFlowHelper> nuxFlowHelperProvider;

    private NuxMapFragmentSubcomponentImpl(NuxMapFragment nuxMapFragment) {

      initialize(nuxMapFragment);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Copies the outer providers into the factory when the child injector is created. Any later
     * change to those outer fields does not reach this helper.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final NuxMapFragment nuxMapFragment) {
      // SingleCheck builds the helper on the first get and caches it. Two concurrent first calls
      // may each build a helper.
      this.nuxFlowHelperProvider = SingleCheck.provider(NuxFlowHelper_Factory.create(contentStoreProvider, viralityNavigatorProvider));
    }

    @Override
    public void inject(NuxMapFragment fragment) {
      injectNuxMapFragment(fragment);
    }

    /**
     * The content store reaches this fragment twice: once directly from feedComponent, and once
     * through NuxFlowHelper via the outer contentStoreProvider. These two paths may give different
     * instances.
     */
    private NuxMapFragment injectNuxMapFragment(NuxMapFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      NuxMapFragment_MembersInjector.injectNuxStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.nuxStore()));
      // Uses the cached helper, so every inject call on this child injector passes the same
      // NuxFlowHelper.
      NuxMapFragment_MembersInjector.injectNuxFlowHelper(instance, nuxFlowHelperProvider.get());
      NuxMapFragment_MembersInjector.injectVerificationNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.verificationNavigator()));
      NuxMapFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      NuxMapFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.contentStore()));
      NuxMapFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()));
      return instance;
    }
  }

  private final class NuxMapFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeNuxMapFragment.NuxMapFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeNuxMapFragment.NuxMapFragmentSubcomponent create(NuxMapFragment nuxMapFragment) {
      Preconditions.checkNotNull(nuxMapFragment);
      return new NuxMapFragmentSubcomponentImpl(nuxMapFragment);
    }
  }

  private final class NuxNoApprovedFoundingMemberFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeNuxNoApprovedFoundingMemberFragment.NuxNoApprovedFoundingMemberFragmentSubcomponent {
    private NuxNoApprovedFoundingMemberFragmentSubcomponentImpl(NuxNoApprovedFoundingMemberFragment nuxNoApprovedFoundingMemberFragment) {
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(NuxNoApprovedFoundingMemberFragment fragment) {
      injectNuxNoApprovedFoundingMemberFragment(fragment);
    }

    /**
     * Uses commander and nuxStore from feedComponent. If either returns null, injection stops
     * there with NullPointerException, after the bus has already been set.
     */
    private NuxNoApprovedFoundingMemberFragment injectNuxNoApprovedFoundingMemberFragment(NuxNoApprovedFoundingMemberFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      NuxNoApprovedFoundingMemberFragment_MembersInjector.injectCommander(instance, Preconditions.checkNotNullFromComponent(feedComponent.commander()));
      NuxNoApprovedFoundingMemberFragment_MembersInjector.injectNuxStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.nuxStore()));
      return instance;
    }
  }

  private final class NuxNoApprovedFoundingMemberFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeNuxNoApprovedFoundingMemberFragment.NuxNoApprovedFoundingMemberFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeNuxNoApprovedFoundingMemberFragment.NuxNoApprovedFoundingMemberFragmentSubcomponent create(NuxNoApprovedFoundingMemberFragment nuxNoApprovedFoundingMemberFragment) {
      Preconditions.checkNotNull(nuxNoApprovedFoundingMemberFragment);
      return new NuxNoApprovedFoundingMemberFragmentSubcomponentImpl(nuxNoApprovedFoundingMemberFragment);
    }
  }

  /**
   * There is one factory per fragment type, and each create call yields a new subcomponent, so
   * nothing built for one fragment instance is shared with another.
   */
  private final class BaseListFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeBaseListFragment.BaseListFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeBaseListFragment.BaseListFragmentSubcomponent create(BaseListFragment baseListFragment) {
      // A null fragment fails here with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(baseListFragment);
      return new BaseListFragmentSubcomponentImpl(baseListFragment);
    }
  }

  /**
   * Every value it injects comes from feedComponent or from the outer component's class-keyed
   * factory map.
   */
  private final class BaseListFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeBaseListFragment.BaseListFragmentSubcomponent {
    private BaseListFragmentSubcomponentImpl(BaseListFragment baseListFragmentParam) {

    }

    /**
     * This builds a new dispatching injector on every call, from the outer class-keyed factory map
     * and an empty string-keyed map. Each injected fragment gets its own instance, and only
     * entries from the class-keyed map are available to it.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(BaseListFragment baseListFragment) {
      // The returned instance is discarded; the call matters only for the fields it sets on the
      // fragment passed in.
      injectBaseListFragment(baseListFragment);
    }

    /**
     * The order is fixed: DaggerFragment's injector first, then BaseFragment's bus. Supertype
     * members are set before any subtype member, matching Dagger's member-injection order.
     */
    private BaseListFragment injectBaseListFragment(BaseListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // If feedComponent.bus() returns null this throws, leaving the android injector already set
      // but the bus unset.
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      return instance;
    }
  }

  /**
   * This has the same shape as the base-list subcomponent: a fresh dispatching injector plus the
   * bus, and nothing else.
   */
  private final class BaseMapFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeBaseMapFragment.BaseMapFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeBaseMapFragment.BaseMapFragmentSubcomponent create(BaseMapFragment baseMapFragment) {
      Preconditions.checkNotNull(baseMapFragment);
      return new BaseMapFragmentSubcomponentImpl(baseMapFragment);
    }
  }

  private final class BaseMapFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeBaseMapFragment.BaseMapFragmentSubcomponent {
    private BaseMapFragmentSubcomponentImpl(BaseMapFragment baseMapFragmentParam) {

    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(BaseMapFragment baseMapFragment) {
      injectBaseMapFragment(baseMapFragment);
    }

    private BaseMapFragment injectBaseMapFragment(BaseMapFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      return instance;
    }
  }

  /**
   * This has the same shape as the base-list subcomponent: a fresh dispatching injector plus the
   * bus only.
   */
  private final class BuildingResidentsFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeBuildingResidentsFragment.BuildingResidentsFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeBuildingResidentsFragment.BuildingResidentsFragmentSubcomponent create(BuildingResidentsFragment buildingResidentsFragment) {
      Preconditions.checkNotNull(buildingResidentsFragment);
      return new BuildingResidentsFragmentSubcomponentImpl(buildingResidentsFragment);
    }
  }

  private final class BuildingResidentsFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeBuildingResidentsFragment.BuildingResidentsFragmentSubcomponent {
    private BuildingResidentsFragmentSubcomponentImpl(
        BuildingResidentsFragment buildingResidentsFragmentParam) {

    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(BuildingResidentsFragment buildingResidentsFragment) {
      injectBuildingResidentsFragment(buildingResidentsFragment);
    }

    private BuildingResidentsFragment injectBuildingResidentsFragment(
        BuildingResidentsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      return instance;
    }
  }

  /**
   * The bus arrives through WelrotraMvRxFragment's injector instead of BaseFragment's, so this
   * fragment type must be assignable to WelrotraMvRxFragment for that call to compile.
   */
  private final class CreatePollAddChoicesFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeCreatePollAddChoicesFragment.CreatePollAddChoicesFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeCreatePollAddChoicesFragment.CreatePollAddChoicesFragmentSubcomponent create(
        CreatePollAddChoicesFragment createPollAddChoicesFragment) {
      Preconditions.checkNotNull(createPollAddChoicesFragment);
      return new CreatePollAddChoicesFragmentSubcomponentImpl(createPollAddChoicesFragment);
    }
  }

  private final class CreatePollAddChoicesFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeCreatePollAddChoicesFragment.CreatePollAddChoicesFragmentSubcomponent {
    private CreatePollAddChoicesFragmentSubcomponentImpl(
        CreatePollAddChoicesFragment createPollAddChoicesFragmentParam) {

    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(CreatePollAddChoicesFragment createPollAddChoicesFragment) {
      injectCreatePollAddChoicesFragment(createPollAddChoicesFragment);
    }

    private CreatePollAddChoicesFragment injectCreatePollAddChoicesFragment(
        CreatePollAddChoicesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      return instance;
    }
  }

  /**
   * This follows the add-choices subcomponent, with tracking injected as one extra member.
   */
  private final class CreatePollDescriptionFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeCreatePollDescriptionFragment.CreatePollDescriptionFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeCreatePollDescriptionFragment.CreatePollDescriptionFragmentSubcomponent create(
        CreatePollDescriptionFragment createPollDescriptionFragment) {
      Preconditions.checkNotNull(createPollDescriptionFragment);
      return new CreatePollDescriptionFragmentSubcomponentImpl(createPollDescriptionFragment);
    }
  }

  private final class CreatePollDescriptionFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeCreatePollDescriptionFragment.CreatePollDescriptionFragmentSubcomponent {
    private CreatePollDescriptionFragmentSubcomponentImpl(
        CreatePollDescriptionFragment createPollDescriptionFragmentParam) {

    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(CreatePollDescriptionFragment createPollDescriptionFragment) {
      injectCreatePollDescriptionFragment(createPollDescriptionFragment);
    }

    private CreatePollDescriptionFragment injectCreatePollDescriptionFragment(
        CreatePollDescriptionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      // Tracking is set last. A null from feedComponent.tracking() aborts injection with the
      // android injector and bus already in place.
      CreatePollDescriptionFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      return instance;
    }
  }

  /**
   * This has the same shape as the base-list subcomponent: a fresh dispatching injector plus the
   * bus only.
   */
  private final class EmptyFlowFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeEmptyFlowFragment.EmptyFlowFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeEmptyFlowFragment.EmptyFlowFragmentSubcomponent create(
        EmptyFlowFragment emptyFlowFragment) {
      Preconditions.checkNotNull(emptyFlowFragment);
      return new EmptyFlowFragmentSubcomponentImpl(emptyFlowFragment);
    }
  }

  private final class EmptyFlowFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeEmptyFlowFragment.EmptyFlowFragmentSubcomponent {
    private EmptyFlowFragmentSubcomponentImpl(EmptyFlowFragment emptyFlowFragmentParam) {

    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(EmptyFlowFragment emptyFlowFragment) {
      injectEmptyFlowFragment(emptyFlowFragment);
    }

    private EmptyFlowFragment injectEmptyFlowFragment(EmptyFlowFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      return instance;
    }
  }

  /**
   * Like the poll fragments, the bus goes through WelrotraMvRxFragment's injector here.
   */
  private final class FlowFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeFlowFragment.FlowFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeFlowFragment.FlowFragmentSubcomponent create(
        FlowFragment flowFragment) {
      Preconditions.checkNotNull(flowFragment);
      return new FlowFragmentSubcomponentImpl(flowFragment);
    }
  }

  private final class FlowFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeFlowFragment.FlowFragmentSubcomponent {
    private FlowFragmentSubcomponentImpl(FlowFragment flowFragmentParam) {

    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(FlowFragment flowFragment) {
      injectFlowFragment(flowFragment);
    }

    private FlowFragment injectFlowFragment(FlowFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      return instance;
    }
  }

  private final class MapUserListFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeMapUserListFragment.MapUserListFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeMapUserListFragment.MapUserListFragmentSubcomponent create(
        MapUserListFragment mapUserListFragment) {
      Preconditions.checkNotNull(mapUserListFragment);
      return new MapUserListFragmentSubcomponentImpl(mapUserListFragment);
    }
  }

  private final class MapUserListFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeMapUserListFragment.MapUserListFragmentSubcomponent {
    private MapUserListFragmentSubcomponentImpl(MapUserListFragment mapUserListFragmentParam) {

    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(MapUserListFragment mapUserListFragment) {
      injectMapUserListFragment(mapUserListFragment);
    }

    /**
     * Supertype members come first, then contentStore and profileNavigator. A null from either
     * lookup stops injection with the earlier fields already set.
     */
    private MapUserListFragment injectMapUserListFragment(MapUserListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      MapUserListFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.contentStore()));
      MapUserListFragment_MembersInjector.injectProfileNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.profileNavigator()));
      return instance;
    }
  }

  /**
   * The bus goes through WelrotraMvRxFragment's injector, as it does for the poll and flow
   * fragments.
   */
  private final class NeighborDirectoryFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeNeighborDirectoryFragment.NeighborDirectoryFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeNeighborDirectoryFragment.NeighborDirectoryFragmentSubcomponent create(
        NeighborDirectoryFragment neighborDirectoryFragment) {
      Preconditions.checkNotNull(neighborDirectoryFragment);
      return new NeighborDirectoryFragmentSubcomponentImpl(neighborDirectoryFragment);
    }
  }

  private final class NeighborDirectoryFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeNeighborDirectoryFragment.NeighborDirectoryFragmentSubcomponent {
    private NeighborDirectoryFragmentSubcomponentImpl(
        NeighborDirectoryFragment neighborDirectoryFragmentParam) {

    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(NeighborDirectoryFragment neighborDirectoryFragment) {
      injectNeighborDirectoryFragment(neighborDirectoryFragment);
    }

    private NeighborDirectoryFragment injectNeighborDirectoryFragment(
        NeighborDirectoryFragment instance) {
      // Supertype members come first, then profileNavigator before contentStore, which is the
      // reverse of the map user list. A null from either lookup stops injection partway.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      NeighborDirectoryFragment_MembersInjector.injectProfileNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.profileNavigator()));
      NeighborDirectoryFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.contentStore()));
      return instance;
    }
  }

  private final class NeighborhoodMapFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeNeighborhoodMapFragment.NeighborhoodMapFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeNeighborhoodMapFragment.NeighborhoodMapFragmentSubcomponent create(
        NeighborhoodMapFragment neighborhoodMapFragment) {
      Preconditions.checkNotNull(neighborhoodMapFragment);
      return new NeighborhoodMapFragmentSubcomponentImpl(neighborhoodMapFragment);
    }
  }

  private final class NeighborhoodMapFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeNeighborhoodMapFragment.NeighborhoodMapFragmentSubcomponent {
    private NeighborhoodMapFragmentSubcomponentImpl(
        NeighborhoodMapFragment neighborhoodMapFragmentParam) {

    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(NeighborhoodMapFragment neighborhoodMapFragment) {
      injectNeighborhoodMapFragment(neighborhoodMapFragment);
    }

    private NeighborhoodMapFragment injectNeighborhoodMapFragment(NeighborhoodMapFragment instance) {
      // Commander and repository are set only after the bus. Either feedComponent.commander() or
      // feedComponent.neighborhoodMapRepository() returning null leaves the fragment partly
      // injected.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      NeighborhoodMapFragment_MembersInjector.injectCommander(instance, Preconditions.checkNotNullFromComponent(feedComponent.commander()));
      NeighborhoodMapFragment_MembersInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(feedComponent.neighborhoodMapRepository()));
      return instance;
    }
  }

  /**
   * Unlike the others, this subcomponent has provider fields and runs an initialize step in its
   * constructor. That work happens once per fragment instance rather than on each injection.
   */
  private final class MainFeedFragmentWithViewPagerSubcomponentImpl implements FeedFragmentContributorModule_ContributeMainFeedFragmentWithViewPager.MainFeedFragmentWithViewPagerSubcomponent {
    /**
     * This field hides the outer launchControlStoreProvider, so inside this class the name always
     * refers to this field.
     */
    private Provider<LaunchControlStore> launchControlStoreProvider;

    private Provider<TopLevelActivityActionBarUtil> topLevelActivityActionBarUtilProvider;

    private MainFeedFragmentWithViewPagerSubcomponentImpl(
        MainFeedFragmentWithViewPager mainFeedFragmentWithViewPagerParam) {
      // This runs in the constructor, so whatever it prepares is in place before any other method
      // of this subcomponent is called.
      initialize(mainFeedFragmentWithViewPagerParam);
    }

    /**
     * Like the other subcomponents, this creates a new dispatching injector on each call, backed
     * by the outer class-keyed map and an empty string-keyed map.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Order matters as in the other subcomponent: the launch-control provider must exist before
     * the util factory captures it.
     */
    private void initialize(MainFeedFragmentWithViewPager arg0) {
      launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(gqlAppConfigRepositoryProvider));
      this.topLevelActivityActionBarUtilProvider = SingleCheck.provider(TopLevelActivityActionBarUtil_Factory.create(trackingProvider,contentStoreProvider,chatNavigatorProvider,launchControlStoreProvider,
              verificationBottomsheetProvider,nuxNameRepositoryProvider,feedRepositoryProvider,deeplinkNavigatorProvider,cameraNavigatorProvider));
    }

    @Override
    public void inject(MainFeedFragmentWithViewPager arg0) {
      injectMainFeedFragmentWithViewPager(arg0);
    }

    /**
     * Base-class members first, then subclass fields. A null from any dependency component throws
     * and leaves the remaining fields unset.
     */
    private MainFeedFragmentWithViewPager injectMainFeedFragmentWithViewPager(MainFeedFragmentWithViewPager instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, checkNotNullFromComponent(feedComponent.bus()));
      MainFeedFragmentWithViewPager_MembersInjector.injectSharedPreference(instance, preferenceStore());
      MainFeedFragmentWithViewPager_MembersInjector.injectContentStore(instance, checkNotNullFromComponent(feedComponent.contentStore()));
      MainFeedFragmentWithViewPager_MembersInjector.injectTracking(instance, checkNotNullFromComponent(feedComponent.tracking()));
      MainFeedFragmentWithViewPager_MembersInjector.injectFeedTracking(instance, checkNotNullFromComponent(feedComponent.feedTracking()));
      MainFeedFragmentWithViewPager_MembersInjector.injectAppConfigurationStore(instance, checkNotNullFromComponent(feedComponent.appConfigStore()));
      // Shares the memoized provider given to the action-bar util, so both use one store instance.
      MainFeedFragmentWithViewPager_MembersInjector.injectLaunchControlStore(instance, launchControlStoreProvider.get());
      MainFeedFragmentWithViewPager_MembersInjector.injectCommander(instance, checkNotNullFromComponent(feedComponent.commander()));
      MainFeedFragmentWithViewPager_MembersInjector.injectAuthStore(instance, checkNotNullFromComponent(feedComponent.authStore()));
      MainFeedFragmentWithViewPager_MembersInjector.injectPostSubscriptionRepository(instance, checkNotNullFromComponent(feedComponent.postSubscriptionRepository()));
      MainFeedFragmentWithViewPager_MembersInjector.injectTopLevelActivityActionBarUtil(instance, topLevelActivityActionBarUtilProvider.get());
      MainFeedFragmentWithViewPager_MembersInjector.injectCurrentUserRepository(instance, checkNotNullFromComponent(feedComponent.currentUserRepository()));
      MainFeedFragmentWithViewPager_MembersInjector.injectSurveyRepository(instance, checkNotNullFromComponent(feedComponent.surveyRepository()));
      MainFeedFragmentWithViewPager_MembersInjector.injectNavigationPresenterFactory(instance, checkNotNullFromComponent(feedComponent.bottomNavigationPresenterFactory()));
      MainFeedFragmentWithViewPager_MembersInjector.injectPushTokenRepository(instance, checkNotNullFromComponent(feedComponent.pushTokenRepository()));
      MainFeedFragmentWithViewPager_MembersInjector.injectVerificationNavigator(instance, checkNotNullFromComponent(feedComponent.verificationNavigator()));
      MainFeedFragmentWithViewPager_MembersInjector.injectDeeplinkNavigator(instance, checkNotNullFromComponent(feedComponent.deeplinkNavigator()));
      MainFeedFragmentWithViewPager_MembersInjector.injectEventsNavigator(instance, checkNotNullFromComponent(feedComponent.eventsNavigator()));
      MainFeedFragmentWithViewPager_MembersInjector.injectBrowser(instance, checkNotNullFromComponent(webviewComponent.browser()));
      MainFeedFragmentWithViewPager_MembersInjector.injectNotificationManager(instance, checkNotNullFromComponent(feedComponent.notificationManager()));
      MainFeedFragmentWithViewPager_MembersInjector.injectNotificationCenterRepository(instance, checkNotNullFromComponent(feedComponent.notificationCenterRepository()));
      MainFeedFragmentWithViewPager_MembersInjector.injectNavigationControllerFactory(instance, checkNotNullFromComponent(feedComponent.navigationControllerFactory()));
      MainFeedFragmentWithViewPager_MembersInjector.injectAppLifecycleProvider(instance, checkNotNullFromComponent(feedComponent.appLifecycleProvider()));
      MainFeedFragmentWithViewPager_MembersInjector.injectChatNavigator(instance, checkNotNullFromComponent(feedComponent.chatNavigator()));
      MainFeedFragmentWithViewPager_MembersInjector.injectAdSessionUtil(instance, checkNotNullFromComponent(adsComponent.adSessionUtil()));
      MainFeedFragmentWithViewPager_MembersInjector.injectFeedRepository(instance, checkNotNullFromComponent(feedComponent.feedRepository()));
      MainFeedFragmentWithViewPager_MembersInjector.injectVerificationBottomsheet(instance, checkNotNullFromComponent(feedComponent.verificationBottomsheet()));
      MainFeedFragmentWithViewPager_MembersInjector.injectGqlCurrentUserRepository(instance,checkNotNullFromComponent(feedComponent.gqlCurrentUserRepository()));
      // New adapter factory per injection, with no component lookup.
      MainFeedFragmentWithViewPager_MembersInjector.injectFeedTabViewPagerAdapterFactory(instance,new FeedTabViewPagerAdapter.Factory());
      return instance;
    }
  }

  /**
   * Rejects a null fragment here, so a missing instance fails at creation rather than during
   * injection.
   */
  private final class MainFeedFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeMainFeedFragment.MainFeedFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeMainFeedFragment.MainFeedFragmentSubcomponent create(
        MainFeedFragment arg0) {
      checkNotNull(arg0);
      return new MainFeedFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Each fragment injection gets its own instance of this class. So the memoized providers below
   * are per fragment instance, not shared across fragments.
   */
  private final class MainFeedFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeMainFeedFragment.MainFeedFragmentSubcomponent {
    /**
     * Hides the outer field of the same name, so unqualified uses inside this class reach this
     * per-subcomponent provider.
     */
    private Provider<LaunchControlStore> launchControlStoreProvider;
    private Provider<TopLevelActivityActionBarUtil> topLevelActivityActionBarUtilProvider;

    private MainFeedFragmentSubcomponentImpl(MainFeedFragment arg0) {
      initialize(arg0);

    }

    /**
     * A new injector is built on every call, with an empty string-keyed map, so only class-keyed
     * injector factories are dispatched.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * The launch-control provider must be assigned before the action-bar util factory is created.
     * Otherwise that factory would capture a null provider.
     */
    private void initialize(MainFeedFragment arg0) {
      // SingleCheck memoizes without locking. Concurrent first calls may build more than one
      // store, but later calls return the stored one.
      launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(gqlAppConfigRepositoryProvider));
      // The util factory is handed this subcomponent's launch-control provider, not the outer one.
      // The util and the fragment therefore draw from one memoized provider.
      this.topLevelActivityActionBarUtilProvider = SingleCheck.provider(TopLevelActivityActionBarUtil_Factory.create(trackingProvider,contentStoreProvider,chatNavigatorProvider,launchControlStoreProvider,
              verificationBottomsheetProvider,nuxNameRepositoryProvider,feedRepositoryProvider,deeplinkNavigatorProvider,cameraNavigatorProvider));
    }

    @Override
    public void inject(MainFeedFragment arg0) {
      injectMainFeedFragment(arg0);
    }

    /**
     * Sets members from the base class down: the DaggerFragment injector, then the
     * WelrotraMvRxFragment bus, then MainFeedFragment fields. If any component method returns
     * null, checkNotNullFromComponent throws and injection stops partway, leaving earlier fields
     * set.
     */
    private MainFeedFragment injectMainFeedFragment(MainFeedFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, checkNotNullFromComponent(feedComponent.bus()));
      // The preference store is not taken from a dependency component and gets no null check here.
      MainFeedFragment_MembersInjector.injectSharedPreference(instance, preferenceStore());
      MainFeedFragment_MembersInjector.injectContentStore(instance, checkNotNullFromComponent(feedComponent.contentStore()));
      MainFeedFragment_MembersInjector.injectTracking(instance, checkNotNullFromComponent(feedComponent.tracking()));
      MainFeedFragment_MembersInjector.injectFeedTracking(instance, checkNotNullFromComponent(feedComponent.feedTracking()));
      MainFeedFragment_MembersInjector.injectAppConfigurationStore(instance, checkNotNullFromComponent(feedComponent.appConfigStore()));
      // Same memoized instance the action-bar util's factory can reach, so both see one
      // LaunchControlStore per fragment.
      MainFeedFragment_MembersInjector.injectLaunchControlStore(instance, launchControlStoreProvider.get());
      MainFeedFragment_MembersInjector.injectCommander(instance, checkNotNullFromComponent(feedComponent.commander()));
      MainFeedFragment_MembersInjector.injectAuthStore(instance, checkNotNullFromComponent(feedComponent.authStore()));
      MainFeedFragment_MembersInjector.injectPostSubscriptionRepository(instance, checkNotNullFromComponent(feedComponent.postSubscriptionRepository()));
      MainFeedFragment_MembersInjector.injectTopLevelActivityActionBarUtil(instance, topLevelActivityActionBarUtilProvider.get());
      MainFeedFragment_MembersInjector.injectCurrentUserRepository(instance, checkNotNullFromComponent(feedComponent.currentUserRepository()));
      MainFeedFragment_MembersInjector.injectSurveyRepository(instance, checkNotNullFromComponent(feedComponent.surveyRepository()));
      MainFeedFragment_MembersInjector.injectNavigationPresenterFactory(instance, checkNotNullFromComponent(feedComponent.bottomNavigationPresenterFactory()));
      MainFeedFragment_MembersInjector.injectPushTokenRepository(instance, checkNotNullFromComponent(feedComponent.pushTokenRepository()));
      MainFeedFragment_MembersInjector.injectVerificationNavigator(instance, checkNotNullFromComponent(feedComponent.verificationNavigator()));
      MainFeedFragment_MembersInjector.injectDeeplinkNavigator(instance, checkNotNullFromComponent(feedComponent.deeplinkNavigator()));
      MainFeedFragment_MembersInjector.injectEventsNavigator(instance, checkNotNullFromComponent(feedComponent.eventsNavigator()));
      MainFeedFragment_MembersInjector.injectBrowser(instance, checkNotNullFromComponent(webviewComponent.browser()));
      MainFeedFragment_MembersInjector.injectNotificationManager(instance, checkNotNullFromComponent(feedComponent.notificationManager()));
      MainFeedFragment_MembersInjector.injectNotificationCenterRepository(instance, checkNotNullFromComponent(feedComponent.notificationCenterRepository()));
      MainFeedFragment_MembersInjector.injectNavigationControllerFactory(instance, checkNotNullFromComponent(feedComponent.navigationControllerFactory()));
      MainFeedFragment_MembersInjector.injectAppLifecycleProvider(instance, checkNotNullFromComponent(feedComponent.appLifecycleProvider()));
      MainFeedFragment_MembersInjector.injectChatNavigator(instance, checkNotNullFromComponent(feedComponent.chatNavigator()));
      MainFeedFragment_MembersInjector.injectAdSessionUtil(instance, checkNotNullFromComponent(adsComponent.adSessionUtil()));
      MainFeedFragment_MembersInjector.injectFeedRepository(instance, checkNotNullFromComponent(feedComponent.feedRepository()));
      MainFeedFragment_MembersInjector.injectVerificationBottomsheet(instance,checkNotNullFromComponent(feedComponent.verificationBottomsheet()));
      MainFeedFragment_MembersInjector.injectGqlCurrentUserRepository(instance,checkNotNullFromComponent(feedComponent.gqlCurrentUserRepository()));
      // A fresh adapter factory is created on every injection rather than obtained from a
      // component.
      MainFeedFragment_MembersInjector.injectFeedTabViewPagerAdapterFactory(instance,new FeedTabViewPagerAdapter.Factory());
      return instance;
    }
  }

  /**
   * Rejects a null fragment before building the subcomponent.
   */
  private final class MainFeedFragmentWithViewPagerSubcomponentFactory implements FeedFragmentContributorModule_ContributeMainFeedFragmentWithViewPager.MainFeedFragmentWithViewPagerSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeMainFeedFragmentWithViewPager.MainFeedFragmentWithViewPagerSubcomponent create(
        MainFeedFragmentWithViewPager arg0) {
      checkNotNull(arg0);
      return new MainFeedFragmentWithViewPagerSubcomponentImpl(arg0);
    }
  }
  /**
   * Null fragments are rejected here, before the subcomponent exists.
   */
  private final class WelrotraMvRxFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeWelrotraMvRxFragment.WelrotraMvRxFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeWelrotraMvRxFragment.WelrotraMvRxFragmentSubcomponent create(
        WelrotraMvRxFragment arg0) {
      checkNotNull(arg0);
      return new WelrotraMvRxFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Needs no per-fragment state: the fragment passed to the constructor is ignored and nothing is
   * memoized.
   */
  private final class WelrotraMvRxFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeWelrotraMvRxFragment.WelrotraMvRxFragmentSubcomponent {

    private WelrotraMvRxFragmentSubcomponentImpl(WelrotraMvRxFragment arg0) {
    }

    /**
     * A new injector per call, keyed by class only because the string-keyed map is empty.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(WelrotraMvRxFragment arg0) {
      injectWelrotraMvRxFragment(arg0);
    }

    /**
     * Injects only the two base-class members. Any subclass fields stay unset unless that subclass
     * has its own subcomponent.
     */
    private WelrotraMvRxFragment injectWelrotraMvRxFragment(WelrotraMvRxFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, checkNotNullFromComponent(feedComponent.bus()));
      return instance;
    }
  }
    private Provider<PreferenceStore> preferenceStoreProvider;

    /**
     * Injects an IntegratedSearchFragment. Apart from the shared injector and bus, it is the only
     * fragment here that also gets an epoxy controller.
     */
    private final class IntegratedSearchFragmentSubcomponentImpl
            implements FeedActivityContributorModule_ContributeIntegratedSearchFragment.IntegratedSearchFragmentSubcomponent {
        /**
         * The fragment passed in is not kept. inject() receives the instance again and works on
         * that one.
         */
        private IntegratedSearchFragmentSubcomponentImpl(IntegratedSearchFragment arg0) {}

        @Override
        public void inject(IntegratedSearchFragment arg0) {
            injectIntegratedSearchFragment(arg0);
        }

        /**
         * Each field is set by the injector of the type that declares it. A null from
         * feedComponent stops injection at that step, and later fields stay unset.
         */
        private IntegratedSearchFragment injectIntegratedSearchFragment(IntegratedSearchFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
            IntegratedSearchFragment_MembersInjector.injectIntegratedSearchEpoxyController(instance, integratedSearchEpoxyController());
            return instance;
        }

        /**
         * A fresh dispatcher is built on every call, so each injected instance gets its own. The
         * empty second map means no bindings keyed by class-name string.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        /**
         * Not cached: every injection constructs a new controller around the current
         * resourceFetcher().
         */
        private IntegratedSearchEpoxyController integratedSearchEpoxyController() {
            return new IntegratedSearchEpoxyController(Preconditions.checkNotNullFromComponent(feedComponent.resourceFetcher()));
        }
    }

    /**
     * Creates one subcomponent per fragment instance. A null fragment throws NullPointerException
     * here, before anything is built.
     */
    private final class IntegratedSearchFragmentSubcomponentFactory
            implements FeedActivityContributorModule_ContributeIntegratedSearchFragment.IntegratedSearchFragmentSubcomponent.Factory {
        @Override
        public FeedActivityContributorModule_ContributeIntegratedSearchFragment.IntegratedSearchFragmentSubcomponent create(IntegratedSearchFragment arg0) {
            return new IntegratedSearchFragmentSubcomponentImpl(Preconditions.checkNotNull(arg0));
        }
    }

    /**
     * Injects only the shared Android injector and bus. There are no fragment-specific fields.
     */
    private final class ApplySentimentFragmentSubcomponentImpl
            implements FeedActivityContributorModule_ContributeApplySentimentFragment.ApplySentimentFragmentSubcomponent {
        private ApplySentimentFragmentSubcomponentImpl(ApplySentimentFragment arg0) {}

        @Override
        public void inject(ApplySentimentFragment arg0) {
            injectApplySentimentFragment(arg0);
        }

        private ApplySentimentFragment injectApplySentimentFragment(ApplySentimentFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
            return instance;
        }

        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }
    }

    /**
     * Same contract as the other factories: a null argument throws, and otherwise there is one
     * subcomponent per call.
     */
    private final class ApplySentimentFragmentSubcomponentFactory
            implements FeedActivityContributorModule_ContributeApplySentimentFragment.ApplySentimentFragmentSubcomponent.Factory {
        @Override
        public FeedActivityContributorModule_ContributeApplySentimentFragment.ApplySentimentFragmentSubcomponent create(ApplySentimentFragment arg0) {
            return new ApplySentimentFragmentSubcomponentImpl(Preconditions.checkNotNull(arg0));
        }
    }

    /**
     * Injects only the shared Android injector and bus.
     */
    private final class ChooseSuggestedBusinessFragmentSubcomponentImpl
            implements FeedActivityContributorModule_ContributeChooseSuggestedBusinessFragment.ChooseSuggestedBusinessFragmentSubcomponent {
        private ChooseSuggestedBusinessFragmentSubcomponentImpl(ChooseSuggestedBusinessFragment arg0) {}

        @Override
        public void inject(ChooseSuggestedBusinessFragment arg0) {
            injectChooseSuggestedBusinessFragment(arg0);
        }

        private ChooseSuggestedBusinessFragment injectChooseSuggestedBusinessFragment(ChooseSuggestedBusinessFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
            return instance;
        }

        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }
    }

    private final class ChooseSuggestedBusinessFragmentSubcomponentFactory
            implements FeedActivityContributorModule_ContributeChooseSuggestedBusinessFragment.ChooseSuggestedBusinessFragmentSubcomponent.Factory {
        @Override
        public FeedActivityContributorModule_ContributeChooseSuggestedBusinessFragment.ChooseSuggestedBusinessFragmentSubcomponent create(ChooseSuggestedBusinessFragment arg0) {
            return new ChooseSuggestedBusinessFragmentSubcomponentImpl(Preconditions.checkNotNull(arg0));
        }
    }

    /**
     * Injects only the shared Android injector and bus.
     */
    private final class BusinessTaggingFragmentSubcomponentImpl
            implements FeedActivityContributorModule_ContributeBusinessTaggingFragment.BusinessTaggingFragmentSubcomponent {
        private BusinessTaggingFragmentSubcomponentImpl(BusinessTaggingFragment arg0) {}

        @Override
        public void inject(BusinessTaggingFragment arg0) {
            injectBusinessTaggingFragment(arg0);
        }

        private BusinessTaggingFragment injectBusinessTaggingFragment(BusinessTaggingFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
            return instance;
        }

        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }
    }

    private final class BusinessTaggingFragmentSubcomponentFactory
            implements FeedActivityContributorModule_ContributeBusinessTaggingFragment.BusinessTaggingFragmentSubcomponent.Factory {
        @Override
        public FeedActivityContributorModule_ContributeBusinessTaggingFragment.BusinessTaggingFragmentSubcomponent create(BusinessTaggingFragment arg0) {
            return new BusinessTaggingFragmentSubcomponentImpl(Preconditions.checkNotNull(arg0));
        }
    }

    /**
     * Injects a BrowseNeighborhoodsActivity. It has its own launchControlStoreProvider that hides
     * the outer field of the same name.
     */
    private final class BrowseNeighborhoodsActivitySubcomponentImpl
            implements FeedActivityContributorModule_BrowseNeighborhoodsActivity.BrowseNeighborhoodsActivitySubcomponent {
        /**
         * Set once in initialize(). It belongs to this subcomponent instance, so activities
         * created through separate subcomponents each see their own LaunchControlStore.
         */
        private Provider<LaunchControlStore> launchControlStoreProvider;

        private BrowseNeighborhoodsActivitySubcomponentImpl(BrowseNeighborhoodsActivity arg0) {
            initialize(arg0);
        }

        private void initialize(final BrowseNeighborhoodsActivity arg0) {
            // SingleCheck caches the first store built from gqlAppConfigRepositoryProvider for
            // this subcomponent's life. It takes no lock, so concurrent first calls may each build
            // one.
            this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(gqlAppConfigRepositoryProvider));
        }

        @Override
        public void inject(BrowseNeighborhoodsActivity arg0) {
            injectBrowseNeighborhoodsActivity(arg0);
        }

        /**
         * Every dependency except bus and the Android injector is wrapped in DoubleCheck.lazy. No
         * provider is called during injection; each Lazy resolves on its first get() and returns
         * that same value afterwards.
         */
        private BrowseNeighborhoodsActivity injectBrowseNeighborhoodsActivity(BrowseNeighborhoodsActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
            BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
            BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
            // feedNavigatorProvider is wrapped twice, here and again for injectFeedNavigator. The
            // two Lazy wrappers cache independently, so they hold the same navigator only if the
            // provider itself returns one.
            BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
            LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(authStoreProvider));
            LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(performanceTrackerProvider));
            LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(authRepositoryProvider));
            LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(appConfigStoreProvider));
            // This uses the subcomponent's own provider from initialize(), not the outer
            // launchControlStoreProvider.
            LoggedInActivity_MembersInjector.injectLaunchControlStore(instance, DoubleCheck.lazy(launchControlStoreProvider));
            LoggedInActivity_MembersInjector.injectCurrentUserRepository(instance, DoubleCheck.lazy(currentUserRepositoryProvider));
            LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(instance, DoubleCheck.lazy(gqlCurrentUserRepositoryProvider));
            LoggedInActivity_MembersInjector.injectContentStore(instance, DoubleCheck.lazy(contentStoreProvider));
            LoggedInActivity_MembersInjector.injectLobbyNavigator(instance, DoubleCheck.lazy(lobbyNavigatorProvider));
            LoggedInActivity_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, DoubleCheck.lazy(webviewJavascriptInterfaceRegistryProvider));
            LoggedInActivity_MembersInjector.injectConfigurationRepository(instance, DoubleCheck.lazy(appConfigRepositoryProvider));
            LoggedInActivity_MembersInjector.injectBusinessOnboardingNavigator(instance, DoubleCheck.lazy(businessOnboardingNavigatorProvider));
            LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
            LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(apiConfigManagerProvider));
            LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(webviewStoreProvider));
            return instance;
        }

        /**
         * Built anew on each call, as in the fragment subcomponents.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }
    }

    /**
     * A null activity throws NullPointerException before initialize() runs.
     */
    private final class BrowseNeighborhoodsActivitySubcomponentFactory
            implements FeedActivityContributorModule_BrowseNeighborhoodsActivity.BrowseNeighborhoodsActivitySubcomponent.Factory {
        @Override
        public FeedActivityContributorModule_BrowseNeighborhoodsActivity.BrowseNeighborhoodsActivitySubcomponent create(BrowseNeighborhoodsActivity arg0) {
            return new BrowseNeighborhoodsActivitySubcomponentImpl(Preconditions.checkNotNull(arg0));
        }
    }

    /**
     * Adds tracking on top of the shared injector and bus. tracking() must be non-null when
     * injection runs.
     */
    private final class UserLocationPermissionFragmentSubcomponentImpl
            implements FeedActivityContributorModule_UserLocationPermissionFragment.UserLocationPermissionFragmentSubcomponent {
        private UserLocationPermissionFragmentSubcomponentImpl(UserLocationPermissionFragment arg0) {}

        @Override
        public void inject(UserLocationPermissionFragment arg0) {
            injectUserLocationPermissionFragment(arg0);
        }

        private UserLocationPermissionFragment injectUserLocationPermissionFragment(UserLocationPermissionFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
            UserLocationPermissionFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
            return instance;
        }

        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }
    }

    private final class UserLocationPermissionFragmentSubcomponentFactory
            implements FeedActivityContributorModule_UserLocationPermissionFragment.UserLocationPermissionFragmentSubcomponent.Factory {
        @Override
        public FeedActivityContributorModule_UserLocationPermissionFragment.UserLocationPermissionFragmentSubcomponent create(UserLocationPermissionFragment arg0) {
            return new UserLocationPermissionFragmentSubcomponentImpl(Preconditions.checkNotNull(arg0));
        }
    }

    /**
     * Mirrors the BrowseNeighborhoodsActivity subcomponent, with a per-instance LaunchControlStore
     * provider that hides the outer field.
     */
    private final class UserLocationPermissionActivitySubcomponentImpl
            implements FeedActivityContributorModule_UserLocationPermissionActivity.UserLocationPermissionActivitySubcomponent {
        private Provider<LaunchControlStore> launchControlStoreProvider;

    /**
     * The activity is not kept; the argument exists only to match the factory signature.
     */
    private UserLocationPermissionActivitySubcomponentImpl(UserLocationPermissionActivity arg0) {
    }

        private void initialize(final UserLocationPermissionActivity arg0) {
            // The cache lives only as long as this subcomponent instance. The outer
            // launchControlStoreProvider is never consulted here.
            this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(gqlAppConfigRepositoryProvider));
        }

    @Override
    public void inject(UserLocationPermissionActivity arg0) {
      // The returned instance is the same object passed in, so the result is ignored.
      injectUserLocationPermissionActivity(arg0);
    }

        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

    private UserLocationPermissionActivity injectUserLocationPermissionActivity(UserLocationPermissionActivity instance) {
      // Superclass members are set before subclass ones: DaggerAppCompatActivity, then
      // BaseWelrotraActivity, then LoggedInActivity. Keep this order when adding members.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The bus is resolved eagerly, unlike the Lazy members below. checkNotNullFromComponent
      // throws if feedComponent.bus() returns null.
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      // DoubleCheck.lazy defers creation until the activity first calls get(). After that, the
      // Lazy returns the same object every time. Stores the screen never touches are therefore
      // never built.
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      // feedNavigatorProvider is wrapped again for LoggedInActivity's feedNavigator. The two Lazy
      // wrappers resolve independently, so whether they share one object depends on that
      // provider's scope.
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(authStoreProvider));
      LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(performanceTrackerProvider));
      LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(authRepositoryProvider));
      LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(appConfigStoreProvider));
      LoggedInActivity_MembersInjector.injectLaunchControlStore(instance, DoubleCheck.lazy(launchControlStoreProvider));
      LoggedInActivity_MembersInjector.injectCurrentUserRepository(instance, DoubleCheck.lazy(currentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(instance, DoubleCheck.lazy(gqlCurrentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectContentStore(instance, DoubleCheck.lazy(contentStoreProvider));
      LoggedInActivity_MembersInjector.injectLobbyNavigator(instance, DoubleCheck.lazy(lobbyNavigatorProvider));
      LoggedInActivity_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, DoubleCheck.lazy(webviewJavascriptInterfaceRegistryProvider));
      LoggedInActivity_MembersInjector.injectConfigurationRepository(instance, DoubleCheck.lazy(appConfigRepositoryProvider));
      LoggedInActivity_MembersInjector.injectBusinessOnboardingNavigator(instance, DoubleCheck.lazy(businessOnboardingNavigatorProvider));
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(webviewStoreProvider));
      return instance;
    }
    }

  private final class UserLocationPermissionActivitySubcomponentFactory implements FeedActivityContributorModule_UserLocationPermissionActivity.UserLocationPermissionActivitySubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_UserLocationPermissionActivity.UserLocationPermissionActivitySubcomponent create(UserLocationPermissionActivity arg0) {
      // A null screen is rejected here, before any subcomponent state is built.
      Preconditions.checkNotNull(arg0);
      return new UserLocationPermissionActivitySubcomponentImpl(arg0);
    }
  }

  private final class GeoTagPickerFragmentSubcomponentImpl implements FeedActivityContributorModule_ContributeGeotagPickerFragment.GeoTagPickerFragmentSubcomponent {
    private Provider<LaunchControlStore> launchControlStoreProvider;

    /**
     * initialize runs in the constructor, so the provider is ready before inject can be called.
     */
    private GeoTagPickerFragmentSubcomponentImpl(GeoTagPickerFragment arg0) {
      initialize(arg0);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A new dispatcher is built on every call from the shared factory map. The string-keyed map
      // is always empty here, so lookup is by class only.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private void initialize(final GeoTagPickerFragment arg0) {
      // SingleCheck caches the first LaunchControlStore for this subcomponent only. Each picker
      // fragment gets its own store, built from the outer gqlAppConfigRepositoryProvider. Unlike
      // DoubleCheck, two threads racing on the first get could each build an instance.
      this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(gqlAppConfigRepositoryProvider));
    }

    @Override
    public void inject(GeoTagPickerFragment arg0) {
      // The returned instance is the same object passed in, so the result is ignored.
      injectGeoTagPickerFragment(arg0);
    }

    private GeoTagPickerFragment injectGeoTagPickerFragment(GeoTagPickerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      // The navigator comes from feedComponent, not from the outer feedNavigatorProvider.
      GeoTagPickerFragment_MembersInjector.injectFeedNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.feedNavigator()));
      // The fragment receives a resolved store rather than a Lazy, so the store is created during
      // injection.
      GeoTagPickerFragment_MembersInjector.injectLaunchControlStore(instance, launchControlStoreProvider.get());
      return instance;
    }
  }

  private final class GeoTagPickerFragmentSubcomponentFactory implements FeedActivityContributorModule_ContributeGeotagPickerFragment.GeoTagPickerFragmentSubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeGeotagPickerFragment.GeoTagPickerFragmentSubcomponent create(GeoTagPickerFragment arg0) {
      // A null fragment is rejected here, before initialize creates the store provider.
      Preconditions.checkNotNull(arg0);
      return new GeoTagPickerFragmentSubcomponentImpl(arg0);
    }
  }

  private final class GeoTagPickerActivitySubcomponentImpl implements FeedActivityContributorModule_ContributeGeotagPickerActivity.GeoTagPickerActivitySubcomponent {
    private Provider<LaunchControlStore> launchControlStoreProvider;

    private GeoTagPickerActivitySubcomponentImpl(GeoTagPickerActivity arg0) {
      initialize(arg0);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private void initialize(final GeoTagPickerActivity arg0) {
      // Scoped to this activity's subcomponent, so repeated get() calls through its Lazy return
      // the same store.
      this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(gqlAppConfigRepositoryProvider));
    }

    @Override
    public void inject(GeoTagPickerActivity arg0) {
      injectGeoTagPickerActivity(arg0);
    }

    private GeoTagPickerActivity injectGeoTagPickerActivity(GeoTagPickerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(authStoreProvider));
      LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(performanceTrackerProvider));
      LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(authRepositoryProvider));
      LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(appConfigStoreProvider));
      // Wrapping the SingleCheck provider in a Lazy delays building the store until first use.
      LoggedInActivity_MembersInjector.injectLaunchControlStore(instance, DoubleCheck.lazy(launchControlStoreProvider));
      LoggedInActivity_MembersInjector.injectCurrentUserRepository(instance, DoubleCheck.lazy(currentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(instance, DoubleCheck.lazy(gqlCurrentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectContentStore(instance, DoubleCheck.lazy(contentStoreProvider));
      LoggedInActivity_MembersInjector.injectLobbyNavigator(instance, DoubleCheck.lazy(lobbyNavigatorProvider));
      LoggedInActivity_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, DoubleCheck.lazy(webviewJavascriptInterfaceRegistryProvider));
      LoggedInActivity_MembersInjector.injectConfigurationRepository(instance, DoubleCheck.lazy(appConfigRepositoryProvider));
      LoggedInActivity_MembersInjector.injectBusinessOnboardingNavigator(instance, DoubleCheck.lazy(businessOnboardingNavigatorProvider));
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(webviewStoreProvider));
      return instance;
    }
  }

  private final class GeoTagPickerActivitySubcomponentFactory implements FeedActivityContributorModule_ContributeGeotagPickerActivity.GeoTagPickerActivitySubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeGeotagPickerActivity.GeoTagPickerActivitySubcomponent create(GeoTagPickerActivity arg0) {
      // A null activity is rejected here, before initialize creates the store provider.
      Preconditions.checkNotNull(arg0);
      return new GeoTagPickerActivitySubcomponentImpl(arg0);
    }
  }

  private final class GeoTagDetailFragmentSubcomponentImpl implements FeedActivityContributorModule_ContributeGeotagDetailFragment.GeoTagDetailFragmentSubcomponent {
    /**
     * The fragment is not kept, and this subcomponent holds no providers of its own.
     */
    private GeoTagDetailFragmentSubcomponentImpl(GeoTagDetailFragment arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(GeoTagDetailFragment arg0) {
      injectGeoTagDetailFragment(arg0);
    }

    private GeoTagDetailFragment injectGeoTagDetailFragment(GeoTagDetailFragment instance) {
      // The fragment needs the dispatcher before its own members so it can inject its child
      // fragments.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      // Tracking exists only on this fragment; the picker fragment does not receive it.
      GeoTagDetailFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      GeoTagDetailFragment_MembersInjector.injectFeedNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.feedNavigator()));
      return instance;
    }
  }

  private final class GeoTagDetailFragmentSubcomponentFactory implements FeedActivityContributorModule_ContributeGeotagDetailFragment.GeoTagDetailFragmentSubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeGeotagDetailFragment.GeoTagDetailFragmentSubcomponent create(GeoTagDetailFragment arg0) {
      // A null fragment is rejected here, before the subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new GeoTagDetailFragmentSubcomponentImpl(arg0);
    }
  }

  private final class GeoTagDetailActivitySubcomponentImpl implements FeedActivityContributorModule_ContributeGeotagDetailActivity.GeoTagDetailActivitySubcomponent {
    /**
     * This provider belongs to one subcomponent, so each injected activity gets its own
     * LaunchControlStore rather than one shared across activities.
     */
    private Provider<LaunchControlStore> launchControlStoreProvider;

    private GeoTagDetailActivitySubcomponentImpl(GeoTagDetailActivity activity) {
      initialize(activity);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private void initialize(final GeoTagDetailActivity activity) {
      // SingleCheck caches the first LaunchControlStore without locking. Under concurrent first
      // calls more than one may be built, but callers settle on the cached one.
      this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(gqlAppConfigRepositoryProvider));
    }

    @Override
    public void inject(GeoTagDetailActivity activity) {
      injectGeoTagDetailActivity(activity);
    }

    /**
     * Fields are set base class first (the AppCompat injector, then BaseWelrotraActivity), then
     * LoggedInActivity. Each DoubleCheck.lazy is a fresh Lazy, so nothing is built here; a
     * dependency is created on that field's first get() and then cached in that Lazy.
     */
    private GeoTagDetailActivity injectGeoTagDetailActivity(GeoTagDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The bus is fetched eagerly. checkNotNullFromComponent throws if feedComponent returns
      // null, so a missing binding fails at injection rather than on first use.
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(authStoreProvider));
      LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(performanceTrackerProvider));
      LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(authRepositoryProvider));
      LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(appConfigStoreProvider));
      LoggedInActivity_MembersInjector.injectLaunchControlStore(instance, DoubleCheck.lazy(launchControlStoreProvider));
      LoggedInActivity_MembersInjector.injectCurrentUserRepository(instance, DoubleCheck.lazy(currentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(instance, DoubleCheck.lazy(gqlCurrentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectContentStore(instance, DoubleCheck.lazy(contentStoreProvider));
      LoggedInActivity_MembersInjector.injectLobbyNavigator(instance, DoubleCheck.lazy(lobbyNavigatorProvider));
      LoggedInActivity_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, DoubleCheck.lazy(webviewJavascriptInterfaceRegistryProvider));
      LoggedInActivity_MembersInjector.injectConfigurationRepository(instance, DoubleCheck.lazy(appConfigRepositoryProvider));
      LoggedInActivity_MembersInjector.injectBusinessOnboardingNavigator(instance, DoubleCheck.lazy(businessOnboardingNavigatorProvider));
      // feedNavigatorProvider is also behind the featureNavigator field set above. The two are
      // separate Lazy wrappers, so whether they share an instance depends on that provider's own
      // scoping.
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(webviewStoreProvider));
      return instance;
    }
  }

  /**
   * A null activity fails in create with a NullPointerException, before any subcomponent is built.
   */
  private final class GeoTagDetailActivitySubcomponentFactory implements FeedActivityContributorModule_ContributeGeotagDetailActivity.GeoTagDetailActivitySubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeGeotagDetailActivity.GeoTagDetailActivitySubcomponent create(GeoTagDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GeoTagDetailActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Same null check as the other factories: a null activity throws in create.
   */
  private final class GroupsCreatePollActivitySubcomponentFactory implements FeedActivityContributorModule_ContributeGroupsCreatePollActivity.GroupsCreatePollActivitySubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeGroupsCreatePollActivity.GroupsCreatePollActivitySubcomponent create(GroupsCreatePollActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GroupsCreatePollActivitySubcomponentImpl(activity);
    }
  }

  private final class GroupsCreatePollActivitySubcomponentImpl implements FeedActivityContributorModule_ContributeGroupsCreatePollActivity.GroupsCreatePollActivitySubcomponent {
    private Provider<LaunchControlStore> launchControlStoreProvider;

    private GroupsCreatePollActivitySubcomponentImpl(GroupsCreatePollActivity activity) {
      initialize(activity);
    }

    private void initialize(final GroupsCreatePollActivity activity) {
      this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(gqlAppConfigRepositoryProvider));
    }

    @Override
    public void inject(GroupsCreatePollActivity activity) {
      injectGroupsCreatePollActivity(activity);
    }

    /**
     * Unlike the logged-in activities, the poll fields after the base-class ones are resolved
     * eagerly from feedComponent. Any null returned there throws during injection.
     */
    private GroupsCreatePollActivity injectGroupsCreatePollActivity(GroupsCreatePollActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      CreatePollActivity_MembersInjector.injectCommander(instance, Preconditions.checkNotNullFromComponent(feedComponent.commander()));
      CreatePollActivity_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      // This ContentStore comes straight from feedComponent, not through the outer
      // contentStoreProvider that the logged-in activities use lazily.
      CreatePollActivity_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.contentStore()));
      CreatePollActivity_MembersInjector.injectGraphQLClient(instance, feedGraphQLClient());
      CreatePollActivity_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()));
      CreatePollActivity_MembersInjector.injectReminderPresenter(instance, reminderPresenter());
      return instance;
    }

    /**
     * Each call builds a new DispatchingAndroidInjector from the class-keyed factory map. The
     * second map, keyed by string, is passed empty, so lookups rely only on the class keys.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * A new client is built on every call. It shares this subcomponent's cached
     * LaunchControlStore, and its performance tracker and launch control are resolved only when
     * first used.
     */
    private FeedGraphQLClient feedGraphQLClient() {
      return new FeedGraphQLClient(Preconditions.checkNotNullFromComponent(feedComponent.feedGraphQLApi()), DoubleCheck.lazy(performanceTrackerProvider), DoubleCheck.lazy(this.launchControlStoreProvider));
    }

    /**
     * A new presenter is built on every call. Tracking comes from feedComponent and the browser
     * from webviewComponent; either returning null throws here.
     */
    private ReminderPresenter reminderPresenter() {
      return new ReminderPresenter(Preconditions.checkNotNullFromComponent(feedComponent.tracking()), Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
    }
  }

  private final class GroupsDetailPageInfoActivitySubcomponentFactory implements FeedActivityContributorModule_ContributeGroupsDetailPageInfoActivity.GroupsDetailPageInfoActivitySubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeGroupsDetailPageInfoActivity.GroupsDetailPageInfoActivitySubcomponent create(GroupsDetailPageInfoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GroupsDetailPageInfoActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Same shape as the geotag subcomponent, including its own LaunchControlStore cache per
   * activity.
   */
  private final class GroupsDetailPageInfoActivitySubcomponentImpl implements FeedActivityContributorModule_ContributeGroupsDetailPageInfoActivity.GroupsDetailPageInfoActivitySubcomponent {
    private Provider<LaunchControlStore> launchControlStoreProvider;

    private GroupsDetailPageInfoActivitySubcomponentImpl(GroupsDetailPageInfoActivity activity) {
      initialize(activity);
    }

    private void initialize(final GroupsDetailPageInfoActivity activity) {
      this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(gqlAppConfigRepositoryProvider));
    }

    @Override
    public void inject(GroupsDetailPageInfoActivity activity) {
      injectGroupsDetailPageInfoActivity(activity);
    }

    /**
     * Set order and laziness are the same as for the geotag activity: base-class fields first, and
     * nothing is resolved until a field's Lazy is read.
     */
    private GroupsDetailPageInfoActivity injectGroupsDetailPageInfoActivity(GroupsDetailPageInfoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(authStoreProvider));
      LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(performanceTrackerProvider));
      LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(authRepositoryProvider));
      LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(appConfigStoreProvider));
      LoggedInActivity_MembersInjector.injectLaunchControlStore(instance, DoubleCheck.lazy(launchControlStoreProvider));
      LoggedInActivity_MembersInjector.injectCurrentUserRepository(instance, DoubleCheck.lazy(currentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(instance, DoubleCheck.lazy(gqlCurrentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectContentStore(instance, DoubleCheck.lazy(contentStoreProvider));
      LoggedInActivity_MembersInjector.injectLobbyNavigator(instance, DoubleCheck.lazy(lobbyNavigatorProvider));
      LoggedInActivity_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, DoubleCheck.lazy(webviewJavascriptInterfaceRegistryProvider));
      LoggedInActivity_MembersInjector.injectConfigurationRepository(instance, DoubleCheck.lazy(appConfigRepositoryProvider));
      LoggedInActivity_MembersInjector.injectBusinessOnboardingNavigator(instance, DoubleCheck.lazy(businessOnboardingNavigatorProvider));
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(webviewStoreProvider));
      return instance;
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }
  }

  /**
   * A null activity throws in create before a subcomponent exists.
   */
  private final class GroupsDetailPageActivitySubcomponentFactory implements FeedActivityContributorModule_ContributeGroupsDetailPageActivity.GroupsDetailPageActivitySubcomponent.Factory {
        @Override
        public FeedActivityContributorModule_ContributeGroupsDetailPageActivity.GroupsDetailPageActivitySubcomponent create(GroupsDetailPageActivity arg0) {
            // A null activity fails here, before any subcomponent state is built.
            Preconditions.checkNotNull(arg0);
            return new GroupsDetailPageActivitySubcomponentImpl(arg0);
        }
  }

  /**
   * Holds a LaunchControlStore provider private to each detail-page activity, cached with
   * SingleCheck.
   */
  private final class GroupsDetailPageActivitySubcomponentImpl implements FeedActivityContributorModule_ContributeGroupsDetailPageActivity.GroupsDetailPageActivitySubcomponent {
        /**
         * Shadows the outer launchControlStoreProvider, so the LaunchControlStore injection in
         * this class reads this field rather than the component-wide provider.
         */
        private Provider<LaunchControlStore> launchControlStoreProvider;

    private GroupsDetailPageActivitySubcomponentImpl(GroupsDetailPageActivity activity) {
      initialize(activity);
    }

    private void initialize(final GroupsDetailPageActivity activity) {
      this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(gqlAppConfigRepositoryProvider));
    }

    @Override
    public void inject(GroupsDetailPageActivity activity) {
      injectGroupsDetailPageActivity(activity);
    }

    /**
     * A fresh dispatching injector is built on every call, so injections do not share one
     * instance.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

        private GroupsDetailPageActivity injectGroupsDetailPageActivity(GroupsDetailPageActivity instance) {
            // Members are set in this order: the DaggerAppCompatActivity injector, then the
            // BaseWelrotraActivity members, then the LoggedInActivity members.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            // The bus is fetched eagerly from FeedComponent, unlike the lazy members. A null from
            // bus() throws here, which aborts injection for the remaining members.
            BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
            // Every DoubleCheck.lazy wrapper defers the provider call until the activity first
            // calls get(), then returns that same object on every later get(). Building the
            // wrappers creates no dependency, so activity startup does not pay for stores it never
            // touches.
            BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
            BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
            // The feed navigator provider is wrapped twice, here and as the LoggedInActivity feed
            // navigator. The two Lazy wrappers call the provider independently, so they hold the
            // same instance only if that provider is scoped.
            BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
            LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(authStoreProvider));
            LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(performanceTrackerProvider));
            LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(authRepositoryProvider));
            LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(appConfigStoreProvider));
            LoggedInActivity_MembersInjector.injectLaunchControlStore(instance, DoubleCheck.lazy(launchControlStoreProvider));
            LoggedInActivity_MembersInjector.injectCurrentUserRepository(instance, DoubleCheck.lazy(currentUserRepositoryProvider));
            LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(instance, DoubleCheck.lazy(gqlCurrentUserRepositoryProvider));
            LoggedInActivity_MembersInjector.injectContentStore(instance, DoubleCheck.lazy(contentStoreProvider));
            LoggedInActivity_MembersInjector.injectLobbyNavigator(instance, DoubleCheck.lazy(lobbyNavigatorProvider));
            LoggedInActivity_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, DoubleCheck.lazy(webviewJavascriptInterfaceRegistryProvider));
            LoggedInActivity_MembersInjector.injectConfigurationRepository(instance, DoubleCheck.lazy(appConfigRepositoryProvider));
            LoggedInActivity_MembersInjector.injectBusinessOnboardingNavigator(instance, DoubleCheck.lazy(businessOnboardingNavigatorProvider));
            LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
            LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(apiConfigManagerProvider));
            LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(webviewStoreProvider));
            return instance;
        }
  }

    /**
     * Creates a separate ModerationToolActivity subcomponent per activity, each with its own
     * LaunchControlStore provider.
     */
    private final class ModerationToolActivitySubcomponentFactory implements FeedActivityContributorModule_ContributeModerationToolActivity.ModerationToolActivitySubcomponent.Factory {
        @Override
        public FeedActivityContributorModule_ContributeModerationToolActivity.ModerationToolActivitySubcomponent create(ModerationToolActivity arg0) {
            // Rejects a null activity before the subcomponent and its LaunchControlStore provider
            // are created.
            Preconditions.checkNotNull(arg0);
            return new ModerationToolActivitySubcomponentImpl(arg0);
        }
    }

    /**
     * Creates a separate ModerationAddNoteActivity subcomponent per activity, each with its own
     * LaunchControlStore provider.
     */
    private final class ModerationAddNoteActivitySubcomponentFactory implements FeedActivityContributorModule_ContributeModerationAddNoteActivity.ModerationAddNoteActivitySubcomponent.Factory {
        @Override
        public FeedActivityContributorModule_ContributeModerationAddNoteActivity.ModerationAddNoteActivitySubcomponent create(ModerationAddNoteActivity arg0) {
            // Rejects a null activity before the subcomponent and its LaunchControlStore provider
            // are created.
            Preconditions.checkNotNull(arg0);
            return new ModerationAddNoteActivitySubcomponentImpl(arg0);
        }
    }

    private final class ModerationToolActivitySubcomponentImpl implements FeedActivityContributorModule_ContributeModerationToolActivity.ModerationToolActivitySubcomponent {
        /**
         * This field shadows the outer launchControlStoreProvider. The injection below reads this
         * per-activity provider, so removing the field would quietly switch to the component-wide
         * one.
         */
        private Provider<LaunchControlStore> launchControlStoreProvider;

        private ModerationToolActivitySubcomponentImpl(ModerationToolActivity arg0) {
            initialize(arg0);
        }

        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            // Builds a new DispatchingAndroidInjector on each call. Injectors are looked up by
            // class only, and the string-keyed map is left empty.
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ModerationToolActivity arg0) {
            // Each subcomponent instance, and so each injected activity, gets its own
            // LaunchControlStore provider. SingleCheck caches the first value without locking, so
            // two threads racing on the first get() could each build a store. It reads the
            // component-wide GQL app config repository provider.
            this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(gqlAppConfigRepositoryProvider));
        }

        @Override
        public void inject(ModerationToolActivity arg0) {
            injectModerationToolActivity(arg0);
        }

        private ModerationToolActivity injectModerationToolActivity(ModerationToolActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            // The bus comes eagerly from FeedComponent and must not be null. All other
            // dependencies are wrapped lazily and resolved on first use.
            BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
            BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
            BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
            BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
            LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(authStoreProvider));
            LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(performanceTrackerProvider));
            LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(authRepositoryProvider));
            LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(appConfigStoreProvider));
            LoggedInActivity_MembersInjector.injectLaunchControlStore(instance, DoubleCheck.lazy(launchControlStoreProvider));
            LoggedInActivity_MembersInjector.injectCurrentUserRepository(instance, DoubleCheck.lazy(currentUserRepositoryProvider));
            LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(instance, DoubleCheck.lazy(gqlCurrentUserRepositoryProvider));
            LoggedInActivity_MembersInjector.injectContentStore(instance, DoubleCheck.lazy(contentStoreProvider));
            LoggedInActivity_MembersInjector.injectLobbyNavigator(instance, DoubleCheck.lazy(lobbyNavigatorProvider));
            LoggedInActivity_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, DoubleCheck.lazy(webviewJavascriptInterfaceRegistryProvider));
            LoggedInActivity_MembersInjector.injectConfigurationRepository(instance, DoubleCheck.lazy(appConfigRepositoryProvider));
            LoggedInActivity_MembersInjector.injectBusinessOnboardingNavigator(instance, DoubleCheck.lazy(businessOnboardingNavigatorProvider));
            LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
            LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(apiConfigManagerProvider));
            LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(webviewStoreProvider));
            return instance;
        }
    }

    private final class ModerationAddNoteActivitySubcomponentImpl implements FeedActivityContributorModule_ContributeModerationAddNoteActivity.ModerationAddNoteActivitySubcomponent {
        private Provider<LaunchControlStore> launchControlStoreProvider;

        private ModerationAddNoteActivitySubcomponentImpl(ModerationAddNoteActivity arg0) {
            initialize(arg0);
        }

        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            // A fresh dispatching injector per call, keyed by class. The empty map means no
            // string-keyed injector factories are registered.
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ModerationAddNoteActivity arg0) {
            this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(gqlAppConfigRepositoryProvider));
        }

        @Override
        public void inject(ModerationAddNoteActivity arg0) {
            injectModerationAddNoteActivity(arg0);
        }

        private ModerationAddNoteActivity injectModerationAddNoteActivity(ModerationAddNoteActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            // The bus is resolved now, and a null from FeedComponent stops injection. The members
            // that follow are lazy.
            BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
            BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
            BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
            BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
            LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(authStoreProvider));
            LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(performanceTrackerProvider));
            LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(authRepositoryProvider));
            LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(appConfigStoreProvider));
            LoggedInActivity_MembersInjector.injectLaunchControlStore(instance, DoubleCheck.lazy(launchControlStoreProvider));
            LoggedInActivity_MembersInjector.injectCurrentUserRepository(instance, DoubleCheck.lazy(currentUserRepositoryProvider));
            LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(instance, DoubleCheck.lazy(gqlCurrentUserRepositoryProvider));
            LoggedInActivity_MembersInjector.injectContentStore(instance, DoubleCheck.lazy(contentStoreProvider));
            LoggedInActivity_MembersInjector.injectLobbyNavigator(instance, DoubleCheck.lazy(lobbyNavigatorProvider));
            LoggedInActivity_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, DoubleCheck.lazy(webviewJavascriptInterfaceRegistryProvider));
            LoggedInActivity_MembersInjector.injectConfigurationRepository(instance, DoubleCheck.lazy(appConfigRepositoryProvider));
            LoggedInActivity_MembersInjector.injectBusinessOnboardingNavigator(instance, DoubleCheck.lazy(businessOnboardingNavigatorProvider));
            LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
            LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(apiConfigManagerProvider));
            LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(webviewStoreProvider));
            // Only this activity also receives AdsUseCases. It is set after the LoggedInActivity
            // members and is likewise resolved on first use.
            AdsPreloadingLoggedInActivity_MembersInjector.injectAdsUseCases(instance, DoubleCheck.lazy(adsUseCasesProvider));
            return instance;
        }
    }

    private final class NearbyLeadsActivitySubcomponentImpl implements FeedActivityContributorModule_ContributeNearbyLeadsActivity.NearbyLeadsActivitySubcomponent {
    /**
     * This shadows the outer component's launchControlStoreProvider. An unqualified use inside
     * this class means this per-activity one.
     */
    private Provider<LaunchControlStore> launchControlStoreProvider;

        private Provider<TopLevelActivityActionBarUtil> topLevelActivityActionBarUtilProvider;

        private NearbyLeadsActivitySubcomponentImpl(NearbyLeadsActivity arg0) {
            initialize(arg0);
        }

        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            // A new dispatching injector on every call, with no string-keyed factories.
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

    private void initialize(final NearbyLeadsActivity arg0) {
      // SingleCheck caches the first value it returns. Every get() on this provider then yields
      // the same LaunchControlStore for this activity, but it may build more than once if the
      // first calls race.
      this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(DaggerCoreAndroidContributorComponent.this.gqlAppConfigRepositoryProvider));

      // This must run after launchControlStoreProvider is assigned. It captures that field's
      // current value, so swapping the two lines would hand the factory a null provider.
      this.topLevelActivityActionBarUtilProvider = SingleCheck.provider(TopLevelActivityActionBarUtil_Factory.create(DaggerCoreAndroidContributorComponent.this.trackingProvider, DaggerCoreAndroidContributorComponent.this.contentStoreProvider, DaggerCoreAndroidContributorComponent.this.chatNavigatorProvider, launchControlStoreProvider, DaggerCoreAndroidContributorComponent.this.verificationBottomsheetProvider, DaggerCoreAndroidContributorComponent.this.nuxNameRepositoryProvider, DaggerCoreAndroidContributorComponent.this.feedRepositoryProvider, DaggerCoreAndroidContributorComponent.this.deeplinkNavigatorProvider, DaggerCoreAndroidContributorComponent.this.cameraNavigatorProvider));
    }

    @Override
    public void inject(NearbyLeadsActivity arg0) {
      injectNearbyLeadsActivity(arg0);
    }

    /**
     * Members are set from the most general injector down to the activity's own, so fields of the
     * base activity types are filled before NearbyLeadsActivity's fields. The same instance is
     * returned for chaining.
     */
    private NearbyLeadsActivity injectNearbyLeadsActivity(NearbyLeadsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      // DoubleCheck.lazy defers creating the store until the activity first calls get(). After
      // that it returns the cached value on every call.
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      NearbyLeadsActivity_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      // Unlike the lazily wrapped dependencies above, these two are resolved now, so
      // LaunchControlStore and TopLevelActivityActionBarUtil are built during injection.
      NearbyLeadsActivity_MembersInjector.injectLaunchControlStore(instance, launchControlStoreProvider.get());
      NearbyLeadsActivity_MembersInjector.injectTopLevelActivityActionBarUtil(instance, topLevelActivityActionBarUtilProvider.get());
      NearbyLeadsActivity_MembersInjector.injectNavigationPresenterFactory(instance, Preconditions.checkNotNullFromComponent(feedComponent.bottomNavigationPresenterFactory()));
      NearbyLeadsActivity_MembersInjector.injectNavigationControllerFactory(instance, Preconditions.checkNotNullFromComponent(feedComponent.navigationControllerFactory()));
      return instance;
    }
    }

  /**
   * Builds one NearbyLeadsActivitySubcomponent for each activity instance passed in.
   */
  private final class NearbyLeadsActivitySubcomponentFactory
      implements FeedActivityContributorModule_ContributeNearbyLeadsActivity
      .NearbyLeadsActivitySubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeNearbyLeadsActivity
        .NearbyLeadsActivitySubcomponent create(NearbyLeadsActivity arg0) {
      // A null activity fails here, before any subcomponent state is created.
      Preconditions.checkNotNull(arg0);
      return new NearbyLeadsActivitySubcomponentImpl(arg0);
    }
  }

  private final class EmailConsentActivitySubcomponentFactory
      implements FeedActivityContributorModule_ContributeEmailConsentActivity
      .EmailConsentActivitySubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeEmailConsentActivity
        .EmailConsentActivitySubcomponent create(EmailConsentActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new EmailConsentActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * One instance per EmailConsentActivity. It owns its own LaunchControlStore provider, separate
   * from the outer component's.
   */
  private final class EmailConsentActivitySubcomponentImpl
      implements FeedActivityContributorModule_ContributeEmailConsentActivity
      .EmailConsentActivitySubcomponent {
    /**
     * This shadows the outer field of the same name. injectLaunchControlStore below receives this
     * per-activity provider.
     */
    private Provider<LaunchControlStore> launchControlStoreProvider;

    private EmailConsentActivitySubcomponentImpl(EmailConsentActivity arg0) {

      initialize(arg0);
    }

    private void initialize(final EmailConsentActivity arg0) {
      this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(DaggerCoreAndroidContributorComponent.this.gqlAppConfigRepositoryProvider));
    }

    /**
     * Returns a new injector on each call, keyed by class through the outer component's map. The
     * empty ImmutableMap means no string-keyed factories are registered.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerCoreAndroidContributorComponent.this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(EmailConsentActivity arg0) {
      injectEmailConsentActivity(arg0);
    }

    /**
     * Every dependency except the bus is wrapped in a Lazy, so none of them is constructed until
     * the activity first asks for it. Unqualified provider names resolve to the outer component's
     * fields, apart from launchControlStoreProvider.
     */
    private EmailConsentActivity injectEmailConsentActivity(EmailConsentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(authStoreProvider));
      LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(performanceTrackerProvider));
      LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(authRepositoryProvider));
      LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(appConfigStoreProvider));
      // This is the subcomponent's own SingleCheck provider, so the Lazy yields the
      // LaunchControlStore made for this activity.
      LoggedInActivity_MembersInjector.injectLaunchControlStore(instance, DoubleCheck.lazy(launchControlStoreProvider));
      LoggedInActivity_MembersInjector.injectCurrentUserRepository(instance, DoubleCheck.lazy(currentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(instance, DoubleCheck.lazy(gqlCurrentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectContentStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.contentStoreProvider));
      LoggedInActivity_MembersInjector.injectLobbyNavigator(instance, DoubleCheck.lazy(lobbyNavigatorProvider));
      LoggedInActivity_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, DoubleCheck.lazy(webviewJavascriptInterfaceRegistryProvider));
      LoggedInActivity_MembersInjector.injectConfigurationRepository(instance, DoubleCheck.lazy(appConfigRepositoryProvider));
      LoggedInActivity_MembersInjector.injectBusinessOnboardingNavigator(instance, DoubleCheck.lazy(businessOnboardingNavigatorProvider));
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(webviewStoreProvider));
      // Set last, after all LoggedInActivity members, following the same general-to-specific order
      // as the base activity injectors.
      AdsPreloadingLoggedInActivity_MembersInjector.injectAdsUseCases(instance, DoubleCheck.lazy(adsUseCasesProvider));
      return instance;
    }
  }

  private final class AdPrivacyConsentActivitySubcomponentFactory
      implements FeedActivityContributorModule_ContributeAdPrivacyConsentActivity
      .AdPrivacyConsentActivitySubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeAdPrivacyConsentActivity
        .AdPrivacyConsentActivitySubcomponent create(AdPrivacyConsentActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new AdPrivacyConsentActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Same shape as the EmailConsentActivity subcomponent: one instance per activity, with its own
   * LaunchControlStore provider and an otherwise identical member set.
   */
  private final class AdPrivacyConsentActivitySubcomponentImpl
      implements FeedActivityContributorModule_ContributeAdPrivacyConsentActivity
      .AdPrivacyConsentActivitySubcomponent {
    private Provider<LaunchControlStore> launchControlStoreProvider;

    private AdPrivacyConsentActivitySubcomponentImpl(AdPrivacyConsentActivity arg0) {

      initialize(arg0);
    }

    /**
     * Any change to what is built here should be mirrored in the EmailConsentActivity
     * subcomponent, since both inject the same LoggedInActivity members.
     */
    private void initialize(final AdPrivacyConsentActivity arg0) {
      this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(DaggerCoreAndroidContributorComponent.this.gqlAppConfigRepositoryProvider));
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerCoreAndroidContributorComponent.this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(AdPrivacyConsentActivity arg0) {
      injectAdPrivacyConsentActivity(arg0);
    }

    /**
     * The injection order and the bindings match injectEmailConsentActivity one for one.
     */
    private AdPrivacyConsentActivity injectAdPrivacyConsentActivity(AdPrivacyConsentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(authStoreProvider));
      LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(performanceTrackerProvider));
      LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(authRepositoryProvider));
      LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(appConfigStoreProvider));
      LoggedInActivity_MembersInjector.injectLaunchControlStore(instance, DoubleCheck.lazy(launchControlStoreProvider));
      LoggedInActivity_MembersInjector.injectCurrentUserRepository(instance, DoubleCheck.lazy(currentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(instance, DoubleCheck.lazy(gqlCurrentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectContentStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.contentStoreProvider));
      LoggedInActivity_MembersInjector.injectLobbyNavigator(instance, DoubleCheck.lazy(lobbyNavigatorProvider));
      LoggedInActivity_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, DoubleCheck.lazy(webviewJavascriptInterfaceRegistryProvider));
      LoggedInActivity_MembersInjector.injectConfigurationRepository(instance, DoubleCheck.lazy(appConfigRepositoryProvider));
      LoggedInActivity_MembersInjector.injectBusinessOnboardingNavigator(instance, DoubleCheck.lazy(businessOnboardingNavigatorProvider));
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(webviewStoreProvider));
      AdsPreloadingLoggedInActivity_MembersInjector.injectAdsUseCases(instance, DoubleCheck.lazy(adsUseCasesProvider));
      return instance;
    }
  }

  /**
   * Subcomponent for FoundingMemberActivity. It holds a factory provider for
   * FoundingMemberFragmentSubcomponent alongside its own LaunchControlStore provider.
   */
  private final class FoundingMemberActivitySubcomponentImpl
      implements FeedActivityContributorModule_ContributeFoundingMemberActivity
      .FoundingMemberActivitySubcomponent {
    private Provider<NuxModule_ContributeFoundingMemberFragment
        .FoundingMemberFragmentSubcomponent.Factory> foundingMemberFragmentSubcomponentFactoryProvider;

      private Provider<LaunchControlStore> launchControlStoreProvider;

      /**
       * The argument is only passed through to initialize. The constructor runs initialize so both
       * providers are set before inject can be called on this subcomponent.
       */
      private FoundingMemberActivitySubcomponentImpl(FoundingMemberActivity arg0) {

        initialize(arg0);

      }
    /** Maps each activity, fragment, receiver and service class to its subcomponent factory provider. */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The raw (Provider) cast on every value is needed because Java generics are invariant. A
      // provider of one concrete subcomponent factory is not a
      // Provider<AndroidInjector.Factory<?>>, so the value would not compile without the cast, and
      // the cast is unchecked. Pairing a class with the wrong provider compiles silently and only
      // fails once that entry is used.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(95).put(DetailFeedActivity.class, (Provider) detailFeedActivitySubcomponentFactoryProvider).put(BuildingResidentsActivity.class, (Provider) buildingResidentsActivitySubcomponentFactoryProvider).put(InviteRedesignActivity.class, (Provider) inviteRedesignActivitySubcomponentFactoryProvider).put(InvitationChainingActivity.class, (Provider) invitationChainingActivitySubcomponentFactoryProvider).put(EmailInviteActivity.class, (Provider) emailInviteActivitySubcomponentFactoryProvider).put(MoreMenuActivity.class, (Provider) moreMenuActivitySubcomponentFactoryProvider).put(PostcardActivity.class, (Provider) postcardActivitySubcomponentFactoryProvider).put(OutdatedClientActivity.class, (Provider) outdatedClientActivitySubcomponentFactoryProvider).put(FullscreenPhotoViewActivity.class, (Provider) fullscreenPhotoViewActivitySubcomponentFactoryProvider).put(MainFeedActivity.class, (Provider) mainFeedActivitySubcomponentFactoryProvider).put(NeighborYouKnowActivity.class, (Provider) neighborYouKnowActivitySubcomponentFactoryProvider).put(NuxActivity.class, (Provider) nuxActivitySubcomponentFactoryProvider).put(CreatePollActivity.class, (Provider) createPollActivitySubcomponentFactoryProvider).put(BusinessTaggingFlowActivity.class, (Provider) businessTaggingFlowActivitySubcomponentFactoryProvider).put(BusinessTaggingFlowActivityV2.class, (Provider) businessTaggingFlowActivityV2SubcomponentFactoryProvider).put(GenericWebviewActivity.class, (Provider) genericWebviewActivitySubcomponentFactoryProvider).put(FullscreenVideoActivity.class, (Provider) fullscreenVideoActivitySubcomponentFactoryProvider).put(FoundingMemberActivity.class, (Provider) foundingMemberActivitySubcomponentFactoryProvider).put(AdPrivacyConsentActivity.class, (Provider) adPrivacyConsentActivitySubcomponentFactoryProvider).put(EmailConsentActivity.class, (Provider) emailConsentActivitySubcomponentFactoryProvider).put(NearbyLeadsActivity.class, (Provider) nearbyLeadsActivitySubcomponentFactoryProvider).put(ModerationToolActivity.class, (Provider) moderationToolActivitySubcomponentFactoryProvider).put(ModerationAddNoteActivity.class, (Provider) moderationAddNoteActivitySubcomponentFactoryProvider).put(GroupsDetailPageActivity.class, (Provider) groupsDetailPageActivitySubcomponentFactoryProvider).put(GroupsDetailPageInfoActivity.class, (Provider) groupsDetailPageInfoActivitySubcomponentFactoryProvider).put(GroupsCreatePollActivity.class, (Provider) groupsCreatePollActivitySubcomponentFactoryProvider).put(GeoTagDetailActivity.class, (Provider) geoTagDetailActivitySubcomponentFactoryProvider).put(GeoTagDetailFragment.class, (Provider) geoTagDetailFragmentSubcomponentFactoryProvider).put(GeoTagPickerActivity.class, (Provider) geoTagPickerActivitySubcomponentFactoryProvider).put(GeoTagPickerFragment.class, (Provider) geoTagPickerFragmentSubcomponentFactoryProvider).put(UserLocationPermissionActivity.class, (Provider) userLocationPermissionActivitySubcomponentFactoryProvider).put(UserLocationPermissionFragment.class, (Provider) userLocationPermissionFragmentSubcomponentFactoryProvider).put(BrowseNeighborhoodsActivity.class, (Provider) browseNeighborhoodsActivitySubcomponentFactoryProvider).put(BusinessTaggingFragment.class, (Provider) businessTaggingFragmentSubcomponentFactoryProvider).put(ChooseSuggestedBusinessFragment.class, (Provider) chooseSuggestedBusinessFragmentSubcomponentFactoryProvider).put(ApplySentimentFragment.class, (Provider) applySentimentFragmentSubcomponentFactoryProvider).put(IntegratedSearchFragment.class, (Provider) integratedSearchFragmentSubcomponentFactoryProvider).put(WelrotraMvRxFragment.class, (Provider) welrotraMvRxFragmentSubcomponentFactoryProvider).put(MainFeedFragment.class, (Provider) mainFeedFragmentSubcomponentFactoryProvider).put(MainFeedFragmentWithViewPager.class, (Provider) mainFeedFragmentWithViewPagerSubcomponentFactoryProvider).put(BaseListFragment.class, (Provider) baseListFragmentSubcomponentFactoryProvider).put(BaseMapFragment.class, (Provider) baseMapFragmentSubcomponentFactoryProvider).put(BuildingResidentsFragment.class, (Provider) buildingResidentsFragmentSubcomponentFactoryProvider).put(CreatePollAddChoicesFragment.class, (Provider) createPollAddChoicesFragmentSubcomponentFactoryProvider).put(CreatePollDescriptionFragment.class, (Provider) createPollDescriptionFragmentSubcomponentFactoryProvider).put(EmptyFlowFragment.class, (Provider) emptyFlowFragmentSubcomponentFactoryProvider).put(FlowFragment.class, (Provider) flowFragmentSubcomponentFactoryProvider).put(MapUserListFragment.class, (Provider) mapUserListFragmentSubcomponentFactoryProvider).put(NeighborDirectoryFragment.class, (Provider) neighborDirectoryFragmentSubcomponentFactoryProvider).put(NeighborhoodMapFragment.class, (Provider) neighborhoodMapFragmentSubcomponentFactoryProvider).put(NeighborsFragment.class, (Provider) neighborsFragmentSubcomponentFactoryProvider).put(NeighborYouKnowFragment.class, (Provider) neighborYouKnowFragmentSubcomponentFactoryProvider).put(NuxAuthorizationErrorFragment.class, (Provider) nuxAuthorizationErrorFragmentSubcomponentFactoryProvider).put(NuxErrorFragment.class, (Provider) nuxErrorFragmentSubcomponentFactoryProvider).put(NuxFurtherAssistanceNeededFragment.class, (Provider) nuxFurtherAssistanceNeededFragmentSubcomponentFactoryProvider).put(NuxGenericMessageFragment.class, (Provider) nuxGenericMessageFragmentSubcomponentFactoryProvider).put(NuxMapFragment.class, (Provider) nuxMapFragmentSubcomponentFactoryProvider).put(NuxNoApprovedFoundingMemberFragment.class, (Provider) nuxNoApprovedFoundingMemberFragmentSubcomponentFactoryProvider).put(NuxResponseRecordedFragment.class, (Provider) nuxResponseRecordedFragmentSubcomponentFactoryProvider).put(NuxStartNeighborhoodFragment.class, (Provider) nuxStartNeighborhoodFragmentSubcomponentFactoryProvider).put(PostcardMapFragment.class, (Provider) postcardMapFragmentSubcomponentFactoryProvider).put(PostcardMessageFragment.class, (Provider) postcardMessageFragmentSubcomponentFactoryProvider).put(PostSelectAudienceFragment.class, (Provider) postSelectAudienceFragmentSubcomponentFactoryProvider).put(MoreMenuFragment.class, (Provider) moreMenuFragmentSubcomponentFactoryProvider).put(GenericWebviewFragment.class, (Provider) genericWebviewFragmentSubcomponentFactoryProvider).put(OktaWebviewFragment.class, (Provider) oktaWebviewFragmentSubcomponentFactoryProvider).put(ClassifiedPaymentWebViewFragment.class, (Provider) classifiedPaymentWebViewFragmentSubcomponentFactoryProvider).put(ChannelWebViewFragment.class, (Provider) channelWebViewFragmentSubcomponentFactoryProvider).put(ModerationOptionsWebviewFragment.class, (Provider) moderationOptionsWebviewFragmentSubcomponentFactoryProvider).put(BusinessTaggingFlowDialogFragment.class, (Provider) businessTaggingFlowDialogFragmentSubcomponentFactoryProvider).put(ConfirmationDialogFragment.class, (Provider) confirmationDialogFragmentSubcomponentFactoryProvider).put(SponsoredPostOptionsDialogFragment.class, (Provider) sponsoredPostOptionsDialogFragmentSubcomponentFactoryProvider).put(AdPrivacyConsentFragment.class, (Provider) adPrivacyConsentFragmentSubcomponentFactoryProvider).put(EmailConsentFragment.class, (Provider) emailConsentFragmentSubcomponentFactoryProvider).put(TagTopicWebviewFragment.class, (Provider) tagTopicWebviewFragmentSubcomponentFactoryProvider).put(FeedRecyclerFragment.class, (Provider) feedRecyclerFragmentSubcomponentFactoryProvider).put(DetailFeedFragment.class, (Provider) detailFeedFragmentSubcomponentFactoryProvider).put(RecreationSurvivingBottomSheetOptionsDialogFragment.class, (Provider) recreationSurvivingBottomSheetOptionsDialogFragmentSubcomponentFactoryProvider).put(ModerationAddNoteFragment.class, (Provider) moderationAddNoteFragmentSubcomponentFactoryProvider).put(GroupsDetailPageInfoFragment.class, (Provider) groupsDetailPageInfoFragmentSubcomponentFactoryProvider).put(ModerationToolFragment.class, (Provider) moderationToolFragmentSubcomponentFactoryProvider).put(ReportMemberWebviewFragment.class, (Provider) reportMemberWebviewFragmentSubcomponentFactoryProvider).put(ReportGroupWebviewFragment.class, (Provider) reportGroupWebviewFragmentSubcomponentFactoryProvider).put(FullscreenVideoFragment.class, (Provider) fullscreenVideoFragmentSubcomponentFactoryProvider).put(FullscreenPhotoFragment.class, (Provider) fullscreenPhotoFragmentSubcomponentFactoryProvider).put(BrowseNeighborhoodsFragment.class, (Provider) browseNeighborhoodsFragmentSubcomponentFactoryProvider).put(InvitationChainingFragment.class, (Provider) invitationChainingFragmentSubcomponentFactoryProvider).put(EmailInviteFragment.class, (Provider) emailInviteFragmentSubcomponentFactoryProvider).put(NotificationDismissedReceiver.class, (Provider) notificationDismissedReceiverSubcomponentFactoryProvider).put(NotificationOpenedReceiver.class, (Provider) notificationOpenedReceiverSubcomponentFactoryProvider).put(NotificationActionReceiver.class, (Provider) notificationActionReceiverSubcomponentFactoryProvider).put(WelrotraFirebaseMessagingService.class, (Provider) welrotraFirebaseMessagingServiceSubcomponentFactoryProvider).put(PrivateMessageReplyActionService.class, (Provider) privateMessageReplyActionServiceSubcomponentFactoryProvider).put(NotificationSettingsListener.class, (Provider) notificationSettingsListenerSubcomponentFactoryProvider).put(FoundingMemberFragment.class, (Provider) foundingMemberFragmentSubcomponentFactoryProvider).build();
    }

      /**
       * Returns a new dispatcher on every call and holds no reference to it. The second map, keyed
       * by string, is always empty, so only class-keyed injector factories are ever consulted.
       */
      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
      }

      /**
       * The fragment factory provider is an anonymous Provider, so each get() returns a new
       * factory rather than a shared one.
       */
      private void initialize(final FoundingMemberActivity arg0) {
        this.foundingMemberFragmentSubcomponentFactoryProvider = new Provider<NuxModule_ContributeFoundingMemberFragment.FoundingMemberFragmentSubcomponent.Factory>() {
          @Override
          public NuxModule_ContributeFoundingMemberFragment.FoundingMemberFragmentSubcomponent.Factory get() {
            return new FoundingMemberFragmentSubcomponentFactory();
          }
        };
        // SingleCheck keeps the first store it builds, without locking, for the life of this
        // subcomponent. Each activity subcomponent therefore has its own LaunchControlStore, all
        // built from the component-wide GQL app config repository.
        this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(DaggerCoreAndroidContributorComponent.this.gqlAppConfigRepositoryProvider));
      }

      @Override
      public void inject(FoundingMemberActivity arg0) {
        injectFoundingMemberActivity(arg0);
      }

      /**
       * Members are set from the base activity type down to the most derived one: android
       * injector, then BaseWelrotraActivity, LoggedInActivity and finally the ads preloading
       * member. Only this activity gets the ads use cases.
       */
      private FoundingMemberActivity injectFoundingMemberActivity(FoundingMemberActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        // The bus is fetched from FeedComponent on every injection and not cached here. A null
        // return throws NullPointerException and stops injection part way through.
        BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.bus()));
        // Each DoubleCheck.lazy wraps the shared provider in a new Lazy. Nothing is built until
        // the activity first calls get(), and after that the same object is returned from that
        // Lazy.
        BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.preferenceStoreProvider));
        BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.developerSettingsNavigatorProvider));
        // The feature navigator and the feed navigator below come from the same provider, but each
        // gets its own Lazy, so each resolves on its own first get().
        BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.feedNavigatorProvider));
        LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.authStoreProvider));
        LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.performanceTrackerProvider));
        LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.authRepositoryProvider));
        LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.appConfigStoreProvider));
        // Uses this subcomponent's cached store, not a component-wide one.
        LoggedInActivity_MembersInjector.injectLaunchControlStore(instance, DoubleCheck.lazy(launchControlStoreProvider));
        LoggedInActivity_MembersInjector.injectCurrentUserRepository(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.currentUserRepositoryProvider));
        LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.gqlCurrentUserRepositoryProvider));
        LoggedInActivity_MembersInjector.injectContentStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.contentStoreProvider));
        LoggedInActivity_MembersInjector.injectLobbyNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.lobbyNavigatorProvider));
        LoggedInActivity_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.webviewJavascriptInterfaceRegistryProvider));
        LoggedInActivity_MembersInjector.injectConfigurationRepository(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.appConfigRepositoryProvider));
        LoggedInActivity_MembersInjector.injectBusinessOnboardingNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.businessOnboardingNavigatorProvider));
        LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.feedNavigatorProvider));
        LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.apiConfigManagerProvider));
        LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.webviewStoreProvider));
        AdsPreloadingLoggedInActivity_MembersInjector.injectAdsUseCases(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.adsUseCasesProvider));
        return instance;
      }

      /**
       * The fragment passed in is not kept, because every dependency is looked up again when
       * inject runs.
       */
      private final class FoundingMemberFragmentSubcomponentImpl implements NuxModule_ContributeFoundingMemberFragment.FoundingMemberFragmentSubcomponent {
        private FoundingMemberFragmentSubcomponentImpl(FoundingMemberFragment arg0) {
        }

        /**
         * A new FoundingMemberTracking is built for every injection, wrapping the tracking object
         * from FeedComponent. A null from FeedComponent throws NullPointerException here.
         */
        private FoundingMemberTracking foundingMemberTracking() {
          return new FoundingMemberTracking(Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.tracking()));
        }

        @Override
        public void inject(FoundingMemberFragment arg0) {
          injectFoundingMemberFragment(arg0);
        }

        private FoundingMemberFragment injectFoundingMemberFragment(FoundingMemberFragment instance) {
          // Fragments reuse the enclosing activity subcomponent's dispatcher builder, so each
          // injection gets a new dispatcher over the same injector map.
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, FoundingMemberActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
          // Unlike the activity members, these are taken eagerly from FeedComponent with no Lazy
          // wrapper, so every one must be non-null at injection time or injection fails with
          // NullPointerException.
          WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.bus()));
          FoundingMemberFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.appConfigStore()));
          FoundingMemberFragment_MembersInjector.injectCurrentUserRepository(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.currentUserRepository()));
          FoundingMemberFragment_MembersInjector.injectVerificationNavigator(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.verificationNavigator()));
          FoundingMemberFragment_MembersInjector.injectLobbyNavigator(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.lobbyNavigator()));
          FoundingMemberFragment_MembersInjector.injectTracking(instance, foundingMemberTracking());
          return instance;
        }
      }

      private final class FoundingMemberFragmentSubcomponentFactory implements NuxModule_ContributeFoundingMemberFragment.FoundingMemberFragmentSubcomponent.Factory {
        @Override
        public NuxModule_ContributeFoundingMemberFragment.FoundingMemberFragmentSubcomponent create(FoundingMemberFragment arg0) {
          // A null fragment fails here with NullPointerException, before any subcomponent is
          // created.
          Preconditions.checkNotNull(arg0);
          return new FoundingMemberFragmentSubcomponentImpl(arg0);
        }
      }
  }

    private final class FoundingMemberActivitySubcomponentFactory implements FeedActivityContributorModule_ContributeFoundingMemberActivity.FoundingMemberActivitySubcomponent.Factory {
      @Override
      public FeedActivityContributorModule_ContributeFoundingMemberActivity.FoundingMemberActivitySubcomponent create(FoundingMemberActivity arg0) {
        // A null activity is rejected before the subcomponent and its providers are built.
        Preconditions.checkNotNull(arg0);
        return new FoundingMemberActivitySubcomponentImpl(arg0);
      }
    }

    /**
     * Same as the founding member activity subcomponent, but without fragment contributions or the
     * ads preloading member.
     */
    private final class FullscreenVideoActivitySubcomponentImpl implements FeedActivityContributorModule_ContributesFullScreenVideoActivity.FullscreenVideoActivitySubcomponent {
      private Provider<LaunchControlStore> launchControlStoreProvider;

      private FullscreenVideoActivitySubcomponentImpl(FullscreenVideoActivity arg0) {

        initialize(arg0);

      }

      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        // Uses the outer component's injector map, so any fragments here resolve only through
        // injectors registered at component level.
        return DispatchingAndroidInjector_Factory.<Object>newInstance(DaggerCoreAndroidContributorComponent.this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
      }

      private void initialize(final FullscreenVideoActivity arg0) {
        // Each FullscreenVideoActivity subcomponent keeps its own store, as with the other
        // logged-in activities.
        this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(DaggerCoreAndroidContributorComponent.this.gqlAppConfigRepositoryProvider));
      }

      @Override
      public void inject(FullscreenVideoActivity arg0) {
        injectFullscreenVideoActivity(arg0);
      }

      /**
       * Same order as the founding member injection, from the base activity type to
       * LoggedInActivity, minus the ads use cases.
       */
      private FullscreenVideoActivity injectFullscreenVideoActivity(FullscreenVideoActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.bus()));
        BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.preferenceStoreProvider));
        BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.developerSettingsNavigatorProvider));
        BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.feedNavigatorProvider));
        LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.authStoreProvider));
        LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.performanceTrackerProvider));
        LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.authRepositoryProvider));
        LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.appConfigStoreProvider));
        LoggedInActivity_MembersInjector.injectLaunchControlStore(instance, DoubleCheck.lazy(launchControlStoreProvider));
        LoggedInActivity_MembersInjector.injectCurrentUserRepository(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.currentUserRepositoryProvider));
        LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.gqlCurrentUserRepositoryProvider));
        LoggedInActivity_MembersInjector.injectContentStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.contentStoreProvider));
        LoggedInActivity_MembersInjector.injectLobbyNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.lobbyNavigatorProvider));
        LoggedInActivity_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.webviewJavascriptInterfaceRegistryProvider));
        LoggedInActivity_MembersInjector.injectConfigurationRepository(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.appConfigRepositoryProvider));
        LoggedInActivity_MembersInjector.injectBusinessOnboardingNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.businessOnboardingNavigatorProvider));
        LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.feedNavigatorProvider));
        LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.apiConfigManagerProvider));
        LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.webviewStoreProvider));
        return instance;
      }
    }

    private final class FullscreenVideoActivitySubcomponentFactory implements FeedActivityContributorModule_ContributesFullScreenVideoActivity.FullscreenVideoActivitySubcomponent.Factory {
      @Override
      public FeedActivityContributorModule_ContributesFullScreenVideoActivity.FullscreenVideoActivitySubcomponent create(FullscreenVideoActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new FullscreenVideoActivitySubcomponentImpl(arg0);
      }
    }

    /**
     * Holds no providers and sets only the android injector and the BaseWelrotraActivity members.
     * LoggedInActivity members are never set on this activity here.
     */
    private final class GenericWebviewActivitySubcomponentImpl implements FeedActivityContributorModule_ContributeGenericWebviewActivity.GenericWebviewActivitySubcomponent {
      /**
       * The activity argument is not used and no initialize step runs, because nothing here needs
       * per-subcomponent state.
       */
      private GenericWebviewActivitySubcomponentImpl(GenericWebviewActivity arg0) {

      }

      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.<Object>newInstance(DaggerCoreAndroidContributorComponent.this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
      }

      @Override
      public void inject(GenericWebviewActivity arg0) {
        injectGenericWebviewActivity(arg0);
      }

      private GenericWebviewActivity injectGenericWebviewActivity(GenericWebviewActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.bus()));
        BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.preferenceStoreProvider));
        BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.developerSettingsNavigatorProvider));
        BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.feedNavigatorProvider));
        return instance;
      }
    }

    private final class GenericWebviewActivitySubcomponentFactory implements FeedActivityContributorModule_ContributeGenericWebviewActivity.GenericWebviewActivitySubcomponent.Factory {
      @Override
      public FeedActivityContributorModule_ContributeGenericWebviewActivity.GenericWebviewActivitySubcomponent create(GenericWebviewActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new GenericWebviewActivitySubcomponentImpl(arg0);
      }
    }

    /**
     * Builds its own cached LaunchControlStore, as with the other logged-in activities.
     */
    private final class BusinessTaggingFlowActivityV2SubcomponentImpl implements FeedActivityContributorModule_ContributeBusinessTaggingFlowActivityV2.BusinessTaggingFlowActivityV2Subcomponent {
      private Provider<LaunchControlStore> launchControlStoreProvider;

    private BusinessTaggingFlowActivityV2SubcomponentImpl(BusinessTaggingFlowActivityV2 arg0) {

      // Reads the outer gqlAppConfigRepositoryProvider once, at construction, so that field must
      // already be set when this subcomponent is created. SingleCheck memoizes without locking,
      // giving one LaunchControlStore per subcomponent, separate from the outer
      // launchControlStoreProvider.
      this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(gqlAppConfigRepositoryProvider));
    }

      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.<Object>newInstance(DaggerCoreAndroidContributorComponent.this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
      }

      private void initialize(final BusinessTaggingFlowActivityV2 arg0) {
        // Cached for this subcomponent only, so different BusinessTaggingFlowActivityV2 instances
        // do not share a store.
        this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(DaggerCoreAndroidContributorComponent.this.gqlAppConfigRepositoryProvider));
      }

      @Override
      public void inject(BusinessTaggingFlowActivityV2 arg0) {
        injectBusinessTaggingFlowActivityV2(arg0);
      }

    private BusinessTaggingFlowActivityV2 injectBusinessTaggingFlowActivityV2(BusinessTaggingFlowActivityV2 instance) {
      // Runs from the most general members injector to the most specific, so base-class fields are
      // set before subclass fields.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // checkNotNullFromComponent throws NullPointerException during injection if feedComponent
      // returns null, rather than leaving the field null.
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      // Each DoubleCheck.lazy call makes a new Lazy. Nothing is created until get(), and the value
      // is then kept by that Lazy only, not shared with other fields.
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(authStoreProvider));
      LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(performanceTrackerProvider));
      LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(authRepositoryProvider));
      LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(appConfigStoreProvider));
      // Uses this subcomponent's own launchControlStoreProvider, which shadows the outer field of
      // the same name.
      LoggedInActivity_MembersInjector.injectLaunchControlStore(instance, DoubleCheck.lazy(launchControlStoreProvider));
      LoggedInActivity_MembersInjector.injectCurrentUserRepository(instance, DoubleCheck.lazy(currentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(instance, DoubleCheck.lazy(gqlCurrentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectContentStore(instance, DoubleCheck.lazy(contentStoreProvider));
      LoggedInActivity_MembersInjector.injectLobbyNavigator(instance, DoubleCheck.lazy(lobbyNavigatorProvider));
      LoggedInActivity_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, DoubleCheck.lazy(webviewJavascriptInterfaceRegistryProvider));
      LoggedInActivity_MembersInjector.injectConfigurationRepository(instance, DoubleCheck.lazy(appConfigRepositoryProvider));
      LoggedInActivity_MembersInjector.injectBusinessOnboardingNavigator(instance, DoubleCheck.lazy(businessOnboardingNavigatorProvider));
      // feedNavigatorProvider is wrapped a second time here, so this Lazy memoizes apart from the
      // one given to injectFeatureNavigator.
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(webviewStoreProvider));
      return instance;
    }
    }

  private final class BusinessTaggingFlowActivityV2SubcomponentFactory implements FeedActivityContributorModule_ContributeBusinessTaggingFlowActivityV2.BusinessTaggingFlowActivityV2Subcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeBusinessTaggingFlowActivityV2.BusinessTaggingFlowActivityV2Subcomponent create(BusinessTaggingFlowActivityV2 arg0) {
      // A null activity is rejected before any subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new BusinessTaggingFlowActivityV2SubcomponentImpl(arg0);
    }
  }

  private final class NeighborYouKnowActivitySubcomponentImpl implements FeedActivityContributorModule_ContributeNeighborYouKnowActivity.NeighborYouKnowActivitySubcomponent {
    /**
     * Shadows the outer field of the same name. Unqualified uses inside this class refer to this
     * per-subcomponent provider.
     */
    private Provider<LaunchControlStore> launchControlStoreProvider;

    /**
     * The activity is passed through to initialize, but nothing here reads it. The subcomponent
     * depends only on outer-component state.
     */
    private NeighborYouKnowActivitySubcomponentImpl(NeighborYouKnowActivity arg0) {
      initialize(arg0);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Builds a new injector on every call. The second map is empty, so lookups rely only on the
      // first map.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Reads gqlAppConfigRepositoryProvider at this point, so that outer field must already be set
     * when the factory's create runs.
     */
    private void initialize(final NeighborYouKnowActivity arg0) {
      // SingleCheck caches the first LaunchControlStore for this subcomponent without locking.
      // Every injection through this subcomponent then sees that instance, but a new subcomponent
      // builds a new one, so the store is not shared across activities.
      this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(DaggerCoreAndroidContributorComponent.this.gqlAppConfigRepositoryProvider));
    }

    @Override
    public void inject(NeighborYouKnowActivity arg0) {
      injectNeighborYouKnowActivity(arg0);
    }

    /**
     * Members are set from the most general injector to the most specific, the order Dagger uses
     * for supertypes. Keep new members in their level's group.
     */
    private NeighborYouKnowActivity injectNeighborYouKnowActivity(NeighborYouKnowActivity instance) {
      // Each call builds a fresh DispatchingAndroidInjector, so nothing is shared between two
      // injected activities.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The bus is fetched eagerly. A null from feedComponent.bus() fails here with a
      // NullPointerException and leaves the remaining members unset.
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.bus()));
      // DoubleCheck.lazy defers creation until the activity first calls get(), and then returns
      // that same value. Each injection wraps the provider in a new Lazy, so two activities share
      // a value only if the provider itself caches one.
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.developerSettingsNavigatorProvider));
      // This and the feed navigator below both draw on feedNavigatorProvider, but through separate
      // Lazy wrappers. They hold the same object only if that provider caches.
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.authStoreProvider));
      LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.performanceTrackerProvider));
      LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.authRepositoryProvider));
      LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.appConfigStoreProvider));
      // Uses this subcomponent's own store provider rather than a component-wide one.
      LoggedInActivity_MembersInjector.injectLaunchControlStore(instance, DoubleCheck.lazy(launchControlStoreProvider));
      LoggedInActivity_MembersInjector.injectCurrentUserRepository(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.currentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.gqlCurrentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectContentStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.contentStoreProvider));
      LoggedInActivity_MembersInjector.injectLobbyNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.lobbyNavigatorProvider));
      LoggedInActivity_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.webviewJavascriptInterfaceRegistryProvider));
      LoggedInActivity_MembersInjector.injectConfigurationRepository(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.appConfigRepositoryProvider));
      LoggedInActivity_MembersInjector.injectBusinessOnboardingNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.businessOnboardingNavigatorProvider));
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.webviewStoreProvider));
      return instance;
    }
  }

  private final class CreatePollActivitySubcomponentFactory implements FeedActivityContributorModule_ContributeCreatePollActivity.CreatePollActivitySubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeCreatePollActivity.CreatePollActivitySubcomponent create(CreatePollActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CreatePollActivitySubcomponentImpl(arg0);
    }
  }

  private final class CreatePollActivitySubcomponentImpl implements FeedActivityContributorModule_ContributeCreatePollActivity.CreatePollActivitySubcomponent {
    private Provider<LaunchControlStore> launchControlStoreProvider;

    private CreatePollActivitySubcomponentImpl(CreatePollActivity arg0) {

      initialize(arg0);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CreatePollActivity arg0) {
      this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(gqlAppConfigRepositoryProvider));
    }

    @Override
    public void inject(CreatePollActivity arg0) {
      injectCreatePollActivity(arg0);
    }

    private CreatePollActivity injectCreatePollActivity(CreatePollActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      CreatePollActivity_MembersInjector.injectCommander(instance, Preconditions.checkNotNullFromComponent(feedComponent.commander()));
      CreatePollActivity_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      CreatePollActivity_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.contentStore()));
      // A new FeedGraphQLClient is built on each injection. Only the LaunchControlStore behind it
      // is shared within this subcomponent.
      CreatePollActivity_MembersInjector.injectGraphQLClient(instance, feedGraphQLClient());
      // Comes from feedComponent directly, not from the outer appConfigStoreProvider used by the
      // lazy fields in other subcomponents.
      CreatePollActivity_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()));
      CreatePollActivity_MembersInjector.injectReminderPresenter(instance, reminderPresenter());
      return instance;
    }

    private FeedGraphQLClient feedGraphQLClient() {
      // The tracker and launch control store are passed lazily, so neither is resolved until the
      // client asks for it. The GraphQL API itself is null-checked right away.
      return new FeedGraphQLClient(Preconditions.checkNotNullFromComponent(feedComponent.feedGraphQLApi()), DoubleCheck.lazy(performanceTrackerProvider), DoubleCheck.lazy(launchControlStoreProvider));
    }

    private ReminderPresenter reminderPresenter() {
      // Needs both parent components. A null from either one throws NullPointerException when the
      // presenter is built.
      return new ReminderPresenter(Preconditions.checkNotNullFromComponent(feedComponent.tracking()), Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
    }
  }

  private final class NuxActivitySubcomponentFactory implements FeedActivityContributorModule_ContributeNuxActivity.NuxActivitySubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeNuxActivity.NuxActivitySubcomponent create(NuxActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new NuxActivitySubcomponentImpl(arg0);
    }
  }

  private final class NuxActivitySubcomponentImpl implements FeedActivityContributorModule_ContributeNuxActivity.NuxActivitySubcomponent {
    private Provider<NuxFlowHelper> nuxFlowHelperProvider;

    private NuxActivitySubcomponentImpl(NuxActivity arg0) {

      initialize(arg0);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NuxActivity arg0) {
      // Captures the outer contentStoreProvider and viralityNavigatorProvider now, so both must be
      // set before this subcomponent is created.
      this.nuxFlowHelperProvider = SingleCheck.provider(NuxFlowHelper_Factory.create(contentStoreProvider, viralityNavigatorProvider));
    }

    @Override
    public void inject(NuxActivity arg0) {
      injectNuxActivity(arg0);
    }

    private NuxActivity injectNuxActivity(NuxActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      // From here the Nux-specific fields come straight from feedComponent, eagerly and
      // null-checked, rather than through the outer providers.
      NuxActivity_MembersInjector.injectPerformanceTracker(instance, Preconditions.checkNotNullFromComponent(feedComponent.performanceTracker()));
      NuxActivity_MembersInjector.injectNuxStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.nuxStore()));
      NuxActivity_MembersInjector.injectAuthStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.authStore()));
      NuxActivity_MembersInjector.injectBuildLabelUtil(instance, Preconditions.checkNotNullFromComponent(feedComponent.buildLabelUtil()));
      // Unlike the lazy base-class fields, the NuxFlowHelper is resolved during injection.
      // SingleCheck hands back the same instance if this subcomponent injects again.
      NuxActivity_MembersInjector.injectNuxFlowHelper(instance, nuxFlowHelperProvider.get());
      NuxActivity_MembersInjector.injectVerificationNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.verificationNavigator()));
      NuxActivity_MembersInjector.injectLobbyNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.lobbyNavigator()));
      NuxActivity_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()));
      NuxActivity_MembersInjector.injectConnectivityManagerUtil(instance, Preconditions.checkNotNullFromComponent(feedComponent.connectivityManagerUtil()));
      return instance;
    }
  }

  private final class BusinessTaggingFlowActivitySubcomponentFactory implements FeedActivityContributorModule_ContributeBusinessTaggingFlowActivity.BusinessTaggingFlowActivitySubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeBusinessTaggingFlowActivity.BusinessTaggingFlowActivitySubcomponent create(BusinessTaggingFlowActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new BusinessTaggingFlowActivitySubcomponentImpl(arg0);
    }
  }

  private final class BusinessTaggingFlowActivitySubcomponentImpl implements FeedActivityContributorModule_ContributeBusinessTaggingFlowActivity.BusinessTaggingFlowActivitySubcomponent {
    /**
     * The factory only null-checks the activity argument; nothing in this subcomponent depends on
     * it.
     */
    private BusinessTaggingFlowActivitySubcomponentImpl(BusinessTaggingFlowActivity arg0) {

    }

    @Override
    public void inject(BusinessTaggingFlowActivity arg0) {
      injectBusinessTaggingFlowActivity(arg0);
    }

    private BusinessTaggingFlowActivity injectBusinessTaggingFlowActivity(
        BusinessTaggingFlowActivity instance) {
      // Resolves to this class's own dispatchingAndroidInjectorOfObject below, so a new injector
      // is built on each injection.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      return instance;
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }
  }

  /**
   * Each create call yields a new subcomponent, and with it a new LaunchControlStore provider.
   */
  private final class NeighborYouKnowActivitySubcomponentFactory implements FeedActivityContributorModule_ContributeNeighborYouKnowActivity.NeighborYouKnowActivitySubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeNeighborYouKnowActivity.NeighborYouKnowActivitySubcomponent create(NeighborYouKnowActivity arg0) {
      // Rejects a null activity with a NullPointerException before any subcomponent state is
      // built.
      Preconditions.checkNotNull(arg0);
      return new NeighborYouKnowActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Same member set as the other logged-in activities, plus AdsUseCases for the ads-preloading
   * level.
   */
  private final class MainFeedActivitySubcomponentImpl implements FeedActivityContributorModule_ContributeMainFeedActivity.MainFeedActivitySubcomponent {
    private Provider<LaunchControlStore> launchControlStoreProvider;

    private MainFeedActivitySubcomponentImpl(MainFeedActivity arg0) {
      initialize(arg0);
    }

    /**
     * Returns a new injector on each call. Callers that need one shared instance must keep the
     * result themselves.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map holds string-keyed injector factories. Passing an empty one means lookups
      // resolve only by class key.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private void initialize(final MainFeedActivity arg0) {
      this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(DaggerCoreAndroidContributorComponent.this.gqlAppConfigRepositoryProvider));
    }

    @Override
    public void inject(MainFeedActivity arg0) {
      injectMainFeedActivity(arg0);
    }

    private MainFeedActivity injectMainFeedActivity(MainFeedActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.authStoreProvider));
      LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.performanceTrackerProvider));
      LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.authRepositoryProvider));
      LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.appConfigStoreProvider));
      LoggedInActivity_MembersInjector.injectLaunchControlStore(instance, DoubleCheck.lazy(launchControlStoreProvider));
      LoggedInActivity_MembersInjector.injectCurrentUserRepository(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.currentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.gqlCurrentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectContentStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.contentStoreProvider));
      LoggedInActivity_MembersInjector.injectLobbyNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.lobbyNavigatorProvider));
      LoggedInActivity_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.webviewJavascriptInterfaceRegistryProvider));
      LoggedInActivity_MembersInjector.injectConfigurationRepository(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.appConfigRepositoryProvider));
      LoggedInActivity_MembersInjector.injectBusinessOnboardingNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.businessOnboardingNavigatorProvider));
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.webviewStoreProvider));
      // Only MainFeedActivity reaches the ads-preloading level, so this is its only injection past
      // the logged-in members.
      AdsPreloadingLoggedInActivity_MembersInjector.injectAdsUseCases(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.adsUseCasesProvider));
      return instance;
    }
  }

  private final class MainFeedActivitySubcomponentFactory implements FeedActivityContributorModule_ContributeMainFeedActivity.MainFeedActivitySubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeMainFeedActivity.MainFeedActivitySubcomponent create(MainFeedActivity arg0) {
      // Same null rule as the other factories: a null activity throws before the subcomponent
      // exists.
      Preconditions.checkNotNull(arg0);
      return new MainFeedActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Injects the same members as NeighborYouKnowActivity, with its own cached LaunchControlStore.
   */
  private final class FullscreenPhotoViewActivitySubcomponentImpl implements FeedActivityContributorModule_ContributeFullscreenPhotoViewActivity.FullscreenPhotoViewActivitySubcomponent {
    private Provider<LaunchControlStore> launchControlStoreProvider;

    private FullscreenPhotoViewActivitySubcomponentImpl(FullscreenPhotoViewActivity arg0) {
      initialize(arg0);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private void initialize(final FullscreenPhotoViewActivity arg0) {
      this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(DaggerCoreAndroidContributorComponent.this.gqlAppConfigRepositoryProvider));
    }

    @Override
    public void inject(FullscreenPhotoViewActivity arg0) {
      injectFullscreenPhotoViewActivity(arg0);
    }

    private FullscreenPhotoViewActivity injectFullscreenPhotoViewActivity(FullscreenPhotoViewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.authStoreProvider));
      LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.performanceTrackerProvider));
      LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.authRepositoryProvider));
      LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.appConfigStoreProvider));
      // The store comes from the provider set up in initialize, so repeated injections through
      // this subcomponent see one instance.
      LoggedInActivity_MembersInjector.injectLaunchControlStore(instance, DoubleCheck.lazy(launchControlStoreProvider));
      LoggedInActivity_MembersInjector.injectCurrentUserRepository(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.currentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.gqlCurrentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectContentStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.contentStoreProvider));
      LoggedInActivity_MembersInjector.injectLobbyNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.lobbyNavigatorProvider));
      LoggedInActivity_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.webviewJavascriptInterfaceRegistryProvider));
      LoggedInActivity_MembersInjector.injectConfigurationRepository(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.appConfigRepositoryProvider));
      LoggedInActivity_MembersInjector.injectBusinessOnboardingNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.businessOnboardingNavigatorProvider));
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.webviewStoreProvider));
      return instance;
    }
  }

  private final class FullscreenPhotoViewActivitySubcomponentFactory implements FeedActivityContributorModule_ContributeFullscreenPhotoViewActivity.FullscreenPhotoViewActivitySubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeFullscreenPhotoViewActivity.FullscreenPhotoViewActivitySubcomponent create(FullscreenPhotoViewActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FullscreenPhotoViewActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Has no initialize step and no LaunchControlStore, because it injects only the base-activity
   * members and none of the logged-in ones.
   */
  private final class OutdatedClientActivitySubcomponentImpl implements FeedActivityContributorModule_ContributeOutdatedClientActivity.OutdatedClientActivitySubcomponent {
    /**
     * The activity argument is accepted to satisfy the factory contract and is not kept.
     */
    private OutdatedClientActivitySubcomponentImpl(OutdatedClientActivity arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(OutdatedClientActivity arg0) {
      injectOutdatedClientActivity(arg0);
    }

    /**
     * Stops after the four base members. Logged-in dependencies such as AuthStore are never
     * injected into this activity.
     */
    private OutdatedClientActivity injectOutdatedClientActivity(OutdatedClientActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.feedNavigatorProvider));
      return instance;
    }
  }

  /**
   * Builds one subcomponent per activity instance. A null activity is rejected here, before any
   * wiring happens.
   */
  private final class OutdatedClientActivitySubcomponentFactory implements FeedActivityContributorModule_ContributeOutdatedClientActivity.OutdatedClientActivitySubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeOutdatedClientActivity.OutdatedClientActivitySubcomponent create(OutdatedClientActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new OutdatedClientActivitySubcomponentImpl(arg0);
    }
  }

  private final class PostcardActivitySubcomponentFactory implements FeedActivityContributorModule_ContributePostcardActivity.PostcardActivitySubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributePostcardActivity.PostcardActivitySubcomponent create(PostcardActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PostcardActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Injects a PostcardActivity. Members are set in class-hierarchy order: the dagger activity
   * base, then BaseWelrotraActivity, then PostcardActivity's own fields. A subclass setter
   * therefore runs after its superclass ones.
   */
  private final class PostcardActivitySubcomponentImpl implements FeedActivityContributorModule_ContributePostcardActivity.PostcardActivitySubcomponent {
    /**
     * Shadows the outer field of the same name. Inside this class the name always means this
     * per-subcomponent provider, not the outer one.
     */
    private Provider<LaunchControlStore> launchControlStoreProvider;

    private PostcardActivitySubcomponentImpl(PostcardActivity arg0) {
      initialize(arg0);
    }

    /**
     * Returns a new injector on each call. The class-keyed factory map comes from the outer
     * component, and the string-keyed map is always empty.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private void initialize(final PostcardActivity arg0) {
      // SingleCheck caches the first LaunchControlStore for this subcomponent only. Two activities
      // get two stores, while repeated get() calls on one subcomponent return the same store.
      // gqlAppConfigRepositoryProvider is read now, so the outer field must already be set.
      this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(gqlAppConfigRepositoryProvider));
    }

    @Override
    public void inject(PostcardActivity arg0) {
      injectPostcardActivity(arg0);
    }

    private PostcardActivity injectPostcardActivity(PostcardActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      // Each DoubleCheck.lazy wraps the shared provider in a new Lazy. Nothing is built until the
      // activity calls get(), and that Lazy then keeps its first result.
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      PostcardActivity_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.contentStore()));
      PostcardActivity_MembersInjector.injectCommander(instance, Preconditions.checkNotNullFromComponent(feedComponent.commander()));
      PostcardActivity_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      // Unlike the lazy members above, this one and the launch-control store are resolved right
      // away, during injection.
      PostcardActivity_MembersInjector.injectSharedPreference(instance, preferenceStore());
      // Calling get() here creates this subcomponent's LaunchControlStore immediately, on the
      // first injection.
      PostcardActivity_MembersInjector.injectLaunchControlStore(instance, launchControlStoreProvider.get());
      PostcardActivity_MembersInjector.injectInvitationRepository(instance, Preconditions.checkNotNullFromComponent(feedComponent.invitationRepository()));
      return instance;
    }
  }

  private final class MoreMenuActivitySubcomponentFactory implements FeedActivityContributorModule_ContributeMoreMenuActivity.MoreMenuActivitySubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeMoreMenuActivity.MoreMenuActivitySubcomponent create(MoreMenuActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MoreMenuActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Injects a MoreMenuActivity. The order is the same as for the other activities: base classes
   * first, then MoreMenuActivity's own members.
   */
  private final class MoreMenuActivitySubcomponentImpl implements FeedActivityContributorModule_ContributeMoreMenuActivity.MoreMenuActivitySubcomponent {
    private Provider<LaunchControlStore> launchControlStoreProvider;

    private MoreMenuActivitySubcomponentImpl(MoreMenuActivity arg0) {
      initialize(arg0);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private void initialize(final MoreMenuActivity arg0) {
      this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(gqlAppConfigRepositoryProvider));
    }

    @Override
    public void inject(MoreMenuActivity arg0) {
      injectMoreMenuActivity(arg0);
    }

    private MoreMenuActivity injectMoreMenuActivity(MoreMenuActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      MoreMenuActivity_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      MoreMenuActivity_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()));
      // The store is resolved right away here, not handed over as a Lazy.
      MoreMenuActivity_MembersInjector.injectLaunchControlStore(instance, launchControlStoreProvider.get());
      MoreMenuActivity_MembersInjector.injectNavigationPresenterFactory(instance, Preconditions.checkNotNullFromComponent(feedComponent.bottomNavigationPresenterFactory()));
      MoreMenuActivity_MembersInjector.injectNavigationControllerFactory(instance, Preconditions.checkNotNullFromComponent(feedComponent.navigationControllerFactory()));
      return instance;
    }
  }

  /**
   * Rejects a null activity before creating its subcomponent.
   */
  private final class EmailInviteActivitySubcomponentFactory implements FeedActivityContributorModule_ContributeEmailInviteActivity.EmailInviteActivitySubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeEmailInviteActivity.EmailInviteActivitySubcomponent create(EmailInviteActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new EmailInviteActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Injects an EmailInviteActivity through BaseWelrotraActivity and then LoggedInActivity. Every
   * LoggedInActivity member is a Lazy, so none of those objects is built until the activity first
   * uses it.
   */
  private final class EmailInviteActivitySubcomponentImpl implements FeedActivityContributorModule_ContributeEmailInviteActivity.EmailInviteActivitySubcomponent {
    private Provider<LaunchControlStore> launchControlStoreProvider;

    private EmailInviteActivitySubcomponentImpl(EmailInviteActivity arg0) {
      initialize(arg0);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private void initialize(final EmailInviteActivity arg0) {
      this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(gqlAppConfigRepositoryProvider));
    }

    @Override
    public void inject(EmailInviteActivity arg0) {
      injectEmailInviteActivity(arg0);
    }

    private EmailInviteActivity injectEmailInviteActivity(EmailInviteActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(authStoreProvider));
      LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(performanceTrackerProvider));
      LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(authRepositoryProvider));
      LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(appConfigStoreProvider));
      // This Lazy wraps this subcomponent's SingleCheck provider, not the outer
      // launchControlStoreProvider. Its store is the one this subcomponent caches.
      LoggedInActivity_MembersInjector.injectLaunchControlStore(instance, DoubleCheck.lazy(launchControlStoreProvider));
      LoggedInActivity_MembersInjector.injectCurrentUserRepository(instance, DoubleCheck.lazy(currentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(instance, DoubleCheck.lazy(gqlCurrentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectContentStore(instance, DoubleCheck.lazy(contentStoreProvider));
      LoggedInActivity_MembersInjector.injectLobbyNavigator(instance, DoubleCheck.lazy(lobbyNavigatorProvider));
      LoggedInActivity_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, DoubleCheck.lazy(webviewJavascriptInterfaceRegistryProvider));
      LoggedInActivity_MembersInjector.injectConfigurationRepository(instance, DoubleCheck.lazy(appConfigRepositoryProvider));
      LoggedInActivity_MembersInjector.injectBusinessOnboardingNavigator(instance, DoubleCheck.lazy(businessOnboardingNavigatorProvider));
      // feedNavigatorProvider was also wrapped above for the feature navigator. The two Lazy
      // instances cache on their own, so whether they return the same object depends on how the
      // provider is scoped.
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(webviewStoreProvider));
      return instance;
    }
  }

  /**
   * Injects an InvitationChainingActivity. Its wiring matches EmailInviteActivity member for
   * member, so a change to one list needs the same change in the other.
   */
  private final class InvitationChainingActivitySubcomponentImpl implements FeedActivityContributorModule_ContributeInvitationChainingActivity.InvitationChainingActivitySubcomponent {
    private Provider<LaunchControlStore> launchControlStoreProvider;

    private InvitationChainingActivitySubcomponentImpl(InvitationChainingActivity arg0) {
      initialize(arg0);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private void initialize(final InvitationChainingActivity arg0) {
      this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(gqlAppConfigRepositoryProvider));
    }

    @Override
    public void inject(InvitationChainingActivity arg0) {
      injectInvitationChainingActivity(arg0);
    }

    private InvitationChainingActivity injectInvitationChainingActivity(InvitationChainingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(authStoreProvider));
      LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(performanceTrackerProvider));
      LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(authRepositoryProvider));
      LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(appConfigStoreProvider));
      // Resolves through this subcomponent's cached provider. Each activity instance therefore
      // sees its own LaunchControlStore.
      LoggedInActivity_MembersInjector.injectLaunchControlStore(instance, DoubleCheck.lazy(launchControlStoreProvider));
      LoggedInActivity_MembersInjector.injectCurrentUserRepository(instance, DoubleCheck.lazy(currentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(instance, DoubleCheck.lazy(gqlCurrentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectContentStore(instance, DoubleCheck.lazy(contentStoreProvider));
      LoggedInActivity_MembersInjector.injectLobbyNavigator(instance, DoubleCheck.lazy(lobbyNavigatorProvider));
      LoggedInActivity_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, DoubleCheck.lazy(webviewJavascriptInterfaceRegistryProvider));
      LoggedInActivity_MembersInjector.injectConfigurationRepository(instance, DoubleCheck.lazy(appConfigRepositoryProvider));
      LoggedInActivity_MembersInjector.injectBusinessOnboardingNavigator(instance, DoubleCheck.lazy(businessOnboardingNavigatorProvider));
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(webviewStoreProvider));
      return instance;
    }
  }


  /**
   * Creates one DetailFeedActivity subcomponent per call. Nothing is cached between activities.
   */
  private final class DetailFeedActivitySubcomponentFactory
      implements FeedActivityContributorModule_ContributeDetailFeedActivity.DetailFeedActivitySubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeDetailFeedActivity.DetailFeedActivitySubcomponent create(DetailFeedActivity arg0) {
      // A null activity is rejected here with NullPointerException before any subcomponent is
      // built.
      Preconditions.checkNotNull(arg0);
      return new DetailFeedActivitySubcomponentImpl(arg0);
    }
  }


  /**
   * Subcomponent for one DetailFeedActivity. It keeps its own LaunchControlStore provider, so the
   * store is scoped to this subcomponent instead of being shared through the outer component.
   */
  private final class DetailFeedActivitySubcomponentImpl
      implements FeedActivityContributorModule_ContributeDetailFeedActivity.DetailFeedActivitySubcomponent {
    /**
     * This field shadows the outer launchControlStoreProvider. Inside this class, an unqualified
     * launchControlStoreProvider means this one.
     */
    private Provider<LaunchControlStore> launchControlStoreProvider;

    private DetailFeedActivitySubcomponentImpl(DetailFeedActivity arg0) {
      initialize(arg0);
    }

    /**
     * Each call builds a fresh DispatchingAndroidInjector. Class-keyed factories come from the
     * outer component's map. The string-keyed map is empty, so only class keys can match.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerCoreAndroidContributorComponent.this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DetailFeedActivity arg0) {
      // SingleCheck caches the first store it creates for this subcomponent only. Unlike
      // DoubleCheck it takes no lock. The store is built from the outer
      // gqlAppConfigRepositoryProvider.
      this.launchControlStoreProvider =
          SingleCheck.provider(
              LaunchControlStore_Factory.create(
                  DaggerCoreAndroidContributorComponent.this.gqlAppConfigRepositoryProvider));
    }

    @Override
    public void inject(DetailFeedActivity arg0) {
      injectDetailFeedActivity(arg0);
    }

    /**
     * Fills the fields of the DetailFeedActivity, LoggedInActivity, BaseWelrotraActivity,
     * ads-preloading and DaggerAppCompatActivity layers. All bindings except the bus and the
     * android injector are handed over as Lazy, so injection itself stays cheap.
     */
    private DetailFeedActivity injectDetailFeedActivity(DetailFeedActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      // The bus is fetched eagerly from feedComponent. If it returns null,
      // checkNotNullFromComponent throws during injection.
      BaseWelrotraActivity_MembersInjector.injectBus(
          instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      // DoubleCheck.lazy defers creation until the activity first calls get(). That Lazy then
      // caches its value, so later calls on it return the same object.
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(
          instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(
          instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      // feedNavigatorProvider fills the featureNavigator field. The same provider is wrapped again
      // below for LoggedInActivity's feedNavigator.
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(
          instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(authStoreProvider));
      LoggedInActivity_MembersInjector.injectPerformanceTracker(
          instance, DoubleCheck.lazy(performanceTrackerProvider));
      LoggedInActivity_MembersInjector.injectAuthRepository(
          instance, DoubleCheck.lazy(authRepositoryProvider));
      LoggedInActivity_MembersInjector.injectAppConfigurationStore(
          instance, DoubleCheck.lazy(appConfigStoreProvider));
      // This is the subcomponent's own SingleCheck provider, wrapped in a Lazy. Nothing is built
      // from gqlAppConfigRepositoryProvider until the activity asks for it.
      LoggedInActivity_MembersInjector.injectLaunchControlStore(
          instance, DoubleCheck.lazy(launchControlStoreProvider));
      LoggedInActivity_MembersInjector.injectCurrentUserRepository(
          instance, DoubleCheck.lazy(currentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(
          instance, DoubleCheck.lazy(gqlCurrentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectContentStore(
          instance, DoubleCheck.lazy(contentStoreProvider));
      LoggedInActivity_MembersInjector.injectLobbyNavigator(
          instance, DoubleCheck.lazy(lobbyNavigatorProvider));
      LoggedInActivity_MembersInjector.injectWebviewJavascriptInterfaceRegistry(
          instance, DoubleCheck.lazy(webviewJavascriptInterfaceRegistryProvider));
      LoggedInActivity_MembersInjector.injectConfigurationRepository(
          instance, DoubleCheck.lazy(appConfigRepositoryProvider));
      LoggedInActivity_MembersInjector.injectBusinessOnboardingNavigator(
          instance, DoubleCheck.lazy(businessOnboardingNavigatorProvider));
      // This is a second, independent Lazy over feedNavigatorProvider, separate from the
      // featureNavigator one. Whether both resolve to one instance depends only on the provider's
      // own scoping.
      LoggedInActivity_MembersInjector.injectFeedNavigator(
          instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(
          instance, DoubleCheck.lazy(apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(
          instance, DoubleCheck.lazy(webviewStoreProvider));
      AdsPreloadingLoggedInActivity_MembersInjector.injectAdsUseCases(
          instance, DoubleCheck.lazy(adsUseCasesProvider));
      return instance;
    }
  }


  private final class InvitationChainingActivitySubcomponentFactory
      implements FeedActivityContributorModule_ContributeInvitationChainingActivity.InvitationChainingActivitySubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeInvitationChainingActivity.InvitationChainingActivitySubcomponent create(InvitationChainingActivity arg0) {
      // Rejects a null activity with NullPointerException before the subcomponent is constructed.
      Preconditions.checkNotNull(arg0);
      return new InvitationChainingActivitySubcomponentImpl(arg0);
    }
  }


  /**
   * Adapts feedComponent.audioManager() to a Provider. Every get() asks the feed component again,
   * and nothing is cached here.
   */
  private static final class com_welrotra_inject_FeedComponent_audioManager implements Provider<AudioManager> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_audioManager(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public AudioManager get() {
      // A null from the feed component becomes a NullPointerException here instead of being passed
      // on to the consumer.
      return Preconditions.checkNotNullFromComponent(feedComponent.audioManager());
    }
  }


  private static final class com_welrotra_inject_FeedComponent_profileNavigator implements Provider<ProfileNavigator> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_profileNavigator(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public ProfileNavigator get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.profileNavigator());
    }
  }


  private static final class com_welrotra_inject_FeedComponent_connectivityManagerUtil
      implements Provider<ConnectivityManagerUtil> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_connectivityManagerUtil(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public ConnectivityManagerUtil get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.connectivityManagerUtil());
    }
  }


  /**
   * Adapts webviewComponent.browser() to a Provider. Each get() calls the webview component, and a
   * null result throws.
   */
  private static final class com_welrotra_webview_dagger_WebviewComponent_browser implements Provider<Browser> {
    private final WebviewComponent webviewComponent;

    com_welrotra_webview_dagger_WebviewComponent_browser(WebviewComponent webviewComponent) {
      this.webviewComponent = webviewComponent;
    }

    @Override
    public Browser get() {
      return Preconditions.checkNotNullFromComponent(webviewComponent.browser());
    }
  }


  private static final class com_welrotra_inject_FeedComponent_standardActionHandler
      implements Provider<StandardActionHandler> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_standardActionHandler(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public StandardActionHandler get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.standardActionHandler());
    }
  }


  private final class BuildingResidentsActivitySubcomponentFactory
      implements FeedActivityContributorModule_ContributeBuildingResidentsActivity.BuildingResidentsActivitySubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeBuildingResidentsActivity.BuildingResidentsActivitySubcomponent create(BuildingResidentsActivity arg0) {
      // Rejects a null activity with NullPointerException before the subcomponent is constructed.
      Preconditions.checkNotNull(arg0);
      return new BuildingResidentsActivitySubcomponentImpl(arg0);
    }
  }


  private final class BuildingResidentsActivitySubcomponentImpl
      implements FeedActivityContributorModule_ContributeBuildingResidentsActivity.BuildingResidentsActivitySubcomponent {
    /**
     * The activity argument is not kept. This subcomponent has no state of its own and reads
     * everything from the outer component.
     */
    private BuildingResidentsActivitySubcomponentImpl(BuildingResidentsActivity arg0) {}

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerCoreAndroidContributorComponent.this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    @Override
    public void inject(BuildingResidentsActivity arg0) {
      injectBuildingResidentsActivity(arg0);
    }

    private BuildingResidentsActivity injectBuildingResidentsActivity(
        BuildingResidentsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(
          instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(
          instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(
          instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(
          instance, DoubleCheck.lazy(feedNavigatorProvider));
      // Fetched eagerly. A null from feedComponent.profileNavigator() throws at injection time,
      // not when the navigator is first used.
      BuildingResidentsActivity_MembersInjector.injectProfileNavigator(
          instance, Preconditions.checkNotNullFromComponent(feedComponent.profileNavigator()));
      return instance;
    }
  }


  private final class InviteRedesignActivitySubcomponentFactory
      implements FeedActivityContributorModule_ContributeInviteRedesignActivity.InviteRedesignActivitySubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeInviteRedesignActivity.InviteRedesignActivitySubcomponent create(InviteRedesignActivity arg0) {
      // Rejects a null activity with NullPointerException before the subcomponent is constructed.
      Preconditions.checkNotNull(arg0);
      return new InviteRedesignActivitySubcomponentImpl(arg0);
    }
  }


  private final class InviteRedesignActivitySubcomponentImpl
      implements FeedActivityContributorModule_ContributeInviteRedesignActivity.InviteRedesignActivitySubcomponent {
    /**
     * This field shadows the outer launchControlStoreProvider, as in
     * DetailFeedActivitySubcomponentImpl. Each InviteRedesignActivity subcomponent gets its own
     * cached store.
     */
    private Provider<LaunchControlStore> launchControlStoreProvider;

    private InviteRedesignActivitySubcomponentImpl(InviteRedesignActivity arg0) {
      initialize(arg0);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerCoreAndroidContributorComponent.this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final InviteRedesignActivity arg0) {
      // Same construction as the detail feed subcomponent. The provider reads the outer
      // gqlAppConfigRepositoryProvider each time a new subcomponent is created.
      this.launchControlStoreProvider =
          SingleCheck.provider(
              LaunchControlStore_Factory.create(
                  DaggerCoreAndroidContributorComponent.this.gqlAppConfigRepositoryProvider));
    }

    @Override
    public void inject(InviteRedesignActivity arg0) {
      injectInviteRedesignActivity(arg0);
    }

    /**
     * Unlike the detail feed case, most InviteRedesignActivity dependencies are fetched from
     * feedComponent right away. Any null among them stops injection with an exception.
     */
    private InviteRedesignActivity injectInviteRedesignActivity(InviteRedesignActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(
          instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(
          instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(
          instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(
          instance, DoubleCheck.lazy(feedNavigatorProvider));
      // Current user repository and content store come straight from feedComponent here. They do
      // not come from the outer component's providers used for LoggedInActivity fields.
      InviteRedesignActivity_MembersInjector.injectCurrentUserRepository(
          instance, Preconditions.checkNotNullFromComponent(feedComponent.currentUserRepository()));
      InviteRedesignActivity_MembersInjector.injectContentStore(
          instance, Preconditions.checkNotNullFromComponent(feedComponent.contentStore()));
      InviteRedesignActivity_MembersInjector.injectInvitationRepository(
          instance, Preconditions.checkNotNullFromComponent(feedComponent.invitationRepository()));
      InviteRedesignActivity_MembersInjector.injectTracking(
          instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      InviteRedesignActivity_MembersInjector.injectAppConfig(
          instance, Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()));
      // This store is taken eagerly with get(), not wrapped in a Lazy. It is built during
      // injection, and a failure in LaunchControlStore_Factory surfaces here.
      InviteRedesignActivity_MembersInjector.injectLaunchControlStore(
          instance, launchControlStoreProvider.get());
      InviteRedesignActivity_MembersInjector.injectCommander(
          instance, Preconditions.checkNotNullFromComponent(feedComponent.commander()));
      return instance;
    }
  }

  /**
   * Each adapter here is static and holds only the component it reads from, never the outer
   * instance. The component's method is not called at construction, only on each get(). Every call
   * goes back to the component, so whether callers share one instance is decided there, not here.
   */
  private static final class com_welrotra_inject_FeedComponent_deeplinkNavigator implements Provider<DeeplinkNavigator> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_deeplinkNavigator(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public DeeplinkNavigator get() {
      // If the provision method returns null, this throws NullPointerException at the point of
      // use, so null is never handed on to an injection site. The same rule applies to every get()
      // below.
      return Preconditions.checkNotNullFromComponent(feedComponent.deeplinkNavigator());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_resourceFetcher implements Provider<ResourceFetcher> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_resourceFetcher(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public ResourceFetcher get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.resourceFetcher());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_feedTracking implements Provider<FeedTracking> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_feedTracking(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public FeedTracking get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.feedTracking());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_cameraNavigator implements Provider<CameraNavigator> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_cameraNavigator(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public CameraNavigator get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.cameraNavigator());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_nuxNameRepository implements Provider<NuxNameRepository> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_nuxNameRepository(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public NuxNameRepository get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.nuxNameRepository());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_chatNavigator implements Provider<ChatNavigator> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_chatNavigator(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public ChatNavigator get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.chatNavigator());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_viralityNavigator implements Provider<ViralityNavigator> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_viralityNavigator(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public ViralityNavigator get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.viralityNavigator());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_verificationBottomsheet implements Provider<VerificationBottomsheet> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_verificationBottomsheet(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public VerificationBottomsheet get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.verificationBottomsheet());
    }
  }

  /**
   * This is the only adapter reading from AdsComponent. Calls are lazy and not cached, the same as
   * the FeedComponent adapters.
   */
  private static final class com_welrotra_ads_dagger_AdsComponent_adsUseCases implements Provider<AdsUseCases> {
    private final AdsComponent adsComponent;

    com_welrotra_ads_dagger_AdsComponent_adsUseCases(AdsComponent adsComponent) {
      this.adsComponent = adsComponent;
    }

    @Override
    public AdsUseCases get() {
      return Preconditions.checkNotNullFromComponent(adsComponent.adsUseCases());
    }
  }

  /**
   * Both WebviewComponent adapters follow the same rules as the FeedComponent ones: a lazy call on
   * every get(), and an exception when the result is null.
   */
  private static final class com_welrotra_webview_dagger_WebviewComponent_webviewJavascriptInterfaceRegistry implements Provider<WebviewJavascriptInterfaceRegistry> {
    private final WebviewComponent webviewComponent;

    com_welrotra_webview_dagger_WebviewComponent_webviewJavascriptInterfaceRegistry(WebviewComponent webviewComponent) {
      this.webviewComponent = webviewComponent;
    }

    @Override
    public WebviewJavascriptInterfaceRegistry get() {
      return Preconditions.checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry());
    }
  }

  private static final class com_welrotra_webview_dagger_WebviewComponent_webviewStore implements Provider<WebViewStore> {
    private final WebviewComponent webviewComponent;

    com_welrotra_webview_dagger_WebviewComponent_webviewStore(WebviewComponent webviewComponent) {
      this.webviewComponent = webviewComponent;
    }

    @Override
    public WebViewStore get() {
      return Preconditions.checkNotNullFromComponent(webviewComponent.webviewStore());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_lobbyNavigator implements Provider<LobbyNavigator> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_lobbyNavigator(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public LobbyNavigator get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.lobbyNavigator());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_feedRepository implements Provider<FeedRepository> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_feedRepository(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public FeedRepository get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.feedRepository());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_tracking implements Provider<Tracking> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_tracking(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public Tracking get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.tracking());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_performanceTracker implements Provider<PerformanceTracker> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_performanceTracker(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public PerformanceTracker get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.performanceTracker());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_authRepository implements Provider<AuthRepository> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_authRepository(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public AuthRepository get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.authRepository());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_authStore implements Provider<AuthStore> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_authStore(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public AuthStore get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.authStore());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_feedNavigator implements Provider<FeedNavigator> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_feedNavigator(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public FeedNavigator get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.feedNavigator());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_appConfigStore implements Provider<AppConfigurationStore> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_appConfigStore(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public AppConfigurationStore get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_developerSettingsNavigator implements Provider<DeveloperSettingsNavigator> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_developerSettingsNavigator(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public DeveloperSettingsNavigator get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.developerSettingsNavigator());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_gqlAppConfigRepository implements Provider<GQLAppConfigRepository> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_gqlAppConfigRepository(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public GQLAppConfigRepository get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.gqlAppConfigRepository());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_currentUserRepository implements Provider<CurrentUserRepository> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_currentUserRepository(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public CurrentUserRepository get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.currentUserRepository());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_gqlCurrentUserRepository implements Provider<GQLCurrentUserRepository> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_gqlCurrentUserRepository(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public GQLCurrentUserRepository get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.gqlCurrentUserRepository());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_contentStore implements Provider<ContentStore> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_contentStore(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public ContentStore get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.contentStore());
    }
  }

  /**
   * Gives out whatever Context FeedComponent returns. Nothing here narrows it to a particular kind
   * of Context or scopes its lifetime.
   */
  private static final class com_welrotra_inject_FeedComponent_context implements Provider<Context> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_context(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.context());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_appConfigRepository implements Provider<AppConfigRepository> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_appConfigRepository(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public AppConfigRepository get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.appConfigRepository());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_apiConfigManager implements Provider<ApiConfigurationManager> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_apiConfigManager(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public ApiConfigurationManager get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.apiConfigManager());
    }
  }

  private static final class com_welrotra_inject_FeedComponent_businessOnboardingNavigator implements Provider<BusinessOnboardingNavigator> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_businessOnboardingNavigator(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public BusinessOnboardingNavigator get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.businessOnboardingNavigator());
    }
  }

  /**
   * This is the only way in. The setters can be called in any order and more than once, and the
   * last value set wins. build() checks that all four components are present.
   */
  private static final class Builder implements CoreAndroidContributorComponent.Builder {
    private FeedComponent feedComponent;

    private WebviewComponent webviewComponent;

    private MediaComponent mediaComponent;

    private AdsComponent adsComponent;

    @Override
    public Builder feedComponent(FeedComponent feedComponent) {
      // A null argument fails here, at the setter, with NullPointerException. A setter therefore
      // can never be used to clear a component that was set earlier. The same holds for the three
      // setters below.
      this.feedComponent = Preconditions.checkNotNull(feedComponent);
      return this;
    }

    @Override
    public Builder webviewComponent(WebviewComponent webviewComponent) {
      this.webviewComponent = Preconditions.checkNotNull(webviewComponent);
      return this;
    }

    @Override
    public Builder mediaComponent(MediaComponent mediaComponent) {
      this.mediaComponent = Preconditions.checkNotNull(mediaComponent);
      return this;
    }

    @Override
    public Builder adsComponent(AdsComponent adsComponent) {
      this.adsComponent = Preconditions.checkNotNull(adsComponent);
      return this;
    }

    @Override
    public CoreAndroidContributorComponent build() {
      // Each check throws IllegalStateException naming the missing class if its setter was never
      // called. The checks run in this order, so when several are missing, the first one listed is
      // the one reported.
      Preconditions.checkBuilderRequirement(feedComponent, FeedComponent.class);
      Preconditions.checkBuilderRequirement(webviewComponent, WebviewComponent.class);
      Preconditions.checkBuilderRequirement(mediaComponent, MediaComponent.class);
      Preconditions.checkBuilderRequirement(adsComponent, AdsComponent.class);
      // The positional order here is feed, webview, media, ads. It differs from the field
      // declaration order (feed, webview, ads, media), so the constructor's parameter order must
      // match this call, not the fields. Each build() makes a new component, and the builder keeps
      // its references. Calling build() twice gives two components that share the same four
      // dependencies.
      return new DaggerCoreAndroidContributorComponent(feedComponent, webviewComponent, mediaComponent, adsComponent);
    }
  }
}
