package com.welrotra.classifieds.mainFeed

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.PersistState
import com.airbnb.mvrx.Uninitialized
import com.welrotra.classifieds.model.BasicTopic
import com.welrotra.classifieds.model.ClassifiedOrAd
import com.welrotra.classifieds.models.ClassifiedFilter
import com.welrotra.classifieds.view.Hideable
import com.welrotra.network.pagination.PaginatedState
import io.reactivex.disposables.Disposable

/**
 * @param classifieds The paging state of the classifieds
 * @param classifiedFilter filter parameters for fetching classifieds.
 * @param displayedCategories A list of the currently displayed categories.
 * @param classifiedsDisposable currently active classified feed observable.
 * @param classifiedAdDisposable currently active filler ad observable
 * @param predictedKeywordsDisposable currently active predicted keywords observable
 * @param autocompleteViewVisible whether autocomplete view is visible
 * @param isSellForGoodAvailable whether Sell For Good is available
 * @param showShareIcon whether the share icon is shown
 * @param hasLimitedAccess whether current user has limited access
 * @param predictedKeywords predicted text for autocomplete
 * @param autocompleteStatus describes the current state of the autocomplete layout
 * @param shouldShowAutocompleteStatus whether the autocomplete status should be shown
 */
data class ClassifiedMainFeedState(
    val classifieds: PaginatedState<Hideable<ClassifiedOrAd>> = PaginatedState(),
    val classifiedFilter: ClassifiedFilter = ClassifiedFilter(),
    val displayedCategories: Async<List<BasicTopic>> = Uninitialized,
    val classifiedsDisposable: Disposable? = null,
    val classifiedAdDisposable: Disposable? = null,
    val predictedKeywordsDisposable: Disposable? = null,
    val autocompleteViewVisible: Boolean = false,
    val isSellForGoodAvailable: Boolean = false,
    val showShareIcon: Boolean = false,
    val hasLimitedAccess: Boolean = false,
    val predictedKeywords: Async<List<String>> = Uninitialized,
    @PersistState
    val autocompleteStatus: AutocompleteStatus = AutocompleteStatus.DISABLED,
    @PersistState
    val shouldShowAutocompleteStatus: Boolean = false
) : MvRxState
