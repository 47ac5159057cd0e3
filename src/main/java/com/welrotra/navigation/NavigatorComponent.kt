/*
 * Exposes one accessor per navigator interface, so callers can fetch each feature navigator from a
 * single object. create passes a NavigatorModule to the DaggerNavigatorComponent builder, builds
 * the component and keeps it in a private companion field. injector then hands back that stored
 * instance. create must run before injector, otherwise injector throws IllegalStateException
 * through error.
 */
package com.welrotra.navigation

import kotlin.jvm.JvmStatic

interface NavigatorComponent {
    fun registrationNavigator(): RegistrationNavigator
    fun deeplinkNavigator(): DeeplinkNavigator
    fun leadsNavigator(): LeadsNavigator
    fun groupsNavigator(): GroupsNavigator
    fun eventsNavigator(): EventsNavigator
    fun recommendationsNavigator(): RecommendationsNavigator
    fun searchNavigator(): SearchNavigator
    fun classifiedsNavigator(): ClassifiedsNavigator
    fun profileNavigator(): ProfileNavigator
    fun feedNavigator(): FeedNavigator
    fun gqlReposNavigator(): GQLReposNavigator
    fun invitationNavigator(): InvitationNavigator
    fun cameraNavigator(): CameraNavigator
    fun phoneConfirmationNavigator(): PhoneConfirmationNavigator
    fun contactUploadNavigator(): ContactSyncNavigator
    fun compositionNavigator(): CompositionNavigator
    fun bookmarks2Navigator(): Bookmarks2Navigator
    fun notificationCenterNavigator(): NotificationCenterNavigator
    fun verificationNavigator(): VerificationNavigator
    fun lobbyNavigator(): LobbyNavigator
    fun goodNeighborPledgeNavigator(): GoodNeighborPledgeNavigator
    fun viralityNavigator(): ViralityNavigator
    fun realEstateNavigator(): RealEstateNavigator
    /**
     * nmaNavigator returns an IntroPostNavigator, so the accessor name differs from the type it
     * yields.
     */
    fun nmaNavigator(): IntroPostNavigator
    fun businessOnboardingNavigator(): BusinessOnboardingNavigator
    fun chatNavigator(): ChatNavigator
    fun settingsNavigator(): SettingsNavigator
    fun developerSettingsNavigator(): DeveloperSettingsNavigator
    fun digestNavigator(): DigestNavigator

    /**
     * The NavigatorModule is handed to the Builder before build, the same chain that create uses.
     */
    interface Builder {
        fun navigatorModule(module: NavigatorModule): Builder
        fun build(): NavigatorComponent
    }

    companion object {
        /**
         * Holds the component from the latest create call; each call replaces it, and it stays
         * null until the first call.
         */
        private var component: NavigatorComponent? = null

        @JvmStatic
        fun create(navigationModule: NavigatorModule): NavigatorComponent {
            return DaggerNavigatorComponent.builder()
                .navigatorModule(navigationModule)
                .build().also { component = it }
        }

        @JvmStatic
        fun injector(): NavigatorComponent = component ?: error("FeedComponent is not initialized")
    }
}
