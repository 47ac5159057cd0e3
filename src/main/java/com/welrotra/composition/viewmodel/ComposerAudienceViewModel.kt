/*
 * Keeps the composer's audience-picker state in an MvRx view model: the available audiences, the
 * selected one, whether the nearby-neighborhoods view is shown, and a finish flag. The companion
 * factory builds a CompositionTracking from the fragment arguments and the shared tracking
 * injector, and construction records an audience view event. Selection methods rebuild the
 * audience list inside setState so the isSelected flags match the chosen id, then report the
 * chosen audience type. Back navigation first leaves the nearby view before setting finish.
 */
package com.welrotra.composition.viewmodel

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.audience.AudienceTypeModel
import com.welrotra.composition.dagger.CompositionComponent
import com.welrotra.composition.fragment.MiniComposerFragment
import com.welrotra.composition.tracking.CompositionTracking
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.feedmodel.AvailableAudienceModel

class ComposerAudienceViewModel(
  initialState: AudienceState,
  val compositionTracking: CompositionTracking
) : MvRxViewModel<AudienceState>(initialState) {

  companion object : MvRxViewModelFactory<ComposerAudienceViewModel, AudienceState> {
    override fun create(viewModelContext: ViewModelContext, state: AudienceState): ComposerAudienceViewModel? {
      CompositionComponent.injector()

      val args: MiniComposerFragment.MiniComposerArgs = viewModelContext.args()
      val tracking = CoreInjectorProvider.injector().tracking()
      // A null source in the arguments falls back to "post_prompt_modal" as the tracking source.
      val compositionTracking = CompositionTracking(
        tracking,
        args.source ?: "post_prompt_modal",
        args.campaignId,
        args.promoId,
        args.containerId
      )
      return ComposerAudienceViewModel(state, compositionTracking)
    }
  }

  init {
    compositionTracking.trackAudienceView()
  }

  /**
   * Example with ids a, b, c and id "b": b becomes selected and a and c are cleared. If no id
   * matches, every item is cleared but selectedAudience keeps its previous value. A null list
   * stays null.
   */
  fun setSelected(id: String) {
    setState {
      var audienceSelected: AvailableAudienceModel? = null
      val audiences = availableAudiences?.map {
        when (it.id) {
          id -> it.copy(isSelected = true).also { audienceSelected = it }
          else -> it.copy(isSelected = false)
        }
      }

      // A null audience (no match) falls to the else branch, so nothing is tracked.
      trackAudienceSelection(audienceSelected)

      copy(
        selectedAudience = audienceSelected ?: selectedAudience,
        availableAudiences = audiences
      )
    }
  }

  private fun trackAudienceSelection(audienceModel: AvailableAudienceModel?) {
    // Only these three types record an event; any other type or null records nothing.
    when (audienceModel?.audienceType) {
      AudienceTypeModel.NEIGHBORHOOD -> compositionTracking.trackAudienceNeighborhood()
      AudienceTypeModel.NEARBY -> compositionTracking.trackAudienceNearbyHoods()
      AudienceTypeModel.DISTRIBUTION -> compositionTracking.trackAudienceDistribution()
      else -> {}
    }
  }

  fun setSelectiveNearby(id: String) {
    setState {
      // The updated nearby audience becomes the selected audience.
      var nearbyAudience: AvailableAudienceModel? = null
      // Only NEARBY entries change, and within them only the sub-audience with the given id has
      // its isSelected flag flipped, so calling twice with one id restores it.
      val audiences = availableAudiences?.map {
        when (it.audienceType) {
          AudienceTypeModel.NEARBY -> {
            val selectiveAudiences = it.subAudiences?.map { subAudience ->
              when (subAudience.id) {
                id -> subAudience.copy(isSelected = !subAudience.isSelected)
                else -> subAudience
              }
            }
            it.copy(subAudiences = selectiveAudiences).also { nearbyAudience = it }
          }
          else -> it
        }
      }

      // Unlike setSelected, if no NEARBY entry exists, selectedAudience becomes null rather than
      // keeping its previous value.
      copy(selectedAudience = nearbyAudience, availableAudiences = audiences)
    }
  }

  fun updateAudiences(audiences: List<AvailableAudienceModel>) = setState {
    copy(availableAudiences = audiences)
  }

  fun updateShowNearby(enabled: Boolean) = setState {
    copy(showNearbyNeighborhoods = enabled)
  }

  fun goToPrevious() = setState {
    // If showNearby neighborhood - go back to list
    if (showNearbyNeighborhoods) copy(showNearbyNeighborhoods = false) else copy(finish = true)
  }

  fun finish() = setState { copy(finish = true) }
}
