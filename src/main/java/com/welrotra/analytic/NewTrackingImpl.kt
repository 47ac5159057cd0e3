/*
 * Implements Tracking by turning every call into an event name plus a parameter map. trackEvent
 * passes that map through each transformer in list order, then amendParams stamps it with event,
 * session and activity ids before the factory builds the TrackingEvent. track hands the event to
 * the repository on an IO thread and then asks the repository to start its work. Two fields link
 * consecutive events: isFirstEventProcessed and previousEventId. The init block resets the
 * first-event flag when the session is new or reset, and it sends a start event for each emitted
 * activity that has a source.
 */
package com.welrotra.analytic

import android.annotation.SuppressLint
import com.welrotra.common.ndactivity.NdActivity
import com.welrotra.common.ndactivity.NdActivityHandler
import com.welrotra.common.session.SessionHandler
import com.welrotra.common.session.SessionModifiedEvent
import com.welrotra.config.AppConfigurationStore
import com.welrotra.network.repository.NewTrackingRepository
import com.welrotra.timber.NDTimber
import com.welrotra.timber.getLogger
import com.welrotra.tracking.NewTrackingEventFactory
import com.welrotra.tracking.TrackingEvent
import dagger.Lazy
import io.reactivex.Completable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import org.joda.time.DateTime
import org.joda.time.Duration

@SuppressLint("CheckResult")
class NewTrackingImpl(
    private val trackingRepository: NewTrackingRepository,
    private val trackingEventFactory: NewTrackingEventFactory,
    private val transformers: List<ITrackingTransformer>,
    private val appConfigurationStore: Lazy<AppConfigurationStore>,
    private val sessionHandler: SessionHandler,
    private val ndActivityHandler: NdActivityHandler
) : Tracking {

    /**
     * False until amendParams handles an event; while it is false, the next event takes the
     * session id as its current_event_id.
     */
    private var isFirstEventProcessed = AtomicBoolean(false)
    private var isNdActivityStartSent = AtomicBoolean(false)

    /**
     * Holds the current_event_id sent with the last amended event, which the next event echoes as
     * previous_event_id so that events form a chain.
     */
    private var previousEventId: String? = null

    private val logger: NDTimber.Tree = getLogger()

    private fun trackEvent(eventName: String, paramsMap: Map<String, Any?>) {
        // Copied so transformers never touch the caller's map; each transformer receives the
        // previous one's output.
        var event = paramsMap.toMap()
        if (transformers.isNotEmpty()) {
            transformers.forEach { transformer ->
                // Transformers pass null values through untouched.
                @Suppress("UNCHECKED_CAST")
                event = transformer.transformEvent(eventName, event as Map<String, Any>)
            }
        }
        logger.v(String.format("trackEvent :: %s , params :: %s", eventName, event))
        // Amending runs after the transformers, so they cannot change the id and session fields.
        track(trackingEventFactory.createEvent(eventName, amendParams(event)))
    }

    fun track(event: TrackingEvent) {
        // The add runs asynchronously on the IO scheduler and a failure is only logged; flush is
        // called straight after subscribing, without waiting for the add to finish.
        Completable.fromCallable { trackingRepository.addEvent(event) }
            .subscribeOn(Schedulers.io())
            .subscribe(Functions.EMPTY_ACTION, { err ->
                com.welrotra.api.common.getLogger().e(err, "Failed to add event")
            })
        flush()
    }

    private fun amendParams(params: Map<String, Any?>?): MutableMap<String, Any?> {
        val paramsMap = HashMap<String, Any?>()
        params?.let {
            paramsMap.putAll(it)
        }

        // getAndSet returns the old value, so only the first event after construction or after a
        // session reset enters here, and in that case the session id replaces any caller-supplied
        // current_event_id.
        if (isFirstEventProcessed.getAndSet(true).not()) {
            paramsMap["current_event_id"] = sessionHandler.getSession().id
        }

        val eventId = UUID.randomUUID().toString()
        // Otherwise a caller's current_event_id is kept, and the fresh UUID is used only when none
        // was supplied.
        if (!paramsMap.containsKey("current_event_id")) {
            paramsMap["current_event_id"] = eventId
        }

        // These two always override same-named values from the caller or the transformers.
        paramsMap["session_id"] = sessionHandler.getSession().id
        paramsMap["nd_activity_id"] = ndActivityHandler.getNdActivity().id

        // Example: after new session "s1", the first event sends current_event_id "s1"; the next
        // gets a UUID u1 with previous_event_id "s1", and the one after that gets
        // previous_event_id u1. A null or empty previous id is left out.
        previousEventId?.takeIf { it.isNotEmpty() }?.let {
            paramsMap["previous_event_id"] = previousEventId
        }

        // This stores the current_event_id that was actually sent with this event.
        previousEventId = paramsMap["current_event_id"]?.toString()
        return paramsMap
    }

    override val sessionId: String
        get() = sessionHandler.getSession().id

    override fun trackView(item: TrackingView?) {
        trackView(item, null)
    }

    override fun trackView(item: TrackingView?, properties: Map<String, Any?>?) {
        val params = HashMap<String, Any?>()
        // A null item throws here. Properties are added afterwards, so an "item" key in them
        // replaces the view's name.
        params["item"] = item!!.eventName
        properties?.let {
            params.putAll(it)
        }
        trackEvent("client_view", params)
    }

    override fun trackClick(action: TrackingAction?) {
        trackClick(action, null)
    }

    override fun trackClick(action: TrackingAction?, properties: Map<String, Any?>?) {
        val params = HashMap<String, Any?>()
        // Properties go in last, so they can override both description and item.
        params["description"] = "click"
        params["item"] = action!!.eventName
        properties?.let {
            params.putAll(it)
        }
        trackEvent("client_action", params)
    }

    override fun trackFsfEbay(action: String?, properties: Map<String, Any?>?) {
        val params = HashMap<String, Any?>()
        params["item"] = action
        properties?.let {
            params.putAll(it)
        }
        trackEvent("fsf_ebay", params)
    }

    override fun trackNamplus(action: String?, properties: Map<String, Any?>?) {
        val params = HashMap<String, Any?>()
        params["item"] = action
        properties?.let {
            params.putAll(it)
        }
        trackEvent("namplus", params)
    }

    override fun trackNamplus(type: String, name: String, properties: Map<String, Any?>?) {
        val params = HashMap<String, Any?>()
        params["item"] = name
        properties?.let {
            params.putAll(it)
        }
        trackEvent(type, params)
    }

    override fun trackNotification(state: NotificationState?) {
        trackNotification(state, null)
    }

    override fun trackNotification(state: NotificationState?, properties: Map<String, Any?>?) {
        val params = HashMap<String, Any?>()
        properties?.let {
            params.putAll(it)
        }
        // Put after the properties so these two keys always win; a null state is written as the
        // text "null". trackAction then sets description to "notification", giving a client_action
        // with item "notification_settings".
        params.putAll(
            mapOf(
                "notifications_enabled" to state.toString(),
                "item" to "notification_settings"
            )
        )
        trackAction("notification", params)
    }

    override fun trackAppStart(properties: Map<String, Any?>) {
        val params = HashMap<String, Any?>()
        params.putAll(properties)
        // Set after the properties, so the caller cannot override item. The start time is stored
        // only after the start_app event is queued.
        params["item"] = "start_app"
        trackEvent("client_action", params)
        sessionHandler.setAppStarted(DateTime.now())
    }

    override fun trackScroll(action: String?) {
        trackScroll(action, null)
    }

    override fun trackScroll(action: String?, properties: Map<String, Any?>?) {
        // Example: trackScroll("down") sends a client_action with description "scroll" and item
        // "down", because trackAction fills in only the missing item.
        trackAction("scroll", mapOf(Pair("item", action)))
    }

    override fun trackAction(action: String?) {
        trackAction(action, null)
    }

    override fun trackAction(action: String?, properties: Map<String, Any?>?) {
        val params = HashMap<String, Any?>()
        properties?.let {
            params.putAll(it)
        }
        // Caller values for description and item are kept and only missing ones default to the
        // action, so trackAction("x") with no properties sends both as "x".
        if (params.containsKey("description").not()) {
            params["description"] = action
        }
        if (params.containsKey("item").not()) {
            params["item"] = action
        }
        trackEvent("client_action", params)
    }

    override fun logAppStop() {
        // Only records the stop time; no event is sent.
        sessionHandler.setAppStopped(DateTime.now())
    }

    override fun trackSystemTrace(action: String?) {
        trackSystemTrace(action, null)
    }

    override fun trackSystemTrace(action: String?, properties: Map<String, Any?>?) {
        val params = HashMap<String, Any?>()
        params["item"] = action
        properties?.let {
            params.putAll(it)
        }
        trackEvent("system_trace", params)
    }

    override fun trackAccessibility(action: TrackingAction?, value: Int, source: String?) {
        val params = HashMap<String, Any?>()
        // A null action throws. The numeric setting goes into value and the source into
        // description.
        params["item"] = action!!.eventName
        params["value"] = value
        params["description"] = source
        trackEvent("client_action", params)
    }

    override fun trackFeedEvent(event: FeedTrackingEvent, properties: Map<String, Any?>) {
        val params = HashMap<String, Any?>()
        // The whole property map is nested under one key named after the event, and the same name
        // is the event type: for example, name "feed_load" with {a=1} yields params
        // {feed_load={a=1}}.
        params[event.eventName] = properties
        trackEvent(event.eventName, params)
    }

    private fun trackNdActivityStart(ndActivity: NdActivity) {
        // Activities without a source produce no start event.
        if (ndActivity.source == null)
            return

        track(trackingEventFactory.createNdActivityStartEvent(ndActivity))
    }

    @SuppressLint("CheckResult")
    override fun flush() {
        // Called by track after each event is handed over, and callable on its own through
        // Tracking.
        trackingRepository.startWork()
    }

    companion object {
        val SESSION_EXPIRATION: Duration = Duration.standardMinutes(5)
    }

    init {
        sessionHandler.sessionModifiedEvent
            .subscribe({ event ->
                if (event == SessionModifiedEvent.NEW || event == SessionModifiedEvent.RESET) {
                    // The next amended event will then carry the new session's id as its
                    // current_event_id.
                    isFirstEventProcessed.set(false)
                }
            }, { e ->
                logger.e(e, "Unable to get session modified event")
            })

        ndActivityHandler.ndActivityObservable
            .subscribe({ ndActivity ->
                trackNdActivityStart(ndActivity)
                // Set even when trackNdActivityStart skipped a source-less activity.
                isNdActivityStartSent.set(true)
            }, { e ->
                logger.e(e, "Unable to get NdActivity")
            })
    }
}
