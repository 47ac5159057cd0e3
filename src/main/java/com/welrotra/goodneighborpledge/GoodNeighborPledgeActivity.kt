/*
 * Builds the root GoodNeighborPledgeFragment, copying the launching intent's Parcelable extra into
 * the fragment arguments under the same "mvrx:arg" key.
 */
package com.welrotra.goodneighborpledge

import android.os.Parcelable
import androidx.core.os.bundleOf
import com.welrotra.activity.LoggedInActivity

class GoodNeighborPledgeActivity : LoggedInActivity() {

  override fun createRootFragment(): GoodNeighborPledgeFragment {
    return GoodNeighborPledgeFragment().apply {
      arguments = bundleOf(
        "mvrx:arg" to intent.getParcelableExtra<Parcelable>("mvrx:arg")
      )
    }
  }
}
