/*
 * Turns the server_payload Bundle of an action intent into plain text and opens a share chooser
 * with it; a missing bundle yields only the header line.
 */
package com.welrotra.pushNotification.handlers

import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Handler for a notification action that sends a share intent with the contents of the payload.
 */
class ViewPayloadActionHandler : NotificationActionHandler {

    override fun handleAction(context: Context, intent: Intent) {
        val shareNotificationPayload = Intent()
        shareNotificationPayload.action = Intent.ACTION_SEND
        val payload = intent.getBundleExtra("server_payload") ?: Bundle()
        shareNotificationPayload.putExtra(Intent.EXTRA_TEXT, bundleToString(payload))
        shareNotificationPayload.type = "text/plain"
        val shareIntent = Intent.createChooser(shareNotificationPayload, null)
        // Needed because the context passed in need not be an Activity.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(shareIntent)
    }

    private fun bundleToString(bundle: Bundle): String {
        // Each key adds one indented line, so key cid with value 7 gives "    cid => 7;". Lines
        // follow keySet order.
        return bundle.keySet().fold("Bundle: \n") { acc, key ->
            acc + "    $key => ${bundle[key]};\n"
        }
    }
}
