package com.welrotra.deeplink

import android.content.Context
import android.net.Uri

/** A deep link action that launches the verification flow */
class PromptVerifyDeepLinkAction(uri: Uri) : DeepLinkAction(uri) {
    /** Launches the verification start screen */
    public override fun execute(context: Context) {
        verificationNavigator.launch(context, false, true)
    }

    override fun getDeepLinkActionDescription(): String {
        return "verify"
    }
}
