/*
 * View model that reads email contacts from a contacts cursor and sends email invitations. The
 * factory companion builds it from injected components. sendEmailInvites runs the request through
 * MvRx execute, and each emitted Async goes into pendingRequest. On success it either sets
 * shouldNavigate, when invitation chaining is enabled, or shows a completion dialog; on failure it
 * shows an error dialog. Both dialogs use the same fragment tag.
 */
package com.welrotra.viewmodel

import android.app.Activity
import android.database.Cursor

import androidx.fragment.app.FragmentManager

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.blocks.alerts.Toast
import com.welrotra.config.LaunchControlStore
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.dialog.GenericDialog
import com.welrotra.feed.R
import com.welrotra.inject.FeedComponent
import com.welrotra.invitation.InvitationRepository
import com.welrotra.network.ApiConstants

class EmailInviteViewModel(
    initialState: EmailInviteState,
    private val tracking: Tracking,
    private val resourceFetcher: ResourceFetcher,
    private val invitationRepository: InvitationRepository,
    private val launchControlStore: LaunchControlStore
) : MvRxViewModel<EmailInviteState>(initialState) {

  /**
   * Used by MvRx to build the view model; create pulls every dependency from the core and feed
   * injectors.
   */
  companion object : MvRxViewModelFactory<EmailInviteViewModel, EmailInviteState> {
    private const val INVITE_COMPLETION_DIALOG_TAG = "INVITE_COMPLETION_DIALOG_TAG"
    // Columns we're interested in grabbing from the contacts database.
    val EMAIL_NAME_PROJECTION = arrayOf("_id", "data1", "data2", "display_name", "photo_thumb_uri")
    // Indexes of the columns in EMAIL_NAME_PROJECTION.
    private const val EMAIL_DATA_COLUMN = 1
    private const val DISPLAY_NAME_DATA_COLUMN = 3
    private const val AVATAR_URI_DATA_COLUMN = 4

    @Suppress("unused")
    private const val TOAST_OFFSET = 20


    /**
     * Delegates to the default factory behavior, with no extra setup.
     */
    override fun initialState(viewModelContext: ViewModelContext): EmailInviteState? {
      return super.initialState(viewModelContext)
    }

    override fun create(
        viewModelContext: ViewModelContext,
        state: EmailInviteState
    ): EmailInviteViewModel {

      val coreComponent = CoreInjectorProvider.injector()
      val feedComponent = FeedComponent.injector()
      return EmailInviteViewModel(
          state,
          coreComponent.tracking(),
          coreComponent.resourceFetcher(),
          feedComponent.invitationRepository(),
          CoreInjectorProvider.injector().launchControlStore()
      )
    }
  }

  /**
   * Reads from the cursor's current position to its end; a null cursor gives an empty set, and
   * rows equal in email, name and photo collapse into one contact.
   */
  fun getEmailContacts(data: Cursor?): HashSet<EmailContact> {
    val emailContactHashSet = HashSet<EmailContact>()
    while (data?.moveToNext() == true) {
      val email = data.getString(EMAIL_DATA_COLUMN)
      val name = data.getString(DISPLAY_NAME_DATA_COLUMN)
      val photoURI = data.getString(AVATAR_URI_DATA_COLUMN)
      // Add new contact to set
      emailContactHashSet.add(EmailContact(email, name, photoURI))
    }
    return emailContactHashSet
  }

  fun trackView(view: StaticTrackingView) = tracking.trackView(view)
  fun trackClick(action: StaticTrackingAction) = tracking.trackClick(action)
  /**
   * An empty address list only shows a toast and returns without touching state.
   */
  fun sendEmailInvites(context: Activity, fragmentManager: FragmentManager, emailAddresses: List<String>) {
    withState { state ->

      if (emailAddresses.isEmpty()) {
        Toast
            .make(context, R.string.need_to_enter_at_least_one_email, Toast.Duration.SHORT)
            .show()
        return@withState
      }

      // The list's toString joins the addresses as one string, such as "[a@x, b@y]".
      invitationRepository.sendEmailInvite(
          emailAddresses.toString(),
          "",
          ApiConstants.CreateSourceInvitationType.DIRECT_EMAIL.id,
          ApiConstants.InvitationEntryPoint.FROM_MENU.id
      ).execute {
        // Starts from the flag in the state captured when withState ran, so a loading emission
        // keeps it unchanged.
        var shouldNavigate = state.shouldNavigate
        when (it) {
          is Success -> {
            // With chaining on, success sets the flag for the screen to act on, and no dialog is
            // shown.
            if (launchControlStore.isInvitationChainingEnabled()) {
              shouldNavigate = true
            } else {
              // The count fills the plural message, for example 3 addresses give the text for 3
              // invitations.
              val numEmails = emailAddresses.size
              val completionMessage = resourceFetcher.getString(
                  R.string.invitations_sent_poll, numEmails)
              GenericDialog.newInstance(0)
                  .setTitle(resourceFetcher.getString(R.string.invitations_sent))
                  .setContentText(completionMessage)
                  .setPositiveButtonText(R.string.ok)
                  .isDismissOnClick(true)
                  .show(fragmentManager, INVITE_COMPLETION_DIALOG_TAG)
            }
          }
          is Fail -> {
            // A failed request shows the error dialog but leaves shouldNavigate as it was.
            GenericDialog.newInstance(0)
                .setTitle(resourceFetcher.getString(R.string.error_email_invitation_failed))
                .setContentText(resourceFetcher.getString(R.string.error_email_invitation_failed_message))
                .setPositiveButtonText(R.string.ok)
                .isDismissOnClick(true)
                .show(fragmentManager, INVITE_COMPLETION_DIALOG_TAG)
          }
          else -> {}
        }
        // Runs for every emission, including loading, so pendingRequest always reflects the latest
        // request status.
        copy(pendingRequest = it, shouldNavigate = shouldNavigate)
      }
    }
  }
}
