/*
 * Loads the user's neighborhoods when created and toggles follow status for one neighborhood by
 * id. The loaded lists live in `loading` and the in-flight toggle request lives in `following`.
 * updateFollowStatus reads both through withState and requests the opposite of the stored flag. On
 * success it writes the returned neighborhood back into the lists, so the screen updates without a
 * reload. The screen view is tracked at creation, and a click event is tracked for each accepted
 * toggle.
 */
package com.welrotra.settings.follow

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.currentuser.GQLCurrentUserRepository
import com.welrotra.dagger.GQLReposComponent
import com.welrotra.feedmodel.FollowedNeighborhoods
import com.welrotra.feedmodel.NeighborhoodInfo
import com.welrotra.newsfeed.FeedRepository

class NeighborhoodFollowSettingsViewModel(
    initialState: FollowSettingsState,
    private val feedRepository: FeedRepository,
    private val currentUserRepository: GQLCurrentUserRepository,
    private val tracking: Tracking
) : MvRxViewModel<FollowSettingsState>(initialState) {

    init {
        // execute stores Loading first, then Success or Fail, in `loading`.
        currentUserRepository.followedNeighborhoods().execute {
            copy(loading = it)
        }
        tracking.trackView(StaticTrackingView.NEIGHBORHOOD_SETTINGS)
    }

    fun updateFollowStatus(id: String) {
        withState {
            // Ignores taps while a previous toggle request is still in flight, so requests cannot
            // overlap.
            if (it.following is Loading<*>) {
                return@withState
            }

            // Does nothing if the lists are not loaded yet or no neighborhood has this id.
            val info = it.loading?.invoke()?.find { neighborhood ->
                neighborhood.id == id
            } ?: return@withState

            // Example: a neighborhood with isFollowing false gives shouldFollow true, so a follow
            // click is tracked and a follow request is sent.
            val shouldFollow = info.isFollowing.not()

            tracking.trackClick(
                when (shouldFollow) {
                    true -> StaticTrackingAction.NEIGHBORHOOD_FOLLOW_CLICK
                    else -> StaticTrackingAction.NEIGHBORHOOD_UNFOLLOW_CLICK
                },
                mapOf(
                    "neighborhood_slug" to info.slugName,
                    "source" to "neighborhood_settings"
                )
            )

            // The reducer runs once per Async state of the request; only Success carries the
            // updated neighborhood.
            feedRepository.updateNeighborhoodFollowStatus(id, shouldFollow).execute { following ->
                var loading = this.loading
                val updatedInfo = following()
                // While the request is Loading or has failed, only `following` changes and the
                // lists stay as they were.
                if (updatedInfo != null && loading != null) {
                    // Swap the updated neighborhood into both lists of the loaded neighborhoods
                    val updatedHoods = loading()?.let { neighborhoods ->
                        neighborhoods.copy(
                            nearbyHoods = neighborhoods.nearbyHoods.map { nearby ->
                                if (nearby.id == updatedInfo.id) {
                                    // The returned object replaces every entry with the same id in
                                    // either list.
                                    updatedInfo
                                } else {
                                    nearby
                                }
                            },
                            otherHoods = neighborhoods.otherHoods.map { other ->
                                if (other.id == updatedInfo.id) {
                                    updatedInfo
                                } else {
                                    other
                                }
                            }
                        )
                    }
                    // Rebuilds the same Async subtype so the list keeps its current state, with
                    // its content swapped.
                    loading = (loading as? Success)?.copy(updatedHoods!!)
                        ?: (loading as? Loading)?.copy(updatedHoods)
                        ?: (loading as? Fail)?.copy(value = updatedHoods)
                        ?: loading
                }

                // Both fields are written together so the list and the request status stay
                // consistent.
                copy(loading = loading, following = following)
            }
        }
    }

    /**
     * Searches nearbyHoods first, so if an id appears in both lists, the nearby entry is returned.
     */
    fun FollowedNeighborhoods.find(predicate: (NeighborhoodInfo) -> Boolean) =
        nearbyHoods.firstOrNull(predicate) ?: otherHoods.firstOrNull(predicate)

    companion object : MvRxViewModelFactory<NeighborhoodFollowSettingsViewModel, FollowSettingsState> {
        // Dependencies come from the global injectors; viewModelContext is not used.
        override fun create(viewModelContext: ViewModelContext, state: FollowSettingsState): NeighborhoodFollowSettingsViewModel {
            return NeighborhoodFollowSettingsViewModel(
                state,
                GQLReposComponent.injector().feedRepository(),
                GQLReposComponent.injector().gqlCurrentUserRepository(),
                CoreInjectorProvider.injector().tracking()
            )
        }
    }
}
