package com.welrotra.newsfeed

import com.welrotra.apollo.NeighborhoodStatsQuery
import com.welrotra.apollo.fragment.GeoLocationSearchResultConnectionFragment
import com.welrotra.apollo.fragment.MeNeighborhoodFragment
import com.welrotra.base.dagger.GQLReposScope
import com.welrotra.core.rx.NonNullRxState
import com.welrotra.feedmodel.FeedNavigationTab
import com.welrotra.feedmodel.GeoPointModel
import com.welrotra.feedmodel.Interactable
import com.welrotra.feedmodel.ModeratableFeedModel
import com.welrotra.feedmodel.NeighborhoodInfo
import com.welrotra.feedmodel.NeighborhoodMapStarter
import com.welrotra.feedmodel.PostGeoTagModel
import com.welrotra.gql.fromModel
import com.welrotra.gql.toModel
import com.welrotra.networking.nux.NuxNameRepository
import com.welrotra.newsfeed.model.UpdateAgencySubscriptionResult
import com.welrotra.nux.NuxNameModel

import dagger.Lazy

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Provides an API to access the feed.
 */
@GQLReposScope
class FeedRepository @Inject constructor(
  private val restClient: Lazy<FeedClient>,
  private val gqlClient: FeedGraphQLClient,
  private val nuxNameRepository: Lazy<NuxNameRepository>,
  private val state: NonNullRxState<FeedsState>,
) {

  /**
   * Adds notes to a moderation choice and stores the returned moderation info on the post or comment.
   */
  fun addNotesToModerationChoice(
    welrotraId: String,
    postId: String,
    commentId: String? = null,
    notes: String? = null,
  ): Completable {
    return gqlClient.addNotesToModerationChoice(
        contentId = welrotraId,
        notes = notes,
      )
      .map {
        it.addNotesToModerationChoice.content.moderationInfo.fragments.moderationInfoFragment.toModel()
      }
      .doOnNext { moderationInfo ->
        val feedModel = getFeedModelById<ModeratableFeedModel>(postId)
        val updatedModel = when {
          feedModel == null -> null
          // The comment branch runs only when a comment id is given and the post is Interactable;
          // otherwise the moderation info goes onto the post itself, even if a comment id was
          // passed.
          commentId != null && feedModel is Interactable -> {
            // A comment id absent from the stored post makes !! throw, and the Completable
            // completes with that error.
            val comment = feedModel.getCommentById(commentId)!!
            val updatedComment = comment.copy(moderationInfo = moderationInfo)
            feedModel.updateOrAddComment(updatedComment)
          }
          else -> feedModel.withModerationInfo(moderationInfo)
        }
        storeFeedModel(updatedModel)
      }
      .ignoreElements()
  }

  fun markNuxSeen(nuxName: NuxNameModel, contentId: String? = null) {
    // Dagger's Lazy builds the repository on the first get() and reuses it after that.
    nuxNameRepository.get().markNuxSeen(fromModel(nuxName), contentId)
  }

  /**
   * Given a post id, this triggers the agency subscription rest call
   */
  fun updateAgencySubscription(postId: String, subscribe: Boolean): Observable<UpdateAgencySubscriptionResult> {
    return restClient.get().updateAgencySubscription(postId, subscribe)
  }

  /**
   * Fetch PostGeoTagModel for the corresponding GeoPoint via a GQL network call.
   */
  fun fetchGeoPoint(geoPoint: GeoPointModel): Single<PostGeoTagModel> {
    // Only one result is requested; if none comes back, first() throws NoSuchElementException and
    // the Single errors.
    return gqlClient.fetchGeoPoint(geoPoint.latitude, geoPoint.longitude, totalResults = 1)
      .map { data ->
        val node = data.geoPointSearch.fragments.geoLocationSearchResultConnectionFragment.edges.first().node
        node.toModel()
      }
  }

  /**
   * Fetch the GeoPoint of the user's primary address via a GQL network call
   */
  fun fetchUserGeoPoint(): Single<GeoPointModel> {
    // If any link from me to the geo point is null, map returns null, which RxJava reports as an
    // error rather than an item.
    return gqlClient
      .fetchUserGeoPoint()
      .map { data ->
        data.me?.primaryAddress?.geoPoint?.fragments?.geoPointFragment?.let {
          GeoPointModel(it.latDegrees, it.lonDegrees)
        }
      }
  }

  /**
   * Fetch search results for the provided query and GeoPoint.
   */
  fun fetchGeoLocation(
    query: String,
    geoPoint: GeoPointModel
  ): Observable<List<PostGeoTagModel>> =
    gqlClient.fetchGeoLocation(query, geoPoint)
      .map { data ->
        data.geoLocationSearch.fragments.geoLocationSearchResultConnectionFragment.edges.map { edge ->
          edge.node.toModel()
        }
      }

  /**
   * Emits the server's toast message for the removal or its undo.
   */
  fun removePostFromPopularFeed(removePostId: String, isUndo: Boolean): Observable<String> {
    return gqlClient
      .removePostFromPopularFeed(removePostId, isUndo)
      .map { it.removePopularPost.toastMessage }
  }

  private fun GeoLocationSearchResultConnectionFragment.Node.toModel(): PostGeoTagModel {
    return PostGeoTagModel(
      null,
      token,
      name,
      address.geoPoint?.let {
        GeoPointModel(
          it.fragments.geoPointFragment.latDegrees,
          it.fragments.geoPointFragment.lonDegrees,
        )
      },
      formattedDistance,
      neighborhood?.shortName,
      address.formattedCityState,
      address.formattedAddress,
      address.formattedShortAddress,
      null,
      null,
    )
  }

  fun fetchNeighborhoods(geoPoint: GeoPointModel): Single<List<NeighborhoodInfo>> {
    // firstOrError keeps only the first emission and errors with NoSuchElementException if the
    // stream completes empty.
    return gqlClient.fetchNeighborhoods(geoPoint)
      .map {
        it.neighborhoodsNearCentroid.map { it.fragments.neighborhoodFragment.toModel() }
      }
      .firstOrError()
  }

  fun fetchNeighborhoodInfo(slugName: String? = null): Single<NeighborhoodMapStarter> {
    // A null or empty slug both load the current user's neighborhood, so queriedNeighborhood is
    // left null.
    return if (slugName.isNullOrEmpty()) {
      gqlClient.fetchCurrentUserNeighborhoodInfo()
        .map {
          val hoodData = it.me!!.fragments.meNeighborhoodFragment
          hoodData.getNeighborhoodMapStarter()
        }
        .firstOrError()
    } else {
      gqlClient.fetchNeighborhoodInfo(slugName)
        .map {
          val hoodData = it.me!!.fragments.meNeighborhoodFragment
          hoodData.getNeighborhoodMapStarter(it)
        }
        .firstOrError()
    }
  }

  /**
   * The primary address geo point and the neighborhood must be present; either missing throws from
   * !!.
   */
  private fun MeNeighborhoodFragment.getNeighborhoodMapStarter(
    queriedHoodData: NeighborhoodStatsQuery.Data? = null
  ): NeighborhoodMapStarter {
    return NeighborhoodMapStarter(
      geoPoint = primaryAddress?.geoPoint?.fragments?.geoPointFragment?.let {
        GeoPointModel(
          latitude = it.latDegrees,
          longitude = it.lonDegrees
        )
      }!!,
      currentNeighborhood = neighborhood!!.fragments.neighborhoodFragment.toModel(),
      queriedNeighborhood = queriedHoodData?.neighborhood?.fragments?.neighborhoodFragment?.toModel(),
      neighborhoodTutorialState = user?.fragments?.browseFollowMapNuxContentFragment?.nuxStates
        ?.firstOrNull { it.asBrowseFollowMapTutorialNUXState != null }
        ?.toModel()
    )
  }

  /**
   * Only the first neighborhood in the response is returned, and an empty list throws from
   * first().
   */
  fun updateNeighborhoodFollowStatus(id: String, follow: Boolean): Single<NeighborhoodInfo> {
    return gqlClient.setNeighborhoodFollowStatus(id, follow)
      .map { data ->
        data.setNeighborhoodFollowStatuses.neighborhoods.first().fragments.neighborhoodFragment.toModel()
      }
      .firstOrError()
  }

  fun fetchNavigationTabs(): Single<List<FeedNavigationTab>> {
    return gqlClient.fetchFeedNavigationTabs()
      .map {
        it.me?.homeNavigationTabs.toModel()
      }
      .firstOrError()
  }

}
