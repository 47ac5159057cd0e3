/*
 * Holds the immutable MvRx state of the neighborhood map: load and follow statuses, map centroids,
 * the home, focused and loaded neighborhoods, button flags and the tutorial coachmark. The
 * secondary constructor builds the starting state from the fragment arguments and leaves every
 * other field at its default.
 */
package com.welrotra.neighborhoods

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.welrotra.feedmodel.BrowseFollowTutorial
import com.welrotra.feedmodel.GeoPointModel
import com.welrotra.feedmodel.NeighborhoodInfo

data class BrowseNeighborhoodsState(
    val initialSlugName: String? = null,
    val mapStatus: Async<*>? = null,
    val initialMapCentroid: GeoPointModel? = null,
    val homeCentroid: GeoPointModel? = null,
    val isMapInitialized: Boolean = false,
    val isCurrentLocationEnabled: Boolean = false,
    val homeNeighborhood: NeighborhoodInfo? = null,
    val focusedNeighborhood: NeighborhoodInfo? = null,
    val otherNeighborhoods: BrowseNeighborhoodsViewModel.NeighborhoodMapQueue = BrowseNeighborhoodsViewModel.NeighborhoodMapQueue(),
    val followStatus: Async<*>? = null,
    val followAtStart: Boolean = false,
    val showFollowButton: Boolean = false,
    val showShareButton: Boolean = false,
    val initSource: String,
    val followedHoodName: String? = null,
    val coachmark: BrowseFollowTutorial? = null
) : MvRxState {

  /**
   * initSource has no default, so it must come from the arguments. followDeeplink becomes
   * followAtStart, which the view model checks after its first fetch to decide whether to follow
   * the queried neighborhood.
   */
  constructor(browseNeighborhoodsArgs: BrowseNeighborhoodsFragment.BrowseNeighborhoodsArgs) : this(
      initialSlugName = browseNeighborhoodsArgs.initialSlugName,
      followAtStart = browseNeighborhoodsArgs.followDeeplink,
      initSource = browseNeighborhoodsArgs.initSource
  )
}
