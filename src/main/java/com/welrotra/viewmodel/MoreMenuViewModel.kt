/*
 * Backs a navigation "more" menu. It reads the current user's name, neighborhood, photo, roles and
 * counts from the session in contentStore, and builds a lazy map that decides whether each menu
 * option is enabled, flagged new or clickable. onOptionClicked then sends a clicked option to its
 * screen, either through navigationController or by starting an Intent. The dependencies are set
 * either by the Application constructor (reached through Factory) or by the test constructor, and
 * they must be in place before options or any session getter is read. Moderator badge counts
 * arrive asynchronously through badgeState, and menu actions go out through launchMenuEvents. The
 * "new" flags for the seasonal maps and for Interests persist their click state in prefStore.
 * setTintColor is a view helper that colours an option's label and its leading icon.
 */
package com.welrotra.viewmodel

import android.app.Application
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welrotra.activity.BaseViewModel
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.api.common.BusinessPage
import com.welrotra.application.NavigationController
import com.welrotra.blocks.text.getDrawableRes
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.LaunchControlStore
import com.welrotra.core.extension.primitive.daysInMilliseconds
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.core.util.SingleLiveEvent
import com.welrotra.feed.R
import com.welrotra.inject.FeedComponent
import com.welrotra.leadsnetworking.LeadsRepository
import com.welrotra.leadsnetworking.model.BadgeCount
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.model.audience.Neighborhood
import com.welrotra.model.audience.getName
import com.welrotra.navigation.DigestNavigator
import com.welrotra.navigation.FeedNavigator
import com.welrotra.network.ApiConstants
import com.welrotra.recommendations.api.survey.SurveyRepository
import com.welrotra.store.ContentStore
import com.welrotra.styledText.StandardIcon
import com.welrotra.unverifiedFeed.VerificationBottomsheet
import com.welrotra.unverifiedFeed.VerificationBottomsheetSource
import io.reactivex.Single
import java.text.NumberFormat
import javax.inject.Inject
import org.jetbrains.annotations.TestOnly

/**
 * The no-argument primary constructor leaves every injected field unset, and both secondary
 * constructors delegate to it before filling the fields. options is built on its first read and
 * then never rebuilt, so each entry's flags reflect state at that moment for the life of this
 * instance.
 */
class MoreMenuViewModel() : BaseViewModel() {

    /**
     * Each constant is both a key in options and a branch of onOptionClicked. For the seasonal
     * maps, the constant's name is also the prefStore key for the last click time, so renaming one
     * of them makes that map show as new again.
     */
    enum class Option {
        PROFILE,
        NEIGHBORHOOD,
        MODERATOR_MENU,
        WELCOMER_MENU,
        TREAT_MAP,
        VOTE_MAP,
        CHEER_MAP,
        GARAGE_SALE_MAP,
        HELP_MAP,
        RECOMMENDATIONS,
        FOR_SALE_AND_FREE,
        OFFERS,
        EVENTS,
        REAL_ESTATE,
        CRIME_AND_SAFETY,
        LOST_AND_FOUND,
        GENERAL,
        DAILY_DIGEST,
        POPULAR_FEED,
        INTERESTS,
        NEIGHBORS,
        PETS,
        PUBLIC_AGENCIES,
        GROUPS,
        BOOKMARKS,
        SETTINGS,
        HELP
    }

    /**
     * The defaults describe a plain row that is visible, clickable and not new. Each entry in
     * options overrides only the fields that its feature flag, role or badge check decides.
     */
    data class OptionConfig(
        val isEnabled: Boolean = true,
        val isNew: Boolean = false,
        val isClickable: Boolean = true
    )

    /**
     * moderatorBadge holds the count text received from the leads repository. It stays null until
     * a non-zero count is posted.
     */
    data class BadgeState(
        val moderatorBadge: String? = null
    )

    // --- begin DI management ---

    @Inject
    lateinit var configStore: AppConfigurationStore

    @Inject
    lateinit var prefStore: PreferenceStore

    @Inject
    lateinit var contentStore: ContentStore

    @Inject
    lateinit var navigationController: NavigationController

    @Inject
    lateinit var surveyRepository: SurveyRepository

    @Inject
    lateinit var tracker: Tracking

    @Inject
    lateinit var leadsRepository: LeadsRepository

    @Inject
    lateinit var launchControlStore: LaunchControlStore

    @Inject
    lateinit var feedNavigator: FeedNavigator

    @Inject
    lateinit var digestNavigator: DigestNavigator

    @Inject
    lateinit var verificationBottomsheet: VerificationBottomsheet

    @Inject
    lateinit var resourceFetcher: ResourceFetcher

    constructor(app: Application) : this() {
        FeedComponent.injector().inject(this)
    }

    /**
     * Assigns the passed dependencies directly, so tests can build the view model without any
     * injector.
     */
    @TestOnly
    constructor(
        configStore: AppConfigurationStore,
        prefStore: PreferenceStore,
        contentStore: ContentStore,
        navigationController: NavigationController,
        surveyRepository: SurveyRepository,
        tracker: Tracking,
        leadsRepository: LeadsRepository,
        launchControlStore: LaunchControlStore,
        feedNavigator: FeedNavigator,
        verificationBottomsheet: VerificationBottomsheet
    ) : this() {
        this.configStore = configStore
        this.prefStore = prefStore
        this.contentStore = contentStore
        this.navigationController = navigationController
        this.surveyRepository = surveyRepository
        this.tracker = tracker
        this.leadsRepository = leadsRepository
        this.launchControlStore = launchControlStore
        this.feedNavigator = feedNavigator
        this.verificationBottomsheet = verificationBottomsheet
    }

    /**
     * Lets ViewModelProvider create this class from an Application by way of the injecting
     * constructor. A request for any class not assignable from MoreMenuViewModel throws
     * IllegalArgumentException.
     */
    class Factory(private val app: Application) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(MoreMenuViewModel::class.java)) {
                return MoreMenuViewModel(app) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    // --- end DI management ---

    val options: Map<Option, OptionConfig> by lazy { mapOf(
        Option.PROFILE to OptionConfig(),
        Option.NEIGHBORHOOD to OptionConfig(isEnabled = getHoodName().isNotEmpty()),
        Option.MODERATOR_MENU to OptionConfig(
            isEnabled = getShowModerator(),
            isNew = getModeratorBadge(),
            isClickable = getShowModerator()
        ),
        Option.WELCOMER_MENU to OptionConfig(isEnabled = getShowWelcomer(), isClickable = getShowWelcomer()),
        Option.TREAT_MAP to OptionConfig(
            isEnabled = configStore.isTreatMapEnabled,
            isNew = shouldShowNewBadgeOnSeasonalMap(option = Option.TREAT_MAP)
        ),
        Option.VOTE_MAP to OptionConfig(
            isEnabled = configStore.isVoteMapEnabled,
            isNew = shouldShowNewBadgeOnSeasonalMap(option = Option.VOTE_MAP)
        ),
        Option.CHEER_MAP to OptionConfig(
            isEnabled = configStore.isCheerMapEnabled,
            isNew = shouldShowNewBadgeOnSeasonalMap(option = Option.CHEER_MAP)
        ),
        Option.GARAGE_SALE_MAP to OptionConfig(
            isEnabled = configStore.isGarageSaleMapEnabled,
            isNew = shouldShowNewBadgeOnSeasonalMap(option = Option.GARAGE_SALE_MAP)
        ),
        Option.HELP_MAP to OptionConfig(
            isEnabled = configStore.isHelpMapEnabled,
            isNew = shouldShowNewBadgeOnSeasonalMap(option = Option.HELP_MAP)
        ),
        Option.RECOMMENDATIONS to OptionConfig(
            isNew = shouldShowNewBadgeOnRecommendations()
        ),
        Option.FOR_SALE_AND_FREE to OptionConfig(),
        Option.OFFERS to OptionConfig(isEnabled = configStore.isOffersEnabled),
        Option.DAILY_DIGEST to OptionConfig(isEnabled = configStore.isDailyDigestEnabled),
        Option.EVENTS to OptionConfig(),
        Option.REAL_ESTATE to OptionConfig(isEnabled = configStore.isRealEstateEnabled),
        Option.CRIME_AND_SAFETY to OptionConfig(),
        Option.LOST_AND_FOUND to OptionConfig(),
        Option.GENERAL to OptionConfig(),
        Option.POPULAR_FEED to OptionConfig(isEnabled = configStore.isPopularFeedOptionEnabled),
        Option.INTERESTS to OptionConfig(
            isEnabled = configStore.isChannelsEnabled,
            isNew = shouldShowNewBadgeOnInterests()
        ),
        Option.NEIGHBORS to OptionConfig(),
        Option.PETS to OptionConfig(isEnabled = configStore.isPetDirectoryEnabled),
        Option.PUBLIC_AGENCIES to OptionConfig(isEnabled = getAgency() != null),
        Option.GROUPS to OptionConfig(),
        Option.BOOKMARKS to OptionConfig(),
        Option.SETTINGS to OptionConfig(),
        Option.HELP to OptionConfig())
    }

    /**
     * The when is exhaustive over Option, so adding a constant does not compile until it has a
     * branch here. This method does not check options, so an entry whose isEnabled is false is
     * routed the same way if it gets clicked.
     */
    fun onOptionClicked(context: Context, option: Option) {
        when (option) {
            Option.PROFILE -> {
                // When there is no session, the profile id falls back to 0L and navigation still
                // happens.
                val id = contentStore.getCurrentUserSession()?.id ?: 0L
                navigationController.loadProfile(id)
            }
            Option.NEIGHBORHOOD -> {
                // When the neighborhood profile flag is on, the browse screen opens with a null
                // slug and the source "more_menu". Otherwise the local feed is loaded.
                if (launchControlStore.isHoodProfileMainEnabled()) {
                    context.startActivity(
                        feedNavigator.getBrowseNeighborhoodsIntent(
                            context,
                            null,
                            false,
                            "more_menu"
                        )
                    )
                } else {
                    navigationController.loadFeed(ApiConstants.TopLevelContentType.LOCAL)
                }
            }
            Option.MODERATOR_MENU -> {
                // Navigation runs before the click is tracked, and it receives the lead flag as
                // currently read from the session.
                navigationController.loadModeratorMenuActivity(context, isLead)
                tracker.trackClick(StaticTrackingAction.LEADS_DASHBOARD_PAGE_CLICK)
            }
            Option.WELCOMER_MENU -> {
                navigationController.loadWelcomerMenuActivity(context)
                tracker.trackClick(StaticTrackingAction.WELCOMER_MENU_ITEM_CLICK)
            }
            Option.TREAT_MAP -> {
                // All five seasonal maps go through handleSeasonalMapClick, which runs the
                // navigation lambda and then records the click time that suppresses the map's new
                // badge for ninety days.
                handleSeasonalMapClick(option) {
                    navigationController.loadTreatMap()
                }
            }
            Option.VOTE_MAP -> {
                handleSeasonalMapClick(option) {
                    navigationController.loadVoteMap()
                }
            }
            Option.CHEER_MAP -> {
                handleSeasonalMapClick(option) {
                    navigationController.loadCheerMap()
                }
            }
            Option.GARAGE_SALE_MAP -> {
                handleSeasonalMapClick(option) {
                    navigationController.loadGarageSaleMap()
                }
            }
            Option.HELP_MAP -> {
                handleSeasonalMapClick(option) {
                    navigationController.loadHelpMap()
                }
            }
            Option.RECOMMENDATIONS -> {
                tracker.trackClick(StaticTrackingAction.TAB_NAV_RECOMMENDATIONS)
                navigationController.loadRecommendations()
            }
            Option.FOR_SALE_AND_FREE -> {
                navigationController.loadClassifiedSection()
            }
            Option.OFFERS -> {
                navigationController.loadOffersSection()
            }
            Option.EVENTS -> {
                // Events, neighbors, pets and bookmarks navigate only from inside the verification
                // bottom sheet's callback. context is cast with as?, so a context that is not a
                // FragmentActivity is passed as null.
                verificationBottomsheet.verificationCheck(
                    fragmentActivity = context as? FragmentActivity,
                    source = VerificationBottomsheetSource.OTHER
                ) {
                    navigationController.loadEvents()
                }
            }
            Option.REAL_ESTATE -> {
                navigationController.loadRealEstateSection(context)
            }
            Option.CRIME_AND_SAFETY -> {
                navigationController.loadFeed(ApiConstants.TopLevelContentType.CRIME_SAFETY)
            }
            Option.LOST_AND_FOUND -> {
                navigationController.loadFeed(ApiConstants.TopLevelContentType.LOST_AND_FOUND)
            }
            Option.GENERAL -> {
                navigationController.loadFeed(ApiConstants.TopLevelContentType.GENERAL)
            }
            Option.DAILY_DIGEST -> {
                // The click is tracked first, and the digest then opens through an explicit Intent
                // with two null arguments and the source "settings".
                tracker.trackClick(StaticTrackingAction.DIGEST_NAV_CLICK)
                context.startActivity(
                    digestNavigator.getIntentForDailyDigest(
                        context,
                        null,
                        null,
                        "settings"
                    )
                )
            }
            Option.POPULAR_FEED -> {
                navigationController.loadFeed(ApiConstants.TopLevelContentType.POPULAR)
            }
            Option.INTERESTS -> {
                // Besides navigating, this also stores the per-user flag that clears the Interests
                // new badge.
                handleInterestsClick()
            }
            Option.NEIGHBORS -> {
                verificationBottomsheet.verificationCheck(
                    fragmentActivity = context as? FragmentActivity,
                    source = VerificationBottomsheetSource.OTHER
                ) {
                    navigationController.loadNeighborhoodDirectory()
                }
            }
            Option.PETS -> {
                verificationBottomsheet.verificationCheck(
                    fragmentActivity = context as? FragmentActivity,
                    source = VerificationBottomsheetSource.OTHER
                ) {
                    navigationController.loadPetDirectory()
                }
            }
            Option.PUBLIC_AGENCIES -> {
                navigationController.loadFeed(ApiConstants.TopLevelContentType.AGENCY)
            }
            Option.GROUPS -> {
                // The groups screen receives the source "more_menu", and the click is tracked with
                // the menu item name "group".
                navigationController.loadGroups("more_menu")
                tracker.trackClick(
                    StaticTrackingAction.NAVIGATION_MENU_CLICK,
                    mapOf("menu_item_name" to "group")
                )
            }
            Option.BOOKMARKS -> {
                verificationBottomsheet.verificationCheck(
                    fragmentActivity = context as? FragmentActivity,
                    source = VerificationBottomsheetSource.OTHER,
                ) {
                    navigationController.loadBookmarks()
                }
            }
            Option.SETTINGS -> {
                navigationController.loadSettings()
            }
            Option.HELP -> {
                navigationController.loadHelp()
            }
        }
    }

    /**
     * Each of these session getters returns an empty string when there is no session or the field
     * is null. NEIGHBORHOOD is enabled only when getHoodName returns non-empty text.
     */
    fun getName(): String {
        return contentStore.getCurrentUserSession()?.canonicalName ?: ""
    }

    fun getHoodName(): String {
        return contentStore.getCurrentUserSession()?.neighborhood?.getName() ?: ""
    }

    fun onClickHoodName(context: Context) {
        // Does nothing unless the entry-points flag is on and the session has a neighborhood slug.
        // Unlike the NEIGHBORHOOD option, it passes that slug along with the source
        // "neighborhood_name".
        if (launchControlStore.isHoodProfileEntryPointsEnabled()) {
            contentStore.getCurrentUserSession()?.neighborhoodSlugName?.let { slug ->
                context.startActivity(
                    feedNavigator.getBrowseNeighborhoodsIntent(
                        context,
                        slug,
                        false,
                        "neighborhood_name"
                    )
                )
            }
        }
    }

    fun getImage(): String {
        // Calling toString on the nullable result produces the text "null", not an empty string,
        // when there is no session or no photo.
        return contentStore.getCurrentUserSession()?.getPhoto()?.photoAttachmentSizedUrl.toString()
    }

    fun getFsfName(): String {
        // The redesign flag decides which string resource names the FOR_SALE_AND_FREE row.
        return if (launchControlStore.isFsfRedesignEnabled()) {
            resourceFetcher.getString(R.string.nav_menu_finds)
        } else {
            resourceFetcher.getString(R.string.for_sale_and_free)
        }
    }

    fun hasProfileMetadata(context: Context): Boolean {
        // True for leads, or when at least one invitation has joined, because getInvitationCount
        // returns empty text for a count of zero or less.
        return isLead || getInvitationCount(context).isNotEmpty()
    }

    val isLead: Boolean
        get() = contentStore.getCurrentUserSession()?.isLead == true

    val isLimitedAccess: Boolean
        get() = contentStore.getCurrentUserSession()?.isLimitedAccess == true

    fun getInvitationCount(context: Context): String {
        // A missing session or a count of zero or less gives an empty string. Positive counts are
        // formatted in the configuration's locale, so 1234 becomes "1,234" in an English locale.
        val mvalue = contentStore.getCurrentUserSession()?.invitationJoinCount ?: 0
        return if (mvalue > 0) {
            NumberFormat.getInstance(context.resources.configuration.locale)
                    .format(mvalue)
        } else {
            ""
        }
    }

    private fun getAgency(): Neighborhood? {
        // Looks up only the first id in cityBroadcastSources among the audience stubs. A missing
        // session, a null or empty list, or an id that is not found there all yield null, and a
        // null result disables PUBLIC_AGENCIES in options.
        val currentUserSession = contentStore.getCurrentUserSession()
        return if (currentUserSession != null && currentUserSession.cityBroadcastSources != null
            && !currentUserSession.cityBroadcastSources!!.isEmpty()) {
            val agencyId = currentUserSession.cityBroadcastSources?.get(0)
            val agency = contentStore.audienceStubs.getNeighborhood(agencyId!!)
            if (agency.isPresent()) {
                return agency.get()
            }
            null
        } else {
            null
        }
    }

    /**
     * Returns an empty string when there is no agency.
     */
    fun getAgencyName(): String {
        return getAgency()?.getName() ?: ""
    }

    fun getCrimeAndSafetyLabel(): String {
        return resourceFetcher.getString(R.string.safety)
    }

    /**
     * A null session or a null flag hides the footer.
     */
    fun footerIsVisible(): Boolean {
        return contentStore.getCurrentUserSession()?.showDoNotSellLink ?: false
    }

    /**
     * Carries menu actions for the view to act on. The click handlers below post to it with
     * postValue.
     */
    val launchMenuEvents: SingleLiveEvent<MenuEvent> = SingleLiveEvent()

    val profileSwitcherState: SingleLiveEvent<ProfileSwitcherState> = SingleLiveEvent()

    data class ProfileSwitcherState(
        val firstProfile: BusinessPage?,
        val moreProfilesVisible: Boolean
    )

    enum class MenuEvent {
        OPEN_FIRST_PROFILE,
        OPEN_SECOND_PROFILE,
        OPEN_PROFILE_SWITCHER
    }

    /**
     * Only posts the event; the view observing launchMenuEvents performs the actual opening.
     */
    fun onClickFirstProfileShortcut() {
        launchMenuEvents.postValue(MenuEvent.OPEN_FIRST_PROFILE)
    }

    fun launchProfileSwitcherMenu() {
        launchMenuEvents.postValue(MenuEvent.OPEN_PROFILE_SWITCHER)
    }

    // --- start Leads Moderator Center management---
    fun getLeadsProfileText(): String? {
        // Only leads get a role label; everyone else gets null.
        return if (isLead) {
            resourceFetcher.getString(R.string.lead)
        } else null
    }

    /**
     * The text here and the icon below both depend only on isLead, so any user who is not a lead,
     * community reviewer or not, gets the community review text and icon.
     */
    fun getModeratorMenuItemText(): String {
        return if (isLead) {
            resourceFetcher.getString(R.string.nav_menu_lead_tools)
        } else {
            resourceFetcher.getString(R.string.nav_menu_community_review)
        }
    }

    fun getModeratorMenuItemIcon(): Drawable? {
        return resourceFetcher.getDrawable(
            if (isLead) {
                StandardIcon.BLOCKS_LEADS.getDrawableRes()
            } else {
                StandardIcon.BLOCKS_CONTENT_REVIEW.getDrawableRes()
            }
        )
    }

    fun getWelcomerMenuItemText(): String {
        return resourceFetcher.getString(R.string.nav_menu_welcome_team)
    }

    fun getWelcomerMenuItemIcon(): Drawable? {
        return resourceFetcher.getDrawable(StandardIcon.BLOCKS_HAND_UNFILLED.getDrawableRes())
    }

    /**
     * Role entries are shown only to users without limited access. The moderator entry also
     * requires the user to be either a lead or a community reviewer.
     */
    private fun getShowWelcomer() = isWelcomer && !isLimitedAccess

    private fun getShowModerator() =
        (isLead || isCommunityReviewer) && !isLimitedAccess

    private val isWelcomer: Boolean
        get() = contentStore.getCurrentUserSession()?.isWelcomer == true

    private val isCommunityReviewer: Boolean
        get() = contentStore.getCurrentUserSession()?.isCommunityReviewer == true

    /**
     * Starts an asynchronous fetch of the lead badge count, or of the community reviewer count if
     * the user is not a lead. It returns true in every case, so isNew for MODERATOR_MENU does not
     * depend on the count. Because options is lazy, this fetch runs once, on the first read of
     * options, and the count itself arrives later through badgeState.
     */
    private fun getModeratorBadge(): Boolean {
        if (isLead) {
            postBadgeCount(leadsRepository.getLeadBadgeCount())
        } else if (isCommunityReviewer) {
            postBadgeCount(leadsRepository.getCommunityReviewerBadgeCount())
        }
        return true
    }

    private fun postBadgeCount(badgeCount: Single<BadgeCount>) {
        // Posts only a non-null count other than the text "0", so a zero or null count leaves
        // badgeState unchanged. The second lambda only logs the failure.
        badgeCount.safeSubscribe({
            val count = it.count
            if ((count != null) && (count != "0")) {
                badgeState.postValue(BadgeState(moderatorBadge = count))
            }
        }, {
            logger.w("Failed to get badge count for moderator or role: " + it.message)
        })
    }

    /**
     * Observed for the moderator count; it is written from the subscription callback with
     * postValue.
     */
    val badgeState: MutableLiveData<BadgeState> = MutableLiveData()
    // --- end Leads Moderator Center management---

    // --- start New badge management ---

    /**
     * Called whenever a click happens on a seasonal map item. Stores the click time in the prefStore
     * so every time this page is accessed it can be determined if it's been 90 days
     */
    private fun handleSeasonalMapClick(option: Option, action: () -> Unit) {
        // Navigation runs first, and then the current time is stored under the option's name. The
        // new flag in options was computed when the map was built, so the stored time changes the
        // badge only for an options map built afterwards.
        action()
        prefStore.putLong(option.name, System.currentTimeMillis()).commit()
    }

    private fun shouldShowNewBadgeOnSeasonalMap(option: Option): Boolean {
        // The badge shows when more than ninety days have passed since the stored click, and the
        // 0L default makes a map that was never clicked count as new. For example, a click 100
        // days ago gives 100 > 90, which is true, while a click 10 days ago gives false.
        val ninetyDays = 90.daysInMilliseconds()
        return (System.currentTimeMillis() - prefStore.getLong(option.name, 0L)) > ninetyDays
    }

    private fun handleInterestsClick() {
        navigationController.loadInterests("more_menu")
        // Stores the flag under the current session's id, the same key that
        // shouldShowNewBadgeOnInterests reads, so clearing the badge affects only this user.
        prefStore.putBoolean("HAS_CLICKED_CHANNELS_NAV", true, contentStore.getCurrentUserSession()?.id).commit()
    }

    private fun shouldShowNewBadgeOnRecommendations(): Boolean {
        // Reading the badge also marks it as seen, so a due survey badge is reported as true on
        // this read only. Because options is lazy, this side effect happens once per view model.
        return surveyRepository.shouldShowSurveyBadges().also {
            if (it) {
                surveyRepository.markSurveyBadgeAsSeen()
            }
        }
    }

    private fun shouldShowNewBadgeOnInterests(): Boolean {
        // No session means no badge. Otherwise the badge shows until the per-user flag set by
        // handleInterestsClick is true.
        return contentStore.getCurrentUserSession()?.let { session ->
            !prefStore.getBoolean("HAS_CLICKED_CHANNELS_NAV", session.id)
        } ?: false
    }
    // --- end New badge management ---
}

/**
 * Sets the drawable's bounds to its intrinsic size, which setCompoundDrawables requires. A row
 * that is not clickable gets the unclickable colour on its text and an SRC_ATOP tint on its icon.
 * A clickable row changes only the text colour and leaves any existing filter on the drawable. The
 * drawable takes the left slot, and the top, right and bottom drawables already on the view are
 * kept.
 */
fun setTintColor(view: TextView, drawable: Drawable, isClickable: Boolean, clickableTextColor: Int, unClickableTextColor: Int) {
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

    if (!isClickable) {
        view.setTextColor(unClickableTextColor)
        drawable.setColorFilter(unClickableTextColor, PorterDuff.Mode.SRC_ATOP)
    } else {
        view.setTextColor(clickableTextColor)
    }

    val prevDrs = view.compoundDrawables
    view.setCompoundDrawables(drawable, prevDrs[1], prevDrs[2], prevDrs[3])
}
