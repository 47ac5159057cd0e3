/*
 * Shows the home news feed as a ViewPager2 of feed pages, one per navigation tab, and sets up the
 * toolbar, bottom navigation, compose button and feature-message dialogs around it. Launch extras
 * and later intents set feedType, storyId and other arguments, which updatePagerAdapter hands only
 * to the page whose feed type matches. Tabs fetched from FeedRepository replace the initial single
 * page. The tab listener, page callback, back handling and tracking all read and write the shared
 * fields feedType, tabs, storyId and userInitiatedTabScroll. Listeners are added in onResume and
 * removed in onPause, the tab mediator lives from onViewCreated to onDestroyView, current-user
 * session streams drive badges and dialogs, and onActivityResult dispatches on request code.
 */
package com.welrotra.newsfeed.fragments

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.epoxy.EpoxyController
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.activity.TopLevelActivityActionBarUtil
import com.welrotra.activity.WebViewActivityTakeover
import com.welrotra.ads.data.google.GAMTracking
import com.welrotra.ads.util.AdSessionUtil
import com.welrotra.analytic.FeedTracking
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.api.common.AuthStore
import com.welrotra.api.common.CurrentUserRepository
import com.welrotra.api.content.PostSubscriptionRepository
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.application.NavigationController
import com.welrotra.base.Clock
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.showBottomSheet
import com.welrotra.blocks.tooltips.CoachmarkUtil
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.command.Commander
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.LaunchControlConfig
import com.welrotra.config.LaunchControlStore
import com.welrotra.core.app.AppLifecycleProvider
import com.welrotra.core.extension.view.hideKeyboard
import com.welrotra.currentuser.GQLCurrentUserRepository
import com.welrotra.detailNewsFeed.Scrollable
import com.welrotra.dialog.GenericDialog
import com.welrotra.dialog.ICancelableGenericDialog
import com.welrotra.dialog.IGenericDialog
import com.welrotra.feed.R
import com.welrotra.feed.databinding.MainNewsFeedWithViewPagerBinding
import com.welrotra.feedmodel.FeedItemShareMetadata
import com.welrotra.feedmodel.FeedNavigationTab
import com.welrotra.feedmodel.FeedNavigationTabType
import com.welrotra.feedmodel.PopularPostTopic
import com.welrotra.fragment.BaseFragment
import com.welrotra.fragment.FeedRecyclerFragment
import com.welrotra.fragment.map.NeighborhoodMapFragment
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.model.user.CurrentUserSession
import com.welrotra.moderation.model.AuthorStubImpl
import com.welrotra.moderation.runnable.ModerationUiAction
import com.welrotra.navigation.ChatNavigator
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.navigation.EventsNavigator
import com.welrotra.navigation.VerificationNavigator
import com.welrotra.network.ApiConstants
import com.welrotra.network.ApiConstants.TopLevelContentType
import com.welrotra.newsfeed.FeedRepository
import com.welrotra.newsfeed.feedtabviewpager.FeedTabViewPagerAdapter
import com.welrotra.notificationnetworking.repository.NotificationCenterRepository
import com.welrotra.pushNotification.PushTokenRepository
import com.welrotra.recommendations.api.survey.SurveyRepository
import com.welrotra.share.ShareContent
import com.welrotra.share.ShareUtils
import com.welrotra.share.UnidentifiedShareableContentType
import com.welrotra.store.ContentStore
import com.welrotra.unverifiedFeed.VerificationBottomsheet
import com.welrotra.view.ActionBarSearchPresenter
import com.welrotra.view.BottomNavigationPresenter
import com.welrotra.view.FloatingMultiOptionViewHelper
import com.welrotra.view.newsfeed.ToolbarActionPresenter
import com.welrotra.web.Browser
import com.welrotra.web.WebviewConfig
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.SingleSubscribeProxy
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.Serializable
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Also serves as the feature-message dialog's button listener. The callbacks below look the dialog
 * up by FEATURE_MESSAGE_DIALOG_TAG each time rather than keeping a reference, so they act on
 * whatever dialog the fragment manager holds under that tag.
 */
class MainFeedFragmentWithViewPager : LoggedInRootFragment(R.layout.main_news_feed_with_view_pager),
    IGenericDialog, ICancelableGenericDialog {

    @Inject
    lateinit var authStore: AuthStore

    @Inject
    lateinit var browser: Browser

    @Inject
    lateinit var gqlCurrentUserRepository: GQLCurrentUserRepository

    @Inject
    lateinit var commander: Commander

    @Inject
    lateinit var surveyRepository: SurveyRepository

    @Inject
    lateinit var tracking: Tracking

    @Inject
    lateinit var chatNavigator: ChatNavigator

    @Inject
    lateinit var eventsNavigator: EventsNavigator

    @Inject
    lateinit var deeplinkNavigator: DeeplinkNavigator

    @Inject
    lateinit var verificationNavigator: VerificationNavigator

    @Inject
    lateinit var appConfigurationStore: AppConfigurationStore

    @Inject
    lateinit var launchControlStore: LaunchControlStore

    @Inject
    lateinit var topLevelActivityActionBarUtil: TopLevelActivityActionBarUtil

    @Inject
    lateinit var navigationPresenterFactory: BottomNavigationPresenter.Factory

    @Inject
    lateinit var appLifecycleProvider: AppLifecycleProvider

    @Inject
    lateinit var contentStore: ContentStore

    @Inject
    lateinit var pushTokenRepository: PushTokenRepository

    /**
     * Holds one-time flags: a key per feature message type, the finds intro key and the finds nav
     * badge key.
     */
    @Inject
    lateinit var sharedPreference: PreferenceStore

    @Inject
    lateinit var notificationManager: NotificationManager

    /**
     * Receives the compose button as its obstructive view in onViewCreated, and is cleared in
     * onDestroyView.
     */
    @Inject
    lateinit var adSessionUtil: AdSessionUtil

    @Inject
    lateinit var verificationBottomsheet: VerificationBottomsheet

    @Inject
    lateinit var currentUserRepository: CurrentUserRepository

    @Inject
    lateinit var notificationCenterRepository: NotificationCenterRepository

    @Inject
    lateinit var postSubscriptionRepository: PostSubscriptionRepository

    @Inject
    lateinit var feedTracking: FeedTracking

    private val binding by viewBinding { MainNewsFeedWithViewPagerBinding.bind(it) }

    @Inject
    lateinit var navigationControllerFactory: NavigationController.Factory

    @Inject
    lateinit var feedTabViewPagerAdapterFactory: FeedTabViewPagerAdapter.Factory

    @Inject
    lateinit var feedRepository: FeedRepository

    /**
     * Created lazily on first use and then reused for every pager rebuild. Creating it calls
     * requireActivity(), so the first access must happen while attached; that access is the
     * updatePagerAdapter call in onViewCreated.
     */
    private val feedTabAdapter: FeedTabViewPagerAdapter by lazy {
        feedTabViewPagerAdapterFactory.create(requireActivity())
    }

    /**
     * Set in onViewCreated before the first updatePagerAdapter call, which needs it to build page
     * bundles. The toolbar presenters and compose options also receive it.
     */
    private lateinit var navigationController: NavigationController
    private lateinit var navigationPresenter: BottomNavigationPresenter

    /**
     * Created in onViewCreated, detached and reattached on every pager rebuild, and nulled in
     * onDestroyView, so it is null while no view exists.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Replaced in each onCreateOptionsMenu call and populated again in every onResume.
     */
    private var toolbarActionPresenters: List<ToolbarActionPresenter> = emptyList()

    /**
     * The feature message whose dialog is or was last shown. It is saved in onSaveInstanceState
     * and read back in onViewCreated.
     */
    private var currentFeatureMessageType: ApiConstants.FeatureMessageType? = null
    /**
     * The story to open. Only the page matching feedType receives it. It is cleared when the user
     * taps a tab or presses back, so a later rebuild does not reopen it.
     */
    private var storyId: String? = null

    /**
     * True from the start of a user drag until the pager settles. tabClickAction reads it to tell
     * a swipe from a tap.
     */
    private var userInitiatedTabScroll = false
    /**
     * Empty until fetchNavigationTabs succeeds. While empty, the pager holds one page for feedType
     * and the tab strip is hidden.
     */
    private var tabs: List<FeedNavigationTab> = emptyList()
    /**
     * Starts from the launch intent and changes on tab selection, back press and onNewIntent. It
     * decides which page gets the launch arguments and whether popular-feed views are tracked.
     */
    private var feedType: TopLevelContentType = TopLevelContentType.MAIN

    /**
     * Tracks user swipes between pages. It is registered only between onResume and onPause.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            when (state) {
                ViewPager2.SCROLL_STATE_DRAGGING -> {
                    userInitiatedTabScroll = true
                    // At drag start currentItem is still the page being left, so the swipe action,
                    // content_id and extra payload all come from that tab. getOrNull means nothing
                    // is tracked when tabs is empty.
                    tabs.getOrNull(binding.viewPager.currentItem)?.apply {
                        tracking.trackAction(
                            trackingEvent?.swipeAction,
                            mutableMapOf<String, Any?>().apply {
                                put("content_id", id)
                                extraDataPayload?.let { putAll(it) }
                            }
                        )
                    }
                }
                ViewPager2.SCROLL_STATE_IDLE -> {
                    // Example: swiping from the personalized page to the popular page. Dragging
                    // sets the flag. The mediator then selects the popular tab, tabClickAction
                    // sets feedType to POPULAR and skips its "tab" view because the flag is set.
                    // When the pager goes idle, one view is logged with source "swipe".
                    if (userInitiatedTabScroll && feedType == TopLevelContentType.POPULAR) {
                        trackPopularPostFeedView(TAB_SWIPE_ACTION)
                    }
                    // Reset here so that later taps and programmatic page changes are not counted
                    // as swipes.
                    userInitiatedTabScroll = false
                }
            }
        }
    }

    /**
     * Handles tab taps and reselection. The pager callback above covers swipes.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        private fun tabClickAction(tab: TabLayout.Tab?, shouldScroll: Boolean) {
            // content_id comes from the tab that matches the feed type before this click. Example:
            // on MAIN, tapping the popular tab sends the personalized tab's id. For other feed
            // types it is null and the key is left out.
            val contentId = when (feedType) {
                TopLevelContentType.MAIN -> {
                    tabs.find { it.tabType == FeedNavigationTabType.PERSONALIZED_FEED }?.id
                }
                TopLevelContentType.POPULAR -> {
                    tabs.find { it.tabType == FeedNavigationTabType.POPULAR_POSTS }?.id
                }
                else -> null
            }
            // The mediator sets each tab's tag to the tab id. If no tab id matches, the method
            // returns without tracking or changing anything.
            val selectedTab = tabs.find { it.id == tab?.tag } ?: return
            storyId = null
            tracking.trackAction(
                selectedTab.trackingEvent?.clickAction,
                mutableMapOf<String, Any?>().apply {
                    contentId?.let { put("content_id", it) }
                    selectedTab.extraDataPayload?.let { putAll(it) }
                }
            )
            when (shouldScroll) {
                true -> {
                    // Moves the pager to the tapped tab. After a swipe the pager is already on
                    // that page.
                    binding.viewPager.currentItem = binding.tabLayout.selectedTabPosition
                    // This when must cover every tab subclass, so a new FeedNavigationTab type
                    // needs a branch here.
                    feedType = when (selectedTab) {
                        is FeedNavigationTab.PersonalizedFeedTab -> TopLevelContentType.MAIN
                        is FeedNavigationTab.PopularPostsFeedTab -> TopLevelContentType.POPULAR
                    }
                    // Counts only taps; swipes are counted once in the page callback when the
                    // pager goes idle.
                    if (selectedTab is FeedNavigationTab.PopularPostsFeedTab && !userInitiatedTabScroll) {
                        trackPopularPostFeedView("tab")
                    }
                }
                else -> getCurrentFragment()
                    ?.let {
                        if (it is FeedRecyclerFragment) {
                            it.scrollAndRefreshFeed()
                        }
                    }
            }
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tabClickAction(tab, true)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            tabClickAction(tab, false)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            // Restores the feature message type so the dialog button handlers still know which map
            // to open after recreation.
            val serializable: Serializable? =
                savedInstanceState.getSerializable(CURRENT_FEATURE_MESSAGE_TYPE)
            currentFeatureMessageType = serializable as? ApiConstants.FeatureMessageType
        }
        with(binding) {
            // The toolbar becomes the support action bar before the options menu callbacks run.
            baseWelrotraActivity.setSupportActionBar(actionBarToolbar)

            // The "is" query parameter of the launch uri shows whether the app was opened from the
            // notification center; that affects finishOnNav below.
            val uri = baseWelrotraActivity.intent?.extras
                ?.getParcelable<Uri>("uri")
            val isLaunchFromNotification: Boolean =
                uri?.getQueryParameter("is") == "notification_center"
            val markPostAsRead =
                baseWelrotraActivity.intent?.getBooleanExtra("mark_post_read", false) ?: false
            val shouldShowInviteShare: Boolean =
                baseWelrotraActivity.intent?.getBooleanExtra("should_show_invite_share", false)
                    ?: false
            val emailShareInitSource: String? =
                baseWelrotraActivity.intent?.extras?.getString("email_share_init_source")

            val removePostId: String? =
                baseWelrotraActivity.intent?.extras?.getString("remove_post_id")

            storyId = baseWelrotraActivity.intent?.extras?.getString("STORY_ID")
            // When NEWSFEED_TYPE is missing, 1 is passed to getType; onNewIntent uses the same
            // default.
            feedType =
                TopLevelContentType.getType(
                    baseWelrotraActivity.intent?.extras?.getInt(
                        "NEWSFEED_TYPE",
                        1
                    ) ?: 1
                )

            // Both must exist before updatePagerAdapter and before any session callback, since
            // those use navigationController and navigationPresenter.
            navigationController = navigationControllerFactory.create(baseWelrotraActivity)
            navigationPresenter = navigationPresenterFactory.create(
                baseWelrotraActivity,
                BottomNavigationPresenter.NavigationTab.HOME
            )
            navigationPresenter.showLayout()
            // Set only for the popular feed when it was not opened from the notification center.
            navigationPresenter.finishOnNav = feedType == TopLevelContentType.POPULAR && !isLaunchFromNotification

            // Shows the finds coach mark on that bottom-nav item, if the layout has it.
            bottomNav.findViewById<View>(R.id.bottom_nav_for_sale)
                ?.apply { showFindsIntro(this) }

            // The lambda reads tabs when the mediator attaches, so labels and tags reflect the
            // list at that moment. With no tabs, both are null.
            tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = tabs.getOrNull(position)?.label
                tab.tag = tabs.getOrNull(position)?.id
            }
            // The first build uses tabs as it is, which is empty on a fresh view, so it yields one
            // page for feedType. The fetch below rebuilds it with the same launch arguments.
            updatePagerAdapter(markPostAsRead, emailShareInitSource, removePostId)

            val floatingMultiOptionView = this@MainFeedFragmentWithViewPager.binding.floatingButtonCompose
            floatingMultiOptionView.setTracking(tracking)
            // The compose button is handed to the ad session as an obstructive view; onDestroyView
            // clears it.
            adSessionUtil.obstructiveView = floatingMultiOptionView

            // The share link comes from the session's SMS invitation link. A fixed fallback is
            // used when the session or link is null.
            if (shouldShowInviteShare) {
                val shareUrl: String = contentStore.currentUserSession
                    ?.smsInvitationLinkUrl
                    ?: "http://www.neighbors.example/"
                val title = getString(R.string.invite_by_more_actions)
                val shareableContentType = UnidentifiedShareableContentType()
                val shareContent =
                    ShareContent("", title, shareableContentType, shareUrl)
                startActivity(ShareUtils.shareIntent(requireContext(), shareContent))
            }

            // Only dogfood users are checked for a store update.
            if (appConfigurationStore.isDogfoodUser) {
                checkForPlayStoreUpdate()
            }

            // The returned value is not used here.
            gqlCurrentUserRepository.fetchAndReturnCurrentUserSession()

            // Every emission of currentUserSession(true) runs handleAllCurrentUserSession on the
            // main thread. Errors are ignored, and AutoDispose ends the subscription with the
            // fragment's lifecycle.
            currentUserRepository.currentUserSession(true)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`<ObservableSubscribeProxy<CurrentUserSession>>(AutoDispose.autoDisposable(this@MainFeedFragmentWithViewPager))
                .subscribe(
                    { currentUserSession: CurrentUserSession ->
                        handleAllCurrentUserSession(
                            currentUserSession
                        )
                    },
                    { }
                )

            // firstOrError takes only the first emission, so handleFreshCurrentUserSession runs at
            // most once per view. An empty stream or an error goes to the empty error handler.
            currentUserRepository.currentUserSession(false).firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .`as`<SingleSubscribeProxy<CurrentUserSession>>(AutoDispose.autoDisposable(this@MainFeedFragmentWithViewPager))
                .subscribe(
                    { currentUserSession: CurrentUserSession ->
                        handleFreshCurrentUserSession(
                            currentUserSession
                        )
                    },
                    { }
                )

            // The badge state follows the app lifecycle: badges are cleared when the app goes to
            // the background, and the fetch timer may start when it returns to the foreground.
            appLifecycleProvider
                .lifecycle()
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(this@MainFeedFragmentWithViewPager))
                .subscribe({ status ->
                    when (status) {
                        AppLifecycleProvider.AppStatus.BACKGROUNDED -> notificationCenterRepository.clearBadgeState()
                        AppLifecycleProvider.AppStatus.FOREGROUNDED -> notificationCenterRepository.maybeStartBadgeFetchTimer()
                        null -> logger.d("unknown or null AppStatus")
                        else ->  logger.d("unknown or null AppStatus")
                    }
                }, { e ->
                    logger.w(e)
                })

            // On success the fetched tabs replace the list and the pager is rebuilt with the
            // original launch arguments. On failure only a log line is written and the single page
            // stays.
            feedRepository.fetchNavigationTabs()
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(this@MainFeedFragmentWithViewPager))
                .subscribe(
                    { navigationTabs ->
                        this@MainFeedFragmentWithViewPager.tabs = navigationTabs
                        updatePagerAdapter(markPostAsRead, emailShareInitSource, removePostId)
                    },
                    {
                        logger.e("Failed to update feed navigation tabs")
                    }
                )
        }
    }

    /**
     * Fetches notifications; the badges are refreshed only if the fragment is visible when the
     * fetch succeeds. A failure is only logged.
     */
    private fun loadNotificationCenter() {
        notificationCenterRepository.fetchNotifications()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Any>(this))
            .subscribe(
                {
                    if (isVisible) navigationPresenter.refreshNotificationAndSurveyBadges()
                }, { logger.w("Failed to fetch notification center.") }
            )
    }

    /**
     * The FeedRecyclerFragment for the selected tab position, looked up by the tag ViewPager2 gives
     * each page ("f" plus the adapter item id). When no tab is selected the result is null.
     */
    private fun getCurrentFragment(): Fragment? =
        binding.tabLayout.selectedTabPosition
            .takeIf { it in 0 until feedTabAdapter.itemCount }
            ?.let { activity?.supportFragmentManager?.findFragmentByTag("f${feedTabAdapter.getItemId(it)}") }
            as? FeedRecyclerFragment

    /**
     * Only ConnectionResult.SUCCESS counts as available; every other status returns false.
     */
    private fun isGooglePlayServicesAvailable(): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(requireContext())
        return ConnectionResult.SUCCESS == status
    }

    /**
     * Hides the compose button and the invite menu item.
     */
    private fun hideActionButtons(menu: Menu) {
        with(binding) {
            floatingButtonCompose.visibility = View.GONE
        }
        menu.findItem(R.id.menuItemInviteAction).isVisible = false
    }

    /**
     * Builds one feed page per tab, or a single page when tabs is empty, then re-links the tab
     * strip and moves to the page of feedType. Every argument defaults to empty, so a call with no
     * arguments gives clean pages.
     */
    private fun updatePagerAdapter(
        markPostAsRead: Boolean = false,
        shareInitSource: String? = null,
        removePostId: String? = null,
        orderingMode: String? = null,
        topic: PopularPostTopic? = null
    ) {
        // Stays 0 when no tab matches feedType, so the pager then opens on the first page.
        var indexOfCurrentFeedType = 0
        val feedFragments: List<FeedRecyclerFragment> = if (tabs.isNotEmpty()) {
            tabs.mapIndexed { index, tab ->
                val isCurrentFeedType = feedType == tab.tabType.feedType
                if (isCurrentFeedType) {
                    indexOfCurrentFeedType = index
                }
                val bundle = navigationController.getBundleForFeedViewPager(
                    tab.tabType.feedType,
                    storyId.takeIf { isCurrentFeedType },
                    markPostAsRead.takeIf { isCurrentFeedType } ?: false,
                    shareInitSource.takeIf { isCurrentFeedType },
                    removePostId.takeIf { isCurrentFeedType },
                    orderingMode.takeIf { isCurrentFeedType },
                    topic.takeIf { isCurrentFeedType }
                )
                FeedRecyclerFragment.instance(bundle)
            }
        } else {
            // Without tabs there is one page for feedType. takeIf { true } always returns the
            // value unchanged, so that page gets every argument.
            val bundle = navigationController.getBundleForFeedViewPager(
                feedType,
                storyId.takeIf { true },
                markPostAsRead.takeIf { true } ?: false,
                shareInitSource.takeIf { true },
                removePostId.takeIf { true },
                orderingMode.takeIf { true },
                topic.takeIf { true }
            )
            listOf(FeedRecyclerFragment.instance(bundle))
        }

        // Reassigning the same adapter instance makes the pager use it again before updateData
        // swaps in the new pages.
        binding.viewPager.adapter = feedTabAdapter
        feedTabAdapter.updateData(feedFragments)

        // A TabLayoutMediator cannot be attached twice, so it is detached first. Reattaching
        // rebuilds the tabs from the new page count and the current tabs list.
        if (tabLayoutMediator?.isAttached == true) {
            tabLayoutMediator?.detach()
        }
        tabLayoutMediator?.attach()

        // Select the last tab whose feed type matches the current one.
        binding.viewPager.currentItem = indexOfCurrentFeedType
        // A single page has no tab strip.
        binding.tabLayout.isVisible = feedFragments.size > 1
    }

    /**
     * Records the feed launch with the performance tracker before the superclass setup runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        CoreInjectorProvider.injector().performanceTracker().newsFeedLaunched()
        super.onCreate(savedInstanceState)
        // Designate this fragment as a source fragment for the main options menu.
        setHasOptionsMenu(true)
    }

    /**
     * When a feed page is showing, back always returns feedType to MAIN and drops storyId. From
     * POPULAR it consumes the event by switching to the main feed. From other types the page
     * decides through scrollAndRefreshIfRequired.
     */
    override fun onBackPressed(): Boolean {
        getCurrentFragment()?.let {
            if (it is FeedRecyclerFragment) {
                val previousFeedType = feedType
                feedType = TopLevelContentType.MAIN
                storyId = null
                return if (previousFeedType == TopLevelContentType.POPULAR && tabs.isNotEmpty()) {
                    // Finds the first tab of the main feed type. Selecting it runs tabClickAction,
                    // which moves the pager and sets feedType again.
                    val index = tabs.indexOfFirst { tab ->
                        tab.tabType.feedType == feedType
                    }
                    val personalizedTab = binding.tabLayout.getTabAt(index)
                    binding.tabLayout.selectTab(personalizedTab)
                    true
                } else if (previousFeedType == TopLevelContentType.POPULAR) {
                    // No tabs to switch to, so rebuild the pager with the main feed.
                    updatePagerAdapter()
                    true
                } else it.scrollAndRefreshIfRequired()
            }
        }
        // Reached only when there is no current feed page; the menu is rebuilt before the
        // superclass handles back.
        activity?.invalidateOptionsMenu()
        return super.onBackPressed()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        intent.apply {
            val shouldScrollToTop =
                getBooleanExtra("SCROLL_TO_TOP", false)
            val newsFeedType =
                TopLevelContentType.getType(
                    getIntExtra(
                        "NEWSFEED_TYPE",
                        1
                    )
                )
            val isPopularPostFeedType = newsFeedType == TopLevelContentType.POPULAR

            // Scroll-to-top applies only to non-popular feeds. The feed is refreshed as well only
            // when in-app badging is enabled.
            if (!isPopularPostFeedType && shouldScrollToTop) {
                val currentFragment = getCurrentFragment()
                if (currentFragment is Scrollable) {
                    currentFragment.scrollTo(0)
                }

                if (appConfigurationStore.isInAppBadgingEnabled) {
                    refreshFeed()
                }
            }

            val newStoryId = getStringExtra("STORY_ID")
            val markPostAsRead = getBooleanExtra("mark_post_read", false)
            val emailShareInitSource = getStringExtra("email_share_init_source")
            val removePostId = getStringExtra("remove_post_id")
            // Example: a MAIN intent with the same null story id while already on MAIN leaves the
            // pager alone. A popular intent always rebuilds it, and so does any change of story id
            // or feed type.
            val shouldForceUpdate = isPopularPostFeedType || newStoryId != storyId || feedType != newsFeedType

            if (shouldForceUpdate) {
                storyId = newStoryId
                feedType = newsFeedType
                updatePagerAdapter(markPostAsRead, emailShareInitSource, removePostId)
            }
        }
    }

    /**
     * Saved so onViewCreated can restore which feature dialog the buttons belong to.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(CURRENT_FEATURE_MESSAGE_TYPE, currentFeatureMessageType)
    }

    /**
     * The Play services check runs before the superclass resume; when services are missing, an
     * error dialog may be shown.
     */
    override fun onResume() {
        ensureGooglePlayServices()
        super.onResume()

        // Paired with the removals in onPause, so each listener is registered at most once.
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        // The helper flag takes precedence. The repository flag is refreshed and cleared only when
        // the helper flag is false, so if both are set the repository flag stays set until a later
        // resume.
        if (FloatingMultiOptionViewHelper.isRefreshFeedOnResume) {
            refreshFeed()
        } else if (feedRepository.shouldRefreshFeed) {
            refreshFeed()
            feedRepository.shouldRefreshFeed = false
        }

        // The helper flag is cleared only when a feed page exists, so without one it stays set for
        // the next resume.
        if (getCurrentFragment() is FeedRecyclerFragment) {
            FloatingMultiOptionViewHelper.isRefreshFeedOnResume = false
        }

        // Uses the presenters from the latest onCreateOptionsMenu; before the menu is created the
        // list is empty.
        for (actionBarPresenter in toolbarActionPresenters) {
            actionBarPresenter.populate()
        }
        navigationPresenter.refreshNotificationAndSurveyBadges()
        navigationPresenter.requestAccessibilityFocus(BottomNavigationPresenter.NavigationTab.HOME)
        navigationPresenter.subscribeToNavBadgeStream(this)
        navigationPresenter.refreshMoreMenuBadge(this)
        // In the popular feed without tabs, the home item in the bottom navigation is shown
        // unselected; otherwise it is selected.
        when {
            feedType == TopLevelContentType.POPULAR && tabs.isEmpty() ->
                navigationPresenter.unSelectCurrentTab()
            else -> navigationPresenter.selectCurrentTab()
        }
    }

    /**
     * Removes the listeners added in onResume, closes any open compose options and hides the
     * keyboard.
     */
    override fun onPause() {
        super.onPause()

        binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener)
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)

        with(binding.floatingButtonCompose) {
            dismissPostOptions(true)
            hideKeyboard()
        }
    }

    /**
     * Checks availability and, if Play services are missing, shows the error dialog.
     */
    private fun ensureGooglePlayServices() {
        if (!isGooglePlayServicesAvailable()) {
            showGooglePlayServicesErrorDialog()
        }
    }

    /**
     * The status is read again against the activity. If getErrorDialog returns null, no dialog is
     * shown.
     */
    private fun showGooglePlayServicesErrorDialog() {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(requireActivity())
        val dialog = googleApiAvailability.getErrorDialog(
            requireActivity(), status,
            GOOGLE_PLAY_SERVICES_REQUEST_CODE
        )
        dialog?.show()
    }

    /**
     * Walks the session's feature flags and shows a dialog for the first enabled one not yet
     * marked as shown. A null session or null map does nothing.
     */
    private fun showFeatureMessageDialog() {
        logger.v("showFeatureMessageDialog")
        contentStore.currentUserSession.apply {
            this?.triptych
                ?.forEach { (key, value) ->
                    val alreadyShown = sharedPreference.getBoolean(key.name)
                    if (value == true && !alreadyShown) {
                        // The flag is stored before the dialog is built, so each message is
                        // offered once per preference store even if the dialog never appears.
                        sharedPreference.putBoolean(key.name, true).commit()
                        this?.apply { constructFeatureMessageDialog(key, this) }
                        // return@apply leaves the outer apply lambda, which ends the forEach; at
                        // most one dialog is started per call.
                        return@apply
                    }
                }
        }
    }

    /**
     * Looks up the feature dialog in the activity's fragment manager by its tag; it returns null
     * when no GenericDialog is found.
     */
    private fun getGenericDialog(): GenericDialog? =
        activity?.supportFragmentManager?.findFragmentByTag(FEATURE_MESSAGE_DIALOG_TAG) as? GenericDialog

    /**
     * Maps the current type to texts and an icon; the Halloween dialog passes icon 0. Any other
     * type, including null, returns null and shows nothing.
     */
    private fun showFeatureDialog(): GenericDialog? {
        val titleId: Int
        val textId: Int
        val buttonLabelId: Int
        val icon: Int
        when (currentFeatureMessageType) {
            ApiConstants.FeatureMessageType.HOLIDAY_LIGHTS -> {
                titleId = R.string.feature_message_holiday_lights_title
                textId = R.string.feature_message_holiday_lights_text
                buttonLabelId = R.string.feature_message_holiday_lights_button_positive
                icon = R.drawable.map_marker_holidaylight
            }
            ApiConstants.FeatureMessageType.HALLOWEEN_CANDY -> {
                titleId = R.string.feature_message_halloween_candy_title
                textId = R.string.feature_message_halloween_candy_text
                buttonLabelId = R.string.feature_message_halloween_candy_button_positive
                icon = 0
            }
            else -> return null
        }
        return GenericDialog
            .newInstance(0)
            .setTitle(titleId)
            .setContentText(textId)
            .setIcon(icon)
            .setPositiveButtonText(buttonLabelId)
            .setNegativeButtonText(R.string.cancel)
            .also {
                it.show(parentFragmentManager, FEATURE_MESSAGE_DIALOG_TAG)
            }
    }

    /**
     * Stores the type first so saved state and the button handlers see it. If no feature dialog is
     * found by tag, a new one is created.
     */
    private fun constructFeatureMessageDialog(
        featureMessageType: ApiConstants.FeatureMessageType,
        currentUserSession: CurrentUserSession
    ) {
        currentFeatureMessageType = featureMessageType

        var featureDialog = getGenericDialog()

        if (featureDialog == null) {
            featureDialog = showFeatureDialog()
        }

        // The session call runs only when the dialog exists and isAdded is false. A null dialog
        // skips it, because null is not equal to false.
        if (featureDialog?.isAdded == false) {
            currentUserSession.setFeatureMessageEnabled(featureMessageType)
        }
    }

    /**
     * Acts only when a context exists and the user is verified: it may run the newsfeed takeover,
     * stores the finds badge flag, then shows the finds badge.
     */
    private fun handleFreshCurrentUserSession(currentUserSession: CurrentUserSession) {
        val activity = context
        activity?.let {
            if (currentUserSession.isVerified) {
                WebViewActivityTakeover(currentUserSession, appConfigurationStore, browser)
                    .maybePerformNewsfeedTakeover(it, GAMTracking(tracking, Clock()))
                // show finds nav bottom badge
                sharedPreference.putBoolean("FINDS_NAV_BADGE_PREF_KEY", true)
                    .commit()
                navigationPresenter.showFindsBadgeCount(true)
            }
        }
    }

    /**
     * Runs on every session emission: fetch notifications, rebuild the menu, refresh badges, maybe
     * show a feature dialog, update the survey badge, and register for push.
     */
    private fun handleAllCurrentUserSession(currentUserSession: CurrentUserSession) {
        loadNotificationCenter()

        activity?.invalidateOptionsMenu()

        navigationPresenter.refreshNotificationAndSurveyBadges()

        showFeatureMessageDialog()

        checkSurveyValidity()

        // Push registration is attempted only when Play services report SUCCESS.
        if (isGooglePlayServicesAvailable()) {
            pushTokenRepository.registerPushNotifications()
        }
    }

    /**
     * Always passes false to the survey badge, run on the UI thread; nothing happens when the
     * fragment has no activity.
     */
    private fun checkSurveyValidity() {
        activity?.runOnUiThread {
            navigationPresenter.showSurveyBadgeCounts(false)
        }
    }

    /**
     * Releases the compose-button reference held by the ad session and unlinks the tab mediator;
     * onViewCreated creates a new mediator for the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        adSessionUtil.obstructiveView = null

        if (tabLayoutMediator?.isAttached == true) {
            tabLayoutMediator?.detach()
        }
        tabLayoutMediator = null
    }

    /**
     * Opens the event detail screen for the given id; called from the request code 373 branch of
     * onActivityResult.
     */
    private fun loadEventDetail(eventId: String) {
        requireContext().run {
            startActivity(eventsNavigator.getEventDetailIntent(this, eventId))
        }
    }

    /**
     * The presenters built here are kept so onResume can populate them on every resume.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.main_news_feed_menu, menu)
        toolbarActionPresenters = topLevelActivityActionBarUtil.createPresenters(
            menu,
            this,
            navigationController
        )
    }

    /**
     * Returns before adding compose options or setting up the action bar when there is no current
     * feed page.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val currentFragment = getCurrentFragment() ?: return
        // Compares the exact runtime class with HIDE_BUTTONS_FRAGMENTS, so subclasses do not
        // match.
        if (currentFragment::class in HIDE_BUTTONS_FRAGMENTS) {
            hideActionButtons(menu)
        }
        addComposeOptions()
        baseWelrotraActivity.supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(false)
            actionBar.setIcon(null)
            ActionBarSearchPresenter(baseWelrotraActivity, tracking,
                navigationController, verificationBottomsheet)
        } ?: return
    }

    /**
     * Asks the store for update info and offers an immediate update only when one is available and
     * the immediate type is allowed.
     */
    private fun checkForPlayStoreUpdate() {
        val appUpdateManager = AppUpdateManagerFactory.create(requireContext().applicationContext)
        appUpdateManager
            .appUpdateInfo
            .addOnSuccessListener { appUpdateInfo ->
                // Offer an immediate in-app update when the store has one.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    // Request code 0 gets no branch of its own in onActivityResult, so its result
                    // falls through to the current feed page.
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        requireActivity(),
                        0
                    )
                }
            }
        // The failure listener is attached to a separate appUpdateInfo call; it only logs.
        appUpdateManager
            .appUpdateInfo
            .addOnFailureListener { e ->
                logger
                    .w(e, "Error updating via Google Play Store")
            }
    }

    /**
     * The last argument is true only when a session exists and is not limited access; a null
     * session gives false.
     */
    private fun addComposeOptions() {
        val floatingMultiOptionView = binding.floatingButtonCompose
        FloatingMultiOptionViewHelper(
            floatingMultiOptionView,
            requireActivity(),
            navigationController,
            tracking,
            eventsNavigator,
            launchControlStore,
            verificationBottomsheet,
            contentStore.currentUserSession?.isLimitedAccess == false
        ).addDefaultComposeOptions()
    }

    /**
     * Closes any open compose options before the item is handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        binding.floatingButtonCompose.dismissPostOptions(true)
        return super.onOptionsItemSelected(item)
    }

    /**
     * Refreshes the current page through whichever base type it has, and does nothing when there
     * is no current page.
     */
    private fun refreshFeed() {
       (getCurrentFragment() as? BaseFragment)?.refreshCurrentPage()
            (getCurrentFragment() as? LoggedInRootFragment)?.refreshCurrentPage()
    }

    /**
     * Only the first matching branch runs, and super is always called. Example: request code 999
     * with RESULT_CANCELED fails the 999 test and no later code matches, so it is forwarded to the
     * current feed page in the final branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val currentFragment = getCurrentFragment()
        // After the profile completer returns OK, the feed is refreshed.
        if (Companion.PROFILE_COMPLETER_REQUEST_CODE == requestCode && Activity.RESULT_OK == resultCode) {
            refreshFeed()
        } else if (999 == requestCode && Activity.RESULT_OK == resultCode) {
            val feedRecyclerFragment: FeedRecyclerFragment = currentFragment as FeedRecyclerFragment
            feedRecyclerFragment.adapter.notifyDataSetChanged()
        } else if (1 == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                refreshFeed()
                // The share sheet is offered only when the config enables it; showShareBottomSheet
                // also needs all four extras.
                if (appConfigurationStore.showShareModal) {
                    val postId = data?.extras?.getString("NEWLY_CREATED_POST_ID")
                    val shareMetaTitle = data?.extras?.getString("NEWLY_CREATED_POST_SHARE_META_TITLE")
                    val shareMetaBody = data?.extras?.getString("NEWLY_CREATED_POST_SHARE_META_BODY")
                    val shareMetaUrl = data?.extras?.getString("NEWLY_CREATED_POST_SHARE_META_URL")
                    showShareBottomSheet(postId, shareMetaTitle, shareMetaBody, shareMetaUrl)
                }
            }
        } else if (GOOGLE_PLAY_SERVICES_REQUEST_CODE == requestCode) {
            logger.v("Attempted to get google play services")
        } else if (373 == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                data?.extras
                    ?.let { bundle ->
                        if (bundle.containsKey("event_id")) {
                            // containsKey confirms the key exists before !! is applied.
                            val eventId: String = bundle.getString("event_id")!!
                            loadEventDetail(eventId)
                        }
                    }
            }
        } else if (845 == requestCode && Activity.RESULT_OK == resultCode) {
            // All moderation fields are optional. A blank author id or name gives a null author
            // stub.
            val bundle = data?.extras
            val uiAction = bundle?.getString("UI_ACTION_RESULT")
            val contentId = bundle?.getString("CONTENT_ID_RESULT")
            val authorId = bundle?.getString("AUTHOR_ID_RESULT")
            val authorFirstName = bundle?.getString("AUTHOR_NAME_RESULT") ?: ""
            uiAction?.let {
                // Handler() binds to the calling thread's looper, and the moderation action runs
                // 1000 ms after the result arrives, against requireActivity().
                Handler().postDelayed(
                    ModerationUiAction(
                        uiAction,
                        contentId,
                        if (authorId.isNullOrBlank() || authorFirstName.isBlank()) null else AuthorStubImpl(authorId, authorFirstName),
                        requireActivity(),
                        postSubscriptionRepository,
                        false,
                        feedTracking,
                        chatNavigator
                    ),
                    1000
                )
            }
        } else {
            // All other codes, and the 999 and 845 results that were not OK, are passed to the
            // current feed page.
            if (currentFragment is FeedRecyclerFragment) {
                currentFragment.onActivityResult(requestCode, resultCode, data)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Shows the finds coach mark once: it is skipped when the feature is off or the intro key is
     * already set. The key is set only on dismiss.
     */
    private fun showFindsIntro(bottomNavItem: View) {
        if (!launchControlStore.isFsfFindsEnabled()) return
        if (sharedPreference.getBoolean(LaunchControlConfig.FSF_FINDS_INTRO.key)) return
        CoachmarkUtil.showCoachmarkOverlay(
            requireActivity(),
            bottomNavItem,
            true,
            dismissAction = {
                sharedPreference.putBoolean(LaunchControlConfig.FSF_FINDS_INTRO.key, true).commit()
            }
        ) { dismiss: () -> Unit ->
            { _: EpoxyController -> }
        }
    }

    private fun showShareBottomSheet(
        postId: String?,
        shareMetaTitle: String?,
        shareMetaBody: String?,
        shareMetaUrl: String?
    ) {
        // Nothing is shown unless all four share values are present.
        if (postId != null && shareMetaTitle != null && shareMetaBody != null && shareMetaUrl != null) {
            activity?.apply {
                showBottomSheet(
                    R.string.show_share_modal_dialog_title,
                    body = R.string.show_share_modal_dialog_body,
                    apply = R.string.show_share_modal_dialog_apply
                ) { event ->
                    if (event.result is BottomSheetViewModel.AffirmativeResult) {
                        // Runs only on the affirmative answer, with the post id, type "post" and
                        // the POSTBOX init source name.
                        ShareUtils.externalShareIntent(
                            context,
                            FeedItemShareMetadata(
                                shareMetaTitle,
                                shareMetaBody,
                                shareMetaUrl
                            ),
                            postId,
                            "post",
                            ShareUtils.ActionBarInitSource.POSTBOX.name
                        )
                    }
                }
            }
        }
    }

    // region IGenericDialog, ICancelableGenericDialog
    override fun buttonPositiveOnClickListener() {
        // Acts only while the feature dialog is visible; it opens the map page for the stored type
        // and does not dismiss the dialog here.
        val featureDialog = getGenericDialog()
        if (featureDialog?.isVisible != true) {
            return
        }
        when (currentFeatureMessageType) {
            ApiConstants.FeatureMessageType.HOLIDAY_LIGHTS ->
                browser.openInternalLink(
                    WebviewConfig.withPathSegment(
                        "/cheer_map/",
                        R.string.nav_menu_cheer_map,
                        true
                    )
                )
            ApiConstants.FeatureMessageType.HALLOWEEN_CANDY ->
                browser.openInternalLink(
                    WebviewConfig.withPathSegment(
                        "/treat_map/",
                        R.string.nav_menu_treat_map,
                        true
                    )
                )
            else -> {}
        }
    }

    /**
     * Dismisses the feature dialog only if it is visible.
     */
    override fun buttonNegativeOnClickListener() {
        val featureDialog = getGenericDialog()
        if (featureDialog?.isVisible != true) {
            return
        }
        featureDialog.dismiss()
    }

    override fun buttonNeutralOnClickListener() {}
    /**
     * Cancel behaves like the negative button and only dismisses a visible dialog.
     */
    override fun buttonCancelOnClickListener() {
        val featureDialog = getGenericDialog()
        if (featureDialog?.isVisible != true) {
            return
        }
        featureDialog.dismiss()
    }
    // endregion

    private fun trackPopularPostFeedView(source: String) {
        // Logs nothing while on the main feed, so a call during a MAIN selection is ignored. The
        // source is "tab" for taps or TAB_SWIPE_ACTION for swipes.
        if (feedType == TopLevelContentType.MAIN) return
        tracking.trackView(StaticTrackingView.POPULAR_POSTS_FEED, mapOf("init_source" to source))
    }

    /**
     * Keys, tags and request codes shared by the lifecycle, dialog and result handlers above.
     */
    private companion object {
        const val CURRENT_FEATURE_MESSAGE_TYPE = "CURRENT_FEATURE_MESSAGE_TYPE"
        const val FEATURE_MESSAGE_DIALOG_TAG = "FEATURE_MESSAGE_DIALOG_TAG"
        const val GOOGLE_PLAY_SERVICES_REQUEST_CODE = 111
        const val PROFILE_COMPLETER_REQUEST_CODE = 231

        const val TAB_SWIPE_ACTION = "swipe"

        /**
         * Fragment classes for which onPrepareOptionsMenu hides the compose button and the invite
         * item, matched by exact class.
         */
        val HIDE_BUTTONS_FRAGMENTS: Set<KClass<NeighborhoodMapFragment>> = setOf(
            NeighborhoodMapFragment::class
        )
    }
}
