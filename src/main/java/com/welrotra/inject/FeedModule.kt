/*
 * Supplies feed-scoped network interfaces, repositories, tracking helpers and background-worker
 * setup to the dependency graph. Retrofit-backed interfaces are created from the graph's Retrofit
 * instance, and the repository providers take those interfaces as parameters, so Dagger builds
 * each API before the repository that wraps it. Every provider is @FeedScope, so a component with
 * that scope creates each object once and gives the same instance to all consumers. The
 * worker-factory provider picks one of two tracking worker factories based on configuration and
 * adds the result to a multibound set.
 */
package com.welrotra.inject

import com.welrotra.advertisingId.AdvertisingIdManager
import com.welrotra.advertisingId.AdvertisingSettings
import com.welrotra.analytic.KruxTracking
import com.welrotra.api.content.PostSubscriptionRepository
import com.welrotra.application.AdvertisingIdTrackingLifecycleCallback
import com.welrotra.application.AppWorkerFactory
import com.welrotra.base.Clock
import com.welrotra.base.dagger.FeedScope
import com.welrotra.channels.repository.ChannelsApi
import com.welrotra.chat.api.PrivateMessageApi
import com.welrotra.chat.repository.PrivateMessageRepository
import com.welrotra.common.ndactivity.NdActivityHandler
import com.welrotra.config.AppConfigurationStore
import com.welrotra.contacts.ContactSyncRepository
import com.welrotra.contacts.worker.BackgroundSyncWorkerFactory
import com.welrotra.core.util.ConnectivityManagerUtil
import com.welrotra.invitation.InvitationApi
import com.welrotra.moderation.api.ModerationNodeApi
import com.welrotra.network.api.TrackingApi
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import com.welrotra.network.repository.NewTrackingRepository
import com.welrotra.network.repository.TrackingRepository
import com.welrotra.newsfeed.PostSubscriptionRepoApi
import com.welrotra.promos.repository.PromoApi
import com.welrotra.sponsoredPosts.analytic.TrackingTagManager
import com.welrotra.sponsoredPosts.repository.SponsoredPostsApi
import com.welrotra.sponsoredPosts.repository.SponsoredPostsRepository
import com.welrotra.tracking.FlaskTrackingWorkerFactory
import com.welrotra.tracking.NewFlaskTrackingWorkerFactory
import com.welrotra.web.WebUrlBuilder

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import retrofit2.Retrofit

@Module
object FeedModule {

    /**
     * Provides an implementation of the [InvitationApi] from a [Retrofit] instance
     * @param retrofit the retrofit we want to use to produce the implementation
     * @return an implementation of [InvitationApi]
     */
    @FeedScope
    @Provides
    fun invitationApi(retrofit: Retrofit) = retrofit.create(InvitationApi::class.java)

    /**
     * Return types here are inferred from Retrofit.create, so each interface is bound under its
     * own type. Declaring an explicit supertype instead would change the key that consumers must
     * request.
     */
    @FeedScope
    @Provides
    fun promoApi(retrofit: Retrofit) = retrofit.create(PromoApi::class.java)

    @FeedScope
    @Provides
    fun postSubscriptionRepoApi(retrofit: Retrofit) = retrofit.create(PostSubscriptionRepoApi::class.java)

    @FeedScope
    @Provides
    fun sponsoredPostsApi(retrofit: Retrofit) = retrofit.create(SponsoredPostsApi::class.java)

    /**
     * PrivateMessageApi is not provided in this module, so a binding for it has to come from
     * elsewhere in the graph.
     */
    @FeedScope
    @Provides
    fun privateMessageRepository(privateMessageApi: PrivateMessageApi) = PrivateMessageRepository(privateMessageApi)

    /**
     * This provider receives the interface built by postSubscriptionRepoApi above, which is the
     * same scoped instance every other consumer of that interface gets.
     */
    @FeedScope
    @Provides
    fun postSubscriptionRepository(postSubscriptionRepoApi: PostSubscriptionRepoApi) =
        PostSubscriptionRepository(postSubscriptionRepoApi)

    @FeedScope
    @Provides
    fun sponsoredPostsRepository(sponsoredPostsApi: SponsoredPostsApi) =
        SponsoredPostsRepository(sponsoredPostsApi)

    @Provides
    @FeedScope
    fun kruxTracking(appConfigStore: AppConfigurationStore): KruxTracking {
        return KruxTracking(appConfigStore)
    }

    @FeedScope
    @Provides
    fun moderationNodeApi(retrofit: Retrofit) =
        retrofit.create(ModerationNodeApi::class.java)

    @FeedScope
    @Provides
    fun channelsApi(retrofit: Retrofit) = retrofit.create(ChannelsApi::class.java)

    /**
     * The web endpoint is read only once, when the builder is first requested in a scope, and that
     * builder is reused for the rest of the scope.
     */
    @FeedScope
    @Provides
    fun webUrlBuilder(apiConfigurationManager: ApiConfigurationManager) =
        WebUrlBuilder(apiConfigurationManager.apiConfiguration.webEndpoint)

    /**
     * The instance built here is the one that LifecycleListenersModule adds to the set of activity
     * lifecycle callbacks.
     */
    @FeedScope
    @Provides
    fun advertisingIdTrackingLifecycleCallback(
        advertisingIdManager: AdvertisingIdManager
    ) = AdvertisingIdTrackingLifecycleCallback(advertisingIdManager)

    @FeedScope
    @Provides
    fun trackingTagManager(
        trackingApi: TrackingApi,
        advertisingSettings: AdvertisingSettings,
        clock: Clock
    ): TrackingTagManager {
        return TrackingTagManager(
            trackingApi,
            advertisingSettings,
            clock
        )
    }

    @FeedScope
    @Provides
    @IntoSet
    fun appWorkerFactory(
        trackingRepository: TrackingRepository,
        newTrackingRepository: NewTrackingRepository,
        contactSyncRepository: ContactSyncRepository,
        connectivityManagerUtil: ConnectivityManagerUtil,
        appConfigStore: AppConfigurationStore,
        ndActivityHandler: NdActivityHandler
    ) = AppWorkerFactory().apply {
        // Only one of the tracking worker factories is registered, depending on configuration
        if (appConfigStore.newTrackingEnabled) {
            // For example, when newTrackingEnabled is true the factory holds
            // NewFlaskTrackingWorkerFactory and BackgroundSyncWorkerFactory. When it is false, the
            // factory holds FlaskTrackingWorkerFactory and BackgroundSyncWorkerFactory.
            addFactory(NewFlaskTrackingWorkerFactory(newTrackingRepository))
        } else {
            addFactory(FlaskTrackingWorkerFactory(trackingRepository))
        }
        addFactory(BackgroundSyncWorkerFactory(contactSyncRepository, connectivityManagerUtil, ndActivityHandler))
    }
}
