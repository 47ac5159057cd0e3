/*
 * Holds the contact-sync screen state. Use safeCopy rather than copy, because safeCopy works out
 * the next UI action from the contact model.
 */
package com.welrotra.contactupload.ui

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.welrotra.contacts.model.ContactSyncModel

data class PersonContactState(
    val request: Async<Unit> = Uninitialized,
    val contactModel: ContactSyncModel? = null,
    val contactSyncPermissionEnabled: Boolean = false,
    val isInviteAction: Boolean = false,
    val showNux: Boolean = false,
    val isDeepLinkAction: Boolean = false,
    val action: Action = Action.UNINITIALIZED,
) : MvRxState {

  fun safeCopy(
      request: Async<Unit> = this.request,
      contactModel: ContactSyncModel? = this.contactModel,
      contactSyncPermissionEnabled: Boolean = this.contactSyncPermissionEnabled,
      action: Action = this.action,
  ): PersonContactState {

    // shouldFinish takes priority. Otherwise a model with at least one page forces the invite
    // screen. The passed action is kept only when there is no model or its pages are null or
    // empty. For example, two pages with shouldFinish false give SHOW_INVITE_SCREEN.
    val newAction =
        when {
          contactModel?.shouldFinish == true -> Action.FINISH
          contactModel?.pages?.isEmpty() == false -> Action.SHOW_INVITE_SCREEN
          else -> action
        }

    return copy(
        request = request,
        contactModel = contactModel,
        contactSyncPermissionEnabled = contactSyncPermissionEnabled,
        action = newAction,
    )
  }
}
