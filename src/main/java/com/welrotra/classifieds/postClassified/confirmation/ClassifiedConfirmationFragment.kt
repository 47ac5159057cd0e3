/*
 * Shows the confirmation screen for a just-posted classified. It reads the posted classified from
 * the shared PostClassifiedViewModel state, hands it to the epoxy preview controller, and logs a
 * view event each time the screen resumes. There are three exits. Share opens a share flow that
 * knows whether the user has limited access. Confirm finishes the activity and opens the user's
 * listings. A preview click, received through PreviewClickListener, finishes the activity and
 * opens the item view. Each handler reads the current state through withState rather than holding
 * its own copy.
 */
package com.welrotra.classifieds.postClassified.confirmation

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.classifieds.R
import com.welrotra.classifieds.analytics.ClassifiedAnalytics
import com.welrotra.classifieds.databinding.FragmentClassifiedPostConfirmationBinding
import com.welrotra.classifieds.postClassified.PostClassifiedState
import com.welrotra.classifieds.postClassified.PostClassifiedViewModel
import com.welrotra.classifieds.postClassified.confirmation.analytics.ClassifiedConfirmationView
import com.welrotra.classifieds.postClassified.confirmation.analytics.ConfirmationGotItClick
import com.welrotra.classifieds.postClassified.confirmation.analytics.ConfirmationPreviewClick
import com.welrotra.classifieds.postClassified.confirmation.analytics.ConfirmationShareClick
import com.welrotra.classifieds.postClassified.confirmation.epoxy.PreviewClickListener
import com.welrotra.classifieds.postClassified.confirmation.epoxy.PreviewListingEpoxyController
import com.welrotra.core.mvrx.WelrotraMvRxFragment
import com.welrotra.navigation.ClassifiedsNavigator
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import com.welrotra.share.ShareUtils
import com.welrotra.store.ContentStore
import com.welrotra.unverifiedFeed.VerificationBottomsheet
import javax.inject.Inject

class ClassifiedConfirmationFragment :
    WelrotraMvRxFragment(R.layout.fragment_classified_post_confirmation), PreviewClickListener {
    /**
     * Scoped to the parent fragment, so this screen sees the same classified that the earlier
     * posting steps produced.
     */
    private val viewModel: PostClassifiedViewModel by parentFragmentViewModel()
    private val binding by viewBinding(FragmentClassifiedPostConfirmationBinding::bind)

    @Inject
    lateinit var previewListingEpoxyController: PreviewListingEpoxyController

    @Inject
    lateinit var apiConfigurationManager: ApiConfigurationManager

    @Inject
    lateinit var classifiedsNavigator: ClassifiedsNavigator

    @Inject
    lateinit var contentStore: ContentStore

    @Inject
    lateinit var classifiedAnalytics: ClassifiedAnalytics

    @Inject
    lateinit var verificationBottomsheet: VerificationBottomsheet

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller is attached before setData, so the models it builds render into this
        // recycler view.
        binding.previewEpoxyRecyclerview.setController(previewListingEpoxyController)
        withState(viewModel) {
            // When invoke() yields null, setData is never called and the preview stays empty.
            it.postClassifiedRequest.invoke()?.run {
                previewListingEpoxyController.setData(this)
            }
        }
        setUpBtnListener()
    }

    override fun onResume() {
        withState(viewModel) { state: PostClassifiedState ->
            super.onResume()
            // The view event is logged only when the classified has an id, and it is logged again
            // on every resume.
            state.postClassifiedRequest.invoke()?.id?.let {
                classifiedAnalytics.trackView(ClassifiedConfirmationView(it))
            }
        }
    }

    /**
     * Because invalidate does nothing, later state changes do not redraw the preview; it is filled
     * once in onViewCreated.
     */
    override fun invalidate() = Unit

    private fun setUpBtnListener() {
        binding.shareListing.setOnClickListener {
            withState(viewModel) { state ->
                val classified = requireNotNull(state.postClassifiedRequest.invoke())
                classifiedAnalytics.trackClick(ConfirmationShareClick(classified.id))
                // This is true only when a session exists and its isLimitedAccess is true; a null
                // session gives false.
                val isLimitedAccessUser =
                    contentStore.currentUserSession?.run { contentStore.currentUserSession?.isLimitedAccess == true } == true
                val share = apiConfigurationManager.apiConfiguration.webEndpoint.makeUri("").toString()
                ShareUtils.launchClassifiedsShare(
                    requireActivity(),
                    classified,
                    share,
                    verificationBottomsheet,
                    isLimitedAccessUser
                )
            }
        }
        binding.confirmBtn.setOnClickListener {
            withState(viewModel) { state ->
                state.postClassifiedRequest.invoke()?.id?.let {
                    classifiedAnalytics.trackClick(ConfirmationGotItClick(it))
                }
            }
            // Finishing first removes the confirmation activity from the back stack before the
            // listing screen starts.
            requireActivity().finish()
            classifiedsNavigator.getIntentForUserListing(requireContext(), "classified_post_confirmation").apply {
                // Assigning flags replaces any flags the navigator set. SINGLE_TOP reuses the
                // listing activity if it is already on top.
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            }.run {
                startActivity(this)
            }
        }
    }

    override fun onClassifiedPreviewClicked(classifiedId: String) {
        classifiedAnalytics.trackClick(ConfirmationPreviewClick(classifiedId))
        // As with confirm, the confirmation activity is finished before the item view is launched.
        requireActivity().finish()
        startActivity(
            classifiedsNavigator.getIntentForItemView(
                requireContext(),
                classifiedId,
                "confirmation_view",
                null
            )
        )
    }
}
