/*
 * Drives the create-group screen by passing each user action to GroupsRepository and mirroring the
 * result into CreateGroupState. On construction it resets the repository's create-group data and
 * streams its params into state. Every action method then drops the call if a request is already
 * Loading; otherwise it runs the repository call with execute and stores the async status in the
 * shared request field. The companion factory builds the view model with the repository from
 * GroupsComponent.
 */
package com.welrotra.groups.createGroup

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.groups.dagger.GroupsComponent
import com.welrotra.groups.models.GroupPrivacy
import com.welrotra.groups.models.SelectedGroupBoundary
import com.welrotra.groups.repository.GroupsRepository

class CreateGroupViewModel(initialState: CreateGroupState, private val repository: GroupsRepository) : MvRxViewModel<CreateGroupState>(initialState) {

    init {
        // Runs before the params subscription below, so the state follows the create-group data
        // only after it has been reset.
        repository.resetCreateGroup()
        repository.createGroupParams().subscribeState { copy(params = it) }
    }

    fun checkAndValidateOrCreatePost() {
        withState { state ->
            if (state.request is Loading) {
                return@withState
            }

            repository.checkAndValidateOrCreatePost().execute { copy(request = it) }
        }
    }

    fun handleGroupName(newString: CharSequence?) {
        withState { state ->
            if (state.request is Loading) {
                return@withState
            }

            repository.handleGroupName(newString).execute { copy(request = it) }
        }
    }

    fun getGroupBoundary() {
        withState { state ->
            if (state.request is Loading) {
                return@withState
            }

            repository.getGroupBoundary().execute { copy(request = it) }
        }
    }

    fun updateSelectedNearbyHoods(hoodIds: List<Long>) {
        withState { state ->
            if (state.request is Loading) {
                return@withState
            }

            // The hoods are saved first, and only then is the boundary switched to
            // SELECTIVE_NEIGHBORHOODS; andThen starts the second call after the first completes,
            // and an error in the first skips the boundary change.
            val completable = repository.updateSelectedNearbyHoods(hoodIds)
                .andThen(repository.updateSelectedBoundary(SelectedGroupBoundary.SELECTIVE_NEIGHBORHOODS))

            completable.execute { copy(request = it) }
        }
    }

    fun updateSelectedBoundary(selectedBoundary: SelectedGroupBoundary) {
        withState { state ->
            if (state.request is Loading) {
                return@withState
            }

            repository.updateSelectedBoundary(selectedBoundary).execute { copy(request = it) }
        }
    }

    fun updateSelectedPrivacy(selectedPrivacy: GroupPrivacy) {
        withState { state ->
            if (state.request is Loading) {
                return@withState
            }

            repository.updateSelectedPrivacy(selectedPrivacy).execute { copy(request = it) }
        }
    }

    companion object : MvRxViewModelFactory<CreateGroupViewModel, CreateGroupState> {
        override fun create(viewModelContext: ViewModelContext, state: CreateGroupState): CreateGroupViewModel {
            // The viewModelContext is not used; the repository always comes from the groups
            // component.
            val component = GroupsComponent.injector()
            return CreateGroupViewModel(state, component.repository())
        }
    }
}
