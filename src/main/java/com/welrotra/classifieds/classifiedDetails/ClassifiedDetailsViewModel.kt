/*
 * Drives the classified details screen by running repository calls through MvRx execute, which
 * folds each Loading, Success or Fail result into ClassifiedDetailsState. Marking the classified
 * sold or available and renewing it refresh the classified, staleness and tip fields through
 * updateClassifiedState, and loading it sets the same fields. Saving and unsaving toggle the saved
 * flag optimistically before the server answers. Deletion is delayed: a five-second timer kept in
 * the state's disposable commits it unless it is cleared first. Tip dismissals are stored per user
 * in the preference store under a key made of the classified id plus the tip id.
 */
package com.welrotra.classifieds.classifiedDetails

import android.annotation.SuppressLint
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.classifieds.api.ClassifiedRepository
import com.welrotra.classifieds.dagger.ClassifiedsComponent
import com.welrotra.classifieds.ext.toClassifiedTips
import com.welrotra.classifieds.mainFeed.redesign.CoachMarkIntroStatus
import com.welrotra.classifieds.model.ClassifiedItem
import com.welrotra.classifieds.model.ClassifiedModel
import com.welrotra.classifieds.model.SuggestedClassifiedAction
import com.welrotra.classifieds.model.UserClassifiedModel
import com.welrotra.classifieds.models.ClassifiedTips
import com.welrotra.classifieds.view.Hideable
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.network.pagination.PaginatedResult
import com.welrotra.network.pagination.toPaginatedState
import com.welrotra.store.ContentStore
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * Passed to toPaginatedState as the page size when each related-classifieds page is merged.
 */
private const val PAGE_SIZE = 1

class ClassifiedDetailsViewModel(
    private val classifiedRepository: ClassifiedRepository,
    private val contentStore: ContentStore,
    private val preferenceStore: PreferenceStore,
    initialState: ClassifiedDetailsState
) : MvRxViewModel<ClassifiedDetailsState>(initialState) {

    /**
     * Fetches only the first page of the seller's other listings, and skips the fetch when the
     * seller is the signed-in user. With no session, the comparison against null never matches, so
     * the fetch runs. Only the page values are kept, and the paging info is dropped.
     */
    fun getSellerListing(userId: String) {
        withState { state ->
            if (userId != contentStore.currentUserSession?.id?.toString()) {
                classifiedRepository.getMoreSellerListings(
                    state.classifiedId,
                    userId,
                    ClassifiedRepository.USER_LISTING_PAGE_SIZE,
                    nextPageId = null
                )
                    .map { it.value }
                    .execute { sellerListing ->
                        copy(sellerListings = sellerListing)
                    }
            }
        }
    }

    fun getClassifiedDetails() {
        withState { state ->

            classifiedRepository.getUserClassified(state.classifiedId).execute { asyncUserClassified ->
                val isAuthor = (contentStore.currentUserSession?.id?.toString() == asyncUserClassified()?.classifiedModel?.author?.id)
                // Only the first suggested action counts. It is kept only if
                // shouldShowClassifiedTips finds no stored dismissal, so without a session it is
                // always dropped.
                val suggestedClassifiedAction = asyncUserClassified()?.suggestedAction?.firstOrNull()
                val hasLimitedAccess = contentStore.currentUserSession?.isLimitedAccess ?: false
                val classifiedIsNearingStale = asyncUserClassified()?.classifiedIsNearingStale ?: false
                // Each emission, Loading first and then Success or Fail, rewrites all of these
                // fields. When the Async holds no value, they fall back to null or false.
                val classified = asyncUserClassified()?.classifiedModel
                val daysUntilStale = asyncUserClassified()?.classifiedDaysUntilStale
                copy(
                    isAuthor = isAuthor,
                    suggestedAction = suggestedClassifiedAction.takeIf { shouldShowClassifiedTips(classifiedId, it, classified) },
                    hasLimitedAccess = hasLimitedAccess,
                    classified = classified,
                    classifiedIsNearingStale = classifiedIsNearingStale,
                    classifiedDaysUntilStale = daysUntilStale,
                    classifiedRequest = asyncUserClassified
                )
            }
        }
    }

    /**
     * Re-checks the stored dismissal flag for the current suggested action and clears the action
     * if the tip should not show. It never restores an action that is already null.
     */
    fun getShouldShowClassifiedTip() {
        setState {
            copy(
                suggestedAction = suggestedAction.takeIf {
                    shouldShowClassifiedTips(classifiedId, it, classified)
                }
            )
        }
    }

    fun dismissClassifiedTip() {
        setState {
            val tips = getClassifiedTips(suggestedAction, classified)
            // This is the same key that shouldShowClassifiedTips reads; for example, classified id
            // 42 with tip id 7 gives 427. Storing false there hides this tip for this classified
            // and user on later loads. With no session nothing is stored, but the action is still
            // cleared.
            val preferenceKey = classifiedId + tips.id
            contentStore.currentUserSession?.let { userAccount -> preferenceStore.putBoolean(preferenceKey, false, userAccount.id).commit() }
            copy(suggestedAction = null)
        }
    }

    /**
     * Loads the next related page unless a request is in flight or the last page was reached. A
     * plain call also runs after a success, which is how paging continues. With retry = true, it
     * runs only when the previous request did not succeed, for example after a Fail.
     */
    fun getRelatedClassifieds(retry: Boolean = false) {
        withState { state ->
            if ((!retry || state.relatedClassifieds.request !is Success) &&
                state.relatedClassifieds.request !is Loading &&
                !state.relatedClassifieds.hasNoMoreResult()
            ) {
                classifiedRepository.getRelatedClassifieds(state.classifiedId, state.relatedClassifieds.nextPageId)
                    .map { paginatedResult ->
                        PaginatedResult(paginatedResult.value.map { post -> Hideable(post) }, paginatedResult.pageInfo)
                    }.execute { asyncRelatedClassifieds ->
                        val paginatedState = asyncRelatedClassifieds.toPaginatedState(PAGE_SIZE, existingState = relatedClassifieds)

                        // filter out all listings belonging to the classified seller
                        val filtered = paginatedState.values.filter { hideable ->
                            val item = hideable.value as? ClassifiedItem
                            // Entries that are not a ClassifiedItem, such as ads, are always kept.
                            // While classified is null, no author id matches, so nothing is
                            // filtered out.
                            item == null || item.classified.authorId.toString() != classified?.author?.id
                        }

                        copy(
                            relatedClassifieds = paginatedState.copy(
                                values = filtered
                                    .distinctBy { it.value.id() }
                                    .toList()
                            )
                        )
                    }
            }
        }
    }

    /**
     * Optimistically marks the classified as saved. The coach mark preference is updated before
     * the in-flight check, so that update runs even while a save is already loading.
     */
    fun bookmarkClassified() {
        withState { state ->

            // Control show coach mark intro.
            preferenceStore.getString(
                "com.welrotra.classifieds.mainFeed.redesign.ClassifiedSectionViewModel.coach_intro",
                CoachMarkIntroStatus.ELIGIBLE.name
            ).let {
                // A missing value counts as ELIGIBLE. Any status other than SEEN is written back
                // as ELIGIBLE, and SEEN is left alone.
                if (CoachMarkIntroStatus.valueOf(it ?: CoachMarkIntroStatus.ELIGIBLE.name) != CoachMarkIntroStatus.SEEN) {
                    preferenceStore.putString(
                        "com.welrotra.classifieds.mainFeed.redesign.ClassifiedSectionViewModel.coach_intro",
                        CoachMarkIntroStatus.ELIGIBLE.name
                    ).commit()
                }
            }

            // Only one save or unsave request may run at a time, since both share saveRequest and
            // its optimistic toggle.
            if (state.saveRequest is Loading) return@withState

            classifiedRepository.saveClassified(state.classifiedId)
                .execute {
                    handleOptimisticSaveClassifiedRequest(it, true)
                }
        }
    }

    fun renewClassifiedListing() {
        withState { state ->
            if (state.renewRequest is Loading) return@withState

            classifiedRepository.renewClassified(state.classifiedId).execute {
                if (it !is Success) {
                    copy(renewRequest = it)
                } else {
                    // updateClassifiedState also sets classifiedRequest to the renew result, so a
                    // successful renew shows in both request fields.
                    updateClassifiedState(it).copy(renewRequest = it)
                }
            }
        }
    }

    /**
     * Cancels the pending delete timer and, if a delete is pending, removes the classified at once
     * instead of waiting. hasPendingDeleteTransaction is not changed here.
     */
    @Suppress("CheckResult")
    fun commitPendingDeleteTransaction() {
        withState {
            it.disposable.clear()
            if (it.hasPendingDeleteTransaction) {
                removeClassified()
            }
        }
    }

    /**
     * Clearing the timer before the five seconds pass means removeClassified never runs for this
     * delete.
     */
    fun undoDelete() {
        setState {
            disposable.clear()
            copy(
                hasPendingDeleteTransaction = false
            )
        }
    }

    @SuppressLint("CheckResult")
    fun deleteClassified() {
        // Starts a five-second timer whose completion clears the pending flag and removes the
        // classified. The subscription lives in the state's shared disposable, so undoDelete and
        // commitPendingDeleteTransaction can cancel it. Timer errors are ignored.
        setState {
            val commitDeleteTransaction = Observable.timer(5, TimeUnit.SECONDS).subscribe(
                {
                    setState { copy(hasPendingDeleteTransaction = false) }
                    removeClassified()
                },
                {}
            )
            // disposeOnClear also ties the subscription to the view model, so it stops if the view
            // model is cleared first.
            disposable.add(commitDeleteTransaction.disposeOnClear())
            copy(
                hasPendingDeleteTransaction = true
            )
        }
    }

    fun removeSavedClassified() {
        withState { state ->
            if (state.saveRequest is Loading) return@withState

            classifiedRepository.removeSavedClassified(state.classifiedId)
                .execute {
                    handleOptimisticSaveClassifiedRequest(it, false)
                }
        }
    }

    /**
     * Failures and the Loading state only update classifiedRequest. A success refreshes the
     * classified and tip fields through updateClassifiedState, which also stores the result in
     * classifiedRequest. markClassifiedAvailable below follows the same pattern.
     */
    fun markClassifiedSold() {
        withState { state ->
            if (state.classifiedRequest is Loading) return@withState

            classifiedRepository.markClassifiedSold(state.classifiedId, null)
                .execute {
                    if (it !is Success) {
                        copy(classifiedRequest = it)
                    } else {
                        updateClassifiedState(it)
                    }
                }
        }
    }

    fun markClassifiedAvailable() {
        withState { state ->
            if (state.classifiedRequest is Loading) return@withState

            classifiedRepository.markClassifiedAvailable(state.classifiedId)
                .execute {
                    if (it !is Success) {
                        copy(classifiedRequest = it)
                    } else {
                        updateClassifiedState(it)
                    }
                }
        }
    }

    /**
     * Called only from the delete timer or from commitPendingDeleteTransaction. The Loading check
     * stops those two paths from sending two remove calls.
     */
    private fun removeClassified() {
        withState { state ->
            if (state.removeRequest is Loading) return@withState

            classifiedRepository.removeClassified(state.classifiedId)
                .execute { postAction ->
                    copy(removeRequest = postAction)
                }
        }
    }

    /**
     * Defaults to true when no flag is stored, so a tip shows until it is dismissed. With no
     * signed-in user, it returns false.
     */
    private fun shouldShowClassifiedTips(classifiedId: String, suggestedAction: SuggestedClassifiedAction?, classified: ClassifiedModel?): Boolean {
        val preferenceKey = classifiedId + getClassifiedTips(suggestedAction, classified).id
        return contentStore.currentUserSession?.let { userAccount -> preferenceStore.getBoolean(preferenceKey, userAccount.id, true) } ?: false
    }

    /**
     * Falls back to UNKNOWN when there is no classified, no suggested action, or no tip for the
     * action type and the classified's status. UNKNOWN's id then forms the preference key.
     */
    private fun getClassifiedTips(suggestedAction: SuggestedClassifiedAction?, classified: ClassifiedModel?): ClassifiedTips {
        return if (classified == null) {
            ClassifiedTips.UNKNOWN
        } else {
            (suggestedAction?.actionType?.toClassifiedTips(classified.status)) ?: ClassifiedTips.UNKNOWN
        }
    }

    /**
     * Shared success path for marking sold or available and for renewing. It replaces the
     * classified and staleness fields with the server model, re-filters the first suggested action
     * through the dismissal check, and records the result in classifiedRequest.
     */
    private fun ClassifiedDetailsState.updateClassifiedState(it: Async<UserClassifiedModel>): ClassifiedDetailsState {
        val classifiedIsNearingStale = it()?.classifiedIsNearingStale ?: false
        val classifiedDaysUntilStale = it()?.classifiedDaysUntilStale
        val classified = it()?.classifiedModel
        val suggestedAction = it()?.suggestedAction?.firstOrNull()
        return copy(
            classifiedIsNearingStale = classifiedIsNearingStale,
            classifiedDaysUntilStale = classifiedDaysUntilStale,
            classified = classified,
            suggestedAction = suggestedAction.takeIf { shouldShowClassifiedTips(classifiedId, it, classified) },
            classifiedRequest = it
        )
    }

    /**
     * Reducer for save and unsave, where isSavedRequest is the saved value the user asked for.
     * Loading sets that value locally, Fail flips it back, and Success replaces classified with
     * the server model.
     */
    private fun ClassifiedDetailsState.handleOptimisticSaveClassifiedRequest(it: Async<ClassifiedModel>, isSavedRequest: Boolean): ClassifiedDetailsState =
        when (it) {
            is Success -> {
                copy(
                    classified = it(),
                    saveRequest = it
                )
            }
            is Fail -> {
                // Sets saved to the opposite of the requested value, so a failed save sets it to
                // false, rather than restoring whatever was shown before.
                copy(
                    classified = classified?.copy(
                        saved = !isSavedRequest
                    ),
                    saveRequest = it
                )
            }
            else -> {
                // It's a loading state let's toggle the local value so the UI updates instantly
                // The actual server response will be handled above if the request was successful
                copy(
                    classified = classified?.copy(
                        saved = isSavedRequest
                    ),
                    saveRequest = it
                )
            }
        }

    /**
     * Builds the view model from the repository and stores taken from the injectors, plus the
     * initial state that MvRx supplies.
     */
    companion object : MvRxViewModelFactory<ClassifiedDetailsViewModel, ClassifiedDetailsState> {
        override fun create(viewModelContext: ViewModelContext, state: ClassifiedDetailsState): ClassifiedDetailsViewModel {
            return ClassifiedDetailsViewModel(
                classifiedRepository = ClassifiedsComponent.injector().classifiedRepository(),
                contentStore = CoreInjectorProvider.injector().contentStore(),
                preferenceStore = CoreInjectorProvider.injector().preferenceStore(),
                initialState = state
            )
        }
    }
}
