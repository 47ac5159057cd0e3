/*
 * Shows the choose-buyer screen in its empty state and sets up screen tracking for it. A view
 * model shared with enclosing fragments is found lazily by walking up the parent chain, and this
 * fragment redraws on each of its state changes. When the view is created, the recycler gets the
 * externally assigned controller, the loading shimmer and description are hidden, and the
 * controller receives an empty list.
 */
package com.welrotra.classifieds.markbuyer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import com.airbnb.mvrx.lifecycleAwareLazy
import com.airbnb.mvrx.withState
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.SellForGoodSelectBuyerLayoutBinding
import com.welrotra.classifieds.fragment.TrackerFragment
import com.welrotra.classifieds.markbuyer.analytics.ChooseSoldLocationView
import com.welrotra.classifieds.markbuyer.epoxy.MarkBuyerEpoxyController

class MarkBuyerEmptyFragment :
    TrackerFragment(R.layout.sell_for_good_select_buyer_layout) {

    /**
     * Each ancestor is asked only for an existing model (the trailing true), and an
     * IllegalStateException means that ancestor has none, so the loop moves one level up. If no
     * ancestor has one, a new model is created on the topmost ancestor.
     */
    private val viewModel: MarkBuyerViewModel by lifecycleAwareLazy(this) {
        // The lookup needs at least one parent, so a top-level instance fails here on first
        // access.
        if (parentFragment == null) throw IllegalArgumentException("There is no parent fragment for ${javaClass.simpleName}!")

        // Try to get the viewModel from a parent fragment and fall back on the root fragment, we know the fragment
        // exists because of the check above.
        var fragment: Fragment? = parentFragment
        val key = MarkBuyerViewModel::class.java.name
        while (fragment != null) {
            try {
                val existing: MarkBuyerViewModel = MvRxViewModelProvider.get(
                    MarkBuyerViewModel::class.java,
                    ClassifiedBuyerState::class.java,
                    FragmentViewModelContext(requireActivity(), _fragmentArgsProvider(), fragment),
                    key,
                    true
                )
                existing.subscribe(this@MarkBuyerEmptyFragment, subscriber = { postInvalidate() })
                return@lifecycleAwareLazy existing
            } catch (e: IllegalStateException) {
                // This parent didn't have the view model, check the next parent.
                fragment = fragment.parentFragment
            }
        }
        // For example, a parent A nested in B, which has no parent, resolves to B.
        var rootFragment: Fragment? = parentFragment
        while (rootFragment?.parentFragment != null) {
            rootFragment = rootFragment.parentFragment
        }
        val created: MarkBuyerViewModel = MvRxViewModelProvider.get(
            MarkBuyerViewModel::class.java,
            ClassifiedBuyerState::class.java,
            FragmentViewModelContext(requireActivity(), _fragmentArgsProvider(), rootFragment!!),
            key
        )
        created.subscribe(this@MarkBuyerEmptyFragment, subscriber = { postInvalidate() })
        created
    }

    private val binding: SellForGoodSelectBuyerLayoutBinding by viewBinding(SellForGoodSelectBuyerLayoutBinding::bind)

    /**
     * Must be assigned before onViewCreated, which attaches it to the recycler.
     */
    lateinit var buyerController: MarkBuyerEpoxyController

    private var showingEmptyView = false

    /**
     * withState reads the state once, synchronously, for this setup.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = withState(viewModel) { state ->
        super.onViewCreated(view, savedInstanceState)

        // Attach the controller to the recycler
        binding.buyersEpoxyRecycler.setController(buyerController)

        setUpEmptyView()

        // requireNotNull throws if the state has no classified id yet.
        setupTracking(ChooseSoldLocationView(classifiedId = requireNotNull(state.classifiedId)))
    }

    private fun setUpEmptyView() {
        with(binding) {
            buyerShimmer.visibility = View.GONE
            showingEmptyView = true
            markBuyerDonationDesc.visibility = View.GONE
            buyerController.setData(emptyList())
        }
    }
}
