/*
 * Builds the choose-cause list from a ChooseCharityState and a GlideRequests each time data is
 * set. buildModels chooses rows by searchStatus: ON_SEARCH gives only the empty-search view,
 * OFF_SEARCH gives the category filter section and then the charity list, and any other status
 * gives the charity list alone. renderCharityList reads the charity request's Async state and adds
 * loading placeholders, sectioned results or one failure row. readerCategoryListAndHeader adds an
 * optional header followed by one row per charity. The nested filter controller receives the same
 * state before the filter section model that holds it is added.
 */
package com.welrotra.classifieds.postClassified.sellForGoodChooseCause.epoxy

import androidx.annotation.StringRes
import com.airbnb.epoxy.Typed2EpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.welrotra.classifieds.R
import com.welrotra.classifieds.model.Charity
import com.welrotra.classifieds.postClassified.sellForGoodChooseCause.ChooseCharityState
import com.welrotra.classifieds.postClassified.sellForGoodChooseCause.SearchStatus
import com.welrotra.classifieds.postClassified.sellForGoodChooseCause.charityList.CharityClickedListener
import com.welrotra.classifieds.postClassified.sellForGoodChooseCause.charityList.CharityListEpoxyModel_
import com.welrotra.classifieds.postClassified.sellForGoodChooseCause.charityList.CharityListFailEpoxyModel
import com.welrotra.classifieds.postClassified.sellForGoodChooseCause.charityList.CharityListFailEpoxyModel_
import com.welrotra.classifieds.postClassified.sellForGoodChooseCause.filter.CharityFilterSectionEpoxyModel
import com.welrotra.classifieds.postClassified.sellForGoodChooseCause.filter.CharityFilterSectionEpoxyModel_
import com.welrotra.classifieds.postClassified.sellForGoodChooseCause.filter.ChooseCauseFilterEpoxyController
import com.welrotra.core.view.image.GlideRequests

class ChooseCauseEpoxyController(
    private val causeFilterEpoxyController: ChooseCauseFilterEpoxyController,
    private val charityClickedListener: CharityClickedListener,
) : Typed2EpoxyController<ChooseCharityState, GlideRequests>() {

    /**
     * The header's id is its string resource id, so the top-pick and nearby headers get different
     * ids within one build.
     */
    private fun readerCategoryListAndHeader(
        @StringRes headerName: Int,
        charityList: List<Charity>,
        showHeader: Boolean = true,
        glideRequests: GlideRequests,
    ) {

        if (showHeader) {
            charityHeader {
                id(headerName)
                headerName(headerName)
            }
        }

        // Each row's id is the charity id, so a charity keeps its model identity across rebuilds;
        // "success" marks real rows, as opposed to the "loading" placeholders.
        charityList.forEachIndexed { _, charity ->
            add(
                CharityListEpoxyModel_().apply {
                    id(charity.id)
                    charity(charity)
                    glideRequests(glideRequests)
                    charityClickedListener(this@ChooseCauseEpoxyController.charityClickedListener)
                    state("success")
                }
            )
        }
    }

    private fun renderCharityList(
        state: ChooseCharityState,
        glideRequests: GlideRequests,
    ) {
        // Only Loading, Success and Fail add rows; any other Async value, such as Uninitialized,
        // leaves this part of the list empty.
        val asyncResponse = state.charityList.request

        if (asyncResponse is Loading) {
            // Each of the 10 passes adds two placeholders, 20 in all, with ids "0".."9" and
            // "odd0".."odd9" so that no two ids collide.
            repeat(10) { index ->
                add(
                    CharityListEpoxyModel_().apply {
                        id(index.toString())
                        state("loading")
                        glideRequests(glideRequests)
                        alternateRow("even")
                    }
                )
                add(
                    CharityListEpoxyModel_().apply {
                        id("odd$index")
                        state("loading")
                        glideRequests(glideRequests)
                        alternateRow("odd")
                    }
                )
            }
        } else if (asyncResponse is Success) {
            val currentList = asyncResponse.invoke().value
            // When a search returns nothing, personalizedList is shown in its place, below the
            // empty-match message.
            val showAlternate =
                currentList.isNullOrEmpty() && state.searchStatus == SearchStatus.SEARCHING
            val charityList = if (showAlternate) state.personalizedList else currentList

            if (showAlternate) charitySearchEmptyMatchView {
                id(CharitySearchEmptyMatchViewEpoxyModel::class.simpleName)
            }

            val isFilterOffAndCategoryUnSelected =
                state.searchStatus == SearchStatus.OFF_SEARCH && state.currentCategoryName.isEmpty()

            // render default top pick and nearby section
            if ((isFilterOffAndCategoryUnSelected || showAlternate) && charityList.isNotEmpty()) {
                readerCategoryListAndHeader(
                    R.string.top_pick,
                    listOf(charityList.first()),
                    glideRequests = glideRequests
                )
                if (charityList.size > 1) {
                    readerCategoryListAndHeader(
                        headerName = R.string.nearby,
                        charityList.subList(1, charityList.size),
                        glideRequests = glideRequests
                    )
                }
            } else {
                // Covers a chosen category, a search with results, and an empty list. The Nearby
                // header is hidden while SEARCHING, so an empty fallback list shows only the
                // empty-match view, while an empty OFF_SEARCH list shows a bare Nearby header.
                readerCategoryListAndHeader(
                    R.string.nearby,
                    charityList,
                    glideRequests = glideRequests,
                    showHeader = state.searchStatus != SearchStatus.SEARCHING
                )
            }
        } else if (asyncResponse is Fail) {
            // A failed request shows one failure row, with a fixed id taken from its class name.
            add(
                CharityListFailEpoxyModel_().apply {
                    id(CharityListFailEpoxyModel::class.java.simpleName)
                }
            )
        }
    }

    /**
     * Render charity category row
     */
    private fun renderCharityCategoryList(state: ChooseCharityState) {
        // The nested controller gets the state first, so its category models are built from the
        // same data as this list.
        causeFilterEpoxyController.setData(state)
        add(
            CharityFilterSectionEpoxyModel_().apply {
                id(CharityFilterSectionEpoxyModel::class.java.simpleName)
                // True is passed until the categories load; only after Success does the state's
                // own flag reach the model.
                hasNotifiedSmoothScroll(
                    if (state.categoryList is Success) {
                        state.hasNotifiedSmoothScroll
                    } else {
                        true
                    }
                )
                causeFilterEpoxyController(this@ChooseCauseEpoxyController.causeFilterEpoxyController)
            }
        )
    }

    /**
     * Typed2EpoxyController calls this with the two values passed to setData.
     */
    override fun buildModels(state: ChooseCharityState, glideRequests: GlideRequests) {
        when (state.searchStatus) {
            // While ON_SEARCH, no charity rows are added, even if the request has already
            // succeeded.
            SearchStatus.ON_SEARCH -> charitySearchEmptyView {
                id(CharitySearchEmptyViewEpoxyModel::class.simpleName)
            }
            SearchStatus.OFF_SEARCH -> {
                renderCharityCategoryList(state)
                renderCharityList(state, glideRequests)
            }
            else -> renderCharityList(state, glideRequests)
        }
    }
}
