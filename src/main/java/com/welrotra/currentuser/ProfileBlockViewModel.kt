/*
 * Tracks whether the profile on screen is blocked and lets the user block or unblock it through
 * the current-user repository. updateProfileId sets the profile and derives blockStatus from
 * whatever block list is already held. blockOrUnblockProfile sends the request, and fetchBlockList
 * reloads the list and recomputes blockStatus against profileId.
 */
package com.welrotra.currentuser

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.dagger.GQLReposComponent

class ProfileBlockViewModel(
    initialState: ProfileBlockState,
    private val gqlCurrentUserRepository: GQLCurrentUserRepository
) : MvRxViewModel<ProfileBlockState>(initialState) {

    fun updateProfileId(userId: String) =
        setState {
            copy(
                profileId = userId,
                blockStatus = (blockList() ?: listOf()).contains(userId)
            )
        }

    fun blockOrUnblockProfile(status: Boolean) = withState { state ->
        gqlCurrentUserRepository.blockUser(state.profileId, status).execute {
            // The block list is refreshed once the block request succeeds
            if (it is Success) fetchBlockList()
            // fetchBlockList runs only when the block request reaches Success, not on Loading or
            // Fail.
            copy(blockProfile = it)
        }
    }

    fun fetchBlockList() {
        gqlCurrentUserRepository.fetchProfilesBlockList().execute {
            if (it is Success) {
                // A list with no value yields null, and the `== true` comparison turns that into
                // false.
                copy(blockList = it, blockStatus = it()?.contains(profileId) == true)
            } else {
                // Loading and failure states are stored without touching blockStatus, so the last
                // computed status stays on screen.
                copy(blockList = it)
            }
        }
    }

    companion object : MvRxViewModelFactory<ProfileBlockViewModel, ProfileBlockState> {
        override fun create(viewModelContext: ViewModelContext, state: ProfileBlockState): ProfileBlockViewModel {
            // Throws IllegalStateException if GQLReposComponent.create has not run before this
            // view model is first created.
            val retrofitClient = GQLReposComponent.injector().gqlCurrentUserRepository()
            return ProfileBlockViewModel(state, retrofitClient)
        }
    }
}
