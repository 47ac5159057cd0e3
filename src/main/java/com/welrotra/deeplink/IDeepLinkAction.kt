/*
 * Contract every deep-link action meets: validity checks, an internal-link flag, an optional
 * Boolean completion listener, a bundle and execute.
 */
package com.welrotra.deeplink

import android.content.Context
import android.os.Bundle

interface IDeepLinkAction {
    fun isValid(): Boolean
    fun isValidWithoutUser(): Boolean
    var isInternalLink: Boolean
    var deepLinkExecutionListener: ((Boolean) -> Unit)?

    var bundle: Bundle?

    fun execute(context: Context)

    companion object {
        const val DeepLinkURLSessionTokenKey = "session_token"
    }
}
