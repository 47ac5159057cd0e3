/*
 * Shows the invitation options screen and turns each card tap into a tracked click followed by an
 * action. onViewCreated records a view event tagged with the "init_source" argument, then wires
 * each card to a private helper that builds an Intent or sends the SMS invite. The injected
 * tracking, store and navigator fields are read inside these handlers. The email, postcard and
 * contact sync cards and the Continue button finish the host activity; the SMS and native share
 * paths leave it open.
 */
package com.welrotra.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.welrotra.activity.EmailInviteActivity
import com.welrotra.activity.InviteRedesignActivity
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.activity.PostcardActivity
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.config.LaunchControlStore
import com.welrotra.core.util.SMSUtils
import com.welrotra.feed.R
import com.welrotra.feed.databinding.InvitationChainingFragmentBinding
import com.welrotra.navigation.ContactSyncNavigator
import com.welrotra.navigation.FeedNavigator
import com.welrotra.network.ApiConstants
import com.welrotra.share.ShareContent
import com.welrotra.share.ShareUtils
import com.welrotra.share.UnidentifiedShareableContentType
import com.welrotra.store.ContentStore

class InvitationChainingFragment : LoggedInRootFragment(R.layout.invitation_chaining_fragment) {

  /**
   * These lateinit fields are never assigned in this class, so they must be set before
   * onViewCreated or any card tap, or Kotlin throws UninitializedPropertyAccessException.
   */
  internal lateinit var tracking: Tracking
  internal lateinit var contentStore: ContentStore
  internal lateinit var launchControlStore: LaunchControlStore
  internal lateinit var contactSyncNavigator: ContactSyncNavigator

  private val binding by viewBinding(InvitationChainingFragmentBinding::bind)

  /**
   * Used by the SMS and native share paths when the current session has no smsInvitationLinkUrl.
   */
  private val fallbackInvitationLink = "http://www.sample-app.example/"

  override fun invalidate() {
    // do nothing
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Bundle.getString with a default already returns SCOPE_EMAIL when the key is missing or null,
    // so the elvis only covers a fragment with no arguments bundle at all.
    val scopeName = arguments?.getString("init_source", SCOPE_EMAIL) ?: SCOPE_EMAIL
    tracking.trackView(StaticTrackingView.INVITE_CHAINING_VIEW, mapOf("init_source" to scopeName))
    with(binding) {
      invitationChainingCardSms.setOnClickListener {
        // Without SMS service the user only sees a short toast, and no click event is tracked.
        if (SMSUtils.hasSmsService(context)) {
          tracking.trackClick(
              StaticTrackingAction.INVITE_CHAINING_CLICK,
              mapOf("scope_name" to SCOPE_SMS)
          )
          launchSMSInvite(requireContext())
        } else {
          Toast.make(
              requireContext(),
              R.string.no_sms_functionality,
              Toast.Duration.SHORT
          ).show()
        }
      }
      invitationChainingCardEmail.setOnClickListener {
        tracking.trackClick(
            StaticTrackingAction.INVITE_CHAINING_CLICK,
            mapOf("scope_name" to SCOPE_EMAIL)
        )
        val emailInviteFlowIntent = createEmailInviteFlowIntent(requireContext())
        requireActivity().startActivity(emailInviteFlowIntent)
        // Finishing after startActivity removes this screen from the back stack, so returning from
        // the email flow skips it.
        requireActivity().finish()
      }
      invitationChainingCardShare.setOnClickListener {
        tracking.trackClick(
            StaticTrackingAction.INVITE_CHAINING_CLICK,
            mapOf("scope_name" to SCOPE_NATIVE_SHARE)
        )
        val nativeShareIntent = createNativeShareIntent(requireContext())
        // The activity is not finished here, so dismissing the share sheet returns the user to
        // this screen.
        requireActivity().startActivity(nativeShareIntent)
      }
      invitationChainingCardInviteLetters.setOnClickListener {
        tracking.trackClick(
            StaticTrackingAction.INVITE_CHAINING_CLICK,
            mapOf("scope_name" to SCOPE_NATIVE_INVITE_LETTER)
        )
        val invitationLetterIntent = createInvitationLetterIntent(requireContext())
        requireActivity().startActivity(invitationLetterIntent)
        requireActivity().finish()
      }
      invitationChainingCardContactsSync.setOnClickListener {
        tracking.trackClick(
            StaticTrackingAction.INVITE_CHAINING_CLICK,
            mapOf("scope_name" to SCOPE_NATIVE_CONTACT_SYNC)
        )
        val contactSyncIntent = createContactSyncIntent(requireContext())
        requireActivity().startActivity(contactSyncIntent)
        requireActivity().finish()
      }
      invitationChainingContinueButton.setOnClickListener {
        tracking.trackClick(StaticTrackingAction.INVITE_CHAINING_CONTINUE_CLICK)
        requireActivity().finish()
      }
    }
  }

  private fun launchSMSInvite(context: Context) {
    // The !! throws a NullPointerException if no user session is stored, crashing the SMS tap.
    val session = contentStore.currentUserSession!!
    // The link, or the fallback, is substituted into the text_invitation_message string resource
    // before it is handed to SMSUtils.
    val messageText = context.getString(
        R.string.text_invitation_message,
        session.smsInvitationLinkUrl ?: fallbackInvitationLink
    )
    SMSUtils.sendSMSMessage(context, messageText, null)
  }

  private fun createEmailInviteFlowIntent(context: Context): Intent {
    // The launch-control flag picks the activity; only the InviteRedesignActivity path receives
    // the FROM_MENU entry point and hide_options_bar extras.
    return if (launchControlStore.isUpdatedEmailInvitationEnabled()) {
      Intent(context, EmailInviteActivity::class.java)
    } else {
      Intent(context, InviteRedesignActivity::class.java).apply {
        putExtra("entry_point", ApiConstants.InvitationEntryPoint.FROM_MENU)
        putExtra("hide_options_bar", true)
      }
    }
  }

  private fun createNativeShareIntent(context: Context): Intent {
    // As in launchSMSInvite, a missing session makes !! throw, and a missing link falls back to
    // fallbackInvitationLink.
    val session = contentStore.currentUserSession!!
    val invitationLink = session.smsInvitationLinkUrl ?: fallbackInvitationLink
    val shareMessageText = context.getString(R.string.invite_by_more_actions)
    val shareContent =
      ShareContent(
        "",
        shareMessageText,
        UnidentifiedShareableContentType(),
        invitationLink
      )
    return ShareUtils.shareIntent(context, shareContent)
  }

  private fun createInvitationLetterIntent(context: Context): Intent {
    // Opens PostcardActivity in the POSTCARD_MAP flow, tagged with the same FROM_MENU entry point
    // as the legacy email path.
    return Intent(context, PostcardActivity::class.java).apply {
      putExtra("POSTCARD_FLOW", FeedNavigator.PostcardFlow.POSTCARD_MAP)
      putExtra("entry_point", ApiConstants.InvitationEntryPoint.FROM_MENU)
    }
  }

  private fun createContactSyncIntent(context: Context): Intent {
    // The Intent comes entirely from the navigator; this class only passes the context and the
    // false flag.
    return contactSyncNavigator.getContactInviteIntent(context, false)
  }

  /**
   * These values become the "scope_name" of click events, and SCOPE_EMAIL is also the default
   * "init_source" of the view event.
   */
  companion object {
    // scope names for tracking
    private const val SCOPE_SMS = "sms"
    private const val SCOPE_EMAIL = "email"
    private const val SCOPE_NATIVE_SHARE = "native"
    private const val SCOPE_NATIVE_CONTACT_SYNC = "contact_sync"
    private const val SCOPE_NATIVE_INVITE_LETTER = "invite_letter"
  }
}
