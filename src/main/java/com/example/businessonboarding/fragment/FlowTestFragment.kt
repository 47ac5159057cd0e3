/*
 * Sends the two typed strings, current step first and action second, to
 * FlowTestViewModel.getNextStep on each press of the next button. It redraws two labels from the
 * view model's state whenever MvRx calls invalidate. The binding is bound lazily to the fragment's
 * view, so it is used only from onViewCreated onward.
 */
package com.example.businessonboarding.fragment

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.example.businessonboarding.R
import com.example.businessonboarding.databinding.FragmentFlowTestBinding
import com.example.businessonboarding.viewmodel.FlowTestViewModel
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.core.mvrx.WelrotraMvRxFragment

/**
 * Developer screen that asks the flow service for the step after a given step and action.
 */
class FlowTestFragment : WelrotraMvRxFragment(R.layout.fragment_flow_test) {

  private val binding by viewBinding(FragmentFlowTestBinding::bind)
  private val viewModel: FlowTestViewModel by fragmentViewModel()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The fields are read when the button is pressed, not when the listener is set, so later edits
    // are picked up.
    binding.boNextButton.setOnClickListener {
      viewModel.getNextStep(
        binding.flowTestCurrentStepEditText.text.toString(),
        binding.boFlowTestActionEditText.text.toString()
      )
    }
  }

  override fun invalidate() = withState(viewModel) { state ->
    binding.boFlowTestCurrentStep.text = state.currentStep.name
    // A null action shows an empty label instead of the text null.
    binding.boFlowTestAction.text = state.action?.name.orEmpty()
  }
}
