/*
 * Adds the finds intro card to a main feed Epoxy controller when invoked. It fills one
 * FindsIntroEpoxyModel_ with the fragment's strings and wires its buttons to a
 * MainFeedFindsIntroListener that shares the same dismiss callback.
 */
package com.welrotra.newsfeed.fragments

import com.airbnb.epoxy.EpoxyController
import com.welrotra.feed.R
import com.welrotra.view.epoxy.FindsIntroEpoxyModel
import com.welrotra.view.epoxy.FindsIntroEpoxyModel_

private class MainFeedFindsIntroModelBuilder(
  private val fragment: MainFeedFragment,
  private val dismiss: () -> Unit,
) : (EpoxyController) -> Unit {

  override fun invoke(controller: EpoxyController) {
    controller.add(
      FindsIntroEpoxyModel_().apply {
        // The id is the model class's simple name, so every build gives the card the same stable
        // id.
        id(FindsIntroEpoxyModel::class.simpleName)
        text(fragment.getString(R.string.for_sale_amp_free_has_a_new_name_and_a_better_browsing_experience))
        positiveText(fragment.getString(R.string.browse_now))
        negativeText(fragment.getString(R.string.not_right_now))
        listener(MainFeedFindsIntroListener(dismiss, fragment))
      },
    )
  }
}
