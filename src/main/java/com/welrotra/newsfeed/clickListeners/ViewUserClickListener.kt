/*
 * Handles a tap on a user by passing the work to VerificationBottomsheet.verificationCheck.
 * Tracking and profile navigation run only inside the verifiedUserBlock lambda, so they happen
 * only if that check calls it. The lambda builds the profile intent for the stored userId through
 * ProfileNavigator and starts it from the stored context.
 */
package com.welrotra.newsfeed.clickListeners

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.welrotra.core.extension.view.getParentActivity
import com.welrotra.navigation.ProfileNavigator
import com.welrotra.unverifiedFeed.VerificationBottomsheet
import com.welrotra.unverifiedFeed.VerificationBottomsheetSource

class ViewUserClickListener(
  private val userId: Long,
  private val context: Context,
  private val trackingCallback: OnTrackingClickCallback?,
  private val profileNavigator: ProfileNavigator,
  private val verificationBottomsheet: VerificationBottomsheet
) :
  View.OnClickListener {
  override fun onClick(v: View) {
    verificationBottomsheet.verificationCheck(
      fragmentActivity = v.getParentActivity() as? FragmentActivity,
      source = VerificationBottomsheetSource.OTHER,
      verifiedUserBlock = {
        trackProfilePhotoClick()
        val viewProfileIntent =
          profileNavigator.getProfileIntent(context, userId)
        viewProfileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(viewProfileIntent)
      }
    )
  }

  private fun trackProfilePhotoClick() {
    trackingCallback?.onClick()
  }
}
