/*
 * Declares neighborhood data operations as RxJava types: the map-data fetch, the boundary fetch
 * and the customization update only signal completion or error, while the two directory fetches
 * each emit one list or one paginated result.
 */
package com.welrotra.map.repository

import com.welrotra.model.UserLiteModel
import com.welrotra.network.pagination.PaginatedResult
import io.reactivex.Completable
import io.reactivex.Single

interface NeighborhoodMapRepository {

  fun fetchNeighborhoodMapData(): Completable

  fun fetchNeighborhoodDirectory(excludeCurrentUser: Boolean): Single<List<UserLiteModel>>

  fun fetchNeighborhoodPaginatedDirectory(
    excludeCurrentUser: Boolean,
  ): Single<PaginatedResult<UserLiteModel>>

  fun fetchNearbyBoundaries(): Completable

  fun updateNearbyHoodsCustomization(hoodId: Long, targetState: Boolean): Completable
}
