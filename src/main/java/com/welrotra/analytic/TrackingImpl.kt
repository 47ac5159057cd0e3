/*
 * Records analytics events by sending every public track method down one path. Each method builds
 * a parameter map and calls trackEvent, which passes the map through each transformer in list
 * order and then calls amendParams to add session and event-chaining ids. The factory turns the
 * result into a TrackingEvent, and track stores it on an IO thread and then calls flush. Two
 * fields are shared across calls: isFirstEventProcessed, which a NEW or RESET session event
 * clears, and previousEventId, which links each event to the one before it.
 */
package com.welrotra.analytic

import android.annotation.SuppressLint

import com.welrotra.api.common.subscribeAndForget
import com.welrotra.common.session.SessionHandler
import com.welrotra.common.session.SessionModifiedEvent
import com.welrotra.config.AppConfigurationStore
import com.welrotra.network.repository.TrackingRepository
import com.welrotra.timber.getLogger
import com.welrotra.tracking.TrackingEvent
import com.welrotra.tracking.TrackingEventFactory

import dagger.Lazy

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import org.joda.time.DateTime
import org.joda.time.Duration

@SuppressLint("CheckResult")
internal class TrackingImpl(
  private val trackingRepository: TrackingRepository,
  private val trackingEventFactory: TrackingEventFactory,
  private val transformers: List<ITrackingTransformer>,
  private val appConfigurationStore: Lazy<AppConfigurationStore>,
  private val sessionHandler: SessionHandler
) : Tracking {
  private val logger = getLogger()
  /**
   * False means the next amended event is the first of its session; amendParams sets it with
   * getAndSet and init clears it.
   */
  private var isFirstEventProcessed = AtomicBoolean(false)
  /**
   * The current_event_id of the last amended event, sent as previous_event_id on the next one. It
   * starts null, so the first event after construction has none.
   */
  private var previousEventId: String? = null

  /**
   * Subscribes as soon as the object is built; other session events leave the flag alone, and
   * errors are only logged.
   */
  init {
    sessionHandler.sessionModifiedEvent.subscribe(
      {
        if (it == SessionModifiedEvent.NEW || it == SessionModifiedEvent.RESET) {
          isFirstEventProcessed.set(false)
        }
      },
      { logger.e(it, "Unable to get session modified event") })
  }

  @SuppressLint("CheckResult")
  private fun trackEvent(event: String, paramsMap: MutableMap<String, Any?>) {
    // Copies the caller's map into a read-only map, so transformers work on the copy.
    var processedParamsMap = paramsMap.toMap()

    if (transformers.isNotEmpty()) {
      // Each transformer receives the previous one's output, so the order of the list decides the
      // result.
      transformers.forEach {
        // Transformers pass null values through untouched.
        @Suppress("UNCHECKED_CAST")
        processedParamsMap = it.transformEvent(event, processedParamsMap as Map<String, Any>)
      }
    }

    logger.v(String.format("trackEvent :: %s , params :: %s", event, processedParamsMap))
    // Amending runs after the transformers, so session_id and the event ids are set last, and
    // transformers never see them.
    track(trackingEventFactory.createEvent(event, amendParams(processedParamsMap)))
  }

  /**
   * Worked trace for session S: the first event gets current_event_id=S and no previous id. The
   * second gets a random UUID U1 and previous_event_id=S. The third gets U2 and
   * previous_event_id=U1.
   */
  private fun amendParams(params: Map<String, Any?>?): MutableMap<String, Any?> {
    val newParams: MutableMap<String, Any?> = HashMap()
    params?.let { newParams.putAll(it) }

    // The first event of a session carries the session id as its event id
    if (!isFirstEventProcessed.getAndSet(true)) {
      // On the first event this replaces any current_event_id supplied by the caller or a
      // transformer.
      newParams[Tracking.CURRENT_EVENT_ID] = sessionHandler.getSession().id
    }

    val generatedCurrentEventId = UUID.randomUUID().toString()

    // On later events a supplied current_event_id is kept, even one whose value is null, because
    // only the key is checked.
    if (!newParams.containsKey(Tracking.CURRENT_EVENT_ID)) {
      newParams[Tracking.CURRENT_EVENT_ID] = generatedCurrentEventId
    }

    newParams[Tracking.SESSION_ID] = sessionHandler.getSession().id

    // Both null and empty previous ids are left out.
    if (!previousEventId.isNullOrEmpty()) {
      newParams[Tracking.PREVIOUS_EVENT_ID] = previousEventId
    }

    // If the stored id is null, this becomes null, and the next event carries no
    // previous_event_id.
    previousEventId = newParams[Tracking.CURRENT_EVENT_ID]?.toString()

    return newParams
  }

  /**
   * Returns at once: addEvent runs later on an IO thread, and flush is called on the calling
   * thread without waiting for it.
   */
  fun track(event: TrackingEvent) {
    Completable.fromCallable { trackingRepository.addEvent(event) }
      .subscribeOn(Schedulers.io())
      .subscribeAndForget { "Failed to add event" }

    flush()
  }

  override val sessionId: String
    get() = sessionHandler.getSession().id

  override fun trackView(item: TrackingView?) {
    trackView(item, null)
  }

  override fun trackView(item: TrackingView?, properties: Map<String, Any?>?) {
    val params: MutableMap<String, Any?> = HashMap()
    // Throws NullPointerException if item is null; because properties are added after it, a
    // properties "item" entry replaces the view name.
    params[Tracking.ITEM_KEY] = item!!.eventName
    properties?.let { params.putAll(it) }

    trackEvent(Tracking.CLIENT_VIEW, params)
  }

  override fun trackClick(action: TrackingAction?) {
    trackClick(action, null)
  }

  override fun trackClick(action: TrackingAction?, properties: Map<String, Any?>?) {
    val params: MutableMap<String, Any?> = HashMap()
    // Properties are added last, so they can replace both description and item.
    params[Tracking.DESCRIPTION_KEY] = Tracking.CLICK_ACTION
    params[Tracking.ITEM_KEY] = action!!.eventName
    properties?.let { params.putAll(it) }

    trackEvent(Tracking.CLIENT_ACTION, params)
  }

  override fun trackFsfEbay(action: String?, properties: Map<String, Any?>?) {
    val params: MutableMap<String, Any?> = HashMap()
    params[Tracking.ITEM_KEY] = action
    properties?.let { params.putAll(it) }

    trackEvent(Tracking.FSF_EBAY, params)
  }

  override fun trackNamplus(action: String?, properties: Map<String, Any?>?) {
    val params: MutableMap<String, Any?> = HashMap()
    params[Tracking.ITEM_KEY] = action
    properties?.let { params.putAll(it) }

    trackEvent(Tracking.NAMPLUS, params)
  }

  override fun trackNamplus(type: String, name: String, properties: Map<String, Any?>?) {
    val params: MutableMap<String, Any?> = HashMap()
    params[Tracking.ITEM_KEY] = name
    properties?.let { params.putAll(it) }

    trackEvent(type, params)
  }

  override fun trackNotification(state: NotificationState?) {
    trackNotification(state, null)
  }

  /**
   * Unlike the other builders, properties go in first, so notifications_enabled and item always
   * win. A null state is written as "null". trackAction then sets description to "notification"
   * unless properties gave one.
   */
  override fun trackNotification(state: NotificationState?, properties: Map<String, Any?>?) {
    val params: MutableMap<String, Any?> = HashMap()
    properties?.let { params.putAll(it) }

    params.putAll(
      mapOf(
        "notifications_enabled" to state.toString(),
        Tracking.ITEM_KEY to "notification_settings"
      )
    )

    trackAction(Tracking.NOTIFICATION_ACTION, params)
  }

  override fun trackAppStart(properties: Map<String, Any?>) {
    val params: MutableMap<String, Any?> = HashMap()
    params.putAll(properties)
    // Set after the properties, so the item is always start_app.
    params[Tracking.ITEM_KEY] = Tracking.START_APP_ITEM

    trackEvent(Tracking.CLIENT_ACTION, params)

    // Runs after the event is queued, not after it is stored.
    sessionHandler.setAppStarted(DateTime.now())
  }

  override fun logAppStop() {
    sessionHandler.setAppStopped(DateTime.now())
  }

  override fun trackScroll(action: String?) {
    trackScroll(action, null)
  }

  override fun trackScroll(action: String?, properties: Map<String, Any?>?) {
    val params: MutableMap<String, Any?> = HashMap()
    params[Tracking.ITEM_KEY] = action
    properties?.let { params.putAll(it) }

    // trackAction keeps this item and, unless properties supply one, sets description to "scroll".
    trackAction(Tracking.SCROLL_ACTION, params)
  }

  override fun trackAction(action: String?) {
    trackAction(action, null)
  }

  /**
   * Fills description and item only when the key is absent; a key holding null counts as present.
   * For example, trackAction("x", mapOf("item" to "y")) gives description "x" and item "y".
   */
  override fun trackAction(action: String?, properties: Map<String, Any?>?) {
    val params: MutableMap<String, Any?> = HashMap()
    properties?.let { params.putAll(it) }

    if (!params.containsKey(Tracking.DESCRIPTION_KEY)) {
      params[Tracking.DESCRIPTION_KEY] = action
    }
    if (!params.containsKey(Tracking.ITEM_KEY)) {

      params[Tracking.ITEM_KEY] = action
    }

    trackEvent(Tracking.CLIENT_ACTION, params)
  }

  override fun trackSystemTrace(action: String?) {
    trackSystemTrace(action, null)
  }

  override fun trackSystemTrace(action: String?, properties: Map<String, Any?>?) {
    val params: MutableMap<String, Any?> = HashMap()
    params[Tracking.ITEM_KEY] = action
    properties?.let { params.putAll(it) }

    trackEvent(Tracking.SYSTEM_TRACE, params)
  }

  override fun trackAccessibility(action: TrackingAction?, value: Int, source: String?) {
    val params: MutableMap<String, Any?> = HashMap()
    // Throws NullPointerException if action is null; source is recorded as the description.
    params[Tracking.ITEM_KEY] = action!!.eventName
    params[Tracking.ACCESSIBILITY_VALUE] = value
    params[Tracking.DESCRIPTION_KEY] = source

    trackEvent(Tracking.CLIENT_ACTION, params)
  }

  override fun trackFeedEvent(event: FeedTrackingEvent, properties: Map<String, Any?>) {
    val params: MutableMap<String, Any?> = HashMap()
    // Nests the whole properties map as one value; for eventName "e" the params become {"e":
    // properties}, sent as event "e".
    params[event.eventName] = properties

    trackEvent(event.eventName, params)
  }

  @SuppressLint("CheckResult")
  override fun flush() {
    trackingRepository.startWork()
  }

  companion object {
    val SESSION_EXPIRATION: Duration = Duration.standardMinutes(5)
  }
}
