/*
 * Renders the pledge screen from view-model state and passes checkbox, button and link taps back
 * to the view model. Data moves one way: listeners call view-model methods, those update
 * GoodNeighborPledgeState, and invalidate redraws from the latest state. A failed completion
 * request shows an error toast. A successful one replaces the whole layout with a completion
 * splash, and a later exitScreen finishes the activity.
 */
package com.welrotra.goodneighborpledge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.transition.TransitionManager
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.goodneighborpledge.databinding.CompletionSplashBinding
import com.welrotra.goodneighborpledge.databinding.GoodNeighborPledgeFragmentLayoutBinding

class GoodNeighborPledgeFragment : LoggedInRootFragment(R.layout.good_neighbor_pledge_fragment_layout) {

    private val binding: GoodNeighborPledgeFragmentLayoutBinding by viewBinding { view ->
        GoodNeighborPledgeFragmentLayoutBinding.bind(view)
    }

    private val viewModel: GoodNeighborPledgeViewModel by fragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.checkbox.setOnCheckedChangeListener { _, isChecked -> viewModel.onAgreeCheckChanged(isChecked) }
        binding.continueButton.setOnClickListener { viewModel.onContinueClicked() }
        binding.communityGuidelines.setOnClickListener {
            viewModel.viewCommunityGuidelines()
        }

        // UniqueOnly with this key delivers each failed markComplete value once, so the toast is
        // not shown again for the same failure when the view is recreated.
        viewModel.asyncSubscribe(
            GoodNeighborPledgeState::markComplete,
            deliveryMode = UniqueOnly("Mark Complete"),
            onFail = {
                Toast(
                    requireContext(),
                    getString(R.string.error_trouble_communicating),
                    type = Toast.ToastType.ERROR
                ).show()
            }
        )
    }

    override fun invalidate() = withState(viewModel) { state ->
        if (state.exitScreen) {
            requireActivity().finish()
            return@withState
        }

        if (state.markComplete is Success) {
            val rootView = view as ViewGroup
            // The delayed transition animates both the removal of the pledge views and the
            // insertion of the splash, which is inflated straight into the root view.
            TransitionManager.beginDelayedTransition(rootView)
            rootView.removeAllViews()
            val inflater = LayoutInflater.from(requireContext())
            CompletionSplashBinding.inflate(inflater, rootView, true).also {
                it.completionText.text = state.content.completionText
            }
        } else {
            // Setting isChecked fires the change listener set in onViewCreated, so it is written
            // only when it differs from state.
            if (binding.checkbox.isChecked != state.isPledgeChecked) {
                binding.checkbox.isChecked = state.isPledgeChecked
            }
            // While the request is in flight the button stays disabled, so a second tap cannot
            // start another markComplete; for example, checked with Loading gives disabled.
            binding.continueButton.isEnabled = state.isPledgeChecked && state.markComplete !is Loading
            state.content.let { content ->
                binding.apply {
                    title.text = content.title
                    // The four rule rows index pledgeItems directly. Fewer than four items throws
                    // IndexOutOfBoundsException, and any extra items are not shown.
                    ruleTitle1.text = content.pledgeItems[0].title
                    ruleSubtitle1.text = content.pledgeItems[0].description
                    ruleTitle2.text = content.pledgeItems[1].title
                    ruleSubtitle2.text = content.pledgeItems[1].description
                    ruleTitle3.text = content.pledgeItems[2].title
                    ruleSubtitle3.text = content.pledgeItems[2].description
                    ruleTitle4.text = content.pledgeItems[3].title
                    ruleSubtitle4.text = content.pledgeItems[3].description
                    checkbox.text = content.pledgeAgreementText
                    continueButton.text = content.buttonText
                    communityGuidelines.text = content.helpText
                }
            }
        }
    }

    override fun onBackPressed(): Boolean = true
}
