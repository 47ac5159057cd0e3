/*
 * Lists the notification kinds, each paired with the event name string that getEventName()
 * returns.
 */
package com.welrotra.notificationnetworking.model

enum class NotificationType(private val eventName: String) {
    IN_APP_DIGEST("IN_APP_DIGEST"),
    POST("POST"),
    COMMENT("COMMENT"),
    THANK("THANK"),
    INVITATION_ACCEPTED("INVITATION_ACCEPTED"),
    CONTENT_REPORTED("CONTENT_REPORTED"),
    DISCOUNT_CLASSIFIED("DISCOUNT_CLASSIFIED"),
    DISCOUNTED_CLASSIFIED("DISCOUNTED_CLASSIFIED"),
    REPLY_TO_COMMENT("REPLY_TO_COMMENT"),
    MENTION("MENTION"),
    DEEPLINK("DEEPLINK"),
    ROLE_INVITATION("ROLE_INVITATION"),
    /**
     * This is the only constant whose event name is not its own constant name.
     */
    POPULAR_POST("PopularPosts"),
    UNKNOWN("UNKNOWN");

    fun getEventName(): String = this.eventName
}
