/*
 * Hosts the finalize-donation step, and reads and drives a MarkBuyerViewModel that it shares with
 * its parent fragment. In onCreate it sets up tracking and three one-shot subscriptions: a
 * successful finalize request goes to selectedBuyerListener, a request error opens a dialog, and a
 * loaded classified sets the sale price. onViewCreated attaches the Epoxy controller and starts
 * the billing-agreement and classified-details loads. Each state change then reaches invalidate,
 * which shows or hides the error, shimmer and loading views and passes the state to the
 * controller. The controller's rows call back into the FinalizeDonationListener methods here,
 * which update the view model and send analytics.
 */
package com.welrotra.classifieds.charity.finalizeDonation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Incomplete
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.classifieds.R
import com.welrotra.classifieds.charity.finalizeDonation.analytics.ConnectPayPalClick
import com.welrotra.classifieds.charity.finalizeDonation.analytics.DonateNowClick
import com.welrotra.classifieds.charity.finalizeDonation.analytics.FinalizeDonationTippingMenuClicked
import com.welrotra.classifieds.charity.finalizeDonation.analytics.FinalizeDonationTippingPercentSelected
import com.welrotra.classifieds.charity.finalizeDonation.analytics.FinalizeDonationTippingSheetView
import com.welrotra.classifieds.charity.finalizeDonation.analytics.FinalizeDonationTippingView
import com.welrotra.classifieds.charity.finalizeDonation.analytics.FinalizeDonationView
import com.welrotra.classifieds.charity.finalizeDonation.analytics.ToggleDonateShareInfoClick
import com.welrotra.classifieds.charity.finalizeDonation.epoxy.FinalizeDonationListener
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction
import com.welrotra.classifieds.databinding.SellForGoodFinalizeDonationLayoutBinding
import com.welrotra.classifieds.fragment.TrackerFragment
import com.welrotra.classifieds.markbuyer.ClassifiedBuyerState
import com.welrotra.classifieds.markbuyer.MarkBuyerViewModel
import com.welrotra.classifieds.markbuyer.epoxy.SelectedBuyerListener
import com.welrotra.classifieds.model.Charity
import com.welrotra.classifieds.model.UserClassifiedModel
import com.welrotra.core.view.image.GlideApp
import com.welrotra.core.view.image.GlideRequests
import com.welrotra.web.Browser
import com.welrotra.web.customwebviews.ClassifiedPaymentWebViewFragment
import com.welrotra.web.javascriptinterfaces.AndroidClassifiedWebInterface
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry

private const val TAG = "FinalizeDonationFragment"

/**
 * The fragment implements FinalizeDonationListener itself, and the rows that the controller builds
 * call these methods.
 */
class FinalizeDonationFragment : TrackerFragment(), FinalizeDonationListener {

    /**
     * This must be assigned before onViewCreated, which attaches it to the recycler.
     */
    lateinit var finalizeDonationEpoxyController: FinalizeDonationEpoxyController

    lateinit var browser: Browser

    /**
     * This receives onDonationFinalized once the finalize request succeeds, so it must be assigned
     * before that request completes.
     */
    lateinit var selectedBuyerListener: SelectedBuyerListener

    lateinit var webviewJavascriptInterfaceRegistry: WebviewJavascriptInterfaceRegistry

    /**
     * The view model is resolved from the parent fragment, so this screen and its parent read and
     * write the same ClassifiedBuyerState.
     */
    private val viewModel: MarkBuyerViewModel by parentFragmentViewModel()
    private val binding by viewBinding(SellForGoodFinalizeDonationLayoutBinding::bind)
    private lateinit var glideRequests: GlideRequests

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // withState reads the current state synchronously. requireNotNull throws
        // IllegalArgumentException if the state has no classifiedId yet, so the id must be set
        // before this fragment is created.
        withState(viewModel) { state ->
            val classifiedId = requireNotNull(state.classifiedId)
            setupTracking(FinalizeDonationView(classifiedId))
        }

        glideRequests = GlideApp.with(this)

        // UniqueOnly with a fixed key delivers each distinct value once, so a Success that was
        // already handled is not replayed when the fragment subscribes again.
        viewModel.selectSubscribe(
            ClassifiedBuyerState::finalizeDonationRequest,
            UniqueOnly("finalizeDonationRequest")
        ) { loadingOrError ->
            if (loadingOrError is Success) {
                selectedBuyerListener.onDonationFinalized()
            }
        }

        viewModel.selectSubscribe(
            ClassifiedBuyerState::requestError,
            UniqueOnly("requestError")
        ) {
            // A null requestError means there is no error to show.
            if (it != null) {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(it.title)
                    .setMessage(it.message)
                    .setPositiveButton(R.string.ok) { _, _ ->
                        if (it.paymentError) {
                            // After a payment error, pressing OK clears the billing agreement
                            // flag, which also removes the info rows that the controller shows
                            // only while that flag is true.
                            viewModel.updateBillingAgreement(false)
                        }
                    }
                    .create()
                    .show()
            }
        }

        viewModel.selectSubscribe(
            ClassifiedBuyerState::classifiedRequest,
            UniqueOnly("classifiedRequest")
        ) { classifiedRequestAsync ->
            if (classifiedRequestAsync is Success) {
                viewModel.setSalePrice(classifiedRequestAsync.invoke().classifiedModel.price?.toDouble() ?: 0.0)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.sell_for_good_finalize_donation_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller is attached before the loads start, so that invalidate can pass their
        // results to it as they arrive.
        binding.apply {
            finalizeDonationEpoxyRecycler.setController(finalizeDonationEpoxyController)
            viewModel.getBillingAgreementStatus()
            viewModel.getClassifiedDetails()

            // Retry reloads only the classified details, not the billing agreement status.
            binding.errorView.retry.setOnClickListener {
                viewModel.getClassifiedDetails()
            }
        }
    }

    override fun onResume() {
        // super.onResume runs inside the withState block. The tipping view is tracked on each
        // resume, and only when the state supports tipping.
        withState(viewModel) { state ->
            super.onResume()
            if (state.supportTipping) {
                val classifiedId = requireNotNull(state.classifiedId)
                classifiedAnalytics.trackView(FinalizeDonationTippingView(classifiedId))
            }
        }
    }

    /**
     * invalidate is called when the state changes. The shimmer covers both Loading and Incomplete,
     * which includes Uninitialized, so it is visible before the first request starts.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            binding.apply {
                errorView.root.isVisible = state.classifiedRequest is Fail
                shimmerRoot.root.isVisible =
                    state.classifiedRequest is Loading || state.classifiedRequest is Incomplete

                loadingIndicator.isVisible = state.finalizeDonationRequest is Loading

                // setData makes the controller run buildModels again with this state.
                finalizeDonationEpoxyController.setData(
                    state,
                    glideRequests
                )
            }
        }
    }

    /**
     * The donation is finalized only once a classified model has loaded, but the click is tracked
     * in either case. requireNotNull throws if classifiedId is null.
     */
    override fun onDonateNowClick() {
        withState(viewModel) { state ->
            if (state.classifiedRequest.invoke()?.classifiedModel != null) {
                viewModel.finalizeDonation()
            }

            val classifiedId = requireNotNull(state.classifiedId)
            classifiedAnalytics.trackClick(DonateNowClick(classifiedId))
        }
    }

    /**
     * Unlike the other handlers, this one tracks the click with a classifiedId that may be null
     * and does not check it.
     */
    override fun connectPayPal() {
        withState(viewModel) { state ->
            classifiedAnalytics.trackClick(ConnectPayPalClick(state.classifiedId))

            val classifiedViewModel: UserClassifiedModel? = state.classifiedRequest.invoke()
            val charity: Charity? = classifiedViewModel?.classifiedModel?.charity
            val charityId = charity?.id
            // If the loaded classified has no charity id, no payment view opens and only the click
            // is recorded.
            if (charityId != null) {
                ClassifiedPaymentWebViewFragment.createPaymentView(
                    requireContext(),
                    charityId,
                    browser,
                    webviewJavascriptInterfaceRegistry,
                    object : AndroidClassifiedWebInterface.AndroidClassifiedWebCalBack {
                        // A bound payment sets the billing agreement flag, which switches the
                        // payment section and adds the info rows on the next build.
                        override fun onBindPayment() {
                            classifiedAnalytics.trackClick(ClassifiedTrackingAction.SFG_PAYPAL_SUCCESS)
                            viewModel.updateBillingAgreement(true)
                        }

                        // Closing the payment view without binding leaves the billing agreement
                        // flag false.
                        override fun closeActivity() {
                            viewModel.updateBillingAgreement(false)
                        }
                    }
                )
            }
        }
    }

    /**
     * The preference is stored in the state and read back by the payment row through shareEmail.
     */
    override fun onUserPreferenceChange(isChecked: Boolean) {
        withState(viewModel) { state ->
            viewModel.setUserPreference(isChecked)
            val classifiedId = requireNotNull(state.classifiedId)
            classifiedAnalytics.trackClick(
                ToggleDonateShareInfoClick(
                    classifiedId,
                    isChecked
                )
            )
        }
    }

    /**
     * The value is passed straight on as the new sale price.
     */
    override fun onSalePriceChanged(donation: Double) {
        viewModel.setSalePrice(donation)
    }

    override fun onTippingOptionClick() {
        withState(viewModel) { state ->
            val classifiedId = requireNotNull(state.classifiedId)
            classifiedAnalytics.trackClick(FinalizeDonationTippingMenuClicked(classifiedId))
            classifiedAnalytics.trackView(FinalizeDonationTippingSheetView(classifiedId))
            // Creating this object opens the tipping sheet from its init block. The selected
            // option goes to setTippingPercent, and the selection is tracked with the classifiedId
            // captured when the menu was clicked.
            SellForGoodTippingSheetViewModel(
                requireActivity(),
                state.tippingPercent,
                viewModel.tippingOptions(state.currency, donationAmount = state.donationAmount)
            ) {
                viewModel.setTippingPercent(it)
                classifiedAnalytics.trackClick(
                    FinalizeDonationTippingPercentSelected(
                        requireNotNull(
                            state.classifiedId
                        )
                    )
                )
            }
        }
    }
}
