/*
 * Lists the buyers for a classified from a view model shared with the parent fragment. onCreate
 * requires the state's classifiedId, starts tracking with it and asks the view model to fetch
 * buyers. onViewCreated attaches buyerController to the recycler, and invalidate renders each
 * state once the request succeeds. buyerController and listener must be assigned from outside
 * before they are first used.
 */
package com.welrotra.classifieds.markbuyer

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.SellForGoodSelectBuyerLayoutBinding
import com.welrotra.classifieds.fragment.TrackerFragment
import com.welrotra.classifieds.markbuyer.analytics.ChooseBuyerView
import com.welrotra.classifieds.markbuyer.epoxy.MarkBuyerEpoxyController
import com.welrotra.classifieds.markbuyer.epoxy.SelectedBuyerListener

/**
 * Fragment for listing the buyers interested in a listing.
 */
class MarkBuyerFragment :
    TrackerFragment(R.layout.sell_for_good_select_buyer_layout),
    MvRxView {

    private val viewModel: MarkBuyerViewModel by parentFragmentViewModel()

    private val binding: SellForGoodSelectBuyerLayoutBinding by viewBinding(
        SellForGoodSelectBuyerLayoutBinding::bind
    )

    /**
     * Read in onViewCreated, so it must be assigned before the view is created.
     */
    lateinit var buyerController: MarkBuyerEpoxyController

    lateinit var listener: SelectedBuyerListener

    override fun onCreate(savedInstanceState: Bundle?) {
        withState(viewModel) { state ->
            super.onCreate(savedInstanceState)
            // Throws IllegalArgumentException when the state has no classifiedId, so the tracking
            // and the fetch are not started.
            requireNotNull(state.classifiedId).let {
                setupTracking(ChooseBuyerView(it))
                viewModel.fetchBuyers()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buyersEpoxyRecycler.setController(buyerController)
    }

    /**
     * Until the request is a Success, nothing changes here and the shimmer stays visible.
     */
    override fun invalidate() = withState(viewModel) { state ->
        if (state.interestedBuyers.request is Success) {
            binding.buyerShimmer.isVisible = false
            if (state.interestedBuyers.values.isEmpty()) {
                // On an empty list, the sold-to-another button and the description are left as
                // they were.
                listener.showEmptyBuyerView()
            } else {
                buyerController.setData(state.interestedBuyers.values)

                // once the buyers has loaded, we want to show the link to sold to another buyer option
                this.lifecycleActivity?.findViewById<View>(R.id.sold_to_another_btn)?.isVisible =
                    true

                binding.markBuyerDonationDesc.isVisible = true
                // The supportDonation flag picks which of the two description strings is shown.
                binding.markBuyerDonationDesc.setText(
                    if (state.supportDonation) R.string.sell_for_good_choose_buyer_description
                    else R.string.non_sfg_mark_buyer_why
                )
            }
        }
    }
}
