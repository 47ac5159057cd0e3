/*
 * Builds a FeedViewModel for Android's ViewModelProvider. The factory is given every repository,
 * tracker, store and API up front and holds each one as a private field. Each time create runs, it
 * passes those same instances to FeedViewModel's constructor. Nothing else is kept, so every view
 * model it makes shares the factory's dependency instances. ViewModelProvider calls create only
 * when its store holds no view model for the requested key. After that, the cached instance is
 * returned instead.
 */
package com.welrotra.newsfeed

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.welrotra.ads.domain.AdsUseCases
import com.welrotra.analytic.FeedTracking
import com.welrotra.analytic.KruxTracking
import com.welrotra.analytic.Tracking
import com.welrotra.api.common.CurrentUserRepository
import com.welrotra.bookmark.repository.BookmarksRepository
import com.welrotra.business.TaggingApi
import com.welrotra.config.AppConfigurationStore
import com.welrotra.currentuser.GQLCurrentUserRepository
import com.welrotra.event.repository.EventRepository
import com.welrotra.exception.ExceptionManager
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.map.repository.NeighborhoodMapApi
import com.welrotra.moderation.api.GetModerationNodeApi
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import com.welrotra.networking.nux.NuxNameRepository
import com.welrotra.notificationnetworking.repository.NotificationCenterRepository
import com.welrotra.promos.repository.PromoRepository
import com.welrotra.recommendations.api.pages.PageRepository
import com.welrotra.store.ContentStore

class FeedViewModelFactory(
  private val application: Application,
  private val currentUserRepository: CurrentUserRepository,
  private val feedRepository: FeedRepository,
  private val tracking: Tracking,
  private val kruxTracking: KruxTracking,
  private val apiConfigurationManager: ApiConfigurationManager,
  private val adsUseCases: AdsUseCases,
  private val appConfigurationStore: AppConfigurationStore,
  private val contentStore: ContentStore,
  private val exceptionManager: ExceptionManager,
  private val eventRepository: EventRepository,
  private val bookmarksRepository: BookmarksRepository,
  private val promoRepository: PromoRepository,
  private val pageRepository: PageRepository,
  private val taggingApi: TaggingApi,
  private val getModerationNodeApi: GetModerationNodeApi,
  private val feedTracking: FeedTracking,
  private val neighborhoodMapApi: NeighborhoodMapApi,
  private val notificationCenterRepository: NotificationCenterRepository,
  private val nuxNameRepository: NuxNameRepository,
  private val gqlCurrentUserRepository: GQLCurrentUserRepository,
  private val preferenceStore: PreferenceStore,
) : ViewModelProvider.NewInstanceFactory() {
  /**
   * modelClass is never inspected. Every call builds a new FeedViewModel and casts it unchecked to
   * T, so the cast only holds when FeedViewModel or one of its supertypes is requested.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // Arguments are positional, so their order must follow FeedViewModel's constructor. That order
    // starts with feedRepository, not the order of the factory's own parameters.
    return FeedViewModel(
            feedRepository,
            currentUserRepository,
            tracking,
            kruxTracking,
            appConfigurationStore,
            adsUseCases,
            contentStore,
            exceptionManager,
            eventRepository,
            bookmarksRepository,
            promoRepository,
            pageRepository,
            taggingApi,
            getModerationNodeApi,
            feedTracking,
            neighborhoodMapApi,
            notificationCenterRepository,
            nuxNameRepository,
            gqlCurrentUserRepository,
            preferenceStore,
        )
        as T
  }
}
