/*
 * Starts an immediate in-app update once update info has been fetched. The flow begins when an
 * update is available or a developer-triggered update is already in progress, and only if the
 * immediate update type is allowed. It runs against the fragment's activity, and a
 * SendIntentException from starting it is caught here.
 */
package com.welrotra.newsfeed.fragments

import android.content.IntentSender
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.OnSuccessListener

internal class MainFeedPlayStoreUpdateListener(
  private val appUpdateManager: AppUpdateManager,
  private val fragment: MainFeedFragment,
) : OnSuccessListener<AppUpdateInfo> {

  override fun onSuccess(info: AppUpdateInfo) {
    val appUpdateAvailable = info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
    val updateInProgress =
      info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
    val appUpdateAllowed = info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
    if ((appUpdateAvailable || updateInProgress) && appUpdateAllowed) {
      try {
        // requireActivity throws IllegalStateException if the fragment is detached when the info
        // arrives, and the catch below does not cover that.
        appUpdateManager.startUpdateFlowForResult(
          info,
          AppUpdateType.IMMEDIATE,
          fragment.requireActivity(),
          555,
        )
      } catch (e: IntentSender.SendIntentException) {
      }
    }
  }
}
