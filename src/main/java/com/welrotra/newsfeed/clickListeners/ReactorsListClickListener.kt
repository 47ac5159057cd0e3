/*
 * Handles a tap that opens the list of reactors for a post or a comment. All work runs inside the
 * callback given to the verification bottom sheet's check. Inside that callback, it either shows a
 * timed tooltip with the disabled reason or starts ReactionsActivity with the content's id and
 * type.
 */
package com.welrotra.newsfeed.clickListeners

import android.content.Intent
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.welrotra.activity.ReactionsActivity
import com.welrotra.blocks.tooltips.Tooltip
import com.welrotra.core.extension.view.getParentActivity
import com.welrotra.network.ApiConstants
import com.welrotra.newsfeed.reactions.RichReactionsActionBarPresenter
import com.welrotra.unverifiedFeed.VerificationBottomsheet
import com.welrotra.unverifiedFeed.VerificationBottomsheetSource

/**
 * A click listener for reactor list events. After the verification check it either shows a tooltip
 * with the reason viewing reactors is disabled, or opens [ReactionsActivity] for the content.
 */
class ReactorsListClickListener(
  private val contentId: String,
  private val contentType: ApiConstants.ContentType,
  private val isWelcome: Boolean,
  private val onExpandReactionsListener: RichReactionsActionBarPresenter.OnExpandReactionsListener? = null,
  private val viewingReactorsEnabled: Boolean = true,
  private val disabledReason: String? = null,
  private val verificationBottomsheet: VerificationBottomsheet
) : View.OnClickListener {

  override fun onClick(v: View) {
    // If the view's parent activity is not a FragmentActivity, this cast throws.
    val activity = v.getParentActivity() as FragmentActivity
    verificationBottomsheet.verificationCheck(activity, VerificationBottomsheetSource.REACT) {
      // The tooltip needs both conditions. When reactors are disabled but no reason is set, the
      // else branch runs and the list opens.
      if (!viewingReactorsEnabled && disabledReason != null) {
        Tooltip(
            v.context,
            v.getParentActivity(),
            disabledReason
        )
            .show(
                anchor = v,
                autoDismissAfter = 3000,
            )
      } else {
        onExpandReactionsListener?.onExpandReactions()
        val intent = Intent(v.context, ReactionsActivity::class.java)
        intent.putExtra("CONTENT_ID", contentId)
        // Comments send only their type. Every other content type is sent as POST and also carries
        // IS_WELCOME.
        if (contentType == ApiConstants.ContentType.COMMENT) {
          intent.putExtra(
              "CONTENT_TYPE", ApiConstants.ContentType.COMMENT.type
          )
        } else {
          intent.putExtra(
              "CONTENT_TYPE", ApiConstants.ContentType.POST.type
          )
          intent.putExtra("IS_WELCOME", isWelcome)
        }
        // NEW_TASK lets the view's context start the activity even when that context is not itself
        // an activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        v.context.startActivity(intent)
      }
    }
  }
}
