/*
 * Shows the neighborhood first-look screen in one of two layouts, active or base, picked by the
 * state's type. onViewCreated asks the fragment-scoped view model to load its data, passing it the
 * activity-scoped virality view model, and wires both continue buttons to tracking plus
 * viralityViewModel.goTo(). Each view model subscribes when first accessed, so any state change
 * posts an invalidate. That invalidate feeds the state to the Epoxy controller and redraws the
 * header, subheader and map. The controller and tracking fields are lateinit and must be assigned
 * before the view is created.
 */
package com.welrotra.virality.neighborhoodFirstLook

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import com.airbnb.mvrx.lifecycleAwareLazy
import com.airbnb.mvrx.withState
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.core.mvrx.WelrotraMvRxFragment
import com.welrotra.core.view.image.GlideApp
import com.welrotra.virality.R
import com.welrotra.virality.ViralityState
import com.welrotra.virality.ViralityViewModel
import com.welrotra.virality.databinding.NeighborhoodFirstLookFragmentBinding
import com.welrotra.virality.model.NeighborhoodFirstLookType

class NeighborhoodFirstLookFragment :
  WelrotraMvRxFragment(R.layout.neighborhood_first_look_fragment) {

  private val binding: NeighborhoodFirstLookFragmentBinding by viewBinding(NeighborhoodFirstLookFragmentBinding::bind)

  lateinit var neighborhoodFirstLookEpoxyController: NeighborhoodFirstLookEpoxyController
  internal lateinit var tracking: Tracking

  /**
   * Scoped to the activity under its class-name key, so any fragment in the same activity asking
   * with that key gets this same instance; the postInvalidate subscription is attached on first
   * access.
   */
  private val viralityViewModel: ViralityViewModel by lifecycleAwareLazy(this) {
    val vm = MvRxViewModelProvider.get(
        ViralityViewModel::class.java,
        ViralityState::class.java,
        ActivityViewModelContext(requireActivity(), _fragmentArgsProvider()),
        ViralityViewModel::class.java.name
    )
    vm.subscribe(this) { postInvalidate() }
    vm
  }

  /**
   * Unlike the virality view model, this one is scoped to the fragment, so its state lives only as
   * long as this fragment.
   */
  private val neighborhoodFirstLookViewModel: NeighborhoodFirstLookViewModel by lifecycleAwareLazy(this) {
    val vm = MvRxViewModelProvider.get(
        NeighborhoodFirstLookViewModel::class.java,
        NeighborhoodFirstLookState::class.java,
        FragmentViewModelContext(requireActivity(), _fragmentArgsProvider(), this),
        NeighborhoodFirstLookViewModel::class.java.name
    )
    vm.subscribe(this) { postInvalidate() }
    vm
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Evaluating this call creates both lazy view models, so both subscriptions exist before the
    // load begins.
    neighborhoodFirstLookViewModel.getNeighborhoodFirstLookData(viralityViewModel)

    with(binding) {
      nflNeighborList.setController(neighborhoodFirstLookEpoxyController)

      nflActiveVerificationCompleteSubmit.setOnClickListener {
        // Both buttons send the same event and call the same navigation; only the type tag
        // differs, so analytics can tell the layouts apart.
        tracking.trackAction(StaticTrackingAction.NEIGHBORHOOD_FIRST_LOOK_CONTINUE_PRESSED.eventName, mapOf("type" to "active"))
        viralityViewModel.goTo()
      }

      nflBaseVerificationCompleteSubmit.setOnClickListener {
        tracking.trackAction(StaticTrackingAction.NEIGHBORHOOD_FIRST_LOOK_CONTINUE_PRESSED.eventName, mapOf("type" to "base"))
        viralityViewModel.goTo()
      }
    }
  }

  override fun invalidate() = withState(neighborhoodFirstLookViewModel) { state ->
    neighborhoodFirstLookEpoxyController.setData(state)

    with(binding) {
      // Every container is hidden first so that only the matching branch shows one; for any type
      // besides ACTIVE or BASE, all three stay hidden.
      loadingContainer.isVisible = false
      activeCaseContainer.isVisible = false
      baseCaseContainer.isVisible = false

      when (state.type) {
        NeighborhoodFirstLookType.ACTIVE -> {
          activeTitle.text = state.header
          activeSubtitle.text = state.subheader

          // Runs on every invalidate, so each state change requests the map image again.
          GlideApp.with(firstLookMapActive)
              .load(state.mapUrl)
              .centerCrop()
              .into(firstLookMapActive)

          // Set again on each pass, but setOnClickListener replaces the previous listener, so a
          // click is tracked only once.
          firstLookMapActive.setOnClickListener {
            tracking.trackAction(StaticTrackingAction.NEIGHBORHOOD_FIRST_LOOK_MAP_CLICKED.eventName, mapOf("type" to "active"))
          }

          activeCaseContainer.isVisible = true
        }
        NeighborhoodFirstLookType.BASE -> {
          baseTitle.text = state.header
          baseSubheader.text = state.subheader

          GlideApp.with(firstLookMapBase)
              .load(state.mapUrl)
              .centerCrop()
              .into(firstLookMapBase)

          firstLookMapBase.setOnClickListener {
            tracking.trackAction(StaticTrackingAction.NEIGHBORHOOD_FIRST_LOOK_MAP_CLICKED.eventName, mapOf("type" to "base"))
          }

          baseCaseContainer.isVisible = true
        }
        else -> { /* NoOp */ }
      }
    }
  }
}
