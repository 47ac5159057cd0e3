/*
 * Drives the neighborhood map screen. On creation it fetches the initial neighborhood info, sets
 * the centroids and focus, and follows the queried neighborhood if the state asks for it. Later
 * calls fetch neighborhoods near a map point and merge them into a capped queue. Other calls
 * change follow status, mark the tutorial coachmark seen or complete, and send tracking events.
 * Each state change goes through setState or execute reducers. withState checks skip a new map
 * fetch or follow request while the previous one is still Loading.
 */
package com.welrotra.neighborhoods

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.analytic.DynamicTrackingView
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.config.LaunchControlStore
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.feedmodel.GeoPointModel
import com.welrotra.feedmodel.NeighborhoodInfo
import com.welrotra.gql.fromModel
import com.welrotra.inject.FeedComponent
import com.welrotra.network.parsing.MoshiProvider
import com.welrotra.networking.nux.NuxNameRepository
import com.welrotra.newsfeed.FeedRepository
import com.welrotra.timber.getLogger
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions

/**
 * Returns a new queue with the fetched neighborhoods merged in, keeping at most HOOD_COUNT_LIMIT
 * ids and evicting the oldest first; the receiver is left unchanged.
 */
private fun BrowseNeighborhoodsViewModel.NeighborhoodMapQueue.addHoods(
    newHoods: List<NeighborhoodInfo>
): BrowseNeighborhoodsViewModel.NeighborhoodMapQueue {
  if (newHoods.isEmpty()) return copy()
  // At most the first 400 incoming neighborhoods are considered in a single call.
  val incomingHoods = if (newHoods.size > BrowseNeighborhoodsViewModel.HOOD_COUNT_LIMIT) {
    newHoods.subList(0, BrowseNeighborhoodsViewModel.HOOD_COUNT_LIMIT)
  } else {
    newHoods
  }
  val newQueue = queue.toMutableList()
  val newHoodCollection = hoods.toMutableMap()
  val newDataToAdd = mutableListOf<NeighborhoodInfo>()
  // Ids that are already stored are skipped, so they keep their stored info and their place in the
  // queue.
  for (newHood in incomingHoods) {
    if (!newHoodCollection.containsKey(newHood.id)) {
      newDataToAdd.add(newHood)
    }
  }
  newDataToAdd.forEach { newHood ->
    newHoodCollection[newHood.id] = newHood
    newQueue.add(newHood.id)
  }

  // Check that we don't exceed the max size
  while (newQueue.size > BrowseNeighborhoodsViewModel.HOOD_COUNT_LIMIT) {
    // Eviction starts at the front of the queue. Example: 400 ids are stored and 3 arrive (stored
    // id A at the front plus 2 new ones), giving 402. A is in the incoming list, so it moves to
    // the back. The next two old ids, B and C, are evicted, leaving 400.
    val headHoodId = newQueue.removeFirst()
    // The hoodId is still in the currently-viewed neighborhoods, so push it back on the queue
    if (incomingHoods.firstOrNull { it.id == headHoodId } != null) {
      newQueue.add(headHoodId)
      continue
    }
    // The evicted id is also removed from the map, so the map and the queue hold the same ids.
    newHoodCollection.remove(headHoodId)
  }

  return copy(hoods = newHoodCollection, queue = newQueue)
}

/**
 * View model for the browse neighborhoods map.
 */
class BrowseNeighborhoodsViewModel(
  initialState: BrowseNeighborhoodsState,
  private val feedRepository: FeedRepository,
  private val launchControlStore: LaunchControlStore,
  private val tracking: Tracking,
  private val nuxNameRepository: NuxNameRepository
) : MvRxViewModel<BrowseNeighborhoodsState>(initialState) {

  init {
    // Fetch the initial neighborhood info.
    feedRepository.fetchNeighborhoodInfo(initialState.initialSlugName).execute {

      // The reducer runs for each status of the fetch, and `this` is the state at that moment.
      when(it){
        is Success -> {

          // The centroid is parsed from the queried neighborhood's centroidGeoJSON. If there is no
          // queried neighborhood, or parsing yields null, the user's own geoPointModel is used
          // instead.
          val geoPoint = it().queriedNeighborhoodInfo?.let { info ->
            // Convert the geoJSON string into a geo point
            Moshi.Builder().build().adapter(GeoPointModel::class.java).fromJson(info.centroidGeoJSON)
          } ?: GeoPointModel(it().geoPointModel.latitude, it().geoPointModel.longitude)

          it().queriedNeighborhoodInfo?.let { info ->
            if (this.followAtStart) {
              // This follows the deep-linked neighborhood as soon as its info arrives; the request
              // is started from inside the reducer.
              followUnfollowHood(info.id, info.slugName, true)
            }
          }

          // The current state is copied, so any field not listed here keeps its current value.
          copy(
            mapStatus = it,
            initialMapCentroid = geoPoint,
            homeCentroid = it().geoPointModel,
            homeNeighborhood = it().userNeighborhoodInfo,
            focusedNeighborhood = it().queriedNeighborhoodInfo ?: it().userNeighborhoodInfo,
            showFollowButton = launchControlStore.isHoodProfileFollowButtonEnabled(),
            showShareButton = launchControlStore.isHoodProfileSharingEnabled(),
            initSource = initSource,
            coachmark = it().browseFollowTutorial
          )
        }
        is Fail -> {
          getLogger().e(it.error, "Failed to fetch initial geo point")
          // On failure the state is rebuilt from defaults, so initialSlugName, followAtStart and
          // every loaded field are reset; only the status and initSource are kept.
          BrowseNeighborhoodsState(
            mapStatus = it,
            initSource = initSource
          )
        }
        else -> {
          // Loading and not-yet-started statuses only update the status; other fields are kept.
          copy(
            mapStatus = it,
            initSource = initSource
          )
        }
      }
    }

    withState {
     // The map view is tracked once per view model, using the source from the state.
     tracking.trackView(StaticTrackingView.NEIGHBORHOOD_MAP, mapOf("source" to it.initSource))
    }
  }

  /**
   * Marks the map as idle.
   */
  fun idleMap() {
    setState {
      copy(isMapInitialized = true)
    }
  }

  /**
   * Set the current location permission.
   */
  fun initializeCurrentLocation(areLocationPermissionsGranted: Boolean) {
    setState {
      copy(isCurrentLocationEnabled = areLocationPermissionsGranted)
    }
  }

  /**
   * Fetch the details for a new area of the map.
   */
  fun updateReferencePoint(geoPointModel: GeoPointModel) {
    // The status shares mapStatus with the initial fetch, so map moves are ignored until that
    // fetch finishes. Only a Success merges neighborhoods; Loading or Fail keep the current queue.
    withState { state ->

      // Don't execute a new operation if one is already executing
      if (state.mapStatus is Loading) {
        return@withState
      }

      feedRepository.fetchNeighborhoods(geoPointModel).execute { status ->
        copy(
          mapStatus = status,
          otherNeighborhoods = when (status) {
            is Success -> {
              otherNeighborhoods.addHoods(status())
            }
            else -> {
              otherNeighborhoods
            }
          }
        )
      }
    }
  }

  /**
   * Load the feed for a particular neighborhood.
   */
  fun loadHoodFeed(id: String) {
    // If the id is not among the loaded neighborhoods, the focus becomes null and the click is
    // tracked with a null slug. Either way, the tutorial coachmark is completed and cleared.
    withState { state ->

      // Get the NeighborhoodInfo at that id.
      val hood = state.otherNeighborhoods.hoods[id]

      setState {
        copy(focusedNeighborhood = hood)
      }

      // Track the map click with the slug name
      tracking.trackClick(
        StaticTrackingAction.NEIGHBORHOOD_MAP_CLICK,
        mapOf("neighborhood_slug" to hood?.slugName)
      )

      coachmarkComplete()
    }
  }

  /**
   * Follow/Unfollow a new area of the map.
   */
  fun followUnfollowHood(id: String, slugName: String, follow: Boolean) {
    // This is guarded by followStatus, separately from mapStatus, so a follow request can run
    // during a map fetch.
    withState { state ->

      // Don't execute a new operation if one is already executing
      if (state.followStatus is Loading) {
        return@withState
      }

      feedRepository.updateNeighborhoodFollowStatus(id, follow).execute { status ->

        // Update the currently focused neighborhood with the status
        val updatedHood = if (status is Success) status() else null
        // On Loading or Fail the focused neighborhood is kept. On Success the returned info
        // becomes the focus and replaces the stored entry in hoods; the queue itself is not
        // changed.
        val hood = updatedHood ?: focusedNeighborhood

        // Update the queue with the new neighborhood.
        val updatedQueue = updatedHood?.let { info ->
          otherNeighborhoods.copy(hoods = otherNeighborhoods.hoods + (info.id to info))
        } ?: otherNeighborhoods

        copy(
          focusedNeighborhood = hood,
          otherNeighborhoods = updatedQueue,
          followStatus = status,
          followedHoodName = if (follow) updatedHood?.name else null
        )
      }

      // The click is tracked as soon as the request is made, before its outcome is known.
      tracking.trackClick(
        if (follow) {
          StaticTrackingAction.NEIGHBORHOOD_FOLLOW_CLICK
        } else {
          StaticTrackingAction.NEIGHBORHOOD_CONFIRM_UNFOLLOW_CLICK
        },
        mapOf(
          "neighborhood_slug" to slugName,
          "source" to "neighborhood_map"
        )
      )
    }
  }

  fun unfollowClick() {
    // Records the unfollow button click for the focused neighborhood; nothing is sent when no
    // neighborhood is focused.
    withState { state ->
      state.focusedNeighborhood?.let { info ->
        tracking.trackClick(
          StaticTrackingAction.NEIGHBORHOOD_UNFOLLOW_CLICK,
          mapOf(
            "neighborhood_slug" to info.slugName,
            "source" to "neighborhood_map"
          )
        )
      }
    }
  }

  fun trackExpandSheet() {
    withState { state ->
      state.focusedNeighborhood?.let { info ->
        tracking.trackView(
          StaticTrackingView.NEIGHBORHOOD_PROFILE_EXPAND,
          mapOf("neighborhood_slug" to info.slugName)
        )
      }
    }
  }

  /**
   * The slug is passed in by the caller rather than read from the state.
   */
  fun trackShare(slugName: String) {
    tracking.trackClick(
      StaticTrackingAction.NEIGHBORHOOD_SHARE,
      mapOf("neighborhood_slug" to slugName)
    )
  }

  fun coachmarkSeen(){
    withState { state ->

      val coachmark = state.coachmark

      // With no coachmark, nothing is marked or tracked, and the reducer below leaves the null
      // unchanged.
      if(coachmark != null) {
        // Mark the nux as seen
        nuxNameRepository.markNuxSeen(coachmark.name.fromModel(), coachmark.contentId)

        // Fire view event
        val properties = coachmark.viewEvent?.properties?.let { json ->
          MoshiProvider.moshi
            .adapter<Map<String, Any>>(
              Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
            )
            .fromJson(json) ?: emptyMap()
        }

        coachmark.viewEvent?.let { e ->
          tracking.trackView(DynamicTrackingView(e.name), properties)
        }
      }

      // Reset the coachmark
      setState {
        // The coachmark is disabled rather than removed, so coachmarkComplete can still mark it
        // complete later. The value is taken from the reducer's state.
        copy(coachmark = this.coachmark?.copy(isEnabled = false))
      }
    }
  }

  fun coachmarkComplete() {
    withState { state ->

      val coachmark = state.coachmark

      coachmark?.let {
        // Completion is fire-and-forget: success is ignored and errors are only logged.
        nuxNameRepository.markNuxComplete(it.name.fromModel(), it.contentId).subscribe(
          Functions.EMPTY_ACTION,
          Consumer { com.welrotra.api.common.getLogger().e(it, "Error marking browse neighborhood map complete") }
        )
      }

      // Reset the coachmark
      setState {
        // Once cleared, later coachmarkSeen and coachmarkComplete calls have no coachmark to act
        // on.
        copy(coachmark = null)
      }
    }
  }

  /**
   * Neighborhoods loaded on the map, keyed by id, along with a queue of ids.
   */
  data class NeighborhoodMapQueue(
    val hoods: Map<String, NeighborhoodInfo> = emptyMap(),
    val queue: List<String> = emptyList()
  )

  /**
   * MvRx uses this factory to build the view model. Dependencies come from the FeedComponent and
   * CoreInjectorProvider injectors.
   */
  companion object : MvRxViewModelFactory<BrowseNeighborhoodsViewModel, BrowseNeighborhoodsState> {

    /**
     * This limit caps both how many fetched neighborhoods one merge considers and how many the
     * queue keeps in total.
     */
    const val HOOD_COUNT_LIMIT = 400

    override fun create(
      viewModelContext: ViewModelContext,
      state: BrowseNeighborhoodsState
    ): BrowseNeighborhoodsViewModel {

      val component = FeedComponent.injector()

      val feedRepository = component.feedRepository()
      val launchControlStore = CoreInjectorProvider.injector().launchControlStore()
      val tracking = component.tracking()
      val nuxNameRepository = component.nuxNameRepository()

      return BrowseNeighborhoodsViewModel(
        state,
        feedRepository,
        launchControlStore,
        tracking,
        nuxNameRepository
      )
    }

    override fun initialState(viewModelContext: ViewModelContext): BrowseNeighborhoodsState {
      // The arguments are the ones the activity stores under MvRx.KEY_ARG.
      return BrowseNeighborhoodsState(
        viewModelContext.args<BrowseNeighborhoodsFragment.BrowseNeighborhoodsArgs>()
      )
    }
  }
}
