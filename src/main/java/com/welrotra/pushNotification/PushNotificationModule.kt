/*
 * Builds the push notification objects and wires them together. A preference store backs the
 * channel status store, and that store plus the app's analytics form the push tracking. The
 * handler registry maps each API push type to a handler that builds its notification, and a second
 * registry maps notification action types to action handlers. The push handler and the channel
 * manager both take a handler registry and a tracking object as constructor arguments, so those
 * must exist before either is built.
 */
package com.welrotra.pushNotification

import android.app.NotificationManager
import android.content.Context
import com.bumptech.glide.Glide
import com.welrotra.analytic.Tracking
import com.welrotra.api.common.CurrentUserRepository
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.navigation.EventsNavigator
import com.welrotra.navigation.FeedNavigator
import com.welrotra.network.ApiConstants
import com.welrotra.pushNotification.handlers.CommentNotificationHandler
import com.welrotra.pushNotification.handlers.DailyDigestNotificationHandler
import com.welrotra.pushNotification.handlers.DeeplinkNotificationHandler
import com.welrotra.pushNotification.handlers.EventRSVPNotificationHandler
import com.welrotra.pushNotification.handlers.InvitationPromptNotificationHandler
import com.welrotra.pushNotification.handlers.NewEventNotificationHandler
import com.welrotra.pushNotification.handlers.PostNotificationHandler
import com.welrotra.pushNotification.handlers.PostcardNotificationHandler
import com.welrotra.pushNotification.handlers.PrivateMessageNotificationHandler
import com.welrotra.pushNotification.handlers.PrivateMessageReplyNotificationActionHandler
import com.welrotra.pushNotification.handlers.ThankNotificationHandler
import com.welrotra.pushNotification.handlers.UrgentAlertNotificationHandler
import com.welrotra.pushNotification.handlers.ViewPayloadActionHandler
import com.welrotra.pushNotification.handlers.WelcomeNotificationHandler

class PushNotificationModule {

    /**
     * The channel status store is built only from the preference store and is then needed as an
     * argument to pushNotificationTracking.
     */
    fun channelStatusStore(preferenceStore: PreferenceStore): NotificationChannelStatusStore {
        return NotificationChannelStatusStore(preferenceStore)
    }

    /**
     * Push tracking combines the general analytics tracker with the channel status store;
     * PushNotificationHandler reports both successful displays and display failures through it.
     */
    fun pushNotificationTracking(tracking: Tracking, channelStatusStore: NotificationChannelStatusStore): PushNotificationTracking {
        return PushNotificationTracking(tracking, channelStatusStore)
    }

    /**
     * Build the registry of notification handlers.
     */
    fun notificationHandlerRegistry(
        context: Context,
        notificationStore: NotificationStore,
        appConfigStore: AppConfigurationStore,
        notificationManager: NotificationManager,
        deeplinkNavigator: DeeplinkNavigator,
        eventsNavigator: EventsNavigator,
        feedNavigator: FeedNavigator
    ): NotificationHandlerRegistry {
        // Each register call returns the registry, so the chain ends with a registry holding
        // thirteen entries. Most handlers take the context, notification store, app configuration
        // and one navigator. POSTCARD_ACCEPTED and POSTCARD_INVITATION_PROMPT each get their own
        // PostcardNotificationHandler instance. PRIVATE_MESSAGE also receives the notification
        // manager and a Glide request manager bound to the context. PushNotificationHandler.handle
        // turns the payload's "type" string into an int, with "0" as the default, and resolves it
        // through ApiConstants; any exception thrown while creating the notification is logged and
        // tracked as a display failure.
        return NotificationHandlerRegistry()
            .register(
                ApiConstants.APIPushNotificationType.COMMENT,
                CommentNotificationHandler(context, notificationStore, appConfigStore, feedNavigator)
            )
            .register(
                ApiConstants.APIPushNotificationType.EVENT,
                NewEventNotificationHandler(context, notificationStore, appConfigStore, eventsNavigator)
            )
            .register(
                ApiConstants.APIPushNotificationType.EVENT_RSVP,
                EventRSVPNotificationHandler(context, notificationStore, appConfigStore, eventsNavigator)
            )
            .register(
                ApiConstants.APIPushNotificationType.DEEPLINK,
                DeeplinkNotificationHandler(context, notificationStore, appConfigStore, deeplinkNavigator)
            )
            .register(
                ApiConstants.APIPushNotificationType.DIGEST,
                DailyDigestNotificationHandler(context, notificationStore, appConfigStore, deeplinkNavigator)
            )
            .register(
                ApiConstants.APIPushNotificationType.INVITATION_PROMPT,
                InvitationPromptNotificationHandler(context, notificationStore, appConfigStore, feedNavigator)
            )
            .register(
                ApiConstants.APIPushNotificationType.POST,
                PostNotificationHandler(context, notificationStore, appConfigStore, feedNavigator)
            )
            .register(
                ApiConstants.APIPushNotificationType.POSTCARD_ACCEPTED,
                PostcardNotificationHandler(context, notificationStore, appConfigStore, feedNavigator)
            )
            .register(
                ApiConstants.APIPushNotificationType.POSTCARD_INVITATION_PROMPT,
                PostcardNotificationHandler(context, notificationStore, appConfigStore, feedNavigator)
            )
            .register(
                ApiConstants.APIPushNotificationType.PRIVATE_MESSAGE,
                PrivateMessageNotificationHandler(
                    context,
                    notificationStore,
                    appConfigStore,
                    deeplinkNavigator,
                    notificationManager,
                    Glide.with(context)
                )
            )
            .register(
                ApiConstants.APIPushNotificationType.THANK,
                ThankNotificationHandler(context, notificationStore, appConfigStore, feedNavigator)
            )
            .register(
                ApiConstants.APIPushNotificationType.URGENT_ALERT,
                UrgentAlertNotificationHandler(context, notificationStore, appConfigStore, feedNavigator)
            )
            .register(
                ApiConstants.APIPushNotificationType.WELCOME,
                WelcomeNotificationHandler(context, notificationStore, appConfigStore, feedNavigator)
            )
    }

    /**
     * Build the registry of notification action handlers.
     */
    fun notificationActionHandlerRegistry(
        currentUserRepository: CurrentUserRepository
    ): NotificationActionHandlerRegistry {
        // Only two action types are registered here, and the private message reply handler is the
        // only one that needs a dependency, the current user repository.
        return NotificationActionHandlerRegistry()
            .register(
                ApiConstants.APINotificationActionType.PRIVATE_MESSAGE_REPLY,
                PrivateMessageReplyNotificationActionHandler(currentUserRepository)
            )
            .register(
                ApiConstants.APINotificationActionType.VIEW_PAYLOAD,
                ViewPayloadActionHandler()
            )
    }

    /**
     * Provides the handler that receives each incoming payload and displays the notification its
     * registered handler builds.
     */
    fun pushNotificationHandler(
        notificationManager: NotificationManager,
        notificationHandlerRegistry: NotificationHandlerRegistry,
        tracking: PushNotificationTracking
    ): PushNotificationHandler {
        // The handler posts each notification under the id carried by the notification object that
        // the registry returns.
        return PushNotificationHandler(notificationManager, notificationHandlerRegistry, tracking)
    }

    /**
     * Provides the channel manager, which is built from the same kinds of dependencies as the push
     * handler plus a resource fetcher.
     */
    fun notificationChannelManager(
        resourceFetcher: ResourceFetcher,
        notificationManager: NotificationManager,
        notificationHandlerRegistry: NotificationHandlerRegistry,
        tracking: PushNotificationTracking
    ): NotificationChannelManager {
        // The constructor arguments are passed in the order resource fetcher, notification
        // manager, handler registry, tracking.
        return NotificationChannelManager(resourceFetcher, notificationManager, notificationHandlerRegistry, tracking)
    }
}
