/*
 * Shows one detected business from the activity-shared BusinessTaggingViewModel and lets the user
 * tag it or search instead. onViewCreated shows the initial spinner, wires the search row to
 * ignoreSuggestion, then calls showDetectedBusiness. invalidate redraws from state, and clicking
 * the item calls tagBusiness.
 */
package com.welrotra.recommendations.view

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.core.mvrx.WelrotraMvRxFragment
import com.welrotra.feed.R
import com.welrotra.feed.databinding.BusinessTaggingChooseSuggestedBusinessesStepV2Binding
import com.welrotra.feedmodel.BusinessModel
import com.welrotra.recommendations.viewmodel.BusinessTaggingViewModel

internal class ChooseSuggestedBusinessFragment :
    WelrotraMvRxFragment(R.layout.business_tagging_choose_suggested_businesses_step_v2) {
    private val binding by viewBinding(BusinessTaggingChooseSuggestedBusinessesStepV2Binding::bind)
    /**
     * Scoped to the activity, so other fragments in the same activity share this state.
     */
    private val viewModel: BusinessTaggingViewModel by activityViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toggleInitialLoading(true)
        binding.businessTaggingFullSearchOptionItem.apply {
            fullSearchOptionText.text =
                getString(R.string.search_for_a_different_business)
            fullSearchOption.setOnClickListener { viewModel.ignoreSuggestion() }
        }

        viewModel.showDetectedBusiness()
    }

    override fun invalidate() {
        withState(viewModel) { state ->
            if (state.tagBusinessRequest is Loading) {
                toggleLoading(true)
                return@withState
            }

            toggleLoading(false)
            addBusinessSuggestionsToView(state.detectedBusiness)
            toggleInitialLoading(false)
        }
    }

    private fun toggleInitialLoading(isVisible: Boolean) {
        // The results container and the initial spinner are always toggled opposite each other.
        binding.businessSuggestionsResultsContainer.visibility = if (isVisible) View.GONE else View.VISIBLE
        binding.initialProgressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun toggleLoading(isVisible: Boolean) {
        binding.businessTaggingBusinessItem.apply {
            progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
            // Disabling the item blocks repeated taps while loading.
            businessItem.isEnabled = !isVisible
        }
    }

    private fun addBusinessSuggestionsToView(
        business: BusinessModel?
    ) {
        binding.businessTaggingBusinessItem.apply {
            businessName.text = business?.name
            // The address view is only made visible when an address exists; a null address leaves
            // its previous visibility unchanged.
            business?.address?.let { businessAddress.text = it; businessAddress.visibility = View.VISIBLE }
            // A null business or id makes the click a no-op.
            businessItem.setOnClickListener { business?.id?.let { handleSuggestionClicked(it) } }
            yesPrompt.visibility = View.VISIBLE
        }
    }

    internal fun handleSuggestionClicked(pageId: String) {
        // Shows the spinner at once rather than waiting for the next invalidate.
        toggleLoading(true)
        viewModel.tagBusiness(pageId)
    }
}
