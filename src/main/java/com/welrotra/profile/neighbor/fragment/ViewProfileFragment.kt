/*
 * Shows a member's profile screen. On view creation it reads the user id and display flags from
 * the host activity's intent, loads the current user session and then the profile, and appends one
 * section view after another into the profile container. When the profile arrives,
 * processFetchedUserProfile either fetches emergency contacts first (if that feature is enabled)
 * or goes straight to updateViewWithUserProfile, which builds the sections when the container is
 * empty and otherwise refreshes the ones it registered. Sections in updateViewList are refreshed
 * after activity results, and sections added through addViewToBus are registered on the event bus
 * in onResume and unregistered in onPause. Block state from the MvRx view model drives a
 * touch-blocking overlay and the cover photo and progress sections, while two bottom-sheet view
 * models turn menu and photo choices into mute, block, report and photo-picking actions.
 */
package com.welrotra.profile.neighbor.fragment

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.activity.BaseWelrotraActivity
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.api.common.CurrentUserRepository
import com.welrotra.blocks.bottomsheet.BaseBottomSheetConfig
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.LaunchControlStore
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.core.util.rxjava.BaseSingleObserver
import com.welrotra.currentuser.GQLCurrentUserRepository
import com.welrotra.currentuser.ProfileBlockState
import com.welrotra.currentuser.ProfileBlockViewModel
import com.welrotra.dialog.GenericDialog
import com.welrotra.dialog.IGenericDialog
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.model.user.CurrentUserSession
import com.welrotra.model.user.EmergencyContacts
import com.welrotra.model.user.UserProfile
import com.welrotra.navigation.ClassifiedsNavigator
import com.welrotra.navigation.FeedNavigator
import com.welrotra.navigation.SettingsNavigator
import com.welrotra.navigation.ViralityNavigator
import com.welrotra.network.ApiConstants
import com.welrotra.profile.ProfilePhotoBottomSheetViewModel
import com.welrotra.profile.R
import com.welrotra.profile.command.GetUserProfileCompleterDataCommand
import com.welrotra.profile.completer.activity.ProfileCompleterActivity
import com.welrotra.profile.completer.fragment.ProfileCompleterAddPhotoFragment
import com.welrotra.profile.completer.model.UserProfileCompleterData
import com.welrotra.profile.databinding.ProfileViewBinding
import com.welrotra.profile.databinding.RecommendationListBinding
import com.welrotra.profile.neighbor.activity.ViewProfileActivity
import com.welrotra.profile.neighbor.view.ActivityViewForProfile
import com.welrotra.profile.neighbor.view.BaseProfileView
import com.welrotra.profile.neighbor.view.BiographyForProfile
import com.welrotra.profile.neighbor.view.ContactInfoForProfile
import com.welrotra.profile.neighbor.view.EmergencyContactsForProfile
import com.welrotra.profile.neighbor.view.FamilyForProfile
import com.welrotra.profile.neighbor.view.FavoritesForProfile
import com.welrotra.profile.neighbor.view.InfoTextsForProfile
import com.welrotra.profile.neighbor.view.InterestsForProfile
import com.welrotra.profile.neighbor.view.MapForProfile
import com.welrotra.profile.neighbor.view.MessageForInactiveProfile
import com.welrotra.profile.neighbor.view.ProfileCoverPhotoForProfile
import com.welrotra.profile.neighbor.view.ProgressBarForProfile
import com.welrotra.profile.neighbor.view.SkillsForProfile
import com.welrotra.profile.neighbor.viewmodel.ProfileMenuBottomSheetViewModel
import com.welrotra.profile.recommendations.view.RecommendationListEpoxyController
import com.welrotra.profile.recommendations.viewmodel.RecommendationsViewModel
import com.welrotra.profile.recommendations.viewmodel.RecommendationsViewModelFactory
import com.welrotra.profile.repository.EmergencyContactsRepository
import com.welrotra.profile.repository.UserProfileRepository
import com.welrotra.store.ContentStore
import com.welrotra.store.ProfileCompleterStore
import com.welrotra.unverifiedFeed.VerificationBottomsheet
import com.welrotra.util.MediaUtil
import com.welrotra.util.Permission
import com.welrotra.view.BottomNavigationPresenter
import com.welrotra.web.Browser
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry
import com.squareup.otto.Subscribe
import com.uber.autodispose.autoDispose
import dagger.Lazy
import io.reactivex.android.schedulers.AndroidSchedulers
import org.json.JSONException
import javax.inject.Inject

/**
 * Section views are built with this fragment as their first argument, so the ProfileViewInterface
 * overrides below are the calls they can make back into the screen. IGenericDialog supplies the
 * positive, neutral and negative button callbacks.
 */
class ViewProfileFragment : LoggedInRootFragment(R.layout.profile_view),
    IGenericDialog, ProfileViewInterface {

    @Inject
    lateinit var gqlCurrentUserRepository: GQLCurrentUserRepository

    @Inject
    lateinit var userProfileRepository: UserProfileRepository

    @Inject
    lateinit var profileCompleterStore: ProfileCompleterStore

    @Inject
    lateinit var emergencyContactsRepository: EmergencyContactsRepository

    @Inject
    lateinit var tracking: Tracking

    @Inject
    lateinit var contentStore: ContentStore

    @Inject
    lateinit var feedNavigator: FeedNavigator

    @Inject
    lateinit var settingsNavigator: SettingsNavigator

    @Inject
    lateinit var classifiedsNavigator: ClassifiedsNavigator

    @Inject
    lateinit var viralityNavigator: ViralityNavigator

    @Inject
    lateinit var currentUserRepository: CurrentUserRepository

    @Inject
    lateinit var browser: Browser

    @Inject
    lateinit var webviewJavascriptInterfaceRegistry: WebviewJavascriptInterfaceRegistry

    /**
     * Kept as a dagger Lazy and handed unchanged to the cover photo section, so the store is
     * created only when something first calls get() on it.
     */
    @Inject
    lateinit var preferenceStore: Lazy<PreferenceStore>

    @Inject
    lateinit var appConfigurationStore: AppConfigurationStore

    @Inject
    lateinit var launchControlStore: LaunchControlStore

    @Inject
    lateinit var resourceFetcher: ResourceFetcher

    @Inject
    lateinit var navigationPresenterFactory: BottomNavigationPresenter.Factory

    @Inject
    lateinit var recommendationsViewModelFactory: RecommendationsViewModelFactory

    @Inject
    lateinit var recommendationListEpoxyController: RecommendationListEpoxyController

    @Inject
    lateinit var verificationBottomsheet: VerificationBottomsheet

    /**
     * Read from the USER_ID intent extra in onViewCreated, and 0 when the extra or the activity is
     * missing. Comparing it with currentUserSession's id decides whether the viewer is looking at
     * their own profile.
     */
    private var userId: Long = 0

    /**
     * Written only by FetchUserProfileSubscriber.onSuccess; a failed fetch leaves the previous
     * value in place. processFetchedEmergencyContacts and onResume read this field rather than a
     * passed-in argument.
     */
    internal var userProfile: UserProfile? = null

    /**
     * Assigned inside setupViewForUserProfile before the profile request is made. While it is
     * null, every own-profile check (privacy menu item, emergency contacts owner flag) compares
     * null with an id and is false.
     */
    private var currentUserSession: CurrentUserSession? = null

    /**
     * Set by the TakePhotoCallback when a camera pick creates a Uri. It is passed to the cover
     * photo section's onActivityResult so the picker result can be matched with that file.
     */
    internal var photoUri: Uri? = null

    private val binding by viewBinding(ProfileViewBinding::bind)

    /**
     * Both lists are iterated with !! in onResume and onPause, so they must be assigned in
     * onViewCreated, which runs before onResume.
     */
    private var viewsNeedingBus: MutableList<BaseProfileView>? = null
    /**
     * Sections refreshed by updateAllViews, in the order they were added. The cover photo,
     * emergency contacts, business recommendations, activity info and info text sections are never
     * put in this list.
     */
    private var updateViewList: MutableList<BaseProfileView>? = null

    /**
     * Created for both active and inactive profiles. It is the target of most activity results,
     * menu actions and block-state updates. Every call on it is null-safe, so those calls do
     * nothing until the profile has been built.
     */
    private var profileCoverPhotoForProfile: ProfileCoverPhotoForProfile? = null
    private var progressBarForProfile: ProgressBarForProfile? = null
    private var emergencyContactsForProfile: EmergencyContactsForProfile? = null
    private var infoTextsForProfile: InfoTextsForProfile? = null
    private var interestsForProfile: InterestsForProfile? = null
    private var messageForInactiveProfile: MessageForInactiveProfile? = null

    /**
     * Passed to the progress bar section; read from the IS_FROM_NEIGHBOR_SERVICES extra.
     */
    private var isFromNeighborServices: Boolean = false
    private var showBottomNav: Boolean = false
    /**
     * Only created when showBottomNav is true. Its null-safe uses in onResume do nothing
     * otherwise.
     */
    private var navigationPresenter: BottomNavigationPresenter? = null

    /**
     * These four are assigned in setupBottomSheet, which runs only on the first build with a
     * non-null profile. addProfilePhoto reads three of them, so setupBottomSheet must run before
     * it.
     */
    private lateinit var profileMenuConfig: BaseBottomSheetConfig
    private lateinit var profileMenuViewModel: ProfileMenuBottomSheetViewModel
    private lateinit var profilePhotoBottomSheetConfig: BaseBottomSheetConfig
    private lateinit var profilePhotoBottomSheetViewModel: ProfilePhotoBottomSheetViewModel

    /**
     * Assigned in setupViewModels at the start of onViewCreated. addBusinessRecommendations and
     * onResume need it already set.
     */
    private lateinit var recommendationsViewModel: RecommendationsViewModel

    /**
     * Property used to launch emergency contacts UI on start.
     */
    private var launchEmergencyContactsOnStart = false
    /**
     * Kept from onCreateOptionsMenu so processFetchedUserProfile can recheck the privacy item once
     * the session is known. It stays null until the menu has been created, and in that case
     * onCreateOptionsMenu makes the same check itself.
     */
    private var menu: Menu? = null

    /**
     * MvRx view model scoped to this fragment. Its state holds the blockProfile async request and
     * the blockStatus read by invalidate and the section builders.
     */
    internal val viewModel: ProfileBlockViewModel by fragmentViewModel()

    /**
     * Fetches the emergency contacts, then shows the profile whether or not
     * the fetch succeeded.
     */
    private fun getEmergencyContactsToBeShown() {
        // The emitted value is ignored on both paths. The contacts are read later from
        // emergencyContactsRepository.getContacts() when the section is built or updated.
        emergencyContactsRepository.fetch(userId.toString())
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe(
                { processFetchedEmergencyContacts() },
                { processFetchedEmergencyContacts() }
            )
    }

    /**
     * Reloads only the profile and reuses the session already stored. It is used by the dialog's
     * retry button and by the provider-profile result. updateViewWithUserProfile hides the
     * progress bar again.
     */
    private fun getUserProfileToBeShown() {
        binding.linearLayoutProgressBar.visibility = View.VISIBLE

        userProfileRepository.getUserProfile(userId)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe(FetchUserProfileSubscriber())
    }

    /**
     * Initial load. It takes the first session emission (firstOrError fails if the stream
     * completes without one), stores it, then fetches the profile. A failure in either step
     * reaches onError, which passes null on as a failed fetch.
     */
    private fun setupViewForUserProfile() {
        binding.linearLayoutProgressBar.visibility = View.VISIBLE

        currentUserRepository.currentUserSession(true)
                .firstOrError()
                .flatMap { currentUserSession ->
                    this.currentUserSession = currentUserSession
                    userProfileRepository.getUserProfile(userId)
                            .observeOn(AndroidSchedulers.mainThread())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .autoDispose(this)
                .subscribe(FetchUserProfileSubscriber())
    }

    /**
     * An inner class so onSuccess can write the fragment's userProfile. Both outcomes meet in
     * processFetchedUserProfile, and a null argument there marks a failed fetch.
     */
    private inner class FetchUserProfileSubscriber : BaseSingleObserver<UserProfile>() {

        override fun onSuccess(userProfile: UserProfile) {
            this@ViewProfileFragment.userProfile = userProfile
            handleResponse(userProfile)
        }

        override fun onError(e: Throwable) {
            logger.e(e, "Failed to fetch user profile")
            handleResponse(null)
        }

        private fun handleResponse(userProfile: UserProfile?) {
            processFetchedUserProfile(userProfile)
        }
    }

    /**
     * Reloads the current session through the GraphQL repository and then asks the cover photo
     * section to refresh. The emitted session is not stored in currentUserSession, and errors are
     * only logged.
     */
    override fun refreshUserInfo() {
        gqlCurrentUserRepository.fetchAndReturnCurrentUserSession()
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .autoDispose(this)
                .subscribe(
                        { currentUserSession: CurrentUserSession? ->
                            profileCoverPhotoForProfile?.let { it.handleCurrentUserProfileUpdatedEvent() }
                        },
                        { e -> logger.e(e, "Failed to fetch Current User Session") }
                )
    }

    /**
     * Order matters here. View models and the block-state subscription are set up before any state
     * arrives, the intent values are read before the profile is requested, and the lists exist
     * before onResume runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModels()
        // Starts loading the block list; its results reach the UI through state changes handled in
        // invalidate.
        viewModel.fetchBlockList()
        tracking.trackView(StaticTrackingView.PROFILE_PAGE)
        // Setup inbound transition
        lifecycleActivity?.overridePendingTransition(
                R.anim.slide_in_from_full_right, R.anim.slide_out_to_full_left)

        configureActionBar()
        binding.linearLayoutProgressBar.visibility = View.VISIBLE

        // With no USER_ID extra this is 0, so the profile request is made for id 0.
        userId = lifecycleActivity?.intent?.getLongExtra(USER_ID, 0) ?: 0
        // update tracking profile id here
        viewModel.updateProfileId("user_$userId")
        isFromNeighborServices = lifecycleActivity?.intent?.getBooleanExtra(IS_FROM_NEIGHBOR_SERVICES, false) ?: false
        launchEmergencyContactsOnStart = lifecycleActivity?.intent?.getBooleanExtra(LAUNCH_EC_ON_START, false) ?: false
        // A literal key, unlike the companion constants used for the other extras.
        showBottomNav = lifecycleActivity?.intent?.getBooleanExtra(
                "SHOW_BOTTOM_NAV", false) ?: false

        binding.bottomNav.isVisible = showBottomNav
        // With the bottom nav, the presenter marks the MORE tab, finishes this screen when another
        // tab is chosen, and passes 0, 0 so no slide animation is requested. Without it, the slide
        // pair is requested again.
        if (showBottomNav) {
            // The cast requires the host to be a BaseWelrotraActivity and throws otherwise.
            navigationPresenter = navigationPresenterFactory.create(requireActivity() as BaseWelrotraActivity,
                BottomNavigationPresenter.NavigationTab.MORE)
            navigationPresenter?.finishOnNav = true
            navigationPresenter?.showLayout()
            lifecycleActivity?.overridePendingTransition(0, 0)
        } else {
            lifecycleActivity?.overridePendingTransition(
                R.anim.slide_in_from_full_right, R.anim.slide_out_to_full_left)
        }

        // An empty container is what makes updateViewWithUserProfile build the sections rather
        // than refresh them.
        resetViews()

        viewsNeedingBus = ArrayList()
        updateViewList = ArrayList()

        setupViewForUserProfile()
        // Requests onCreateOptionsMenu, where the privacy settings item is set up.
        setHasOptionsMenu(true)
    }

    private fun setupViewModels() {
        // Built with the injected factory and scoped to this fragment, so the recommendation list
        // and the deleted observer below share one instance.
        recommendationsViewModel = ViewModelProvider(this, recommendationsViewModelFactory)
            .get(RecommendationsViewModel::class.java)

        // The callback runs for each blockProfile value. While it is Loading the overlay is shown;
        // any other value (not started, success or failure) hides it. UniqueOnly keeps a value
        // from being delivered again when the view is recreated.
        viewModel.selectSubscribe(ProfileBlockState::blockProfile, UniqueOnly("blockProfile")) {
            if (it is Loading) {
                blockUI()
            } else {
                unBlockUI()
            }
        }
    }

    private fun resetViews() {
        binding.linearLayoutProfileContainer.removeAllViews()
    }

    /**
     * Hands the controller the activity, view model and profile id, then reads the adapter right
     * away to decide whether the header and divider are shown. For example, zero items hides both.
     * The views are looked up in the fragment's view, so nothing changes if that view is null.
     */
    private fun updateBusinessRecommendations(userProfile: UserProfile) {
        recommendationListEpoxyController.setData(
            profileActivity(),
            recommendationsViewModel,
            userProfile.id
        )

        val hasBusinessRecommendations = !recommendationListEpoxyController.adapter.isEmpty
        view?.findViewById<View>(R.id.rec_header)
            .apply { this?.isVisible = hasBusinessRecommendations }
        view?.findViewById<View>(R.id.rec_divider)
            .apply { this?.isVisible = hasBusinessRecommendations }
    }

    /**
     * The privacy item is visible only on the viewer's own profile: a session id of 42 with userId
     * 42 shows it. If the session has not loaded yet, the item stays hidden until
     * processFetchedUserProfile rechecks it. Clicks go through the item's action view rather than
     * onOptionsItemSelected, and the settings result is handled in onActivityResult under
     * SETTINGS_ACTIVITY_REQUEST_CODE.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        this.menu = menu
        inflater.inflate(R.menu.privacy_settings_menu_item, menu) // Initialize the menu

        val item = menu.findItem(R.id.menuItemPrivacySetting) // Find the button
        item.isVisible = currentUserSession?.id == userId

        val privacySettingsAction = menu.findItem(R.id.menuItemPrivacySetting)?.actionView
        privacySettingsAction?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent = settingsNavigator.getSettingsIntent(requireContext())
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivityForResult(intent, SETTINGS_ACTIVITY_REQUEST_CODE)
            }
        })
    }

    /**
     * Throws ClassCastException if the host activity is anything other than ViewProfileActivity.
     * Every caller depends on that host.
     */
    override fun profileActivity(): ViewProfileActivity {
        return lifecycleActivity as ViewProfileActivity
    }

    /**
     * Does nothing until addProfileProgressBar has created the section.
     */
    override fun updateProgressBar() {
        progressBarForProfile?.let { it.updateView() }
    }

    /**
     * The update is posted to the activity's UI thread, so callers may invoke this from a
     * background thread.
     */
    override fun updateInfoTexts(isMuted: Boolean, isReported: Boolean) {
        profileActivity().runOnUiThread(object : Runnable {
            override fun run() {
                infoTextsForProfile?.setInfoTexts(isMuted, isReported)
            }
        })
    }

    /**
     * Re-registers every bus section and refreshes the recommendation header once a profile
     * exists. It also subscribes the nav badge stream when the bottom nav presenter was created.
     */
    override fun onResume() {
        super.onResume()
        for (view in viewsNeedingBus!!) view.registerOnBus()
        userProfile?.let { updateBusinessRecommendations(it) }
        navigationPresenter?.subscribeToNavBadgeStream(this)
    }

    /**
     * Mirrors onResume, so sections receive bus events only while the screen is resumed.
     */
    override fun onPause() {
        super.onPause()
        for (view in viewsNeedingBus!!) view.unregisterOnBus()
    }

    /**
     * Each call adds one more entry, so a view added twice is registered and unregistered twice.
     */
    override fun addViewToBus(view: BaseProfileView) {
        viewsNeedingBus?.add(view)
    }

    /**
     * The first matching branch wins, and most branches require RESULT_OK. A result that matches
     * no branch is ignored. For example, REPORT_USER_REQUEST_CODE with null data does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK &&
                requestCode == SHOW_PROFILE_COMPLETER_STEPS_REQUEST_CODE) {
            updateAllViews()
        } else if (
            (resultCode == Activity.RESULT_OK) &&
                (requestCode == SHOW_COMPLETER_STEPS_FOR_EMPTY_PROFILE_REQUEST_CODE)
        ) {
            // A flag held on ProfileCompleterAddPhotoFragment, read here to decide whether the
            // cover photo's user info must be reloaded before the other sections refresh.
            if (ProfileCompleterAddPhotoFragment.isPhotoChanged)
                profileCoverPhotoForProfile?.updateUserInfo()
            updateAllViews()
        } else if (
            (resultCode == Activity.RESULT_OK) && (requestCode == UPDATE_PROFILE_PHOTO_REQUEST_CODE)
        ) {
            // A photo change made through the completer only refreshes the cover photo section.
            profileCoverPhotoForProfile?.updateView()
        } else if (data != null &&
                (requestCode == 2 || requestCode == 3)
        ) {
            // Results of the photo pickers
            profileCoverPhotoForProfile?.onActivityResult(requestCode, resultCode, data, photoUri)
        } else if (data != null && requestCode == REPORT_USER_REQUEST_CODE
            && resultCode == Activity.RESULT_OK) {
            // Report results are forwarded to the cover photo section with the same arguments as
            // the picker results.
            profileCoverPhotoForProfile?.onActivityResult(requestCode, resultCode, data, photoUri)
        } else if (requestCode == SETTINGS_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // After settings return OK, the address on the cover photo is reloaded and the
            // registered sections refresh.
            profileCoverPhotoForProfile?.updateUserAddress()
            updateAllViews()
        } else if (resultCode == Activity.RESULT_OK && requestCode == PROVIDER_PROFILE_UPDATED_RESULT_CODE) {
            // Reloads the whole profile without reloading the session.
            getUserProfileToBeShown()
        } else if (requestCode == EMERGENCY_CONTACT_REQUEST_CODE) {
            // Runs for any result code, including a cancel, and reloads the section from the
            // contacts the repository currently holds.
            emergencyContactsForProfile?.updateContacts(emergencyContactsRepository.getContacts())
        } else if (data != null && requestCode == 101) {
            // Forwarded to the cover photo section in the same way as the picker results.
            profileCoverPhotoForProfile?.onActivityResult(requestCode, resultCode, data, photoUri)
        }
    }

    /**
     * Refreshes only the sections in updateViewList, in insertion order. It does nothing before
     * onViewCreated creates the list.
     */
    private fun updateAllViews() {
        updateViewList?.forEach { view -> view.updateView() }
    }

    fun finish() {
        lifecycleActivity?.finish()
    }

    /**
     * Makes the toolbar the support action bar, which the options menu and the home item depend
     * on. It requires a BaseWelrotraActivity host.
     */
    private fun configureActionBar() {
        (lifecycleActivity as BaseWelrotraActivity).setSupportActionBar(binding.actionBarToolbar)
    }

    /**
     * Shares the progress bar that also signals profile loading.
     */
    override fun blockUI() {
        binding.linearLayoutUIBlocker.visibility = View.VISIBLE
        binding.linearLayoutProgressBar.visibility = View.VISIBLE
        // Swallow touches while the UI is blocked
        binding.linearLayoutUIBlocker.setOnClickListener { }
    }

    /**
     * Because the progress bar is shared, unblocking while a profile fetch is still pending also
     * hides the loading indicator.
     */
    override fun unBlockUI() {
        binding.linearLayoutProgressBar.visibility = View.GONE
        binding.linearLayoutUIBlocker.visibility = View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        // Home/up closes the whole host activity rather than popping this fragment.
        if (itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * MvRx calls this on state changes. It pushes blockStatus to the cover photo and progress
     * sections and does nothing while neither exists.
     */
    override fun invalidate(): Unit = withState(viewModel) { state ->
        profileCoverPhotoForProfile?.updateProfileBlockStatus(state.blockStatus)
        progressBarForProfile?.updatePrivateMessageVisibility(state.blockStatus)
    }

    /**
     * The privacy item is rechecked here because the session may arrive after the menu was
     * created. When emergency contacts are enabled, sections are built only after the contacts
     * fetch finishes, whether it succeeds or fails.
     */
    fun processFetchedUserProfile(userProfile: UserProfile?) {
        val item = menu?.findItem(R.id.menuItemPrivacySetting)
        if (menu != null) item?.isVisible = currentUserSession?.id == userId
        if (appConfigurationStore.isEmergencyContactsEnabled) {
            getEmergencyContactsToBeShown()
        } else {
            updateViewWithUserProfile(userProfile)
        }
    }

    /**
     * Three cases: a non-empty container is refreshed, an empty container with a profile is built,
     * and an empty container without a profile shows the no-profile dialog.
     */
    private fun updateViewWithUserProfile(userProfile: UserProfile?) {
        binding.linearLayoutProgressBar.visibility = View.GONE
        // On the refresh path only the interests section receives the new data directly. The other
        // registered sections refresh through updateView.
        if (binding.linearLayoutProfileContainer.childCount > 0) {
            userProfile?.let { interestsForProfile?.setTagDisplayedList(it.interestList) }
            updateAllViews()
        } else if (userProfile != null) {
            // The bottom-sheet configs and view models must exist before addProfilePhoto passes
            // them to the cover photo section.
            setupBottomSheet()
            // Any status that getType does not map to ACTIVE shows only the cover photo and the
            // inactive message.
            if (isActiveUser(userProfile.status)) {
                // Each call appends to the container, so this call order is the order of the
                // sections on screen.
                addProfilePhoto(userProfile)
                addProfileProgressBar(userProfile)
                addProfileBiography(userProfile)
                addProfileInterests(userProfile)
                addProfileSkills(userProfile)
                addProfileFavorites(userProfile)
                addProfileFamily(userProfile)
                addProfileContactInfo(userProfile)
                // A null first name is passed as an empty string.
                addEmergencyContacts(userProfile.id,
                    userProfile.firstName ?: "",
                    emergencyContactsRepository.getContacts())
                addBusinessRecommendations(userProfile)
                addProfileActivityInfo(userProfile)
                addProfileMap(userProfile)
                addProfileInfoTexts(userProfile)
            } else {
                addProfilePhoto(userProfile)
                addInactiveProfileMessage(userProfile)
            }
        } else {
            // Reuses a dialog already registered under the tag so that repeated failures do not
            // stack dialogs. The Yes/No choices are handled by buttonPositiveOnClickListener and
            // buttonNegativeOnClickListener, which look the dialog up by the same tag.
            var dialog =
                profileActivity().supportFragmentManager.findFragmentByTag(NO_PROFILE_ERROR_DIALOG) as GenericDialog?
            if (dialog == null) {
                dialog = GenericDialog.newInstance(0)
                    .setTitle(R.string.rich_profile_no_user_profile)
                    .setContentText(R.string.rich_profile_problem_fetching_user_profile)
                    .setPositiveButtonText(R.string.yes)
                    .setNegativeButtonText(R.string.no)
            }

            // Skips showing the dialog when it is already visible or the activity is finishing.
            if (dialog != null && !dialog.isVisible && !profileActivity().isFinishing)
                dialog.show(profileActivity().supportFragmentManager, NO_PROFILE_ERROR_DIALOG)
        }
    }

    /**
     * The emergency contacts screen opens at most once per fragment. The flag is cleared before
     * launching, so later fetches do not open it again. The launch also needs the section to
     * exist, which happens only for active profiles with the feature on.
     */
    private fun processFetchedEmergencyContacts() {
        updateViewWithUserProfile(userProfile)
        if (emergencyContactsForProfile != null &&
                launchEmergencyContactsOnStart &&
                appConfigurationStore.isEmergencyContactsEnabled) {
            launchEmergencyContactsOnStart = false
            emergencyContactsForProfile?.startEmergencyContactsActivity()
        }
    }

    /**
     * withState reads the current blockStatus synchronously, so the section starts with the latest
     * block state. The view is always added; a null view is passed to addView unchanged.
     */
    private fun addProfilePhoto(userProfile: UserProfile) = withState(viewModel) { state ->
        profileCoverPhotoForProfile = ProfileCoverPhotoForProfile(state.blockStatus, this@ViewProfileFragment, userProfile, binding.scrollViewProfile, binding.profileAdminButton,
            profileMenuConfig, profilePhotoBottomSheetViewModel, profilePhotoBottomSheetConfig,
            feedNavigator, settingsNavigator, preferenceStore, appConfigurationStore, launchControlStore)
        val view = profileCoverPhotoForProfile?.getViewCreated()
        binding.linearLayoutProfileContainer.addView(view)
    }

    /**
     * The section receives the whole state. It is added and registered for refresh only when it
     * produces a view, but the field is kept either way for invalidate and updateProgressBar.
     */
    private fun addProfileProgressBar(userProfile: UserProfile) = withState(viewModel) { state ->
        progressBarForProfile = ProgressBarForProfile(this@ViewProfileFragment, state, userProfile, isFromNeighborServices, verificationBottomsheet)
        val view = progressBarForProfile?.getViewCreated()
        progressBarForProfile?.let { progress ->
            if (view != null) {
                binding.linearLayoutProfileContainer.addView(view)
                updateViewList?.add(progress)
            }
        }
    }

    /**
     * Same pattern as the sections that follow: a section appears and is refreshed only if
     * getViewCreated returns a view.
     */
    private fun addProfileBiography(userProfile: UserProfile) {
        val biographyForProfile = BiographyForProfile(this, userProfile, tracking)
        val view = biographyForProfile.getViewCreated()
        if (view != null) {
            binding.linearLayoutProfileContainer.addView(view)
            updateViewList?.add(biographyForProfile)
        }
    }

    /**
     * Kept in a field so the refresh path in updateViewWithUserProfile can pass it a new interest
     * list.
     */
    private fun addProfileInterests(userProfile: UserProfile) {
        interestsForProfile = InterestsForProfile(this, userProfile, feedNavigator)
        val view = interestsForProfile?.getViewCreated()
        if (view != null) {
            binding.linearLayoutProfileContainer.addView(view)
            updateViewList?.add(interestsForProfile as InterestsForProfile)
        }
    }

    private fun addProfileSkills(userProfile: UserProfile) {
        val skillsForProfile = SkillsForProfile(this, userProfile, feedNavigator)
        val view = skillsForProfile.getViewCreated()
        if (view != null) {
            binding.linearLayoutProfileContainer.addView(view)
            updateViewList?.add(skillsForProfile)
        }
    }

    private fun addProfileFavorites(userProfile: UserProfile) {
        val favoritesForProfile = FavoritesForProfile(this, userProfile, feedNavigator)
        val view = favoritesForProfile.getViewCreated()
        if (view != null) {
            binding.linearLayoutProfileContainer.addView(view)
            updateViewList?.add(favoritesForProfile)
        }
    }

    private fun addProfileFamily(userProfile: UserProfile) {
        val familyForProfile = FamilyForProfile(this, userProfile)
        val view = familyForProfile.getViewCreated()
        if (view != null) {
            binding.linearLayoutProfileContainer.addView(view)
            updateViewList?.add(familyForProfile)
        }
    }

    /**
     * Inflated without attaching so the root can be appended at the current position in the
     * container. Nested scrolling is turned off so the list scrolls with the outer scroll view.
     */
    private fun addBusinessRecommendations(userProfile: UserProfile) {
        RecommendationListBinding.inflate(
            LayoutInflater.from(requireContext()),
            binding.linearLayoutProfileContainer,
            false
        ).also { recommendationListBinding ->
            binding.linearLayoutProfileContainer.addView(recommendationListBinding.root)
            recommendationListBinding.recommendationList.isNestedScrollingEnabled = false
            recommendationListBinding.recommendationList.setController(recommendationListEpoxyController)
            updateBusinessRecommendations(userProfile)

            // Tied to the fragment's lifecycle. Each deletion rebinds the list and recomputes
            // whether the header and divider show.
            recommendationsViewModel.deleted.observe(this, Observer {
                updateBusinessRecommendations(userProfile)
            })
        }
    }

    /**
     * Contact info is registered for refresh like the sections above.
     */
    private fun addProfileContactInfo(userProfile: UserProfile) {
        val contactInfoForProfile = ContactInfoForProfile(this, userProfile)
        val view = contactInfoForProfile.getViewCreated()
        if (view != null) {
            binding.linearLayoutProfileContainer.addView(view)
            updateViewList?.add(contactInfoForProfile)
        }
    }

    /**
     * Builds the section only when the feature is enabled. The owner flag is true when the session
     * id equals the profile id. A JSONException is logged and the section is skipped: if the
     * constructor throws, the field keeps its previous value, and if getViewCreated throws, the
     * field is set but no view is added.
     */
    private fun addEmergencyContacts(
        userProfileId: Long,
        userFirstName: String,
        contacts: EmergencyContacts
    ) {
        if (appConfigurationStore.isEmergencyContactsEnabled) {
            try {
                emergencyContactsForProfile = EmergencyContactsForProfile(
                    this,
                    userFirstName,
                    userProfileId,
                    contacts,
                    currentUserSession?.id == userProfileId,
                    profileActivity().supportFragmentManager,
                    tracking,
                    resourceFetcher,
                    viralityNavigator
                )

                emergencyContactsForProfile?.let {
                    it.getViewCreated()?.let { view ->
                        binding.linearLayoutProfileContainer.addView(view)
                    }
                }
            } catch (e: JSONException) {
                logger.e("There was an error parsing the emergency contact data for the user with id " + userProfileId)
            }
        }
    }

    /**
     * This section is appended but never put in updateViewList, so it does not refresh after
     * activity results.
     */
    private fun addProfileActivityInfo(userProfile: UserProfile) {
        val activityViewForProfile = ActivityViewForProfile(
            this,
            userProfile,
            classifiedsNavigator,
            tracking
        )
        val view = activityViewForProfile.getViewCreated()
        if (view != null) {
            binding.linearLayoutProfileContainer.addView(view)
        }
    }

    /**
     * Unlike the other sections, the map is registered for refresh before its view is checked, so
     * it is refreshed even when getViewCreated returns null.
     */
    private fun addProfileMap(userProfile: UserProfile) {
        val mapForProfile = MapForProfile(this, userProfile)
        updateViewList?.add(mapForProfile)
        val view = mapForProfile.getViewCreated()
        if (view != null) {
            binding.linearLayoutProfileContainer.addView(view)
        }
    }

    /**
     * Uses createView rather than getViewCreated. The field is kept so updateInfoTexts can change
     * the muted and reported texts later.
     */
    private fun addProfileInfoTexts(userProfile: UserProfile) {
        infoTextsForProfile = InfoTextsForProfile(this, userProfile)
        val view = infoTextsForProfile?.createView()
        if (view != null) {
            binding.linearLayoutProfileContainer.addView(view)
        }
    }

    /**
     * Shown only for profiles whose status is not ACTIVE, below the cover photo.
     */
    private fun addInactiveProfileMessage(userProfile: UserProfile) {
        messageForInactiveProfile = MessageForInactiveProfile(this, userProfile)
        val view = messageForInactiveProfile?.createView()
        if (view != null) {
            binding.linearLayoutProfileContainer.addView(view)
        }
    }

    /**
     * Acts only while the dialog is visible. Clearing the container first makes the next
     * successful fetch build the sections from scratch, and the stored session is reused.
     */
    override fun buttonPositiveOnClickListener() {
        val dialog =
            profileActivity().supportFragmentManager.findFragmentByTag(NO_PROFILE_ERROR_DIALOG) as GenericDialog?
        if (dialog != null && dialog.isVisible) {
            dialog.dismiss()
            resetViews()
            getUserProfileToBeShown()
        }
    }

    override fun buttonNeutralOnClickListener() {
    }

    /**
     * Hides the progress bar and closes the screen, again only while the dialog is visible.
     */
    override fun buttonNegativeOnClickListener() {
        val dialog =
            profileActivity().supportFragmentManager.findFragmentByTag(NO_PROFILE_ERROR_DIALOG) as GenericDialog?
        if (dialog != null && dialog.isVisible) {
            dialog.dismiss()
            binding.linearLayoutProgressBar.visibility = View.GONE
            finish()
        }
    }

    /**
     * Appends the finished step to the given steps. For example, [A, B] is stored as [A, B,
     * PROFILE_COMPLETER_FINISHED] along with the current userProfile. With no steps the store is
     * left unchanged.
     */
    override fun addProfileCompleterSteps(
        data: Map<String, Map<String, Any>?>?,
        vararg steps: ApiConstants.ProfileCompleterSteps
    ) {
        if (steps.isNotEmpty()) {
            val list: MutableList<ApiConstants.ProfileCompleterSteps> = ArrayList()
            list.addAll(steps)
            list.add(ApiConstants.ProfileCompleterSteps.PROFILE_COMPLETER_FINISHED)
            profileCompleterStore.userProfileCompleterData =
                UserProfileCompleterData(userProfile, list, data)
        }
    }

    /**
     * Passes the optional photo flag straight through, and it picks the request code in
     * showProfileCompleter.
     */
    override fun launchSingleStepProfileCompleter(vararg isFromProfilePhoto: Boolean) {
        showProfileCompleter(
            "PROFILE_VIEW_EDIT",
            ApiConstants.ProfileCompleterMode.PROFILE_COMPLETER_MODE_SINGLE_STEP.id,
            *isFromProfilePhoto
        )
    }

    private fun showProfileCompleter(
        scope: String,
        mode: Int,
        vararg isFromProfilePhoto: Boolean
    ) {
        // Only the first flag is read. launchSingleStepProfileCompleter(true) uses 143, whose OK
        // result refreshes just the cover photo, while no flag or false uses 123, whose OK result
        // refreshes every registered section.
        val requestCode =
            if (isFromProfilePhoto.isNotEmpty() && isFromProfilePhoto[0])
                UPDATE_PROFILE_PHOTO_REQUEST_CODE
            else
                SHOW_PROFILE_COMPLETER_STEPS_REQUEST_CODE
        val intent = Intent(requireContext(), ProfileCompleterActivity::class.java)
        intent.putExtra("SHOW_EXIT_CONFIRMATION_DIALOG", false)
        intent.putExtra("PROFILE_COMPLETER_MODE", mode)
        intent.putExtra("PROFILE_COMPLETER_SCOPE", scope)
        startActivityForResult(intent, requestCode)
    }

    /**
     * Request 200 opens the gallery and 201 opens the camera, keeping the created Uri in photoUri.
     * Both show the same storage permission message when denied. Empty grant results are ignored.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 200 && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                MediaUtil.selectPhoto(this, MediaUtil.Option.GALLERY, binding.linearLayoutProfileContainer, null)
            } else {
                Permission.showPermissionDeniedMessage(
                    this,
                    R.string.permission_read_storage,
                    binding.linearLayoutProfileContainer
                )
            }
        } else if (requestCode == 201 && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                MediaUtil.selectPhoto(this, MediaUtil.Option.CAMERA, binding.linearLayoutProfileContainer,
                    object : MediaUtil.TakePhotoCallback {
                        override fun onUriCreated(uri: Uri?) { photoUri = uri }
                    })
            } else {
                Permission.showPermissionDeniedMessage(
                    this,
                    R.string.permission_read_storage,
                    binding.linearLayoutProfileContainer
                )
            }
        }
    }

    /**
     * The status is compared through ApiConstants.UserProfileStatus.getType.
     */
    private fun isActiveUser(id: Int): Boolean {
        return ApiConstants.UserProfileStatus.getType(id) == ApiConstants.UserProfileStatus.ACTIVE
    }

    /**
     * Creates fresh bottom-sheet view models on each call, with observers tied to the fragment's
     * lifecycle. Mute and report are delegated to the cover photo section, and block passes the
     * current state to BlockDialogShower.
     */
    private fun setupBottomSheet() {
        profileMenuViewModel = ProfileMenuBottomSheetViewModel()
        profileMenuViewModel.emittedEvents.observe(this, Observer {
            when (val result = it.result) {
                is ProfileMenuBottomSheetViewModel.ToggleMuteUser -> {
                    profileCoverPhotoForProfile?.executeMuteUnmuteCommand()
                }
                is ProfileMenuBottomSheetViewModel.ToggleBlockUser -> {
                    withState(viewModel, BlockDialogShower(this))
                }
                is ProfileMenuBottomSheetViewModel.ReportUser -> {
                    profileCoverPhotoForProfile?.showReportMemberWebview(
                        browser,
                        webviewJavascriptInterfaceRegistry
                    )
                }
            }
        })

        // The config carries both the view model class and this instance, so the sheet and these
        // observers share the same view model.
        profileMenuConfig = BaseBottomSheetConfig(ProfileMenuBottomSheetViewModel::class.java)
        profileMenuConfig.vm = profileMenuViewModel

        profilePhotoBottomSheetViewModel = ProfilePhotoBottomSheetViewModel()
        // Gallery, Camera and Remove share one branch that casts the result to Selection and
        // passes its option to MediaUtil.selectPhoto, so this relies on all three being Selection
        // subtypes. Other results are ignored.
        profilePhotoBottomSheetViewModel.emittedEvents.observe(this, Observer {
            when (val result = it.result) {
                is ProfilePhotoBottomSheetViewModel.Gallery,
                is ProfilePhotoBottomSheetViewModel.Camera,
                is ProfilePhotoBottomSheetViewModel.Remove -> {
                    // Keeps the uri of the taken photo for the activity result
                    val takePhotoCallback = object : MediaUtil.TakePhotoCallback {
                        override fun onUriCreated(uri: Uri?) { photoUri = uri }
                    }

                    MediaUtil.selectPhoto(
                        this,
                        (result as ProfilePhotoBottomSheetViewModel.Selection).option,
                        binding.linearLayoutProfileContainer,
                        takePhotoCallback
                    )
                }
                else -> {
                }
            }
        })

        profilePhotoBottomSheetConfig = BaseBottomSheetConfig(ProfilePhotoBottomSheetViewModel::class.java)
        profilePhotoBottomSheetConfig.vm = profilePhotoBottomSheetViewModel
    }

    /**
     * The scope string depends on the mode. An OK result returns under
     * SHOW_COMPLETER_STEPS_FOR_EMPTY_PROFILE_REQUEST_CODE, where the cover photo may reload before
     * the sections refresh.
     */
    private fun showStepsForEmptyProfile(mode: ApiConstants.ProfileCompleterMode) {
        val intent = Intent(requireContext(), ProfileCompleterActivity::class.java)
        intent.putExtra("SHOW_EXIT_CONFIRMATION_DIALOG", false)
        intent.putExtra("PROFILE_COMPLETER_MODE", mode.id)
        intent.putExtra("PROFILE_COMPLETER_SCOPE",
            if (mode == ApiConstants.ProfileCompleterMode.PROFILE_COMPLETER_MODE_PROFILE_VIEW) "PROFILE_VIEW_PROFILE_COMPLETER"
            else "RUX_PROFILE_COMPLETER")

        startActivityForResult(intent,
            SHOW_COMPLETER_STEPS_FOR_EMPTY_PROFILE_REQUEST_CODE)
    }

    /**
     * An Otto subscriber method, and Otto calls it on the posting thread, hence the hop to the UI
     * thread. The overlay is cleared first. Then a null result or null data shows an error dialog,
     * and otherwise the completer opens in the result's mode.
     */
    @Subscribe
    fun handleGetProfileCompleterDataCommandResult(
        result: GetUserProfileCompleterDataCommand.GetProfileCompleterDataResultForProfile?
    ) {
        requireActivity().runOnUiThread(object : Runnable {
            override fun run() {
                unBlockUI()
                if (result?.data == null) {
                    GenericDialog.newInstance(0)
                        .setTitle(R.string.profile_could_not_fetch_the_data)
                        .setPositiveButtonText(R.string.ok)
                        .isDismissOnClick(true)
                        .show(requireActivity().supportFragmentManager,
                            NO_PROFILE_COMPLETER_DATA_ERROR)
                } else {
                    showStepsForEmptyProfile(result.mode)
                }
            }
        })
    }

    /**
     * onActivityResult dispatches on these request codes, so they must stay distinct from each
     * other and from the literal codes it also checks. The public keys are the intent extras this
     * screen reads.
     */
    companion object {

        private const val NO_PROFILE_ERROR_DIALOG = "NO_PROFILE_ERROR_DIALOG"
        private const val IS_FROM_NEIGHBOR_SERVICES = "IS_FROM_NEIGHBOR_SERVICES"

        const val LAUNCH_EC_ON_START = "launch_ec_on_start"

        const val EMERGENCY_CONTACT_REQUEST_CODE = 222
        const val REPORT_USER_REQUEST_CODE = 5
        const val USER_ID: String = "userId"
        const val PROVIDER_PROFILE_UPDATED_RESULT_CODE = 111

        private const val SHOW_PROFILE_COMPLETER_STEPS_REQUEST_CODE = 123
        private const val SHOW_COMPLETER_STEPS_FOR_EMPTY_PROFILE_REQUEST_CODE = 189
        private const val UPDATE_PROFILE_PHOTO_REQUEST_CODE = 143
        private const val SETTINGS_ACTIVITY_REQUEST_CODE = 456

        private const val NO_PROFILE_COMPLETER_DATA_ERROR = "NO_PROFILE_COMPLETER_DATA_ERROR"
    }
}
