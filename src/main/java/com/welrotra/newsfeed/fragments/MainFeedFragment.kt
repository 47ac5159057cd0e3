/*
 * Hosts the logged-in home screen and chooses which feed to load through NavigationController: the
 * personalized main feed or the popular feed, optionally pinned to one story. It also drives the
 * row of feed tabs, the bottom navigation bar and the floating compose button, and handles results
 * from screens it launched. onViewCreated reads the launch extras from the activity intent and
 * builds the navigation controller and presenter. It then loads the first feed and subscribes to
 * the user-session, app-lifecycle and navigation-tab streams, each disposed with this fragment
 * through AutoDispose. The tab listener, onNewIntent and onBackPressed each update the shared
 * feedType and storyId before calling showFeedFragment, so the loaded feed always follows their
 * latest values. Menu callbacks, onResume and onActivityResult reach the child feed screen through
 * getCurrentFragment, whose lookup depends on feedType.
 */
package com.welrotra.newsfeed.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.welrotra.activity.BaseWelrotraActivity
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
import com.welrotra.blocks.navigation.CoreNavigation
import com.welrotra.blocks.tooltips.CoachmarkUtil
import com.welrotra.command.Commander
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.LaunchControlConfig
import com.welrotra.config.LaunchControlStore
import com.welrotra.core.app.AppLifecycleProvider
import com.welrotra.currentuser.GQLCurrentUserRepository
import com.welrotra.detailNewsFeed.Scrollable
import com.welrotra.dialog.GenericDialog
import com.welrotra.dialog.ICancelableGenericDialog
import com.welrotra.dialog.IGenericDialog
import com.welrotra.feed.R
import com.welrotra.feedmodel.FeedItemShareMetadata
import com.welrotra.feedmodel.FeedModel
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
import com.welrotra.newsfeed.FeedRepository
import com.welrotra.newsfeed.feedtabviewpager.FeedTabViewPagerAdapter
import com.welrotra.notificationnetworking.repository.NotificationCenterRepository
import com.welrotra.pushNotification.PushTokenRepository
import com.welrotra.recommendations.api.survey.SurveyRepository
import com.welrotra.share.ShareContent
import com.welrotra.share.ShareUtils
import com.welrotra.share.UnidentifiedShareableContentType
import com.welrotra.store.ContentStore
import com.welrotra.timber.getLogger
import com.welrotra.unverifiedFeed.VerificationBottomsheet
import com.welrotra.view.ActionBarSearchPresenter
import com.welrotra.view.BottomNavigationPresenter
import com.welrotra.view.FloatingMultiOptionViewHelper
import com.welrotra.view.compound.NDFloatingMultiOptionView
import com.welrotra.view.newsfeed.ToolbarActionPresenter
import com.welrotra.web.customwebviews.TagTopicWebviewFragment
import com.welrotra.web.Browser
import com.welrotra.web.WebviewConfig
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Implements the generic dialog callback interfaces so that the buttons of the feature-message
 * dialog, which this fragment creates, call back into the button listeners below.
 */
class MainFeedFragment : LoggedInRootFragment(), IGenericDialog, ICancelableGenericDialog {

  /**
   * Injected dependencies; reading any of these lateinit fields before injection has run throws
   * UninitializedPropertyAccessException.
   */
  @Inject lateinit var notificationManager: NotificationManager
  @Inject lateinit var launchControlStore: LaunchControlStore
  @Inject lateinit var contentStore: ContentStore
  @Inject lateinit var eventsNavigator: EventsNavigator
  @Inject lateinit var chatNavigator: ChatNavigator
  @Inject lateinit var appConfigurationStore: AppConfigurationStore
  @Inject lateinit var authStore: AuthStore
  @Inject lateinit var pushTokenRepository: PushTokenRepository
  @Inject lateinit var postSubscriptionRepository: PostSubscriptionRepository
  @Inject lateinit var verificationBottomsheet: VerificationBottomsheet
  @Inject lateinit var gqlCurrentUserRepository: GQLCurrentUserRepository
  @Inject lateinit var feedTracking: FeedTracking
  @Inject lateinit var tracking: Tracking
  @Inject lateinit var feedRepository: FeedRepository
  @Inject lateinit var deeplinkNavigator: DeeplinkNavigator
  @Inject lateinit var surveyRepository: SurveyRepository
  @Inject lateinit var currentUserRepository: CurrentUserRepository
  @Inject lateinit var verificationNavigator: VerificationNavigator
  @Inject lateinit var sharedPreference: PreferenceStore
  @Inject lateinit var navigationPresenterFactory: BottomNavigationPresenter.Factory
  @Inject lateinit var browser: Browser
  @Inject lateinit var adSessionUtil: AdSessionUtil
  @Inject lateinit var notificationCenterRepository: NotificationCenterRepository
  @Inject lateinit var feedTabViewPagerAdapterFactory: FeedTabViewPagerAdapter.Factory
  @Inject lateinit var appLifecycleProvider: AppLifecycleProvider
  @Inject lateinit var navigationControllerFactory: NavigationController.Factory
  @Inject lateinit var topLevelActivityActionBarUtil: TopLevelActivityActionBarUtil
  @Inject lateinit var commander: Commander

  /**
   * Assigned only in onViewCreated, and only when the host activity is a BaseWelrotraActivity, yet
   * onResume and the session handlers use it without a check.
   */
  private lateinit var navigationPresenter: BottomNavigationPresenter
  /**
   * Created in onViewCreated before the first showFeedFragment call, because every feed load and
   * the toolbar presenters go through it.
   */
  private lateinit var navigationController: NavigationController
  /**
   * Stays empty until onCreateOptionsMenu builds the presenters from the inflated menu; onResume
   * populates whatever is in the list at that time.
   */
  private var toolbarActionPresenters: List<ToolbarActionPresenter> = emptyList()
  /**
   * Which top-level feed is shown; the MAIN default is replaced by the intent's NEWSFEED_TYPE in
   * onViewCreated, and the value also decides which tag getCurrentFragment looks up.
   */
  private var feedType: ApiConstants.TopLevelContentType = ApiConstants.TopLevelContentType.MAIN
  /**
   * Set by onNewIntent after it swaps the feed, so that the next onResume selects the tab matching
   * the new feedType.
   */
  private var refreshTabs: Boolean = false
  /**
   * Held only between onViewCreated and onDestroyView; while it is null, updateFeedNavigationTabs
   * does nothing.
   */
  private var feedTabLayout: com.welrotra.blocks.tabs.TabLayout? = null
  /**
   * Tabs delivered by fetchNavigationTabs; an empty list hides the tab row, and onResume uses
   * emptiness to decide whether the home bottom tab stays selected.
   */
  private var navigationTabs: List<FeedNavigationTab> = emptyList()
  /**
   * When non-null, showFeedFragment loads the feed with this story pinned; tapping a feed tab or
   * backing out of the popular feed clears it.
   */
  private var storyId: String? = null

  @SuppressLint("CheckResult")
  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?,
  ) {
    // The toolbar becomes the activity's support action bar before the menu callbacks run, since
    // onPrepareOptionsMenu configures supportActionBar.
    super.onViewCreated(view, savedInstanceState)

    val activity = baseWelrotraActivity
    val appbar = this.view?.findViewById<Toolbar>(R.id.action_bar_toolbar)
    activity.setSupportActionBar(appbar)
    val uri: Uri? = activity.intent?.extras?.getParcelable("uri")
    // True only when the launch uri's "is" query parameter equals "notification_center"; it is
    // used solely to compute finishOnNav below.
    val openNotificationCenter =
        uri?.getQueryParameter("is") == "notification_center"
    // Launch extras are read once here; later intents reach onNewIntent instead, which reads the
    // same keys again.
    val markPostAsRead = activity.intent?.getBooleanExtra("mark_post_read", false) ?: false
    val shareInitSource = activity.intent?.extras?.getString("email_share_init_source")
    val removePostId = activity.intent?.extras?.getString("remove_post_id")
    val shouldShowInviteShareActivity = activity.intent?.getBooleanExtra("should_show_invite_share", false) ?: false
    this.storyId = activity.intent?.extras?.getString("STORY_ID")

    // A missing extras bundle or a missing key both fall back to id 1, and getType turns the id
    // into a feed type.
    this.feedType = ApiConstants.TopLevelContentType.getType(
        activity.intent
            ?.extras
            ?.getInt("NEWSFEED_TYPE", 1)
            ?: 1,
    )

    // Must run before showFeedFragment on the next lines, because both loadFeed paths call into
    // this controller.
    navigationController = navigationControllerFactory.create(activity)

    // Restores the dialog type saved in onSaveInstanceState, so the positive button still knows
    // which map to open after the fragment is recreated.
    savedInstanceState?.let {
      val type = it.getSerializable(CURRENT_FEATURE_MESSAGE_TYPE) as? ApiConstants.FeatureMessageType
      currentFeatureMessageType = type
    }

    (getLifecycleActivity() as? BaseWelrotraActivity)?.let {
      val navigationTab = BottomNavigationPresenter.NavigationTab.HOME
      navigationPresenter = navigationPresenterFactory.create(it, navigationTab)
      navigationPresenter.showLayout()
      // Only a launch straight into the popular feed that did not come from a notification-center
      // link sets this to true; for example, POPULAR with uri ?is=notification_center gives false.
      navigationPresenter.finishOnNav = feedType == ApiConstants.TopLevelContentType.POPULAR && !openNotificationCenter
    }

    // The listener is attached before any tabs exist; tabs added later by updateFeedNavigationTabs
    // report clicks through it, and onDestroyView detaches it.
    feedTabLayout = view.findViewById<com.welrotra.blocks.tabs.TabLayout>(R.id.filter_tabs_container).also { tabs ->
      tabs.addOnTabSelectedListener(tabSelectedListener)
    }

    // First feed load, using the launch extras; when STORY_ID was present, the pinned-story path
    // is taken and removePostId is not used.
    showFeedFragment(markPostAsRead, shareInitSource, removePostId)

    // Only dogfood users are checked for an immediate Play Store update.
    if (appConfigurationStore.isDogfoodUser) {
      checkForPlayStoreUpdate()
    }

    val floatingMultiOptionView = requireView().findViewById<NDFloatingMultiOptionView>(R.id.floating_button_compose)
    floatingMultiOptionView.setTracking(tracking)
    // Opens the system share sheet for an invite as soon as the view exists, using the session's
    // SMS invitation link, or the fixed fallback URL when there is no session or no link.
    if (shouldShowInviteShareActivity) {
      val defaultSmsInvitationUrl = "http://www.community.example/"
      val smsInvitationUrl = contentStore.currentUserSession?.smsInvitationLinkUrl
          ?: defaultSmsInvitationUrl
      val shareContent =
          ShareContent(
              "",
              getString(R.string.invite_by_more_actions),
              UnidentifiedShareableContentType(), smsInvitationUrl,
          )
      val shareIntent = ShareUtils.shareIntent(requireContext(), shareContent)

      startActivity(shareIntent)
    }

    // Every emission of the session, whether read from disk or fetched, reaches
    // handleAllCurrentUserSession; the empty error lambda drops failures without logging them.
    currentUserRepository
        .currentUserSession(fromDiskOk = true)
        .observeOn(AndroidSchedulers.mainThread())
        .`as`(AutoDispose.autoDisposable(this))
        .subscribe(this::handleAllCurrentUserSession, { })

    // firstOrError keeps only the first session from the stream that refuses disk data, so the
    // verified-user takeover runs at most once per view.
    currentUserRepository
        .currentUserSession(fromDiskOk = false)
        .firstOrError()
        .observeOn(AndroidSchedulers.mainThread())
        .`as`(AutoDispose.autoDisposable(this))
        .subscribe(this::handleFreshCurrentUserSession, { })

    // Backgrounding clears the notification badge state and foregrounding may restart its fetch
    // timer; any other status is only logged.
    appLifecycleProvider
        .lifecycle()
        .observeOn(AndroidSchedulers.mainThread())
        .`as`(AutoDispose.autoDisposable(this))
        .subscribe(
            {
              when (it) {
                AppLifecycleProvider.AppStatus.BACKGROUNDED -> notificationCenterRepository.clearBadgeState()
                AppLifecycleProvider.AppStatus.FOREGROUNDED -> notificationCenterRepository.maybeStartBadgeFetchTimer()
                else -> getLogger().d("unknown or null AppStatus")
              }
            },
            { getLogger().w(it) },
        )

    // Tabs are fetched once per view; on failure navigationTabs keeps its previous value and only
    // an error is logged.
    feedRepository.fetchNavigationTabs()
        .observeOn(AndroidSchedulers.mainThread())
        .`as`(AutoDispose.autoDisposable(this))
        .subscribe(
            {
              navigationTabs = it
              updateFeedNavigationTabs()
            },
            {
              getLogger().e("Failed to update feed navigation tabs")
            },
        )

    gqlCurrentUserRepository.fetchAndReturnCurrentUserSession()

    // The finds intro is shown only when the bottom bar contains that item; without it,
    // findViewById returns null and nothing is shown.
    val navigationBar: CoreNavigation = activity.findViewById(com.welrotra.core.R.id.bottom_nav)
    val findsNavigationView = navigationBar.findViewById<View>(R.id.bottom_nav_for_sale)
    if (findsNavigationView != null) {
      showFindsIntro(findsNavigationView)
    }
  }

  /**
   * Called on every session emission; the badge refresh is skipped while this fragment is not
   * visible, and failures are only logged.
   */
  private fun loadNotificationCenter() {
    notificationCenterRepository.fetchNotifications()
        .observeOn(AndroidSchedulers.mainThread())
        .`as`(AutoDispose.autoDisposable<Any>(this))
        .subscribe(
            { if (isVisible) navigationPresenter.refreshNotificationAndSurveyBadges() },
            { getLogger().w("Failed to fetch notification center.") },
        )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // The launch is reported to the performance tracker before super.onCreate; setHasOptionsMenu
    // is needed for the menu callbacks below to be called.
    CoreInjectorProvider.injector().performanceTracker().newsFeedLaunched()
    super.onCreate(savedInstanceState)
    setHasOptionsMenu(true)
  }

  /**
   * Check to make sure that all Google Play Services are present.
   */
  private fun isGooglePlayServicesAvailable(): Boolean {
    val googleApiAvailability = GoogleApiAvailability.getInstance()
    val statusCode = googleApiAvailability.isGooglePlayServicesAvailable(requireContext())
    // Any status other than SUCCESS counts as unavailable, including statuses the user could
    // resolve through the error dialog.
    return statusCode == ConnectionResult.SUCCESS
  }

  /**
   * Searches the activity's supportFragmentManager rather than this fragment's child manager: MAIN
   * and POPULAR are found by their tags, and any other type by the contentFrame container; the
   * result is null when the fragment is detached.
   */
  private fun getCurrentFragment(): Fragment? {
    val activity = getLifecycleActivity()
    val fragmentManager = activity?.supportFragmentManager
    return when (feedType) {
      ApiConstants.TopLevelContentType.MAIN -> {
        fragmentManager?.findFragmentByTag("MAIN_FEED_FRAGMENT_TAG")
      }

      ApiConstants.TopLevelContentType.POPULAR -> {
        fragmentManager?.findFragmentByTag("POPULAR_FEED_FRAGMENT_TAG")
      }

      else -> {
        fragmentManager?.findFragmentById(R.id.contentFrame)
      }
    }
  }

  /**
   * Hides both the floating compose button and the invite menu item; onPrepareOptionsMenu calls it
   * only for fragments listed in HIDE_BUTTONS_FRAGMENTS.
   */
  private fun hideActionButtons(menu: Menu) {
    val view = requireView().findViewById<View>(R.id.floating_button_compose)
    view.visibility = View.GONE
    menu.findItem(R.id.menuItemInviteAction).isVisible = false
  }

  /**
   * Rebuilds the tab row from navigationTabs and selects the tab that matches feedType; for
   * example, tabs [Personalized, Popular] with feedType POPULAR add the second tab as the selected
   * one.
   */
  private fun updateFeedNavigationTabs() {
    val tabLayout = feedTabLayout ?: return

    if (navigationTabs.isEmpty()) {
      tabLayout.visibility = View.GONE
      return
    }

    // Clearing the row first means repeated calls, from the fetch result and from onBackPressed,
    // never duplicate tabs.
    tabLayout.removeAllTabs()
    tabLayout.visibility = View.VISIBLE
    navigationTabs.forEachIndexed { index, tab ->
      val isSelected =
          when (tab) {
            is FeedNavigationTab.PersonalizedFeedTab -> feedType == ApiConstants.TopLevelContentType.MAIN
            is FeedNavigationTab.PopularPostsFeedTab -> feedType == ApiConstants.TopLevelContentType.POPULAR
          }
      val newTab = tabLayout.newTab()
      // The tab id is stored as the tag, and tabClickAction matches a clicked tab back to its
      // FeedNavigationTab by comparing that tag with the ids.
      newTab.tag = tab.id
      newTab.text = tab.label
      tabLayout.addTab(newTab, index, isSelected)
    }
  }

  /**
   * Sends the popular-feed view event for every feed type except MAIN; it is called right after a
   * popular tab switches feedType.
   */
  private fun trackPopularPostFeedView() {
    if (feedType == ApiConstants.TopLevelContentType.MAIN) {
      return
    }

    tracking.trackView(
        StaticTrackingView.POPULAR_POSTS_FEED,
        mapOf("init_source" to TAB_CLICK_ACTION),
    )
  }

  /**
   * A back press on the popular feed returns to the main feed and is consumed; otherwise the feed
   * screen may consume it by scrolling or refreshing; failing both, the menu is invalidated and
   * the press goes to super.
   */
  override fun onBackPressed(): Boolean {
    val fragment = getCurrentFragment()
    if (fragment is FeedRecyclerFragment && feedType == ApiConstants.TopLevelContentType.POPULAR) {
      feedType = ApiConstants.TopLevelContentType.MAIN
      storyId = null
      // The personalized tab, when present, supplies the ordering mode, and its presence marks the
      // reload as triggered from a tab; with no tabs loaded, both stay at their defaults.
      val tab = navigationTabs.firstOrNull {
        it.tabType == FeedNavigationTabType.PERSONALIZED_FEED
      } as? FeedNavigationTab.PersonalizedFeedTab
      showFeedFragment(
          isTriggeredFromNavigationTab = tab != null,
          orderingMode = tab?.orderingMode,
      )
      // The tabs are rebuilt so that the personalized tab appears selected for the new MAIN
      // feedType.
      updateFeedNavigationTabs()
      return true
    }
    if (fragment is FeedRecyclerFragment) {
      // A true result means the feed screen handled the press, for example by scrolling, so the
      // activity must not act on it.
      if (fragment.scrollAndRefreshIfRequired()) {
        return true
      }
    }
    getLifecycleActivity()?.invalidateOptionsMenu()
    return super.onBackPressed()
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View {
    val view = inflater.inflate(R.layout.main_news_feed, container, false)
    // The compose button is registered as the ad session's obstructive view; onDestroyView clears
    // it so that no destroyed view is kept.
    adSessionUtil.obstructiveView = view.findViewById<ViewGroup>(R.id.floating_button_compose)
    return view
  }

  /**
   * Handles a new intent delivered to the running activity: it may scroll the current feed to the
   * top, and it reloads the feed when the intent asks for a different feed or story.
   */
  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    val shouldScrollToTop = intent.getBooleanExtra("SCROLL_TO_TOP", false)
    val typeId = intent.getIntExtra("NEWSFEED_TYPE", 1)
    val newType = ApiConstants.TopLevelContentType.getType(typeId)
    val isPopular = newType == ApiConstants.TopLevelContentType.POPULAR

    // Scroll-to-top applies only to non-popular intents, and the refresh also requires in-app
    // badging to be enabled.
    if (!isPopular && shouldScrollToTop) {
      val fragment = getCurrentFragment()
      if (fragment is Scrollable) {
        fragment.scrollTo(0)
      }
      if (appConfigurationStore.isInAppBadgingEnabled) {
        refreshFeed()
      }
    }

    val newStoryId = intent.getStringExtra("STORY_ID")
    val markPostAsRead = intent.getBooleanExtra("mark_post_read", false)
    val shareInitSource = intent.getStringExtra("email_share_init_source")
    val removePostId = intent.getStringExtra("remove_post_id")

    // The popular feed is always reloaded; other feeds reload only when the story or the type
    // changes. For example, a MAIN intent with the same null STORY_ID while on MAIN only scrolls,
    // while switching from MAIN to POPULAR reloads.
    if (isPopular || (newStoryId != storyId || feedType != newType)) {
      storyId = newStoryId
      this.feedType = newType
      showFeedFragment(markPostAsRead, shareInitSource, removePostId)
      // Deferred to onResume, which selects the tab whose feed type matches the new feedType.
      refreshTabs = true
    }
  }

  /**
   * Loads the feed for the current feedType and storyId: a pinned story uses markPostAsRead and
   * shareInitSource, while the plain path uses removePostId and the tab trigger flag; orderingMode
   * and popularPostTopic go to both.
   */
  private fun showFeedFragment(
      markPostAsRead: Boolean = false,
      shareInitSource: String? = null,
      removePostId: String? = null,
      isTriggeredFromNavigationTab: Boolean = false,
      orderingMode: String? = null,
      popularPostTopic: PopularPostTopic? = null,
  ) {
    storyId?.let {
      navigationController.loadFeedWithPinnedStory(
          feedType = feedType,
          storyId = it,
          markPostAsRead = markPostAsRead,
          emailShareInitSource = shareInitSource,
          orderingMode = orderingMode,
          popularPostTopic = popularPostTopic,
      )
    } ?: run {
      navigationController.loadFeed(
          feedType = feedType,
          removePostId = removePostId,
          isTriggeredFromNavigationTab = isTriggeredFromNavigationTab,
          orderingMode = orderingMode,
          popularPostTopic = popularPostTopic,
      )
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Saves only the feature-message type; feedType and storyId are read again from the intent
    // when the view is recreated.
    outState.putSerializable(CURRENT_FEATURE_MESSAGE_TYPE, currentFeatureMessageType)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    adSessionUtil.obstructiveView = null
    // Detaching the listener and dropping the reference makes a late tab result find no layout and
    // return early.
    this.feedTabLayout?.removeOnTabSelectedListener(tabSelectedListener)
    this.feedTabLayout = null
  }

  /**
   * requireContext throws if the fragment is detached; it is reached only from the event_id result
   * handled in onActivityResult.
   */
  private fun loadEventDetail(eventID: String) {
    val context: Context = requireContext()
    startActivity(eventsNavigator.getEventDetailIntent(context, eventID))
  }

  /**
   * Selecting a tab switches the feed; reselecting the current tab scrolls and refreshes the feed
   * screen instead. Unselect events are ignored.
   */
  private val tabSelectedListener =
      object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
          tabClickAction(tab, true)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {
          tabClickAction(tab, false)
        }

        private fun tabClickAction(
            tab: TabLayout.Tab?,
            tabSelected: Boolean,
        ) {
          // Read before feedType changes, so on a switch this is the id of the tab being left; on
          // a reselect it is the current tab's id. For example, moving from MAIN to popular sends
          // the personalized tab's id.
          val contentId =
              when (feedType) {
                ApiConstants.TopLevelContentType.MAIN -> navigationTabs.firstOrNull {
                  it.tabType == FeedNavigationTabType.PERSONALIZED_FEED
                }?.id

                ApiConstants.TopLevelContentType.POPULAR -> navigationTabs.firstOrNull {
                  it.tabType == FeedNavigationTabType.POPULAR_POSTS
                }?.id

                else -> null
              }
          // A tab whose tag matches no known id is ignored entirely, with nothing tracked and
          // nothing loaded.
          val navTab = navigationTabs.firstOrNull { it.id == tab?.tag } ?: return
          // Tab navigation always drops the pinned story, so the new feed loads unpinned.
          storyId = null
          tracking.trackAction(
              navTab.trackingEvent?.clickAction,
              buildMap {
                if (contentId != null) {
                  put("content_id", contentId)
                }
                // Because putAll runs after content_id is put, a tab payload that contains a
                // content_id key replaces the computed value.
                navTab.extraDataPayload?.let { putAll(it) }
              },
          )
          // The new feedType must be set before showFeedFragment, which reads it to decide which
          // feed to load.
          if (tabSelected) {
            when (navTab) {
              is FeedNavigationTab.PersonalizedFeedTab -> {
                feedType = ApiConstants.TopLevelContentType.MAIN
                showFeedFragment(
                    isTriggeredFromNavigationTab = true,
                    orderingMode = navTab.orderingMode,
                )
              }

              is FeedNavigationTab.PopularPostsFeedTab -> {
                feedType = ApiConstants.TopLevelContentType.POPULAR
                showFeedFragment(
                    isTriggeredFromNavigationTab = true,
                    popularPostTopic = navTab.topic,
                )
                trackPopularPostFeedView()
              }
            }
          } else {
            (getCurrentFragment() as? FeedRecyclerFragment)?.scrollAndRefreshFeed()
          }
        }
      }

  /**
   * Dismisses the visible feature-message dialog, then opens the internal map page for the stored
   * type; other types only dismiss, and nothing happens if the dialog is absent or hidden.
   */
  override fun buttonPositiveOnClickListener() {
    val dialog = fragmentManager?.findFragmentByTag(FEATURE_MESSAGE_DIALOG_TAG) as GenericDialog?
    if (dialog != null && dialog.isVisible) {
      dialog.dismiss()
      when (currentFeatureMessageType) {
        ApiConstants.FeatureMessageType.HOLIDAY_LIGHTS -> {
          browser.openInternalLink(
              WebviewConfig.withPathSegment("/cheer_map/", R.string.nav_menu_cheer_map, true),
          )
        }

        ApiConstants.FeatureMessageType.HALLOWEEN_CANDY -> {
          browser.openInternalLink(
              WebviewConfig.withPathSegment("/treat_map/", R.string.nav_menu_treat_map, true),
          )
        }

        else -> {
        }
      }
    }
  }

  /**
   * The negative and cancel buttons only dismiss a visible dialog and leave
   * currentFeatureMessageType unchanged.
   */
  override fun buttonNegativeOnClickListener() {
    val dialog = fragmentManager?.findFragmentByTag(FEATURE_MESSAGE_DIALOG_TAG) as GenericDialog?
    if (dialog != null && dialog.isVisible) {
      dialog.dismiss()
    }
  }

  override fun buttonNeutralOnClickListener() {}

  override fun buttonCancelOnClickListener() {
    val dialog = fragmentManager?.findFragmentByTag(FEATURE_MESSAGE_DIALOG_TAG) as GenericDialog?
    if (dialog != null && dialog.isVisible) {
      dialog.dismiss()
    }
  }

  override fun onCreateOptionsMenu(
      menu: Menu,
      inflater: MenuInflater,
  ) {
    inflater.inflate(R.menu.main_news_feed_menu, menu)

    // The presenters are rebuilt each time the menu is created and are populated in onResume.
    toolbarActionPresenters = topLevelActivityActionBarUtil.createPresenters(menu, this, navigationController)
  }

  /**
   * Skipped entirely while no feed screen is found, so the compose options and the action bar
   * settings are applied only once a current fragment exists.
   */
  override fun onPrepareOptionsMenu(menu: Menu) {
    val fragment = getCurrentFragment() ?: return

    // Matches the exact class of the fragment, so subclasses of listed fragments still show the
    // buttons.
    if (HIDE_BUTTONS_FRAGMENTS.contains(fragment::class)) {
      hideActionButtons(menu)
    }

    // Called on every menu preparation, and each call builds a new helper that adds the default
    // compose options again.
    addComposeOptions()

    baseWelrotraActivity.supportActionBar?.apply {
      setDisplayHomeAsUpEnabled(false)
      setIcon(null)
      // The search presenter is constructed on each preparation and the instance is not stored.
      ActionBarSearchPresenter(baseWelrotraActivity, tracking, navigationController, verificationBottomsheet)
    }
  }

  /**
   * Asks Play for update info; when an update is available and the immediate type is allowed, it
   * starts the full-screen update flow, whose result returns with
   * GOOGLE_PLAY_SERVICES_REQUEST_CODE and is only logged.
   */
  private fun checkForPlayStoreUpdate() {
    val appUpdateManager = AppUpdateManagerFactory.create(requireContext().applicationContext)

    appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
      if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
          appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
      ) {
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            AppUpdateType.IMMEDIATE,
            requireActivity(),
            GOOGLE_PLAY_SERVICES_REQUEST_CODE,
        )
      }
    }
    // Failures to get the update info are only logged.
    appUpdateManager.appUpdateInfo.addOnFailureListener { getLogger().w(it, "Error updating via Google Play Store") }
  }

  private fun addComposeOptions() {
    val composeOptionsView = requireView().findViewById<NDFloatingMultiOptionView>(R.id.floating_button_compose)
    val currentUserSession = contentStore.currentUserSession
    // True only when a session exists and isLimitedAccess is false; a missing session counts as
    // limited.
    val isFullAccess = currentUserSession?.isLimitedAccess == false
    val floatingMultiOptionHelper =
        FloatingMultiOptionViewHelper(
            composeOptionsView,
            requireActivity(),
            navigationController,
            tracking,
            eventsNavigator,
            launchControlStore,
            verificationBottomsheet,
            isFullAccess,
        )
    floatingMultiOptionHelper.addDefaultComposeOptions()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Make sure the compose view options are not visible
    requireView().findViewById<NDFloatingMultiOptionView>(R.id.floating_button_compose)!!
        .dismissPostOptions(true)

    // The post options are closed before any menu item is handled.
    return super.onOptionsItemSelected(item)
  }

  /**
   * Each cast is tried on its own, so a current fragment of either type gets refreshCurrentPage,
   * and nothing happens when no fragment is found.
   */
  private fun refreshFeed() {
    (getCurrentFragment() as? BaseFragment)?.refreshCurrentPage()
    (getCurrentFragment() as? LoggedInRootFragment)?.refreshCurrentPage()
  }

  /**
   * Request codes are checked in order, and the first match wins; only a result that matches none
   * of them is forwarded to a current FeedRecyclerFragment, and super is called in every case.
   */
  override fun onActivityResult(
      requestCode: Int,
      resultCode: Int,
      data: Intent?,
  ) {
    val fragment = getCurrentFragment()
    if (PROFILE_COMPLETER_REQUEST_CODE == requestCode && resultCode == Activity.RESULT_OK) {
      refreshFeed()
    } else if (TagTopicWebviewFragment.TAG_TOPIC_REQUEST_CODE == requestCode && resultCode == Activity.RESULT_OK) {
      // The topic page names the post it filed: its card takes the stored model, and so its menu.
      data?.getStringExtra(TagTopicWebviewFragment.POST_ID)?.let { feedRepository.getFeedModelById<FeedModel>(it) }
          ?.let((fragment as FeedRecyclerFragment).adapter::updateFeedModel)
      (fragment as FeedRecyclerFragment).adapter.notifyDataSetChanged()
    } else if (1 == requestCode) {
      // After a successful result for request code 1 the feed is refreshed; the share prompt also
      // needs the showShareModal flag and all four extras.
      if (resultCode == Activity.RESULT_OK) {
        refreshFeed()
        if (appConfigurationStore.showShareModal){
        val postId = data?.extras?.getString("NEWLY_CREATED_POST_ID")
        val shareMetaTitle =
            data?.extras?.getString("NEWLY_CREATED_POST_SHARE_META_TITLE")
        val shareMetaBody =
            data?.extras?.getString("NEWLY_CREATED_POST_SHARE_META_BODY")
        val shareMetaUrl =
            data?.extras?.getString("NEWLY_CREATED_POST_SHARE_META_URL")
        showShareBottomSheet(postId, shareMetaTitle, shareMetaBody, shareMetaUrl)}
      }
    } else if (GOOGLE_PLAY_SERVICES_REQUEST_CODE == requestCode) {
      // Results from the update flow and from the Play services error dialog share this code and
      // are only logged.
      getLogger().v("Attempted to get google play services")
    } else if (requestCode == 373) {
      if (resultCode == Activity.RESULT_OK) {
        val extras = data?.extras
        if (extras != null) {
          if (extras.containsKey("event_id")) {
            val eventID = extras.getString("event_id")
            // checkNotNull throws when the key is present but holds a null value.
            loadEventDetail(checkNotNull(eventID))
          }
        }
      }
    } else if (requestCode == 845 && resultCode == Activity.RESULT_OK) {
      // The moderation action is run after a short delay.
      fun chooseHandler(data: Intent?): ModerationUiAction? {
        // No action is built without UI_ACTION_RESULT; the author stub is attached only when both
        // the author id and the author name are non-blank.
        val extras = data?.extras
        val resultAction = extras?.getString("UI_ACTION_RESULT")
        val contentId = extras?.getString("CONTENT_ID_RESULT")
        val authorId = extras?.getString("AUTHOR_ID_RESULT")
        val authorName = extras?.getString("AUTHOR_NAME_RESULT").orEmpty()

        if (resultAction != null) {
          return ModerationUiAction(
              resultAction,
              contentId,
              if (!authorId.isNullOrBlank() && authorName.isNotBlank()) AuthorStubImpl(authorId, authorName) else null,
              requireActivity(),
              postSubscriptionRepository,
              false,
              feedTracking,
              chatNavigator,
          )
        }

        return null
      }
      // The Handler binds to the looper of the current thread, which is the main thread in this
      // callback, and runs the action one second (1000 ms) after the result arrives.
      val postDelayedAction = Handler()
      chooseHandler(data)?.let {
        postDelayedAction.postDelayed(it, 1_000L)
      }
    } else if (fragment is FeedRecyclerFragment) {
      fragment.onActivityResult(requestCode, resultCode, data)
    }

    super.onActivityResult(requestCode, resultCode, data)
  }

  /**
   * Which feature message the dialog is showing; the button callbacks read it, and it survives
   * recreation through the saved instance state.
   */
  private var currentFeatureMessageType: ApiConstants.FeatureMessageType? = null

  private fun showFindsIntro(findsNavigationView: View) {
    // The coachmark shows only while the feature flag is on and the preference is unset; the
    // preference is written only in dismissAction, so the intro comes back on each view until it
    // is dismissed.
    if (launchControlStore.isFsfFindsEnabled()) {
      if (!sharedPreference.getBoolean(LaunchControlConfig.FSF_FINDS_INTRO.key)) {
        CoachmarkUtil.showCoachmarkOverlay(
            requireActivity(),
            findsNavigationView,
            true,
            dismissAction = {
              sharedPreference.putBoolean(LaunchControlConfig.FSF_FINDS_INTRO.key, true)
                  .commit()
            },
            renderCallbackProvider = { _ -> { } },
        )
      }
    }
  }

  /**
   * Shows the prompt only when the post id and all three share fields are present; on an
   * affirmative answer it builds an external share intent for the post, with the POSTBOX init
   * source.
   */
  private fun showShareBottomSheet(
      postId: String?,
      metaTitle: String?,
      metaBody: String?,
      metaUrl: String?,
  ) {
    if (postId != null && metaTitle != null && metaBody != null && metaUrl != null) {
      getLifecycleActivity()?.let {
        it.showBottomSheet(
            title = R.string.show_share_modal_dialog_title,
            body = R.string.show_share_modal_dialog_body,
            apply = R.string.show_share_modal_dialog_apply,
        ) {
          if (it.result is BottomSheetViewModel.AffirmativeResult) {
            ShareUtils.externalShareIntent(
                context,
                FeedItemShareMetadata(metaTitle, metaBody, metaUrl),
                postId,
                "post",
                ShareUtils.ActionBarInitSource.POSTBOX.name,
            )
          }
        }
      }
    }
  }

  override fun onResume() {
    // Runs before super.onResume, so every resume while Play services is unavailable shows the
    // error dialog again.
    ensureGooglePlayServices()

    super.onResume()

    with(FloatingMultiOptionViewHelper.Companion) {
      // The shared flag on the helper's companion takes priority; otherwise the repository's
      // one-shot flag refreshes the feed and is then cleared.
      if (isRefreshFeedOnResume) {
        refreshFeed()
      } else if (feedRepository.shouldRefreshFeed) {
        refreshFeed()
        feedRepository.shouldRefreshFeed = false
      }

      if (getCurrentFragment() is FeedRecyclerFragment) {
        // The shared flag is cleared only when a FeedRecyclerFragment is current, so it stays set
        // while another screen is shown.
        isRefreshFeedOnResume = false
      }
    }

    toolbarActionPresenters.forEach {
      it.populate()
    }

    navigationPresenter.refreshNotificationAndSurveyBadges()
    navigationPresenter.requestAccessibilityFocus(BottomNavigationPresenter.NavigationTab.HOME)
    navigationPresenter.subscribeToNavBadgeStream(this)
    navigationPresenter.refreshMoreMenuBadge(this)
    // The home bottom tab is left unselected only when the popular feed is shown and no feed tabs
    // exist.
    if (feedType == ApiConstants.TopLevelContentType.POPULAR && navigationTabs.isEmpty()) {
      navigationPresenter.unSelectCurrentTab()
    } else {
      navigationPresenter.selectCurrentTab()
    }

    if (refreshTabs) {
      refreshTabs = false
      // Selects the first tab whose type maps to feedType; the return inside forEachIndexed ends
      // onResume itself, after that tab is selected.
      navigationTabs.forEachIndexed { index, tab ->
        if (tab.tabType.feedType == feedType) {
          feedTabLayout?.let { tabLayout -> tabLayout.selectTab(tabLayout.getTabAt(index)) }
          return
        }
      }
      refreshTabs = false
    }
  }

  override fun onPause() {
    // Closes the compose options and the keyboard when the fragment leaves the foreground.
    super.onPause()
    requireView().findViewById<NDFloatingMultiOptionView>(R.id.floating_button_compose)
        .dismissPostOptions(true)

    dismissKeyboard()
  }

  private fun dismissKeyboard() {
    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses the compose view's window token, with flags 0; the double-bang assertion throws if that
    // view is missing.
    imm.hideSoftInputFromWindow(
        requireView().findViewById<NDFloatingMultiOptionView>(R.id.floating_button_compose)!!.windowToken,
        0,
    )
  }

  private fun ensureGooglePlayServices() {
    if (!isGooglePlayServicesAvailable()) {
      showGooglePlayServicesErrorDialog()
    }
  }

  /**
   * Checks the status again and asks Google Play services for its error dialog with the shared
   * request code; show is skipped when no dialog is returned.
   */
  private fun showGooglePlayServicesErrorDialog() {
    // Ask to install play services
    val googleApiAvailability = GoogleApiAvailability.getInstance()
    val statusCode = googleApiAvailability.isGooglePlayServicesAvailable(requireActivity())
    val errorDialog =
        googleApiAvailability.getErrorDialog(
            requireActivity(),
            statusCode,
            GOOGLE_PLAY_SERVICES_REQUEST_CODE,
        )
    errorDialog?.show()
  }

  // caching which FeatureMessageType dialog has been shown so that we don't overwhelm the user
  private fun showFeatureMessageDialog() {
    getLogger().v("showFeatureMessageDialog")
    contentStore.currentUserSession?.let {
      val triptychMap = it.triptych
      // Only the first type that is both enabled in the session and not yet recorded in
      // preferences is shown. Its preference is written before the dialog is built, so each type
      // is offered at most once and one call shows at most one dialog.
      for (featureMessageType in triptychMap.keys) {
        val sharedPreferenceValue =
            sharedPreference.getBoolean(featureMessageType.name)
        if (triptychMap[featureMessageType] == true && !sharedPreferenceValue) {
          sharedPreference.putBoolean(featureMessageType.name, true).commit()
          constructFeatureMessageDialog(featureMessageType, it)
          break
        }
      }
    }
  }

  /**
   * Reuses a dialog already registered under the tag; otherwise it builds one for the two known
   * types and shows it. Any other type returns null without showing anything.
   */
  private fun showFeatureDialog(): GenericDialog? {
    var dialog = fragmentManager?.findFragmentByTag(FEATURE_MESSAGE_DIALOG_TAG) as GenericDialog?
    if (dialog == null) {
      dialog = when (currentFeatureMessageType) {
        ApiConstants.FeatureMessageType.HOLIDAY_LIGHTS -> {
          GenericDialog.newInstance(0)
              .setTitle(R.string.feature_message_holiday_lights_title)
              .setContentText(R.string.feature_message_holiday_lights_text)
              .setIcon(R.drawable.map_marker_holidaylight)
              .setPositiveButtonText(R.string.feature_message_holiday_lights_button_positive)
              .setNegativeButtonText(R.string.cancel)
        }

        ApiConstants.FeatureMessageType.HALLOWEEN_CANDY -> {
          GenericDialog.newInstance(0)
              .setTitle(R.string.feature_message_halloween_candy_title)
              .setContentText(R.string.feature_message_halloween_candy_text)
              .setIcon(0)
              .setPositiveButtonText(R.string.feature_message_halloween_candy_button_positive)
              .setNegativeButtonText(R.string.cancel)
        }

        else -> return null
      }
    }
    dialog?.let {
      it.show(parentFragmentManager, FEATURE_MESSAGE_DIALOG_TAG)
    }
    return dialog
  }

  /**
   * Records the type first so the dialog builder and the buttons use it; the session is told the
   * message is enabled only when the dialog exists but is not yet added.
   */
  private fun constructFeatureMessageDialog(
      featureMessageType: ApiConstants.FeatureMessageType,
      currentUserSession: CurrentUserSession,
  ) {
    currentFeatureMessageType = featureMessageType
    val currentDialog =
        fragmentManager?.findFragmentByTag(FEATURE_MESSAGE_DIALOG_TAG) as GenericDialog?

    val dialog = currentDialog ?: showFeatureDialog()
    // A null dialog counts as added here, so setFeatureMessageEnabled is not called when no dialog
    // could be built.
    val isDialogAdded = dialog?.isAdded ?: true
    if (!isDialogAdded) {
      currentUserSession.setFeatureMessageEnabled(featureMessageType)
    }
  }

  /**
   * Runs only for the first fresh session; nothing happens when the fragment has no context or the
   * user is not verified.
   */
  private fun handleFreshCurrentUserSession(currentUserSession: CurrentUserSession) {
    context?.let {
      if (currentUserSession.isVerified) {
        val gamTracking = GAMTracking(tracking, Clock())
        val webViewActivityTakeover =
            WebViewActivityTakeover(currentUserSession, appConfigurationStore, browser)
        webViewActivityTakeover.maybePerformNewsfeedTakeover(it, gamTracking)
        // The preference is written and the finds badge is shown on the bottom bar.
        sharedPreference.putBoolean("FINDS_NAV_BADGE_PREF_KEY", true)
            .commit()
        navigationPresenter.showFindsBadgeCount(true)
      }
    }
  }

  /**
   * Runs for every session emission, so each one refetches notifications, rebuilds the menu and
   * rechecks the feature messages.
   */
  private fun handleAllCurrentUserSession(currentUserSession: CurrentUserSession) {
    loadNotificationCenter()
    // Invalidating the menu calls onPrepareOptionsMenu again, so the compose options pick up the
    // newly loaded session's access level.
    getLifecycleActivity()?.invalidateOptionsMenu()
    navigationPresenter.refreshNotificationAndSurveyBadges()
    showFeatureMessageDialog()
    checkSurveyValidity()
    if (isGooglePlayServicesAvailable()) {
      // Push registration requires Play services to be available.
      pushTokenRepository.registerPushNotifications()
    }
  }

  private fun checkSurveyValidity() {
    // Always hides the survey badge counts; runOnUiThread is skipped if the fragment has no
    // activity.
    getLifecycleActivity()?.runOnUiThread { navigationPresenter.showSurveyBadgeCounts(false) }
  }

  companion object {
    /**
     * Returns a new instance, so callers can write MainFeedFragment() through the companion.
     */
    operator fun invoke() = MainFeedFragment()

    const val PROFILE_COMPLETER_REQUEST_CODE = 231

    private const val GOOGLE_PLAY_SERVICES_REQUEST_CODE = 111
    private const val FEATURE_MESSAGE_DIALOG_TAG = "FEATURE_MESSAGE_DIALOG_TAG"
    private const val CURRENT_FEATURE_MESSAGE_TYPE = "CURRENT_FEATURE_MESSAGE_TYPE"

    const val TAB_CLICK_ACTION = "tab"

    /**
     * Fragment classes for which onPrepareOptionsMenu hides the compose button and the invite
     * item, compared by exact class.
     */
    val HIDE_BUTTONS_FRAGMENTS = setOf(NeighborhoodMapFragment::class)
  }
}
