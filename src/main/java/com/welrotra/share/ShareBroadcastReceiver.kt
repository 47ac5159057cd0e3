/*
 * Receives the broadcast sent after the user picks a target in the share chooser. It maps the
 * chosen app's package to a coarse scope and reports a SHARE_SELECTION click through
 * ShareTracking, using the id, type and init source carried as intent extras. A second
 * INVITE_NATIVE_SHARE_CLICK event is reported only when the intent names that event.
 */
package com.welrotra.share

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import com.welrotra.analytic.StaticTrackingAction

/**
 * Receiver that tracks which app the user picked in the share chooser.
 */
internal class ShareBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val chosenComponent =
            intent?.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
        // The package name is reported only when the sender set this flag, but the scope is sent
        // either way.
        val shouldTrackComponent = intent?.getBooleanExtra("track_package_name", false) ?: false
        val shareInitSource = intent?.getStringExtra("share_init_source")

        val inviteNativeShareEventName =
            intent?.getStringExtra("additional_tracking_event_name") ?: ""

        // Unknown or missing packages, including a null intent, fall into other; for example,
        // com.instagram.android maps to facebook.
        val source = when (chosenComponent?.packageName) {
            "com.twitter.android" -> "twitter"
            "com.facebook.katana", "com.facebook.orca", "com.instagram.android" -> "facebook"
            "com.whatsapp" -> "whatsapp"
            "com.google.android.gm",
            "com.yahoo.mobile.client.android.mail",
            "com.microsoft.office.outlook",
            "com.samsung.android.email.provider" -> "email"
            else -> "other"
        }

        ShareTracking.trackClick(
            action = StaticTrackingAction.SHARE_SELECTION,
            id = intent?.getStringExtra("id") ?: "",
            type = intent?.getStringExtra("type") ?: "",
            packageName = if (shouldTrackComponent) chosenComponent?.packageName else null,
            initSource = shareInitSource,
            scope = source
        )

        // The invite event sends the package name unconditionally, unlike the first event.
        val isTrackingInviteNativeShareEvent =
            inviteNativeShareEventName == StaticTrackingAction.INVITE_NATIVE_SHARE_CLICK.eventName
        if (isTrackingInviteNativeShareEvent) {
            ShareTracking.trackClick(
                StaticTrackingAction.INVITE_NATIVE_SHARE_CLICK,
                id = "",
                type = "",
                packageName = chosenComponent?.packageName,
                scope = source
            )
        }
    }
}
