/*
 * Screen for choosing who sees a listing, backed by the parent fragment's PostClassifiedViewModel.
 * Each render hides the activity's next button and checks only the option matching postAudience.
 * Any type other than nearby or neighborhood is shown as the broad local area. Picking an option
 * writes the audience to the shared view model, goes back and logs the click.
 */
package com.welrotra.classifieds.postClassified.chooseAudience

import android.view.View
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.audience.AudienceTypeModel
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.classifieds.R
import com.welrotra.classifieds.analytics.ClassifiedAnalytics
import com.welrotra.classifieds.databinding.ClassifiedAudienceSelectionLayoutBinding
import com.welrotra.classifieds.postClassified.PostClassifiedViewModel
import com.welrotra.core.mvrx.WelrotraMvRxFragment
import javax.inject.Inject

class AudienceSelectionFragment : WelrotraMvRxFragment(R.layout.classified_audience_selection_layout) {
  @Inject lateinit var classifiedAnalytics: ClassifiedAnalytics
  private val viewModel: PostClassifiedViewModel by parentFragmentViewModel()
  private val binding by viewBinding(ClassifiedAudienceSelectionLayoutBinding::bind)

  /**
   * Runs on every state change, so the selection is reset from state and the option listeners are
   * set again each time.
   */
  override fun invalidate() = withState(viewModel) { state ->
    val submitButton: View? = lifecycleActivity?.findViewById(R.id.next)
    submitButton?.visibility = View.GONE

    val currentType = state.postAudience

    // Clearing all options first leaves exactly one checked after the branch below.
    deselectAll()
    if (currentType == AudienceTypeModel.NEARBY) {
      binding.nearByAreaOption.isChecked = true
    } else if (currentType == AudienceTypeModel.NEIGHBORHOOD) {
      binding.neighborhoodOption.isChecked = true
    } else {
      binding.broadLocalAreaOption.isChecked = true
    }

    binding.nearByAreaOption.onOptionSelected { selectOption(AudienceTypeModel.NEARBY) }
    binding.neighborhoodOption.onOptionSelected { selectOption(AudienceTypeModel.NEIGHBORHOOD) }
    binding.broadLocalAreaOption.onOptionSelected { selectOption(AudienceTypeModel.LOCAL_AREA) }
  }

  /**
   * The view is tracked on each resume, not once per creation.
   */
  override fun onResume() {
    super.onResume()

    classifiedAnalytics.trackView(StaticTrackingView.CLASSIFIED_AUDIENCE_SELECTION)
  }

  /** Clears the selection of all audience options. */
  private fun deselectAll() {
    binding.nearByAreaOption.isChecked = false
    binding.neighborhoodOption.isChecked = false
    binding.broadLocalAreaOption.isChecked = false
  }

  /** Stores the chosen audience and returns to the previous screen. */
  internal fun selectOption(audienceType: AudienceTypeModel) {
    viewModel.setAudienceType(audienceType)
    lifecycleActivity?.onBackPressed()
    classifiedAnalytics.trackClick(StaticTrackingAction.FSF_AUDIENCE_NEXT)
  }
}
