/*
 * Supplies a two-tab pager. Position 0 is a listings section fragment and every other position is
 * a web view fragment for the home dashboard. Both fragments are created once, with the adapter,
 * and getItem hands back those same instances. The web view fragment's arguments are set in init,
 * before getItem can return it, and hold the dashboard config built from agentPageId under the key
 * extra_config.
 */
package com.welrotra.realestate.adapter

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.welrotra.realestate.R
import com.welrotra.realestate.fragment.RealEstateSectionFragment
import com.welrotra.realestate.util.RealEstateUtils
import com.welrotra.web.GenericWebviewFragment

class RealEstateTabPagerAdapter(
  val fragmentManager: FragmentManager,
  val context: Context,
  val agentPageId: String?
) : FragmentPagerAdapter(fragmentManager) {
  private var mRealEstateSectionFragment = RealEstateSectionFragment()
  private var mGenericWebviewFragment = GenericWebviewFragment()

  init {
    val arguments = Bundle()
    arguments.putParcelable(
      "extra_config",
      RealEstateUtils.getWebviewConfigForHomeDashboard(agentPageId)
    )
    mGenericWebviewFragment.arguments = arguments
  }

  companion object {
    const val LISTINGS_TAB_POSITION = 0
    const val HOME_DASHBOARD_TAB_POSITION = 1
    const val TAB_COUNT = 2
    const val DEEP_LINK_INITIAL_TAB_KEY = "deep_link_initial_tab"
  }

  override fun getCount(): Int {
    return TAB_COUNT
  }

  override fun getItem(position: Int): Fragment {
    if (position == LISTINGS_TAB_POSITION) {
      return mRealEstateSectionFragment
    }
    return mGenericWebviewFragment
  }

  /**
   * As in getItem, any position other than the listings tab gets the dashboard title.
   */
  override fun getPageTitle(position: Int): CharSequence {
    if (position == LISTINGS_TAB_POSITION) {
      return context.resources.getString(R.string.real_estate_listings_tab)
    }
    return context.resources.getString(R.string.real_estate_home_dashboard_tab)
  }
}
