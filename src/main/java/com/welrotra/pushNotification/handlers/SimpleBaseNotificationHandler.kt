/*
 * Base for handlers that build their notification with a SimpleWelrotraNotificationBuilder.
 * createNotificationFromPayload creates a fresh builder from the context, payload, store, config
 * and Glide manager. It hands that builder to the subclass's createNotificationWithBuilder, which
 * configures it and returns the finished notification. Subclasses must also name their channel.
 */
package com.welrotra.pushNotification.handlers

import android.content.Context
import com.bumptech.glide.RequestManager
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.view.image.GlideApp
import com.welrotra.pushNotification.WelrotraNotification
import com.welrotra.pushNotification.WelrotraNotificationChannel
import com.welrotra.pushNotification.NotificationStore
import com.welrotra.pushNotification.handlers.util.SimpleWelrotraNotificationBuilder

/**
 * Glide defaults to GlideApp.with(context). Subclasses that pass no manager up, such as the
 * private-message handler, get this default for the builder.
 */
abstract class SimpleBaseNotificationHandler<T : NotificationParsedPayload>(
        private val context: Context,
        notificationStore: NotificationStore,
        private val appConfigStore: AppConfigurationStore,
        private val glideRequestManager: RequestManager = GlideApp.with(context),
) : BaseNotificationHandler<T>(notificationStore) {

    protected abstract fun createNotificationWithBuilder(
            builder: SimpleWelrotraNotificationBuilder,
            payload: T,
    ): WelrotraNotification

    abstract override val channel: WelrotraNotificationChannel

    /**
     * A new builder is made for each payload, so no settings carry over between notifications.
     */
    override fun createNotificationFromPayload(payload: T): WelrotraNotification {
        val builder = SimpleWelrotraNotificationBuilder(context, payload, notificationStore, appConfigStore, glideRequestManager)
        return createNotificationWithBuilder(builder, payload)
    }
}
