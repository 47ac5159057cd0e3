/*
 * Placeholder for links that match no action: isValid reports false, and execute throws
 * RuntimeException.
 */
package com.welrotra.deeplink

import android.content.Context
import android.net.Uri

class InvalidAction(uri: Uri) : DeepLinkAction(uri) {
    override fun execute(context: Context) {
        throw RuntimeException("I am an invalid action, do not execute me!")
    }

    override fun isValid(): Boolean = false
}
