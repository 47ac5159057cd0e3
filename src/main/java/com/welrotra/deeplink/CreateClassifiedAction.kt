/*
 * Sends a deep link to the create-listing screen for a full-access session, or to the classifieds
 * section otherwise.
 */
package com.welrotra.deeplink

import android.content.Context
import android.net.Uri
import com.welrotra.model.user.CurrentUserSession

internal class CreateClassifiedAction(uri: Uri) : DeepLinkAction(uri) {
  override fun execute(context: Context) {
    val forceShowIntroParam: String? = uri.getQueryParameter( "forceShowIntro")
    // A missing parameter gives false, and toBoolean is true only for "true" in any letter case.
    val forceShowIntro = forceShowIntroParam?.toBoolean() ?: false
    val currentUserSession: CurrentUserSession? = contentStore.currentUserSession
    // A null session is treated like limited access and falls back to the section.
    val intent = if (currentUserSession != null && !currentUserSession.isLimitedAccess) {
      classifiedsNavigator.getIntentForCreateClassified(context, isMultiPostFlow = false, classifiedId = null, showSellForGoodIntro = forceShowIntro)
    } else {
      classifiedsNavigator.getIntentForSection(context, "deep_link")
    }
    startActivityForDeepLink(context, intent, true)
  }
}
