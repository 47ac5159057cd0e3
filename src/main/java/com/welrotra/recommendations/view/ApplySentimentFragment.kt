/*
 * Shows the business held in the shared tagging view model's state and sends the user's yes or no
 * recommendation back to it: each button click calls submitSentiment, and invalidate redraws the
 * name and address from the current state.
 */
package com.welrotra.recommendations.view

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.core.mvrx.WelrotraMvRxFragment
import com.welrotra.feed.R
import com.welrotra.feed.databinding.BusinessTaggingApplySentimentV2Binding
import com.welrotra.recommendations.viewmodel.BusinessTaggingViewModel

class ApplySentimentFragment :
    WelrotraMvRxFragment(
        R.layout.business_tagging_apply_sentiment_v2
    ) {
    private val binding: BusinessTaggingApplySentimentV2Binding by viewBinding {
        BusinessTaggingApplySentimentV2Binding.bind(it)
    }

    /**
     * Scoped to the host activity, so this fragment works on the same view model instance and
     * state as other fragments there.
     */
    private val viewModel by activityViewModel(BusinessTaggingViewModel::class)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recommendButton.setOnClickListener {
            viewModel.submitSentiment(true)
        }

        binding.dontRecommendButton.setOnClickListener {
            viewModel.submitSentiment(false)
        }

        binding.headerBannerText.setText(getString(
            R.string.business_tagging_apply_sentiment_banner_text
        ))
    }

    override fun invalidate() {
        withState(viewModel) { state ->
            binding.apply {
                // When addedBusiness is null, both views get null text and show empty.
                businessName.text = state.addedBusiness?.name
                businessAddress.text = state.addedBusiness?.address
            }
        }
    }
}
