/*
 * Handles the two buttons of the finds intro card in the view-pager feed. Both dismiss the card,
 * and browsing also selects the for-sale tab in the host activity's bottom navigation.
 */
package com.welrotra.newsfeed.fragments

import com.welrotra.blocks.navigation.CoreNavigation
import com.welrotra.feed.R
import com.welrotra.view.epoxy.FindsIntroInterface

class MainFeedWithViewPagerFindsIntroListener(
  private val dismiss: () -> Unit,
  private val pager: MainFeedFragmentWithViewPager,
) : FindsIntroInterface {
  override fun notNow() {
    dismiss.invoke()
  }

  override fun browseIntro() {
    dismiss.invoke()
    // If there is no activity or no bottom_nav view, nothing is selected.
    val bottomNav = pager.lifecycleActivity
      ?.findViewById<CoreNavigation>(R.id.bottom_nav)
    bottomNav?.selectedItemId = R.id.bottom_nav_for_sale
  }
}
