package com.welrotra.inject;

import com.google.common.collect.ImmutableMap;
import com.welrotra.activity.BuildingResidentsActivity;
import com.welrotra.activity.DetailFeedActivity;
import com.welrotra.activity.EmailInviteActivity;
import com.welrotra.activity.GroupsDetailPageActivity;
import com.welrotra.activity.GroupsDetailPageInfoActivity;
import com.welrotra.activity.InvitationChainingActivity;
import com.welrotra.activity.InviteRedesignActivity;
import com.welrotra.activity.MoreMenuActivity;
import com.welrotra.activity.NearbyLeadsActivity;
import com.welrotra.activity.PostcardActivity;
import com.welrotra.core.mvrx.WelrotraMvRxFragment;
import com.welrotra.dialog.RecreationSurvivingBottomSheetOptionsDialogFragment;
import com.welrotra.exception.activity.OutdatedClientActivity;
import com.welrotra.fragment.BaseListFragment;
import com.welrotra.fragment.BuildingResidentsFragment;
import com.welrotra.fragment.ConfirmationDialogFragment;
import com.welrotra.fragment.DetailFeedFragment;
import com.welrotra.fragment.EmailInviteFragment;
import com.welrotra.fragment.EmptyFlowFragment;
import com.welrotra.fragment.FeedRecyclerFragment;
import com.welrotra.fragment.FlowFragment;
import com.welrotra.fragment.GroupsDetailPageInfoFragment;
import com.welrotra.fragment.InvitationChainingFragment;
import com.welrotra.fragment.MapUserListFragment;
import com.welrotra.fragment.MoreMenuFragment;
import com.welrotra.fragment.NeighborDirectoryFragment;
import com.welrotra.fragment.NeighborsFragment;
import com.welrotra.fragment.PostSelectAudienceFragment;
import com.welrotra.fragment.PostcardMessageFragment;
import com.welrotra.fragment.map.BaseMapFragment;
import com.welrotra.fragment.map.NeighborhoodMapFragment;
import com.welrotra.fragment.map.PostcardMapFragment;
import com.welrotra.geotagging.GeoTagDetailActivity;
import com.welrotra.geotagging.GeoTagPickerActivity;
import com.welrotra.geotagging.GeoTagPickerFragment;
import com.welrotra.moderation.activity.ModerationAddNoteActivity;
import com.welrotra.moderation.activity.ModerationToolActivity;
import com.welrotra.moderation.fragment.ModerationAddNoteFragment;
import com.welrotra.moderation.fragment.ModerationToolFragment;
import com.welrotra.neighborYouKnow.activity.NeighborYouKnowActivity;
import com.welrotra.neighborYouKnow.fragment.NeighborYouKnowFragment;
import com.welrotra.neighborhoods.BrowseNeighborhoodsActivity;
import com.welrotra.neighborhoods.BrowseNeighborhoodsFragment;
import com.welrotra.newsfeed.activities.AdPrivacyConsentActivity;
import com.welrotra.newsfeed.activities.EmailConsentActivity;
import com.welrotra.newsfeed.activities.FullscreenPhotoViewActivity;
import com.welrotra.newsfeed.activities.FullscreenVideoActivity;
import com.welrotra.newsfeed.activities.MainFeedActivity;
import com.welrotra.newsfeed.activities.UserLocationPermissionActivity;
import com.welrotra.newsfeed.fragments.AdPrivacyConsentFragment;
import com.welrotra.newsfeed.fragments.EmailConsentFragment;
import com.welrotra.newsfeed.fragments.FullscreenPhotoFragment;
import com.welrotra.newsfeed.fragments.FullscreenVideoFragment;
import com.welrotra.newsfeed.fragments.GeoTagDetailFragment;
import com.welrotra.newsfeed.fragments.MainFeedFragment;
import com.welrotra.newsfeed.fragments.MainFeedFragmentWithViewPager;
import com.welrotra.newsfeed.fragments.UserLocationPermissionFragment;
import com.welrotra.nux.FoundingMemberActivity;
import com.welrotra.nux.NuxActivity;
import com.welrotra.nux.NuxAuthorizationErrorFragment;
import com.welrotra.nux.NuxErrorFragment;
import com.welrotra.nux.NuxFurtherAssistanceNeededFragment;
import com.welrotra.nux.NuxGenericMessageFragment;
import com.welrotra.nux.NuxMapFragment;
import com.welrotra.nux.NuxNoApprovedFoundingMemberFragment;
import com.welrotra.nux.NuxResponseRecordedFragment;
import com.welrotra.nux.NuxStartNeighborhoodFragment;
import com.welrotra.polls.activity.CreatePollActivity;
import com.welrotra.polls.activity.GroupsCreatePollActivity;
import com.welrotra.polls.fragment.CreatePollAddChoicesFragment;
import com.welrotra.polls.fragment.CreatePollDescriptionFragment;
import com.welrotra.pushNotification.WelrotraFirebaseMessagingService;
import com.welrotra.pushNotification.NotificationActionReceiver;
import com.welrotra.pushNotification.NotificationDismissedReceiver;
import com.welrotra.pushNotification.NotificationOpenedReceiver;
import com.welrotra.pushNotification.NotificationSettingsListener;
import com.welrotra.pushNotification.PrivateMessageReplyActionService;
import com.welrotra.recommendations.activity.BusinessTaggingFlowActivity;
import com.welrotra.recommendations.activity.BusinessTaggingFlowActivityV2;
import com.welrotra.recommendations.fragment.BusinessTaggingFlowDialogFragment;
import com.welrotra.recommendations.view.ApplySentimentFragment;
import com.welrotra.recommendations.view.ChooseSuggestedBusinessFragment;
import com.welrotra.recommendations.view.IntegratedSearchFragment;
import com.welrotra.recommendations.viewmodel.BusinessTaggingFragment;
import com.welrotra.sponsoredPosts.view.SponsoredPostOptionsDialogFragment;
import com.welrotra.web.GenericWebviewActivity;
import com.welrotra.web.GenericWebviewFragment;
import com.welrotra.web.customwebviews.ChannelWebViewFragment;
import com.welrotra.web.customwebviews.ClassifiedPaymentWebViewFragment;
import com.welrotra.web.customwebviews.ModerationOptionsWebviewFragment;
import com.welrotra.web.customwebviews.OktaWebviewFragment;
import com.welrotra.web.customwebviews.ReportGroupWebviewFragment;
import com.welrotra.web.customwebviews.ReportMemberWebviewFragment;
import com.welrotra.web.customwebviews.TagTopicWebviewFragment;

import dagger.android.AndroidInjector;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds one injector factory provider per Android class this component serves and exposes them as
 * a map keyed by class. The raw and unchecked warnings are silenced for the map below, which casts
 * each field to raw Provider. Java generics are invariant, so a Provider of one specific
 * subcomponent Factory is not a Provider<AndroidInjector.Factory<?>>, and without the casts the
 * map does not compile.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCoreAndroidContributorComponent implements CoreAndroidContributorComponent {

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

  private Provider<FeedActivityContributorModule_ContributeBusinessTaggingFragment.BusinessTaggingFragmentSubcomponent.Factory> businessTaggingFragmentSubcomponentFactoryProvider;

  private Provider<FeedFragmentContributorModule_ContributeChannelWebViewFragment.ChannelWebViewFragmentSubcomponent.Factory> channelWebViewFragmentSubcomponentFactoryProvider;

  private Provider<FeedActivityContributorModule_ContributeChooseSuggestedBusinessFragment.ChooseSuggestedBusinessFragmentSubcomponent.Factory> chooseSuggestedBusinessFragmentSubcomponentFactoryProvider;

  private Provider<FeedFragmentContributorModule_ContributeClassifiedPaymentWebViewFragment.ClassifiedPaymentWebViewFragmentSubcomponent.Factory> classifiedPaymentWebViewFragmentSubcomponentFactoryProvider;

  private Provider<FeedFragmentContributorModule_ContributeConfirmationDialogFragment.ConfirmationDialogFragmentSubcomponent.Factory> confirmationDialogFragmentSubcomponentFactoryProvider;

  private Provider<FeedActivityContributorModule_ContributeCreatePollActivity.CreatePollActivitySubcomponent.Factory> createPollActivitySubcomponentFactoryProvider;

  private Provider<FeedFragmentContributorModule_ContributeCreatePollAddChoicesFragment.CreatePollAddChoicesFragmentSubcomponent.Factory> createPollAddChoicesFragmentSubcomponentFactoryProvider;

  private Provider<FeedFragmentContributorModule_ContributeCreatePollDescriptionFragment.CreatePollDescriptionFragmentSubcomponent.Factory> createPollDescriptionFragmentSubcomponentFactoryProvider;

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
}
