package com.welrotra.groups.groupsSection

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.api.common.logger
import com.welrotra.apollo.type.NUXName
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.groups.UserGroupMembershipActionType
import com.welrotra.groups.dagger.GroupsComponent
import com.welrotra.groups.repository.GroupsRepository
import com.welrotra.libraries.groups.models.GroupsSectionViewMode
import com.welrotra.networking.nux.NuxNameRepository

class GroupsViewModel(
    initialState: GroupsState,
    private val repository: GroupsRepository,
    private val nuxRepository: NuxNameRepository
) : MvRxViewModel<GroupsState>(
    initialState
) {

    init {
        // Reset happens before subscribing, so params and viewMode are mirrored from the
        // repository after the reset.
        repository.resetGroupsSection()
        repository.params().subscribeState { copy(params = it) }

        repository.viewMode().subscribeState { copy(viewMode = it) }
    }

    @Suppress("Detekt.NestedBlockDepth")
    fun fetchSectionItems(paginate: Boolean = false) {
        // The guards below read one state snapshot. A section fetch also needs NORMAL view mode.
        withState { state ->
            // Short circuit the call if we're already loading.
            if (state.request is Loading) return@withState

            // Only fetch section items in the normal view mode.
            if (state.viewMode != GroupsSectionViewMode.NORMAL) return@withState

            // When paginating, only call the service if there are more items.
            if (!paginate || state.params.hasMoreItems) {
                // A non-paginating fetch passes null cursors so it starts from the beginning,
                // while pagination continues from the stored cursors. A pagination call with no
                // more items is skipped.
                repository.fetchSectionItems(cursors = if (paginate) state.params.getCursors() else null).execute {
                    copy(request = it)
                }
            }
        }
    }

    fun acceptInvitation(id: String) {
        withState { state ->
            // Short circuit the call if we're already loading.
            if (state.request is Loading) return@withState
            repository.acceptInvitation(id).execute { copy(request = it) }
        }
    }

    fun declineInvitation(id: String) {
        withState { state ->
            // Short circuit the call if we're already loading.
            if (state.request is Loading) return@withState
            repository.declineInvitation(id).execute { copy(request = it) }
        }
    }

    /**
     * Marks that the nux for this section has been seen by the user
     */
    fun markNuxAsSeen() {
        // Fire-and-forget, because the disposable is not kept and a failure is only logged,
        // leaving state unchanged.
        nuxRepository.markNuxComplete(NUXName.FIRST_FEED_GROUPS_CARD).subscribe(
            { },
            { logger.e(it, "Failed to mark all audience nux as complete") }
        )
    }

    /**
     * This is used to handle a membership button press within the UI of a Group object
     */
    fun handleMemberButtonActivity(
        id: String,
        membershipAction: UserGroupMembershipActionType,
        pageSource: String,
        position: Int,
        trackingId: String
    ) {
        // All actions share the single request field, so only one runs at a time and a tap made
        // while loading is dropped, not queued.
        withState { state ->
            if (state.request is Loading) return@withState

            // ignoreElement keeps only success or failure, so the returned value never reaches
            // state and the request field records just completion.
            val request = repository.handleMemberButtonActivity(
                id = id,
                pageSource = pageSource,
                membershipAction = membershipAction,
                position = position,
                trackingId = trackingId
            ).ignoreElement()

            request.execute { copy(request = it) }
        }
    }

    fun performSearch(query: String) {
        withState { state ->
            // Short circuit the call if we're already loading.
            if (state.request is Loading) return@withState
            repository.performSearch(query).execute { copy(request = it) }
        }
    }

    fun searchBarClicked() {
        withState { state ->
            // Short circuit the call if we're already loading.
            if (state.request is Loading) return@withState
            repository.searchBarClicked().execute { copy(request = it) }
        }
    }

    fun cancelSearchClicked() {
        withState { state ->
            // Short circuit the call if we're already loading.
            if (state.request is Loading) return@withState
            repository.cancelSearchClicked().execute { copy(request = it) }
        }
    }

    /**
     * This is used to join/leave a group from a rollup card
     */
    fun toggleRollupCardAction(
        rollupId: String,
        rollupCardId: String,
        secureId: String,
        membershipAction: UserGroupMembershipActionType,
        pageSource: String,
        position: Int,
        trackingId: String
    ) {
        withState { state ->
            if (state.request is Loading) return@withState

            // The returned value is dropped by ignoreElement; request reflects only completion or
            // error.
            val request = repository.toggleRollupCardAction(
                rollupId = rollupId,
                rollupCardId = rollupCardId,
                secureId = secureId,
                membershipAction = membershipAction,
                pageSource = pageSource,
                position = position,
                trackingId = trackingId
            ).ignoreElement()

            request.execute { copy(request = it) }
        }
    }

    companion object : MvRxViewModelFactory<GroupsViewModel, GroupsState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: GroupsState
        ): GroupsViewModel {
            // Dependencies come from the GroupsComponent injector, and viewModelContext is not
            // used.
            val injector = GroupsComponent.injector()
            return GroupsViewModel(
                initialState = state,
                repository = injector.repository(),
                nuxRepository = injector.nuxNameRepository()
            )
        }
    }
}
