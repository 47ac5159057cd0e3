/*
 * Maps a neighborhood follow-status mutation response to one NeighborhoodInfo for an RxJava map
 * step.
 */
package com.welrotra.newsfeed

import com.welrotra.apollo.SetNeighborhoodFollowStatusesMutation
import com.welrotra.feedmodel.NeighborhoodInfo
import com.welrotra.gql.toModel

import io.reactivex.functions.Function

/**
 * Extracts [NeighborhoodInfo] from [SetNeighborhoodFollowStatusesMutation.Data]
 */
internal object NeighborhoodFollowStatusInfo :
    Function<SetNeighborhoodFollowStatusesMutation.Data, NeighborhoodInfo> {
  override fun apply(
      data: SetNeighborhoodFollowStatusesMutation.Data
  ): NeighborhoodInfo {
    // Only the first returned neighborhood is used; an empty list makes first() throw.
    return data.setNeighborhoodFollowStatuses.neighborhoods.first().fragments.neighborhoodFragment.toModel()
  }
}
