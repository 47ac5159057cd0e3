/*
 * Opens the charity details screen: getIntent packs the charity, the source and a toolbar flag set
 * to true, and createRootFragment unpacks them to build SellForGoodCharityDetailsFragment.
 */
package com.welrotra.classifieds.charity.charityDetails

import android.content.Context
import android.content.Intent
import com.welrotra.activity.LoggedInActivity
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.classifieds.model.Charity

class CharityDetailsActivity : LoggedInActivity() {
  companion object {
    const val CHARITY = "charity"
    const val SOURCE = "source"
    const val SHOW_TOOLBAR = "show_toolbar"

    fun getIntent(context: Context, charity: Charity, source: String): Intent {
      return Intent(context, CharityDetailsActivity::class.java)
        .putExtra(CHARITY, charity)
        .putExtra(SOURCE, source)
        .putExtra(SHOW_TOOLBAR, true)
    }
  }

  override fun createRootFragment(): LoggedInRootFragment {
    val charity = intent.extras?.getParcelable<Charity>(CHARITY)
    // Source and charity are required; an intent that lacks them fails here with
    // IllegalArgumentException.
    val source = requireNotNull(intent.extras?.getString(SOURCE))
    // getBoolean yields false for a missing key, so this fails only when extras are null.
    val showToolbar = requireNotNull(intent.extras?.getBoolean(SHOW_TOOLBAR))
    return SellForGoodCharityDetailsFragment.newInstance(
      requireNotNull(charity),
      source,
      showToolbar
    )
  }
}
