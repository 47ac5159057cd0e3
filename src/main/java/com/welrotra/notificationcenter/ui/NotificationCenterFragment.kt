/*
 * Shows the signed-in user's notifications in a pull-to-refresh RecyclerView driven by an Epoxy
 * controller, with NotificationCenterViewModel holding the list and the request status. The
 * lateinit collaborators must be assigned before onViewCreated, which wires item clicks, the error
 * toast, pull-to-refresh and the bottom navigation presenter, then starts the first fetch. Each
 * state change reaches invalidate, which drives the refresh spinner and, once no request is
 * loading, sends tracking events, refreshes badges and passes the data to the controller. A tapped
 * item is marked read, tracked, then routed to a digest screen, a reported-content web view or a
 * deep link, depending on its type.
 */
package com.welrotra.notificationcenter.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.activity.BaseWelrotraActivity
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.config.LaunchControlStore
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.navigation.DigestNavigator
import com.welrotra.notificationcenter.R
import com.welrotra.notificationcenter.databinding.NotificationCenterFragmentBinding
import com.welrotra.notificationcenter.epoxy.NotificationCenterEpoxyController
import com.welrotra.notificationnetworking.model.NotificationItem
import com.welrotra.notificationnetworking.model.NotificationType
import com.welrotra.pushNotification.PushTokenStore
import com.welrotra.view.BottomNavigationPresenter
import com.welrotra.view.BottomNavigationPresenter.NavigationTab
import com.welrotra.web.Browser
import com.welrotra.web.WebUrlBuilder
import com.welrotra.web.WebviewConfig

/**
 * A tab screen for viewing your notifications.
 */
class NotificationCenterFragment : LoggedInRootFragment() {
    lateinit var tracking: Tracking

    lateinit var digestNavigator: DigestNavigator

    lateinit var notificationCenterEpoxyController: NotificationCenterEpoxyController

    lateinit var browser: Browser

    lateinit var deeplinkNavigator: DeeplinkNavigator

    lateinit var navigationPresenterFactory: BottomNavigationPresenter.Factory

    lateinit var launchControlStore: LaunchControlStore

    lateinit var pushTokenStore: PushTokenStore

    private val binding by viewBinding(NotificationCenterFragmentBinding::bind)
    private val viewModel: NotificationCenterViewModel by fragmentViewModel()

    private var navigationPresenter: BottomNavigationPresenter? = null
    private val visibilityTracker = EpoxyVisibilityTracker()
    private lateinit var recyclerView: RecyclerView

    /**
     * The map is mutable because device_token is only added when an FCM token exists, so the event
     * always has tab_badge_count but may lack the token.
     */
    private fun trackBadgeCount(unreadCount: Int) {
        tracking.trackAction(
            StaticTrackingAction.NOTIFICATION_BADGE_COUNT_UPDATED.eventName,
            mutableMapOf<String, Any>().apply {
                put("tab_badge_count", unreadCount)
                pushTokenStore.fcmToken?.let {
                    put("device_token", it)
                }
            },
        )
    }

    /**
     * The unread count is sent under the generic extra_data key next to a fixed init_source.
     */
    private fun trackView(unreadCount: Int) {
        tracking.trackView(
            StaticTrackingView.NOTIFICATION_CENTER,
            mutableMapOf<String, Any>().apply {
                put("init_source", StaticTrackingView.NOTIFICATION_CENTER_TAB_INIT_SOURCE)
                put("extra_data", unreadCount)
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.notification_center_fragment, container, false)

    /**
     * Passing 0 and 0 to overridePendingTransition suppresses the transition animation, and the
     * list scrolls to the top only when the intent asks for it, since the extra defaults to false;
     * nothing happens while the fragment has no activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        getLifecycleActivity()?.let { activity ->
            activity.overridePendingTransition(0, 0)
            if (intent.getBooleanExtra("SCROLL_TO_TOP", false)) {
                binding.recyclerView.smoothScrollToPosition(0)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order is mark read, track, then navigate, and the mark-read call returns at once
        // without waiting for the server.
        notificationCenterEpoxyController.onItemClickAction {
            viewModel.markNotificationAsRead(it.id)
            trackNotificationItem(it)
            onNotificationItemClickAction(it)
        }
        // The lambda is the failure callback, so a failed fetch shows a short generic toast;
        // UniqueOnly with this id keeps an already delivered failure from being shown again when
        // the view is recreated.
        viewModel.asyncSubscribe(
            NotificationCenterState::request,
            UniqueOnly("onViewCreated"),
            { _ ->
                context?.let { Toast.make(it, R.string.generic_error_message, Toast.Duration.SHORT).show() }
            }
        )
        // The RecyclerView is stored so onDestroyView can detach the visibility tracker from the
        // same view it was attached to.
        recyclerView = binding.recyclerView.apply {
            visibilityTracker.attach(this)
            setController(notificationCenterEpoxyController)
        }
        // A refresh started while a request is still loading is ignored by fetchNotifications,
        // though the pull is still tracked.
        binding.swipeRefreshLayout.setOnRefreshListener {
            tracking.trackAction(StaticTrackingAction.NOTIFICATION_CENTER_PULL_TO_REFRESH.eventName)
            viewModel.fetchNotifications()
        }
        (getLifecycleActivity() as? BaseWelrotraActivity)?.let { activity ->
            navigationPresenter = navigationPresenterFactory
                .create(activity, NavigationTab.NOTIFICATIONS)
                .also { it.showLayout() }
            // The initial fetch runs only when the host is a BaseWelrotraActivity. Pull-to-refresh
            // fetches regardless of the host.
            viewModel.fetchNotifications()
        }
    }

    /**
     * These calls do nothing when the host is not a BaseWelrotraActivity, since the presenter is
     * only created for that host.
     */
    override fun onResume() {
        super.onResume()
        navigationPresenter?.requestAccessibilityFocus(NavigationTab.NOTIFICATIONS)
        navigationPresenter?.subscribeToNavBadgeStream(this)
    }

    /**
     * takeIf gives null for POPULAR_POST, so the elvis switches to the popular-post action; every
     * other type uses the generic feed item action.
     */
    private fun trackNotificationItem(notificationItem: NotificationItem) {
        tracking.trackClick(
            StaticTrackingAction.NOTIFICATION_CENTER_FEED_ITEM
                .takeIf { notificationItem.notificationType != NotificationType.POPULAR_POST }
                ?: StaticTrackingAction.NOTIFICATION_CENTER_FEED_ITEM_POPULAR_POST,
            notificationItem.getParamMap(),
        )
    }

    /**
     * Items without an actionUrl are marked read and tracked, but no screen opens.
     */
    private fun onNotificationItemClickAction(notificationItem: NotificationItem) {
        notificationItem.actionUrl?.let { actionUrl ->
            val uri = Uri.parse(actionUrl)
            if (notificationItem.notificationType == NotificationType.IN_APP_DIGEST) {
                // The last segment is taken as the digest id only when the path has more than one
                // segment: segments [digest, 42] give 42, while a single segment gives null and
                // the digest screen opens without an id.
                val digestId = if (uri.pathSegments.size > 1) uri.lastPathSegment else null
                getLifecycleActivity()?.let {
                    startActivity(
                        digestNavigator.getIntentForDailyDigest(
                            it,
                            null,
                            digestId,
                            "in_app"
                        )
                    )
                }
            } else {
                // For CONTENT_REPORTED the URL is chosen in order post_id, then comment_id, then
                // the plain stories list; for example ?post_id=42 fills the post template with 42.
                // Any other type gets null here and falls through to the deep link. Nothing opens
                // if the fragment has no context.
                context?.let {
                    (
                    (
                        if (notificationItem.notificationType == NotificationType.CONTENT_REPORTED) {
                            uri.getQueryParameter(STORY_ID)
                                ?.let { storyId ->
                                    WebUrlBuilder.format(REVIEW_REPORTED_LIST_URL, storyId)
                                }
                                ?: uri.getQueryParameter(COMMENT_ID)
                                    ?.let { commentId ->
                                        WebUrlBuilder.format(REVIEW_REPORTED_COMMENTS_LIST_URL, commentId)
                                    }
                                ?: REVIEW_REPORTED_STORIES_LIST_URL
                        } else null
                        )?.let { url ->
                        browser.getIntentForInternalLink(
                            WebviewConfig.withPathSegment(
                                url,
                                R.string.review_reported_content,
                                false,
                            ),
                        )
                    } ?: run {
                        // Reached when no reported-content URL was chosen, so the raw action URI
                        // is handed to the deep link navigator.
                        deeplinkNavigator.createDeepLinkIntentWithUri(it, uri)
                    }
                    ).apply {
                        // Whichever intent was built gets the same init_source before it is
                        // started.
                        putExtra("init_source", "notification_center")
                    }.also(::startActivity)
                }
            }
        }
    }

    /**
     * While a request is loading, only the spinner changes; in every other state, including
     * updates that arrive from the repository stream, the view is tracked again and the controller
     * is given the current data, which may be null.
     */
    override fun invalidate() = withState(viewModel) { state ->
        binding.swipeRefreshLayout.isRefreshing = state.request is Loading
        if (state.request !is Loading) {
            // A missing payload counts as zero unread.
            val unreadCount = state.data?.unreadCount ?: 0
            trackView(unreadCount)
            // A badge event is only sent when the server says the app badge count changed.
            if (state.data?.appBadgeCountUpdated == true) {
                trackBadgeCount(unreadCount)
            }
            navigationPresenter?.refreshNotificationAndSurveyBadges()
            notificationCenterEpoxyController.setData(state.data)
        }
    }

    /**
     * recyclerView is assigned in onViewCreated, so this relies on that having run for this view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        visibilityTracker.detach(this.recyclerView)
    }

    /**
     * The two pending-review templates carry a %s that WebUrlBuilder.format fills with the post or
     * comment id from the action URI.
     */
    companion object {
        const val NOTIFICATION_ID = "notification_id"
        private const val COMMENT_ID = "comment_id"
        private const val STORY_ID = "post_id"
        private const val REVIEW_REPORTED_STORIES_LIST_URL = "reported_content_webview"
        private const val REVIEW_REPORTED_LIST_URL = "reported_content_webview/pending?post_id=%s&current_page=1&neighborhood_only=false"
        private const val REVIEW_REPORTED_COMMENTS_LIST_URL = "reported_content_webview/pending?comment_id=%s&current_page=1&neighborhood_only=false"
    }
}

/**
 * @return returns the parameter map for this notification item.
 */
fun NotificationItem.getParamMap(): Map<String, Any?> {
    // The item id is sent twice, as content_id and notification_id, and content_type is only added
    // for POST and COMMENT items.
    val params = mutableMapOf<String, Any?>()
    params["content_id"] = id
    if (notificationType == NotificationType.POST || notificationType == NotificationType.COMMENT) {
        params["content_type"] = notificationType.name
    }
    params["notification_id"] = id
    params["notification_type"] = notificationType.getEventName()
    // extra_data is only added for a non-empty payload, wrapped in a one-entry map under
    // analytics_payload.
    analyticsPayload?.let {
        if (it.isNotEmpty()) {
            params["extra_data"] = mapOf(Pair("analytics_payload", it))
        }
    }
    return params
}
