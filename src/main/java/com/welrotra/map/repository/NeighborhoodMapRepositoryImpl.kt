/*
 * Bridges the neighborhood map API to local state: each call fetches over the network and, on
 * success, writes results into the content store or map store. Completable methods drop the
 * payload, so callers read results from those stores afterwards. Directory and map-data paths
 * share one helper that turns the id-keyed neighbor map into a list and caches each profile.
 */
package com.welrotra.map.repository

import com.welrotra.core.extension.primitive.toInt
import com.welrotra.model.UserLiteModel
import com.welrotra.network.pagination.PageInfo
import com.welrotra.network.pagination.PaginatedResult
import com.welrotra.store.ContentStore
import com.welrotra.store.map.CurrentUserNeighborhoodMapStore
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Locale

class NeighborhoodMapRepositoryImpl(
  private val api: NeighborhoodMapApi,
  private val contentStore: ContentStore,
  private val mapStore: CurrentUserNeighborhoodMapStore
) : NeighborhoodMapRepository {

  override fun fetchNearbyBoundaries(): Completable {
    return api.fetchNearbyBoundaries()
        .doOnSuccess { wrapper ->
          val nearbyNeighborhoodsSet = wrapper.neighborhoods.entries.map {
            // Keys are neighborhood ids as strings; toLong throws on a non-numeric key, which
            // fails the returned Completable.
            val neighborhoodId = it.key.toLong()

            val hood = contentStore.audienceStubs.getNeighborhood(neighborhoodId)
            // Geometry is attached only to neighborhoods already in the stub store, yet the id is
            // still added to the available set.
            if (hood.isPresent) {
              hood.get().polygonGeometry = it.value
            }

            neighborhoodId
          }.toSet()

          (contentStore.currentUserSession!!.nearbyNeighborhoods.availableNeighborhoodIds as MutableSet<Long>)
              .addAll(nearbyNeighborhoodsSet)
        }
        .ignoreElement()
  }

  override fun fetchNeighborhoodDirectory(
    excludeCurrentUser: Boolean
  ): Single<List<UserLiteModel>> {
    return api.fetchNeighborhoodDirectory()
        .map { getNeighborListFromMap(it, excludeCurrentUser) }
  }

  override fun fetchNeighborhoodPaginatedDirectory(
    excludeCurrentUser: Boolean
  ): Single<PaginatedResult<UserLiteModel>> {
    return fetchNeighborhoodDirectory(excludeCurrentUser)
        .map {
          // Copied to a mutable list because sortBy sorts in place.
          val result = it.toMutableList()

          // Client-side sort by first name, case-insensitive.
          result.sortBy { it.firstName.toString().trim().lowercase(Locale.getDefault()) }

          // The whole sorted list goes into one result, with its size passed to PageInfo.
          PaginatedResult<UserLiteModel>(result, PageInfo(it.size))
        }
  }

  override fun fetchNeighborhoodMapData(): Completable {
    return api.fetchNeighborhoodMapData()
        .doOnSuccess { hoodMapData ->
          mapStore.loadNeighborhoodMapData(
              hoodMapData.plots,
              hoodMapData.residences,
              getNeighborListFromMap(hoodMapData.neighbors, false),
              hoodMapData.buildings,
              hoodMapData.neighborhoodBoundary,
              hoodMapData.plotId
          )
        }
        .ignoreElement()
  }

  override fun updateNearbyHoodsCustomization(
    hoodId: Long,
    targetState: Boolean
  ): Completable {
    return api.updateNearbyHoodsCustomization(mapOf(hoodId.toString() to targetState.toInt().toLong()))
        .doOnComplete {
          if (targetState) {
            (contentStore.currentUserSession?.nearbyNeighborhoods?.neighborhoodIds as MutableSet<Long>?)?.add(hoodId)
          } else {
            (contentStore.currentUserSession?.nearbyNeighborhoods?.neighborhoodIds as MutableSet<Long>?)?.remove(hoodId)
          }
        }
  }

  private fun getNeighborListFromMap(
    map: Map<String, UserLiteModel>,
    excludeCurrentUser: Boolean
  ): List<UserLiteModel> {
    // With no session this becomes the string "null", so the filter only drops an entry whose key
    // is exactly "null".
    val currentUserId = contentStore.currentUserSession?.id.toString()
    return map
        .filter {
          // Entries are keyed by user id; drop the current user if requested.
          return@filter !(excludeCurrentUser && it.key == currentUserId)
        }.map {
          // Each neighbor returned is also cached as a side effect, on the map-data path as well.
          contentStore.userStubs.putUserLiteProfile(it.value)

          it.value
        }
  }
}
