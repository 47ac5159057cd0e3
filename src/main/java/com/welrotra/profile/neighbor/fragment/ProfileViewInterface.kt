package com.welrotra.profile.neighbor.fragment

import com.welrotra.network.ApiConstants
import com.welrotra.profile.neighbor.activity.ViewProfileActivity
import com.welrotra.profile.neighbor.view.BaseProfileView

/**
 * Interface that decouples incoming ProfileView instances from the ViewProfileFragment that can
 * utilize them.
 */
interface ProfileViewInterface {
  /**
   * Adds a view to send bus events to.
   */
  fun addViewToBus(view: BaseProfileView)

  /**
   * Add steps, for profile completer, to the view model state.
   *
   * @param steps steps to complete.
   * @param data to gather additional information from.
   */
  fun addProfileCompleterSteps(
    data: Map<String, Map<String, Any>?>?,
    vararg steps: ApiConstants.ProfileCompleterSteps
  )

  /**
   * Launch the profile completer in single mode.
   * @param isFromProfilePhoto - whether the completer is launched from the profile photo.
   */
  fun launchSingleStepProfileCompleter(vararg isFromProfilePhoto: Boolean)

  /**
   * Updates the progress bar.
   */
  fun updateProgressBar()

  /**
   * Blocks the UI, disabling clicks.
   */
  fun blockUI()

  /**
   * Unblocks the UI.
   */
  fun unBlockUI()

  /**
   * Update the views to reflect new muted/reported states.
   * @param isMuted - the muted state of the user
   * @param isReported - the reported state of the user
   */
  fun updateInfoTexts(
    isMuted: Boolean,
    isReported: Boolean
  )

  /**
   * Refreshes the user info.
   */
  fun refreshUserInfo()

  /**
   * The hosting profile activity.
   */
  fun profileActivity(): ViewProfileActivity
}
