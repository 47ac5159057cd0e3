/*
 * Builds the app's feature dependency-injection components from a shared group of parent
 * components and wires most of their navigators into one NavigatorModule. initialize passes each
 * feature's create the parent components it needs. An apply block on the result copies that
 * component's navigator() into the matching NavigatorModule property. The created components come
 * back as a Set<HasAndroidInjectors>. The NavigatorModule is changed as a side effect, so code
 * that reads its navigator properties has to run after initialize returns. The Verification
 * component also hands its navigator to the Application as activity lifecycle callbacks.
 */
package com.welrotra.application

import android.app.Application

import com.example.businessonboarding.dagger.BusinessOnboardingComponent
import com.welrotra.ads.dagger.AdsComponent
import com.welrotra.base.dagger.HasAndroidInjectors
import com.welrotra.chat.dagger.ChatComponent
import com.welrotra.classifieds.dagger.ClassifiedsComponent
import com.welrotra.composition.dagger.CompositionComponent
import com.welrotra.contactupload.dagger.ContactSyncComponent
import com.welrotra.dagger.CameraComponent
import com.welrotra.dagger.GQLReposComponent
import com.welrotra.dagger.LaunchControlComponent
import com.welrotra.developersettings.dagger.DeveloperSettingsComponent
import com.welrotra.digest.dagger.DigestComponent
import com.welrotra.events.dagger.EventsComponent
import com.welrotra.features.bookmarks.dagger.BookmarksComponent
import com.welrotra.goodneighborpledge.GoodNeighborPledgeComponent
import com.welrotra.groups.dagger.GroupsComponent
import com.welrotra.inject.CoreComponent
import com.welrotra.inject.FeedComponent
import com.welrotra.intropost.dagger.IntroPostComponent
import com.welrotra.invitation.dagger.InvitationComponent
import com.welrotra.leads.dagger.LeadsComponent
import com.welrotra.lobby.dagger.LobbyComponent
import com.welrotra.media.dagger.MediaComponent
import com.welrotra.navigation.NavigatorModule
import com.welrotra.notificationcenter.dagger.NotificationComponent
import com.welrotra.phoneconfirmation.dagger.PhoneConfirmationComponent
import com.welrotra.profile.dagger.ProfileComponent
import com.welrotra.reactions.dagger.ReactionsComponent
import com.welrotra.realestate.dagger.RealEstateComponent
import com.welrotra.recommendations.dagger.RecommendationsComponent
import com.welrotra.registration.dagger.RegistrationComponent
import com.welrotra.reminderpresenter.gradle.ReminderPresenterComponent
import com.welrotra.search.dagger.SearchComponent
import com.welrotra.settings.dagger.SettingsComponent
import com.welrotra.verification.dagger.VerificationComponent
import com.welrotra.virality.dagger.ViralityComponent
import com.welrotra.webview.dagger.WebviewComponent

/**
 * Creates the feature dagger components and initializes the Navigator dependencies
 */
object FeatureComponentInitializer {

    /**
     * Each parent component is shared by every feature that receives it, but not every feature
     * takes all of them. adsComponent goes only to Classifieds and Digest. mediaComponent goes
     * only to Composition, Events, IntroPost and Leads. application is used only by the
     * Verification block. Every created component must be a subtype of HasAndroidInjectors, or the
     * returned set would not compile as Set<HasAndroidInjectors>.
     */
    fun initialize(
        adsComponent: AdsComponent,
        coreComponent: CoreComponent,
        feedComponent: FeedComponent,
        webviewComponent: WebviewComponent,
        gqlReposComponent: GQLReposComponent,
        launchControlComponent: LaunchControlComponent,
        mediaComponent: MediaComponent,
        navigatorModule: NavigatorModule,
        application: Application
    ): Set<HasAndroidInjectors> {
        // setOf keeps argument order, so components are created and their navigators set in the
        // order written here. ReactionsComponent and ReminderPresenterComponent set no navigator. Two
        // equal components would collapse into one set element.
        return setOf(

            BookmarksComponent.create(
                coreComponent,
                webviewComponent,
                gqlReposComponent,
                launchControlComponent
            ).apply {
                // apply returns the component itself, so the set element is the component while
                // its navigator() result is stored on navigatorModule. The value assigned is
                // whatever navigator() returns; the Verification block calls get() on the same
                // kind of value, so most navigators here are stored without being resolved.
                navigatorModule.bookmarks2Navigator = navigator()
            },

            BusinessOnboardingComponent.create(
                coreComponent,
                gqlReposComponent
            ).apply {
                // BusinessOnboarding, like Registration, is built from only the core and GraphQL
                // repository components.
                navigatorModule.businessOnboardingNavigator = navigator()
            },

            CameraComponent.create(
                coreComponent,
                webviewComponent,
                gqlReposComponent,
                launchControlComponent
            ).apply {
                // Camera gets the same four parents as Bookmarks, in the same argument order.
                navigatorModule.cameraNavigator = navigator()
            },

            ClassifiedsComponent.create(
                coreComponent,
                gqlReposComponent,
                launchControlComponent,
                webviewComponent,
                adsComponent
            ).apply {
                // Argument positions follow ClassifiedsComponent.create, which takes
                // launchControlComponent before webviewComponent, unlike Bookmarks.
                navigatorModule.classifiedsNavigator = navigator()
            },

            ChatComponent.create(
                coreComponent,
                gqlReposComponent,
                launchControlComponent,
                webviewComponent
            ).apply {
                // Chat also puts gqlReposComponent and launchControlComponent ahead of
                // webviewComponent.
                navigatorModule.chatNavigator = navigator()
            },

            CompositionComponent.create(
                coreComponent,
                webviewComponent,
                gqlReposComponent,
                launchControlComponent,
                mediaComponent
            ).apply {
                // Composition receives mediaComponent as its fifth and last argument.
                navigatorModule.compositionNavigator = navigator()
            },

            DeveloperSettingsComponent.create(
                coreComponent,
                gqlReposComponent,
                launchControlComponent
            ).apply {
                navigatorModule.developerSettingsNavigator = navigator()
            },

            DigestComponent.create(
                coreComponent,
                webviewComponent,
                gqlReposComponent,
                launchControlComponent,
                adsComponent
            ).apply {
                // Digest is the second of the two components that receive adsComponent.
                navigatorModule.digestNavigator = navigator()
            },

            EventsComponent.create(
                coreComponent,
                webviewComponent,
                gqlReposComponent,
                mediaComponent,
                launchControlComponent
            ).apply {
                // Events takes mediaComponent before launchControlComponent, the reverse of
                // Composition's order.
                navigatorModule.eventsNavigator = navigator()
            },

            GroupsComponent.create(
                coreComponent,
                webviewComponent,
                gqlReposComponent,
                launchControlComponent
            ).apply {
                navigatorModule.groupsNavigator = navigator()
            },

            IntroPostComponent.create(
                coreComponent,
                webviewComponent,
                gqlReposComponent,
                mediaComponent,
                launchControlComponent
            ).apply {
                // IntroPost uses the same argument order as Events.
                navigatorModule.introPostNavigator = navigator()
            },

            InvitationComponent.create(
                coreComponent,
                webviewComponent,
                gqlReposComponent
            ).apply {
                // Invitation gets no launchControlComponent.
                navigatorModule.invitationNavigator = navigator()
            },

            LeadsComponent.create(
                coreComponent,
                webviewComponent,
                gqlReposComponent,
                mediaComponent,
                launchControlComponent
            ).apply {
                // Leads uses the same five-argument order as Events and IntroPost.
                navigatorModule.leadsNavigator = navigator()
            },

            LobbyComponent.create(
                coreComponent,
                webviewComponent,
                gqlReposComponent,
                launchControlComponent
            ).apply {
                navigatorModule.lobbyNavigator = navigator()
            },

            NotificationComponent.create(
                coreComponent,
                webviewComponent,
                gqlReposComponent,
                launchControlComponent
            ).apply {
                // The NotificationComponent's navigator goes into the property named
                // notificationCenterNavigator, not notificationNavigator.
                navigatorModule.notificationCenterNavigator = navigator()
            },

            ProfileComponent.create(
                coreComponent,
                webviewComponent,
                gqlReposComponent,
                launchControlComponent
            ).apply {
                navigatorModule.profileNavigator = navigator()
            },

            ReactionsComponent.create(
                coreComponent,
                gqlReposComponent,
                launchControlComponent
            ),

            RealEstateComponent.create(
                coreComponent,
                webviewComponent,
                gqlReposComponent,
                launchControlComponent
            ).apply {
                // RealEstate and the blocks that follow through PhoneConfirmation, apart from
                // Registration and ReminderPresenter, use the core, webview, GraphQL,
                // launch-control argument order.
                navigatorModule.realEstateNavigator = navigator()
            },

            RecommendationsComponent.create(
                coreComponent,
                webviewComponent,
                gqlReposComponent,
                launchControlComponent
            ).apply {
                navigatorModule.recommendationsNavigator = navigator()
            },

            RegistrationComponent.create(
                coreComponent,
                 gqlReposComponent
            ).apply {
                // Registration, like BusinessOnboarding, needs only core and GraphQL repositories.
                navigatorModule.registrationNavigator = navigator()
            },

            ReminderPresenterComponent.create(coreComponent),

            SearchComponent.create(
                coreComponent,
                webviewComponent,
                gqlReposComponent,
                launchControlComponent
            ).apply {
                // Search is created after ReminderPresenter, which takes coreComponent alone.
                navigatorModule.searchNavigator = navigator()
            },

            SettingsComponent.create(
                coreComponent,
                webviewComponent,
                gqlReposComponent,
                launchControlComponent
            ).apply {
                navigatorModule.settingsNavigator = navigator()
            },

            ViralityComponent.create(
                coreComponent,
                webviewComponent,
                gqlReposComponent,
                launchControlComponent
            ).apply {
                navigatorModule.viralityNavigator = navigator()
            },

            ContactSyncComponent.create(
                coreComponent,
                webviewComponent,
                gqlReposComponent,
                launchControlComponent
            ).apply {
                // ContactSync's navigator is stored under contactSyncNavigator, matching the
                // component name rather than its package name.
                navigatorModule.contactSyncNavigator = navigator()
            },

            GoodNeighborPledgeComponent.create(
                coreComponent,
                webviewComponent,
                gqlReposComponent,
                launchControlComponent
            ).apply {
                navigatorModule.goodNeighborPledgeNavigator = navigator()
            },

            VerificationComponent.create(
                coreComponent,
                webviewComponent,
                gqlReposComponent,
                launchControlComponent
            ).apply {
                // The unresolved navigator() value is stored on navigatorModule first, as in the
                // other blocks, before the resolved instance is registered on the next line.
                navigatorModule.verificationNavigator = navigator()
                // get() resolves the navigator here during startup, unlike the other blocks. The
                // instance must implement Application.ActivityLifecycleCallbacks. Otherwise the
                // cast throws ClassCastException, which ends initialize before
                // PhoneConfirmationComponent is created or any set is returned. Once registered,
                // the Application reports every activity lifecycle event to it.
                application.registerActivityLifecycleCallbacks(navigator().get() as Application.ActivityLifecycleCallbacks)
            },

            PhoneConfirmationComponent.create(
                coreComponent,
                webviewComponent,
                gqlReposComponent,
                launchControlComponent
            ).apply {
                // This is the last element, so setOf builds the returned set only after this
                // navigator has been assigned.
                navigatorModule.phoneConfirmationNavigator = navigator()
            }
        )
    }
}
