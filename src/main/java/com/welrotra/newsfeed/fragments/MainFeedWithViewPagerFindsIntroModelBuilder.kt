/*
 * Adds the finds intro card to a view-pager feed Epoxy controller when invoked. It fills a
 * FindsIntroEpoxyModel_ with strings from the pager fragment and attaches a
 * MainFeedWithViewPagerFindsIntroListener that shares the same dismiss callback.
 */
package com.welrotra.newsfeed.fragments

import com.airbnb.epoxy.EpoxyController
import com.welrotra.feed.R
import com.welrotra.view.epoxy.FindsIntroEpoxyModel
import com.welrotra.view.epoxy.FindsIntroEpoxyModel_

private class MainFeedWithViewPagerFindsIntroModelBuilder(
  private val pager: MainFeedFragmentWithViewPager,
  private val dismiss: () -> Unit,
) : (EpoxyController) -> Unit {
  override fun invoke(controller: EpoxyController) {
    controller.add(
      FindsIntroEpoxyModel_().apply {
        // Using the class simple name as the id keeps the card's id the same across rebuilds.
        id(FindsIntroEpoxyModel::class.simpleName)
        text(pager.getString(R.string.for_sale_amp_free_has_a_new_name_and_a_better_browsing_experience))
        positiveText(pager.getString(R.string.browse_now))
        negativeText(pager.getString(R.string.not_right_now))
        listener(MainFeedWithViewPagerFindsIntroListener(dismiss, pager))
      }
    )
  }
}
