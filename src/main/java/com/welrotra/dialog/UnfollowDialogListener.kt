package com.welrotra.dialog

/**
 * Activities launching [UnfollowConfirmationDialogFragment] must implement this interface in order
 * to run hood specific unfollow logic.
 */
interface UnfollowDialogListener {
  /**
   * Execute the unfollow action.
   *
   * @param id Neighborhood id.
   * @param slugName Neighborhood slug.
   */
  fun onUnfollow(
    id: String,
    slugName: String
  )
}
