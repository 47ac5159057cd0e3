/*
 * Opens the contact invite screen from a deep link, passing whether to show the interstitial and
 * marking the intent with an IS_DEEP_LINK_ACTION extra.
 */
package com.welrotra.deeplink

import android.content.Context
import android.net.Uri

internal class ContactSyncDeepLinkAction(uri: Uri) : DeepLinkAction(uri) {
  /**
   * True for any entry_point other than "invite", including a missing one, since null never equals
   * "invite".
   */
  private val showInterstitial: Boolean
    get() = if (uri.getQueryParameter(ENTRY_POINT_KEY) != ENTRY_POINT_INVITE) {
      // Show interstitial by default, skip if invite
      true
    } else {
      false
    }

  override fun execute(context: Context) {
    contactSyncNavigator.getContactInviteIntent(context, showInterstitial).apply {
      putExtra("IS_DEEP_LINK_ACTION", true)
    }.also {
      startActivityForDeepLink(context, it)
    }
  }

  companion object {
    const val ENTRY_POINT_KEY = "entry_point"
    const val ENTRY_POINT_INVITE = "invite"
  }
}
