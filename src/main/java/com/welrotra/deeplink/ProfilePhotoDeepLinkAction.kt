/*
 * Ignores the link's query and path and starts only the profile navigator's photo-step intent for
 * the profile completer.
 */
package com.welrotra.deeplink

import android.content.Context
import android.net.Uri

class ProfilePhotoDeepLinkAction(uri: Uri) : DeepLinkAction(uri) {
    public override fun execute(context: Context) {
        startActivityForDeepLink(context, profileNavigator.getProfileCompleterPhotoStepIntent(context))
    }

    override fun getDeepLinkActionDescription(): String {
        return "profile_photo"
    }
}
