package com.welrotra.util

import android.content.Context
import android.content.Intent
import android.os.Parcelable

/**
 * Helper functions for showing Android system chooser dialog.
 */
object AppChooserUtil {

    /**
     * Launches system chooser excluding own app from the list of options.
     * @param intent original intent
     * @param defaultIntent fallback intent OK to open within the app
     */
    @JvmStatic
    fun launchAppChooserExcludingOwnApp(
        context: Context,
        intent: Intent,
        defaultIntent: Intent
    ) {
        val packageManager = context.packageManager
        val intentList = ArrayList<Intent>()
        val packages = HashSet<String?>()
        // Flag 0 lists every matching activity, not only those in the default category.
        val resolveInfoList = packageManager.queryIntentActivities(intent, 0)
        for (resolveInfo in resolveInfoList) {
            // skip own app
            if (resolveInfo.activityInfo.packageName != context.packageName) {
                // Copies the intent so the original stays unrestricted for resolving and launching
                // below.
                val targetedIntent = Intent(intent)
                targetedIntent.setPackage(resolveInfo.activityInfo.packageName)
                packages.add(resolveInfo.activityInfo.packageName)
                intentList.add(targetedIntent)
            }
        }
        val defaultApp = packageManager.resolveActivity(intent, 0)
        // Falls back to the in-app intent when there is no default handler or only this app can
        // handle it.
        if (defaultApp != null && packages.isNotEmpty()) {
            // The default handler is another app, so launch it directly without a chooser.
            if (packages.contains(defaultApp.activityInfo.packageName)) {
                context.startActivity(intent)
            } else {
                // start the first item in the chooser. Rest will be shown as a list of items to choose.
                val chooserIntent = Intent.createChooser(intentList.removeAt(0), "")
                // Targeted intents left after removing the first appear as extra chooser options.
                chooserIntent.putExtra(
                    Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray<Parcelable>())
                context.startActivity(chooserIntent)
            }
        } else {
            context.startActivity(defaultIntent)
        }
    }
}
