package com.welrotra.activity

import com.welrotra.blocks.bottomsheet.BottomSheetViewModel

/** Clicked invite options on invite bottom sheet. */
sealed class InviteOption : BottomSheetViewModel.Result {
  /** Invite through email. */
  object EMAIL : InviteOption()

  /** Invite through text message. */
  object TEXT : InviteOption()

  /** Invite through WhatsApp. */
  object WHATSAPP : InviteOption()

  /** Invite through physical invite letter. */
  object INVITE_LETTER : InviteOption()

  /** Open the contact sync screen. */
  object CONTACT_SYNC : InviteOption()

  /** Open more menu for more invite options. */
  object MORE : InviteOption()
}
