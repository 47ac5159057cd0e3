package com.welrotra.activity

import com.welrotra.fragment.InvitationChainingFragment

class InvitationChainingActivity : LoggedInActivity() {

  override fun createRootFragment(): LoggedInRootFragment {
    return InvitationChainingFragment().apply {
      // Every intent extra, such as INIT_SOURCE, becomes the fragment's arguments; this is null
      // when the intent has none.
      arguments = intent.extras
    }
  }

  companion object {
    /** Constant used to pass as an intent extra to specify the source of the invitation. */
    const val INIT_SOURCE = "init_source"
    /** Constant for [INIT_SOURCE] indicating a chaining action originating from an email. */
    const val INIT_SOURCE_EMAIL = "email"
    /** Constant for [INIT_SOURCE] indicating a chaining action originating from a postcard. */
    const val INIT_SOURCE_POSTCARD = "postcard"
  }
}
