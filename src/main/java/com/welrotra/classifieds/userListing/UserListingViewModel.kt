/*
 * Keeps the signed-in user's classified listings in three paginated groups by status (available,
 * expired, sold), plus a paginated list of saved classifieds, and folds each repository result
 * into the state. Deleting takes two steps: deleteFromClient hides the item and starts a
 * five-second timer, and undoDelete cancels the timer and shows the item again.
 * commitPendingDeleteTransaction runs from that timer or from the next delete; it sends the
 * removal to the server, and the item leaves the list once the server call succeeds. Marking an
 * item sold or available, and renewing it, swap the matching entry for the model the server
 * returns.
 */
package com.welrotra.classifieds.userListing

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.classifieds.api.ClassifiedRepository
import com.welrotra.classifieds.dagger.ClassifiedsComponent
import com.welrotra.classifieds.model.ClassifiedStatus
import com.welrotra.classifieds.model.UserClassifiedModel
import com.welrotra.classifieds.view.Hideable
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.network.pagination.PaginatedResult
import com.welrotra.network.pagination.PaginatedState
import com.welrotra.network.pagination.toPaginatedState
import com.welrotra.store.ContentStore
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * Page size sent with every listing and saved-classified request, and passed to toPaginatedState
 * with each result.
 */
internal const val LISTING_PAGE_SIZE = 20

class UserListingViewModel(
    initialState: UserListingState,
    private val contentStore: ContentStore,
    private val classifiedRepository: ClassifiedRepository
) : MvRxViewModel<UserListingState>(initialState) {

    /**
     * With no current session the user counts as having limited access, because the elvis falls
     * back to true.
     */
    fun getUserStatus() {
        setState {
            this.copy(
                hasLimitedAccess = contentStore.currentUserSession?.isLimitedAccess ?: true
            )
        }
    }

    /**
     * withState hands fetchListings the latest paging state of the available group. The lambda
     * decides which state field receives the merged page, here availableListingsState.
     */
    fun getAvailableListings(refresh: Boolean = false) {
        withState { state ->
            fetchListings(ClassifiedStatus.AVAILABLE, state.availableListingsState, refresh) { viewState, result ->
                viewState.copy(
                    availableListingsState = result
                )
            }
        }
    }

    /**
     * Same flow as getAvailableListings, but the result goes into expiredListingsState.
     */
    fun getExpiredListings(refresh: Boolean = false) {
        withState { state ->
            fetchListings(ClassifiedStatus.EXPIRED, state.expiredListingsState, refresh) { viewState, result ->
                viewState.copy(
                    expiredListingsState = result
                )
            }
        }
    }

    /**
     * Same flow again, with the result written to soldListingsState.
     */
    fun getSoldListings(refresh: Boolean = false) {
        withState { state ->
            fetchListings(ClassifiedStatus.SOLD, state.soldListingsState, refresh) { viewState, result ->
                viewState.copy(
                    soldListingsState = result
                )
            }
        }
    }

    /**
     * Uses the same guard as fetchListings, but saved classifieds are stored as they come, without
     * a Hideable wrapper. A refresh sends a null page id, so the request starts from the first
     * page.
     */
    fun getSavedClassified(refresh: Boolean = false) {
        withState { state ->
            if (state.savedClassified.request !is Loading &&
                (refresh || !state.savedClassified.hasNoMoreResult())
            ) {
                classifiedRepository.getUserSavedClassified(LISTING_PAGE_SIZE, if (refresh) null else state.savedClassified.nextPageId).execute {
                    copy(
                        savedClassified = it.toPaginatedState(LISTING_PAGE_SIZE, refresh, state.savedClassified)
                    )
                }
            }
        }
    }

    fun deleteFromClient(classifiedId: String, listingType: ListingType) {
        // deletedClassified holds a single pair, so only one delete can be pending. Any earlier
        // pending delete is sent to the server before this one takes its place.
        commitPendingDeleteTransaction()
        setState {
            // Remove on the server after 5 seconds unless undone first
            disposable.add(
                Observable.timer(5, TimeUnit.SECONDS)
                    .subscribe(
                        { commitPendingDeleteTransaction() },
                        {}
                    ).disposeOnClear()
            )
            // The item is hidden, not removed, so undoDelete can restore it in the same place. For
            // example, deleting id "42" from AVAILABLE keeps the list size the same and sets that
            // entry's isVisible to false. Other listing types give an empty list, and the state is
            // returned unchanged.
            val listing = when (listingType) {
                ListingType.AVAILABLE -> availableListingsState.values
                ListingType.SOLD -> soldListingsState.values
                ListingType.EXPIRED -> expiredListingsState.values
                else -> listOf()
            }.toMutableList().map {
                if (it.value.classifiedModel.id == classifiedId) it.copy(isVisible = false) else it
            }

            // The recorded id and type tell commitPendingDeleteTransaction which group to remove
            // the item from.
            when (listingType) {
                ListingType.AVAILABLE -> this.copy(
                    deletedClassified = Pair(classifiedId, listingType),
                    availableListingsState = availableListingsState.copy(
                        values = listing
                    )
                )
                ListingType.EXPIRED -> this.copy(
                    deletedClassified = Pair(classifiedId, listingType),
                    expiredListingsState = expiredListingsState.copy(
                        values = listing
                    )
                )
                ListingType.SOLD -> this.copy(
                    deletedClassified = Pair(classifiedId, listingType),
                    soldListingsState = soldListingsState.copy(
                        values = listing
                    )
                )
                else -> this
            }
        }
    }

    fun undoDelete(classifiedId: String, listingType: ListingType) {
        setState {
            // Clearing cancels the pending five-second timer, so the server removal never runs
            // for an undone delete.
            disposable.clear()
            // Sets the matching entry visible again. Clearing deletedClassified means a later
            // commit has nothing to send.
            val listing = when (listingType) {
                ListingType.AVAILABLE -> availableListingsState.values
                ListingType.SOLD -> soldListingsState.values
                ListingType.EXPIRED -> expiredListingsState.values
                else -> listOf()
            }.toMutableList().map {
                if (it.value.classifiedModel.id == classifiedId) it.copy(isVisible = true) else it
            }

            when (listingType) {
                ListingType.AVAILABLE -> this.copy(
                    deletedClassified = null,
                    availableListingsState = availableListingsState.copy(
                        values = listing
                    )
                )
                ListingType.EXPIRED -> this.copy(
                    deletedClassified = null,
                    expiredListingsState = expiredListingsState.copy(
                        values = listing
                    )
                )
                ListingType.SOLD -> this.copy(
                    deletedClassified = null,
                    soldListingsState = soldListingsState.copy(
                        values = listing
                    )
                )
                else -> this
            }
        }
    }

    /**
     * Only commitPendingDeleteTransaction calls this. The reducer runs for each async stage, and
     * it() is null until the request succeeds, so the hidden entry stays in the list while loading
     * or after a failure. Any type other than AVAILABLE or SOLD removes the item from the expired
     * group.
     */
    private fun removeClassified(classifiedId: String, listingType: ListingType) {
        classifiedRepository.removeClassified(classifiedId).execute {
            if (it() == null) {
                this
            } else {
                when (listingType) {
                    ListingType.AVAILABLE -> copy(
                        availableListingsState = removeClassifiedFromListing(classifiedId, availableListingsState)
                    )
                    ListingType.SOLD -> copy(
                        soldListingsState = removeClassifiedFromListing(classifiedId, soldListingsState)
                    )
                    else -> copy(
                        expiredListingsState = removeClassifiedFromListing(classifiedId, expiredListingsState)
                    )
                }
            }
        }
    }

    /**
     * renewRequest is updated at every async stage, so the screen can follow the request. Only a
     * Success replaces the matching expired entry with the returned model.
     */
    fun renewClassifiedListing(classifiedId: String) {
        classifiedRepository.renewClassified(classifiedId).execute {
            if (it is Success) {
                copy(
                    expiredListingsState = toggleSoldState(classifiedId, expiredListingsState, it.invoke()),
                    renewRequest = it
                )
            } else {
                copy(renewRequest = it)
            }
        }
    }

    /**
     * Any type other than AVAILABLE updates the sold group. Nothing changes until the server
     * returns a model.
     */
    fun markClassifiedListingAsSold(classifiedId: String, listingType: ListingType) {
        classifiedRepository.markClassifiedSold(classifiedId).execute {
            it()?.let { model ->
                if (listingType == ListingType.AVAILABLE) {
                    copy(
                        availableListingsState = toggleSoldState(classifiedId, availableListingsState, model)
                    )
                } else {
                    copy(
                        soldListingsState = toggleSoldState(classifiedId, soldListingsState, model)
                    )
                }
            } ?: this
        }
    }

    /**
     * Uses the same group mapping as markClassifiedListingAsSold. The returned model replaces the
     * entry wherever it currently sits.
     */
    fun markClassifiedListingAsAvailable(classifiedId: String, listingType: ListingType) {
        classifiedRepository.markClassifiedAvailable(classifiedId).execute {
            it()?.let { model ->
                if (listingType == ListingType.AVAILABLE) {
                    copy(
                        availableListingsState = toggleSoldState(classifiedId, availableListingsState, model)
                    )
                } else {
                    copy(
                        soldListingsState = toggleSoldState(classifiedId, soldListingsState, model)
                    )
                }
            } ?: this
        }
    }

    /**
     * Clearing the disposable stops the pending timer, so a commit started by the next delete does
     * not run a second time when the timer fires. The server request is started inside the
     * reducer. deletedClassified is then reset, so calling this again without a new delete sends
     * nothing.
     */
    fun commitPendingDeleteTransaction() {
        setState {
            disposable.clear()
            deletedClassified?.let {
                removeClassified(it.first, it.second)
            }
            copy(deletedClassified = null)
        }
    }

    /** Static view model factory */
    companion object : MvRxViewModelFactory<UserListingViewModel, UserListingState> {
        /**
         * The dependencies come from the injectors, not from the context, and the state MvRx
         * supplies is passed through unchanged.
         */
        override fun create(
            viewModelContext: ViewModelContext,
            state: UserListingState
        ): UserListingViewModel {
            val repository = ClassifiedsComponent.injector().classifiedRepository()
            val contentStore = CoreInjectorProvider.injector().contentStore()
            return UserListingViewModel(state, contentStore, repository)
        }
    }

    /** Private functions */
    private fun toggleSoldState(classifiedId: String, listingState: PaginatedState<Hideable<UserClassifiedModel>>, classifiedModel: UserClassifiedModel): PaginatedState<Hideable<UserClassifiedModel>> {
        // Every entry with the id is replaced by a new Hideable wrapping the server's model. All
        // other entries are kept as they are, and the order is preserved.
        val updatedListing = listingState.values.map {
            if (it.value.classifiedModel.id == classifiedId) {
                Hideable(classifiedModel)
            } else {
                it
            }
        }
        return listingState.copy(
            values = updatedListing
        )
    }

    private fun removeClassifiedFromListing(
        classifiedId: String,
        listingState: PaginatedState<Hideable<UserClassifiedModel>>
    ): PaginatedState<Hideable<UserClassifiedModel>> {
        // Keeps every entry whose id differs, in the original order. copy leaves the other
        // pagination fields, such as nextPageId and request, untouched.
        val listing = mutableListOf<Hideable<UserClassifiedModel>>()
        listingState.values.forEach {
            if (it.value.classifiedModel.id != classifiedId) {
                listing.add(it)
            }
        }
        return listingState.copy(
            values = listing
        )
    }

    /**
     * refresh skips the hasNoMoreResult check but not the Loading check. A refresh asked for while
     * a page is loading is therefore dropped.
     */
    private fun fetchListings(classifiedStatus: ClassifiedStatus, listingType: PaginatedState<Hideable<UserClassifiedModel>>, refresh: Boolean, response: (UserListingState, PaginatedState<Hideable<UserClassifiedModel>>) -> UserListingState) {
        // Return if paginated state is loading or has no more result and refresh is false.
        if (listingType.request is Loading || (!refresh && listingType.hasNoMoreResult())) {
            return
        }

        // A null page id restarts paging from the start. Otherwise the request continues from the
        // group's stored nextPageId.
        classifiedRepository.getUserClassifieds(classifiedStatus, LISTING_PAGE_SIZE, nextPageId = if (refresh) null else listingType.nextPageId)
            .map {
                // Each model is wrapped in Hideable so that a pending delete can hide it without
                // removing it.
                PaginatedResult(it.value.map { classified -> Hideable(classified) }, it.pageInfo)
            }.execute {
                // toPaginatedState receives the group's previous state so it can combine that
                // state with the new page. The response lambda picks which state field stores the
                // result.
                response(this, it.toPaginatedState(LISTING_PAGE_SIZE, refresh, listingType))
            }
    }
}
