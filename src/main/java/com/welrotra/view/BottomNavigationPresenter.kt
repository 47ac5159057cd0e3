package com.welrotra.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.content.ContextCompat
import com.google.android.material.badge.BadgeDrawable
import com.welrotra.activity.BaseWelrotraActivity
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.navigation.CoreNavigation
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.LaunchControlStore
import com.welrotra.core.R
import com.welrotra.core.extension.primitive.toInt
import com.welrotra.currentuser.GQLCurrentUserRepository
import com.welrotra.leadsnetworking.LeadsRepository
import com.welrotra.leadsnetworking.model.BadgeCount
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.model.user.CurrentUserSession
import com.welrotra.navigation.FeedNavigator
import com.welrotra.navigation.GroupsNavigator
import com.welrotra.navigation.NotificationCenterNavigator
import com.welrotra.notificationnetworking.repository.NotificationCenterRepository
import com.welrotra.notifications.BadgeType
import com.welrotra.notifications.NavBadges
import com.welrotra.recommendations.api.survey.SurveyRepository
import com.welrotra.timber.getLogger
import com.welrotra.view.BottomNavigationPresenter.NavigationTab.FOR_SALE
import com.welrotra.view.BottomNavigationPresenter.NavigationTab.GROUPS
import com.welrotra.view.BottomNavigationPresenter.NavigationTab.HOME
import com.welrotra.view.BottomNavigationPresenter.NavigationTab.MORE
import com.welrotra.view.BottomNavigationPresenter.NavigationTab.NOTIFICATIONS
import com.welrotra.view.BottomNavigationPresenter.NavigationTab.RECOMMENDATIONS
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers

class BottomNavigationPresenter(
    private val activity: Activity,
    private val navigationTab: NavigationTab,
    private val preferenceStore: PreferenceStore,
    private val appConfigStore: AppConfigurationStore,
    private val launchControlStore: LaunchControlStore,
    private val surveyRepository: SurveyRepository,
    private val tracker: Tracking,
    private val feedNavigator: FeedNavigator,
    private val notificationCenterNavigator: NotificationCenterNavigator,
    private val notificationCenterRepository: NotificationCenterRepository,
    private val groupsNavigator: GroupsNavigator,
    private val leadsRepository: LeadsRepository,
    private val gqlCurrentUserRepository: GQLCurrentUserRepository
) {
    /**
     * Holds the last unread count set on the NOTIFICATIONS badge, 0 when it is hidden.
     */
    var notificationBadgeNumber = 0
    /**
     * Holds the last count set on the RECOMMENDATIONS badge.
     */
    var businessBadgeNumber = 0

    private val log = getLogger()

    /**
     * When true, the current activity finishes after each tab launch, so it is not kept behind the
     * new one.
     */
    var finishOnNav = false

    enum class NavigationTab(val itemId: Int) {
        HOME(R.id.bottom_nav_home),
        NOTIFICATIONS(R.id.bottom_nav_activity),
        RECOMMENDATIONS(R.id.bottom_nav_business),
        MORE(R.id.bottom_nav_more),
        FOR_SALE(R.id.bottom_nav_for_sale),
        GROUPS(R.id.bottom_nav_groups)
    }

    private fun badgeMoreMenu(
        currentUserSession: CurrentUserSession,
        scopeProvider: ScopeProvider
    ) {
        // Only leads and community reviewers get the reported-content badge; for other users the
        // MORE badge is left as it is.
        if (currentUserSession.isLead || currentUserSession.isCommunityReviewer) {
            leadsRepository.getLeadBadgeCount()
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable<BadgeCount>(scopeProvider))
                .subscribe(
                    { count -> setBadge(MORE, count?.count?.toIntOrNull()) },
                    {
                        log.w("Failed to get reported content count: ${it.message}")
                    }
                )
        }
    }

    fun refreshMoreMenuBadge(scopeProvider: ScopeProvider) {
        gqlCurrentUserRepository.fetchAndReturnCurrentUserSession()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<CurrentUserSession>(scopeProvider))
            .subscribe(
                { badgeMoreMenu(it, scopeProvider) },
                {
                    log.w("Unable to get current user session: ${it.message}")
                }
            )
    }

    fun subscribeToNavBadgeStream(scopeProvider: ScopeProvider) {
        notificationCenterRepository
            .navBadgeStream()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<NavBadges>(scopeProvider))
            .subscribe(
                { navBadgesRule -> updateNavBadges(navBadgesRule) },
                { throwable -> log.w(throwable, "error refreshing nav badges") }
            )
    }

    private fun getBottomNav(): CoreNavigation = activity.findViewById(R.id.bottom_nav)

    fun showLayout() {
        getBottomNav().configure(
            CoreNavigation.Experiments(
                fsfRedesignEnabled = launchControlStore.isFsfRedesignEnabled(),
                iconRedesignEnabled = launchControlStore.isIconRedesignEnabled(),
                collapsingBottomNavEnabled = launchControlStore.isCollapsingBottomNavEnabled()
            )
        )
        // The tab is set before the listener is attached, so this first selection cannot reach the
        // handler below and launch an intent.
        setCurrentTab(navigationTab)
        getBottomNav().setOnNavigationItemSelectedListener { menuItem ->
            val itemId = menuItem.itemId
            when (itemId) {
                R.id.bottom_nav_home -> {
                    launchIntent(HOME, feedNavigator.getFeedIntent(activity))
                    tracker.trackClick(StaticTrackingAction.TAB_NAV_HOME)
                }
                R.id.bottom_nav_groups -> {
                    val intent =
                        groupsNavigator.getGroupsSectionIntent(activity).apply {
                            putExtra("init_source", "bottom_nav")
                        }
                    launchIntent(GROUPS, intent)
                    tracker.trackClick(
                        StaticTrackingAction.TAB_NAV_GROUPS,
                        mapOf("scope" to "groups")
                    )
                }
                R.id.bottom_nav_business -> {
                    val intent = feedNavigator.getBusinessesSectionIntent(activity)
                    launchIntent(RECOMMENDATIONS, intent)
                    tracker.trackClick(StaticTrackingAction.TAB_NAV_RECOMMENDATIONS)
                }
                R.id.bottom_nav_for_sale -> {
                    // Opening For Sale sets indeterminate to false with no count, so the finds dot
                    // is hidden.
                    showFindsBadgeCount(showCounts = false)
                    launchIntent(FOR_SALE, feedNavigator.launchForSaleSectionIntent(activity))
                    tracker.trackClick(StaticTrackingAction.TAB_NAV_CLASSIFIEDS)
                }
                R.id.bottom_nav_activity -> {
                    launchIntent(NOTIFICATIONS, notificationCenterNavigator.getIntent())
                    tracker.trackClick(StaticTrackingAction.NOTIFICATION_CENTER)
                }
                R.id.bottom_nav_more -> {
                    val intent =
                        feedNavigator.getMoreMenuActivityIntent(activity)
                            .putExtra(GO_TO_MENU, true)
                    launchIntent(MORE, intent)
                    tracker.trackClick(StaticTrackingAction.TAB_NAV_MORE)
                }
            }
            // Returning false keeps the tapped item from being marked selected here; the highlight
            // stays on this screen's own tab, and the launched activity selects its tab through
            // its own presenter.
            false
        }
        // Runs after the listener is attached, once the nav is configured.
        notificationCenterRepository.maybeStartBadgeFetchTimer()
    }

    private fun launchIntent(
        tab: NavigationTab,
        intent: Intent
    ) {
        // SINGLE_TOP reuses an instance already on top. HOME also clears every activity above it,
        // while other tabs bring an existing instance forward without closing the rest of the
        // stack.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP or
                if (tab == HOME) Intent.FLAG_ACTIVITY_CLEAR_TOP else Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        )
        // True only when the tapped tab is the one this screen already shows, so a repeat tap asks
        // that screen to scroll up instead of opening a fresh copy.
        intent.putExtra(SCROLL_TO_TOP, tab == navigationTab)
        activity.startActivity(intent)
        // Zero animations make switching tabs look like an in-place swap, not a screen transition.
        activity.overridePendingTransition(0, 0)

        if (finishOnNav) {
            activity.finish()
        }
    }

    private fun setCurrentTab(tab: NavigationTab) {
        getBottomNav().selectedItemId = tab.itemId
    }

    fun requestAccessibilityFocus(tab: NavigationTab) {
        val navTab = getBottomNav().findViewById<View>(tab.itemId)
        // The delay gives the view time to be laid out before focus is announced; an id not in the
        // menu gives a null view.
        navTab.postDelayed({ navTab.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED) }, 500)
    }

    fun refreshNotificationAndSurveyBadges() {
        refreshNotificationBadges()
        refreshSurveyBadges()
        showFindsBadgeCount(showCounts = preferenceStore.getBoolean(FINDS_NAV_BADGE_PREF_KEY))
    }

    private fun updateNavBadges(navBadges: NavBadges?) {
        // A null payload leaves the existing badges unchanged.
        if (navBadges == null) return
        val badgeRules = navBadges.badges
        for (badgeRule in badgeRules) {
            when (badgeRule.name) {
                BadgeType.HOME -> {
                    if (badgeRule.displayBadge) {
                        // The impression is tracked only once: the badge must not exist yet and
                        // the stored flag must be unset. The flag is written before tracking, so a
                        // later removeBadge, which makes getBadge null again, does not track a
                        // second time.
                        if (getBottomNav().getBadge(HOME.itemId) == null &&
                            !notificationCenterRepository.navBadgeHomeImpressionTracked
                        ) {
                            notificationCenterRepository.updateNavBadgeHomeImpressionTracked(true)
                            log.i("android_home_badge_impression")
                            tracker.trackView(
                                item = StaticTrackingView.BADGE_IMPRESSION,
                                properties = mapOf("badge_name" to BadgeType.HOME.rawValue)
                            )
                        }
                        // getOrCreateBadge inside setBadge creates the HOME badge, so the null
                        // check above fails for later HOME rules.
                        setBadge(HOME, null)
                    } else {
                        getBottomNav().removeBadge(HOME.itemId)
                    }
                }
                else -> {
                    // Unknown badge types are logged and skipped; the remaining rules are still
                    // applied.
                    log.e("unknown badge type")
                }
            }
        }
    }

    fun showFindsBadgeCount(showCounts: Boolean) {
        if (launchControlStore.isFsfFindsEnabled()) {
            // With showCounts true the badge is a numberless dot; with false it is hidden. Nothing
            // happens while finds is disabled.
            val badge = setBadge(FOR_SALE, null, indeterminate = showCounts)
            badge.setContentDescriptionNumberless(activity.getString(R.string.nav_badge_neighborhood_finds_survey))
        }
    }

    fun showSurveyBadgeCounts(showCounts: Boolean) {
        // The Boolean is turned into the count; a count of 0 hides the badge.
        val badge = setBadge(RECOMMENDATIONS, showCounts.toInt())
        badge.setContentDescriptionNumberless(activity.getString(R.string.nav_badge_neighborhood_favorites_survey))
        businessBadgeNumber = showCounts.toInt()
    }

    fun unSelectCurrentTab() {
        getBottomNav().deselectAllItems()
    }

    fun selectCurrentTab() {
        getBottomNav().selectCurrentTab()
    }

    fun getNavHeight(): Int {
        return getBottomNav().height
    }

    @SuppressLint("ResourceType")
    private fun refreshNotificationBadges() {
        // With no notification center loaded, the count is 0 and the badge is hidden.
        val unreadCount = notificationCenterRepository.notificationCenter?.unreadCount ?: 0
        val badge = setBadge(NOTIFICATIONS, unreadCount)
        badge.setContentDescriptionNumberless(activity.getString(R.string.nav_badge_unread_notifications))
        badge.setContentDescriptionQuantityStringsResource(R.plurals.nav_badge_unread_notifications_qty)
        notificationBadgeNumber = unreadCount
    }

    private fun refreshSurveyBadges() {
        showSurveyBadgeCounts(surveyRepository.shouldShowSurveyBadges())
    }

    /**
     * @param count number shown on the badge; null shows no number. Null or 0 hides the badge
     * unless [indeterminate] is set.
     */
    private fun setBadge(
        tab: NavigationTab,
        count: Int?,
        indeterminate: Boolean = false
    ): BadgeDrawable {
        val navBadge = getBottomNav().getOrCreateBadge(tab.itemId)
        navBadge.apply {
            // A limit of 3 characters includes the "+", so counts above 99 show as "99+", matching
            // MAX_UNREAD_COUNT.
            maxCharacterCount = 3
            isVisible = (count != null && count > 0) || indeterminate
            // Cleared on every call so an earlier number does not remain when count is null or 0;
            // with indeterminate set, the badge then shows as a plain dot.
            clearNumber()
            if (count != null && count > 0) {
                number = count
            }
            // Offsets and colour are applied again on each call, so a badge created by
            // getOrCreateBadge and one that is reused look the same.
            verticalOffset = getBottomNav().badgeVerticalOffset
            horizontalOffset = getBottomNav().badgeHorizontalOffset
            backgroundColor = ContextCompat.getColor(activity, R.color.blocks_accent_red)
        }
        return navBadge
    }

    /**
     * Holds the injected dependencies; only the activity and its tab vary per screen.
     */
    class Factory(
        private val preferenceStore: PreferenceStore,
        private val appConfigStore: AppConfigurationStore,
        private val launchControlStore: LaunchControlStore,
        private val surveyRepository: SurveyRepository,
        private val tracker: Tracking,
        private val feedNavigator: FeedNavigator,
        private val notificationCenterNavigator: NotificationCenterNavigator,
        private val notificationCenterRepository: NotificationCenterRepository,
        private val groupsNavigator: GroupsNavigator,
        private val leadsRepository: LeadsRepository,
        private val gqlCurrentUserRepository: GQLCurrentUserRepository
    ) {
        fun create(
            activity: BaseWelrotraActivity,
            navigationTab: NavigationTab
        ): BottomNavigationPresenter =
            BottomNavigationPresenter(
                activity = activity,
                navigationTab = navigationTab,
                preferenceStore = preferenceStore,
                appConfigStore = appConfigStore,
                launchControlStore = launchControlStore,
                surveyRepository = surveyRepository,
                tracker = tracker,
                feedNavigator = feedNavigator,
                notificationCenterNavigator = notificationCenterNavigator,
                notificationCenterRepository = notificationCenterRepository,
                groupsNavigator = groupsNavigator,
                leadsRepository = leadsRepository,
                gqlCurrentUserRepository = gqlCurrentUserRepository
            )
    }

    companion object {
        const val SCROLL_TO_TOP = "SCROLL_TO_TOP"
        const val SHOW_BOTTOM_NAV = "SHOW_BOTTOM_NAV"
        const val FINDS_NAV_BADGE_PREF_KEY = "FINDS_NAV_BADGE_PREF_KEY"
        const val MAX_UNREAD_COUNT = 99
        const val GO_TO_MENU = "GO_TO_MENU"
    }
}
