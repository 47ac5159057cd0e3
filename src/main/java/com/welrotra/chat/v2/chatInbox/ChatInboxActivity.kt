/*
 * Hosts the chat inbox screen, supplying ChatInboxFragment as its logged-in root fragment.
 */
package com.welrotra.chat.v2.chatInbox

import com.welrotra.activity.LoggedInActivity
import com.welrotra.activity.LoggedInRootFragment

class ChatInboxActivity : LoggedInActivity() {
  override fun createRootFragment(): LoggedInRootFragment = ChatInboxFragment()
}
