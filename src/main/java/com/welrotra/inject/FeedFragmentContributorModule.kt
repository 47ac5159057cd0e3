/*
 * Registers a dagger-android injector factory for each fragment class listed, so that a fragment
 * passed to the framework's injector gets its @Inject members filled in. Each
 * @ContributesAndroidInjector method makes Dagger generate a subcomponent and a factory, and binds
 * that factory in a map keyed by the method's declared return type. When a fragment asks to be
 * injected, the injector looks it up by its exact runtime class and does not walk up to any
 * supertype. The methods are never called, since only their return types matter, and none of this
 * takes effect until a component includes the module.
 */
package com.welrotra.inject

import com.welrotra.core.mvrx.WelrotraMvRxFragment
import com.welrotra.dialog.RecreationSurvivingBottomSheetOptionsDialogFragment
import com.welrotra.fragment.BaseListFragment
import com.welrotra.fragment.BuildingResidentsFragment
import com.welrotra.fragment.ConfirmationDialogFragment
import com.welrotra.fragment.DetailFeedFragment
import com.welrotra.fragment.EmailInviteFragment
import com.welrotra.fragment.EmptyFlowFragment
import com.welrotra.fragment.FeedRecyclerFragment
import com.welrotra.fragment.FlowFragment
import com.welrotra.fragment.GroupsDetailPageInfoFragment
import com.welrotra.fragment.InvitationChainingFragment
import com.welrotra.fragment.MapUserListFragment
import com.welrotra.fragment.MoreMenuFragment
import com.welrotra.fragment.NeighborDirectoryFragment
import com.welrotra.fragment.NeighborsFragment
import com.welrotra.fragment.PostSelectAudienceFragment
import com.welrotra.fragment.PostcardMessageFragment
import com.welrotra.fragment.map.BaseMapFragment
import com.welrotra.fragment.map.NeighborhoodMapFragment
import com.welrotra.fragment.map.PostcardMapFragment
import com.welrotra.moderation.fragment.ModerationAddNoteFragment
import com.welrotra.moderation.fragment.ModerationToolFragment
import com.welrotra.neighborYouKnow.fragment.NeighborYouKnowFragment
import com.welrotra.neighborhoods.BrowseNeighborhoodsFragment
import com.welrotra.newsfeed.fragments.AdPrivacyConsentFragment
import com.welrotra.newsfeed.fragments.EmailConsentFragment
import com.welrotra.newsfeed.fragments.FullscreenPhotoFragment
import com.welrotra.newsfeed.fragments.FullscreenVideoFragment
import com.welrotra.newsfeed.fragments.MainFeedFragment
import com.welrotra.newsfeed.fragments.MainFeedFragmentWithViewPager
import com.welrotra.nux.NuxAuthorizationErrorFragment
import com.welrotra.nux.NuxErrorFragment
import com.welrotra.nux.NuxFurtherAssistanceNeededFragment
import com.welrotra.nux.NuxGenericMessageFragment
import com.welrotra.nux.NuxMapFragment
import com.welrotra.nux.NuxNoApprovedFoundingMemberFragment
import com.welrotra.nux.NuxResponseRecordedFragment
import com.welrotra.nux.NuxStartNeighborhoodFragment
import com.welrotra.polls.fragment.CreatePollAddChoicesFragment
import com.welrotra.polls.fragment.CreatePollDescriptionFragment
import com.welrotra.recommendations.fragment.BusinessTaggingFlowDialogFragment
import com.welrotra.sponsoredPosts.view.SponsoredPostOptionsDialogFragment
import com.welrotra.web.GenericWebviewFragment
import com.welrotra.web.customwebviews.ChannelWebViewFragment
import com.welrotra.web.customwebviews.ClassifiedPaymentWebViewFragment
import com.welrotra.web.customwebviews.ModerationOptionsWebviewFragment
import com.welrotra.web.customwebviews.OktaWebviewFragment
import com.welrotra.web.customwebviews.ReportGroupWebviewFragment
import com.welrotra.web.customwebviews.ReportMemberWebviewFragment
import com.welrotra.web.customwebviews.TagTopicWebviewFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FeedFragmentContributorModule {

    /**
     * None of the generated subcomponents has a scope annotation, so each injection builds a fresh
     * subcomponent, and any unscoped dependency is created anew for that one fragment.
     */
    @ContributesAndroidInjector
    abstract fun contributeMainFeedFragment(): MainFeedFragment

    /**
     * Each return type may appear only once among the contributors that end up in the same
     * component. A second contributor for the same class produces a duplicate map key and fails
     * the build.
     */
    @ContributesAndroidInjector
    abstract fun contributeMainFeedFragmentWithViewPager(): MainFeedFragmentWithViewPager

    /**
     * This serves only instances whose runtime class is exactly WelrotraMvRxFragment. Any class
     * extending it needs its own entry.
     */
    @ContributesAndroidInjector
    abstract fun contributeWelrotraMvRxFragment(): WelrotraMvRxFragment

    /**
     * FlowFragment and EmptyFlowFragment need separate entries even if one extends the other,
     * because the factory map is keyed by concrete class.
     */
    @ContributesAndroidInjector
    abstract fun contributeFlowFragment(): FlowFragment

    @ContributesAndroidInjector
    abstract fun contributeEmptyFlowFragment(): EmptyFlowFragment

    @ContributesAndroidInjector
    abstract fun contributeConfirmationDialogFragment(): ConfirmationDialogFragment

    @ContributesAndroidInjector
    abstract fun contributeNeighborsFragment(): NeighborsFragment

    @ContributesAndroidInjector
    abstract fun contributeMoreMenuFragment(): MoreMenuFragment

    @ContributesAndroidInjector
    abstract fun contributeSponsoredPostOptionsDialogFragment(): SponsoredPostOptionsDialogFragment

    @ContributesAndroidInjector
    abstract fun contributeEmailInviteFragment(): EmailInviteFragment

    @ContributesAndroidInjector
    abstract fun contributeAdPrivacyConsentFragment(): AdPrivacyConsentFragment

    @ContributesAndroidInjector
    abstract fun contributeEmailConsentFragment(): EmailConsentFragment

    /**
     * Contributor order has no effect, because all factories are collected into a single map, so
     * entries can be grouped or reordered freely.
     */
    @ContributesAndroidInjector
    abstract fun contributeDetailFeedFragment(): DetailFeedFragment

    @ContributesAndroidInjector
    abstract fun contributeBuildingResidentsFragment(): BuildingResidentsFragment

    @ContributesAndroidInjector
    abstract fun contributeNeighborDirectoryFragment(): NeighborDirectoryFragment

    @ContributesAndroidInjector
    abstract fun contributeGroupsDetailPageInfoFragment(): GroupsDetailPageInfoFragment

    @ContributesAndroidInjector
    abstract fun contributeNeighborYouKnowFragment(): NeighborYouKnowFragment

    @ContributesAndroidInjector
    abstract fun contributeBrowseNeighborhoodsFragment(): BrowseNeighborhoodsFragment

    @ContributesAndroidInjector
    abstract fun contributePostcardMapFragment(): PostcardMapFragment

    @ContributesAndroidInjector
    abstract fun contributePostcardMessageFragment(): PostcardMessageFragment

    @ContributesAndroidInjector
    abstract fun contributeFeedRecyclerFragment(): FeedRecyclerFragment

    @ContributesAndroidInjector
    abstract fun contributePostSelectAudienceFragment(): PostSelectAudienceFragment

    /**
     * This entry matches only objects whose runtime class is BaseMapFragment itself. Any subclass,
     * in whatever package, is matched only by a contributor that names that subclass as its return
     * type.
     */
    @ContributesAndroidInjector
    abstract fun contributeBaseMapFragment(): BaseMapFragment

    @ContributesAndroidInjector
    abstract fun contributeNeighborhoodMapFragment(): NeighborhoodMapFragment

    @ContributesAndroidInjector
    abstract fun contributeNuxMapFragment(): NuxMapFragment

    @ContributesAndroidInjector
    abstract fun contributeNuxStartNeighborhoodFragment(): NuxStartNeighborhoodFragment

    @ContributesAndroidInjector
    abstract fun contributeNuxFurtherAssistanceNeededFragment(): NuxFurtherAssistanceNeededFragment

    @ContributesAndroidInjector
    abstract fun contributeNuxAuthorizationErrorFragment(): NuxAuthorizationErrorFragment

    @ContributesAndroidInjector
    abstract fun contributeNuxResponseRecordedFragment(): NuxResponseRecordedFragment

    @ContributesAndroidInjector
    abstract fun contributeNuxNoApprovedFoundingMemberFragment(): NuxNoApprovedFoundingMemberFragment

    @ContributesAndroidInjector
    abstract fun contributeNuxErrorFragment(): NuxErrorFragment

    @ContributesAndroidInjector
    abstract fun contributeNuxGenericMessageFragment(): NuxGenericMessageFragment

    /**
     * Adding a new fragment class that requests injection means adding a contributor here. Without
     * one, dagger-android finds no factory for that class and throws when the fragment tries to
     * inject itself.
     */
    @ContributesAndroidInjector
    abstract fun contributeBaseListFragment(): BaseListFragment

    @ContributesAndroidInjector
    abstract fun contributeMapUserListFragment(): MapUserListFragment

    @ContributesAndroidInjector
    abstract fun contributeInvitationChainingFragment(): InvitationChainingFragment

    @ContributesAndroidInjector
    abstract fun contributeCreatePollDescriptionFragment(): CreatePollDescriptionFragment

    @ContributesAndroidInjector
    abstract fun contributeCreatePollAddChoicesFragment(): CreatePollAddChoicesFragment

    @ContributesAndroidInjector
    abstract fun contributeModerationToolFragment(): ModerationToolFragment

    @ContributesAndroidInjector
    abstract fun contributeModerationAddNoteFragment(): ModerationAddNoteFragment

    /**
     * Each webview fragment class below has its own contributor, because a shared base class does
     * not let one entry serve several concrete classes.
     */
    @ContributesAndroidInjector
    abstract fun contributeGenericWebviewFragment(): GenericWebviewFragment

    @ContributesAndroidInjector
    abstract fun contributeChannelWebViewFragment(): ChannelWebViewFragment

    @ContributesAndroidInjector
    abstract fun contributeClassifiedPaymentWebViewFragment(): ClassifiedPaymentWebViewFragment

    @ContributesAndroidInjector
    abstract fun contributeModerationOptionsWebviewFragment(): ModerationOptionsWebviewFragment

    @ContributesAndroidInjector
    abstract fun contributeOktaWebviewFragment(): OktaWebviewFragment

    @ContributesAndroidInjector
    abstract fun contributeRecreationSurvivingBottomSheetOptionsDialogFragment(): RecreationSurvivingBottomSheetOptionsDialogFragment

    @ContributesAndroidInjector
    abstract fun contributeReportGroupWebviewFragment(): ReportGroupWebviewFragment

    @ContributesAndroidInjector
    abstract fun contributeReportMemberWebviewFragment(): ReportMemberWebviewFragment

    @ContributesAndroidInjector
    abstract fun contributeTagTopicWebviewFragment(): TagTopicWebviewFragment

    @ContributesAndroidInjector
    abstract fun contributeBusinessTaggingFlowDialogFragment(): BusinessTaggingFlowDialogFragment

    @ContributesAndroidInjector
    abstract fun contributeVideoFullscreenFragment(): FullscreenVideoFragment

    /**
     * The map key comes from the return type, so the method name has no effect on which fragment
     * this entry serves.
     */
    @ContributesAndroidInjector
    abstract fun contributeVideoPhotoFragment(): FullscreenPhotoFragment
}
