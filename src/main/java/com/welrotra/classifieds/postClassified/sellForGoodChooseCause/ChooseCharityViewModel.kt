/*
 * Drives the choose-a-cause screen by loading cause filter categories, fetching charitable causes
 * by category or keyword, and tracking whether search is off, open or running. searchCharity
 * decides whether a fetch is needed and what to send, then hands off to searchForCharitableCauses,
 * which runs the repository call and folds each async step into state. setSearchStatus and
 * clearStateParams change searchStatus and searchText, which decide what the next searchCharity
 * sends.
 */
package com.welrotra.classifieds.postClassified.sellForGoodChooseCause

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.classifieds.api.ClassifiedRepository
import com.welrotra.classifieds.dagger.ClassifiedsComponent
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.network.pagination.toPaginatedState

/**
 * View model for choosing a charitable cause.
 */
internal class ChooseCharityViewModel(
    initialState: ChooseCharityState,
    private val classifiedRepository: ClassifiedRepository,
    private val appConfigurationStore: AppConfigurationStore
) : MvRxViewModel<ChooseCharityState>(initialState) {

    /**
     * Fetches only when the category differs from the stored one, the personalized list is empty,
     * the last request did not succeed, or forceRefresh is set; with the same category, a Success
     * request and a non-empty personalized list, nothing happens.
     */
    fun searchCharity(categoryName: String = "", keyword: String? = null, forceRefresh: Boolean = false) {
        withState { state ->
            if (categoryName != state.currentCategoryName || state.personalizedList.isEmpty()
                || state.charityList.request !is Success || forceRefresh) {
                // A category is sent only with search off, and a keyword only with search on or
                // running, where a null keyword falls back to the stored searchText.
                val categoryNameIfClosedSearch = if (state.searchStatus == SearchStatus.OFF_SEARCH) categoryName else null
                val searchTextIfOn = if (state.searchStatus == SearchStatus.ON_SEARCH || state.searchStatus == SearchStatus.SEARCHING) {
                    keyword ?: state.searchText
                } else {
                    null
                }
                searchForCharitableCauses(categoryNameIfClosedSearch, searchTextIfOn)
            }
        }
    }

    /**
     * get Charity filter list from backend and store in state variable
     */
    fun getCharityCategoryList() {
        // Skips while a fetch is loading or once a non-empty list is stored, so an empty or failed
        // result lets a later call fetch again.
        withState { state ->
            if (state.categoryList is Loading || state.categoryList()?.isNotEmpty() == true) {
                return@withState
            }

            classifiedRepository.getCauseFilters().execute {
                copy(categoryList = it)
            }
        }
    }

    fun getSearchConfig() {
        setState {
            copy(isSearchConfigEnabled = appConfigurationStore.isSFGChooseCauseSearch)
        }
    }

    fun clearStateParams() {
        setState {
            copy(currentCategoryName = "", searchText = "", searchStatus = SearchStatus.OFF_SEARCH)
        }
    }

    /**
     * The default empty string opens search with blank text; only null closes it.
     */
    fun setSearchStatus(filter: String? = "") {
        setState(searchStatusUpdate(filter))
    }

    /**
     * A null filter closes the search and forgets its text; any other filter opens the search
     * with that text.
     */
    private fun searchStatusUpdate(filter: String?): ChooseCharityState.() -> ChooseCharityState = {
        if (filter == null) {
            copy(searchStatus = SearchStatus.OFF_SEARCH, searchText = "")
        } else {
            copy(searchStatus = SearchStatus.ON_SEARCH, searchText = filter)
        }
    }

    fun setSmoothScrollNotificationComplete() =
        setState { copy(hasNotifiedSmoothScroll = true) }

    private fun searchForCharitableCauses(categoryName: String? = null, keyword: String? = null) {
        withState { state ->
            if (state.charityList.request is Loading) {
                return@withState
            }

            // Results without a category outside of search make up the personalized list
            val shouldUpdatePersonalizedList = categoryName.isNullOrBlank() && state.searchStatus == SearchStatus.OFF_SEARCH

            // Requests 50 causes; the same 50 and the current charityList go to toPaginatedState,
            // and the reducer below runs for each async step.
            classifiedRepository.searchCharitableCauses(categoryName, keyword, 50, null).execute { paginationState ->

                val charityListState = paginationState.toPaginatedState(
                    50,
                    true,
                    state.charityList
                )

                // A null category or keyword keeps the stored value. Status becomes SEARCHING only
                // while a keyword request is loading and otherwise keeps its current value, so
                // SEARCHING lasts until setSearchStatus or clearStateParams changes it.
                copy(
                    currentCategoryName = categoryName ?: currentCategoryName,
                    searchText = keyword ?: searchText,
                    searchStatus = if (paginationState is Loading && keyword != null) {
                        SearchStatus.SEARCHING
                    }
                    else {
                        searchStatus
                    },
                    charityList = charityListState,
                    personalizedList = if (shouldUpdatePersonalizedList) {
                        charityListState.values
                    } else {
                        personalizedList
                    }
                )
            }

        }
    }

    companion object : MvRxViewModelFactory<ChooseCharityViewModel, ChooseCharityState> {

        override fun create(
            viewModelContext: ViewModelContext,
            state: ChooseCharityState
        ): ChooseCharityViewModel {
            return ChooseCharityViewModel(
                state,
                ClassifiedsComponent.injector().classifiedRepository(),
                CoreInjectorProvider.injector().appConfigStore()

            )
        }

    }
}
