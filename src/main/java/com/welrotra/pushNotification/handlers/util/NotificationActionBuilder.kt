/*
 * Builds a NotificationCompat.Action whose tap broadcasts an intent to NotificationActionReceiver
 * carrying the payload's identifiers, the action type and caller extras. Callers chain setPayload,
 * setExtras, setActionType and setLabelId, then call build. A remote input is optional and lets
 * the action take typed text.
 */
package com.welrotra.pushNotification.handlers.util

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import com.welrotra.network.ApiConstants
import com.welrotra.pushNotification.NotificationActionReceiver
import com.welrotra.pushNotification.handlers.NotificationParsedPayload

class NotificationActionBuilder(context: Context) {
    private val context: Context
    private val intent: Intent
    private var payloadSet: Boolean = false
    private var remoteInput: RemoteInput? = null
    private var labelIdSet: Boolean = false
    private var extrasSet: Boolean = false
    private var actionTypeSet: Boolean = false
    /**
     * These lateinit fields throw when build reads them if their setters were never called.
     */
    private lateinit var actionType: ApiConstants.APINotificationActionType
    private lateinit var payload: NotificationParsedPayload
    private lateinit var extras: Bundle
    @StringRes
    private var labelId: Int = 0

    init {
        this.context = context
        this.intent = Intent(context, NotificationActionReceiver::class.java)
    }

    fun setPayload(payload: NotificationParsedPayload): NotificationActionBuilder {
        this.payload = payload
        this.payloadSet = true
        return this
    }

    fun setLabelId(@StringRes labelId: Int): NotificationActionBuilder {
        this.labelId = labelId
        this.labelIdSet = true
        return this
    }

    fun setExtras(extras: Bundle): NotificationActionBuilder {
        this.extras = extras
        this.extrasSet = true
        return this
    }

    fun setActionType(actionType: ApiConstants.APINotificationActionType): NotificationActionBuilder {
        this.actionType = actionType
        this.actionTypeSet = true
        return this
    }

    /**
     * The key names the entry that holds the typed reply; the label is resolved to text right
     * away.
     */
    fun setRemoteInput(key: String, @StringRes labelId: Int): NotificationActionBuilder {
        this.remoteInput = RemoteInput.Builder(key)
            .setLabel(this.context.getString(labelId))
            .build()
        return this
    }

    fun build(): NotificationCompat.Action {
        this.intent.putExtra("notification_uid", this.payload.notificationId)
        this.intent.putExtra("tracking_name", this.payload.trackingName)
        this.intent.putExtra("type", this.payload.type.id.toString())
        this.intent.putExtra("NOTIFICATION_TYPE", 1)
        this.intent.putExtra("nuid", this.payload.notificationId)
        this.intent.putExtra("notification_action_id", this.actionType)
        this.intent.putExtra("collapse_id", this.payload.contentId.hashCode())
        // Added last, so a caller extra that uses one of the keys above replaces the value set
        // here.
        this.intent.putExtras(this.extras)

        val appContext = this.context.applicationContext
        // The request code is the content ID's hash plus the label resource ID, so different
        // actions on one post get separate PendingIntents; the sum wraps on Int overflow.
        // FLAG_CANCEL_CURRENT drops an earlier matching PendingIntent so the new extras take
        // effect.
        val pendingIntent = PendingIntent.getBroadcast(
            appContext,
            this.payload.contentId.hashCode() + this.labelId,
            this.intent,
            PendingIntent.FLAG_CANCEL_CURRENT
        )

        // Icon 0 means the action has no icon.
        val actionBuilder = NotificationCompat.Action.Builder(0, this.context.getString(this.labelId), pendingIntent)
        if (remoteInput != null) {
            actionBuilder.addRemoteInput(this.remoteInput)
        }
        return actionBuilder.build()
    }
}
