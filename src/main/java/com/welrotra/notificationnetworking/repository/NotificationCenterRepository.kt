/*
 * Keeps an in-memory cache of notification-center data and nav badge state, and exposes each as an
 * observable stream. The data comes from network calls and, when enabled, from a foreground
 * websocket. Notification results pass through updateCache, which records whether the unread count
 * changed before publishing. Badges are refreshed by a timer chain that reschedules itself and has
 * a retry budget; any socket message forces the home badge on and restarts that timer. The
 * impression and expiry flags are shared by dismissBadgeIfPresent, handleSocketMessage and
 * callers, and clearBadgeState resets polling so maybeStartBadgeFetchTimer can start it again.
 */
package com.welrotra.notificationnetworking.repository

import android.annotation.SuppressLint
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.LaunchControlStore
import com.welrotra.core.rx.RxState
import com.welrotra.core.rx.mapPresent
import com.welrotra.model.SocketPermissions
import com.welrotra.notificationnetworking.NotificationNetworking
import com.welrotra.notificationnetworking.model.NotificationCenterData
import com.welrotra.notifications.BadgeType
import com.welrotra.notifications.NavBadge
import com.welrotra.notifications.NavBadges
import com.welrotra.notifications.SocketApi
import com.welrotra.timber.NDTimber
import com.welrotra.timber.getLogger
import com.welrotra.websocket.ForegroundObservableSocket
import com.welrotra.websocket.models.SocketGroups
import com.welrotra.websocket.models.SocketMessage
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class NotificationCenterRepository(
    private val api: NotificationNetworking,
    private val tracking: Tracking,
    private val appConfigurationStore: AppConfigurationStore,
    private val launchControlStore: LaunchControlStore,
    private val socketApi: SocketApi,
    private val foregroundObservableSocketFactory: ForegroundObservableSocket.Factory
) {

    private val rxState: RxState<NotificationCenterData> = RxState()
    private val navBadge: RxState<NavBadges> = RxState()
    private val logger: NDTimber.Tree = getLogger()
    /**
     * A non-null value means a fetch is scheduled. Each loadNavBadges call overwrites it with the
     * newest subscription, and null lets maybeStartBadgeFetchTimer start a new chain.
     */
    private var navBadgeTimerDisposable: Disposable? = null
    /**
     * Counts the consecutive failed badge fetches still allowed. Success and clearBadgeState both
     * restore it to 10, so the eleventh straight failure stops polling.
     */
    private var maxRetries = 10
    private var socket: ForegroundObservableSocket? = null

    var unreadFeedPillImpressionTracked = false
        private set

    var unreadFeedPillExpired = false
        private set

    fun updateUnreadFeedPillImpressionTracked(currentValue: Boolean) {
        this.unreadFeedPillImpressionTracked = currentValue
    }

    fun updateUnreadFeedPillExpired(currentValue: Boolean) {
        this.unreadFeedPillExpired = currentValue
    }

    var navBadgeHomeImpressionTracked = false
        private set

    fun updateNavBadgeHomeImpressionTracked(currentValue: Boolean) {
        this.navBadgeHomeImpressionTracked = currentValue
    }

    val notificationCenter: NotificationCenterData?
        get() = rxState.currentValue

    init {
        // The flag is read once, at construction, so enabling it later does not open the socket
        // for this instance.
        if (appConfigurationStore.isNotificationWebSocketEnabled) {
            setupNotificationSocket()
        }
    }

    fun navBadgeStream(): Observable<NavBadges> = navBadge.asObservable().mapPresent()

    fun emitNotificationCenterData(): Observable<NotificationCenterData> {
        return rxState
            .asObservable()
            .mapPresent()
    }

    fun fetchNotifications(): Completable =
        updateCache(api.fetchNotifications())

    fun updateLastSeenTimeStamp(): Completable {
        // Sends the creation time of the newest cached notification, or null when nothing is
        // cached yet.
        return api.updateLastSeenTimeStamp(notificationCenter?.mostRecentNotificationCreatedAt)
            .doOnNext { count ->
                // Only mutate if the new value is not the same as current value
                if (notificationCenter?.unreadCount != count) {
                    // The count differs from the cached one here, so the copy is always marked as
                    // a badge-count change, and a null count is stored as 0.
                    rxState.mutate {
                        it.copy(
                            unreadCount = count ?: 0,
                            appBadgeCountUpdated = true
                        )
                    }
                }
            }
            .ignoreElements()
    }

    fun markNotificationAsRead(notificationId: String): Completable =
        updateCache(
            api.markNotificationAsRead(
                notificationId = notificationId,
                createdAtDateTimeUTC = notificationCenter?.notifications?.firstOrNull {
                    // The timestamp comes from the cached list, so an id that is not cached sends
                    // null.
                    notificationId == it.id
                }?.createdAtDateTimeUTC
            )
        )

    fun dismissBadgeIfPresent(badgeToDismiss: BadgeType) {
        navBadge.mutate {
            it.copy(
                badges = it.badges.map { badge ->
                    if (badge.name == badgeToDismiss && badge.displayBadge) {
                        // Only a badge that matches the requested type and is currently displayed
                        // is replaced; every other badge passes through unchanged.
                        logger.i("android_dismiss_home_badge")
                        tracking.trackAction(
                            StaticTrackingAction.BADGE_DISMISS.eventName,
                            mapOf(BADGE_NAME to BadgeType.HOME.rawValue)
                        )
                        // The feed-refresh event fires only when a pill impression was tracked and
                        // the pill has not expired.
                        if (!unreadFeedPillExpired && unreadFeedPillImpressionTracked) {
                            logger.i("android_feed_pill_feed_refresh")
                            tracking.trackAction(StaticTrackingAction.FEED_PILL_FEED_REFRESH.eventName)
                        }
                        // All three flags are cleared so the next badge display tracks its
                        // impressions from scratch.
                        navBadgeHomeImpressionTracked = false
                        unreadFeedPillExpired = false
                        unreadFeedPillImpressionTracked = false

                        NavBadge(badge.name, false)
                    } else {
                        badge
                    }
                }
            )
        }
    }

    fun clearBadgeState() {
        navBadge.onNext(null)
        // Cancelling and nulling the timer, and restoring the retry budget, let
        // maybeStartBadgeFetchTimer begin a fresh chain.
        navBadgeTimerDisposable?.dispose()
        navBadgeTimerDisposable = null
        navBadgeHomeImpressionTracked = false
        maxRetries = 10
    }

    fun loadNavBadges(refetchIntervalMs: Long) {
        logger.i("android_fetch_badge_attempt")
        // Each success or retry calls loadNavBadges again, so the chain keeps rescheduling itself
        // and replaces this disposable on every cycle.
        navBadgeTimerDisposable = Observable.timer(refetchIntervalMs, TimeUnit.MILLISECONDS)
            .flatMap { fetchNavBadges().toObservable() }
            .subscribe(
                { navBadges ->
                    logger.i("android_fetch_badge_success")
                    maxRetries = 10
                    navBadge.onNext(navBadges)
                    // With the socket enabled, the server-provided refetch interval is ignored and
                    // the fixed 110-second interval is used instead.
                    if (appConfigurationStore.isNotificationWebSocketEnabled) {
                        loadNavBadges(DEFAULT_RETRY_INTERVAL)
                    } else {
                        loadNavBadges(navBadges.refetchIntervalMs)
                    }
                },
                { e: Throwable ->
                    if (maxRetries > 0) {
                        logger.w(e, "android_fetch_badge_retry")
                        maxRetries--
                        loadNavBadges(DEFAULT_RETRY_INTERVAL)
                    } else {
                        logger.w(e, "android_fetch_badge_failure")
                        // Clearing the reference after the budget runs out lets a later
                        // maybeStartBadgeFetchTimer restart polling.
                        navBadgeTimerDisposable = null
                    }
                }
            )
    }

    private fun shouldStartBadgeFetchTimer() = navBadgeTimerDisposable == null

    fun maybeStartBadgeFetchTimer() {
        if (appConfigurationStore.isInAppBadgingEnabled && shouldStartBadgeFetchTimer()) {
            // A zero delay makes the first fetch run as soon as the timer fires.
            loadNavBadges(0)
        }
    }

    private fun updateCache(source: Observable<NotificationCenterData>): Completable =
        source.doOnNext { data ->
            val appBadgeCountUpdated = data.unreadCount != (notificationCenter?.unreadCount ?: 0)
            // For example, a cached count of 3 and new data with 3 gives false, no cache and 0
            // gives false, and no cache and 5 gives true.
            rxState.onNext(data.copy(appBadgeCountUpdated = appBadgeCountUpdated))
        }.ignoreElements()

    private fun fetchNavBadges(): Single<NavBadges> {
        return api.fetchNavBadges(BADGES_TO_FETCH)
    }

    @SuppressLint("CheckResult")
    private fun setupNotificationSocket() {
        logger.d("Setting up notification socket")
        // The subscription is not kept, so nothing here can dispose it.
        socketApi.getSocketGroups().subscribe(
            {
                registerSocket(it)
            },
            { error ->
                logger.w(error, "Error fetching socket groups.")
            }
        )
    }

    private fun registerSocket(socketGroups: SocketGroups) {
        logger.d("Registering notification socket")
        val socketPermissions = SocketPermissions()
        // Each group gets read permission for post and comment features only; thank and
        // comment_response are not requested.
        socketGroups.groupIds.forEachIndexed { _, groupId ->
            socketPermissions.addReadPermissions(
                "group/$groupId",
                NotificationSocketFeatures.POST.value,
                NotificationSocketFeatures.COMMENT.value
            )
        }
        // The socket is kept in a field, but its stream subscription is not stored.
        socket = foregroundObservableSocketFactory.create(socketPermissions)
        socket?.observe()?.subscribe(
            {
                handleSocketMessage(it)
            },
            { error ->
                logger.w(error, "Error subscribing to notification socket.")
            }
        )
    }

    private fun handleSocketMessage(socketMessage: SocketMessage) {
        logger.d("received ${socketMessage.getPayload()}")
        // Any message replaces the whole badge list with one displayed HOME badge, whatever its
        // payload.
        navBadge.onNext(NavBadges(listOf(NavBadge(BadgeType.HOME, true))))
        // Cancelling the pending fetch before rescheduling keeps two timer chains from running,
        // and pushes the next poll back a full interval.
        navBadgeTimerDisposable?.dispose()
        loadNavBadges(DEFAULT_RETRY_INTERVAL)
        unreadFeedPillExpired = false
    }

    companion object {
        /**
         * 110000 ms, or 110 seconds, is used both as the retry delay and as the polling interval
         * in socket mode.
         */
        const val DEFAULT_RETRY_INTERVAL = 110000L
        @JvmField
        val BADGES_TO_FETCH = listOf(BadgeType.HOME.rawValue)
        const val BADGE_NAME = "badge_name"
        const val INVALID = -1
    }

    /**
     * The value strings are the feature names passed to the socket read permissions.
     */
    enum class NotificationSocketFeatures(val value: String) {
        THANK("thank"),
        POST("post"),
        COMMENT("comment"),
        COMMENT_RESPONSE("comment_response")
    }
}
