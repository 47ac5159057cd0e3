/*
 * Exposes the feed-level Dagger object graph and holds one process-wide instance of it. The graph
 * is assembled from six upstream components, and its provision methods hand their objects to code
 * that cannot use constructor injection. Its inject methods fill the fields of objects that were
 * built elsewhere. The companion object keeps the single built graph in a static field. create
 * must run once before any call to injector, and clear resets that field so that create can run
 * again.
 */
package com.welrotra.inject

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.media.AudioManager

import com.apollographql.apollo.ApolloClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.welrotra.ads.dagger.AdsComponent
import com.welrotra.advertisingId.AdvertisingIdManager
import com.welrotra.advertisingId.AdvertisingSettings
import com.welrotra.analytic.FeedTracking
import com.welrotra.analytic.KruxTracking
import com.welrotra.analytic.ModerationTracking
import com.welrotra.analytic.PerformanceTracker
import com.welrotra.analytic.Tracking
import com.welrotra.api.common.AuthStore
import com.welrotra.api.common.CurrentUserApi
import com.welrotra.api.common.CurrentUserRepository
import com.welrotra.api.common.RequestHeaderManager
import com.welrotra.api.content.PostSubscriptionRepository
import com.welrotra.apiconfiguration.BuildLabelUtil
import com.welrotra.application.AppWorkerFactory
import com.welrotra.application.NavigationController
import com.welrotra.application.ServiceFactory
import com.welrotra.base.Clock
import com.welrotra.base.dagger.FeedScope
import com.welrotra.bookmark.repository.BookmarksRepository
import com.welrotra.business.BusinessGraphQLApi
import com.welrotra.business.BusinessSearchApi
import com.welrotra.business.TaggingApi
import com.welrotra.channels.repository.ChannelsRepository
import com.welrotra.chat.api.ChatApi
import com.welrotra.chat.api.RawChatApi
import com.welrotra.chat.repository.ChatCollectionRepository
import com.welrotra.classifieds.api.ClassifiedRepository
import com.welrotra.command.Commander
import com.welrotra.common.ndactivity.NdActivityHandler
import com.welrotra.config.AppConfigRepository
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.GQLAppConfigRepository
import com.welrotra.core.app.AppLifecycleProvider
import com.welrotra.core.app.AppVersionUtil
import com.welrotra.core.app.ForegroundActivityUtil
import com.welrotra.core.util.ConnectivityManagerUtil
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.currentuser.GQLCurrentUserRepository
import com.welrotra.dagger.GQLReposComponent
import com.welrotra.dagger.LaunchControlComponent
import com.welrotra.deeplink.DeepLinkAction
import com.welrotra.deeplink.DeepLinkManager
import com.welrotra.event.repository.EventRepository
import com.welrotra.exception.ExceptionManager
import com.welrotra.geotagging.GeoTagPickerLocationCache
import com.welrotra.invitation.InvitationApi
import com.welrotra.invitation.InvitationRepository
import com.welrotra.leadsnetworking.LeadsRepository
import com.welrotra.libraries.database.AppDatabase
import com.welrotra.libraries.firebase.Firebase
import com.welrotra.libraries.logger.LoggersConfigRepository
import com.welrotra.libraries.logger.LogsRepository
import com.welrotra.libraries.logger.breadcrumb.BreadcrumbLogger
import com.welrotra.libraries.logger.breadcrumb.DatadogRumBreadcrumbLogger
import com.welrotra.libraries.logger.datadog.DatadogFeature
import com.welrotra.libraries.logger.scrubber.Scrubber
import com.welrotra.map.repository.NeighborhoodMapApi
import com.welrotra.map.repository.NeighborhoodMapRepository
import com.welrotra.media.dagger.MediaComponent
import com.welrotra.model.user.EmergencyContactsApi
import com.welrotra.moderation.api.ModerationNodeApi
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
import com.welrotra.navigation.GoodNeighborPledgeNavigator
import com.welrotra.navigation.GroupsNavigator
import com.welrotra.navigation.IntroPostNavigator
import com.welrotra.navigation.InvitationNavigator
import com.welrotra.navigation.LeadsNavigator
import com.welrotra.navigation.LobbyNavigator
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
import com.welrotra.neighborYouKnow.repository.NeighborYouKnowRepository
import com.welrotra.network.api.AuthApi
import com.welrotra.network.api.TrackingApi
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import com.welrotra.network.cookie.WelrotraCookieManager
import com.welrotra.network.repository.AuthRepository
import com.welrotra.network.utils.inspector.NetworkInspector
import com.welrotra.networking.nux.NuxNameRepository
import com.welrotra.newsfeed.CreateCommentViewModel
import com.welrotra.newsfeed.FeedClient
import com.welrotra.newsfeed.FeedRepository
import com.welrotra.newsfeed.PostSubscriptionRepoApi
import com.welrotra.newsfeed.StandardActionHandler
import com.welrotra.newsfeed.api.FeedApi
import com.welrotra.newsfeed.api.FeedGraphQLApi
import com.welrotra.newsfeed.presenters.DocumentPresenter
import com.welrotra.newsfeed.presenters.OfferCardPresenter
import com.welrotra.newsfeed.presenters.OffersPromoPresenter
import com.welrotra.newsfeed.presenters.PostMetadataPresenter
import com.welrotra.notificationnetworking.repository.NotificationCenterRepository
import com.welrotra.notifications.SocketApi
import com.welrotra.nux.NuxStore
import com.welrotra.promos.repository.PromoApi
import com.welrotra.promos.repository.PromoRepository
import com.welrotra.pushNotification.NotificationChannelManager
import com.welrotra.pushNotification.NotificationStore
import com.welrotra.pushNotification.PushTokenRepository
import com.welrotra.pushNotification.PushTokenStore
import com.welrotra.recommendations.api.BusinessApi
import com.welrotra.recommendations.api.RecommendationsApi
import com.welrotra.recommendations.api.businesses.GooglePlacesProxyApi
import com.welrotra.recommendations.api.pages.PageRepository
import com.welrotra.recommendations.api.survey.SurveyApi
import com.welrotra.recommendations.api.survey.SurveyRepository
import com.welrotra.remindernetworking.ReminderRepositoryImpl
import com.welrotra.settings.privacy.PrivacySettingsApi
import com.welrotra.sponsoredPosts.analytic.TrackingTagManager
import com.welrotra.sponsoredPosts.repository.SponsoredPostsRepository
import com.welrotra.store.ContentStore
import com.welrotra.store.NetworkStore
import com.welrotra.store.ProfileCompleterStore
import com.welrotra.store.map.CurrentUserNeighborhoodMapStore
import com.welrotra.store.profile.ProfileStore
import com.welrotra.tracking.persist.EventDbHelper
import com.welrotra.unverifiedFeed.VerificationBottomsheet
import com.welrotra.view.BottomNavigationPresenter
import com.welrotra.view.newsfeed.AccountMessageBannerViewHolder
import com.welrotra.view.newsfeed.PilotEngagementPromptViewHolder
import com.welrotra.viewmodel.MoreMenuViewModel
import com.welrotra.web.TextLinkUtils
import com.welrotra.web.WebUrlBuilder
import com.welrotra.web.javascriptinterfaces.CreateGroupFormInterface
import com.welrotra.websocket.SocketFactory
import com.welrotra.webview.dagger.WebviewComponent
import com.squareup.moshi.Moshi
import com.squareup.otto.Bus

import dagger.Component

import io.branch.referral.Branch
import io.reactivex.Scheduler

import java.util.concurrent.ThreadPoolExecutor

import javax.inject.Provider

import kotlin.jvm.JvmStatic

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit

/**
 * Bindings marked with this scope are created at most once per built FeedComponent and then shared
 * by every consumer of that instance. Bindings exposed from the dependency components are
 * delegated to those components and keep their own lifetimes.
 */
@FeedScope
@Component(
  dependencies = [
    CoreComponent::class,
    WebviewComponent::class,
    GQLReposComponent::class,
    LaunchControlComponent::class,
    MediaComponent::class,
    AdsComponent::class
  ]
)
interface FeedComponent {
  fun activityLifecycleCallbacks(): Set<@JvmSuppressWildcards Application.ActivityLifecycleCallbacks>
  fun advertisingIdManager(): AdvertisingIdManager
  fun advertisingSettings(): AdvertisingSettings
  fun apiConfigManager(): ApiConfigurationManager
  fun apolloClient(): ApolloClient
  fun appVersionUtil(): AppVersionUtil
  fun appWorkerFactory(): AppWorkerFactory
  fun application(): Application
  fun audioManager(): AudioManager
  fun authApi(): AuthApi
  fun authRepository(): AuthRepository
  fun authStore(): AuthStore
  fun baseOkHttpClient(): OkHttpClient
  fun extOkHttpClient(): OkHttpClient
  fun branch(): Branch
  /**
   * This is a multibound set of breadcrumb loggers collected from every contribution. The wildcard
   * is suppressed for the same key-matching reason as the lifecycle callbacks set.
   */
  fun breadcrumbLoggers(): Set<@JvmSuppressWildcards BreadcrumbLogger>
  fun buildLabelUtil(): BuildLabelUtil
  fun clock(): Clock
  fun commander(): Commander
  fun connectivityManagerUtil(): ConnectivityManagerUtil
  fun contentStore(): ContentStore
  fun context(): Context
  fun createCommentViewModelFactory(): CreateCommentViewModel.Factory
  fun currentUserApi(): CurrentUserApi
  fun currentUserRepository(): CurrentUserRepository
  fun datadogFeature(): DatadogFeature
  fun datadogMonitorInterceptor(): Interceptor
  fun datadogRumBreadcrumbLogger(): DatadogRumBreadcrumbLogger
  fun deepLinkManager(): DeepLinkManager
  fun exceptionManager(): ExceptionManager
  fun feedApi(): FeedApi
  fun feedClient(): FeedClient
  fun feedGraphQLApi(): FeedGraphQLApi
  fun feedRepository(): FeedRepository
  fun firebase(): Firebase
  fun foregroundActivityUtil(): ForegroundActivityUtil
  fun geoTagPickerLocationCache(): GeoTagPickerLocationCache
  fun googlePlacesProxyApi(): GooglePlacesProxyApi
  fun googleSignInOptions(): GoogleSignInOptions
  fun gqlAppConfigRepository(): GQLAppConfigRepository
  fun gqlCurrentUserRepository(): GQLCurrentUserRepository
  /**
   * Populates the injectable members of a NavigationController that was created outside Dagger.
   * Fields that are not annotated for injection are left untouched.
   */
  fun inject(navigationController: NavigationController)
  /**
   * Members injection for a DeepLinkAction, so an instance built by the deep-link code can receive
   * its dependencies after construction.
   */
  fun inject(action: DeepLinkAction)
  fun invitationApi(): InvitationApi
  fun invitationRepository(): InvitationRepository
  fun loggersConfigRepository(): LoggersConfigRepository
  fun logsRepository(): LogsRepository
  fun moshi(): Moshi
  /**
   * Returns a factory rather than a NavigationController, so callers can supply their own runtime
   * arguments when they create one.
   */
  fun navigationControllerFactory(): NavigationController.Factory
  /**
   * Each get() on this Provider asks the graph again. The result is a new FeedNavigatorImpl per
   * call unless that type is scoped, in which case every call returns the same instance. This lets
   * a caller defer or repeat creation without holding the component.
   */
  fun navigator(): Provider<FeedNavigatorImpl>
  fun ndActivityHandler(): NdActivityHandler
  fun networkInspector(): NetworkInspector
  fun networkStore(): NetworkStore
  fun welrotraCookieManager(): WelrotraCookieManager
  fun nuxNameRepository(): NuxNameRepository
  fun pageRepository(): PageRepository
  fun requestHeaderManager(): RequestHeaderManager
  fun resourceFetcher(): ResourceFetcher
  fun retrofit(): Retrofit
  fun retrofitExt(): Retrofit
  fun retrofitS3(): Retrofit
  fun scheduler(): Scheduler
  fun scrubber(): Scrubber
  fun serviceFactory(): ServiceFactory
  fun postSubscriptionRepoApi(): PostSubscriptionRepoApi
  fun postSubscriptionRepository(): PostSubscriptionRepository
  fun socketFactory(): SocketFactory
  fun standardActionHandler(): StandardActionHandler
  fun surveyApi(): SurveyApi
  fun surveyRepository(): SurveyRepository
  fun textLinkUtils(): TextLinkUtils
  fun tracking(): Tracking
  fun webUrlBuilder(): WebUrlBuilder
  fun nuxStore(): NuxStore
  fun pushTokenRepository(): PushTokenRepository
  /**
   * Returns a factory, so a BottomNavigationPresenter can be built with caller-supplied values.
   * Field injection into an existing presenter goes through the matching inject method instead.
   */
  fun bottomNavigationPresenterFactory(): BottomNavigationPresenter.Factory
  fun neighborYouKnowRepository(): NeighborYouKnowRepository
  fun neighborhoodMapRepository(): NeighborhoodMapRepository
  fun neighborhoodMapApi(): NeighborhoodMapApi
  fun moderationNodeApi(): ModerationNodeApi
  fun moderationTracking(): ModerationTracking
  fun threadPoolExecutor(): ThreadPoolExecutor
  fun database(): AppDatabase
  fun bookmarksRepository2(): BookmarksRepository
  fun classifiedRepository(): ClassifiedRepository
  fun classifiedsNavigator(): ClassifiedsNavigator
  fun mapStore(): CurrentUserNeighborhoodMapStore
  fun cameraNavigator(): CameraNavigator
  fun registrationNavigator(): RegistrationNavigator
  fun profileNavigator(): ProfileNavigator
  fun groupsNavigator(): GroupsNavigator
  fun verificationNavigator(): VerificationNavigator
  fun profileStore(): ProfileStore
  fun profileCompleterStore(): ProfileCompleterStore
  fun compositionNavigator(): CompositionNavigator
  fun contactUploadNavigator(): ContactSyncNavigator
  fun bookmarksNavigator(): Bookmarks2Navigator
  fun feedNavigator(): FeedNavigator
  fun eventsNavigator(): EventsNavigator
  fun goodNeighborPledgeNavigator(): GoodNeighborPledgeNavigator
  fun recommendationsApi(): RecommendationsApi
  fun recommendationsNavigator(): RecommendationsNavigator
  fun chatNavigator(): ChatNavigator
  fun businessOnboardingNavigator(): BusinessOnboardingNavigator
  fun leadsNaviagor(): LeadsNavigator
  fun leadsRepository(): LeadsRepository
  fun promoRepository(): PromoRepository
  fun promoApi(): PromoApi
  fun invitationNavigator(): InvitationNavigator
  fun appConfigRepository(): AppConfigRepository
  fun emergencyContactsApi(): EmergencyContactsApi
  fun privacySettingsApi(): PrivacySettingsApi
  fun developerSettingsNavigator(): DeveloperSettingsNavigator
  fun deeplinkNavigator(): DeeplinkNavigator
  fun verificationBottomsheet(): VerificationBottomsheet
  fun searchNavigator(): SearchNavigator
  fun digestNavigator(): DigestNavigator
  fun settingsNavigator(): SettingsNavigator
  fun phoneConfirmationNavigator(): PhoneConfirmationNavigator
  fun realEstateNavigator(): RealEstateNavigator
  fun notificationChannelManager(): NotificationChannelManager
  /**
   * This and the following inject methods fill fields on presenters, a JavaScript interface, a
   * view model and view holders. The caller must construct each of these and then pass it here
   * before using any injected member.
   */
  fun inject(presenter: OfferCardPresenter)
  fun inject(presenter: PostMetadataPresenter)
  fun inject(presenter: DocumentPresenter)
  fun inject(createGroupFormInterface: CreateGroupFormInterface)
  fun inject(presenter: BottomNavigationPresenter)
  fun inject(presenter: OffersPromoPresenter)
  fun inject(viewModel: MoreMenuViewModel)
  fun viralityNavigator(): ViralityNavigator
  fun performanceTracker(): PerformanceTracker
  fun nmaNavigator(): IntroPostNavigator
  fun businessGraphQLApi(): BusinessGraphQLApi
  fun bus(): Bus
  fun appConfigStore(): AppConfigurationStore
  /**
   * Members injection for a view holder that is created by the list machinery rather than by
   * Dagger.
   */
  fun inject(pilotEngagementPromptViewHolder: PilotEngagementPromptViewHolder)
  fun inject(accountMessageBannerViewHolder: AccountMessageBannerViewHolder)
  fun eventDbHelper(): EventDbHelper
  fun eventRepository(): EventRepository
  fun reminderRepository(): ReminderRepositoryImpl
  fun lobbyNavigator(): LobbyNavigator
  fun appLifecycleProvider(): AppLifecycleProvider
  fun notificationManager(): NotificationManager
  fun businessApi(): BusinessApi
  fun trackingTagManager(): TrackingTagManager
  fun sponsoredPostsRepository(): SponsoredPostsRepository
  fun feedTracking(): FeedTracking
  fun notificationStore(): NotificationStore
  fun channelsRepository(): ChannelsRepository
  fun businessSearchApi(): BusinessSearchApi
  fun chatApi(): ChatApi
  fun rawChatApi(): RawChatApi
  fun chatCollectionApi(): ChatCollectionRepository
  fun notificationCenterRepository(): NotificationCenterRepository
  fun socketApi(): SocketApi
  fun notificationCenterNavigator(): NotificationCenterNavigator
  fun pushTokenStore(): PushTokenStore
  fun taggingApi(): TaggingApi
  fun trackingApi(): TrackingApi
  fun kruxTracking(): KruxTracking

  companion object {
    /**
     * This field holds the single shared graph for the process. It is null before create and after
     * clear. Reads go through injector, and writes go through create and clear.
     */
    var component: FeedComponent? = null

    @JvmStatic
    fun injector(): FeedComponent {
      // check throws IllegalStateException with this message when the graph has not been built
      // yet.
      check(component != null) { "FeedComponent is not initialized" }
      // The non-null assertion depends on the check just above, because the field is a mutable var
      // and so cannot be smart-cast.
      return component!!
    }

    @JvmStatic
    fun create(
      coreComponent: CoreComponent,
      webviewComponent: WebviewComponent,
      gqlReposComponent: GQLReposComponent,
      launchControlComponent: LaunchControlComponent,
      mediaComponent: MediaComponent,
      adsComponent: AdsComponent
    ): FeedComponent {
      // Refusing to rebuild keeps every holder of an earlier injector() result on the same scoped
      // instances. A silent rebuild would create a second set of FeedScope objects.
      check(component == null) { "FeedComponent is already initialized!" }
      // Each setter mutates the generated builder and returns it, so the returned value is ignored
      // here. Inside with, build() is the last expression, so its result becomes the lambda's
      // value and is assigned to the field. Dagger's generated build() fails if any declared
      // dependency setter was skipped, so all six calls are needed.
      component = with(DaggerFeedComponent.builder()) {
        coreComponent(coreComponent)
        webviewComponent(webviewComponent)
        gqlReposComponent(gqlReposComponent)
        launchControlComponent(launchControlComponent)
        mediaComponent(mediaComponent)
        adsComponent(adsComponent)
        build()
      }
      // Returns the graph that was just stored, so the first caller of create gets the same object
      // that later injector calls return.
      return component!!
    }

    @JvmStatic
    fun clear() {
      component = null
    }
  }

  @Component.Builder
  interface Builder {
    /**
     * Supplies the CoreComponent whose exposed bindings this graph delegates to.
     */
    fun coreComponent(coreComponent: CoreComponent): Builder
    fun webviewComponent(coreComponent: WebviewComponent): Builder
    fun gqlReposComponent(gqlReposComponent: GQLReposComponent): Builder
    fun launchControlComponent(launchControlComponent: LaunchControlComponent): Builder
    fun mediaComponent(mediaComponent: MediaComponent): Builder
    fun adsComponent(adsComponent: AdsComponent): Builder
    /**
     * Produces the FeedComponent once every dependency has been set. create calls it only after
     * all six setters.
     */
    fun build(): FeedComponent
  }
}
