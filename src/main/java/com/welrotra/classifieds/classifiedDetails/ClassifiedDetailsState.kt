/*
 * Immutable snapshot of the classified details screen. It holds the listing being viewed, its
 * related and seller listings, author and access flags, staleness data, the first suggested
 * action, and one Async for each network request. Each change is made by copying this state, and
 * only the id has no default.
 */
package com.welrotra.classifieds.classifiedDetails

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.welrotra.classifieds.model.ClassifiedModel
import com.welrotra.classifieds.model.ClassifiedOrAd
import com.welrotra.classifieds.model.SuggestedClassifiedAction
import com.welrotra.classifieds.model.UserClassifiedModel
import com.welrotra.classifieds.view.Hideable
import com.welrotra.network.pagination.PaginatedState
import io.reactivex.disposables.CompositeDisposable

/**
 * Copy is shallow, so the same CompositeDisposable instance is carried from each state to the
 * next, and a delete timer added to it can still be cleared after later updates.
 */
data class ClassifiedDetailsState(
    val classifiedId: String,

    //paginated Related classifieds
    val relatedClassifieds: PaginatedState<Hideable<ClassifiedOrAd>> = PaginatedState(),

    //other classifieds of the seller
    val sellerListings: Async<List<ClassifiedModel>> = Uninitialized,

    val isAuthor: Boolean = false,

    val hasPendingDeleteTransaction: Boolean = false,

    val disposable: CompositeDisposable = CompositeDisposable(),

    val hasLimitedAccess: Boolean = false,

    val classifiedDaysUntilStale: Int? = null,
    val classifiedIsNearingStale: Boolean = false,
    val classified: ClassifiedModel? = null,
    val suggestedAction: SuggestedClassifiedAction? = null,

    val removeRequest: Async<String> = Uninitialized,
    val renewRequest: Async<UserClassifiedModel> = Uninitialized,
    val saveRequest: Async<ClassifiedModel> = Uninitialized,
    val classifiedRequest: Async<UserClassifiedModel> = Uninitialized
) : MvRxState {

    /**
     * Builds the initial state from the screen arguments, taking only the classified id.
     */
    constructor(args: ClassifiedDetailsArgs) : this(
        classifiedId = args.classifiedId
    )
}
