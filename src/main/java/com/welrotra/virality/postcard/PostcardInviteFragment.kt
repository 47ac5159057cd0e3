/*
 * Shows the postcard invite screen, driven by the virality view model shared across the activity.
 * Both buttons pass their clicks to that view model. The description and button text are filled
 * once, when the view is created, and invalidate keeps the submit button's enabled flag in step
 * with later state changes.
 */
package com.welrotra.virality.postcard

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.config.LaunchControlStore
import com.welrotra.core.mvrx.WelrotraMvRxFragment
import com.welrotra.virality.R
import com.welrotra.virality.ViralityViewModel
import com.welrotra.virality.databinding.PostcardInviteFragmentBinding

class PostcardInviteFragment : WelrotraMvRxFragment(R.layout.postcard_invite_fragment) {
  /**
   * Must be assigned before onViewCreated runs, because it is read there; reading a lateinit
   * property before assignment throws.
   */
  lateinit var launchControlStore: LaunchControlStore

  private val binding by viewBinding(PostcardInviteFragmentBinding::bind)
  /**
   * Scoped to the activity, so every fragment that asks for it in the same activity shares one
   * instance and one state.
   */
  private val viewModel: ViralityViewModel by activityViewModel()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.notNowButton.setOnClickListener { viewModel.notNow() }
    // Users in the treatment group get no way to skip this step.
    binding.notNowButton.visibility =
        if (launchControlStore.isNuxNotNowButtonInTreatmentGroup()) View.GONE else View.VISIBLE
    binding.submitButton.setOnClickListener { viewModel.sendPostcardInvites() }

    // State is read only once here, so a later change to postcardsRemaining does not update these
    // texts until the view is created again.
    withState(viewModel) {
      binding.pageDescription.text =
          getString(R.string.virality_postcard_invite_description, it.userInfo.postcardsRemaining)
      binding.submitButton.text =
          getString(R.string.virality_postcard_invite_send_button, it.userInfo.postcardsRemaining)
    }
  }

  /**
   * Called again after state changes, which keeps the submit button disabled whenever
   * interactionEnabled is false.
   */
  override fun invalidate() = withState(viewModel) { binding.submitButton.isEnabled = it.interactionEnabled }
}
