/*
 * Declares the application-wide Dagger graph as an interface, grouped into folds by area. Inject
 * methods take an object built outside the graph and assign its injectable members during the
 * call, so each must run before that object reads those members. The no-argument provision methods
 * hand ready instances to whoever holds the component. The nested Builder collects the Application
 * and three other components, and build() comes last to produce the component. Several methods
 * share a return type, so for those the method name is the only way to choose.
 */
package com.welrotra.inject

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager

import com.apollographql.apollo.ApolloClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.welrotra.advertisingId.AdvertisingIdManager
import com.welrotra.advertisingId.AdvertisingSettings
import com.welrotra.analytic.FeedTracking
import com.welrotra.analytic.PerformanceTracker
import com.welrotra.analytic.Tracking
import com.welrotra.api.common.AuthStore
import com.welrotra.api.common.CurrentUserApi
import com.welrotra.api.common.CurrentUserRepository
import com.welrotra.api.common.RequestHeaderManager
import com.welrotra.appEvent.RateTheApp
import com.welrotra.application.ServiceFactory
import com.welrotra.base.Clock
import com.welrotra.bookmark.repository.BookmarksApi
import com.welrotra.chat.api.ChatApi
import com.welrotra.chat.api.RawChatApi
import com.welrotra.chat.repository.ChatCollectionRepository
import com.welrotra.chat.repository.PrivateMessageRepository
import com.welrotra.command.Commandable
import com.welrotra.command.Commander
import com.welrotra.common.ndactivity.NdActivityHandler
import com.welrotra.common.session.SessionHandler
import com.welrotra.config.AppConfigRepository
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.GQLAppConfigRepository
import com.welrotra.config.LaunchControlStore
import com.welrotra.core.app.AppLifecycleProvider
import com.welrotra.core.app.AppVersionUtil
import com.welrotra.core.app.ForegroundActivityUtil
import com.welrotra.core.util.ConnectivityManagerUtil
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.dagger.LaunchControlComponent
import com.welrotra.event.repository.EventApi
import com.welrotra.exception.ExceptionManager
import com.welrotra.geotagging.GeoTagPickerLocationCache
import com.welrotra.geotagging.UserLocationManager
import com.welrotra.libraries.database.AppDatabase
import com.welrotra.libraries.firebase.Firebase
import com.welrotra.libraries.logger.LogManager
import com.welrotra.libraries.logger.LoggersConfigRepository
import com.welrotra.libraries.logger.LogsRepository
import com.welrotra.libraries.logger.datadog.DatadogFeature
import com.welrotra.libraries.logger.scrubber.Scrubber
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.map.BaseGoogleMap
import com.welrotra.map.repository.NeighborhoodMapApi
import com.welrotra.map.repository.NeighborhoodMapRepository
import com.welrotra.model.user.EmergencyContactsApi
import com.welrotra.navigation.Bookmarks2Navigator
import com.welrotra.navigation.BusinessOnboardingNavigator
import com.welrotra.navigation.CameraNavigator
import com.welrotra.navigation.ChatNavigator
import com.welrotra.navigation.ClassifiedsNavigator
import com.welrotra.navigation.CompositionNavigator
import com.welrotra.navigation.ContactSyncNavigator
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.navigation.DeveloperSettingsNavigator
import com.welrotra.navigation.DigestNavigator
import com.welrotra.navigation.EventsNavigator
import com.welrotra.navigation.FeedNavigator
import com.welrotra.navigation.GQLReposNavigator
import com.welrotra.navigation.GoodNeighborPledgeNavigator
import com.welrotra.navigation.GroupsNavigator
import com.welrotra.navigation.IntroPostNavigator
import com.welrotra.navigation.InvitationNavigator
import com.welrotra.navigation.LeadsNavigator
import com.welrotra.navigation.LobbyNavigator
import com.welrotra.navigation.NavigatorComponent
import com.welrotra.navigation.NotificationCenterNavigator
import com.welrotra.navigation.PhoneConfirmationNavigator
import com.welrotra.navigation.ProfileNavigator
import com.welrotra.navigation.RealEstateNavigator
import com.welrotra.navigation.RecommendationsNavigator
import com.welrotra.navigation.RegistrationNavigator
import com.welrotra.navigation.SearchNavigator
import com.welrotra.navigation.SettingsNavigator
import com.welrotra.navigation.VerificationNavigator
import com.welrotra.navigation.ViralityNavigator
import com.welrotra.network.api.AuthApi
import com.welrotra.network.api.TrackingApi
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import com.welrotra.network.cookie.WelrotraCookieManager
import com.welrotra.network.repository.AuthRepository
import com.welrotra.network.repository.NewTrackingRepository
import com.welrotra.network.repository.TrackingRepository
import com.welrotra.network.utils.NetworkUtilsComponent
import com.welrotra.network.utils.inspector.NetworkInspector
import com.welrotra.newsfeed.FeedClient
import com.welrotra.newsfeed.api.DocumentApi
import com.welrotra.newsfeed.api.FeedApi
import com.welrotra.notifications.SocketApi
import com.welrotra.nux.NuxFlowHelper
import com.welrotra.nux.NuxRegistrationResult
import com.welrotra.nux.NuxStore
import com.welrotra.nux.repository.CountryLanguageRepository
import com.welrotra.pushNotification.NotificationStore
import com.welrotra.pushNotification.PushTokenStore
import com.welrotra.recommendations.api.BusinessApi
import com.welrotra.recommendations.api.RecommendationsApi
import com.welrotra.recommendations.api.survey.SurveyApi
import com.welrotra.recommendations.api.survey.SurveyRepository
import com.welrotra.store.ContentStore
import com.welrotra.store.NetworkStore
import com.welrotra.store.ProfileCompleterStore
import com.welrotra.store.map.CurrentUserNeighborhoodMapStore
import com.welrotra.store.profile.ProfileStore
import com.welrotra.tracking.AbstractFlaskTrackingLifecycleListener
import com.welrotra.tracking.persist.EventDbHelper
import com.welrotra.unverifiedFeed.VerificationBottomsheet
import com.welrotra.websocket.SocketFactory
import com.squareup.moshi.Moshi
import com.squareup.otto.Bus

import io.branch.referral.Branch
import io.reactivex.Scheduler

import java.text.NumberFormat
import java.util.concurrent.ThreadPoolExecutor

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit

/**
 * The Dagger Core level graph
 */
interface CoreComponent {

    // <editor-fold desc="High level graph injection">
    fun inject(serviceFactory: ServiceFactory)
    /**
     * Members are set on the instance passed in; nothing in this interface links that object to
     * the one exceptionManager() returns, so do not assume they are the same object.
     */
    fun inject(exceptionManager: ExceptionManager)
    /**
     * Works only by side effect: it returns nothing, and the argument's injectable fields are
     * filled before it returns.
     */
    fun inject(nuxRegistrationResult: NuxRegistrationResult)
    /**
     * Dagger member injection is resolved from the parameter's static type, so a subclass passed
     * here gets only the members declared on BaseGoogleMap and its supertypes, not fields its own
     * class adds.
     */
    fun inject(baseGoogleMap: BaseGoogleMap)
    /**
     * By the same static-type rule, any Commandable passed here receives only the members visible
     * on Commandable itself.
     */
    fun inject(commandable: Commandable)
    // </editor-fold>

    // <editor-fold desc="Factories">
    fun serviceFactory(): ServiceFactory
    // </editor-fold>

    // <editor-fold desc="Global Application">
    fun application(): Application
    fun bus(): Bus
    fun context(): Context
    fun moshi(): Moshi
    fun clock(): Clock
    fun apolloClient(): ApolloClient
    /**
     * This method and the next both return SharedPreferences, so the type cannot tell them apart;
     * pick the auth-store one or the cookie-manager one by name and do not swap them.
     */
    fun migratingEncryptedSharedPreferencesAuthStore(): SharedPreferences
    fun migratingEncryptedSharedPreferencesCookieManager(): SharedPreferences
    fun preferenceStore(): PreferenceStore
    // </editor-fold>

    // <editor-fold desc="Branch">
    fun branch(): Branch
    // </editor-fold>

    // <editor-fold desc="Core Services">
    fun feedClient(): FeedClient
    fun resourceFetcher(): ResourceFetcher
    /**
     * java.text.NumberFormat instances are not synchronized, so callers on different threads
     * should not format with the returned object at the same moment.
     */
    fun numberFormat(): NumberFormat
    fun connectivityManagerUtil(): ConnectivityManagerUtil
    fun documentApi(): DocumentApi
    fun rateTheApp(): RateTheApp
    // </editor-fold>

    // <editor-fold desc="Stores">
    fun launchControlStore(): LaunchControlStore
    fun networkStore(): NetworkStore
    // </editor-fold>

    // <editor-fold desc="Commanders">
    fun commander(): Commander
    // </editor-fold>

    // <editor-fold desc="App First Inits">
    fun scheduler(): Scheduler
    fun socketFactory(): SocketFactory
    fun socketApi(): SocketApi
    fun exceptionManager(): ExceptionManager

    /**
     * Work submitted to a java.util.concurrent ThreadPoolExecutor runs off the calling thread, and
     * shutting the pool down stops it from accepting further tasks from every holder of that same
     * object.
     */
    fun threadPoolExecutor(): ThreadPoolExecutor
    // </editor-fold>

    // <editor-fold desc="Network">
    fun networkInspector(): NetworkInspector
    /**
     * This method and extOkHttpClient() share the OkHttpClient type, and retrofit(), retrofitExt()
     * and retrofitS3() share Retrofit; in both sets callers choose only by method name.
     */
    fun baseOkHttpClient(): OkHttpClient
    fun extOkHttpClient(): OkHttpClient
    fun retrofit(): Retrofit
    fun retrofitExt(): Retrofit
    fun retrofitS3(): Retrofit
    /**
     * An OkHttp Interceptor takes effect only once it is added to a client builder, so obtaining
     * it here does not on its own attach it to any client.
     */
    fun datadogMonitorInterceptor(): Interceptor
    fun trackingApi(): TrackingApi
    fun trackingRepository(): TrackingRepository
    /**
     * Offered alongside trackingRepository() as a separate type, so moving a caller from one to
     * the other means changing which method it requests and which type it holds.
     */
    fun newTrackingRepository(): NewTrackingRepository
    fun ndActivityHandler(): NdActivityHandler
    // </editor-fold>

    // <editor-fold desc="Auth">
    fun authApi(): AuthApi
    fun authRepository(): AuthRepository
    fun authStore(): AuthStore
    fun sessionHandler(): SessionHandler
    // </editor-fold>

    // <editor-fold desc="User Utils">
    fun requestHeaderManager(): RequestHeaderManager
    fun feedTracking(): FeedTracking
    fun appConfigRepository(): AppConfigRepository
    fun gqlAppConfigRepository(): GQLAppConfigRepository
    fun gqlReposNavigator(): GQLReposNavigator
    // </editor-fold>

    // <editor-fold desc="Data">
    fun phoneConfirmationNavigator(): PhoneConfirmationNavigator
    fun database(): AppDatabase
    // </editor-fold>

    // <editor-fold desc="Tracking">
    fun currentUserRepository(): CurrentUserRepository
    fun tracking(): Tracking
    fun feedApi(): FeedApi
    fun performanceTracker(): PerformanceTracker
    fun welrotraCookieManager(): WelrotraCookieManager
    fun eventDbHelper(): EventDbHelper
    /**
     * Returns a Kotlin List, which has no mutating methods, so callers can read the host strings
     * but cannot add or remove them through this reference.
     */
    fun tracedHosts(): List<String>
    /**
     * The declared type is abstract, so callers see only AbstractFlaskTrackingLifecycleListener's
     * members, whatever concrete class the graph binds.
     */
    fun lifecycleListener(): AbstractFlaskTrackingLifecycleListener
    // </editor-fold>

    // <editor-fold desc="Push Tokens">
    fun pushTokenStore(): PushTokenStore
    // </editor-fold>

    // <editor-fold desc="ONV Signup Deps">
    fun emergencyContactsApi(): EmergencyContactsApi
    fun apiConfigManager(): ApiConfigurationManager
    fun neighborhoodMapApi(): NeighborhoodMapApi
    fun neighborhoodMapRepository(): NeighborhoodMapRepository
    fun countryLanguageRepository(): CountryLanguageRepository
    // </editor-fold>

    // <editor-fold desc="Recommendations">
    fun recommendationsApi(): RecommendationsApi
    fun businessApi(): BusinessApi
    fun foregroundActivityUtil(): ForegroundActivityUtil
    fun userLocationManager(): UserLocationManager
    fun geoTagLocationCache(): GeoTagPickerLocationCache
    fun contentStore() : ContentStore
    // </editor-fold>

    // <editor-fold desc="Surveys">
    fun surveyApi(): SurveyApi
    fun surveyRepository(): SurveyRepository
    // </editor-fold>

    // <editor-fold desc="Chat">
    fun chatCollectionRepository(): ChatCollectionRepository
    fun privateMessageRepository(): PrivateMessageRepository
    fun rawChatApi(): RawChatApi
    /**
     * rawChatApi() and chatApi() return different types, so a caller chooses by the interface it
     * needs, not by a setting.
     */
    fun chatApi(): ChatApi
    // </editor-fold>

    // <editor-fold desc="Notifications">
    fun notificationStore(): NotificationStore
    /**
     * The NUX, app configuration, profile-completer and profile stores sit in the Notifications
     * fold, so the fold label does not describe everything inside it; look members up by return
     * type.
     */
    fun nuxStore(): NuxStore
    fun appConfigStore(): AppConfigurationStore
    fun profileCompleterStore(): ProfileCompleterStore
    fun profileStore(): ProfileStore
    // </editor-fold>

    // <editor-fold desc="Map">
    fun mapStore(): CurrentUserNeighborhoodMapStore
    // </editor-fold>

    // <editor-fold desc="Firebase">
    fun firebase(): Firebase
    // </editor-fold>

    // <editor-fold desc="LogManager">
    fun logManager(): LogManager
    /**
     * The logging fold exposes LogManager, its config repository, its log repository, the scrubber
     * and the Datadog feature as five separate provisions, so code can reach each one without
     * going through LogManager.
     */
    fun loggersConfigRepository(): LoggersConfigRepository
    fun logsRepository(): LogsRepository
    fun scrubber(): Scrubber
    fun datadogFeature(): DatadogFeature
    // </editor-fold>

    // <editor-fold desc="Navigators">
    fun registrationNavigator(): RegistrationNavigator
    fun invitationNavigator(): InvitationNavigator
    /**
     * Navigator names do not always match their types: contactUploadNavigator() returns
     * ContactSyncNavigator, nmaNavigator() returns IntroPostNavigator, bookmarksNavigator()
     * returns Bookmarks2Navigator, and nuxFlowHelper() returns NuxFlowHelper rather than a
     * navigator type.
     */
    fun contactUploadNavigator(): ContactSyncNavigator
    fun digestNavigator(): DigestNavigator
    fun nuxFlowHelper(): NuxFlowHelper
    fun realEstateNavigator(): RealEstateNavigator
    fun nmaNavigator(): IntroPostNavigator
    fun profileNavigator(): ProfileNavigator
    fun compositionNavigator(): CompositionNavigator
    fun settingsNavigator(): SettingsNavigator
    fun deeplinkNavigator(): DeeplinkNavigator
    fun feedNavigator(): FeedNavigator
    fun businessOnboardingNavigator(): BusinessOnboardingNavigator
    fun notificationCenterNavigator(): NotificationCenterNavigator
    fun groupsNavigator(): GroupsNavigator
    fun searchNavigator(): SearchNavigator
    fun chatNavigator(): ChatNavigator
    fun recommendationsNavigator(): RecommendationsNavigator
    fun bookmarksNavigator(): Bookmarks2Navigator
    fun eventsNavigator(): EventsNavigator
    fun classifiedsNavigator(): ClassifiedsNavigator
    fun viralityNavigator(): ViralityNavigator
    fun cameraNavigator(): CameraNavigator
    fun goodNeighborPledgeNavigator(): GoodNeighborPledgeNavigator
    fun verificationNavigator(): VerificationNavigator
    fun lobbyNavigator(): LobbyNavigator
    fun developerSettingsNavigator(): DeveloperSettingsNavigator
    fun leadsNavigator(): LeadsNavigator
    // </editor-fold>

    // <editor-fold desc="Misc">
    fun appVersionUtil(): AppVersionUtil
    fun appLifecycleProvider(): AppLifecycleProvider
    fun notificationManager(): NotificationManager
    fun currentUserApi(): CurrentUserApi
    fun googleSignInOptions(): GoogleSignInOptions
    fun bookmarksApi(): BookmarksApi
    fun eventApi(): EventApi
    fun audioManager(): AudioManager
    fun advertisingSettings(): AdvertisingSettings
    fun advertisingIdManager(): AdvertisingIdManager
    fun verificationBottomsheet(): VerificationBottomsheet
    // </editor-fold>

    /**
     * Builder for the core component
     */
    interface Builder {

        /**
         * Returns Builder, so the setters can be chained before build().
         */
        fun application(application: Application): Builder

        /**
         * This setter and the next two return CoreComponent.Builder, the same type as Builder
         * inside this interface, so chains mix freely; each takes a component that has already
         * been built.
         */
        fun launchControlComponent(component: LaunchControlComponent): CoreComponent.Builder

        fun networkUtilsComponent(component: NetworkUtilsComponent): CoreComponent.Builder

        fun navigatorComponent(component: NavigatorComponent): CoreComponent.Builder

        /**
         * Call last, after the Application and the launch-control, network-utils and navigator
         * components have been set.
         */
        fun build(): CoreComponent
    }
}
