/*
 * Hosts the neighborhood map screen. It creates the root fragment with the launching intent's
 * extras as its arguments, passes unfollow-dialog callbacks on to that fragment, and builds launch
 * intents that carry the screen's arguments under MvRx.KEY_ARG.
 */
package com.welrotra.neighborhoods

import android.content.Context
import android.content.Intent

import com.airbnb.mvrx.MvRx
import com.welrotra.activity.LoggedInActivity
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.dialog.UnfollowDialogListener

class BrowseNeighborhoodsActivity : LoggedInActivity(), UnfollowDialogListener {
  override fun createRootFragment(): LoggedInRootFragment {
    return BrowseNeighborhoodsFragment().apply {
      arguments = intent.extras
    }
  }

  override fun onUnfollow(id: String, slugName: String) {
    // The root fragment is looked up by the "ROOT_FRAGMENT" tag. If it is missing or does not
    // implement the listener, the callback is silently dropped.
    val rootFragment = supportFragmentManager.findFragmentByTag("ROOT_FRAGMENT")
    (rootFragment as? UnfollowDialogListener)?.onUnfollow(id, slugName)
  }

  companion object {
    fun getIntent(
        context: Context,
        slugName: String? = null,
        followDeeplink: Boolean = false,
        initSource: String
    ): Intent =
        Intent(context, BrowseNeighborhoodsActivity::class.java).putExtra(
            MvRx.KEY_ARG,
            BrowseNeighborhoodsFragment.BrowseNeighborhoodsArgs(
                slugName,
                followDeeplink,
                initSource
            )
        )
  }
}
