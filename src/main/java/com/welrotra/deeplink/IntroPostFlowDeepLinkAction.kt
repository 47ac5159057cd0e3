/*
 * Starts the intro post flow from the navigator's intent, passing true as the third argument.
 */
package com.welrotra.deeplink

import android.content.Context
import android.net.Uri

class IntroPostFlowDeepLinkAction(uri: Uri) : DeepLinkAction(uri) {
    override fun execute(context: Context) {
        startActivityForDeepLink(
            context,
            introPostNavigator.getIntroPostFlowIntent(context),
            true,
        )
    }
}
