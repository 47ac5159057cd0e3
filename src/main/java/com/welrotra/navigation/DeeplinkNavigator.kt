package com.welrotra.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri

interface DeeplinkNavigator {

    /**
     * Used by deeplink router to create an Intent for in-app (internal) deeplinks.
     *
     * @param context The source context for the deeplink
     * @param uri The deeplink [Uri]
     * @see getDeepLinkActivityClass
     * @return The deeplinked [Intent] to route to using the [Context] passed in.
     */
    fun createDeepLinkIntentWithUri(context: Context, uri: Uri): Intent {
        // Both deeplink methods throw until overridden. A router calling either against a bare
        // implementation fails at runtime with NotImplementedError.
        throw NotImplementedError()
    }

    /**
     * Used by deeplink router for external (web to app) deeplinks.
     *
     * @return An [Activity] class used as the  target of the external deep link.
     * @see createDeepLinkIntentWithUri
     */
    fun getDeepLinkActivityClass(): Class<*> {
        throw NotImplementedError()
    }

    companion object {
        const val INTERNAL = "INTERNAL"
    }
}
