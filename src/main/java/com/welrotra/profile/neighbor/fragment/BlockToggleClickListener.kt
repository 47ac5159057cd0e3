package com.welrotra.profile.neighbor.fragment

import android.content.DialogInterface
import com.welrotra.currentuser.ProfileBlockState

/**
 * The listener that's triggered when they confirm the dialog to block or unblock a user
 */
internal class BlockToggleClickListener(
  private val profileFragment: ViewProfileFragment,
  private val state: ProfileBlockState
) : DialogInterface.OnClickListener {
  override fun onClick(
    dialog: DialogInterface,
    which: Int
  ) {
    // Requests the opposite of the status captured when the dialog opened: a blocked user is
    // unblocked, any other user is blocked.
    profileFragment.viewModel.blockOrUnblockProfile(!state.blockStatus)
  }
}
