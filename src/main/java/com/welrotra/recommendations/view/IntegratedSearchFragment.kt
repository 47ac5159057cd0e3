/*
 * Shows a business search screen whose results come from two sources, one labeled a business API
 * and one labeled Google Places, and lets the member tag one business. Typing in the search box
 * runs a Google Places search through the fragment-scoped search view model. Each state change
 * re-renders the results list and progress bar from that view model. The banner text comes from
 * the activity-scoped tagging view model, which also receives the tagging and tracking calls.
 */
package com.welrotra.recommendations.view

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.DividerItemDecoration
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.core.extension.view.hideKeyboard
import com.welrotra.core.mvrx.WelrotraMvRxFragment
import com.welrotra.feed.R
import com.welrotra.feed.databinding.BusinessTaggingChooseBusinessIntegratedV2Binding
import com.welrotra.recommendations.epoxy.IntegratedSearchEpoxyController
import com.welrotra.recommendations.viewmodel.BusinessSearchViewModel
import com.welrotra.recommendations.viewmodel.BusinessTaggingViewModel

class IntegratedSearchFragment :
    WelrotraMvRxFragment(R.layout.business_tagging_choose_business_integrated_v2),
    IntegratedSearchListener {

    /**
     * Must be assigned before onViewCreated runs, or the first access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var integratedSearchEpoxyController: IntegratedSearchEpoxyController

    private val binding: BusinessTaggingChooseBusinessIntegratedV2Binding by viewBinding(
        BusinessTaggingChooseBusinessIntegratedV2Binding::bind
    )

    /**
     * This fragment shares its viewmodel with its host activity.
     */
    private val viewModel: BusinessTaggingViewModel by activityViewModel()

    /**
     * Search state is scoped to this fragment.
     */
    private val searchViewModel: BusinessSearchViewModel by fragmentViewModel()

    /**
     * Last text seen in the search box, kept so that invalidate can pass it to the controller with
     * each result set.
     */
    internal var currentSearchTerm: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            businessSearchResults.setController(integratedSearchEpoxyController)
            businessSearchResults.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

            // Fires after every edit, so each keystroke starts a new search.
            searchBox.doAfterTextChanged { text ->
                emptyResultsContainer.visibility = View.GONE
                // The Editable becomes a String here, so the let block below is skipped only when
                // the text itself is null.
                currentSearchTerm = text?.toString()
                currentSearchTerm?.let {
                    viewModel.trackHasSearched()
                    searchViewModel.searchGooglePlaces(searchTerm = it)
                }
                // Help text and title are only shown while the search box is empty
                helpText.visibility = if (currentSearchTerm.isNullOrEmpty()) View.VISIBLE else View.GONE
                hidingTitle.visibility = if (currentSearchTerm.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    override fun invalidate() = withState(searchViewModel) {
        if (it.businessSearchRequest is Loading || it.googlePlacesRequest is Loading) {
            // Clears both result lists while either request is loading. For example, if the
            // business search has finished but Google Places is still loading, neither list is
            // shown.
            integratedSearchEpoxyController.setData(currentSearchTerm, emptyList(), emptyList(), this)
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
            // The fragment passes itself as the IntegratedSearchListener, so taps on result rows
            // come back to tagBusiness and the two search methods.
            integratedSearchEpoxyController.setData(
                currentSearchTerm,
                it.businessSearchResults,
                it.googleSearchResults,
                this
            )
        }
    }.also {
        // Banner text depends on how the tagging flow was started
        withState(viewModel) { viewModelState ->
            val resId = when {
                // A prompted tagging flow takes precedence, even when a comment model is also
                // present.
                viewModelState.memberWasPromptedToTag -> R.string.prompted_tagging_choose_business_banner_text
                viewModelState.commentModel != null -> R.string.after_the_fact_tagging_choose_business_banner_text_reply
                else -> R.string.after_the_fact_tagging_choose_business_banner_text_post
            }
            binding.headerBannerText.setText(getString(resId))
        }
    }

    /**
     * The tap is tracked before the tag is applied, with the chosen id sent as page_id.
     */
    override fun tagBusiness(id: String) {
        viewModel.trackClick(
            action = StaticTrackingAction.RECOMMEND_SEARCH_RESULT_SELECTED,
            params = mapOf("page_id" to id)
        )
        viewModel.tagBusiness(businessId = id)
    }

    override fun searchBusinessApi(searchTerm: String) {
        // The safe call skips hiding the keyboard when the fragment has no view.
        view?.hideKeyboard()
        viewModel.trackClick(
            action = StaticTrackingAction.RECOMMEND_HAS_SEARCHED_FULL,
            params = mapOf("search_term" to searchTerm)
        )
        searchViewModel.searchBusinessApi(searchTerm = searchTerm)
    }

    /**
     * Unlike the search box path, this call does not track a search.
     */
    override fun searchGooglePlaces(searchTerm: String) {
        searchViewModel.searchGooglePlaces(searchTerm = searchTerm)
    }
}
