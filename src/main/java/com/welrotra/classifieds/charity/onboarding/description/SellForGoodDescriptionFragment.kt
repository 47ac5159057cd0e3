/*
 * Shows the sell-for-good onboarding as a pager of three fixed pages and hands off to the
 * choose-a-cause step. In onViewCreated, the pager gets a dot indicator, a page transformer and
 * the Epoxy controller's adapter, and the controller is then given the static page list. The Next
 * button and screen resumes are reported through the injected analytics, and navigation goes
 * through the injected listener.
 */
package com.welrotra.classifieds.charity.onboarding.description

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.blocks.epoxyutils.CarouselDotIndicator
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.classifieds.R
import com.welrotra.classifieds.analytics.ClassifiedAnalytics
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction
import com.welrotra.classifieds.analytics.ClassifiedTrackingView
import com.welrotra.classifieds.charity.onboarding.description.epoxy.SellForGoodDescriptionEpoxyController
import com.welrotra.classifieds.charity.onboarding.intro.SellForGoodDescriptionListener
import com.welrotra.classifieds.databinding.SellForGoodFirstTimeDescriptionLayoutBinding
import com.welrotra.classifieds.postClassified.PostClassifiedViewModel
import com.welrotra.classifieds.view.CustomMarginPageTransformer
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.core.mvrx.WelrotraMvRxFragment
import javax.inject.Inject

/** Fragment that hosts the sell for good description pager */
class SellForGoodDescriptionFragment :
    WelrotraMvRxFragment(R.layout.sell_for_good_first_time_description_layout) {

    /**
     * Lateinit, so reading it before injection throws an UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var classifiedAnalytics: ClassifiedAnalytics

    @Inject
    lateinit var sellForGoodDescriptionListener: SellForGoodDescriptionListener

    /**
     * Resolved from the parent fragment's scope, so it is the same instance the parent holds
     * rather than a new one.
     */
    private val viewModel: PostClassifiedViewModel by parentFragmentViewModel()

    private val binding by viewBinding(SellForGoodFirstTimeDescriptionLayoutBinding::bind)

    /**
     * Created with the fragment, so it outlives view recreation and its adapter is reattached on
     * each onViewCreated.
     */
    private val sellForGoodDescriptionEpoxyController = SellForGoodDescriptionEpoxyController()

    /**
     * List order is page order: cause, then PayPal, then selling.
     */
    private val descriptionData = listOf(
        SellForGoodDescription(
            R.string.choose_a_cause,
            R.string.description_choose_a_cause,
            R.drawable.ic_heart_hands_final
        ),
        SellForGoodDescription(
            R.string.connect_to_paypal,
            R.string.description_connect_paypal,
            R.drawable.ic_paypal_android
        ),
        SellForGoodDescription(
            R.string.sell_your_listing,
            R.string.sell_your_listing_description,
            R.drawable.ic_handshake_final
        )
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.descriptionPager.apply {
            addItemDecoration(
                CarouselDotIndicator(
                    requireContext(),
                    activeColor = R.color.gray_60,
                    inactiveColor = R.color.blocks_bg_inlay,
                )
            )
            // With three pages, a limit of 2 lets the pages on either side of the current one stay
            // laid out, so all three can be kept ready.
            offscreenPageLimit = 2
            adapter = sellForGoodDescriptionEpoxyController.adapter
            // The -60 is in dp and dpToPx converts it to pixels for the screen density.
            setPageTransformer(CustomMarginPageTransformer((-60).dpToPx()))
        }

        // Called after the adapter is attached, so the models built from this list go straight
        // into the pager.
        sellForGoodDescriptionEpoxyController.setData(descriptionData)

        binding.next.setOnClickListener {
            sellForGoodDescriptionListener.showChooseCharityCause()
            classifiedAnalytics.trackClick(ClassifiedTrackingAction.SFG_DESCRIPTION_CHOOSE_CAUSE)
        }
    }

    /**
     * Runs on every resume, so returning to this screen logs the view again.
     */
    override fun onResume() {
        super.onResume()
        classifiedAnalytics.trackView(ClassifiedTrackingView.SFG_DESCRIPTION)
    }

    override fun invalidate() {
        withState(viewModel) { viewModelState ->
        }
    }
}
