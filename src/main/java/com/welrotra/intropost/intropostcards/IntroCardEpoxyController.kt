package com.welrotra.intropost.intropostcards

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.withState
import com.welrotra.analytic.Tracking
import com.welrotra.intropost.intropostcards.epoxymodel.FreeformCardModel_
import com.welrotra.intropost.ui.IntroPostViewModel
import com.welrotra.intropostnetworking.model.IntroPostCard

/**
 * One page per card of the introduction post flow. What the user types goes back to the view
 * model as the card's body.
 */
class IntroCardEpoxyController(
  private val tracking: Tracking
) : TypedEpoxyController<IntroPostViewModel>() {

  override fun buildModels(viewModel: IntroPostViewModel) {
    withState(viewModel) { state ->
    state.data?.cards?.forEachIndexed { index, card ->
      when (card) {
        is IntroPostCard.FreeFormCard -> add(
          FreeformCardModel_()
            .id(card.id)
            .placeholder(card.placeholder)
            .textChangeListener { text -> viewModel.updateBody(text, index) }
        )
      }
    }
    }
  }
}
