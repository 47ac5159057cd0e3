/*
 * Shows the digest feed screen: it inflates the layout, wires the RecyclerView to an Epoxy
 * controller and visibility tracker, and requests digest data using extras read from the launching
 * intent. DigestViewModel owns the request and ad-event state. invalidate redraws the spinner,
 * title and controller whenever that state changes, while two async subscriptions react to a
 * failed request and to ad click-throughs. The injected fields must be set before onViewCreated
 * runs, and the tracker attached there is detached again in onDestroyView.
 */
package com.welrotra.digest.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.activity.BaseWelrotraActivity
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.ads.model.AdEvent
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.navigation.ScreenLayout
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.LaunchControlStore
import com.welrotra.digest.R
import com.welrotra.digest.databinding.DigestFragmentBinding
import com.welrotra.digest.epoxy.DigestEpoxyController
import com.welrotra.navigation.FeedNavigator
import com.welrotra.view.BottomNavigationPresenter
import kotlin.math.pow

/** Fragment for the Welrotra digest feature. */
class DigestFragment : LoggedInRootFragment() {
    /**
     * These lateinit dependencies are assigned from outside the class, and reading any of them
     * before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var digestController: DigestEpoxyController

    lateinit var launchControlStore: LaunchControlStore

    lateinit var tracking: Tracking

    lateinit var appConfigurationStore: AppConfigurationStore

    lateinit var navigationPresenterFactory: BottomNavigationPresenter.Factory

    lateinit var feedNavigator: FeedNavigator

    private val binding: DigestFragmentBinding by viewBinding(DigestFragmentBinding::bind)

    private val viewModel: DigestViewModel by fragmentViewModel()

    /**
     * The tracker is created once per fragment instance, so it must be detached from the old
     * RecyclerView in onDestroyView before a recreated view attaches it again.
     */
    private val visibilityTracker = EpoxyVisibilityTracker()

    /**
     * This stays null when the host activity is not a BaseWelrotraActivity, which is why every use
     * goes through a safe call.
     */
    private var navigationPresenter: BottomNavigationPresenter? = null

    /**
     * This holds the binding's RecyclerView so the scroll callback and onDestroyView can reach it
     * after onViewCreated assigns it.
     */
    private lateinit var recyclerView: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = inflater.inflate(R.layout.digest_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // The scroll callback waits position × SCROLL_ANIMATION_DELAY milliseconds before
            // scrolling, so position 3 waits 300 ms, and farther targets start later.
            digestController.setCustomActions(
                backToFeedAction = { getLifecycleActivity()?.finish() },
                scrollRecyclerViewAction = { position ->
                    recyclerView.postDelayed({
                        recyclerView.smoothSnapScrollToPosition(position)
                    }, (position * SCROLL_ANIMATION_DELAY).toLong())
                },
                toggleDraggable = { }
            )

            // This runs only when the intent carries an init source: "settings" and "in_app" get
            // the go-back label, and any other value gets back-to-feed.
            getTrackingInfo(getLifecycleActivity()?.intent)?.let { source ->
                tracking.trackView(StaticTrackingView.DIGEST_VIEW, mapOf("init_source" to source))
                digestController.setBackTitle(
                    when (source) {
                        "settings", "in_app" -> R.string.go_back
                        else -> R.string.back_to_feed
                    }
                )
            }

            // Only a failed request produces visible feedback here, as a generic error toast,
            // while loading and success are drawn by invalidate.
            viewModel.asyncSubscribe(
                DigestState::request,
                UniqueOnly("onViewCreated"),
                onFail = {
                    Toast(
                        requireContext(),
                        getString(R.string.generic_error_message),
                        type = Toast.ToastType.ERROR
                    ).show()
                }
            )

            // Only a LaunchWebView event with a non-null URL opens anything, through an
            // ACTION_VIEW intent, and every other ad event is ignored.
            viewModel.asyncSubscribe(
                DigestState::adEvent,
                UniqueOnly("onViewCreated"),
                onSuccess = { adEvent: AdEvent ->
                    when (adEvent) {
                        is AdEvent.LaunchWebView -> adEvent.clickThroughUrl?.let { url ->
                            context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
                        }
                        else -> {}
                    }
                }
            )

            this@DigestFragment.recyclerView = recyclerView.apply {
                visibilityTracker.attach(this)
                // Attaching the tracker before the controller lets item visibility be reported
                // from the first models the controller builds.
                setController(digestController)
            }

            // Pull-to-refresh sends the fixed source "pull_to_refresh" in place of the intent's
            // init source, but it still reads the story id and date from the activity's current
            // intent.
            swipeRefreshLayout.setOnRefreshListener { viewModel.fetchDigestFeed("pull_to_refresh", getStoryId(getLifecycleActivity()?.intent), getDigestDate(getLifecycleActivity()?.intent)) }

            if (getLifecycleActivity() is BaseWelrotraActivity) {
                navigationPresenter = navigationPresenterFactory.create(
                    getLifecycleActivity() as BaseWelrotraActivity,
                    navigationTab = BottomNavigationPresenter.NavigationTab.MORE
                ).apply {
                    // The nav bar is shown with no tab selected, because the digest is not one of
                    // its tabs.
                    finishOnNav = true
                    showLayout()
                    unSelectCurrentTab()
                }
            }

            // This first fetch uses the intent's init source, story id and date, and any of these
            // may be null.
            fetchDigestData(getLifecycleActivity()?.intent)

            viewModel.observeAdEventStream()
        }
    }

    override fun onResume() {
        super.onResume()
        navigationPresenter?.subscribeToNavBadgeStream(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A relaunch into this same instance fetches again with the new intent's extras instead of
        // recreating the screen.
        fetchDigestData(intent)
    }

    private fun getStoryId(intent: Intent?) = intent?.extras?.getString(STORY_ID)
    private fun getDigestDate(intent: Intent?) = intent?.extras?.getString(DIGEST_DATE)
    private fun getTrackingInfo(intent: Intent?) = intent?.extras?.getString(DIGEST_INIT_SOURCE)

    private fun fetchDigestData(intent: Intent?) {
        viewModel.fetchDigestFeed(getTrackingInfo(intent), getStoryId(intent), getDigestDate(intent))
    }

    /**
     * The spinner tracks the Loading state, and while loading the method returns early, so the
     * title and list keep their previous content until the request settles.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            binding.swipeRefreshLayout.isRefreshing = state.request is Loading
            if (state.request is Loading) return@withState

            // The title is set only when the refresh layout's parent really is a ScreenLayout, and
            // a missing feed title falls back to the default action-bar string.
            val screenLayout = binding.swipeRefreshLayout.parent as? ScreenLayout
            screenLayout?.title = state.digestFeedData?.title ?: getString(R.string.digest_actionbar_title)

            digestController.setData(viewModel, getLifecycleActivity()?.supportFragmentManager, context)
            navigationPresenter?.refreshNotificationAndSurveyBadges()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        visibilityTracker.detach(recyclerView)
    }

    /**
     * SNAP_TO_START aligns the target item's top or left edge with the list's start, and the
     * scroller runs at the fixed speed below rather than the default speed.
     */
    private fun RecyclerView.smoothSnapScrollToPosition(
        position: Int,
        snapMode: Int = LinearSmoothScroller.SNAP_TO_START
    ) {
        val target = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference() = snapMode
            override fun getHorizontalSnapPreference() = snapMode
            // 100 / 2^7 = 0.78125 ms per pixel, so scrolling 1000 px takes about 781 ms.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?) = SCROLL_ANIMATION_SPEED
        }
        target.targetPosition = position
        layoutManager?.startSmoothScroll(target)
    }

    override fun onBackPressed(): Boolean {
        // When the digest is the task's root, the feed is started first, so leaving this screen
        // lands on the feed instead of ending the task.
        if (isRootActivity()) {
            startActivity(feedNavigator.getFeedIntent(requireContext()))
        }
        return super.onBackPressed()
    }

    private fun isRootActivity(): Boolean = getLifecycleActivity()?.isTaskRoot ?: false

    companion object {
        const val DIGEST_INIT_SOURCE = "digest_init_source"
        const val STORY_ID = "STORY_ID"
        const val DIGEST_DATE = "DIGEST_DATE"
        /**
         * This is the delay in milliseconds per item position, applied before each requested
         * smooth scroll.
         */
        private const val SCROLL_ANIMATION_DELAY = 100

        // Milliseconds the smooth scroller takes per pixel
        private val SCROLL_ANIMATION_SPEED = 100f / 2.0.pow(7.0).toFloat()
    }
}
