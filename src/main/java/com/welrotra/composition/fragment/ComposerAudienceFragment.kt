/*
 * Screen where the user picks an audience for a post being composed. In onCreate, the
 * activity-scoped MiniComposerViewModel feeds its audience list into this fragment's own
 * ComposerAudienceViewModel. Each audience state change runs invalidate, which sets the header
 * text and passes the state to the Epoxy controller. Apply copies the chosen audience back to the
 * composer view model, then calls finish. Once the state's finish flag is set, invalidate pops the
 * fragment.
 */
package com.welrotra.composition.fragment

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.composition.R
import com.welrotra.composition.databinding.FragmentAudienceSelectionBinding
import com.welrotra.composition.epoxy.AudienceController
import com.welrotra.composition.epoxy.AudienceListener
import com.welrotra.composition.model.CompositionRepository
import com.welrotra.composition.viewmodel.ComposerAudienceViewModel
import com.welrotra.composition.viewmodel.MiniComposerState
import com.welrotra.composition.viewmodel.MiniComposerViewModel
import com.welrotra.core.util.ResourceFetcher
import javax.inject.Inject

class ComposerAudienceFragment : LoggedInRootFragment(R.layout.fragment_audience_selection), AudienceListener {

  @Inject
  lateinit var compositionRepository: CompositionRepository

  @Inject
  lateinit var resourceFetcher: ResourceFetcher

  private val binding by viewBinding(FragmentAudienceSelectionBinding::bind)
  private val mcViewModel: MiniComposerViewModel by activityViewModel()
  private val audienceViewModel: ComposerAudienceViewModel by fragmentViewModel()
  private val audienceController = AudienceController()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Subscribed in onCreate, so it is tied to the fragment rather than its view. A null audience
    // list is ignored.
    mcViewModel.selectSubscribe(MiniComposerState::audiences, uniqueOnly("available audiences")) { audiences ->
      audiences?.let { audienceViewModel.updateAudiences(it) }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.apply {
      recyclerView.setController(audienceController)
      recyclerView.setItemSpacingDp(16)
      cancelButton.setOnClickListener { audienceViewModel.goToPrevious() }
      applyButton.setOnClickListener { setAudiences() }
    }
  }

  /**
   * Pushes the selection only when one exists, and assumes availableAudiences is then non-null.
   * finish is called even when nothing was selected.
   */
  fun setAudiences() {
    withState(audienceViewModel) {
      it.selectedAudience?.let { audience ->
        mcViewModel.updateSelectedAudience(audience, it.availableAudiences!!)
      }
    }

    audienceViewModel.finish()
  }

  override fun invalidate() {
    withState(audienceViewModel) {

      // The nearby mode labels the left button "back" rather than "cancel", to match goToPrevious
      // stepping back.
      if (it.showNearbyNeighborhoods) {
        binding.cancelButton.text = getString(R.string.back)
        binding.subject.text = getString(R.string.composition_nearby_neighborhoods)
        binding.description.text = getString(R.string.composition_customize)
      } else {
        binding.cancelButton.text = getString(R.string.cancel)
        binding.subject.text = getString(R.string.audience_bottomsheet_title)
        binding.description.text = getString(R.string.audience_bottomsheet_body)
      }

      audienceController.setData(it, this, resourceFetcher)

      // The pop comes after setData, so the controller has already rendered this state.
      if (it.finish) {
        lifecycleActivity?.supportFragmentManager?.popBackStackImmediate()
      }
    }
  }

  /**
   * Returning true consumes the back press, so back navigation always goes through goToPrevious.
   */
  override fun onBackPressed(): Boolean {
    audienceViewModel.goToPrevious()
    return true
  }

  override fun editClicked() = audienceViewModel.updateShowNearby(true)

  override fun audienceSelected(id: String, isSubSelection: Boolean) {
    // Sub-selection ids go to the nearby choice, and any other id replaces the main selection.
    if (isSubSelection) audienceViewModel.setSelectiveNearby(id) else audienceViewModel.setSelected(id)
  }

  companion object {
    const val TAG = "ComposerAudience"
  }
}
