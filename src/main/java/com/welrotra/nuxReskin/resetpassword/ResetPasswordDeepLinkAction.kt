/*
 * Handles a reset-password deep link. The last path segment of the URI is used as the token, and
 * the screen is opened through the lobby navigator's intent. The action is valid without a
 * signed-in user.
 */
package com.welrotra.nuxReskin.resetpassword

import android.content.Context
import android.net.Uri
import com.welrotra.deeplink.DeepLinkAction
import com.welrotra.inject.FeedComponent

class ResetPasswordDeepLinkAction(uri: Uri) : DeepLinkAction(uri) {
  override fun execute(context: Context) {
    val pathList = uri.pathSegments
    val token = pathList?.last()

    startActivityForDeepLink(context, FeedComponent.injector().lobbyNavigator().getIntentForResetPasswordActivity(context, token))
  }

  override fun getDeepLinkActionDescription() = "reset_password"

  override fun isValidWithoutUser() = true
}
