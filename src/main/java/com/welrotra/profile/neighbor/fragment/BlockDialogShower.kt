/*
 * Shows a confirmation dialog for a ProfileBlockState, worded to unblock when blockStatus is true
 * and to block when it is false. The profile's canonicalName goes into the title and message, or
 * an empty string when no profile is loaded. Cancel only closes the dialog. The confirm button
 * passes the same state to BlockToggleClickListener, which asks the view model for the opposite of
 * blockStatus.
 */
package com.welrotra.profile.neighbor.fragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.welrotra.currentuser.ProfileBlockState
import com.welrotra.profile.R

internal class BlockDialogShower(
  private val profileFragment: ViewProfileFragment
) : (ProfileBlockState) -> Unit {
  /**
   * Puts up the dialog asking users if they're sure they want to block the user, or allow them to
   * undo that
   */
  override fun invoke(state: ProfileBlockState) {
    // requireContext throws if the fragment is not attached, so the dialog must be shown while it
    // is.
    MaterialAlertDialogBuilder(profileFragment.requireContext())
        .setTitle(
            profileFragment.getString(
                when (state.blockStatus) {
                  true -> R.string.profile_unblock_dialog_prompt_title
                  false -> R.string.profile_block_dialog_prompt_title
                },
                profileFragment.userProfile?.canonicalName.orEmpty()
            )
        )
        .setMessage(
            profileFragment.getString(
                when (state.blockStatus) {
                  true -> R.string.profile_unblock_dialog_prompt_text
                  false -> R.string.profile_block_dialog_prompt_text
                },
                profileFragment.userProfile?.canonicalName.orEmpty()
            )
        )
        .setNegativeButton(R.string.cancel, null)
        .setPositiveButton(
            when (state.blockStatus) {
              true -> R.string.unblock_txt
              false -> R.string.block_txt
            },
            BlockToggleClickListener(profileFragment, state)
        )
        .create()
        .show()
  }
}
