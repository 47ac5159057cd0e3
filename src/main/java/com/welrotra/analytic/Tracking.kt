/*
 * Declares the analytics contract, in which each track method records one named event, most in
 * overload pairs with and without an optional property map. The companion holds the event names,
 * map keys and fixed values that implementations put into those maps. In TrackingImpl, every track
 * method builds a map from these keys and sends it down one shared path, while logAppStop only
 * records a time and flush only hands work to the repository.
 */
package com.welrotra.analytic

interface Tracking {

  /**
   * Read from the current session on each access in TrackingImpl, so it changes when the session
   * does.
   */
  val sessionId: String

  fun trackView(item: TrackingView?)

  fun trackView(item: TrackingView?, properties: Map<String, Any?>?)

  fun trackClick(action: TrackingAction?)

  fun trackClick(action: TrackingAction?, properties: Map<String, Any?>?)

  fun trackFsfEbay(action: String?, properties: Map<String, Any?>?)

  fun trackNamplus(action: String?, properties: Map<String, Any?>?)

  /**
   * TrackingImpl uses type as the event name and name as the item value.
   */
  fun trackNamplus(type: String, name: String, properties: Map<String, Any?>?)

  fun trackNotification(state: NotificationState?)

  fun trackNotification(state: NotificationState?, properties: Map<String, Any?>?)

  /**
   * Unlike most overloads, properties here is non-null.
   */
  fun trackAppStart(properties: Map<String, Any?>)

  fun logAppStop()

  fun trackScroll(action: String?)

  fun trackScroll(action: String?, properties: Map<String, Any?>?)

  fun trackAction(action: String?)

  fun trackAction(action: String?, properties: Map<String, Any?>?)

  fun trackSystemTrace(action: String?)

  fun trackSystemTrace(action: String?, properties: Map<String, Any?>?)

  fun trackAccessibility(action: TrackingAction?, value: Int, source: String?)

  fun trackFeedEvent(event: FeedTrackingEvent, properties: Map<String, Any?>)

  /**
   * In TrackingImpl this only starts the repository's work, and track already calls it after every
   * event.
   */
  fun flush()

  companion object {

    const val NOTIFICATION_ACTION = "notification"
    const val CLICK_ACTION = "click"
    const val SCROLL_ACTION = "scroll"
    // Event name shared by clicks, generic actions, app start and accessibility events in
    // TrackingImpl.
    const val CLIENT_ACTION = "client_action"
    const val SYSTEM_TRACE = "system_trace"
    const val REFERRAL_SOURCE = "referral_source"
    // TrackingImpl writes this key on every event, replacing any caller value.
    const val SESSION_ID = "session_id"
    const val PROFILE = "PROFILE"
    // Evaluates to "PROFILE_COMPLETER"; the following scopes join the same way, for example
    // "PROFILE_VIEW_EDIT".
    const val SCOPE_PROFILE_COMPLETER = PROFILE + "_" + "COMPLETER"
    const val SCOPE_PROFILE_VIEW_PROFILE_COMPLETER = PROFILE + "_" + "VIEW_PROFILE_COMPLETER"
    const val SCOPE_PROFILE_VIEW_EDIT = PROFILE + "_" + "VIEW_EDIT"
    // Evaluates to "HIJACK_PROFILE_COMPLETER".
    const val SCOPE_HIJACK_PROFILE_COMPLETER = "HIJACK_" + PROFILE + "_" + "COMPLETER"

    const val ND_ACTIVITY_DESCRIPTION = "ndactivity"
    const val ND_ACTIVITY_ID = "nd_activity_id"
    const val ND_ACTIVITY_START = "nd_activity_start"

    const val SOURCE_URL = "source_url"
    const val DESCRIPTION_KEY = "description"
    const val ITEM_KEY = "item"
    const val CONTENT_ID_KEY = "content_id"

    const val MODE_JSON_KEY = "mode"

    const val SOURCE = "source"
    const val SOURCE_HANK_NOTIFICATION = "Hank Notification"
    const val SOURCE_PUSH_NOTIFICATION = "Push Notification"
    const val SOURCE_LEFT_NAV_MENU = "Left Navigation Menu"
    const val SOURCE_EVENT_LIST = "Event List"
    const val SOURCE_NEWS_FEED = "News Feed"

    // Event name used by trackView.
    const val CLIENT_VIEW = "client_view"

    const val NOTIFICATION_UID = "notification_uid"
    const val NOTIFICATION_TYPE = "notification_type"
    const val NOTIFICATION_SIZE = "notification_size"

    const val DEEP_LINK_ACTION = "deep_link_action"

    const val EMAIL_ID = "email_id"

    // TrackingImpl chains events: each event's current id becomes the next event's previous id.
    const val CURRENT_EVENT_ID = "current_event_id"
    const val PREVIOUS_EVENT_ID = "previous_event_id"

    const val START_APP_ITEM = "start_app"

    // Internal, so only code in this module can use this key; trackAccessibility stores its Int
    // value under it.
    internal const val ACCESSIBILITY_VALUE = "value"

    const val NAMPLUS = "namplus"
    const val FSF_EBAY = "fsf_ebay"

    const val DEVICE_TOKEN_KEY = "device_token"
  }
}
