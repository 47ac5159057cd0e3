/*
 * Turns a parsed push payload into an Android notification. The constructor fills the tap Intent
 * for NotificationOpenedReceiver with tracking extras and sets the title and text. It may add a
 * view-payload action and, when enabled, a large image loaded through Glide, which blocks the
 * calling thread. Callers then chain setChannelId, setTargetActivity and setCollapseId, and call
 * build last, because the content PendingIntent is made there from the current intent and collapse
 * id.
 */
package com.welrotra.pushNotification.handlers.util

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle

import androidx.core.app.NotificationCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.FutureTarget
import com.welrotra.config.AppConfigurationStore
import com.welrotra.network.ApiConstants
import com.welrotra.pushNotification.WelrotraNotification
import com.welrotra.pushNotification.NotificationDismissedReceiver
import com.welrotra.pushNotification.NotificationOpenedReceiver
import com.welrotra.pushNotification.NotificationStore
import com.welrotra.pushNotification.handlers.NotificationParsedPayload
import com.welrotra.pushnotifications.R
import com.welrotra.timber.NDTimber
import com.welrotra.timber.getLogger

import java.util.concurrent.TimeUnit

/**
 * appConfigStore is read only in the constructor; glideRequestManager defaults to one bound to
 * context and is used for the image load.
 */
class SimpleWelrotraNotificationBuilder(
    private val context: Context,
    private val payload: NotificationParsedPayload,
    private val notificationStore: NotificationStore,
    appConfigStore: AppConfigurationStore,
    glideRequestManager: RequestManager = Glide.with(context)
) {
    /**
     * build reads this same instance, so changes made through it before build appear in the
     * notification.
     */
    @get:JvmName("builderValue")
    val builder: NotificationCompat.Builder = NotificationCompat.Builder(context)
    private val logger: NDTimber.Tree = getLogger()
    /**
     * build wraps whatever this intent holds at that moment, including extras added by
     * setTargetActivity.
     */
    @get:JvmName("intentValue")
    var intent: Intent
    /**
     * Stays 0 until setCollapseId runs; it is the PendingIntent request code and the id returned
     * by build.
     */
    private var collapseId: Int = 0

    private var channelIdSet: Boolean = false
    private var targetActivitySet: Boolean = false
    private var collapseIdSet: Boolean = false

    /**
     * Each read makes a PendingIntent; with FLAG_UPDATE_CURRENT, an existing one with the same
     * request code and an equal intent gets its extras replaced, so the later notification's
     * extras win.
     */
    private val pendingIntent: PendingIntent
        get() = PendingIntent.getBroadcast(this.context, this.collapseId, this.intent, PendingIntent.FLAG_UPDATE_CURRENT)

    init {
        intent = Intent(this.context, NotificationOpenedReceiver::class.java)
        intent.flags = 603979776
        intent.putExtra("FROM_GCM_NOTIFICATION", true)
        intent.putExtra("NOTIFICATION_TYPE", 1)
        intent.putExtra("notification_uid", payload.notificationId)
        // Counts active notifications at construction time, not when the notification is shown.
        intent.putExtra("notification_size", notificationStore.activeNotifications.size)
        intent.putExtra("tracking_name", payload.trackingName)
        intent.putExtra("type", payload.type.id.toString())
        intent.putExtra("nuid", payload.notificationId)
        intent.putExtra("cid", payload.contentId)

        var title: String
        var text: String
        // With body null and title "Sale", the title becomes the app string and the text is
        // "Sale"; otherwise the payload title and body are used as given.
        if (payload.body == null) {
            title = this.context.getString(R.string.notification_title)
            text = payload.title
        } else {
            title = payload.title
            text = payload.body!!
        }

        // The BigTextStyle set here remains unless the image branch below replaces it with
        // BigPictureStyle.
        builder.setDeleteIntent(this.createOnDismissedIntent())
            .setColor(this.context.resources.getColor(R.color.blocks_brand_lime_logo))
            .setSmallIcon(R.drawable.notification_icon)
            .setAutoCancel(true)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(text)
                    .setSummaryText(payload.summaryText)
            )

        // add view payload action if enabled in the dev config
        if (appConfigStore.devConfigStore.notificationPayloadActionEnabled) {
            val viewPayloadAction = NotificationActionBuilder(context)
                .setPayload(payload)
                .setLabelId(R.string.view_payload)

            // Carries the raw server payload bundle under "server_payload" for the view-payload
            // action.
            val extras = Bundle()
            extras.putBundle("server_payload", payload.payload)
            builder.addAction(
                viewPayloadAction
                    .setExtras(extras)
                    .setActionType(ApiConstants.APINotificationActionType.VIEW_PAYLOAD)
                    .build()
            )
        }
        // add image if enabled by config
        if (appConfigStore.isNotificationImagesEnabled && !payload.largeImageUrl.isNullOrBlank()) {
            var imageFuture: FutureTarget<Bitmap>? = null
            try {
                val future = glideRequestManager
                    .asBitmap()
                    .load(payload.largeImageUrl)
                    .submit()
                imageFuture = future
                // Blocks for up to IMAGE_TIMEOUT_IN_SECS; a timeout or load failure throws, is
                // caught below and leaves the text style in place.
                val bitmap: Bitmap = future[SimpleWelrotraNotificationBuilder.IMAGE_TIMEOUT_IN_SECS, TimeUnit.SECONDS]

                // bigLargeIcon(null) hides the large icon in the expanded view, so the bitmap is
                // not shown twice.
                this.builder.setLargeIcon(bitmap)
                    .setStyle(
                        NotificationCompat.BigPictureStyle()
                            .bigPicture(bitmap).bigLargeIcon(null as Bitmap?)
                    )

            } catch (e: Exception) {
                // imageFuture is still null if submit itself threw, so only a started request is
                // cleared.
                imageFuture?.let { glideRequestManager.clear(it) }
                logger.w(e)
            }
        }
    }

    /**
     * Returns a WelrotraNotification for the current collapse id.
     *
     * Includes a PendingIntent that broadcasts to NotificationOpenedReceiver when the user
     * clicks on the notification.
     */
    fun build(): WelrotraNotification {
        val collapseId = this.collapseId
        // Calling build again makes a fresh notification from the current builder, intent and
        // collapse id.
        val builtNotification = builder.setContentIntent(this.pendingIntent).build()

        return WelrotraNotification(collapseId, builtNotification)
    }

    fun getBuilder(): NotificationCompat.Builder {
        return this.builder
    }

    fun getIntent(): Intent {
        return this.intent
    }

    fun setChannelId(channelId: String): SimpleWelrotraNotificationBuilder {
        this.channelIdSet = true
        this.builder.setChannelId(channelId)
        return this
    }

    fun setTargetActivity(targetActivity: Class<*>): SimpleWelrotraNotificationBuilder {
        this.targetActivitySet = true
        // Stores the Class as a Serializable extra for the opened receiver to read.
        this.intent.putExtra("TARGET_ACTIVITY", targetActivity)
        return this
    }

    /**
     * Also changes the request code used for the content PendingIntent at build time.
     */
    fun setCollapseId(collapseId: Int): SimpleWelrotraNotificationBuilder {
        this.collapseIdSet = true
        this.collapseId = collapseId
        return this
    }

    private fun createOnDismissedIntent(): PendingIntent {
        // The constructor calls this before any setter, so its request code is the value
        // collapseId holds then.
        val intent = Intent(this.context, NotificationDismissedReceiver::class.java)
        intent.action = "notification_dismissed"
        return PendingIntent.getBroadcast(
            this.context.applicationContext, this.collapseId,
            intent, PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    companion object {
        /**
         * Seconds to wait for the large image before the notification falls back to text only.
         */
        const val IMAGE_TIMEOUT_IN_SECS = 15L
    }
}
