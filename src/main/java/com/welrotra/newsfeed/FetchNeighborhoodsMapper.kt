/*
 * Converts the neighborhoods-near-centroid query result into NeighborhoodInfo models, one per
 * returned entry in the same order; an empty result gives an empty list.
 */
package com.welrotra.newsfeed

import com.welrotra.apollo.NeighborhoodsNearCentroidQuery
import com.welrotra.feedmodel.NeighborhoodInfo
import com.welrotra.gql.toModel
import io.reactivex.functions.Function

internal object FetchNeighborhoodsMapper :
    Function<NeighborhoodsNearCentroidQuery.Data, List<NeighborhoodInfo>> {
  override fun apply(it: NeighborhoodsNearCentroidQuery.Data): List<NeighborhoodInfo> {
    return it.neighborhoodsNearCentroid.map { it.fragments.neighborhoodFragment.toModel() }
  }
}
