package com.welrotra.util

import android.app.Activity
import android.content.Context
import android.content.Intent

object AppHelper {
    /**
     * Starts the app again from its launcher activity in a fresh task, so every screen is
     * re-created (with the saved language, for example). The process itself keeps running.
     */
    @JvmStatic
    fun restartApplication(context: Context?) {
        context ?: return
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
        (context as? Activity)?.finishAffinity()
    }
}
