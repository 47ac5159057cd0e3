/*
 * Routes navigation requests from one activity either to fragment swaps inside its
 * R.id.contentFrame or to other screens through navigator intents and in-app web links. Feed
 * requests build an argument bundle with getBundleForFeed, add keys for a removed or pinned post,
 * then hand off to performFeedFragmentTransaction. That method chooses between showing or hiding
 * two tagged root feed fragments and replacing the frame. Other fragment screens go through
 * performFragmentTransaction, and both paths share addToBackStack. A nested Factory holds the
 * collaborators and builds one controller per activity.
 */
package com.welrotra.application

import android.app.ActivityOptions
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.welrotra.analytic.KruxRequest
import com.welrotra.analytic.KruxTracking
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.command.Commander
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.LaunchControlStore
import com.welrotra.feed.R
import com.welrotra.feedmodel.PopularPostTopic
import com.welrotra.fragment.BaseFragment
import com.welrotra.fragment.FeedRecyclerFragment
import com.welrotra.fragment.NeighborsFragment
import com.welrotra.fragment.map.NeighborhoodMapFragment
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.navigation.Bookmarks2Navigator
import com.welrotra.navigation.CameraNavigator
import com.welrotra.navigation.ClassifiedsNavigator
import com.welrotra.navigation.CompositionNavigator
import com.welrotra.navigation.ContactSyncNavigator
import com.welrotra.navigation.DigestNavigator
import com.welrotra.navigation.EventsNavigator
import com.welrotra.navigation.GroupsNavigator
import com.welrotra.navigation.LeadsNavigator
import com.welrotra.navigation.ProfileNavigator
import com.welrotra.navigation.RealEstateNavigator
import com.welrotra.navigation.SearchNavigator
import com.welrotra.navigation.SettingsNavigator
import com.welrotra.network.ApiConstants
import com.welrotra.store.ContentStore
import com.welrotra.web.Browser
import com.welrotra.web.WebUrlBuilder
import com.welrotra.web.WebviewConfig

/**
 * Only the activity is private; Factory.create passes the other collaborators in this exact
 * positional order, so adding or reordering a parameter must be mirrored there.
 */
class NavigationController(
    private val activity: AppCompatActivity,
    var contentStore: ContentStore,
    var commander: Commander,
    var tracking: Tracking,
    var kruxTracking: KruxTracking,
    var appConfigurationStore: AppConfigurationStore,
    var bookmarksLauncher: Bookmarks2Navigator,
    var cameraNavigator: CameraNavigator,
    var classifiedsNavigator: ClassifiedsNavigator,
    var compositionNavigator: CompositionNavigator,
    val contactSyncNavigator: ContactSyncNavigator,
    var digestNavigator: DigestNavigator,
    var realEstateNavigator: RealEstateNavigator,
    var leadsNavigator: LeadsNavigator,
    var preferenceStore: PreferenceStore,
    var browser: Browser,
    var searchNavigator: SearchNavigator,
    var profileNavigator: ProfileNavigator,
    var groupsNavigator: GroupsNavigator,
    val eventsNavigator: EventsNavigator,
    val settingsNavigator: SettingsNavigator,
    val launchControlStore: LaunchControlStore
) {

    /**
     * Every transaction and tag lookup below uses this manager, so tags such as
     * MAIN_FEED_FRAGMENT_TAG are only found among this activity's fragments.
     */
    private val fragmentManager = activity.supportFragmentManager

    /**
     * True when the current layout has no contentFrame view. Fragment methods return early then
     * because each add or replace targets that id. Several intent-launching methods check it too.
     */
    private val isInvalidActivity: Boolean
        get() = activity.findViewById<View?>(R.id.contentFrame) == null

    /**
     * Loads a feed into the content frame. With isTriggeredFromNavigationTab true, the MAIN and
     * popular root fragments are toggled instead of recreated, and the back stack is left alone.
     */
    fun loadFeed(
        feedType: ApiConstants.TopLevelContentType,
        removePostId: String? = null,
        isTriggeredFromNavigationTab: Boolean = false,
        orderingMode: String? = null,
        popularPostTopic: PopularPostTopic? = null
    ) {
        if (isInvalidActivity) {
            return
        }

        // Only the MAIN feed records a view here. Identity comparison is enough because enum
        // constants are single instances.
        if (feedType === ApiConstants.TopLevelContentType.MAIN) {
            tracking.trackView(StaticTrackingView.FEED_MAIN)
            kruxTracking.trackMainFeed(KruxRequest("view", "main_feed"))
        }

        val feedArguments = getBundleForFeed(feedType, orderingMode, popularPostTopic)
        // The key is written even when removePostId is null, so the fragment always finds it
        // present.
        feedArguments.putString("remove_post_id", removePostId)

        performFeedFragmentTransaction(feedType, feedArguments, isTriggeredFromNavigationTab)
    }

    /**
     * Unlike loadFeed, this records a main-feed view for every feedType. It always passes false
     * for the tab flag, so the result is a replace that follows the normal back stack rules.
     */
    fun loadFeedWithPinnedStory(
        feedType: ApiConstants.TopLevelContentType,
        storyId: String?,
        markPostAsRead: Boolean,
        emailShareInitSource: String?,
        orderingMode: String? = null,
        popularPostTopic: PopularPostTopic? = null
    ) {
        if (isInvalidActivity) {
            return
        }

        tracking.trackView(StaticTrackingView.FEED_MAIN)
        kruxTracking.trackMainFeed(KruxRequest("view", "main_feed"))

        val feedArguments = getBundleForFeed(feedType, orderingMode, popularPostTopic)
        feedArguments.putString("STORY_ID", storyId)
        feedArguments.putString("email_share_init_source", emailShareInitSource)
        feedArguments.putBoolean("mark_post_read", markPostAsRead)

        performFeedFragmentTransaction(feedType, feedArguments, false)
    }

    /**
     * Builds the same arguments as loadFeedWithPinnedStory plus remove_post_id, but runs no
     * transaction; the caller hosts the feed itself. Calling it for MAIN still records a view, so
     * calling it twice records two.
     */
    fun getBundleForFeedViewPager(
        feedType: ApiConstants.TopLevelContentType,
        storyId: String?,
        markPostAsRead: Boolean,
        shareInitSource: String?,
        removePostId: String?,
        orderingMode: String?,
        popularPostTopic: PopularPostTopic?
    ): Bundle {
        if (feedType == ApiConstants.TopLevelContentType.MAIN) {
            tracking.trackView(StaticTrackingView.FEED_MAIN)
            kruxTracking.trackMainFeed(KruxRequest("view", "main_feed"))
        }
        val feedArguments = getBundleForFeed(feedType, orderingMode, popularPostTopic)
        feedArguments.putString("remove_post_id", removePostId)
        feedArguments.putString("email_share_init_source", shareInitSource)
        feedArguments.putString("STORY_ID", storyId)
        feedArguments.putBoolean("mark_post_read", markPostAsRead)
        return feedArguments
    }

    /**
     * Picks a tag slot: MAIN uses MAIN_FEED_FRAGMENT_TAG, and every other type uses
     * POPULAR_FEED_FRAGMENT_TAG. It then decides between reusing the tagged fragment and replacing
     * the frame.
     */
    private fun performFeedFragmentTransaction(
        feedId: ApiConstants.TopLevelContentType,
        args: Bundle,
        isTriggeredFromNavigationTab: Boolean
    ) {
        // A new fragment is built on every call, but it is only attached when no fragment holds
        // the slot's tag or when the frame is replaced.
        val fragment: Fragment = FeedRecyclerFragment()
        fragment.arguments = args

        // MAIN and POPULAR are treated as roots; loading them outside the tab path clears the back
        // stack below.
        val isNewRootFragment =
            feedId === ApiConstants.TopLevelContentType.MAIN || feedId === ApiConstants.TopLevelContentType.POPULAR

        val fragmentTransaction = fragmentManager.beginTransaction()

        // Both lookups are done before any change so the tab path can hide one root and show the
        // other in a single transaction.
        val currentMainFeedFragment = fragmentManager.findFragmentByTag("MAIN_FEED_FRAGMENT_TAG")
        val currentPublicFeedFragment = fragmentManager.findFragmentByTag("POPULAR_FEED_FRAGMENT_TAG")

        // Example: tapping the MAIN tab while both tagged fragments exist hides the popular one,
        // shows the existing main one, drops the new fragment and leaves the back stack untouched.
        if (feedId === ApiConstants.TopLevelContentType.MAIN) {
            if (isTriggeredFromNavigationTab) {
                fragmentTransaction.setCustomAnimations(
                    R.anim.full_slide_in_from_left,
                    R.anim.full_slide_out_to_right,
                    R.anim.full_slide_in_from_right,
                    R.anim.full_slide_out_to_left
                )
                // hide the current visible root fragment
                if (currentPublicFeedFragment != null) {
                    fragmentTransaction.hide(currentPublicFeedFragment)
                }
                // show / add the main feed fragment
                if (currentMainFeedFragment != null) {
                    fragmentTransaction.show(currentMainFeedFragment)
                } else {
                    fragmentTransaction.add(R.id.contentFrame, fragment, "MAIN_FEED_FRAGMENT_TAG")
                }
            } else {
                // The replace removes whatever is in the frame, including a hidden popular root,
                // and attaches the new main feed.
                fragmentTransaction.replace(R.id.contentFrame, fragment, "MAIN_FEED_FRAGMENT_TAG")
            }
        } else {
            // any other feed goes into the popular feed slot
            fragmentTransaction.setCustomAnimations(
                R.anim.full_slide_in_from_right,
                R.anim.full_slide_out_to_left,
                R.anim.full_slide_in_from_left,
                R.anim.full_slide_out_to_right
            )
            // The tab path mirrors the MAIN branch with the slots swapped. The animation set runs
            // in the opposite direction, so switching tabs slides each way consistently.
            if (isTriggeredFromNavigationTab) {
                if (currentMainFeedFragment != null) {
                    fragmentTransaction.hide(currentMainFeedFragment)
                }
                if (currentPublicFeedFragment != null) {
                    fragmentTransaction.show(currentPublicFeedFragment)
                } else {
                    fragmentTransaction.add(R.id.contentFrame, fragment, "POPULAR_FEED_FRAGMENT_TAG")
                }
            } else {
                fragmentTransaction.replace(R.id.contentFrame, fragment, "POPULAR_FEED_FRAGMENT_TAG")
            }
        }

        // Example: loadFeed(POPULAR) not from a tab replaces the frame and pops every back stack
        // entry. A non-root type not from a tab replaces the frame and goes through
        // addToBackStack. A tab switch never touches the back stack.
        if (isNewRootFragment && !isTriggeredFromNavigationTab) {
            // we're switching between feed and public we don't want more than one in the backstack
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else if (!isTriggeredFromNavigationTab) {
            // Non-root feeds can be left with Back, which returns to the screen they replaced.
            addToBackStack(fragmentTransaction, fragment)
        }

        // The popBackStack calls above are queued before this commit, so the pop runs ahead of the
        // new transaction.
        fragmentTransaction.commit()
    }

    /**
     * FEED_VIEW_SOURCE is always "Left Navigation Menu", whichever entry point called. Null
     * ordering mode or topic values are stored as null. bundleOf throws IllegalArgumentException
     * if the topic is a type a Bundle cannot hold.
     */
    private fun getBundleForFeed(
        feedType: ApiConstants.TopLevelContentType,
        personalizedFeedOrderingMode: String?,
        popularPostFeedTopic: PopularPostTopic?
    ): Bundle {
        return bundleOf(
            "NEWSFEED_TYPE" to feedType.id,
            "FEED_VIEW_SOURCE" to "Left Navigation Menu",
            "feed_ordering_mode" to personalizedFeedOrderingMode,
            "popular_post_feed_topic" to popularPostFeedTopic
        )
    }

    /**
     * Used by the non-feed fragment screens: it always replaces the frame, slides in from the
     * right and keeps one back stack entry, so Back returns to the replaced screen.
     */
    private fun performFragmentTransaction(fragment: BaseFragment, fragmentTag: String) {
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(
            R.anim.full_slide_in_from_right,
            R.anim.full_slide_out_to_left,
            R.anim.full_slide_in_from_left,
            R.anim.full_slide_out_to_right
        )
        fragmentTransaction.replace(R.id.contentFrame, fragment, fragmentTag)
        addToBackStack(fragmentTransaction, fragment)
        fragmentTransaction.commit()
    }

    /**
     * Skipped when the activity has no content frame, because the fragment could not be placed.
     */
    fun loadNeighborhoodDirectory() {
        if (isInvalidActivity) {
            return
        }
        performFragmentTransaction(NeighborsFragment(), DIRECTORY_FRAGMENT_TAG)
    }

    /**
     * Same flow as the directory, but under the map tag, so each screen can be found by its own
     * tag.
     */
    fun loadNeighborhoodMap() {
        if (isInvalidActivity) {
            return
        }
        performFragmentTransaction(NeighborhoodMapFragment(), MAP_FRAGMENT_TAG)
    }

    fun loadEvents() {
        if (isInvalidActivity) {
            return
        }
        // Events open as a separate activity, yet this still uses the content-frame guard.
        activity.startActivity(eventsNavigator.getEventsListIntent(activity))
    }

    /**
     * initSource is sent as the init_source extra. overridePendingTransition(0, 0) turns off the
     * window animation so the section switch appears instant.
     */
    fun loadGroups(initSource: String) {
        if (isInvalidActivity) {
            return
        }
        val intent = groupsNavigator.getGroupsSectionIntent(activity)
        intent.putExtra("init_source", initSource)
        activity.startActivity(intent)
        activity.overridePendingTransition(0, 0)
    }

    /**
     * Opens a web page inside the app rather than a native screen. The third argument is false
     * here, unlike the map pages below.
     */
    fun loadPetDirectory() {
        browser.openInternalLink(
            WebviewConfig.withPathSegment(
                "/pet_directory/",
                R.string.nav_menu_pet_directory,
                false
            )
        )
    }

    /**
     * Delegates to the bookmarks navigator, which receives the activity to launch from.
     */
    fun loadBookmarks() {
        if (isInvalidActivity) {
            return
        }
        bookmarksLauncher.launch(activity)
    }

    /**
     * "more_menu" tells the classifieds screen which menu it was opened from.
     */
    fun loadClassifiedSection() {
        val intent = classifiedsNavigator.getIntentForSection(activity, "more_menu")
        activity.startActivity(intent)
    }

    fun loadOffersSection() {
        browser.openInternalLink(
            WebviewConfig.withPathSegment(
                "/offers/",
                R.string.offers,
                false
            )
        )
    }

    /**
     * The intent is built with the given context but started from the controller's activity.
     */
    fun loadRealEstateSection(context: Context) {
        val intent = realEstateNavigator.getIntentForSection(context, "sidebar")
        activity.startActivity(intent)
    }

    /**
     * Both branches pass the same scene-transition bundle; the launch-control flag only decides
     * which search UI opens.
     */
    fun searchContent() {
        if (launchControlStore.isNewSearchUiEnabled()){
            searchNavigator.launchNewSearchUI(activity, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle() )
        }else{
            searchNavigator.launch(activity, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle())
        }
    }

    /**
     * Opens the profile for the given id in a screen built to keep the bottom navigation.
     */
    fun loadProfile(id: Long) {
        activity.startActivity(
            profileNavigator.getProfileWithBottomNavIntent(activity, id)
        )
    }

    /**
     * Among the web pages opened here, only this one passes an extra option map, asking the page
     * to use location services.
     */
    fun loadTreatMap() {
        browser.openInternalLink(
            WebviewConfig.withPathSegment(
                "/treat_map/",
                R.string.nav_menu_treat_map,
                true,
                mapOf("useLocationServices" to true)
            )
        )
    }

    fun loadVoteMap() {
        browser.openInternalLink(
            WebviewConfig.withPathSegment(
                "/vote_map/",
                R.string.nav_menu_vote_map,
                true
            )
        )
    }

    fun loadCheerMap() {
        browser.openInternalLink(
            WebviewConfig.withPathSegment(
                "/cheer_map/",
                R.string.nav_menu_cheer_map,
                true
            )
        )
    }

    fun loadGarageSaleMap() {
        browser.openInternalLink(
            WebviewConfig.withPathSegment(
                "/garagesales_map/",
                R.string.nav_menu_garage_sale_map,
                true
            )
        )
    }

    fun loadHelpMap() {
        browser.openInternalLink(
            WebviewConfig.withPathSegment(
                "/help_map/",
                R.string.nav_menu_help_map,
                true
            )
        )
    }

    /**
     * The "?is=nav_bar" suffix is filled into the %s slot of the path.
     */
    fun loadRecommendations() {
        browser.openInternalLink(
            WebviewConfig.withPathSegment(
                WebUrlBuilder.format("/recommendations/%s", "?is=nav_bar"),
                R.string.nav_menu_businesses,
                false
            )
        )
    }

    /**
     * initSource fills the is query parameter of the channels page, which is also asked to render
     * in embedded mode.
     */
    fun loadInterests(initSource: String?) {
        browser.openInternalLink(
            WebviewConfig.withPathSegment(
                WebUrlBuilder.format("/channels/?embedded_webview=true&is=%s", initSource),
                R.string.topics,
                false
            )
        )
    }

    /**
     * All three composition flows use request code 1, so a result handler cannot tell them apart
     * by code alone.
     */
    fun loadStandardPostFlow() {
        activity.startActivityForResult(
            compositionNavigator.getIntentForPost(activity),
            1
        )
    }

    fun loadUrgentAlertsPostFlow() {
        activity.startActivityForResult(
            compositionNavigator.getIntentForUrgentAlert(activity),
            1
        )
    }

    /**
     * Uses the same request code as the other post flows, so its result arrives under code 1 as
     * well.
     */
    fun loadAskANeighborPostFlow() {
        activity.startActivityForResult(
            compositionNavigator.getIntentForAskANeighbor(activity),
            1
        )
    }

    /**
     * isLead picks the leads menu; otherwise the community reviewer menu opens.
     */
    fun loadModeratorMenuActivity(context: Context, isLead: Boolean) {
        if (isLead) {
            activity.startActivity(leadsNavigator.getLeadsMenuIntent(context))
        } else {
            activity.startActivity(leadsNavigator.getCommunityReviewerMenuIntent(context))
        }
    }

    /**
     * Starts the welcomer menu from the activity, using the given context to build the intent.
     */
    fun loadWelcomerMenuActivity(context: Context) {
        activity.startActivity(leadsNavigator.getWelcomerMenuIntent(context))
    }

    fun loadSettings() {
        val intent = settingsNavigator.getSettingsIntent(activity)
        // Asks the settings screen to keep showing the bottom navigation bar.
        intent.putExtra("SHOW_BOTTOM_NAV", true)
        activity.startActivity(intent)
    }

    fun loadContactInvite() {
        // The false flag is passed straight to the contact sync navigator when building the invite
        // intent.
        val intent = contactSyncNavigator.getContactInviteIntent(activity, false)
        activity.startActivity(intent)
    }

    fun loadHelp() {
        browser.openHelpLink("")
    }

    fun loadCamera() {
        // The camera navigator starts the capture screen from this activity.
        cameraNavigator.launch(activity)
    }

    /**
     * Example: null, "" or the inbox menu label all become EMPTY_TITLE; any other text is shown as
     * is. Without an action bar the call does nothing.
     */
    fun setTitle(title: CharSequence?) {
        val actionBar = activity.supportActionBar ?: return
        val invalidTitle = (title == null || title.isEmpty()
                || title == activity.getString(R.string.nav_menu_inbox))
        actionBar.title = if (invalidTitle) EMPTY_TITLE else title
    }

    /**
     * If any entry exists, it is popped before the new one is added, so moving between secondary
     * screens replaces the previous entry instead of stacking it. The entry is named by the
     * fragment's tag.
     */
    private fun addToBackStack(fragmentTransaction: FragmentTransaction, fragment: Fragment) {
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
        }
        fragmentTransaction.addToBackStack(fragment.tag)
    }

    /**
     * Holds every controller dependency except the activity, so a new controller can be built for
     * each activity that needs one.
     */
    class Factory (
        var contentStore: ContentStore,
        val commander: Commander,
        val tracking: Tracking,
        val kruxTracking: KruxTracking,
        val appConfigurationStore: AppConfigurationStore,
        val bookmarksLauncher: Bookmarks2Navigator,
        val cameraNavigator: CameraNavigator,
        val classifiedsNavigator: ClassifiedsNavigator,
        val compositionNavigator: CompositionNavigator,
        val contactSyncNavigator: ContactSyncNavigator,
        val digestNavigator: DigestNavigator,
        val realEstateNavigator: RealEstateNavigator,
        val leadsNavigator: LeadsNavigator,
        val preferenceStore: PreferenceStore,
        val browser: Browser,
        val searchNavigator: SearchNavigator,
        val profileNavigator: ProfileNavigator,
        val groupsNavigator: GroupsNavigator,
        val eventsNavigator: EventsNavigator,
        val settingsNavigator: SettingsNavigator,
        val launchControlStore: LaunchControlStore
    ) {

        /**
         * Arguments must stay in the constructor's positional order; two entries of the same type
         * swapped here would still compile.
         */
        fun create(activity: AppCompatActivity) = NavigationController(
            activity,
            contentStore,
            commander,
            tracking,
            kruxTracking,
            appConfigurationStore,
            bookmarksLauncher,
            cameraNavigator,
            classifiedsNavigator,
            compositionNavigator,
            contactSyncNavigator,
            digestNavigator,
            realEstateNavigator,
            leadsNavigator,
            preferenceStore,
            browser,
            searchNavigator,
            profileNavigator,
            groupsNavigator,
            eventsNavigator,
            settingsNavigator,
            launchControlStore
        )
    }

    companion object {

        /**
         * Tags passed to performFragmentTransaction, so each secondary screen can be found in the
         * fragment manager by its own name.
         */
        private const val DIRECTORY_FRAGMENT_TAG = "DIRECTORY_FRAGMENT_TAG"
        private const val MAP_FRAGMENT_TAG = "NEIGHBORHOOD_MAP_FRAGMENT_TAG"

        /**
         * Shown by setTitle in place of titles it rejects.
         */
        private const val EMPTY_TITLE = ""

        private const val EVENT_LIST_FRAGMENT_TAG = "EVENT_LIST_FRAGMENT_TAG"
    }
}
