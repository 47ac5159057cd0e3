/*
 * Registers Android injectors for feed-related activities and fragments with Dagger's Android
 * extension. For each abstract method marked @ContributesAndroidInjector, Dagger generates a
 * subcomponent for the return type and installs the modules in that method's modules array. These
 * methods are never called; injecting an activity or fragment looks up the generated factory by
 * class and builds a new subcomponent for that instance. @PerActivity on a method scopes the
 * subcomponent, so its scoped bindings are kept once per injected instance, while entries without
 * it get unscoped subcomponents. This module takes effect only when a parent graph includes it.
 */
package com.welrotra.inject

import com.welrotra.activity.BuildingResidentsActivity
import com.welrotra.activity.DetailFeedActivity
import com.welrotra.activity.EmailInviteActivity
import com.welrotra.activity.GroupsDetailPageActivity
import com.welrotra.activity.GroupsDetailPageInfoActivity
import com.welrotra.activity.InvitationChainingActivity
import com.welrotra.activity.InviteRedesignActivity
import com.welrotra.activity.MoreMenuActivity
import com.welrotra.activity.NearbyLeadsActivity
import com.welrotra.activity.PostcardActivity
import com.welrotra.exception.activity.OutdatedClientActivity
import com.welrotra.geotagging.GeoTagDetailActivity
import com.welrotra.geotagging.GeoTagPickerActivity
import com.welrotra.geotagging.GeoTagPickerFragment
import com.welrotra.moderation.activity.ModerationAddNoteActivity
import com.welrotra.moderation.activity.ModerationToolActivity
import com.welrotra.neighborYouKnow.activity.NeighborYouKnowActivity
import com.welrotra.neighborhoods.BrowseNeighborhoodsActivity
import com.welrotra.newsfeed.activities.AdPrivacyConsentActivity
import com.welrotra.newsfeed.activities.EmailConsentActivity
import com.welrotra.newsfeed.activities.FullscreenPhotoViewActivity
import com.welrotra.newsfeed.activities.FullscreenVideoActivity
import com.welrotra.newsfeed.activities.MainFeedActivity
import com.welrotra.newsfeed.activities.UserLocationPermissionActivity
import com.welrotra.newsfeed.fragments.GeoTagDetailFragment
import com.welrotra.newsfeed.fragments.UserLocationPermissionFragment
import com.welrotra.nux.FoundingMemberActivity
import com.welrotra.nux.NuxActivity
import com.welrotra.polls.activity.CreatePollActivity
import com.welrotra.polls.activity.GroupsCreatePollActivity
import com.welrotra.recommendations.activity.BusinessTaggingFlowActivity
import com.welrotra.recommendations.activity.BusinessTaggingFlowActivityV2
import com.welrotra.recommendations.view.ApplySentimentFragment
import com.welrotra.recommendations.view.ChooseSuggestedBusinessFragment
import com.welrotra.recommendations.view.IntegratedSearchFragment
import com.welrotra.recommendations.viewmodel.BusinessTaggingFragment
import com.welrotra.web.GenericWebviewActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Abstract because it only declares what Dagger should generate; no instance is created and no
 * method has a body.
 */
@Module
abstract class FeedActivityContributorModule {

    // <editor-fold desc="UserLocationPermission">
    @PerActivity
    @ContributesAndroidInjector
    abstract fun userLocationPermissionActivity(): UserLocationPermissionActivity

    /**
     * Empty parentheses mean the same as none: no extra modules, so this fragment's subcomponent
     * can use only what its parent graph offers. The scope is named for activities but here it
     * scopes a fragment's subcomponent.
     */
    @PerActivity
    @ContributesAndroidInjector()
    abstract fun userLocationPermissionFragment(): UserLocationPermissionFragment
    // </editor-fold>

    // <editor-fold desc="Mainfeed">
    @PerActivity
    @ContributesAndroidInjector
    abstract fun contributeMainFeedActivity(): MainFeedActivity
    // </editor-fold>

    // <editor-fold desc="DetailFeed">
    @PerActivity
    @ContributesAndroidInjector(modules = [DetailFeedActivityContributorModule::class])
    abstract fun contributeDetailFeedActivity(): DetailFeedActivity
    // </editor-fold>

    // <editor-fold desc="NearbyLeadsActivity">
    @PerActivity
    @ContributesAndroidInjector(modules = [NearbyLeadsContributorModule::class])
    abstract fun contributeNearbyLeadsActivity(): NearbyLeadsActivity
    // </editor-fold>

    // <editor-fold desc="Other">
    @ContributesAndroidInjector(modules = [MoreTabModule::class])
    abstract fun contributesFullScreenVideoActivity(): FullscreenVideoActivity

    /**
     * No modules and no scope, so EmailConsentActivity can receive only bindings the parent graph
     * offers.
     */
    @ContributesAndroidInjector()
    abstract fun contributeEmailConsentActivity(): EmailConsentActivity

    @ContributesAndroidInjector(modules = [MoreTabModule::class])
    abstract fun contributeFoundingMemberActivity(): FoundingMemberActivity

    /**
     * MoreTabModule is listed on several activities in this fold, and each listing produces its
     * own subcomponent; changing that module affects all of them at once.
     */
    @ContributesAndroidInjector(modules = [MoreTabModule::class])
    abstract fun contributeBuildingResidentsActivity(): BuildingResidentsActivity

    /**
     * No modules and no scope, like the email-consent entry.
     */
    @ContributesAndroidInjector()
    abstract fun contributePostcardActivity(): PostcardActivity

    @ContributesAndroidInjector(modules = [MoreTabModule::class])
    abstract fun contributeMoreMenuActivity(): MoreMenuActivity

    @ContributesAndroidInjector()
    abstract fun contributeGenericWebviewActivity(): GenericWebviewActivity

    /**
     * Written without parentheses, with the same effect as the "()" entries around it.
     */
    @ContributesAndroidInjector
    abstract fun contributeNeighborYouKnowActivity(): NeighborYouKnowActivity

    @ContributesAndroidInjector()
    abstract fun contributeFullscreenPhotoViewActivity(): FullscreenPhotoViewActivity

    /**
     * Another MoreTabModule listing without a scope; the same limits apply as for the
     * founding-member entry.
     */
    @ContributesAndroidInjector(modules = [MoreTabModule::class])
    abstract fun contributeInviteRedesignActivity(): InviteRedesignActivity

    @ContributesAndroidInjector()
    abstract fun contributeEmailInviteActivity(): EmailInviteActivity

    @ContributesAndroidInjector(modules = [MoreTabModule::class])
    abstract fun contributeInvitationChainingActivity(): InvitationChainingActivity

    @PerActivity
    @ContributesAndroidInjector
    abstract fun browseNeighborhoodsActivity(): BrowseNeighborhoodsActivity

    @ContributesAndroidInjector
    abstract fun contributeAdPrivacyConsentActivity(): AdPrivacyConsentActivity
    // </editor-fold>

    // <editor-fold desc="Business Tagging">
    @ContributesAndroidInjector(
        modules = [NewBusinessTaggingContributorModule::class]
    )
    /**
     * The first flow activity uses NewBusinessTaggingContributorModule, while V2 below uses the
     * fragment's module, so changing one flow's bindings means editing a different module.
     */
    abstract fun contributeBusinessTaggingFlowActivity(): BusinessTaggingFlowActivity

    /**
     * The same module list appears on the V2 activity below, but each listing yields its own
     * subcomponent, so the fragment and that activity never share one instance built from it.
     */
    @PerActivity
    @ContributesAndroidInjector(
        modules = [BusinessTaggingFragmentContributorModule::class]
    )
    abstract fun contributeBusinessTaggingFragment(): BusinessTaggingFragment

    @ContributesAndroidInjector(
        modules = [BusinessTaggingFragmentContributorModule::class]
    )
    abstract fun contributeBusinessTaggingFlowActivityV2(): BusinessTaggingFlowActivityV2

    @PerActivity
    @ContributesAndroidInjector(
        modules = [ChooseSuggestedBusinessContributorModule::class]
    )
    internal abstract fun contributeChooseSuggestedBusinessFragment(): ChooseSuggestedBusinessFragment

    /**
     * Each fragment here that has a dedicated contributor module keeps its bindings separate from
     * the flow activities that host it.
     */
    @PerActivity
    @ContributesAndroidInjector(
        modules = [IntegratedSearchFragmentContributorModule::class]
    )
    abstract fun contributeIntegratedSearchFragment(): IntegratedSearchFragment

    @PerActivity
    @ContributesAndroidInjector
    abstract fun contributeApplySentimentFragment(): ApplySentimentFragment

    // </editor-fold>

    // <editor-fold desc="Geo Tagg">
    @PerActivity
    @ContributesAndroidInjector(modules = [GeoTagPickerContributorModule::class])
    abstract fun contributeGeotagPickerActivity(): GeoTagPickerActivity

    /**
     * GeoTagPickerContributorModule is installed in both the picker activity's subcomponent and
     * this fragment's; both are scoped, but as separate subcomponents they keep separate scoped
     * instances, so the activity and fragment share no state through that module.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = [GeoTagPickerContributorModule::class])
    abstract fun contributeGeotagPickerFragment(): GeoTagPickerFragment

    /**
     * The detail screen follows the same pairing with GeoTagDetailContributorModule: activity and
     * fragment each get their own scoped instances.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = [GeoTagDetailContributorModule::class])
    abstract fun contributeGeotagDetailActivity(): GeoTagDetailActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [GeoTagDetailContributorModule::class])
    abstract fun contributeGeotagDetailFragment(): GeoTagDetailFragment
    // </editor-fold>

    // <editor-fold desc="Moderation">
    @PerActivity
    @ContributesAndroidInjector(
        modules = [ModerationContributorModule::class, ModerationServiceContributorModule::class]
    )
    /**
     * Both modules merge into one subcomponent, so a type bound in each would be a duplicate
     * binding and fail generation.
     */
    abstract fun contributeModerationToolActivity(): ModerationToolActivity
    @ContributesAndroidInjector(
        modules = [ModerationContributorModule::class, ModerationServiceContributorModule::class]
    )
    abstract fun contributeModerationAddNoteActivity(): ModerationAddNoteActivity
    // </editor-fold>

    // <editor-fold desc="Polls">
    @ContributesAndroidInjector(
            modules = [PollComposerBottomSheetModule::class]
    )
    abstract fun contributeCreatePollActivity(): CreatePollActivity

    /**
     * Shares PollComposerBottomSheetModule with CreatePollActivity above, but only this groups
     * entry is scoped.
     */
    @PerActivity
    @ContributesAndroidInjector(
        modules = [PollComposerBottomSheetModule::class]
    )
    abstract fun contributeGroupsCreatePollActivity(): GroupsCreatePollActivity
    // </editor-fold>

    // <editor-fold desc="NUX">
    @ContributesAndroidInjector
    abstract fun contributeNuxActivity(): NuxActivity
    // </editor-fold>

    // <editor-fold desc="Outdated client">
    @ContributesAndroidInjector
    abstract fun contributeOutdatedClientActivity(): OutdatedClientActivity
    // </editor-fold>

    // <editor-fold desc="Groups">
    @PerActivity
    @ContributesAndroidInjector()
    abstract fun contributeGroupsDetailPageActivity(): GroupsDetailPageActivity

    @PerActivity
    @ContributesAndroidInjector()
    abstract fun contributeGroupsDetailPageInfoActivity(): GroupsDetailPageInfoActivity
    // </editor-fold>
}
